/*
 * Walks the user through the settings that let the app keep receiving messages in the background:
 * battery-optimization exemption, notifications, floating window and auto-start. Each resume
 * re-reads the battery and notification state and restyles the matching buttons, so returning from
 * a system settings page shows the new state. The presenter is given this activity in onCreate and
 * onDestroy, and the view callbacks onPhotoResponse and onShowMsgNotifyPermission refill the photo
 * list and mark the floating-window step. Tapping a photo opens a full-screen previewer over every
 * loaded photo.
 */
package com.pelrezo.pelrezo.view.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.provider.Settings
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ObjectUtils

import com.blankj.utilcode.util.BarUtils
import com.pelrezo.base.mvp.BaseAppCompactActivity
import com.pelrezo.base.widget.MomentViewInfo
import com.pelrezo.interfaces.beans.pelrezo.CoverBean
import com.pelrezo.interfaces.presenter.IBackgroundRunSetPresenter
import com.pelrezo.interfaces.service.ICheckService
import com.pelrezo.interfaces.service.ILoginService
import com.pelrezo.interfaces.view.IBackgroundRunSetActivity
import com.pelrezo.pelrezo.R
import com.pelrezo.pelrezo.adapter.PhotoListAdapter

import com.previewlibrary.GPreviewBuilder

import com.lxj.xpopup.XPopup

import javax.inject.Inject

import com.pelrezo.base.utils.Utils
import com.pelrezo.base.utils.FunctionUtils

import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.Click
import org.androidannotations.annotations.EActivity
import org.androidannotations.annotations.ViewById

@EActivity(resName = "activity_background_run_set")
class BackgroundRunSetActivity: BaseAppCompactActivity(), IBackgroundRunSetActivity{

    /**
     * These lateinit services must be injected before onCreate runs, because onCreate calls the
     * presenter and would otherwise throw an uninitialized-property exception.
     */
    @Inject
    lateinit var checkService: ICheckService

    @Inject
    lateinit var backgroundRunSetPresenter: IBackgroundRunSetPresenter

    @Inject
    lateinit var loginService: ILoginService

    @ViewById(resName = "iv_photo")
    lateinit var iv_photo: ImageView

    @ViewById(resName = "rv_photo")
    lateinit var rv_photo: RecyclerView

    @ViewById(resName = "btn_whitelist")
    lateinit var btn_whitelist: TextView

    @ViewById(resName = "btn_notice")
    lateinit var btn_notice: TextView

    @ViewById(resName = "btn_suspension")
    lateinit var btn_suspension: TextView

    @ViewById(resName = "btn_background_run_set")
    lateinit var btn_background_run_set: TextView

    @ViewById(resName = "tv_whitelist")
    lateinit var tv_whitelist: TextView

    @ViewById(resName = "tv_notice")
    lateinit var tv_notice: TextView

    @ViewById(resName = "tv_power_save")
    lateinit var tv_power_save: TextView

    @ViewById(resName = "tv_tishi")
    lateinit var tv_tishi: TextView


    /**
     * This buffer is cleared and rebuilt from photoBean on every photo tap, so the previewer
     * always gets the current list.
     */
    private val photoLists by lazy {
        mutableListOf<MomentViewInfo>()
    }

    /**
     * The adapter holds this same list instance, so onPhotoResponse only has to mutate it and call
     * notifyDataSetChanged.
     */
    private val photoBean by lazy {
        mutableListOf<CoverBean>()
    }

    private val photoAdapter by lazy {
        PhotoListAdapter(this, photoBean).apply {
            itemClickListener = object : PhotoListAdapter.OnItemClickListener {
                override fun onItemClick(position: Int, cover: CoverBean) {
                    // Only a tapped cover with a non-empty signUrl opens the preview, but the
                    // preview still includes every cover, even those without a URL.
                    if(ObjectUtils.isNotEmpty(cover.signUrl)){
                        photoLists.clear()
                        photoBean.forEach {
                            photoLists.add(MomentViewInfo(it.signUrl))
                        }
                        // The position is valid here because photoLists is built from photoBean
                        // one-to-one and in order. For example, tapping the third photo (position
                        // 2) opens the previewer on the third image.
                        GPreviewBuilder.from(this@BackgroundRunSetActivity)
                                .setData(photoLists)
                                .setCurrentIndex(position)
                                .setSingleFling(true)
                                .setDrag(false)
                                .setType(GPreviewBuilder.IndicatorType.Number)
                                .start()
                    }
                }
            }
        }
    }

