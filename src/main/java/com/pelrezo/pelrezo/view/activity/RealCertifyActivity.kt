/*
 * Runs a two-page real-person verification screen. The first page lets the user take a photo and
 * record a video of at least 10 seconds; the second page is a result page whose button routes to
 * the main screen. Each capture goes through PictureSelector only after checkPermission passes,
 * and the resulting path is kept in photoPath or videoPath and previewed in the page's image view.
 * Submitting starts an ordered chain through the presenter: uploadVideo, then onVideoRegistered
 * uploads the photo, then onImageRegistered sends both object keys, and onPhotoVideoComplete ends
 * loading and shows a popup that closes the activity.
 */
package com.pelrezo.pelrezo.view.activity

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.pelrezo.base.rest.Callback
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.pelrezo.base.mvp.PortalActivity
import com.pelrezo.base.mvp.fragment.BaseMainFragment
import com.pelrezo.base.utils.PermissionManagerUtil
import com.pelrezo.base.widget.NoScrollViewPager
import com.pelrezo.base.widget.transform.GlideRoundTransform
import com.pelrezo.interfaces.beans.base.PortalMenuItem
import com.pelrezo.interfaces.presenter.IRealCertifyPresenter
import com.pelrezo.interfaces.view.IRealCertifyActivity
import com.pelrezo.pelrezo.R
import com.pelrezo.pelrezo.adapter.VpItemAdapter
import com.pelrezo.pelrezo.bean.VpItemBean
import com.pelrezo.pelrezo.view.popup.CertifyPopup
import com.pelrezo.pelrezo.view.popup.PermissionDisabledPopup
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.pelrezo.interfaces.base.IConfigService
import com.pelrezo.base.pictureselector.GlideEngine
import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.EActivity
import org.androidannotations.annotations.ViewById
import org.apache.log4j.Logger
import com.pelrezo.base.utils.PermissionUtils
import com.lxj.xpopup.XPopup
import com.pelrezo.interfaces.router.IRouterService
import javax.inject.Inject

/**
 * The layout comes from activity_real_certify, and vp_real_certify is bound before intiView runs.
 */
@EActivity(resName = "activity_real_certify")
class RealCertifyActivity : PortalActivity(), ViewPager.OnPageChangeListener, IRealCertifyActivity {
    @Inject
    lateinit var routerService: IRouterService

    @Inject
    lateinit var configService: IConfigService

    /**
     * Takes the upload requests and receives this activity's lifecycle calls; the upload chain
     * resumes in the overridden callbacks further down.
     */
    @Inject
    lateinit var realCertifyPersenter: IRealCertifyPresenter

    @ViewById(resName = "vp_real_certify")
    lateinit var vp_real_certify: NoScrollViewPager

    /**
     * Lazy, so the pages are inflated only when first needed; index 0 is the capture page and
     * index 1 the result page, matching the positions that setSelStatus and onBackPressed use.
     */
    private val adapter by lazy {
        VpItemAdapter(viewList)
    }

    private val viewList by lazy {
        arrayOf(VpItemBean(certifyView, "真人认证", ""), VpItemBean(resultView, "真人认证结果", ""))
    }
    private val certifyView by lazy {
        // Inflated without a parent, so every capture-page lookup below searches this view rather
        // than the activity layout.
        layoutInflater.inflate(R.layout.view_real_certify, null, false)
    }
    private val resultView by lazy {
        layoutInflater.inflate(R.layout.view_real_certify_result, null, false)
    }
    internal val iv_photo by lazy {
        certifyView.findViewById<ImageView>(R.id.iv_photo)
    }
    internal val iv_video by lazy {
        certifyView.findViewById<ImageView>(R.id.iv_video)
    }
    private val ll_photo by lazy {
        certifyView.findViewById<View>(R.id.ll_photo)
    }
    private val ll_video by lazy {
        certifyView.findViewById<View>(R.id.ll_video)
    }
    internal val ll_upload_photo by lazy {
        certifyView.findViewById<View>(R.id.ll_upload_photo)
    }
    internal val ll_upload_video by lazy {
        certifyView.findViewById<View>(R.id.ll_upload_video)
    }
    private val btn_next_real by lazy {
        certifyView.findViewById<TextView>(R.id.btn_next_real)
    }
    private val tv_skip by lazy {
        certifyView.findViewById<TextView>(R.id.tv_skip)
    }
    private val btn_vertify_result by lazy {
        resultView.findViewById<TextView>(R.id.btn_vertify_result)
    }

