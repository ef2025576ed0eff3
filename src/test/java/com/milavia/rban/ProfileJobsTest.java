/*
 * Drives the app's profile screens end to end under Robolectric. Each test signs in an account in
 * the shared backend store, then walks the screens by tapping views, typing into fields and
 * confirming popups. It then checks the toasts and texts shown and the records the store kept. The
 * app's server calls change the store while a test runs, so the test reads and writes it under its
 * lock, and waitFor polls for results that arrive later. Helpers at the end open screens, find
 * popups and list rows, hold the record button for a set time, and put pictures and videos into
 * the gallery folder the picker reads.
 */
package com.milavia.rban;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.pelrezo.pelrezo.R;
import com.pelrezo.pelrezo.view.activity.InfoEntryActivity_;
import com.pelrezo.pelrezo.view.activity.MainActivity_;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import backend.Account;
import backend.Store;

/** The profile jobs, run from the app's start against the backend stand-in. */
public class ProfileJobsTest extends AppTestBase {

    /** The app hands the IM relay its server setting when it starts, before the test points that setting here. */

    @Test
    public void baseProfileWithInvitationCode() throws Exception {
        Account inviter;
        // The inviter is made directly in the store with a sex and a nickname, so it has an mjcode
        // the new member can type in.
        synchronized (store()) { inviter = store().createAccount("13800000200", 2, "Amy"); }
        // Sex 0 and no nickname leave the base profile unfilled, which is why the app starts on
        // InfoEntryActivity_ below.
        Account me = signIn("13800000201", 0, null);
        Activity a = startSignedIn();
        assertTrue(a instanceof InfoEntryActivity_);
        tap(a, R.id.tv_invitation_code);
        // The invitation popup reuses the et_invitation_code id for its field.
        type(popup(a, R.id.et_invitation_code), R.id.et_invitation_code, inviter.mjcode);
        tap(popup(a, R.id.tv_determine), R.id.tv_determine);
        // The code is checked against the server first, and the row shows it only once it is
        // accepted.
        waitFor(() -> text(a, R.id.tv_invitation_code).contains(inviter.mjcode));
        type(a.getWindow().getDecorView(), R.id.et_nickname, "阿杰");
        clickText(a, "开启心动之旅");
        waitFor(a::isFinishing);
        synchronized (store()) {
            // The test never picked a sex, so the 1 stored here is what the screen submits when
            // nothing is tapped; a birthday is stored the same way.
            assertEquals(1, me.sex);
            assertEquals("阿杰", me.nickname);
            assertNotNull(me.birthday);
            assertEquals(inviter.id, me.inviterId);
        }
        assertTrue(startedActivity() instanceof MainActivity_);
    }

    @Test
    public void baseProfileNeedsNicknameAvatarAndAnExistingCode() throws Exception {
        // Sex 0 means the base profile is still unfilled; the last assertion checks it stays that
        // way.
        signIn("13800000212", 0, null);
        Activity a = startSignedIn();
        tap(a, R.id.tv_invitation_code);
        // No account holds this code, so the popup shows the server's refusal instead of filling
        // the row.
        type(popup(a, R.id.et_invitation_code), R.id.et_invitation_code, "999999");
        tap(popup(a, R.id.tv_determine), R.id.tv_determine);
        waitFor(() -> texts(a).contains("您填写的邀请码不存在,请重新填写"));
        // A nickname of only a space counts as empty and is refused before any request is made.
        type(a.getWindow().getDecorView(), R.id.et_nickname, " ");
        clickText(a, "开启心动之旅");
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast());
        idle(1100);
        // Once the woman avatar row is picked, the submit button reads "下一步" instead, so the test
        // clicks it by that text.
        tap(a, R.id.rl_avatar_women);
        type(a.getWindow().getDecorView(), R.id.et_nickname, "Amy");
        clickText(a, "下一步");
        assertEquals("请选择头像", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        // Both refusals happened before any save, so the stored sex is still 0.
        synchronized (store()) { assertEquals(0, store().byPhone("13800000212").sex); }
    }

