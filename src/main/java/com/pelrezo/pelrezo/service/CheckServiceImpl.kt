/*
 * Answers the permission, certification and cost checks that the chat and call screens make. Cost
 * data flows one way. requestCost fetches a partner's FemaleCostBean, stores it in costs and then
 * runs a callback on the main thread, which getConsumption and getChatConsumption use.
 * checkConsumption reads only the stored entry. Results reach the screens in two ways: direct
 * calls on the conversation fragment or activity found on top, or posts on the event bus. The
 * certification checks read the login service and post only when they refuse.
 */
package com.pelrezo.pelrezo.service

import android.Manifest
import android.accessibilityservice.AccessibilityServiceInfo
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import android.view.accessibility.AccessibilityManager
import android.widget.Toast
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelrezo.base.ext.showCustomMsg
import com.pelrezo.base.mvp.ActivityCollector
import com.pelrezo.base.mvp.ComponentUtils
import com.pelrezo.base.rest.BaseObserver
import com.pelrezo.base.rest.WebApi
import com.pelrezo.interfaces.beans.base.ResponseBean
import com.pelrezo.interfaces.beans.pelrezo.FemaleCostBean
import com.pelrezo.interfaces.service.ICheckService
import com.pelrezo.interfaces.service.IDataReportService
import com.pelrezo.interfaces.service.ILoginService
import com.pelrezo.interfaces.view.IConversationActivity
import com.pelrezo.interfaces.view.IConversationFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.apache.log4j.Logger
import javax.inject.Inject

/**
 * Checks before an action: certification (women chat after the real-person check), permissions,
 * and what a chat or call costs. The cost of a partner (server getChatCost) is kept per partner;
 * checkConsumption answers from it (a balance below the price opens the pay popup), and the
 * server refuses an unpaid message anyway (the relay's 402).
 */
open class CheckServiceImpl(val context: Context) : ICheckService {

    companion object {
        private val logger = Logger.getLogger(CheckServiceImpl::class.java)
    }

    @Inject
    lateinit var webApi: WebApi
    @Inject
    lateinit var loginService: ILoginService
    @Inject
    lateinit var dataReportService: IDataReportService

    /**
     * Holds the last cost fetched for each partner id. Only a successful requestCost fills it, on
     * the main thread, and a later fetch for the same id replaces the entry. Nothing here removes
     * entries.
     */
    private val costs = HashMap<String, FemaleCostBean>()

    init {
        ComponentUtils.inject(this, context)
    }

