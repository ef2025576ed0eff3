/*
 * Drives the plaza (moments) screens under Robolectric from a signed-in start: each test seeds the
 * store directly, always under the store's lock, with members, moments and stored files, then taps
 * through the real UI and checks both the screen and the store. plaza() starts the main screen,
 * taps 广场 and waits until the PlazaFragment's feed has rows; feed() and smartRefresh() find that
 * fragment's list and refresh layout. Started screens are read from the shadow application's queue
 * of started intents, and toasts from ShadowToast, where ToastUtils toasts carry their own view,
 * so text is taken from that view.
 */
package com.milavia.rban;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrezo.pelrezo.R;
import com.pelrezo.pelrezo.view.fragment.PlazaFragment;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import backend.Account;
import backend.Store;

/** The moments (plaza) jobs, from the app's start: the feed, a person's moments, posting. */
@Config(qualifiers = "w400dp-h2000dp")
public class MomentJobsTest extends AppTestBase {

    /**
     * The app gives the IM relay its server setting when it starts, before the harness points that
     * setting at this machine: the relay is pointed the same way here.
     */

    /** A woman who posts moments, newest last. */
    private Account amy;

    @Test
    public void plazaRefreshesAndLoadsMore() {
        signIn(phone(), 1, "Tom");
        amy = member(phone(), 2, "Amy");
        // moment() stamps each one with now plus the current moment count, so later posts sort
        // newer and "moment 10" is on top.
        for (int i = 1; i <= 10; i++) moment(amy, "moment " + i);
        Activity main = plaza();
        RecyclerView rv = feed(main);
        // Newest first, a page of ten: the older moments (the sample users') come with more.
        assertEquals(10, rv.getAdapter().getItemCount());
        assertEquals("moment 10", text(row(rv, 0), R.id.tv_content));
        assertEquals("moment 1", text(row(rv, 9), R.id.tv_content));

        // Asks for the next page; the added rows are the moments posted before Amy's ten.
        smartRefresh(main).autoLoadMore();
        waitFor(() -> rv.getAdapter().getItemCount() > 10);
        // A second page brings the count to at most 20, or to every moment when the store holds
        // fewer.
        assertEquals(Math.min(20, store().moments.size()), rv.getAdapter().getItemCount());
        // The next page goes on with the moments posted before hers (the sample users' and others').
        String eleventh = store().moments.stream().filter(m -> m.status != -1).sorted((x, y) -> Long.compare(y.at, x.at))
                .skip(10).findFirst().get().content;
        assertEquals(eleventh, text(row(rv, 10), R.id.tv_content));

        // Posted after loading more, so it only shows up once the list is refreshed.
        moment(amy, "moment 11");
        rv.scrollToPosition(0);
        // Pulled down once the list has settled after loading more.
        waitFor(() -> smartRefresh(main).getState() == com.scwang.smart.refresh.layout.constant.RefreshState.None);
        smartRefresh(main).autoRefresh();
        waitFor(() -> "moment 11".equals(text(row(rv, 0), R.id.tv_content)));
        // A refresh reloads the first page in place of everything, so the count falls back from up
        // to 20 to 10.
        assertEquals(10, rv.getAdapter().getItemCount());
    }

    @Test
    public void likingAMoment() {
        Account me = signIn(phone(), 1, "Tom");
        amy = member(phone(), 2, "Amy");
        Store.Moment m = moment(amy, "sunny day");
        RecyclerView rv = feed(plaza());
        View row = row(rv, 0);
        // Before liking, the unliked icon iv_fabulous_f is the one shown.
        assertEquals(View.VISIBLE, row.findViewById(R.id.iv_fabulous_f).getVisibility());
        row.findViewById(R.id.ll_fabulous).performClick();
        // toasts() lists every toast shown so far, not only the latest, so the message is found
        // even if another toast follows it.
        waitFor(() -> toasts().contains("点赞成功"));
        assertTrue(m.likes.contains(me.id));
        assertEquals(View.VISIBLE, row(rv, 0).findViewById(R.id.iv_fabulous_t).getVisibility());

        // Liked already: the screen says so and asks nothing.
        idle(600);
        // The second tap on the same row must not add a like; the toast says it was liked already.
        row(rv, 0).findViewById(R.id.ll_fabulous).performClick();
        waitFor(() -> toasts().contains("该动态已点过赞了"));
        assertEquals(1, m.likes.size());
    }

