/*
 * Presents earning types as a four-column grid inside a partial-shadow popup and hands the chosen
 * text to the caller. onCreate calls initView, which binds the grid to a lazily created adapter
 * seeded with the list and the current selection. An item click invokes the callback at once, then
 * posts the dismissal 300 ms later.
 */
package com.pelrezo.pelrezo.view.popup

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.pelrezo.base.widget.MyGridLayoutManager
import com.pelrezo.interfaces.beans.pelrezo.EarningTypeBean
import com.pelrezo.pelrezo.R
import com.pelrezo.pelrezo.adapter.EarningTypeAdapter
import com.lxj.xpopup.impl.PartShadowPopupView

import com.pelrezo.base.rest.Callback

class EarningTypePopup(
    context: Context,
    val list: MutableList<EarningTypeBean.Data>,
    val selectText: String,
    val callback: Callback<String>
) : PartShadowPopupView(context) {
    private lateinit var rv_earning_type: RecyclerView
    private val adapter: EarningTypeAdapter by lazy {
        val adapter = EarningTypeAdapter(context, list, selectText)
        adapter.itemClickListener = object : EarningTypeAdapter.OnItemClickListener {
            override fun onItemClick(text: String) {
                callback.onCallback(text)
                handler.postDelayed({ dismiss() }, 300L)
            }
        }
        adapter
    }

    private fun initView() {
        rv_earning_type = findViewById(R.id.rv_earning_type)
        // A span count of 4 puts four items on each row, so 10 items fill rows of 4, 4 and 2.
        val manager = MyGridLayoutManager(context, 4)
        rv_earning_type.layoutManager = manager
        rv_earning_type.adapter = adapter
        adapter.notifyDataSetChanged()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_earning_type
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
