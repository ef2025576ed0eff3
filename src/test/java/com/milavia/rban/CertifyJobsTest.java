/*
 * Robolectric tests that start at the Mine tab and drive the certification hub and each screen it
 * opens, checking the labels, the toasts, the started intents and what lands in the in-process
 * backend Store. The helpers stage the device first: they grant permissions, and they write JPEG
 * and MP4 files into a gallery folder under the app's files dir, each file later-stamped than the
 * one before. Each test signs in, opens the hub with openHub, taps through a screen and then reads
 * the Store, always under its lock. Some tests also call CertifyApi.review to change a
 * submission's outcome and then bring the hub back with comeBack so it shows the new status.
 */
package com.milavia.rban;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;

import com.blankj.utilcode.util.SPStaticUtils;
import com.pelrezo.pelrezo.R;
import com.pelrezo.pelrezo.view.activity.AlipayCertifyActivity_;
import com.pelrezo.pelrezo.view.activity.CertifyActivity_;
import com.pelrezo.pelrezo.view.activity.IdCardCertifyActivity_;
import com.pelrezo.pelrezo.view.activity.PhoneBindActivity_;
import com.pelrezo.pelrezo.view.activity.RealCertifyActivity_;
import com.pelrezo.pelrezo.view.activity.RealCertifyAgainActivity_;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

import backend.Account;
import backend.CertifyApi;
import backend.Store;

/** Certification: the hub, real person (and again), ID card, Alipay, phone binding. */
public class CertifyJobsTest extends MineTabTestBase {

    /** The user's permissions for the camera, the microphone and the pictures. */
    protected void grantCamera() {
        // Grants on the Robolectric shadow of the application, so the app's permission checks for
        // camera, audio and storage see them as already granted.
        Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** A file the camera (and the gallery) hands back: the newest one of its kind. */
    protected File camera(String name, byte[] bytes) throws Exception {
        // The folder the camera and gallery pickers read from, kept under the app's files dir so
        // each test writes it without extra permissions.
        File dir = new File(app.getFilesDir(), "gallery");
        dir.mkdirs();
        File f = new File(dir, name);
        Files.write(f.toPath(), bytes);
        // The stamp is now plus one second for each entry already in the folder, counting this
        // file, so files written in sequence get rising times: face.jpg then clip.mp4 in an empty
        // folder get +1000 and +2000 ms, which makes the later one the newest.
        f.setLastModified(System.currentTimeMillis() + dir.list().length * 1000L);
        return f;
    }

    /**
     * Builds a 64x48 JPEG filled with one packed 0xRRGGBB colour; JPEG is lossy, so the decoded
     * pixels need not equal rgb exactly.
     */
    protected static byte[] jpeg(int rgb) throws Exception {
        BufferedImage image = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        // TYPE_INT_RGB keeps no alpha, so only the low 24 bits of rgb matter.
        for (int x = 0; x < 64; x++) for (int y = 0; y < 48; y++) image.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "jpg", out);
        return out.toByteArray();
    }

    /** An MP4 file whose movie header says it lasts the given seconds. */
    protected static byte[] mp4(int seconds) {
        // Room for exactly two boxes, a 24-byte ftyp and a 108-byte mvhd; allocate zero-fills, so
        // any bytes not written below stay zero.
        ByteBuffer b = ByteBuffer.allocate(24 + 108);
        // The ftyp box: size 24, type and major brand, minor version 0, then two compatible
        // brands, which adds up to 4+8+4+8 = 24 bytes.
        b.putInt(24).put("ftypisom".getBytes()).putInt(0).put("isommp41".getBytes());
        // The mvhd box: size 108, version and flags 0, creation and modification times 0,
        // timescale 1000 and duration seconds*1000. A reader gets duration/timescale, so mp4(12)
        // gives 12000/1000 = 12 s; the remaining 80 bytes of the box stay zero.
        b.putInt(108).put("mvhd".getBytes()).putInt(0).putInt(0).putInt(0).putInt(1000).putInt(seconds * 1000);
        return b.array();
    }

    /** The certification hub, opened from the Mine tab's certification row. */
    private ActivityController<? extends Activity> openHub() {
        openMineTab();
        tap(mine, R.id.rl_certify);
        ActivityController<? extends Activity> hub = next();
        assertTrue(hub.get() instanceof CertifyActivity_);
        // Waits until the real-person label has text, so the assertions that follow read the hub's
        // filled-in labels.
        waitFor(() -> !text(hub.get(), R.id.tv_real_people).isEmpty());
        return hub;
    }