    @Test
    public void womanCertifiesWithPhotoAndVideo() throws Exception {
        Account me = signIn("13800000202", 0, null);
        // certifyStep leaves the screen on the real-person page with a photo taken.
        Activity a = certifyStep(me);
        // A 12-second clip passes the 10-second minimum that certifyVideoUnderTenSecondsIsRefused
        // checks.
        video("clip.mp4", 12);
        tap(a, R.id.iv_video);
        clickText(a, "确定");
        idle(600);
        tap(a, R.id.btn_next_real);
        waitFor(() -> "提交成功，请等待审核".equals(ShadowToast.getTextOfLatestToast()));
        synchronized (store()) {
            // The real-person submission is kept under "real_people" and starts in state 0 until
            // reviewed.
            Store.Submission sub = me.certify.get("real_people");
            assertEquals(0, sub.state);
            // Uploaded files are stored under "<account id>/<kind>/", so the prefix shows which
            // upload each field came from.
            assertTrue(sub.photo.startsWith(me.id + "/photo/"));
            assertTrue(sub.video.startsWith(me.id + "/video/"));
            // The camera avatar taken in certifyStep is uploaded with the submission.
            assertTrue(me.avatar.startsWith(me.id + "/avatar/"));
        }
        tap(a, R.id.btn_vertify_result);
        assertTrue(startedActivity() instanceof MainActivity_);
    }

