/*
 * Shows a screen with a back row, a white title and two tappable rows: the birthday row opens a
 * date wheel picker and the chronology row opens a time wheel picker. Each picker writes its
 * choice as plain text into the matching TextView. AndroidAnnotations binds the views and click
 * handlers, so the @ViewById fields are usable only once initview runs. The status and navigation
 * bars are styled through ImmersionBar when the views are ready.
 */
package com.pelrezo.pelrezo.view.bestpartner

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.github.gzuliyujiang.wheelpicker.widget.TimeWheelLayout
import com.pelrezo.base.mvp.PortalActivity
import com.pelrezo.base.mvp.fragment.BaseMainFragment
import com.pelrezo.base.rest.WebApi
import com.pelrezo.interfaces.beans.base.PortalMenuItem
import com.pelrezo.interfaces.service.IImService
import com.pelrezo.interfaces.service.ILoginService
import com.pelrezo.pelrezo.R
import com.github.gzuliyujiang.wheelpicker.DatePicker
import com.github.gzuliyujiang.wheelpicker.TimePicker
import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity
import com.github.gzuliyujiang.wheelpicker.impl.UnitTimeFormatter
import javax.inject.Inject
import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.Click
import org.androidannotations.annotations.EActivity
import org.androidannotations.annotations.ViewById
import com.gyf.immersionbar.ImmersionBar
import com.pelrezo.interfaces.router.IRouterService
import com.pelrezo.base.utils.DensityUtils

/**
 * The class is open because AndroidAnnotations generates a subclass of it that sets the layout and
 * binds the views and clicks.
 */
@EActivity(resName = "activity_best_partner")
open class BestPartnerActivity : PortalActivity() {

    @ViewById(resName = "ll_back")
    lateinit var ll_back : LinearLayout

    @ViewById(resName = "tv_title_content")
    lateinit var mTvTitleContent : TextView

    @ViewById(resName = "rela_birthday")
    lateinit var rela_birthday : RelativeLayout

    @ViewById(resName = "rela_chronology")
    lateinit var rela_chronology : RelativeLayout

    @ViewById(resName = "tv_birthday")
    lateinit var tv_birthday : TextView

    @ViewById(resName = "tv_chronology")
    lateinit var tv_chronology : TextView

    @Inject
    lateinit var routerService: IRouterService

    @Inject
    lateinit var loginService: ILoginService

    @Inject
    lateinit var imService: IImService

    @Inject
    lateinit var webApi: WebApi

    private var immersionBar: ImmersionBar? = null

    @SuppressLint("ResourceAsColor")
    @AfterViews
    fun initview(){
        // Stores immersionBar; ImmersionBar releases it with the activity.
        setImmBar(false)
        // Tapping the back row closes the screen without setting a result.
        ll_back.setOnClickListener {
            finish()
        }

        // The title is forced visible and white, with fixed text.
        mTvTitleContent.visibility = View.VISIBLE
        mTvTitleContent.setTextColor(DensityUtils.getColor(R.color.white))
        mTvTitleContent.text = "最佳伴侣"
    }


    @Click(resName = ["rela_birthday"])
    fun onBirthDay() {
        var picker = DatePicker(this)
        // Preselects year 1991, month 11, day 11 each time the picker opens, not the date already
        // shown.
        picker.setDefaultValue(1991,11, 11)
        // The numbers are written without zero padding, so picking 1991, 3, 5 shows "1991-3-5".
        picker.setOnDatePickedListener { year, month, day -> tv_birthday.text = "${year}-${month}-${day}" }
        picker.show()
    }

    @Click(resName = ["rela_chronology"])
    fun onChronoLogy() {
        val picker = TimePicker(this)
        val layout: TimeWheelLayout = picker.getWheelLayout()
        layout.setTimeMode(1)
        layout.setTimeFormatter(UnitTimeFormatter())
        // The picker starts at the current time on every open.
        layout.setDefaultValue(TimeEntity.now());
        // There is no padding here either, so 9, 5, 0 shows "9:5:0".
        picker.setOnTimePickedListener { hour, minute, second -> tv_chronology.text = "$hour:$minute:$second" }
        picker.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // ImmersionBar 3.x releases the bar by itself when the activity is destroyed.
    }

    /**
     * Below API 21 this returns early and immersionBar stays null.
     */
    open fun setImmBar(dark: Boolean) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP)
            return
        // Configure the immersive status and navigation bars
        immersionBar = ImmersionBar.with(this)
            .transparentStatusBar()
            .transparentNavigationBar()
            .transparentBar()
            .navigationBarColor(R.color.main_color)
            .statusBarAlpha(1f)
            .navigationBarAlpha(1f)
            .barAlpha(1f)
            .statusBarDarkFont(dark)
            .fitsSystemWindows(false)
            .statusBarColor(R.color.text_9)
            .keyboardMode(3)
            .keyboardEnable(true)
        // The builder calls above only collect settings, and init applies them to the window.
        immersionBar?.init()
    }

    /**
     * These portal callbacks are left empty, so they do nothing on this screen.
     */
    override fun createPortalMenu() {
    }

    override fun showTitle(appName: String) {
    }

    override fun showUnreadMsgCount(fragment: BaseMainFragment, unreadMsgCount: Int) {
    }

    override fun isShowNetWorkAppMsg(isShow: Boolean) {
    }

    override fun onPortletMenuItemClick(
        item: MenuItem,
        portletId: String,
        portalMenuItem: PortalMenuItem
    ) {
    }



}
