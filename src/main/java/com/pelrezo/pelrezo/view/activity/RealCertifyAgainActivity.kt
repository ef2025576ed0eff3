/*
 * Lets a user redo real-person certification by reviewing an earlier status, picking an avatar,
 * taking a photo and recording a video, then submitting them through the injected presenter. The
 * status arrives as JSON in the "all_status" intent extra. For each item whose status is 3 and
 * whose remark is not blank, the remark is kept as that item's object key and shown as already
 * passed. A picked avatar is uploaded at once, while the photo and video are uploaded only when
 * the next button is tapped. Submission runs as a chain of presenter callbacks: the video goes
 * first if it has no key, then the photo if it has no key, then uploadPhotoAndVideo with both
 * keys, whose outcome arrives in onPhotoVideoComplete.
 */
package com.pelrezo.pelrezo.view.activity

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.GsonUtils
import com.bumptech.glide.Glide
import com.pelrezo.base.mvp.PortalActivity
import com.pelrezo.base.mvp.fragment.BaseMainFragment
import com.pelrezo.base.widget.transform.GlideCircleTransform
import com.pelrezo.base.widget.transform.GlideRoundTransform
import com.pelrezo.interfaces.beans.base.PortalMenuItem
import com.pelrezo.interfaces.beans.pelrezo.CertifyStatusBean
import com.pelrezo.interfaces.presenter.IRealCertifyAgainPresenter
import com.pelrezo.interfaces.view.IRealCertifyAgainActivity
import com.pelrezo.pelrezo.R
import com.pelrezo.pelrezo.view.popup.CertifyPopup
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.camera.CustomCameraView
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.pelrezo.interfaces.base.IConfigService
import com.pelrezo.base.pictureselector.GlideEngine
import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.EActivity
import org.androidannotations.annotations.ViewById
import org.apache.log4j.Logger
import com.lxj.xpopup.XPopup
import com.pelrezo.interfaces.router.IRouterService
import java.io.File
import javax.inject.Inject

@EActivity(resName = "activity_real_certify_again")
class RealCertifyAgainActivity : PortalActivity(), IRealCertifyAgainActivity {

    @Inject
    lateinit var configService: IConfigService

    @Inject
    lateinit var realCertifyAgainPersenter: IRealCertifyAgainPresenter

    @Inject
    lateinit var routerService: IRouterService

    @ViewById(resName = "iv_avatar")
    lateinit var iv_avatar: ImageView

    @ViewById(resName = "iv_avatar_pass")
    lateinit var iv_avatar_pass: ImageView

    @ViewById(resName = "iv_photo")
    lateinit var iv_photo: ImageView

    @ViewById(resName = "iv_photo_pass")
    lateinit var iv_photo_pass: ImageView

    @ViewById(resName = "iv_video")
    lateinit var iv_video: ImageView

    @ViewById(resName = "iv_video_pass")
    lateinit var iv_video_pass: ImageView

    @ViewById(resName = "btn_vertify_result")
    lateinit var btn_vertify_result: TextView

    @ViewById(resName = "tv_tishi")
    lateinit var tv_tishi: TextView

    @ViewById(resName = "btn_next_real")
    lateinit var btn_next_real: TextView

    /**
     * Read from the intent on first access; the !! throws if the extra is absent, so the blank
     * check in intiView only catches an empty or whitespace value.
     */
    private val allStatus: String by lazy { intent.getStringExtra("all_status")!! }
    /**
     * Parsed from allStatus in intiView and stays null when the extra is blank.
     */
    private var certifyStatus: CertifyStatusBean? = null
    /**
     * Kept with videoPath because the presenter's uploadVideo takes the LocalMedia itself, not a
     * path.
     */
    var videoLocalMedia: LocalMedia? = null
    var avatarPath = ""
    var photoPath = ""
    var videoPath = ""