    @Test
    public void certifyVideoUnderTenSecondsIsRefused() throws Exception {
        Account me = signIn("13800000213", 0, null);
        Activity a = certifyStep(me);
        // At 9 seconds the clip's mvhd duration falls below the 10-second minimum, so the clip is
        // refused and no video is kept.
        video("short.mp4", 9);
        tap(a, R.id.iv_video);
        clickText(a, "确定");
        idle(100);
        assertEquals("请录制大于10秒的视频", ShadowToast.getTextOfLatestToast());
        idle(1100);
        tap(a, R.id.btn_next_real);
        // The refused clip left no video, so submitting asks for one.
        assertEquals("请录制视频", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void editProfile() throws Exception {
        // A man with a nickname already has a base profile, so the app goes past the info-entry
        // screen.
        Account me = signIn("13800000203", 1, "Tom");
        Activity edit = editScreen().get();
        tap(edit, R.id.tv_nickname);
        // The nickname popup reuses the invitation popup's et_invitation_code field.
        type(popup(edit, R.id.et_invitation_code), R.id.et_invitation_code, "Jerry");
        tap(popup(edit, R.id.tv_determine), R.id.tv_determine);
        // The nickname is saved as soon as the popup is confirmed, without bt_save.
        waitFor(() -> "Jerry".equals(me.nickname));
        tap(edit, R.id.tv_height);
        clickText(edit, "175cm");
        tap(edit, R.id.tv_salary);
        clickText(edit, "10-20万");
        tap(edit, R.id.tv_hometown);
        type(popup(edit, R.id.et_invitation_code), R.id.et_invitation_code, "杭州");
        tap(popup(edit, R.id.tv_determine), R.id.tv_determine);
        // Height, salary and hometown are only picked locally until this save sends them.
        tap(edit, R.id.bt_save);
        waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        idle(300);
        synchronized (store()) {
            assertEquals("175cm", me.profileText("height"));
            // The salary row is stored under the "income" key.
            assertEquals("10-20万", me.profileText("income"));
            assertEquals("杭州", me.profileText("hometown"));
        }
        // The profile the nickname's save asked for may come back late and show the details as they were; the save's own reload follows.
        waitFor(() -> texts(edit).containsAll(java.util.Arrays.asList("Jerry", "175cm", "10-20万", "杭州")));
        picture("me.png");
        // Tapping the avatar picks the gallery picture made just above and uploads it.
        tap(edit, R.id.iv_avatar);
        waitFor(() -> "头像已更新".equals(ShadowToast.getTextOfLatestToast()));
        synchronized (store()) { assertTrue(me.avatar.startsWith(me.id + "/avatar/")); }
    }

    @Test
    public void editProfileKeepsSexAndSavesOnlyChanges() throws Exception {
        Account me = signIn("13800000214", 1, "Tom");
        Activity edit = editScreen().get();
        // With nothing edited, the save is refused with the "not modified" toast and nothing is
        // sent.
        tap(edit, R.id.bt_save);
        assertEquals("资料未修改", ShadowToast.getTextOfLatestToast());
        // The sex popup is confirmed without a choice; the server still refuses, and the stored 1
        // stays.
        tap(edit, R.id.tv_sex);
        tap(popup(edit, R.id.tv_determine), R.id.tv_determine);
        waitFor(() -> "性别设置后不可修改".equals(ShadowToast.getTextOfLatestToast()));
        synchronized (store()) { assertEquals(1, me.sex); }
    }

    @Test
    public void textSignature() throws Exception {
        Account me = signIn("13800000215", 1, "Tom");
        // The controller is kept so the edit screen can be paused and resumed after the signature
        // screen closes.
        ActivityController<? extends Activity> editScreen = editScreen();
        tap(editScreen.get(), R.id.tv_description);
        Activity sig = next().get();
        // An empty signature is refused before any request.
        tap(sig, R.id.tv_submit);
        assertEquals("请输入个性签名", ShadowToast.getTextOfLatestToast());
        type(sig.getWindow().getDecorView(), R.id.et_autograph, "喜欢爬山");
        tap(sig, R.id.tv_submit);
        waitFor(sig::isFinishing);
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        synchronized (store()) { assertEquals("喜欢爬山", me.profileText("description")); }
        // Pausing and resuming makes the edit screen show the new signature.
        editScreen.pause().resume();
        waitFor(() -> texts(editScreen.get()).contains("喜欢爬山"));
    }

    @Test
    public void voiceSignature() throws Exception {
        Account me = signIn("13800000204", 1, "Tom");
        // Must run before editScreen starts the app, since any notice already handed over could
        // pop up during the recording.
        noWelcomeNotices(me);
        Activity edit = editScreen().get();
        tap(edit, R.id.tv_signature);
        Activity voice = next().get();
        // hold writes 2 seconds of audio and ticks 2 seconds; that is below the minimum, so
        // nothing is kept.
        hold(voice.findViewById(R.id.iv_record), 2);
        assertEquals("时间过短，请重新录制", ShadowToast.getTextOfLatestToast());
        hold(voice.findViewById(R.id.iv_record), 6);
        assertTrue(texts(voice).contains("6秒"));
        tap(voice, R.id.tv_apply);
        waitFor(() -> texts(voice).contains("语音签名已提交"));
        synchronized (store()) {
            assertTrue(me.voice.startsWith(me.id + "/audio/"));
            // The duration is stored as the whole seconds the screen counted, 6 for a 6-second
            // hold.
            assertEquals(6, me.voiceDuration);
        }
    }

    @Test
    public void voiceIntro() throws Exception {
        Account me = signIn("13800000205", 1, "Tom");
        noWelcomeNotices(me);
        Activity edit = editScreen().get();
        tap(edit, R.id.iv_audio);
        Activity audio = next().get();
        tap(audio, R.id.tv_add);
        // The record popup is found by its iv_record button; hold then presses that button inside
        // it.
        hold(popup(audio, R.id.iv_record).findViewById(R.id.iv_record), 4);
        tap(popup(audio, R.id.tv_apply), R.id.tv_apply);
        waitFor(() -> "已上传".equals(ShadowToast.getTextOfLatestToast()));
        // The intro is stored as fodderVoice, apart from the voice signature.
        synchronized (store()) { assertTrue(me.fodderVoice.startsWith(me.id + "/audio/")); }
    }

    @Test
    public void album() throws Exception {
        Account me = signIn("13800000206", 1, "Tom");
        Activity edit = editScreen().get();
        tap(edit, R.id.rl_album);
        Activity album = next().get();
        // The album is fetched on opening; the wait lets the empty list show.
        idle(300);
        assertTrue(texts(album).contains("还没有照片"));
        picture("a.png");
        picture("b.png");
        // Both gallery pictures go up in one upload, so the count reads 2.
        tap(album, R.id.bt_upload);
        waitFor(() -> texts(album).contains("共2张照片"));
        synchronized (store()) { assertEquals(2, me.album.size()); }
        androidx.recyclerview.widget.RecyclerView rv = album.findViewById(R.id.rv_album);
        // Tapping a photo in the first row and confirming deletes that photo.
        rv.getChildAt(0).findViewById(R.id.iv_album).performClick();
        clickText(album, "确定");
        waitFor(() -> texts(album).contains("共1张照片"));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        synchronized (store()) { assertEquals(1, me.album.size()); }
    }

    @Test
    public void shortVideos() throws Exception {
        Account me = signIn("13800000207", 1, "Tom");
        Activity main = startSignedIn();
        tab(main, "我的");
        tap(main, R.id.rl_short_video);
        Activity sv = next().get();
        idle(300);
        // An 8-second clip; short videos have no 10-second minimum here.
        video("clip.mp4", 8);
        // Every file descriptor the app opens maps to the key "video", so the frame added below is
        // returned for whatever file it reads, giving the upload a cover.
        org.robolectric.shadows.util.DataSource.setFileDescriptorTransform((fd, offset) -> "video");
        org.robolectric.shadows.ShadowMediaMetadataRetriever.addFrame(org.robolectric.shadows.util.DataSource.toDataSource("video"), 0,
                Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888));
        androidx.recyclerview.widget.RecyclerView rv = sv.findViewById(R.id.rv_short_video);
        // The first row of the short-video list is the add tile.
        rv.getChildAt(0).findViewById(R.id.rl_add).performClick();
        clickText(sv, "从相册上传");
        waitFor(() -> texts(sv).contains("已审核通过"));
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
        synchronized (store()) {
            assertEquals(1, store().shortVideos.size());
            assertEquals(me.id, store().shortVideos.get(0).userId);
        }
        // The uploaded video's row comes after the add tile, at index 1.
        rv.getChildAt(1).findViewById(R.id.iv_cover).performClick();
        // The intent is only inspected, not built, since the player screen itself is not under
        // test.
        Intent play = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(com.pelrezo.pelrezo.view.activity.VideoPlayActivity_.class.getName(), play.getComponent().getClassName());
        // The player gets a URL ending in the stored video path.
        synchronized (store()) { assertTrue(play.getStringExtra("url").endsWith(store().shortVideos.get(0).video)); }
        clickText(sv, "删除");
        clickText(sv, "确定");
        waitFor(() -> !texts(sv).contains("已审核通过"));
        synchronized (store()) { assertTrue(store().shortVideos.isEmpty()); }
    }

    @Test
    public void greetings() throws Exception {
        Account me = signIn("13800000208", 1, "Tom");
        noWelcomeNotices(me);
        Activity main = startSignedIn();
        tab(main, "我的");
        tap(main, R.id.rl_voice);
        Activity g = next().get();
        tap(g, R.id.tv_add);
        type(popup(g, R.id.et_content), R.id.et_content, "你好呀");
        tap(popup(g, R.id.tv_apply), R.id.tv_apply);
        waitFor(() -> texts(g).contains("你好呀"));
        tap(g, R.id.tv_add);
        hold(popup(g, R.id.iv_record).findViewById(R.id.iv_record), 4);
        tap(popup(g, R.id.tv_apply), R.id.tv_apply);
        waitFor(() -> texts(g).contains("4s"));
        synchronized (store()) {
            List<JsonObject> mine = new ArrayList<>();
            // The store holds every account's greetings, so only the member's own are counted.
            for (JsonObject o : store().greetings) if (me.id.equals(o.get("user_id").getAsString())) mine.add(o);
            assertEquals(2, mine.size());
            assertEquals("你好呀", mine.get(0).get("txt").getAsString());
            // The first greeting added becomes the default.
            assertTrue(mine.get(0).get("is_default").getAsBoolean());
            // Voice greetings are uploaded under "<account id>/greeting/".
            assertTrue(mine.get(1).get("voice").getAsString().startsWith(me.id + "/greeting/"));
        }
        // Checking the voice row's box and setting it makes it the default in place of the text
        // greeting.
        row(g, "4s").findViewById(R.id.cb).performClick();
        tap(g, R.id.tv_set);
        waitFor(() -> "设置成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(greeting(me, true).get("is_default").getAsBoolean());
        idle(300);
        ((androidx.recyclerview.widget.RecyclerView) g.findViewById(R.id.rv_greeting)).scrollToPosition(1);
        idle(100);
        row(g, "你好呀").findViewById(R.id.tv_delete).performClick();
        clickText(g, "确定");
        waitFor(() -> !texts(g).contains("你好呀"));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // greeting(me, false) looks for a greeting without voice; none is left.
        assertNull(greeting(me, false));
    }

    /** The member's voice greeting, or text one, kept on the server. */
    private static JsonObject greeting(Account me, boolean voice) {
        // Returns the member's first greeting, in store order, whose voice presence matches the
        // flag; a "voice" key that is missing or JSON null counts as a text greeting. Returns null
        // when none matches.
        synchronized (store()) {
            for (JsonObject o : store().greetings) {
                boolean hasVoice = o.has("voice") && !o.get("voice").isJsonNull();
                if (me.id.equals(o.get("user_id").getAsString()) && hasVoice == voice) return o;
            }
            return null;
        }
    }

    @Test
    public void commonPhrases() throws Exception {
        Account her;
        // The other account to chat with; sex 2 and a nickname give it a full profile.
        synchronized (store()) { her = store().createAccount("13800000210", 2, "Amy"); }
        Account me = signIn("13800000209", 1, "Tom");
        Activity main = startSignedIn();
        // The private chat is opened directly through the IM kit rather than through the screens.
        io.rong.imkit.RongIM.getInstance().startConversation(main, io.rong.imlib.model.Conversation.ConversationType.PRIVATE, her.id, null);
        Activity chat = next().get();
        idle(300);
        // The quick-reply button opens the list of common phrases.
        tap(chat, R.id.iv_quick_replay);
        ActivityController<? extends Activity> phrases = next();
        clickText(phrases.get(), "添加");
        Activity add = next().get();
        type(add.getWindow().getDecorView(), R.id.et_moment, "今晚有空吗");
        clickText(add, "确定");
        assertTrue(add.isFinishing());
        // Pausing and resuming reloads the phrase list, so the phrase just added appears.
        phrases.pause().resume();
        idle(100);
        clickText(phrases.get(), "添加");
        Activity second = next().get();
        type(second.getWindow().getDecorView(), R.id.et_moment, "周六有空喝咖啡吗");
        clickText(second, "确定");
        phrases.pause().resume();
        idle(100);
        // row asserts the second phrase is listed.
        row(phrases.get(), "周六有空喝咖啡吗");
        // Tapping a phrase sends it to the chat; the wait checks that the store got a message from
        // this member to her containing the phrase.
        clickRow(phrases.get(), "今晚有空吗");
        waitFor(() -> { synchronized (store()) {
            return store().messages.stream().anyMatch(m -> me.id.equals(m.from) && her.id.equals(m.target) && m.content.contains("今晚有空吗")); } });
        waitFor(phrases.get()::isFinishing);
    }

    @Test
    public void wechatNumber() throws Exception {
        Account me = signIn("13800000211", 1, "Tom");
        synchronized (store()) {
            // A passed id-card check (state 1) is needed before the WeChat row opens its setting
            // screen; without it the row leads to id-card certification, as the next test shows.
            Store.Submission passed = new Store.Submission();
            passed.state = 1;
            me.certify.put("id_card", passed);
        }
        ActivityController<? extends Activity> setScreen = setWechatScreen();
        Activity set = setScreen.get();
        // The intimacy must be picked first, because the number row opens the intimacy popup until
        // one is set.
        String intimacy = pickIntimacy(set);
        tap(set, R.id.tv_wechat_number);
        type(popup(set, R.id.et_wechat_number), R.id.et_wechat_number, "amy_2024");
        // The number is entered through three popups in turn, each found by its own button id.
        tap(popup(set, R.id.tv_wechat_one_next), R.id.tv_wechat_one_next);
        tap(popup(set, R.id.tv_wechat_two_submit), R.id.tv_wechat_two_submit);
        tap(popup(set, R.id.tv_wechat_three), R.id.tv_wechat_three);
        waitFor(() -> "amy_2024".equals(me.wechat));
        idle(300);
        synchronized (store()) {
            assertEquals(intimacy, String.valueOf(me.wechatIntimacy));
            // A new number waits for review in status 0.
            assertEquals(0, me.wechatStatus);
        }
        // After saving, the app opens a screen showing the number, its review state and the audit
        // code.
        Activity num = next().get();
        assertTrue(texts(num).containsAll(java.util.Arrays.asList("amy_2024", "审核中", "审核码：" + me.wechatAuditCode)));
        num.finish();
        // Resuming reloads the setting screen, which then shows the review state on the number
        // row.
        setScreen.pause().resume();
        waitFor(() -> "审核中".equals(text(set, R.id.tv_wechat_number)));
        assertEquals(intimacy, text(set, R.id.tv_intimacy_value));
    }

    @Test
    public void wechatNumberNeedsIdCardAndAValidNumber() throws Exception {
        Account me = signIn("13800000216", 1, "Tom");
        Activity main = startSignedIn();
        tab(main, "我的");
        idle(500);
        tap(main, R.id.rl_set_wechat);
        // Without a passed id card the row opens id-card certification instead.
        assertTrue(next().get() instanceof com.pelrezo.pelrezo.view.activity.IdCardCertifyActivity_);
        synchronized (store()) {
            Store.Submission passed = new Store.Submission();
            passed.state = 1;
            me.certify.put("id_card", passed);
        }
        Activity set = setWechatScreen().get();
        pickIntimacy(set);
        tap(set, R.id.tv_wechat_number);
        // "12ab" is refused by the app's number check, so no number reaches the store.
        type(popup(set, R.id.et_wechat_number), R.id.et_wechat_number, "12ab");
        tap(popup(set, R.id.tv_wechat_one_next), R.id.tv_wechat_one_next);
        tap(popup(set, R.id.tv_wechat_two_submit), R.id.tv_wechat_two_submit);
        tap(popup(set, R.id.tv_wechat_three), R.id.tv_wechat_three);
        waitFor(() -> "微信号格式不正确".equals(ShadowToast.getTextOfLatestToast()));
        synchronized (store()) { assertNull(me.wechat); }
    }

    private ActivityController<? extends Activity> setWechatScreen() throws Exception {
        Activity main = startSignedIn();
        tab(main, "我的");
        // Lets the 我的 tab finish loading before the row is tapped.
        idle(1100);
        return setWechatScreen(main);
    }

    /**
     * Opens the WeChat setting screen from a main screen already on the 我的 tab.
     */
    private ActivityController<? extends Activity> setWechatScreen(Activity main) throws Exception {
        tap(main, R.id.rl_set_wechat);
        ActivityController<? extends Activity> set = next();
        idle(1100);
        return set;
    }

    /**
     * Drops the server's welcome notices (sign-up rewards) to the member before the IM relay hands
     * them over: their reward popups would come in the middle of a recording.
     */
    private static void noWelcomeNotices(Account me) {
        // Removes every message whose target is the member, not only notices, so it has to run
        // before the app starts and fetches them.
        synchronized (store()) { store().messages.removeIf(m -> me.id.equals(m.target)); }
    }

    /** Picks an intimacy through the popup the number row opens first; returns the value shown. */
    private String pickIntimacy(Activity set) {
        // With no intimacy set, tapping the number row opens the intimacy popups;
        // ll_intimacy_value2 is the option picked.
        tap(set, R.id.tv_wechat_number);
        tap(popup(set, R.id.ll_intimacy_value2), R.id.ll_intimacy_value2);
        tap(popup(set, R.id.tv_one_next), R.id.tv_one_next);
        tap(popup(set, R.id.tv_two_submit), R.id.tv_two_submit);
        tap(popup(set, R.id.tv_three), R.id.tv_three);
        idle(1100);
        // The returned text is compared later with the stored wechatIntimacy and with the row
        // after reload.
        return text(set, R.id.tv_intimacy_value);
    }

    /** Taps the main screen's bottom tab that says the name. */
    private static void tab(Activity main, String name) {
        // Clicks every tab whose label equals the name; if none matches, nothing is clicked and no
        // error is raised.
        ViewGroup bar = main.findViewById(R.id.ll_main_tab);
        for (int i = 0; i < bar.getChildCount(); i++) {
            View t = bar.getChildAt(i);
            if (name.contentEquals(((TextView) t.findViewById(R.id.tv_tab_bottom)).getText())) t.performClick();
        }
        ShadowLooper.idleMainLooper();
    }

    /** Signs up a woman through the base profile (camera avatar) up to the real-person step. */
    private Activity certifyStep(Account me) throws Exception {
        Activity a = startSignedIn();
        // Storage, camera and microphone are granted up front, so no permission request interrupts
        // the flow.
        Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO);
        // Puts a picture into the gallery before the camera avatar is taken.
        picture("avatar.png");
        tap(a, R.id.rl_avatar_women);
        tap(a, R.id.iv_camera_nv);
        idle(100);
        clickText(a, "下一步");
        // The base profile is saved once the stored sex becomes 2 (woman).
        waitFor(() -> me.sex == 2);
        // Page 1 of the info-entry pager is the real-person step.
        waitFor(() -> ((androidx.viewpager.widget.ViewPager) a.findViewById(R.id.vp_info_entry)).getCurrentItem() == 1);
        tap(a, R.id.iv_photo);
        idle(100);
        return a;
    }

    /** Opens the own profile's edit screen from the main screen's 我的 tab. */
    private ActivityController<? extends Activity> editScreen() throws Exception {
        Activity main = startSignedIn();
        tab(main, "我的");
        tap(main, R.id.v_edit);
        ActivityController<? extends Activity> c = next();
        idle(300);
        return c;
    }

    /**
     * Holds the record button for the given seconds and lets go on it. Robolectric's MediaRecorder
     * records no sound, so the test puts the microphone's bytes into the clip file.
     */
    private void hold(View button, int seconds) throws Exception {
        int[] at = new int[2];
        button.getLocationInWindow(at);
        // The touch point is the button's centre in window coordinates.
        float x = at[0] + button.getWidth() / 2f, y = at[1] + button.getHeight() / 2f;
        // Event times use uptime, while the seconds below are measured from the wall-clock press
        // time.
        long t = android.os.SystemClock.uptimeMillis(), pressed = System.currentTimeMillis();
        button.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        // AudioRecordManager's private "file" field holds the clip it records into, read by
        // reflection from the instance for this app.
        java.lang.reflect.Field f = com.lqr.audio.AudioRecordManager.class.getDeclaredField("file");
        f.setAccessible(true);
        File clip = (File) f.get(com.lqr.audio.AudioRecordManager.getInstance(app));
        try (FileOutputStream out = new FileOutputStream(clip)) {
            // Zero bytes, 2000 per second held; a 6-second hold writes 12000.
            out.write(new byte[seconds * 2000]);
        }
        // The screens count whole seconds of wall-clock time at each one-second tick: each tick runs
        // just past its second, so a slow machine does not add one.
        for (int s = 0; s <= seconds; s++) {
            // Each pass waits until 200 ms past its whole second of wall-clock time; with seconds
            // = 3, passes end near 0.2, 1.2, 2.2 and 3.2 s after the press.
            Thread.sleep(Math.max(0, pressed + s * 1000L + 200 - System.currentTimeMillis()));
            // The first pass only runs what is pending; each later pass advances the main looper's
            // clock by one second, seconds ticks in all.
            ShadowLooper.idleMainLooper(s == 0 ? 0 : 1000, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        t = android.os.SystemClock.uptimeMillis();
        // The release is sent at the same point, so it counts as letting go on the button.
        button.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    // ---- helpers

    /** The screen the app started last, created and resumed, with its controller (to come back to it later). */
    @SuppressWarnings("unchecked")
    private ActivityController<? extends Activity> next() throws Exception {
        // getNextStartedActivity takes the intent off the queue, so each started screen can be
        // taken only once.
        Intent intent = Shadows.shadowOf(app).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        // The screen is built from the class named in the intent and given that same intent; setup
        // runs it through create, start and resume.
        return Robolectric.buildActivity((Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup();
    }

    /** The popup shown last on the screen that holds the view (a server notice may pop up over it). */
    private static View popup(Activity a, int id) {
        // Popups are added to the screen's decor view, so they are searched there.
        ViewGroup decor = (ViewGroup) a.getWindow().getDecorView();
        // Searches from the last child back, so the topmost popup that holds the id wins when a
        // notice lies over it.
        for (int i = decor.getChildCount() - 1; i >= 0; i--) {
            View v = decor.getChildAt(i);
            if (v instanceof BasePopupView && v.findViewById(id) != null) return v;
        }
        // The failure lists the screen's texts to show what was up instead.
        throw new AssertionError("no popup shows: " + texts(a));
    }

    /** Taps the list row that shows the text. */
    private static void clickRow(Activity a, String text) {
        row(a, text).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The list row that shows the text. */
    private static View row(Activity a, String text) {
        // The text must match exactly and sit inside a RecyclerView; the climb stops at the direct
        // child of the list.
        View v = findEvenHidden(a.getWindow().getDecorView(), text);
        assertNotNull("no row says " + text, v);
        while (!(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) v = (View) v.getParent();
        return v;
    }

    /** Like find, hidden views included. */
    private static View findEvenHidden(View v, String text) {
        // Depth-first in child order; returns the first TextView whose whole text equals the
        // string, visible or not.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = findEvenHidden(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /**
     * Taps on the whole window of the screen.
     */
    private static void tap(Activity a, int id) {
        tap(a.getWindow().getDecorView(), id);
    }

    /**
     * Fails when the id is not under the root; runs the main looper after the click so its
     * handlers finish.
     */
    private static void tap(View root, int id) {
        View v = root.findViewById(id);
        assertNotNull(v);
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Sets the field's text without running the looper; the following tap does that.
     */
    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /**
     * Fails with a cast error if the view is not a TextView.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * The folder is created on first use; mkdirs does nothing when it exists.
     */
    private File gallery() {
        File dir = new File(app.getFilesDir(), "gallery");
        dir.mkdirs();
        return dir;
    }

    /** A photo in the phone's gallery (the picker's folder). */
    private File picture(String name) throws Exception {
        // A 40×30 PNG filled with one colour, written under the given name and returned.
        File f = new File(gallery(), name);
        Bitmap b = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        b.eraseColor(0xff3366cc);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    /** A video of the given length in the gallery: an MP4 movie header ("mvhd") and some data. */
    private File video(String name, int seconds) throws Exception {
        // A 200-byte buffer; bytes after the two boxes stay zero.
        ByteBuffer b = ByteBuffer.allocate(200);
        b.putInt(32).put("ftypisom".getBytes()).putInt(0).put("isomiso2".getBytes()).putInt(0);
        // The mvhd box carries version and flags, two times, a timescale of 1000 and a duration of
        // seconds × 1000, so a 12-second clip has duration 12000 at 1000 units per second.
        b.putInt(108).put("mvhd".getBytes()).putInt(0).putInt(0).putInt(0).putInt(1000).putInt(seconds * 1000);
        File f = new File(gallery(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(b.array());
        }
        return f;
    }
}
