package com.pelrezo.pelrezo.view.fragment

import com.jeremyliao.liveeventbus.LiveEventBus
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.pelrezo.base.mvp.fragment.BaseMainFragment
import com.pelrezo.interfaces.beans.base.PortalMenuItem
import com.pelrezo.interfaces.beans.pelrezo.ClientBean
import com.pelrezo.interfaces.presenter.IMessagePresenter
import com.pelrezo.interfaces.service.ICheckService
import com.pelrezo.interfaces.service.IConversationDbService
import com.pelrezo.interfaces.service.IImService
import com.pelrezo.interfaces.service.ILoginService
import com.pelrezo.interfaces.service.INotificationService
import com.pelrezo.interfaces.view.IMessageFragment
import com.pelrezo.pelrezo.R
import com.pelrezo.pelrezo.view.fragment.rong.FixConversationListFragment
import com.pelrezo.interfaces.router.IRouterService
import javax.inject.Inject
import org.androidannotations.annotations.EFragment
import org.apache.log4j.Logger
import android.widget.ImageView
import android.widget.TextView

@EFragment
class MessageFragment : BaseMainFragment(), IMessageFragment {

    override fun getLogTag(): String {
        return MessageFragment::class.java.toString()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_message
    }

    companion object {
        private val logger: Logger = Logger.getLogger(MessageFragment::class.java)
    }

    private lateinit var cv_online_notify: CardView
    private lateinit var tv_online_notify_text: TextView
    private lateinit var iv_online_notify_icon: ImageView

    @Inject
    lateinit var imService: IImService
    @Inject
    lateinit var conversationDbService: IConversationDbService
    @Inject
    lateinit var messagePresenter: IMessagePresenter
    @Inject
    lateinit var loginService: ILoginService
    @Inject
    lateinit var routerService: IRouterService
    @Inject
    lateinit var checkService: ICheckService
    @Inject
    lateinit var notificationService: INotificationService

    private var iconRope: YoYo.YoYoString? = null
    private var textRope: YoYo.YoYoString? = null

    override fun initView(view: View?) {
        cv_online_notify = view!!.findViewById(R.id.cv_online_notify)
        tv_online_notify_text = view.findViewById(R.id.tv_online_notify_text)
        iv_online_notify_icon = view.findViewById(R.id.iv_online_notify_icon)

        cv_online_notify.setOnClickListener {
            // The click does nothing unless the real-name check passes.
            if (!checkService.checkRealCertify()) {
                return@setOnClickListener
            }

            routerService.routeToPath(requireContext(), "ui/online")
        }
    }

    override fun registerPortalMenu() {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The presenter is attached before the view is built. responseOnline writes lateinit views
        // that are only assigned in initView, so a callback before then throws
        // UninitializedPropertyAccessException.
        messagePresenter.onCreate(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is detached only after the base teardown has run.
        messagePresenter.onDestroy(this)
    }

    override fun onFragmentFirstVisible() {
        super.onFragmentFirstVisible()
        initMessageView()
    }

    override fun onFragmentPause() {
        super.onFragmentPause()
    }

    override fun onFragmentResume() {
        super.onFragmentResume()

        // Each resume asks listeners to clear pending notifications.
        LiveEventBus.get<Boolean>("key_clear_notify").post(true)
    }

    override fun onUpdateUnread(unread: Int) {
    }

    override fun onResume() {
        super.onResume()

        showOnlineView()

        // Refreshes the private unread count on every resume.
        imService.updatePrivateUnRead()

    }

    override fun onSwitchTab() {
        messagePresenter.getSettings()

        showOnlineView()
    }

    private fun initMessageView() {
        // This runs only on first visibility, so the conversation list is built lazily. With no
        // activity the transaction is null and nothing is added.
        val conversationFragment = FixConversationListFragment()
        val transaction = activity?.supportFragmentManager?.beginTransaction()
        transaction?.replace(R.id.conversation_list_container, conversationFragment)
        transaction?.commit()

        messagePresenter.updateSystemUser()
    }

    override fun onPortletMenuItemClick(item: MenuItem?, portalMenuItem: PortalMenuItem?) {
    }

    /**
     * 性别为 2 时隐藏在线用户提醒
     */
    private fun showOnlineView() {
        // Nothing here sets the card back to VISIBLE, so once hidden it stays hidden for this
        // view's lifetime.
        if (loginService.getSex() == 2) {
            cv_online_notify.visibility = View.GONE
        }
    }

    override fun responseOnline(data: List<ClientBean>) {

        if (data.isNotEmpty()) {
            // Only the first client is announced; the isNotEmpty check guarantees index 0 exists.
            tv_online_notify_text.text = data[0].nickname + " 刚刚登录了"
            // Running animations are stopped before new ones start, so quick successive results
            // never stack on the same views.
            iconRope?.stop(true)
            textRope?.stop(true)
            iconRope = YoYo.with(Techniques.Swing).duration(1200).repeat(2).playOn(iv_online_notify_icon)
            textRope = YoYo.with(Techniques.FadeInDown).duration(1000).playOn(tv_online_notify_text)
        } else {
            tv_online_notify_text.text = "最近未有用户登录"
            iconRope?.stop(true)
            textRope?.stop(true)
        }
    }
}
