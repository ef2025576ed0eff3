/*
 * Shows the contact-us page. The layout supplies iv_photo, and initView sets the centred title
 * once the views are bound. The presenter is attached in onCreate and detached in onDestroy, and
 * the class adds no other behaviour.
 */
package com.pelrezo.pelrezo.view.activity

import android.os.Bundle
import android.widget.ImageView
import com.pelrezo.base.mvp.BaseAppCompactActivity
import com.pelrezo.interfaces.presenter.ISettingContactUsPresenter
import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.EActivity
import org.androidannotations.annotations.ViewById
import javax.inject.Inject

/**
 * 联系我们: the contact picture of the layout.
 */
@EActivity(resName = "activity_setting_contact_us")
open class SettingContactUsActivity : BaseAppCompactActivity() {

    @Inject
    lateinit var settingContactUsPresenter: ISettingContactUsPresenter

    @ViewById(resName = "iv_photo")
    lateinit var iv_photo: ImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        settingContactUsPresenter.onCreate(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        settingContactUsPresenter.onDestroy(this)
    }

    @AfterViews
    fun initView() {
        createCenterTitle("联系我们")
    }
}
