/*
 * Collects a new user's profile and, for female users, a live photo and a short video, across
 * three pages held in a pager. Every tap goes through onClick, which checks the local fields and
 * passes the work to the injected presenter. The presenter answers through the view callbacks
 * below, which move the pager or open the main screen. Those callbacks include updateInfo,
 * onVideoRegistered, onImageRegistered and onPhotoVideoComplete. The pickers write shared fields
 * that are read again at submit time: sex, age, birthday, the media paths and object keys, and
 * invitationCode. The presenter is bound in onCreate and released in onDestroy.
 */
package com.pelrezo.pelrezo.view.activity

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.TimeUtils
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.pelrezo.base.mvp.BaseAppCompactActivity
import com.pelrezo.base.rest.WebApi
import com.pelrezo.base.widget.NoScrollViewPager
import com.pelrezo.base.widget.transform.GlideRoundTransform
import com.pelrezo.interfaces.presenter.IInfoEntryPresenter
import com.pelrezo.interfaces.service.IImService
import com.pelrezo.interfaces.service.ILoginService
import com.pelrezo.interfaces.service.IOssService
import com.pelrezo.interfaces.view.IInfoEntryActivity
import com.pelrezo.pelrezo.R
import com.pelrezo.pelrezo.adapter.VpItemAdapter
import com.pelrezo.pelrezo.bean.VpItemBean
import com.pelrezo.pelrezo.view.popup.ErrorPopup
import com.pelrezo.pelrezo.view.popup.InvitationCodePopup
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopupext.popup.TimePickerPopup
import com.pelrezo.interfaces.base.IConfigService
import com.pelrezo.base.pictureselector.GlideEngine
import com.lxj.xpopupext.listener.TimePickerListener
import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.EActivity
import org.androidannotations.annotations.ViewById
import org.apache.commons.io.FileUtils
import org.apache.log4j.Logger
import com.github.gzuliyujiang.wheelpicker.OptionPicker
import com.lxj.xpopup.XPopup
import com.pelrezo.interfaces.router.IRouterService
import com.pelrezo.base.utils.Utils
import com.pelrezo.base.utils.PermissionUtils
import com.pelrezo.pelrezo.view.activity.zhenghun.picker.PickerOptions
import java.io.File
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