    @Test
    public void theHubShowsEachCheckAndOpensThem() {
        signIn("13800017001", 1, "Tom");
        Activity hub = openHub().get();
        // The account signIn makes carries a phone, so the phone row reads as bound.
        assertEquals("已绑定", text(hub, R.id.tv_phone));
        assertEquals("去认证", text(hub, R.id.tv_real_people));
        assertEquals("未认证", text(hub, R.id.tv_image));
        assertEquals("未认证", text(hub, R.id.tv_video));
        assertEquals("去认证", text(hub, R.id.tv_id_card));
        assertEquals("去认证", text(hub, R.id.tv_alipay));
        assertEquals("去绑定", text(hub, R.id.tv_bankcard));
        assertFalse(shown(hub, R.id.bt_logout));

        tap(hub, R.id.tv_real_people);
        assertEquals(RealCertifyActivity_.class.getName(), screenOf(nextIntent()));
        tap(hub, R.id.tv_id_card);
        assertEquals(IdCardCertifyActivity_.class.getName(), screenOf(nextIntent()));
        // A bound phone is not bound again; WeChat binds only with WeChat on the phone; a bank card
        // and Alipay wait for the real person.
        tap(hub, R.id.tv_phone);
        // A null next intent means the tap started no screen.
        assertNull(nextIntent());
        assertEquals("去绑定", text(hub, R.id.tv_wx));
        tap(hub, R.id.tv_wx);
        assertEquals(getString(R.string.wechat_init_failed), lastToast());
        assertNull(nextIntent());
        tap(hub, R.id.tv_bankcard);
        assertEquals("请先进行真人认证", lastToast());
        assertNull(nextIntent());
    }

    @Test
    public void realPersonCertificationSendsPhotoAndVideoForReview() throws Exception {
        // The second argument is the sex; 2 is a woman here.
        Account me = signIn("13800017002", 2, "Amy");
        grantCamera();
        // Both gallery files are staged before the screen opens, so the photo pick and the video
        // recording each get a file to hand back.
        camera("face.jpg", jpeg(0xE0A070));
        camera("clip.mp4", mp4(12));
        ActivityController<? extends Activity> hub = openHub();
        tap(hub.get(), R.id.tv_real_people);
        Activity real = next().get();

        tap(real, R.id.ll_photo);
        idle(200);
        // The upload prompt hides once a photo is set.
        assertFalse(shown(real, R.id.ll_upload_photo));
        tap(real, R.id.ll_video);
        // Recording the video goes through a confirmation dialog first.
        tap(real, "确定");
        idle(200);
        assertFalse(shown(real, R.id.ll_upload_video));
        tap(real, "提交审核");
        waitFor(() -> texts(real).contains("真人信息已经上传完毕\n请等待管理员审核"));

        Store.Submission sub;
        synchronized (store()) {
            sub = me.certify.get("real_people");
            // State 0 is a submission waiting for review; both media keys must point at blobs the
            // upload stored.
            assertEquals(0, sub.state);
            assertTrue(store().objects.containsKey(sub.photo));
            assertTrue(store().objects.containsKey(sub.video));
        }
        tap(real, "确定");
        assertTrue(real.isFinishing());
        // The hub re-reads the status when it comes back to the front, which is how it picks up
        // the pending state.
        comeBack(hub);
        waitFor(() -> "审核中".equals(text(hub.get(), R.id.tv_real_people)));

        synchronized (store()) {
            // An approval with no reason.
            CertifyApi.review(store(), me, "real_people", true, null);
        }
        comeBack(hub);
        waitFor(() -> "已认证".equals(text(hub.get(), R.id.tv_real_people)));
        // The video row turns certified together with the real-person row.
        assertEquals("已认证", text(hub.get(), R.id.tv_video));
    }

    @Test
    public void aSubmissionNeedsPhotoAndVideoOfTenSeconds() throws Exception {
        signIn("13800017003", 2, "Ann");
        grantCamera();
        // Only a 9-second clip and no image are staged, so the photo check fails first and the
        // video check fails next.
        camera("short.mp4", mp4(9));
        ActivityController<? extends Activity> hub = openHub();
        tap(hub.get(), R.id.tv_real_people);
        Activity real = next().get();
        tap(real, "提交审核");
        assertEquals("请重新拍摄照片", lastToast());
        tap(real, R.id.ll_video);
        tap(real, "确定");
        idle(200);
        // 9 s is under the ten-second minimum, so the video upload tile stays visible.
        assertEquals("请录制大于10秒的视频", lastToast());
        assertTrue(shown(real, R.id.ll_upload_video));
    }

    @Test
    public void aPendingCheckIsNotStartedAgain() {
        Account me = signIn("13800017004", 2, "Ada");
        synchronized (store()) {
            // A new Submission with only its time set counts as pending (state 0), as the hub
            // label shows.
            Store.Submission sub = new Store.Submission();
            sub.at = store().now();
            me.certify.put("real_people", sub);
        }
        Activity hub = openHub().get();
        assertEquals("审核中", text(hub, R.id.tv_real_people));
        tap(hub, R.id.tv_real_people);
        assertNull(nextIntent());
    }

