/*
 * Shows a vertical list of earning dates in a partial-shadow popup and reports the picked text
 * back to the caller. The lazily built adapter gets the list and the currently selected text. Its
 * item click passes the text to the callback and then closes the popup after a short delay.
 * initView runs from onCreate, once the layout from getImplLayoutId exists, because it looks up
 * views by id.
 */
package com.pelrezo.pelrezo.view.popup

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.pelrezo.base.widget.MyLinearLayoutManager
import com.pelrezo.interfaces.beans.pelrezo.EarningTypeBean
import com.pelrezo.pelrezo.R
import com.pelrezo.pelrezo.adapter.EarningDateAdapter
import com.lxj.xpopup.impl.PartShadowPopupView

import com.pelrezo.base.rest.Callback

class EarningDatePopup(
    context: Context,
    val list: MutableList<EarningTypeBean.Data>,
    val selectText: String,
    val callback: Callback<String>
) : PartShadowPopupView(context) {
    private lateinit var rv_earning_date: RecyclerView
    private lateinit var v: View
    /**
     * Built on first access in initView, by which point the constructor has already set context,
     * list and selectText.
     */
    private val adapter: EarningDateAdapter by lazy {
        val adapter = EarningDateAdapter(context, list, selectText)
        adapter.itemClickListener = object : EarningDateAdapter.OnItemClickListener {
            override fun onItemClick(text: String) {
                callback.onCallback(text)
                // The callback runs first, and dismiss is posted 300 ms later instead of being
                // called at once, so the popup stays up briefly after the tap.
                handler.postDelayed({ dismiss() }, 300L)
            }
        }
        adapter
    }

    private fun initView() {
        v = findViewById(R.id.v)
        rv_earning_date = findViewById(R.id.rv_earning_date)
        val manager = MyLinearLayoutManager(context)
        manager.orientation = LinearLayoutManager.VERTICAL
        rv_earning_date.layoutManager = manager
        rv_earning_date.adapter = adapter
        adapter.notifyDataSetChanged()
        // Tapping this view closes the popup without calling the callback, so no selection is
        // reported.
        v.setOnClickListener {
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_earning_date
    }

    override fun onCreate() {
        super.onCreate()
        initView()
    }

    override fun onDismiss() {
        super.onDismiss()
    }

    override fun onShow() {
        super.onShow()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
