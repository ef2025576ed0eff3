/*
 * Displays a list of ImageBean results in a centered popup whose grid shape depends on how many
 * results there are. onCreate calls initView, which binds the views, makes the button dismiss the
 * popup, and attaches a GridLayoutManager and the lazily built adapter to the RecyclerView.
 */
package com.pelrezo.pelrezo.view.popup

import android.content.Context
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.pelrezo.interfaces.beans.pelrezo.ImageBean
import com.pelrezo.pelrezo.R
import com.pelrezo.pelrezo.adapter.ImageGridAdapter
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

/**
 * 抽奖结果弹窗
 */
class LotteryResultPopup(context: Context, val title: String, val lists: List<ImageBean>) : CenterPopupView(context) {

    private lateinit var tv_title: TextView
    private lateinit var rv: RecyclerView
    private lateinit var tv_btn: TextView

    /**
     * Created on first access inside initView from a mutable copy of lists; the mode argument is 0
     * for more than one item and 1 for zero or one, in step with the column count chosen below.
     */
    private val adapter: ImageGridAdapter by lazy {
        ImageGridAdapter(context, if (lists.size > 1) 0 else 1, lists.toMutableList()).also {
            it.itemClickListener = object : ImageGridAdapter.OnItemClickListener{
                override fun onItemClick(position: Int, image: ImageBean) {

                }
            }
        }
    }

    private fun initView(){
        tv_title = findViewById(R.id.tv_title)
        rv = findViewById(R.id.rv)
        tv_btn = findViewById(R.id.tv_btn)

        tv_btn.setOnClickListener {
            dismiss()
        }
        // One column for zero or one result and three otherwise, so five results fill one row of
        // three and a second row of two.
        if (lists.size <= 1) {
            rv.layoutManager = GridLayoutManager(context, 1)
            rv.adapter = adapter
        } else {
            rv.layoutManager = GridLayoutManager(context, 3)
            rv.adapter = adapter
        }

    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_lottery_result
    }

    override fun getMaxWidth(): Int {
        // The width is capped at 0.8 of XPopupUtils.getAppWidth(context). For example, 1000 gives 800.
        return (XPopupUtils.getAppWidth(context) * 0.8f).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