    @AfterViews
    fun initView() {
        BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white))

        createCenterTitle("及时收消息设置")

        // The match is exact and case-sensitive: "HUAWEI" gets the Honor image and "Huawei" gets
        // the Huawei one. Any other string, including other casings, falls to the default image.
        when(Build.MANUFACTURER) {
            "Huawei" ->  iv_photo.setImageResource(R.drawable.img_huawei_set)
            "Xiaomi" -> iv_photo.setImageResource(R.drawable.img_xiao_set)
            "OPPO" -> iv_photo.setImageResource(R.drawable.img_oppo_set)
            "vivo" -> iv_photo.setImageResource(R.drawable.img_vivo_set)
            "HONOR", "HUAWEI" -> iv_photo.setImageResource(R.drawable.img_honor_set)
            else -> iv_photo.setImageResource(R.drawable.img_default_set)
        }

        // Assigning the adapter here is what first creates the lazy photoAdapter.
        rv_photo.adapter = photoAdapter


    }

    @Click(resName = ["btn_whitelist"])
    @RequiresApi(Build.VERSION_CODES.M)
    fun onWhitelist() {
        requestIgnoreBatteryOptimizations()
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun onResume() {
        super.onResume()
        // Checking on every resume lets the button reflect a choice the user just made in the
        // system dialog.
        if(isIgnoringBatteryOptimizations()){
            btn_whitelist.text = "已开启"
            btn_whitelist.background = null
            btn_whitelist.setTextColor(ContextCompat.getColor(this, R.color.txt_default_gray))
        }else{
            btn_whitelist.text = "快速设置"
            btn_whitelist.background = ContextCompat.getDrawable(this, R.drawable.bg_red_info_round_big)
            btn_whitelist.setTextColor(ContextCompat.getColor(this, R.color.white))
        }

        // There is no else branch, so once the button shows enabled it stays that way for the life
        // of the screen.
        if(checkService.isStartNotificationSetting(this)){
            btn_notice.text = "已开启"
            btn_notice.background = null
            btn_notice.setTextColor(ContextCompat.getColor(this, R.color.txt_default_gray))
        }

        checkService.checkDrawOverlaysPermission()
    }

    @Click(resName = ["btn_notice"])
    fun onNotice() {
        // Ignores a second tap that comes quickly, so the settings page is not opened twice.
        if(Utils.isFastDoubleClick())return
        // The button's label serves as the state here; once it reads "已开启", tapping does nothing.
        if(btn_notice.text.toString() != "已开启"){
            checkService.startNotificationSetting()
        }
    }

    @Click(resName = ["btn_suspension"])
    fun onSuspension() {
        if(Utils.isFastDoubleClick())return
        if(btn_suspension.text.toString() != "已开启"){
            checkService.requestFloatWindowNeedPermission()
        }
    }

    @Click(resName = ["btn_background_run_set"])
    fun onBackgroundRunSet(){
        if(Utils.isFastDoubleClick())return

        // Confirm opens the auto-start settings, cancel does nothing
        XPopup.Builder(this)
            .asConfirm("", "请勾选「${getString(R.string.app_name)}」，允许${getString(R.string.app_name)}自启动，否则错过聊天消息噢~", "取消", "确定",
                {
                    // The first lambda is the confirm action; the empty second lambda makes cancel
                    // just close the dialog.
                    FunctionUtils.openAutoStartSetting(this)
            }, {

            },
                false)
            .show()
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    fun requestIgnoreBatteryOptimizations() {
        // If no activity handles the intent, the exception is printed and the tap has no visible
        // effect.
        try {
            val intent = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
            // The package URI aims the request at this app only.
            intent.data = Uri.parse("package:$packageName")
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private fun isIgnoringBatteryOptimizations(): Boolean {
        val powerManager = getSystemService(Context.POWER_SERVICE) as PowerManager
        return powerManager.isIgnoringBatteryOptimizations(packageName)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter is given this activity right after the base setup, before the @AfterViews
        // method runs.
        backgroundRunSetPresenter.onCreate(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        backgroundRunSetPresenter.onDestroy(this)
    }

    override fun onPhotoResponse(lists: MutableList<CoverBean>) {

        // An empty result is ignored, so photos that are already shown stay on screen.
        if(lists.isEmpty())return
        photoBean.clear()
        photoBean.addAll(lists)
        photoAdapter.notifyDataSetChanged()

    }

    override fun onShowMsgNotifyPermission(show: Boolean) {
        // A false flag marks the floating-window step as enabled; true leaves the button
        // unchanged.
        if(!show){
            btn_suspension.text = "已开启"
            btn_suspension.background = null
            btn_suspension.setTextColor(ContextCompat.getColor(this, R.color.txt_default_gray))
        }
    }
}