    /**
     * A non-blank key means that item is already on the server. A key is set either from a status
     * remark or from a registration callback, and the next button chooses which uploads to run
     * from these keys.
     */
    private var avatarObjectKey = ""
    private var videoObjectKey = ""
    private var photoObjectKey = ""
    private var isUpload = false


    @AfterViews
    fun intiView() {
        if (allStatus.isNullOrBlank()) {
            return
        }
        // Every later read goes through certifyStatus?., so a bean with missing fields skips the
        // status 3 branches instead of failing.
        certifyStatus = GsonUtils.fromJson(allStatus, CertifyStatusBean::class.java)
        tv_tishi.text = certifyStatus?.real_people_remark
        // The avatar is treated as passed only for value 3 with a remark; the remark is then both
        // the stored key and the source of the image URL.
        if (certifyStatus?.avatar == 3 && !certifyStatus?.avatar_remark.isNullOrBlank()) {
            iv_avatar_pass.visibility = View.VISIBLE
            avatarObjectKey = certifyStatus?.avatar_remark!!
            val imageLoader = GlideEngine.with()
            // getCertifyUrl turns the stored object key into a loadable URL, so no fresh upload is
            // needed to show the image.
            val mUrl = realCertifyAgainPersenter.getCertifyUrl(certifyStatus?.avatar_remark!!)
            imageLoader.loadImage(this, mUrl, GlideCircleTransform(), iv_avatar)
        }
        if (certifyStatus?.real_people_photo == 3) {
            if (!certifyStatus?.real_people_photo_remark.isNullOrBlank()) {
                iv_photo_pass.visibility = View.VISIBLE
                photoObjectKey = certifyStatus?.real_people_photo_remark!!
                val imageLoader = GlideEngine.with()
                val mUrl = realCertifyAgainPersenter.getCertifyUrl(certifyStatus?.real_people_photo_remark!!)
                // The photo and video thumbnails use rounded corners of radius 10, while the
                // avatar uses a circle.
                imageLoader.loadImage(this, mUrl, GlideRoundTransform(this, 10), iv_photo)
            }
        }
        if (certifyStatus?.real_people_video == 3) {
            if (!certifyStatus?.real_people_video_remark.isNullOrBlank()) {
                iv_video_pass.visibility = View.VISIBLE
                videoObjectKey = certifyStatus?.real_people_video_remark!!
                val imageLoader = GlideEngine.with()
                val mUrl = realCertifyAgainPersenter.getCertifyUrl(certifyStatus?.real_people_video_remark!!)
                imageLoader.loadImage(this, mUrl, GlideRoundTransform(this, 10), iv_video)
            }
        }
        iv_avatar.setOnClickListener {
            // Picks one gallery image, crops it square with rotation off, compresses it at quality
            // 80 and names the crop after the current millisecond time.
            PictureSelector.create(this@RealCertifyAgainActivity).openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.with())
                    .selectionMode(PictureConfig.SINGLE)
                    .isSingleDirectReturn(true)
                    .isEnableCrop(true)
                    .rotateEnabled(false)
                    .renameCropFileName(System.currentTimeMillis().toString() + ".jpg")
                    .compressQuality(80)
                    .isCompress(true)
                    .withAspectRatio(1, 1)
                    .forResult(object : OnResultCallbackListener<LocalMedia?> {
                        override fun onResult(result: List<LocalMedia?>) {
                            logger.info(result)
                            if (result.isNotEmpty()) {
                                // prefer the compressed file, then the cropped one, then the original
                                avatarPath = when (result[0]?.compressPath?.length!! > 0) {
                                    true -> result[0]?.compressPath!!
                                    false -> if (result[0]?.cutPath?.length!! > 0) result[0]?.cutPath!! else result[0]?.realPath!!
                                }
                                GlideEngine.with().loadImage(this@RealCertifyAgainActivity, avatarPath!!, GlideCircleTransform(), iv_avatar)
                                // Upload starts as soon as the avatar is chosen; the loading state
                                // ends in presenter callbacks such as onUploadError.
                                if (avatarPath!!.isNotBlank()) {
                                    showLoading("正在上传..")
                                    realCertifyAgainPersenter.uploadAvatar(File(avatarPath))

                                } else {
                                    toast("请重新选择头像")
                                }
                            }
                        }

                        override fun onCancel() {}
                    })
        }