    @Test
    public void commentingOnAMomentWritesToThePoster() {
        Account me = signIn(phone(), 1, "Tom");
        amy = member(phone(), 2, "Amy");
        Store.Moment m = moment(amy, "sunny day");
        Activity main = plaza();
        comment(main, "nice picture");
        waitFor(() -> m.comments.size() == 1);
        assertEquals("nice picture", m.comments.get(0).get("content").getAsString());
        // The comment also goes to her as a chat message (paid at her message price), and the chat opens.
        waitFor(() -> store().wrote(me.id, amy.id));
        // Expects 20 diamonds left: a starting 30 less the 10 paid for the message to Amy.
        assertEquals(30 - 10, store().diamonds(me), 0);
        // waitForScreen drains every started intent and returns the last one's class, so the chat
        // must be the final screen opened.
        assertEquals("com.pelrezo.pelrezo.view.activity.ConversationActivity_", waitForScreen());
    }

    @Test
    public void aLongCommentIsCutToFortyCharacters() {
        signIn(phone(), 1, "Tom");
        amy = member(phone(), 2, "Amy");
        Store.Moment m = moment(amy, "sunny day");
        Activity main = plaza();
        // Fifty characters, ten over the limit.
        String text = "0123456789".repeat(5);
        comment(main, text);
        // The limit toast is read right after the tap, before the comment reaches the store.
        assertEquals("限制40个字符哦~", toast());
        waitFor(() -> m.comments.size() == 1);
        assertEquals(text.substring(0, 40), m.comments.get(0).get("content").getAsString());
        // Besides the cut text, the stored comment carries publish set to false.
        assertFalse(m.comments.get(0).get("publish").getAsBoolean());
    }

    @Test
    public void anEmptyCommentIsNotSent() {
        signIn(phone(), 1, "Tom");
        amy = member(phone(), 2, "Amy");
        Store.Moment m = moment(amy, "sunny day");
        comment(plaza(), "");
        assertEquals("请输入要评论的内容", toast());
        // Gives a request time to arrive, so that the empty list proves none was sent.
        idle(800);
        assertTrue(m.comments.isEmpty());
    }

    @Test
    public void aCommentThatCannotBePaidOffersTheRecharge() {
        Account me = signIn(phone(), 1, "Tom");
        amy = member(phone(), 2, "Amy");
        Store.Moment m = moment(amy, "sunny day");
        synchronized (store()) {
            // Grants minus the current balance, bringing it to exactly zero, so the comment cannot
            // be paid.
            store().grant(me, -store().diamonds(me), "test");
        }
        Activity main = plaza();
        comment(main, "hello");
        // The recharge choice is on screen once its payment option text is shown.
        waitFor(() -> texts(main).contains("微信支付"));
        assertTrue(m.comments.isEmpty());
        // Neither the comment nor the chat message goes through when payment fails.
        assertFalse(store().wrote(me.id, amy.id));
    }

    @Test
    public void greetingThenChattingFromAMoment() {
        Account me = signIn(phone(), 1, "Tom");
        amy = member(phone(), 2, "Amy");
        moment(amy, "sunny day");
        RecyclerView rv = feed(plaza());
        View row = row(rv, 0);
        // Before greeting, the row offers greet and hides chat; after greeting the two swap.
        assertEquals(View.GONE, row.findViewById(R.id.ll_chat).getVisibility());
        row.findViewById(R.id.ll_greet).performClick();
        waitFor(() -> store().wrote(me.id, amy.id));
        waitFor(() -> row(rv, 0).findViewById(R.id.ll_chat).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, row(rv, 0).findViewById(R.id.ll_greet).getVisibility());

        idle(600);
        row(rv, 0).findViewById(R.id.ll_chat).performClick();
        assertEquals("com.pelrezo.pelrezo.view.activity.ConversationActivity_", waitForScreen());
    }

