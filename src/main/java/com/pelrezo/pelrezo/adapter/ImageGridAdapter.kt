/*
 * Shows a list of ImageBean entries as images with names, loading each url through GlideEngine
 * with corners rounded to radius 5. The constructor's type fixes one layout for the whole adapter,
 * and a tap on an image reports its position and bean to the optional listener.
 */
package com.pelrezo.pelrezo.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.pelrezo.base.widget.transform.GlideRoundTransform
import com.pelrezo.interfaces.beans.pelrezo.ImageBean
import com.pelrezo.pelrezo.R

import com.pelrezo.base.pictureselector.GlideEngine

class ImageGridAdapter(
    private val context: Context,
    private val type: Int,
    private val lists: MutableList<ImageBean>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var itemClickListener: OnItemClickListener? = null
    override fun getItemCount(): Int {
        return lists.size
    }

    /**
     * A null url is replaced before loading, so the loader never receives null. The click lambda
     * is rebuilt on each bind so that it captures this row's position and bean.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val bean = lists[position]
        val viewHolder = holder as ViewHolder
        viewHolder.tv_name.text = "${bean.name}"
        val url=bean.url ?: ""
        GlideEngine.with().loadImage(context, url,GlideRoundTransform(context,5),viewHolder.iv_icon)
        viewHolder.iv_icon.setOnClickListener { itemClickListener?.onItemClick(position,bean) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // A type of 1 inflates item_big_image_grid_list, and any other value uses
        // item_image_grid_list. Both layouts need iv_icon and tv_name for ViewHolder.
        return if (type == 1) {
            //大图模式
            val view: View =
                LayoutInflater.from(context).inflate(R.layout.item_big_image_grid_list, parent, false)
            ViewHolder(view)
        } else {
            //图标模式
            val view: View =
                LayoutInflater.from(context).inflate(R.layout.item_image_grid_list, parent, false)
            ViewHolder(view)
        }
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int,image: ImageBean)
    }

    /**
     * Looks up the two child views once per holder; recycling then reuses them for later rows.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val iv_icon: ImageView
        val tv_name: TextView

        init {
            iv_icon = view.findViewById(R.id.iv_icon)
            tv_name = view.findViewById(R.id.tv_name)
        }
    }
}