        // Tapping the photo opens the camera only while isUpload is false; otherwise it just
        // reloads photoPath into the view.
        iv_photo.setOnClickListener {
            //拍照
            if (!isUpload) {
                // Uses the library's custom camera with the capture button only, so the user
                // cannot record video here.
                PictureSelector.create(this@RealCertifyAgainActivity)
                        .openCamera(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.with())
                        .isUseCustomCamera(true)
                        .isCameraAroundState(true)
                        .isCompress(true)
                        .compressQuality(80)
                        .isAutoRotating(true)
                        .setButtonFeatures(CustomCameraView.BUTTON_STATE_ONLY_CAPTURE)
                        .forResult(object : OnResultCallbackListener<LocalMedia> {
                            override fun onResult(list: List<LocalMedia>?) {
                                if (list != null) {
                                    // Falls back to realPath when compression produced no path;
                                    // unlike the avatar, a cropped path is never considered.
                                    photoPath = list[0]?.compressPath ?: ""
                                    if (photoPath.length > 0) photoPath = list[0]?.compressPath!! else photoPath = list[0]?.realPath!!
                                    GlideEngine.with().loadImage(this@RealCertifyAgainActivity, photoPath, GlideRoundTransform(this@RealCertifyAgainActivity, 10), iv_photo)

                                }
                            }

                            override fun onCancel() {}
                        })
            } else {
                Glide.with(this).load(photoPath).into(iv_photo)
            }
        }
        iv_video.setOnClickListener {
            // Recording opens only after the user confirms the reminder; the lambda is the confirm
            // action.
            val infoPopup = XPopup.Builder(this).asConfirm("", "请录制大于10秒的视频") {

                PictureSelector.create(this@RealCertifyAgainActivity)
                        .openCamera(PictureMimeType.ofVideo())
                        .imageEngine(GlideEngine.with())
                        .isUseCustomCamera(true)
                        .isCameraAroundState(true)
                        .recordVideoMinSecond(10)
                        .recordVideoSecond(15)
                        .isCompress(true)
                        .videoQuality(0)
                        .isCameraRotateImage(true)
                        .setButtonFeatures(CustomCameraView.BUTTON_STATE_ONLY_RECORDER)
                        .forResult(object : OnResultCallbackListener<LocalMedia> {
                            override fun onResult(list: List<LocalMedia?>?) {
                                if (list != null) {
                                    // duration is in milliseconds and the division is
                                    // whole-number: 9500 gives 9 and is rejected, 10200 gives 10
                                    // and is accepted.
                                    if (list[0]?.duration!! / 1000 < 10) {
                                        toast("请录制大于10秒的视频")
                                        return
                                    } else {
                                        videoLocalMedia = list[0]
                                        // The uncompressed realPath is kept for the thumbnail and
                                        // for the check on the next button.
                                        videoPath = list[0]?.realPath!!
                                        GlideEngine.with().loadImage(this@RealCertifyAgainActivity, videoPath, GlideRoundTransform(this@RealCertifyAgainActivity, 10), iv_video)
                                    }
                                }
                            }

                            override fun onCancel() {

                            }
                        })
            }
            infoPopup.show()
        }
        btn_next_real.setOnClickListener {
            // Each item needs either an existing object key or a newly picked local path before
            // anything is uploaded.
            if (avatarObjectKey.isBlank() && avatarPath.isBlank()) {
                toast("请重新上传头像")
                return@setOnClickListener
            }
            if (photoObjectKey.isBlank() && photoPath.isBlank()) {
                toast("请重新上传照片")
                return@setOnClickListener
            }
            if (videoObjectKey.isBlank() && videoPath.isBlank()) {
                toast("请重新上传视频")
                return@setOnClickListener
            }
            showLoading("正在上传，请等待..")
            // Example: photo key already known and a new video picked leads to uploadVideo, then
            // onVideoRegistered sees the photo key and calls uploadPhotoAndVideo. With both keys
            // known, the combined call is made directly.
            if (videoObjectKey.isNullOrBlank()) {
                videoLocalMedia?.let { it1 -> realCertifyAgainPersenter.uploadVideo(this, it1) }
            } else {
                if (photoObjectKey.isNullOrBlank()) {
                    realCertifyAgainPersenter.uploadPhoto(photoPath)
                } else {
                    realCertifyAgainPersenter.uploadPhotoAndVideo(photoObjectKey, videoObjectKey)
                }
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter is attached after super.onCreate so its callbacks can reach this view.
        realCertifyAgainPersenter.onCreate(this)
    }


    override fun onDestroy() {
        super.onDestroy()
        // Detaches this view from the presenter when the activity is destroyed.
        realCertifyAgainPersenter.onDestroy(this)
    }

    companion object {

        private val logger = Logger.getLogger(RealCertifyAgainActivity::class.java)
    }

    /**
     * Left empty, so this interface event has no effect on this screen.
     */
    override fun isShowNetWorkAppMsg(isShow: Boolean) {
    }

    override fun onZipping() {

    }

    /**
     * Only a failure ends the loading state here; on success the registration callbacks carry the
     * chain on.
     */
    override fun onZippingComplete(success: Boolean) {
        if (!success) {
            hideLoading()
        }
    }

    /**
     * A registered photo is the last missing piece, so the combined submit follows at once with
     * the current video key.
     */
    override fun onImageRegistered(success: Boolean, objectKey: String, message: String) {
        if (success) {
            photoObjectKey = objectKey
            realCertifyAgainPersenter.uploadPhotoAndVideo(photoObjectKey, videoObjectKey)
        } else {
            toast(message)
            hideLoading()
        }
    }

    override fun onVideoRegistered(success: Boolean, objectKey: String, message: String) {
        if (success) {
            videoObjectKey = objectKey
            // A video that was uploaded first still needs the photo, unless the photo key came
            // from the earlier status.
            if (photoObjectKey.isNullOrBlank()) {
                realCertifyAgainPersenter.uploadPhoto(photoPath)
            } else {
                realCertifyAgainPersenter.uploadPhotoAndVideo(photoObjectKey, videoObjectKey)
            }
        } else {
            toast(message)
            hideLoading()
        }
    }

    /**
     * Any upload failure stops the chain; the loading state ends and the message is shown, so the
     * user can tap next again.
     */
    override fun onUploadError(success: Boolean, message: String) {
        hideLoading()
        toast(message)
    }

    override fun createPortalMenu() {

    }

    override fun showUnreadMsgCount(fragment: BaseMainFragment, count: Int) {
    }

    override fun showTitle(name: String) {
    }

    override fun onPortletMenuItemClick(menuItem: MenuItem, portlet: String, portletMenuItem: PortalMenuItem) {
    }

    /**
     * The result popup is shown only on success. Tapping outside cannot dismiss it,
     * and its callback finishes the activity.
     */
    override fun onPhotoVideoComplete(success: Boolean, message: String) {
        hideLoading()
        toast(message)
        // On failure the activity stays open with the message shown, so the user can retry.
        if (!success) {
            return
        }
        XPopup.Builder(this).dismissOnTouchOutside(false).asCustom(
            CertifyPopup(this, "真人信息已经上传完毕\n请等待管理员审核", R.drawable.img_checking, backCall = { finish() })
        ).show()
    }
}
