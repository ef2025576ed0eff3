package com.pelrezo.pelrezo.view.activity

import com.pelrezo.base.mvp.BaseAppCompactActivity
import com.pelrezo.interfaces.router.IRouterService
import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.EActivity
import javax.inject.Inject

/**
 * Tells the user that real-person certification is needed first and leads to it.
 */
@EActivity(resName = "activity_certify_tip")
open class CertifyTipActivity : BaseAppCompactActivity() {
    @Inject
    lateinit var routerService: IRouterService

    @AfterViews
    fun initView() {
        createCenterTitle("真人认证")
    }

    fun onCertify() {
        routerService.routeToPath(this, "ui/real/certify")
        finish()
    }
}
