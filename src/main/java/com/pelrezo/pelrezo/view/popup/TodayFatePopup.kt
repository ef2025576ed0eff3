/*
 * Shows a centered popup listing suggested clients in a three-column grid and lets the user
 * contact the ones still selected. On creation it injects dependencies, attaches itself to the
 * presenter, binds views, then asks for suggestions. The presenter answers through
 * onSuggestListChanged, which refills the clients list and preselects every entry. The contact
 * button maps the adapter's selection back to clients and passes them to the presenter before
 * dismissing.
 */
package com.pelrezo.pelrezo.view.popup

import android.content.Context
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ToastUtils
import com.pelrezo.base.mvp.ComponentUtils
import com.pelrezo.interfaces.beans.pelrezo.ClientBean
import com.pelrezo.interfaces.presenter.ITodayFatePresenter
import com.pelrezo.interfaces.view.ITodayFatePopup
import com.pelrezo.pelrezo.R
import com.pelrezo.pelrezo.adapter.TodayFatePopupAdapter
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

import com.lxj.xpopup.animator.PopupAnimator

import javax.inject.Inject

import org.apache.log4j.Logger

import com.pelrezo.interfaces.router.IRouterService

class TodayFatePopup(context: Context) : CenterPopupView(context), ITodayFatePopup {

    companion object {
        private val logger = Logger.getLogger(TodayFatePopup::class.java)
    }

    @Inject
    lateinit var todayFatePresenter: ITodayFatePresenter

    @Inject
    lateinit var routerService: IRouterService

    private lateinit var rv_suggest: RecyclerView
    private lateinit var iv_close : ImageView
    private lateinit var bt_contact : TextView

    /**
     * Shared with the adapter, which is built from this same instance, so new data is written into
     * it in place rather than by replacing the list.
     */
    val clients: MutableList<ClientBean> by lazy {
        mutableListOf<ClientBean>()
    }

    private val todayFateAdapter: TodayFatePopupAdapter by lazy {
        TodayFatePopupAdapter(context, clients)
    }

    private fun initView() {
        rv_suggest = findViewById(R.id.rv_suggest)
        bt_contact = findViewById(R.id.btn_contact)
        iv_close = findViewById(R.id.iv_close)

        var layoutManager = GridLayoutManager(context, 3)
        rv_suggest.layoutManager = layoutManager
        rv_suggest.adapter = todayFateAdapter

        bt_contact.setOnClickListener {
            // Each selectList entry is converted to an index into clients, so it must be a valid
            // position. An empty selection only shows a toast and leaves the popup open.
            var selected = todayFateAdapter.selectList
            if(selected.size == 0){
                ToastUtils.showShort("请选择用户")
                return@setOnClickListener
            }
            var selectClients = mutableListOf<ClientBean>()
            selected.forEach {
                var index = it.toInt()
                selectClients.add(clients[index])
            }

            todayFatePresenter.contact(context, "", selectClients)

            dismiss()
        }

        iv_close.setOnClickListener {
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_today_fate
    }

    /**
     * Caps the popup width at 80% of the app width; for example, 1080 px gives 864.
     */
    override fun getMaxWidth(): Int {
        return (XPopupUtils.getAppWidth(context) * 0.8f).toInt()
    }

    override fun getPopupAnimator(): PopupAnimator {
        return super.getPopupAnimator();
    }

    override fun onCreate() {
        super.onCreate()
        // Injection has to come before any use of the lateinit presenter, which would otherwise
        // throw. Views are bound before loading so the list callback finds the adapter already
        // attached.
        ComponentUtils.inject(this, context)
        todayFatePresenter.onCreate(this)

        initView()

        todayFatePresenter.loadSuggestList()
    }

    override fun onDestroy() {
        super.onDestroy()

        todayFatePresenter.onDestroy(this)
    }

    override fun onSuggestListChanged(list: List<ClientBean>) {
        // An empty list still goes on: old entries are cleared and the grid ends up blank.
        if(list.isEmpty()) {
            toast("没有要推荐的人")
        }

        clients.clear()
        clients.addAll(list)
        // selectAll runs after the refill so that every new entry starts out selected.
        todayFateAdapter.selectAll()

        todayFateAdapter.notifyDataSetChanged()
    }

    override fun toast(message: String) {
        ToastUtils.showShort(message)
    }
}