    @Test
    public void certifyingAgainKeepsThePartThatPassed() throws Exception {
        Account me = signIn("13800017005", 2, "Bea");
        // Store keys for the old submission's media, owned by the user.
        String photo = me.id + "/verification/photo/1.jpg", video = me.id + "/verification/video/1.mp4";
        synchronized (store()) {
            me.avatar = me.id + "/avatar/1.jpg";
            for (String key : new String[] {me.avatar, photo, video}) {
                Store.Blob b = new Store.Blob();
                // All three blobs get the same JPEG bytes; only their presence and keys matter
                // here.
                b.bytes = jpeg(0x808080);
                b.type = "image/jpeg";
                b.owner = me.id;
                store().objects.put(key, b);
            }
            Store.Submission sub = new Store.Submission();
            sub.photo = photo;
            sub.video = video;
            sub.at = store().now();
            me.certify.put("real_people", sub);
            // A rejection with a reason; the trailing "photo" is the part that passed, as the pass
            // icons on the again screen show.
            CertifyApi.review(store(), me, "real_people", false, "视频不清晰", "photo");
        }
        grantCamera();
        // An 11-second clip, over the minimum, for re-recording only the video.
        camera("again.mp4", mp4(11));
        ActivityController<? extends Activity> hub = openHub();
        assertEquals("不通过", text(hub.get(), R.id.tv_real_people));
        tap(hub.get(), R.id.tv_real_people);
        Activity again = next().get();
        assertTrue(again instanceof RealCertifyAgainActivity_);
        assertTrue(texts(again).contains("视频不清晰"));
        assertTrue(shown(again, R.id.iv_photo_pass));
        assertFalse(shown(again, R.id.iv_video_pass));

        tap(again, R.id.iv_video);
        tap(again, "确定");
        idle(200);
        tap(again, R.id.btn_next_real);
        waitFor(() -> texts(again).contains("真人信息已经上传完毕\n请等待管理员审核"));
        synchronized (store()) {
            Store.Submission sub = me.certify.get("real_people");
            assertEquals(0, sub.state);
            // The passed photo is carried over unchanged, while the video gets a new key whose
            // blob exists.
            assertEquals(photo, sub.photo);
            assertNotEquals(video, sub.video);
            assertTrue(store().objects.containsKey(sub.video));
        }
    }

    @Test
    public void idCardCertificationSendsBothSides() throws Exception {
        Account me = signIn("13800017006", 1, "Ben");
        camera("idcard.jpg", jpeg(0x3060C0));
        Activity hub = openHub().get();
        tap(hub, R.id.tv_id_card);
        Activity idCard = next().get();
        assertTrue(idCard instanceof IdCardCertifyActivity_);

        tap(idCard, R.id.iv_front);
        // Gives the picked image time to load before the next tap.
        idle(700);
        tap(idCard, R.id.bt_confirm);
        // Confirming with only the front side set is refused.
        assertEquals("请重新拍摄身份证反面", lastToast());
        tap(idCard, R.id.iv_back);
        idle(700);
        tap(idCard, R.id.bt_confirm);
        waitFor(idCard::isFinishing);
        assertEquals("提交成功，请等待审核", lastToast());
        synchronized (store()) {
            Store.Submission sub = me.certify.get("id_card");
            assertEquals(0, sub.state);
            // The two sides are stored in the submission's photo and video fields, front and back,
            // each with non-empty bytes.
            assertTrue(store().objects.get(sub.photo).bytes.length > 0);
            assertTrue(store().objects.get(sub.video).bytes.length > 0);
        }
    }

    /** Alipay is on the phone: something opens alipays:// links. */
    private void installAlipay() {
        ComponentName alipay = new ComponentName("com.eg.android.AlipayGphone", "com.alipay.mobile.quinox.SchemeLauncherActivity");
        Shadows.shadowOf(app.getPackageManager()).addActivityIfNotPresent(alipay);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("alipays");
        Shadows.shadowOf(app.getPackageManager()).addIntentFilterForActivity(alipay, filter);
    }

