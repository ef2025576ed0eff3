/*
 * Shows an activity-rules screen with a centered title and one of two images chosen by the
 * logged-in user's sex from loginService. The rule-like presenter is attached in onCreate and
 * detached in onDestroy.
 */
package com.pelrezo.pelrezo.view.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView

import com.pelrezo.base.mvp.BaseAppCompactActivity
import com.pelrezo.interfaces.service.ILoginService

import com.pelrezo.interfaces.presenter.IRuleLikePresenter

import javax.inject.Inject

import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.EActivity
import org.androidannotations.annotations.ViewById
import org.apache.log4j.Logger

/**
 * The generated subclass inflates activity_rule_like and binds the image views, which is why the
 * class is open.
 */
@EActivity(resName = "activity_rule_like")
open class ActivityRuleActivity : BaseAppCompactActivity() {
    companion object {
        private val logger = Logger.getLogger(ActivityRuleActivity::class.java)
    }

    @ViewById(resName = "iv_man")
    lateinit var iv_man: ImageView
    @ViewById(resName = "iv_female")
    lateinit var iv_female: ImageView

    @Inject
    lateinit var loginService: ILoginService

    @Inject
    lateinit var ruleLikePresenter: IRuleLikePresenter

    @AfterViews
    fun initView() {
        createCenterTitle("活动规则")
        // Only the value 1 selects iv_man; any other value shows iv_female. For example, sex 0 or
        // 2 hides iv_man and shows iv_female.
        if (loginService.sex == 1) {
            // Both visibilities are set in each branch, so the result does not depend on the
            // layout defaults.
            iv_man.visibility = View.VISIBLE
            iv_female.visibility = View.GONE
        } else {
            iv_man.visibility = View.GONE
            iv_female.visibility = View.VISIBLE
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Needs ruleLikePresenter to be injected before this line, or the lateinit access throws.
        ruleLikePresenter.onCreate(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        ruleLikePresenter.onDestroy(this)
    }
}