    /**
     * videoLocalMedia is what uploadVideo receives, while photoPath and videoPath are only tested
     * for blank before submitting; an empty path means nothing has been captured yet.
     */
    var videoLocalMedia: LocalMedia? = null
    var photoPath: String = ""
    var videoPath: String = ""
    /**
     * Filled by the registration callbacks; the video key is stored before the photo upload
     * starts, so both keys are set when uploadPhotoAndVideo runs.
     */
    private var videoObjectKey: String = ""
    private var photoObjectKey: String = ""
    /**
     * Index of the page now shown, read by onBackPressed to decide between leaving and going back
     * to page 0.
     */
    private var position = 0


    companion object {
        private val logger = Logger.getLogger(RealCertifyActivity::class.java)
    }

    @AfterViews
    fun intiView() {
        tv_skip.visibility = View.GONE
        btn_next_real.text = "提交审核"
        // With swiping off, pages change only when setSelStatus sets the current item.
        vp_real_certify.setScroll(false)
        vp_real_certify.adapter = adapter
        vp_real_certify.addOnPageChangeListener(this)
        setSelStatus(0)

        //拍照
        ll_photo.setOnClickListener {
            // Returns without opening the camera when checkPermission gives false; nothing here
            // reopens it after a grant, so the user has to tap again.
            if (!checkPermission()) return@setOnClickListener
            PictureSelector.create(this)
                    .openCamera(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.with())
                    .isUseCustomCamera(true)
                    .isCameraAroundState(true)
                    .isCompress(true)
                    .compressQuality(80)
                    .isAutoRotating(true)
                    .setButtonFeatures(257)
                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(list: MutableList<LocalMedia>?) {
                            list?.apply {
                                // Uses the compressed file when compression produced a path,
                                // otherwise the original; hiding the upload hint lets the rounded
                                // preview show.
                                photoPath = if (this[0].compressPath.isNotEmpty()) this[0].compressPath else this[0].realPath
                                ll_upload_photo.visibility = View.GONE
                                GlideEngine.with().loadImage(this@RealCertifyActivity, photoPath, GlideRoundTransform(this@RealCertifyActivity, 8), iv_photo)
                            }
                        }

                        override fun onCancel() {
                        }
                    })
        }

        //录视频
        ll_video.setOnClickListener {
            if (!checkPermission()) return@setOnClickListener
            // The camera opens only after the user confirms this dialog.
            XPopup.Builder(this).asConfirm("", "请录制大于10秒的视频", {
                PictureSelector.create(this)
                    .openCamera(PictureMimeType.ofVideo())
                    .imageEngine(GlideEngine.with())
                    .isUseCustomCamera(true)
                    .isCameraAroundState(true)
                    .recordVideoMinSecond(10)
                    .recordVideoSecond(15)
                    .isCompress(true)
                    .videoQuality(0)
                    .isCameraRotateImage(true)
                    .setButtonFeatures(258)
                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(list: MutableList<LocalMedia>?) {
                            list?.apply {
                                // The integer division treats duration as milliseconds and
                                // truncates, so 9,999 gives 9 and is rejected, while 10,000 gives
                                // 10 and is accepted.
                                if (this[0].duration / 1000 < 10) {
                                    toast("请录制大于10秒的视频")
                                    return
                                }
                                // Stored only after the length check passes, so a rejected
                                // recording leaves any earlier video and its preview in place.
                                videoLocalMedia = this[0]
                                videoPath = this[0].realPath
                                ll_upload_video.visibility = View.GONE
                                GlideEngine.with().loadImage(this@RealCertifyActivity, videoPath, GlideRoundTransform(this@RealCertifyActivity, 8), iv_video)
                            }
                        }

                        override fun onCancel() {
                        }
                    })
            }).show()
        }
        //下一步
        btn_next_real.setOnClickListener {
            // The photo is checked first, so when both captures are missing only the photo message
            // shows.
            when {
                photoPath.isBlank() -> {
                    toast("请重新拍摄照片")
                }
                videoPath.isBlank() -> {
                    toast("请重新录制视频")
                }
                else -> {
                    // This loading indicator stays up until a success or failure callback hides
                    // it.
                    showLoading("正在上传，请等待..")
                    // Only the video is sent here; the photo upload follows in onVideoRegistered.
                    videoLocalMedia?.apply {
                        realCertifyPersenter.uploadVideo(this@RealCertifyActivity, this@apply)
                    }
                }
            }
        }
        //跳过
        tv_skip.setOnClickListener {
            routerService.routeToPath(this, "/ui/pelrezo/main")
        }

        btn_vertify_result.setOnClickListener {
            routerService.routeToPath(this, "/ui/pelrezo/main")
        }
    }

    /**
     * Below API 23 it returns true at once. From 23 on, it requests whichever of the four
     * permissions are not yet granted, with request code 0, and then passes all four to
     * PermissionUtils with callbacks that set the flag. The value returned is whatever the flag
     * holds at that point: true if nothing was missing or onHasPermission ran, false after a
     * refusal callback.
     */
    private fun checkPermission(): Boolean {
        var hasPermission = false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val permissions = arrayOf<String>(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO
            )
            // Captured once per call; the refusal message built later is worded from this list,
            // not from a fresh check.
            var notYetPermission = permissions.filter {
                ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED
            }
            if (notYetPermission.isNotEmpty()) {
                PermissionUtils.requestMorePermissions(this, notYetPermission.toTypedArray(), 0)
            } else {
                hasPermission = true
            }
            PermissionUtils.onRequestMorePermissionsResult(this, permissions, object : PermissionUtils.PermissionCheckCallBack {
                override fun onHasPermission() {
                    hasPermission = true
                }

                override fun onUserHasAlreadyTurnedDown(vararg permission: String?) {
                    ToastUtils.make().setDurationIsLong(true).show("请允许读取相机权限")
                    // Saved through SPStaticUtils, so a later "don't ask again" refusal can tell
                    // that the user has refused before.
                    SPStaticUtils.put("has_already_turned_down", true)
                    hasPermission = false
                }

                override fun onUserHasAlreadyTurnedDownAndDontAsk(vararg permission: String?) {
                    // The first "don't ask again" refusal only records the flag. Each one after it
                    // shows a popup that explains which permissions are needed and offers the
                    // system settings.
                    var hasAlreadyTurnedDown = SPStaticUtils.getBoolean("has_already_turned_down", false)
                    if (!hasAlreadyTurnedDown) {
                        SPStaticUtils.put("has_already_turned_down", true)
                    } else {
                        // A single missing group gets its own sentence; otherwise the parts are
                        // joined. For example, if WRITE_EXTERNAL_STORAGE and CAMERA are missing,
                        // none of the three single cases match, the buffer becomes "读写手机存储" plus
                        // "、相机权限", and the message reads "为了完成认证，需要授权允许 读写手机存储、相机权限。".
                        var cameraReason: String = when {
                            (notYetPermission.contains(Manifest.permission.READ_EXTERNAL_STORAGE) ||
                                    notYetPermission.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)) &&
                                    !notYetPermission.contains(Manifest.permission.CAMERA) &&
                                    !notYetPermission.contains(Manifest.permission.RECORD_AUDIO) -> "为了完成认证，需要授权允许读写手机存储权限。"
                            !notYetPermission.contains(Manifest.permission.READ_EXTERNAL_STORAGE) &&
                                    !notYetPermission.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE) &&
                                    notYetPermission.contains(Manifest.permission.CAMERA) &&
                                    !notYetPermission.contains(Manifest.permission.RECORD_AUDIO) -> "为了完成认证，需要授权允许相机权限。"
                            !notYetPermission.contains(Manifest.permission.READ_EXTERNAL_STORAGE) &&
                                    !notYetPermission.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE) &&
                                    !notYetPermission.contains(Manifest.permission.CAMERA) &&
                                    notYetPermission.contains(Manifest.permission.RECORD_AUDIO) -> "为了完成认证，需要授权允许录音权限。"
                            else -> {
                                val buffer = StringBuffer()
                                if (notYetPermission.contains(Manifest.permission.READ_EXTERNAL_STORAGE) ||
                                    notYetPermission.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                ) {
                                    buffer.append("读写手机存储")
                                }
                                if (notYetPermission.contains(Manifest.permission.CAMERA)) {
                                    if (buffer.isNotEmpty()) {
                                        buffer.append("、相机权限")
                                    } else {
                                        buffer.append("相机权限")
                                    }
                                }
                                if (notYetPermission.contains(Manifest.permission.RECORD_AUDIO)) {
                                    if (buffer.isNotEmpty()) {
                                        buffer.append("、录音权限")
                                    } else {
                                        buffer.append("录音权限")
                                    }
                                }
                                "为了完成认证，需要授权允许 $buffer。"
                            }
                        }
                        XPopup.Builder(this@RealCertifyActivity)
                            .asCustom(PermissionDisabledPopup(this@RealCertifyActivity, cameraReason,
                                Callback {
                                    if (it) {
                                        PermissionManagerUtil.GoToEditSetting(this@RealCertifyActivity)
                                    }
                                })).show()
                    }
                    hasPermission = false
                }
            })
        } else {
            hasPermission = true
        }
        return hasPermission
    }

    /**
     * This is the third step. The photo key is stored, and both keys go out together with the
     * video key set in onVideoRegistered.
     */
    override fun onImageRegistered(registered: Boolean, objectKey: String, message: String) {
        if (registered) {
            photoObjectKey = objectKey
            realCertifyPersenter.uploadPhotoAndVideo(photoObjectKey, videoObjectKey)
        } else {
            // A failure ends the chain here: the message is shown and loading is cleared, with no
            // retry.
            toast(message)
            hideLoading()
        }

    }

    override fun isShowNetWorkAppMsg(isShow: Boolean) {
    }

    /**
     * Records the index, sets the center title to that page's title, and moves the pager to that
     * page.
     */
    private fun setSelStatus(position: Int) {
        this@RealCertifyActivity.position = position
        for (i in viewList.indices) {
            if (position == i) {
                createCenterTitle(viewList[position].title)
            }
            this.vp_real_certify.currentItem = position
        }
    }

    /**
     * On the result page, back returns to the capture page instead of leaving the activity.
     */
    override fun onBackPressed() {
        if (position == 0) {
            super.onBackPressed()
        } else {
            setSelStatus(0)
        }
    }

    override fun createPortalMenu() {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    /**
     * Keeps position and the title in step when the pager reports a page change.
     */
    override fun onPageSelected(position: Int) {
        setSelStatus(position)
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPortletMenuItemClick(menuItem: MenuItem, portlet: String, portletMenuItem: PortalMenuItem) {

    }

    override fun showUnreadMsgCount(fragment: BaseMainFragment, unReadMsgCount: Int) {
    }

    /**
     * The presenter gets this view before anything else uses it. This checkPermission call asks
     * for the permissions up front, and its result is not used.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        realCertifyPersenter.onCreate(this)
        checkPermission()
    }

    /**
     * Pairs with the presenter's onCreate call above, so the presenter releases this view when the
     * activity goes away.
     */
    override fun onDestroy() {
        super.onDestroy()
        realCertifyPersenter.onDestroy(this)
    }

    override fun showTitle(name: String) {
    }

    /**
     * This is the second step, after the video is accepted. Its key is stored, and then the photo
     * is uploaded from photoPath.
     */
    override fun onVideoRegistered(registered: Boolean, objectKey: String, message: String) {
        if (registered) {
            videoObjectKey = objectKey
            realCertifyPersenter.uploadPhoto(photoPath)
        } else {
            toast(message)
            hideLoading()
        }

    }

    /**
     * Loading is cleared and the message is shown on success and on failure. Only success shows
     * the popup, which cannot be dismissed by an outside touch and closes the activity from its
     * callback.
     */
    override fun onPhotoVideoComplete(registered: Boolean, message: String) {
        hideLoading()
        toast(message)
        if (!registered) return
        XPopup.Builder(this).dismissOnTouchOutside(false).asCustom(CertifyPopup(this, "真人信息已经上传完毕\n请等待管理员审核", R.drawable.img_checking, {
            finish()
        })).show()
    }

    override fun onZipping() {
    }

    /**
     * Only a failed zip clears loading; on success the indicator stays up for the rest of the
     * upload.
     */
    override fun onZippingComplete(b: Boolean) {
        if (!b) {
            hideLoading()
        }
    }
}