    @Test
    public void playingAMomentsVideo() {
        signIn(phone(), 1, "Tom");
        amy = member(phone(), 2, "Amy");
        Store.Moment m = moment(amy, "my cat");
        // The video key is set before the feed loads, so the row is built as a video moment.
        m.video = stored(amy, "/moment/cat.mp4", "video/mp4");
        RecyclerView rv = feed(plaza());
        row(rv, 0).findViewById(R.id.v_video).performClick();
        android.content.Intent play = org.robolectric.Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals("com.pelrezo.pelrezo.view.activity.VideoPlayActivity_", play.getComponent().getClassName());
        // The player gets the file's public address from store().url and the moment id as videoId.
        assertEquals(store().url(m.video), play.getStringExtra("url"));
        assertEquals(m.id, play.getStringExtra("videoId"));
    }

    @Test
    public void aMomentsPhotoOpensFullScreenWhereItIsLikedAndThePosterGreeted() {
        Account me = signIn(phone(), 1, "Tom");
        amy = member(phone(), 2, "Amy");
        Store.Moment m = moment(amy, "by the sea");
        m.images = stored(amy, "/moment/sea.jpg", "image/jpeg");
        View row = row(feed(plaza()), 0);
        // A touch down on the photo cell comes before the click on the first tile of the media
        // grid.
        row.findViewById(R.id.v_photo).dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 1, 1, 0));
        ((ViewGroup) row.findViewById(R.id.npl_media)).getChildAt(0).performClick();
        android.content.Intent open = org.robolectric.Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(com.pelrezo.pelrezo.view.activity.PhotoPreviewActivity.class.getName(), open.getComponent().getClassName());
        Activity preview = org.robolectric.Robolectric.buildActivity(com.pelrezo.pelrezo.view.activity.PhotoPreviewActivity.class, open).setup().get();
        waitFor(() -> preview.findViewById(R.id.ll_bottom_view).isShown());
        // Before contact the preview's button reads 搭讪; after the greeting it reads 私聊.
        assertEquals("搭讪", ((TextView) preview.findViewById(R.id.tv_sms)).getText().toString());
        preview.findViewById(R.id.ll_like).performClick();
        waitFor(() -> m.likes.contains(me.id));
        idle(600);
        preview.findViewById(R.id.ll_contact).performClick();
        waitFor(() -> store().hasChat(me.id, amy.id));
        waitFor(() -> "私聊".equals(((TextView) preview.findViewById(R.id.tv_sms)).getText().toString()));
    }

    @Test
    public void myMomentsListedAndDeleted() {
        Account me = signIn(phone(), 2, "Eve");
        // second is created after first, so it gets the later time and is listed on top.
        Store.Moment first = moment(me, "my first"), second = moment(me, "my second");
        // Goes in through the main screen's tabs rather than the plaza.
        Activity main = startSignedIn();
        tap(main, "我的");
        tap(main, "我的动态");
        Activity mine = startedActivity();
        waitFor(() -> texts(mine).contains("my second"));
        assertTrue(texts(mine).contains("我的动态"));
        RecyclerView rv = mine.findViewById(R.id.rv_moment);
        assertEquals("my second", text(row(rv, 0), R.id.tv_content));
        assertEquals("my first", text(row(rv, 1), R.id.tv_content));

        row(rv, 0).findViewById(R.id.tv_delete).performClick();
        idle(100);
        assertTrue(texts(mine).contains("删除该动态？"));
        ViewGroup decor = (ViewGroup) mine.getWindow().getDecorView();
        // The dialog is the decor view's last child, added on top; searching only there matches
        // its 删除 button instead of a row's delete text.
        DiscoverJobsTest.tap(decor.getChildAt(decor.getChildCount() - 1), "删除"); // the popup's, not the row's
        waitFor(() -> "删除成功".equals(toast()));
        assertFalse(store().moments.contains(second));
        assertTrue(store().moments.contains(first));
        waitFor(() -> !texts(mine).contains("my second"));
        assertTrue(texts(mine).contains("my first"));
    }

    @Test
    public void someonesMomentsFromHerPage() {
        signIn(phone(), 1, "Tom");
        amy = member(phone(), 2, "Amy");
        moment(amy, "older one");
        moment(amy, "sunny day");
        Activity main = plaza();
        // Tapping the poster's avatar opens her page, whose 更多动态 leads to her moments.
        row(feed(main), 0).findViewById(R.id.iv_avatar).performClick();
        Activity page = startedActivity();
        idle(500);
        tap(page, "更多动态");
        Activity hers = startedActivity();
        waitFor(() -> texts(hers).contains("older one"));
        assertTrue(texts(hers).contains("TA的动态"));
        assertTrue(texts(hers).contains("sunny day"));
        // On someone else's list no row offers a delete.
        assertFalse(texts(hers).contains("删除"));
    }

    @Test
    public void postingAMomentWithAPictureAndTheCity() throws Exception {
        Account me = signIn(phone(), 1, "Tom");
        // Set directly so that the city is known when the post is built.
        me.city = "杭州";
        gallery("sea.png");
        Activity post = postScreen();
        ((EditText) post.findViewById(R.id.et_moment)).setText("  at the sea  ");
        addMedia(post);
        ((android.widget.CheckBox) post.findViewById(R.id.cb_plaza)).setChecked(true);
        tap(post, "发布");
        waitFor(post::isFinishing);
        assertEquals("发布成功", toast());
        Store.Moment m = store().moments.get(store().moments.size() - 1);
        assertEquals(me.id, m.userId);
        assertEquals("at the sea", m.content);
        assertEquals("杭州", m.city);
        assertNull(m.video);
        // The uploaded picture is kept under a key starting with the poster's id and /moment/, and
        // the stored blob names her as owner.
        assertTrue(m.images.startsWith(me.id + "/moment/"));
        assertEquals(me.id, store().objects.get(m.images).owner);
    }

    @Test
    public void postingAVideoWithoutTheCity() throws Exception {
        Account me = signIn(phone(), 1, "Tom");
        me.city = "杭州";
        java.io.File clip = gallery("clip.mp4");
        Activity post = postScreen();
        addMedia(post);
        tap(post, "发布");
        waitFor(post::isFinishing);
        Store.Moment m = store().moments.get(store().moments.size() - 1);
        assertEquals(me.id, m.userId);
        assertNull(m.city);
        assertNull(m.images);
        assertTrue(m.video.endsWith(".mp4"));
        // The uploaded video bytes must equal the gallery file's bytes exactly.
        assertArrayEquals(java.nio.file.Files.readAllBytes(clip.toPath()), store().objects.get(m.video).bytes);
    }

    @Test
    public void postingNothingIsRefused() {
        signIn(phone(), 1, "Tom");
        int before = store().moments.size();
        Activity post = postScreen();
        tap(post, "发布");
        waitFor(() -> "请填写动态内容或添加图片/视频".equals(toast()));
        // A refused post keeps the screen open and adds nothing to the store.
        assertFalse(post.isFinishing());
        assertEquals(before, store().moments.size());
    }

    /** From the plaza's post button to the posting screen. */
    private Activity postScreen() {
        Activity main = plaza();
        tap(main, "发布动态");
        Activity post = startedActivity();
        assertTrue(texts(post).contains("发布动态"));
        return post;
    }

    /** Taps the add tile; the picker hands back the gallery's file. */
    private void addMedia(Activity post) {
        RecyclerView rv = post.findViewById(R.id.rv_moment);
        row(rv, 0).findViewById(R.id.iv_thumbnail).performClick();
        // The list starts with the add tile as its only row; two rows mean the picked file came
        // back.
        waitFor(() -> rv.getAdapter().getItemCount() == 2);
    }

    /** A gallery folder (the picker stand-in's) holding one picture or video. */
    private static java.io.File gallery(String name) throws Exception {
        // A fresh temporary folder on each call, named to the picker through the
        // pictureselector.dir system property.
        java.io.File dir = java.nio.file.Files.createTempDirectory("gallery").toFile();
        System.setProperty("pictureselector.dir", dir.getPath());
        java.io.File f = new java.io.File(dir, name);
        if (name.endsWith(".png")) {
            // A real 64 by 48 PNG, so the image can be decoded; any other name gets a few text
            // bytes, which the video test only compares byte for byte.
            java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(64, 48, java.awt.image.BufferedImage.TYPE_INT_RGB);
            javax.imageio.ImageIO.write(img, "png", f);
        } else {
            java.nio.file.Files.write(f.toPath(), "not really a movie".getBytes());
        }
        return f;
    }

    /**
     * Static, so numbers keep counting across every test run in the same JVM and never repeat.
     */
    private static int phones;

    static String phone() {
        // Prefix 138 and the counter padded to eight digits: the first call gives 13800000001.
        return String.format("138%08d", ++phones);
    }

    /**
     * Creates an account in the store without signing it in, unlike signIn.
     */
    private Account member(String phone, int sex, String nickname) {
        synchronized (store()) {
            return store().createAccount(phone, sex, nickname);
        }
    }

    /** A small file of the type kept in her storage, by its key. */
    private static String stored(Account owner, String name, String type) {
        synchronized (store()) {
            Store.Blob b = new Store.Blob();
            b.bytes = new byte[16];
            b.type = type;
            b.owner = owner.id;
            store().objects.put(owner.id + name, b);
            return owner.id + name;
        }
    }

    private Store.Moment moment(Account a, String text) {
        synchronized (store()) {
            Store.Moment m = new Store.Moment();
            m.id = store().nextId();
            m.userId = a.id;
            m.content = text;
            // Status 0 keeps it in the feed; the paging test leaves out status -1 moments.
            m.status = 0;
            // Adding the moment count keeps moments made within the same clock tick in creation
            // order.
            m.at = store().now() + store().moments.size();
            store().moments.add(m);
            return m;
        }
    }

    /** Comments on the first moment of the plaza through its comment popup. */
    private void comment(Activity main, String text) {
        row(feed(main), 0).findViewById(R.id.ll_comment).performClick();
        // Waits for the comment popup to appear before looking for its fields in the main window.
        idle(1100);
        View popup = main.getWindow().getDecorView();
        ((EditText) popup.findViewById(R.id.et_comment)).setText(text);
        popup.findViewById(R.id.tv_comment).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefresh(Activity main) {
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof PlazaFragment) return f.getView().findViewById(R.id.srl_moment);
        }
        throw new AssertionError("no plaza");
    }

    /** The class of the last screen the app started since the last look (null: none). */
    private String lastStarted() {
        // Reads the queue until it is empty, keeping only the last class; each intent must name
        // its component.
        String last = null;
        for (android.content.Intent i; (i = org.robolectric.Shadows.shadowOf(app).getNextStartedActivity()) != null; ) {
            last = i.getComponent().getClassName();
        }
        return last;
    }

    private String waitForScreen() {
        // A one-item array lets the lambda hand back the name it read.
        String[] last = new String[1];
        waitFor(() -> (last[0] = lastStarted()) != null);
        return last[0];
    }

    private Activity plaza() {
        Activity main = startSignedIn();
        tap(main, "广场");
        // Waits for an adapter and at least one row, so callers can take row 0 at once.
        waitFor(() -> feed(main).getAdapter() != null && feed(main).getAdapter().getItemCount() > 0);
        return main;
    }

    private static RecyclerView feed(Activity main) {
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof PlazaFragment) return f.getView().findViewById(R.id.rv_moment);
        }
        throw new AssertionError("no plaza");
    }

    /** The text of the last toast (ToastUtils shows its own text view in a Toast). */
    static String toast() {
        android.widget.Toast t = ShadowToast.getLatestToast();
        if (t == null) return null;
        // A plain toast has no view of its own and is read through ShadowToast; otherwise the
        // first text in its view is taken.
        if (t.getView() == null) return ShadowToast.getTextOfLatestToast();
        return firstText(t.getView());
    }

    /** The texts of all toasts shown so far. */
    private java.util.List<String> toasts() {
        java.util.List<String> out = new java.util.ArrayList<>();
        for (android.widget.Toast t : org.robolectric.Shadows.shadowOf(app).getShownToasts()) {
            // Only toasts with their own view are listed; plain text toasts are left out.
            if (t.getView() != null) out.add(firstText(t.getView()));
        }
        return out;
    }

    private static String firstText(View v) {
        if (v instanceof TextView) return ((TextView) v).getText().toString();
        // Depth first, children in order; the first TextView found, at any depth, gives the text.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            String s = firstText(((ViewGroup) v).getChildAt(i));
            if (s != null) return s;
        }
        return null;
    }

    /** Taps the shown text where a finger would: the nearest view that listens for clicks. */
    static void tap(Activity a, String text) {
        View v = find(a.getWindow().getDecorView(), text);
        assertNotNull("no shown view says " + text + ": " + texts(a), v);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        ShadowLooper.idleMainLooper();
    }
}
