/*
 * Gets the newest version from the server. Through newest and update, it either reports the
 * version number to the sign-in screen or shows the update dialog and then tells the screen on top
 * that the dialog is up. The dialog object is kept in checkVersionUtils, which showAccredit,
 * hideAccredit and isShow use, so those act only after a dialog has been built. Injection and the
 * event-bus observer are set up in init. The observer is registered with observeForever and never
 * removed, so it stays for the life of the bus.
 */
package com.pelrezo.pelrezo.service

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.SPStaticUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelrezo.base.ext.showCustomMsg
import com.pelrezo.base.mvp.ActivityCollector
import com.pelrezo.base.mvp.ComponentUtils
import com.pelrezo.base.rest.BaseObserver
import com.pelrezo.base.rest.WebApi
import com.pelrezo.base.utils.CheckVersionUtils
import com.pelrezo.base.utils.Utils
import com.pelrezo.interfaces.base.IConfigService
import com.pelrezo.interfaces.beans.base.ResponseBean
import com.pelrezo.interfaces.beans.pelrezo.AppVersionBean
import com.pelrezo.interfaces.service.IAppVersionService
import com.pelrezo.interfaces.service.IImService
import com.pelrezo.interfaces.service.ILoginService
import com.pelrezo.interfaces.view.IHomeFragment
import com.pelrezo.interfaces.view.ILoginCodeActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.apache.log4j.Logger
import javax.inject.Inject

/**
 * The app's version check: asks the server for a newer version than the installed one and shows
 * the update dialog (CheckVersionUtils) on the screen on top; a forced update cannot be skipped, a
 * plain one is shown at most twice a day and not again once "not remind" was chosen. The dialog's
 * customer-service link ("customer_service") opens the conversation with the system user.
 */
open class AppVersionServiceImpl(val context: Context) : IAppVersionService {
    companion object {
        private val logger = Logger.getLogger(AppVersionServiceImpl::class.java)
    }

    @Inject
    lateinit var webApi: WebApi

    @Inject
    lateinit var loginService: ILoginService

    @Inject
    lateinit var configService: IConfigService

    @Inject
    lateinit var imService: IImService

    /**
     * Null until update shows a dialog; afterwards it holds the last one built, and nothing here
     * sets it back to null.
     */
    private var checkVersionUtils: CheckVersionUtils? = null

    init {
        ComponentUtils.inject(this, context)
        // The event's value is ignored. Any post opens the conversation on the last activity,
        // provided both that activity and a non-blank system user id exist.
        LiveEventBus.get("customer_service", Boolean::class.java).observeForever {
            val activity = ActivityCollector.getLastActivity()
            if (activity != null && !Utils.getSystemUserId().isNullOrBlank()) {
                imService.startConversation(activity, Utils.getSystemUserId())
            }
        }
    }

    private fun newest(onAnswer: (AppVersionBean) -> Unit) {
        // A null installed version is sent as an empty string.
        webApi.getAppVersion(Utils.getVersion(context) ?: "")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBean<AppVersionBean>> {
                override fun onNext(response: ResponseBean<AppVersionBean>) {
                    val bean = response.data
                    // onAnswer runs only for a successful answer with data. Failures and errors
                    // are just logged, so callers get no call at all in those cases.
                    if (response.isSuccess && bean != null) {
                        onAnswer(bean)
                    } else {
                        logger.warn("getAppVersion: " + response.message)
                    }
                }

                override fun onError(e: Throwable) {
                    logger.warn("getAppVersion: " + e.showCustomMsg)
                }
            })
    }

    /** Shows the update dialog when the server offers a newer version that may be shown now. */
    private fun update(onShown: () -> Unit) {
        newest { bean ->
            val version = bean.version ?: ""
            // Stops when the server gives no version or when Utils.isAppUpdate returns false for
            // it.
            if (version.isEmpty() || !Utils.isAppUpdate(context, version)) {
                return@newest
            }
            // A forced update skips both checks. A plain update stops when this exact version was
            // marked not to remind, or when canShowUpgradeDialogToday returns false for it.
            if (!bean.forced && (SPStaticUtils.getString("update_version_not_remind") == version
                        || !CheckVersionUtils.canShowUpgradeDialogToday(version, false))) {
                return@newest
            }
            // Any earlier dialog is dismissed before a new one replaces it, so this object keeps
            // at most one open.
            checkVersionUtils?.dismiss()
            checkVersionUtils = CheckVersionUtils(context, bean.apkUrl ?: "", bean.downloadPageUrl ?: "",
                bean.description ?: "", version, bean.forced, configService.dynamicCachePath())
            checkVersionUtils?.showUpdateVersion()
            // onShown runs only after a dialog has been built and shown.
            onShown()
        }
    }

    override fun getVersionCode() {
        // The version goes out only if the top activity is the login-code screen; a missing
        // version is sent as an empty string.
        newest { bean -> (ActivityCollector.getLastActivity() as? ILoginCodeActivity)?.onAppVersionNumber(bean.version ?: "") }
    }

    override fun getUpdateVersionWebView() {
        update { }
    }

    override fun getUpdateVersionLogin() {
        update { (ActivityCollector.getLastActivity() as? ILoginCodeActivity)?.onAppVersionPermission() }
    }

    override fun getUpdateVersionHome() {
        update {
            val activity = ActivityCollector.getLastActivity() as? FragmentActivity
            // The home fragment is searched depth-first through nested fragment managers, because
            // it may sit inside another fragment. If none is found, nothing is told.
            activity?.supportFragmentManager?.fragments?.let { homeOf(it) }?.onAppVersionPermission()
        }
    }

    /** The home tab among the fragments (nested in the main screen's pager). */
    private fun homeOf(fragments: List<Fragment>): IHomeFragment? {
        for (fragment in fragments) {
            if (fragment is IHomeFragment) return fragment
            // The first match in a child manager ends the search, and sibling fragments after it
            // are not visited.
            homeOf(fragment.childFragmentManager.fragments)?.let { return it }
        }
        return null
    }

    override fun showAccredit() {
        checkVersionUtils?.showAccredit()
    }

    override fun hideAccredit() {
        checkVersionUtils?.hideAccredit()
    }

    override fun isShow(): Boolean {
        // True once any dialog has been built in this object, since the field is not cleared here.
        return checkVersionUtils != null
    }
}