    @Test
    public void alipayCertificationOpensAlipayAndTheHubFindsItUnconfirmed() throws Exception {
        Account me = signIn("13800017007", 1, "Cid");
        passRealPerson(me);
        installAlipay();
        ActivityController<? extends Activity> hub = openHub();
        tap(hub.get(), R.id.tv_alipay);
        Activity alipay = next().get();
        assertTrue(alipay instanceof AlipayCertifyActivity_);

        tap(alipay, R.id.bt_submit);
        assertEquals("请输入真实姓名", lastToast());
        type(alipay, R.id.et_name, "张三");
        // An 18-character ID number ending in the x check character, a format the screen accepts.
        type(alipay, R.id.et_id_card, "11010519491231002x");
        tap(alipay, R.id.bt_submit);
        waitFor(alipay::isFinishing);
        Intent open = nextIntent();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        Uri link = open.getData();
        assertEquals("alipays", link.getScheme());
        String certifyId;
        synchronized (store()) {
            certifyId = me.certify.get("alipay").id;
        }
        // The same certify id appears in three places: the Store's submission, the link's
        // certifyId query parameter, and the saved preference.
        assertEquals(certifyId, link.getQueryParameter("certifyId"));
        assertEquals(certifyId, SPStaticUtils.getString("alipay_certify_id"));

        comeBack(hub);
        waitForToast("支付宝认证未完成");
        // Back on the hub, the unconfirmed check clears the saved id; SPStaticUtils.getString
        // returns an empty string for a missing key.
        assertEquals("", SPStaticUtils.getString("alipay_certify_id"));
        assertEquals("去认证", text(hub.get(), R.id.tv_alipay));
    }

    @Test
    public void alipayWaitsForTheRealPersonAndAValidIdNumber() {
        Account me = signIn("13800017008", 1, "Dee");
        installAlipay();
        ActivityController<? extends Activity> hubC = openHub();
        Activity hub = hubC.get();
        tap(hub, R.id.tv_alipay);
        assertEquals("请先进行真人认证", lastToast());
        assertNull(nextIntent());

        passRealPerson(me);
        // The hub only sees the new real-person result after it is brought back to the front.
        comeBack(hubC);
        waitFor(() -> "已认证".equals(text(hub, R.id.tv_real_people)));
        tap(hub, R.id.tv_alipay);
        Activity alipay = next().get();
        type(alipay, R.id.et_name, "张三");
        // Only 10 characters, so the ID format check fails and the screen stays open.
        type(alipay, R.id.et_id_card, "1101051949");
        tap(alipay, R.id.bt_submit);
        waitForToast("身份证号格式不正确");
        assertFalse(alipay.isFinishing());
    }

    @Test
    public void bindingAPhoneWithTheSmsCode() {
        Account me = signIn("13800017009", 1, "Dan");
        synchronized (store()) {
            me.phone = null; // signed up another way, with no phone
        }
        ActivityController<? extends Activity> hub = openHub();
        // The phone row has to load as unbound before it offers binding.
        waitFor(() -> "去绑定".equals(text(hub.get(), R.id.tv_phone)));
        tap(hub.get(), R.id.tv_phone);
        Activity bind = next().get();
        assertTrue(bind instanceof PhoneBindActivity_);

        type(bind, R.id.et_phone, "13900017009");
        tap(bind, R.id.tv_code);
        waitForToast("短信发送成功");
        String code;
        synchronized (store()) {
            // The code the Store recorded for the number, read the way the SMS would deliver it.
            code = store().smsCode("13900017009");
        }
        type(bind, R.id.et_code, code);
        tap(bind, R.id.tv_confirm);
        waitFor(bind::isFinishing);
        synchronized (store()) {
            assertEquals("13900017009", me.phone);
        }
        waitFor(() -> texts(hub.get()).contains("手机号码绑定成功"));
        waitFor(() -> "已绑定".equals(text(hub.get(), R.id.tv_phone)));
    }

    @Test
    public void aPhoneBindsOnlyWithItsRightCodeAndToOneAccount() {
        Account me = signIn("13800017010", 1, "Eli");
        synchronized (store()) {
            me.phone = null;
            // Another account already owns the number tried next, so sending a code to it is
            // refused.
            store().createAccount("13900017010", 2, "Fay");
        }
        Activity hub = openHub().get();
        tap(hub, R.id.tv_phone);
        Activity bind = next().get();
        type(bind, R.id.et_phone, "13900017010");
        tap(bind, R.id.tv_code);
        waitForToast("该手机号已绑定其他账号");

        // The code button counts down 30 seconds before it takes another tap.
        ShadowLooper.idleMainLooper(31, TimeUnit.SECONDS);
        type(bind, R.id.et_phone, "13900017011");
        tap(bind, R.id.tv_code);
        waitForToast("短信发送成功");
        String code;
        synchronized (store()) {
            code = store().smsCode("13900017011");
        }
        idle(1100);
        // A wrong code one step past the right one, wrapped and zero-padded to four digits: "0420"
        // gives "0421" and "9999" gives "0000", so it never equals a four-digit right code.
        type(bind, R.id.et_code, String.format("%04d", (Integer.parseInt(code) + 1) % 10000));
        tap(bind, R.id.tv_confirm);
        waitForToast("验证码错误");
        assertFalse(bind.isFinishing());
        synchronized (store()) {
            // A refused code leaves the account without a phone.
            assertNull(me.phone);
        }
    }
}