@EActivity(resName = "activity_info_entry")
open class InfoEntryActivity : BaseAppCompactActivity(), IInfoEntryActivity,
    ViewPager.OnPageChangeListener,
    View.OnClickListener {
    /**
     * Supplies the current client. updateInfo reads that client's sex, not this activity's sex
     * field, to choose the next step.
     */
    @Inject
    lateinit var loginService: ILoginService

    @Inject
    lateinit var configService: IConfigService

    /**
     * All requests go through this presenter. It reports back through the IInfoEntryActivity
     * callbacks implemented below.
     */
    @Inject
    lateinit var infoEntryPresenter: IInfoEntryPresenter

    @Inject
    lateinit var imService: IImService

    @Inject
    lateinit var webApi: WebApi

    @Inject
    lateinit var loginServiceImpl: ILoginService

    @Inject
    lateinit var ossService: IOssService

    @Inject
    lateinit var routerService: IRouterService

    /**
     * This class changes pages only with setCurrentItem: page 0 at start, page 1 after a
     * successful female submit and page 2 after the uploads.
     */
    @ViewById(resName = "vp_info_entry")
    lateinit var vp_info_entry: NoScrollViewPager

    /**
     * The profile page is inflated lazily with no parent and handed to the pager through viewList.
     * Any lookup below on infoView forces this inflation.
     */
    private val infoView by lazy {
        layoutInflater.inflate(R.layout.view_info_entry, null, false)
    }

    private val certifyView by lazy {
        layoutInflater.inflate(R.layout.view_real_certify, null, false)
    }

    private val certifyResultView by lazy {
        layoutInflater.inflate(R.layout.view_real_certify_result, null, false)
    }

    /**
     * The order of this array fixes the page indices used by goToStep and setSelStatus: 0 is the
     * profile, 1 is photo and video capture, 2 is the result.
     */
    private val viewList by lazy {
        arrayOf(
            VpItemBean(infoView, "用户信息", ""),
            VpItemBean(certifyView, "真人认证", ""),
            VpItemBean(certifyResultView, "认证结果", "")
        )
    }

    private val adapter by lazy {
        VpItemAdapter(viewList)
    }

    /**
     * Views of the profile page, each looked up once on first use.
     */
    private val tv_invitation_code by lazy {
        infoView.findViewById<TextView>(R.id.tv_invitation_code)
    }
    private val et_nickname by lazy {
        infoView.findViewById<EditText>(R.id.et_nickname)
    }
    internal val tv_birthday by lazy {
        infoView.findViewById<TextView>(R.id.tv_birthday)
    }
    private val ll_birthday_choose by lazy {
        infoView.findViewById<LinearLayout>(R.id.ll_birthday_choose)
    }
    private val ll_input_name by lazy {
        infoView.findViewById<LinearLayout>(R.id.ll_input_name)
    }
    private val tv_random_nickname by lazy {
        infoView.findViewById<TextView>(R.id.tv_random_nickname)
    }
    private val btn_next_info by lazy {
        infoView.findViewById<TextView>(R.id.btn_next_info)
    }
    private val tv_switch by lazy {
        infoView.findViewById<TextView>(R.id.tv_switch)
    }
    private val tv_customer_service by lazy {
        infoView.findViewById<TextView>(R.id.tv_customer_service)
    }
    private val tv_name_tips by lazy {
        infoView.findViewById<TextView>(R.id.tv_name_tips)
    }
    private val tv_age_tips by lazy {
        infoView.findViewById<TextView>(R.id.tv_age_tips)
    }
    private val rl_avatar_man by lazy {
        infoView.findViewById<View>(R.id.rl_avatar_man)
    }
    private val rl_avatar_women by lazy {
        infoView.findViewById<View>(R.id.rl_avatar_women)
    }
    private val iv_avatar_women by lazy {
        infoView.findViewById<ImageView>(R.id.iv_avatar_women)
    }
    private val iv_avatar by lazy {
        infoView.findViewById<ImageView>(R.id.iv_avatar)
    }
    private val iv_camera_nv by lazy {
        infoView.findViewById<ImageView>(R.id.iv_camera_nv)
    }
    private val iv_camera_nan by lazy {
        infoView.findViewById<ImageView>(R.id.iv_camera_nan)
    }
    private val tv_nan by lazy {
        infoView.findViewById<View>(R.id.tv_nan)
    }
    private val tv_nv by lazy {
        infoView.findViewById<View>(R.id.tv_nv)
    }

    /**
     * Views of the capture page. The internal ones can also be reached from other code in the same
     * module.
     */
    private val v_top by lazy {
        certifyView.findViewById<View>(R.id.v_top)
    }
    private val iv_photo by lazy {
        certifyView.findViewById<ImageView>(R.id.iv_photo)
    }
    internal val iv_video by lazy {
        certifyView.findViewById<ImageView>(R.id.iv_video)
    }

    internal val ll_upload_video by lazy {
        certifyView.findViewById<View>(R.id.ll_upload_video)
    }
    private val ll_upload_photo by lazy {
        certifyView.findViewById<View>(R.id.ll_upload_photo)
    }
    private val btn_next_real by lazy {
        certifyView.findViewById<TextView>(R.id.btn_next_real)
    }
    private val tv_skip by lazy {
        certifyView.findViewById<TextView>(R.id.tv_skip)
    }

    /**
     * The only clickable view on the result page. It leads to the main screen, as tv_skip does.
     */
    private val btn_vertify_result by lazy {
        certifyResultView.findViewById<TextView>(R.id.btn_vertify_result)
    }
    /**
     * Index of the page last passed to setSelStatus.
     */
    private var position = 0

    private var sex = 1 //1 表示男性 2 表示女性
    /**
     * Age in whole years. 0 means no age has been picked yet, and only then do selectMan and the
     * female branch write their default age label.
     */
    internal var age: Int = 0
    /**
     * yyyy-MM-dd text sent to submitInfo. When it is still empty at submit time, doRegister
     * derives it from the age label.
     */
    internal var birthday: String = ""
    /**
     * Media of the recorded clip. btn_next_real starts no upload while this is null.
     */
    internal var videoLocalMedia: LocalMedia? = null

    /**
     * Avatar file chosen in the gallery. It is required only when sex is 2, and it is sent as a
     * File whenever it is not blank.
     */
    private var avatarPath: String = ""
    private var photoPath: String = ""
    internal var videoPath: String = ""
    /**
     * Object keys returned for the uploaded video and photo, sent together in uploadPhotoAndVideo.
     */
    private var videoObjectKey: String = ""
    private var photoObjectKey: String = ""
    /**
     * Set when the invitation popup returns, and reset to empty if onInvitationCode reports that
     * the code does not exist.
     */
    private var invitationCode: String = "" //邀请码

    /**
     * Reset to -1 on every sex change and passed unchanged to submitInfo.
     */
    private var emotionalState =
        -1 // 情感状态

    // 出生日期选择弹窗，默认定位在 18 年前
    private val yearPopup: BasePopupView by lazy {
        val startDate = Calendar.getInstance()
        startDate.set(1900, 1, 1)
        val endDate = Calendar.getInstance()
        val defaultDate = Calendar.getInstance()
        defaultDate.add(Calendar.YEAR, -18)
        defaultDate.set(Calendar.MONTH, 0)
        defaultDate.set(Calendar.DATE, 0)
        val picker = TimePickerPopup(this)
            .setDateRange(startDate, endDate)
            .setDefaultDate(defaultDate)
            .setTimePickerListener(object : TimePickerListener {
                override fun onTimeConfirm(date: Date?, view: View?) {
                    if (date == null) {
                        return
                    }
                    val currentYear = Calendar.getInstance().get(Calendar.YEAR)
                    val yearCalendar = Calendar.getInstance()
                    yearCalendar.time = date
                    val year = yearCalendar.get(Calendar.YEAR)
                    val monthCalendar = Calendar.getInstance()
                    monthCalendar.time = date
                    val month = monthCalendar.get(Calendar.MONTH)
                    val dayCalendar = Calendar.getInstance()
                    dayCalendar.time = date
                    val day = dayCalendar.get(Calendar.DATE)
                    age = currentYear - year
                    val realMonth = month + 1
                    tv_birthday.text = "$year $realMonth $day"
                    val monthText = if (realMonth < 10) "0$realMonth" else realMonth.toString()
                    val dayText = if (day < 10) "0$day" else day.toString()
                    birthday = "$year-$monthText-$dayText"
                    if (age < 18) {
                        toast("未满18岁禁止使用")
                        return
                    }
                    if (age > 100) {
                        toast("请选择有效的年龄")
                    }
                }

                override fun onTimeChanged(date: Date?) {}
            })
        XPopup.Builder(this).asCustom(picker)
    }

    /**
     * Registers this activity as the click handler for every interactive view, underlines the
     * customer service link and shows page 0. It also asks for a random nickname and starts IM
     * when a token is saved.
     */
    @AfterViews
    fun initView() {
        vp_info_entry.setScroll(false)
        vp_info_entry.adapter = adapter
        vp_info_entry.addOnPageChangeListener(this)
        tv_birthday.setOnClickListener(this)
        ll_birthday_choose.setOnClickListener(this)
        tv_random_nickname.setOnClickListener(this)
        btn_next_info.setOnClickListener(this)
        iv_photo.setOnClickListener(this)
        iv_video.setOnClickListener(this)
        btn_next_real.setOnClickListener(this)
        tv_skip.setOnClickListener(this)
        tv_switch.setOnClickListener(this)
        btn_vertify_result.setOnClickListener(this)
        tv_customer_service.setOnClickListener(this)
        tv_invitation_code.setOnClickListener(this)
        rl_avatar_man.setOnClickListener(this)
        rl_avatar_women.setOnClickListener(this)
        iv_camera_nan.setOnClickListener(this)
        iv_camera_nv.setOnClickListener(this)

        //下划线
        tv_customer_service.paint.flags = Paint.UNDERLINE_TEXT_FLAG

        //设置最顶部view
        v_top.visibility = VISIBLE

        // 默认第一步
        setSelStatus(0)

        //初始化昵称
        infoEntryPresenter.getNickname()

        //im 初始化
        initIMClient()

        // Starts in the male state: sex 1, age label 40 while no age is picked, and a nickname
        // request if the field is still empty.
        selectMan()
    }

    /**
     * 使用保存的融云 token 初始化 IM
     * */
    private fun initIMClient() {
        // Nothing happens when no token is stored. Otherwise the saved token and the client from
        // loginService are both passed to imService.
        if (!SPStaticUtils.getString("rongyun_token").isNullOrBlank()) {
            val client = loginService.getClient()
            imService.initIMService(SPStaticUtils.getString("rongyun_token"), client)
        }
    }

    /**
     * Returns true at once below API 23, or when storage, camera and microphone permissions are
     * all held. Otherwise it requests the missing ones with request code 0 and registers a check
     * whose callback sets granted when all are held. The capture branches in onClick stop when the
     * result is false.
     */
    private fun checkPermission(): Boolean {
        var granted = false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val permissions = arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO
            )

            val requestPermissions = mutableListOf<String>()
            for (permission in permissions) {
                if (ContextCompat.checkSelfPermission(
                        this,
                        permission
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    requestPermissions.add(permission)
                }
            }
            if (requestPermissions.isNotEmpty()) {
                PermissionUtils.requestMorePermissions(this, requestPermissions.toTypedArray(), 0)
            } else {
                granted = true
            }

            PermissionUtils.checkMorePermissions(this, permissions) { allGranted ->
                if (allGranted) {
                    requestPermissions.clear()
                    granted = true
                }
            }
        } else {
            granted = true
        }
        return granted
    }


    /**
     * 清理之前的裁剪文件
     * */
    private fun clearCropPictureCache() {
        val path = configService.cropCachePath()
        val file = File(path)
        if (file.exists()) {
            FileUtils.forceDelete(file)
        }
    }


    /**
     * 进入下一步
     * */
    private fun goToStep(position: Int) {
        // Animated switch to a page index from viewList.
        vp_info_entry.setCurrentItem(position, true)
    }

    /**
     * 当全部都填写完成时，高亮开始心动之旅
     * */
    private fun isHighlight() {
        // Switches to the other button background only when both the nickname and the age label
        // hold text. It is called after an age is picked.
        if (et_nickname.text.toString().isNotEmpty() && tv_birthday.text.toString()
                .isNotEmpty()
        ) {
            btn_next_info.setBackgroundResource(R.drawable.bg_red_info_round_big_t)

        } else {
            btn_next_info.setBackgroundResource(R.drawable.bg_red_info_round_big)
        }
    }

    /**
     * 设置tab的选择状态
     */
    private fun setSelStatus(position: Int) {
        // Records the page index in position. It is called with 0 from initView and on every page
        // change.
        this.position = position
        for (i in 0 until viewList.size) {
            vp_info_entry.setCurrentItem(position)
        }
    }

    /**
     * 注册用户信息
     * @param nickname 昵称
     * */
    private fun doRegister(infoEntryActivity: InfoEntryActivity, nickname: String) {
        // 没有生日信息时根据年龄生成一个生日
        if (infoEntryActivity.birthday.isEmpty() && infoEntryActivity.tv_birthday.text.isNotEmpty()) {
            // Derives a birthday when no age was picked: the current year minus the number in the
            // age label, on 1 January. With the male default label 40 and no pick, a current year
            // Y gives (Y-40)-01-01.
            infoEntryActivity.birthday =
                "${
                    TimeUtils.millis2String(System.currentTimeMillis(), "yyyy")
                        .toString().toInt() - infoEntryActivity.tv_birthday.text.toString()
                        .toInt()
                }-01-01"
        }
        // The avatar goes with the request as a File only when a path was chosen. Otherwise the
        // overload without a file is used, with the same other fields.
        if (infoEntryActivity.avatarPath.isNotBlank()) {
            infoEntryPresenter.submitInfo(
                infoEntryActivity.sex, nickname,
                infoEntryActivity.birthday,
                infoEntryActivity.emotionalState,
                File(
                    infoEntryActivity.avatarPath
                ),
                infoEntryActivity.invitationCode
            )
        } else {
            infoEntryPresenter.submitInfo(
                infoEntryActivity.sex, nickname,
                infoEntryActivity.birthday,
                infoEntryActivity.emotionalState,
                infoEntryActivity.invitationCode
            )
        }

    }

    /**
     * Presenter callbacks for a rejected submit. Each shows the reason and hides the loading shown
     * by btn_next_info.
     */
    override fun noNickname() {
        toast("昵称不能为为空，请输入昵称")
        hideLoading()
    }

    override fun noAvatar() {
        toast("头像文件不存在，请重新选择")
        hideLoading()
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {

    }

    /**
     * Keeps position in step with the page the pager reports.
     */
    override fun onPageSelected(position: Int) {
        setSelStatus(position)
    }

    override fun onPageScrollStateChanged(state: Int) {
        logger.info(state)
    }

    /**
     * One dispatch for every view registered in initView, keyed by view id. A null view matches no
     * branch.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.rl_avatar_man -> {
                selectMan()
            }
            // Female state: swaps the avatar images, shows the female camera icon, sets sex 2 and
            // resets emotionalState. It writes the default age label 30 only while no age has been
            // picked.
            R.id.rl_avatar_women -> {
                iv_avatar.setImageResource(R.drawable.ic_man_nor)
                iv_avatar_women.setImageResource(R.drawable.ic_frame_select)
                tv_nan.isSelected = false
                tv_nv.isSelected = true
                iv_camera_nan.visibility = GONE
                iv_camera_nv.visibility = VISIBLE
                sex = 2 // 明确性别为女性
                emotionalState = -1
                btn_next_info.text = "下一步"
                if (age == 0) {
                    tv_birthday.text = "30"
                }

                if (et_nickname.text.toString().isEmpty()) {
                    infoEntryPresenter.getNickname()
                }
            }
            // Age picker, whose options are ages in years. Picking 25 sets age to 25, the label to
            // 25 and birthday to the current year minus 25 on 1 January. It then hides the age tip
            // and refreshes the button background.
            R.id.tv_birthday, R.id.ll_birthday_choose -> {
                //生日
                val pop = OptionPicker(this)
                pop.setOnOptionPickedListener { position, option ->
                    birthday =
                        "${
                            TimeUtils.millis2String(System.currentTimeMillis(), "yyyy")
                                .toString().toInt() - option.toString().toInt()
                        }-01-01"
                    age = option.toString().toInt()
                    tv_birthday.text = option.toString()
                    tv_age_tips.visibility = GONE
                    isHighlight()
                }
                // The default selected index depends on sex: 7 when sex is 2, 12 otherwise,
                // counted into the PickerOptions list.
                pop.setData(PickerOptions.create())
                var anInt = 0
                anInt = if (sex == 2) {
                    7
                } else {
                    12
                }
                pop.setDefaultPosition(anInt) // 默认选中的位置
                pop.show()
            }
            R.id.tv_random_nickname -> {
                // Shakes the link as feedback. The new name arrives in onRandomNickname.
                YoYo.with(Techniques.Shake).playOn(tv_random_nickname)
                infoEntryPresenter.getNickname()
            }
            R.id.tv_customer_service -> {
                // isFastDoubleClick drops repeated taps so the presenter is not called twice.
                if (Utils.isFastDoubleClick()) {
                    return
                }
                infoEntryPresenter.customerService(this)
            }
            // Checks run in order and stop at the first failure with a toast: an avatar when sex
            // is 2, then a non-blank nickname. The nickname is trimmed before it is sent.
            R.id.btn_next_info -> {
                if (Utils.isFastDoubleClick()) {
                    return
                }

                //女性必须上传头像
                if (sex == 2) {
                    if (avatarPath.isBlank()) {
                        toast("请选择头像")
                        return
                    }
                }

                if (et_nickname.text.isNullOrBlank()) {
                    toast("昵称不能为空")
                    return
                }

                //性别选项
                if (sex == -1) {
                    toast("请选择性别")
                    return
                }

                val nickname = et_nickname.text.toString().trim()
                //提交用户信息
                showLoading()

                // Both flags are stored before the request, so they stay set even if the submit
                // then fails.
                SPStaticUtils.put("is_show_edit_info_tishi", true)
                SPStaticUtils.put("is_show_award_popup", true)
                doRegister(this, nickname)
            }

            R.id.iv_camera_nan, R.id.iv_camera_nv -> {
                // Picks one image from the gallery, crops it to 1:1 and compresses it at quality
                // 80. The crop file is named after the current time in milliseconds.
                PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.with())
                    .selectionMode(1)
                    .isSingleDirectReturn(true)//单选时选择后直接返回结果
                    .isEnableCrop(true)
                    .rotateEnabled(false)
                    .renameCropFileName(System.currentTimeMillis().toString() + ".jpg")
                    .compressQuality(80).isCompress(true)
                    .withAspectRatio(1, 1) //裁剪比例
                    .forResult(object : OnResultCallbackListener<LocalMedia?> {
                        override fun onResult(result: List<LocalMedia?>) {
                            logger.info(result)
                            if (result.isNotEmpty()) {
                                try {
                                    // Path preference is the cropped file, then the compressed
                                    // file, then the original. An exception here leaves avatarPath
                                    // unchanged, and the preview then loads whatever it still
                                    // holds.
                                    avatarPath = if (result[0]!!.cutPath.isNotEmpty()) {
                                        result[0]!!.cutPath
                                    } else if (result[0]!!.compressPath.isNotEmpty()) {
                                        result[0]!!.compressPath
                                    } else {
                                        result[0]!!.realPath
                                    }
                                } catch (e: Exception) {
                                }

                                // The preview goes to the avatar of the currently selected sex.
                                val image = if (sex == 2) {
                                    iv_avatar_women
                                } else {
                                    iv_avatar
                                }
                                GlideEngine.with().loadImage(
                                    this@InfoEntryActivity,
                                    avatarPath,
                                    GlideRoundTransform(v!!.context),
                                    image
                                )
                            }
                        }

                        override fun onCancel() {}
                    })
            }
            R.id.iv_photo -> {
                //检查权限
                if (!checkPermission()) {
                    return
                }

                // Opens the custom camera for a still image only, compressed at quality 80.
                PictureSelector.create(this)
                    .openCamera(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.with())
                    .isUseCustomCamera(true)
                    .isCameraAroundState(true)
                    .isCompress(true)
                    .compressQuality(80)
                    .isAutoRotating(true)
                    .setButtonFeatures(257) // 仅拍照
                    .forResult(object : OnResultCallbackListener<LocalMedia?> {
                        override fun onResult(result: List<LocalMedia?>?) {
                            if (result != null) {
                                // The compressed path is preferred over the original. The upload
                                // hint is hidden once a photo exists.
                                photoPath = if (result[0]!!.compressPath.isNotEmpty()) {
                                    result[0]!!.compressPath
                                } else {
                                    result[0]!!.realPath
                                }
                                ll_upload_photo.visibility = GONE
                                GlideEngine.with().loadImage(
                                    this@InfoEntryActivity,
                                    photoPath,
                                    GlideRoundTransform(this@InfoEntryActivity, 12),
                                    iv_photo
                                )
                            }
                        }

                        override fun onCancel() {}
                    })
            }
            R.id.iv_video -> {

                //检查权限
                if (!checkPermission()) {
                    return
                }

                // The dialog states the 10-second rule before the camera opens. The recorder
                // itself is limited to between 10 and 15 seconds.
                XPopup.Builder(this).asConfirm("", "请录制大于10秒的视频") {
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
                        .setButtonFeatures(258) // 仅录像
                        .forResult(object : OnResultCallbackListener<LocalMedia?> {
                            override fun onResult(result: List<LocalMedia?>?) {
                                if (result != null) {
                                    // Duration is in milliseconds and divided as a whole number,
                                    // so 9,999 ms gives 9 and is rejected, while 10,000 ms passes.
                                    // A rejected clip leaves the earlier video fields as they
                                    // were.
                                    if ((result[0]!!.duration / 1000) < 10) {
                                        toast("请录制大于10秒的视频")
                                        return
                                    }
                                    videoLocalMedia = result[0]
                                    // The original path is kept for the preview. The LocalMedia
                                    // object itself is what uploadVideo later receives.
                                    videoPath = result[0]!!.realPath
                                    ll_upload_video.visibility = GONE

                                    GlideEngine.with().loadImage(
                                        this@InfoEntryActivity,
                                        videoPath,
                                        GlideRoundTransform(this@InfoEntryActivity, 12),
                                        iv_video
                                    )
                                }
                            }

                            override fun onCancel() {}
                        })
                }.show()

            }
            // Needs both a photo path and a video path. The video is uploaded first;
            // onVideoRegistered then starts the photo upload, and onImageRegistered sends both
            // keys.
            R.id.btn_next_real -> {
                if (Utils.isFastDoubleClick()) {
                    return
                }

                if (photoPath.isBlank()) {
                    toast("请拍摄照片")
                    return
                }

                if (videoPath.isBlank()) {
                    toast("请录制视频")
                    return
                }

                videoLocalMedia?.let {
                    showLoading("正在上传，请等待..")

                    // The flag is stored before the upload starts, so it stays set even if the
                    // upload fails.
                    SPStaticUtils.put("is_show_female_daily_popup", true)
                    infoEntryPresenter.uploadVideo(this@InfoEntryActivity, it)
                }
            }

            // Both views open the main screen and close this activity.
            R.id.tv_skip, R.id.btn_vertify_result -> {
                //进入主页
                routerService.routeToPath(this@InfoEntryActivity, "/ui/pelrezo/main")
                finish()
            }
            R.id.tv_invitation_code -> {
                //邀请码界面
                XPopup.Builder(this).asCustom(InvitationCodePopup(this) {
                    // The trimmed code is kept and checked at once. onInvitationCode then either
                    // clears it or shows it on the label.
                    invitationCode = it.trim()
                    infoEntryPresenter.checkInvitationCode(it.trim().toString())
                }).show()
            }
        }
    }

    /**
     * Shows the presenter's message and clears the loading, whatever the value of success.
     */
    override fun onUploadAvatar(success: Boolean, message: String) {
        toast(message)
        hideLoading()
    }

    /**
     * Result of the profile submit, where code 0 means success. When the client's sex is 2, it
     * moves to the capture page and checks camera and storage permissions ahead of use. When it is
     * 1, it clears the daily task popup flag and opens the main screen. Any other code only hides
     * the loading.
     */
    override fun updateInfo(code: Int) {
        hideLoading()
        val client = loginService.getClient()
        if (client.getSex() == 2 && code == 0) {
            goToStep(1)
            checkPermission()
        } else if (client.getSex() == 1 && code == 0) {
            SPStaticUtils.put("show_daily_task_popup", false)

            routerService.routeToPath(this, "/ui/pelrezo/main")
            finish()
        }
    }

    override fun onZipping() {

    }


    /**
     * A blank name is ignored, so the field keeps its current text.
     */
    override fun onRandomNickname(nickname: String) {
        if (!nickname.isBlank()) {
            et_nickname.setText(nickname)
        }
    }

    /**
     * Only a failure clears the loading here. On success the loading stays up for the later upload
     * callbacks.
     */
    override fun onZippingComplete(success: Boolean) {
        if (!success) {
            hideLoading()
        }
    }

    /**
     * On success the video key is stored and the photo upload starts, so the uploads run one after
     * the other. A failure ends the chain with the message.
     */
    override fun onVideoRegistered(success: Boolean, objectKey: String, message: String) {
        if (success) {
            videoObjectKey = objectKey
            infoEntryPresenter.uploadPhoto(photoPath)
        } else {
            toast(message)
            hideLoading()
        }
    }

    /**
     * videoObjectKey was already set by onVideoRegistered, so both keys are present when they are
     * sent together.
     */
    override fun onImageRegistered(success: Boolean, objectKey: String, message: String) {
        if (success) {
            photoObjectKey = objectKey

            infoEntryPresenter.uploadPhotoAndVideo(photoObjectKey, videoObjectKey)
        } else {
            toast(message)
            hideLoading()
        }
    }

    override fun onInvitationCodeResponse(inviteCode: String) {
        if (inviteCode.isNotEmpty()) {
        }
    }

    /**
     * An unknown code is cleared so that doRegister sends an empty one, and an error popup asks
     * for a new code.
     */
    override fun onInvitationCode(exist: Boolean) {
        if (!exist) {
            invitationCode = ""
            XPopup.Builder(this).asCustom(
                ErrorPopup(
                    this,
                    "您填写的邀请码不存在,请重新填写"
                )
            ).show()
        } else {
            tv_invitation_code.text = "邀请码: " + invitationCode
        }
    }


    /**
     * Last step of the upload chain. On success it shows the result page and clears the daily task
     * popup flag.
     */
    override fun onPhotoVideoComplete(success: Boolean, message: String) {
        hideLoading()
        toast(message)
        if (success) {
            goToStep(2)
            SPStaticUtils.put("show_daily_task_popup", false)
        }
    }

    private fun empty() {
        tv_birthday.text = ""
        age = 0
    }

    /**
     * Male state, and the starting state. Unlike the female branch it also shows the random
     * nickname link and sets its own button label. A successful male submit goes straight to the
     * main screen in updateInfo.
     */
    private fun selectMan() {
        iv_avatar.setImageResource(R.drawable.ic_man_sel)
        iv_avatar_women.setImageResource(R.drawable.ic_nor_femen)
        tv_nan.isSelected = true
        tv_nv.isSelected = false
        iv_camera_nan.visibility = VISIBLE
        iv_camera_nv.visibility = GONE
        sex = 1 // 明确性别为男性
        emotionalState = -1
        btn_next_info.text = "开启心动之旅"

        if (age == 0) {
            tv_birthday.text = "40"
        }
        tv_random_nickname.visibility = VISIBLE

        if (et_nickname.text.toString().isEmpty()) {
            infoEntryPresenter.getNickname()
        }
    }

    /**
     * Binds the presenter to this view. onDestroy releases it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        infoEntryPresenter.onCreate(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        infoEntryPresenter.onDestroy(this)
    }


    companion object {
        /**
         * Shared logger for page scroll states and picker results.
         */
        private val logger = Logger.getLogger(InfoEntryActivity::class.java)
    }
}
