/*
 * Shows a centered popup that lists suggested clients in a grid and lets the user message a chosen
 * subset, ask for another batch, or open a greeting screen. The suggest presenter supplies the
 * data: after `onCreate` attaches this view, `loadSuggestList` runs, and the presenter answers
 * through `onSuggestListChanged`, which refills `clients`. The adapter wraps that same list and
 * keeps selections as positions into it. Sending maps those positions back to clients, passes them
 * with the trimmed text to the presenter, and closes the popup.
 */
package com.pelrezo.pelrezo.view.popup

import android.content.Context
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.animator.PopupAnimator
import com.pelrezo.base.mvp.ComponentUtils
import com.pelrezo.interfaces.beans.pelrezo.ClientBean
import com.pelrezo.interfaces.presenter.ISuggestPresenter
import com.pelrezo.interfaces.view.ISuggestPopup
import com.pelrezo.pelrezo.R
import com.pelrezo.pelrezo.adapter.SuggestPopupAdapter
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import javax.inject.Inject
import org.apache.log4j.Logger
import com.pelrezo.interfaces.router.IRouterService

class SuggestPopup(context: Context) : CenterPopupView(context), ISuggestPopup {
    companion object {
        private val logger = Logger.getLogger(SuggestPopup::class.java)
    }

    @Inject
    lateinit var suggestPresenter: ISuggestPresenter

    @Inject
    lateinit var routerService: IRouterService

    private lateinit var rv_suggest: RecyclerView

    private lateinit var bt_contact: TextView

    private lateinit var iv_close: ImageView

    private lateinit var tv_exchange: TextView

    private lateinit var iv_set_greeting: TextView

    private lateinit var et_content: EditText

    /**
     * The adapter is built on this exact list instance, so it is only ever cleared and refilled in
     * place; reassigning it would leave the adapter showing the old list.
     */
    internal val clients: MutableList<ClientBean> by lazy {
        mutableListOf<ClientBean>()
    }

    private val clientAdapter: SuggestPopupAdapter by lazy {
        SuggestPopupAdapter(context, clients)
    }

    private fun initView() {
        rv_suggest = this.findViewById(R.id.rv_suggest)
        bt_contact = this.findViewById(R.id.btn_contact)
        iv_close = this.findViewById(R.id.iv_close)
        tv_exchange = this.findViewById(R.id.tv_exchange)
        iv_set_greeting = this.findViewById(R.id.iv_set_greeting)
        et_content = this.findViewById(R.id.et_content)
        // Three clients per grid row.
        rv_suggest.layoutManager = GridLayoutManager(context, 3)
        rv_suggest.adapter = clientAdapter
        bt_contact.setOnClickListener {
            var showClients = mutableListOf<ClientBean>()
            val selectClient = clientAdapter.selectList
            // With no selection, a toast is shown and nothing is sent, so the popup stays open.
            if (selectClient.size == 0) {
                ToastUtils.showShort("请选择用户")
                return@setOnClickListener
            }
            // Selected entries are positions in the client list
            selectClient.forEach {
                showClients.add(clients.get(it.toInt()))
            }
            // The popup is dismissed right after the presenter receives the request.
            suggestPresenter.contact(context, et_content.text.trim().toString(), showClients)
            this.dismiss()
        }
        tv_exchange.setOnClickListener {
            // Selections are cleared before reloading because they are positions into the list
            // that is about to be replaced.
            clientAdapter.clearSelect()
            suggestPresenter.loadSuggestList()
        }
        iv_set_greeting.setOnClickListener {
            routerService.routeToPath(context, "ui/greeting/record")
        }
        iv_close.setOnClickListener { this.dismiss() }
    }

    override fun onCreate() {
        super.onCreate()
        // Injection must come first, since the presenter and router are uninitialized lateinit
        // fields until then.
        ComponentUtils.inject(this, context)
        suggestPresenter.onCreate(this)
        initView()
        // Loading starts only after the views and adapter are wired, so the callback can refresh
        // the grid.
        suggestPresenter.loadSuggestList()
    }

    override fun onDestroy() {
        super.onDestroy()
        suggestPresenter.onDestroy(this)
    }

    /**
     * An empty result shows a toast but still clears the list; every new client is then
     * preselected, so sending without changes targets all of them.
     */
    override fun onSuggestListChanged(clients: MutableList<ClientBean>) {
        if (clients.isEmpty()) {
            toast("没有要推荐的人")
        }
        this.clients.clear()
        this.clients.addAll(clients)
        clientAdapter.selectAll()
        clientAdapter.notifyDataSetChanged()
    }

    override fun toast(message: String) {
        ToastUtils.showShort(message)
    }

    override fun getMaxWidth(): Int {
        // Lets the popup span the full app width.
        return (XPopupUtils.getAppWidth(getContext()) * 1f).toInt()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_suggest
    }

    override fun getPopupAnimator(): PopupAnimator {
        var popupAnimator = super.getPopupAnimator()
        return popupAnimator
    }
}