    /**
     * Returns the enabled services for every feedback type, not the installed ones;
     * checkInstalledAccessibilityService scans this list.
     */
    override fun getInstalledAccessibilityServiceList(): List<AccessibilityServiceInfo> {
        val manager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        return manager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_ALL_MASK)
    }

    override fun isStartNotificationSetting(context: Context): Boolean {
        return NotificationManagerCompat.from(context).areNotificationsEnabled()
    }

    /**
     * Takes the last activity from ActivityCollector and returns the first attached fragment that
     * implements IConversationFragment. It returns null when that activity is not a
     * FragmentActivity or has no such fragment, and callers then skip the screen update.
     */
    private fun conversationFragment(): IConversationFragment? {
        val activity = ActivityCollector.getLastActivity() as? FragmentActivity ?: return null
        return activity.supportFragmentManager.fragments.filterIsInstance<IConversationFragment>().firstOrNull()
    }

    /**
     * On a successful reply with data, the cost is stored before `then` runs, so checkConsumption
     * can already see it when the screen reacts. A refusal, missing data or a network error never
     * calls `then`. Instead it reports failure to the conversation fragment with the message, or
     * an empty string.
     */
    private fun requestCost(targetId: String, then: (FemaleCostBean) -> Unit) {
        webApi.getChatCost(loginService.getToken(), targetId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBean<FemaleCostBean>> {
                override fun onNext(response: ResponseBean<FemaleCostBean>) {
                    val cost = response.data
                    if (response.isSuccess && cost != null) {
                        costs[targetId] = cost
                        then(cost)
                    } else {
                        conversationFragment()?.onCheckCost(false, response.message ?: "", null)
                    }
                }

                override fun onError(e: Throwable) {
                    logger.warn("getChatCost: " + e.showCustomMsg)
                    conversationFragment()?.onCheckCost(false, e.showCustomMsg ?: "", null)
                }
            })
    }

    /** What the next message or call costs in coins: a free message / video card makes it 0. */
    private fun price(cost: FemaleCostBean, type: String): Int = when {
        // The type is matched by its text. "text" uses msgCards and minChatCost. "videoCall" is
        // free while video cards remain. Anything else, including "voiceCall" and a "videoCall"
        // with no cards, costs minVideoCost. For example, msgCards 0 and minChatCost 10 give 10
        // for "text".
        type == "text" -> if (cost.msgCards > 0) 0 else cost.minChatCost
        type == "videoCall" && cost.videoCards > 0 -> 0
        else -> cost.minVideoCost
    }

    /** Tells the chat screen what the partner costs. */
    override fun getConsumption(userId1: String, userId2: String) {
        // userId1 is the partner whose cost is fetched, and userId2 is not read here. The fragment
        // and the activity are each updated only if they are on top.
        requestCost(userId1) { cost ->
            conversationFragment()?.onCheckCost(true, "", cost)
            (ActivityCollector.getLastActivity() as? IConversationActivity)?.onCheckCost(cost)
        }
    }

    /** A call button: the call starts when the balance covers the price, else the pay popup. */
    override fun getChatConsumption(userId1: String, userId2: String) {
        // Here userId2 carries the call type, such as "voiceCall", and it picks both the price and
        // the call that starts. With no conversation fragment on top nothing happens, although the
        // cost has already been stored.
        requestCost(userId1) { cost ->
            val fragment = conversationFragment() ?: return@requestCost
            // Example: remainDiamonds 5 and minVideoCost 8 with no video card give 5 < 8, so the
            // fragment gets its fixed low-balance message. With one video card, a "videoCall"
            // costs 0 and starts.
            if (cost.remainDiamonds < price(cost, userId2)) {
                fragment.onBalanceNotEnough("余额不足，请充值")
            } else if (userId2 == "voiceCall") {
                fragment.onVoiceCall()
            } else {
                fragment.onVideoCall()
            }
        }
    }

    override fun checkConsumption(userId1: String, userId2: String): Boolean {
        // With no stored cost for the partner the check passes, so only a cost that getConsumption
        // or getChatConsumption has already fetched can block a message or call.
        val cost = costs[userId1] ?: return true
        if (cost.remainDiamonds < price(cost, userId2)) {
            LiveEventBus.get("key_show_pay_popup", Boolean::class.java).post(true)
            return false
        }
        return true
    }

    override fun checkRealCertify(): Boolean {
        // Only a user whose sex is 2 and who lacks the real-person check is refused. Every other
        // user passes without any post.
        if (loginService.getSex() != 2 || loginService.isRealPeople()) {
            return true
        }
        LiveEventBus.get("key_is_real_certify", Boolean::class.java).post(false)
        return false
    }

    override fun checkIsIdCardAuth(): Boolean {
        if (loginService.isIdCardAuth()) {
            return true
        }
        LiveEventBus.get("key_is_id_card_certify", Boolean::class.java).post(false)
        return false
    }

    /**
     * Unlike checkRealCertify, this ignores sex: any user without the real-person check is
     * refused, on the same bus key.
     */
    override fun checkIncomeInfoRealCertify(): Boolean {
        if (loginService.isRealPeople()) {
            return true
        }
        LiveEventBus.get("key_is_real_certify", Boolean::class.java).post(false)
        return false
    }

    /** Auto-clicking tools run as accessibility services: warn while one is on. */
    override fun checkInstalledAccessibilityService() {
        // A service counts unless its id starts with this app's package name. A null id also
        // counts, because the comparison is then not true. One such service is enough to show the
        // Toast.
        if (getInstalledAccessibilityServiceList().any { it.id?.startsWith(context.packageName) != true }) {
            Toast.makeText(context, "检测到辅助功能服务已开启，请关闭后再使用", Toast.LENGTH_LONG).show()
        }
    }

    /** The check runs once when asked; nothing keeps watching. */
    override fun stopCheckInstalledAccessibilityService() {
    }

    override fun requestFloatWindowNeedPermission() {
        // Returns at once when the overlay permission is already held; otherwise it opens the
        // system page for this package. FLAG_ACTIVITY_NEW_TASK is needed because context need not
        // be an Activity.
        if (Settings.canDrawOverlays(context)) return
        val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.packageName))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    override fun checkDrawOverlaysPermission() {
        // Only logs; it neither asks for the permission nor reports back to the caller.
        if (!Settings.canDrawOverlays(context)) {
            logger.info("no overlay permission: top notices show inside the app only")
        }
    }

    override fun startNotificationSetting() {
        // EXTRA_APP_PACKAGE points the settings screen at this app, and NEW_TASK again allows
        // starting it from a non-Activity context.
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    override fun checkCallPermission(): Boolean {
        // True only when both microphone and camera are granted; missing either one makes it
        // false.
        return ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
    }
}
