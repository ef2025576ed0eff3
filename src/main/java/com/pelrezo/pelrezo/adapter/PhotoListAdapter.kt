/*
 * Shows each CoverBean of a list as one image in a RecyclerView and forwards taps, with the
 * position and the bean, to an optional listener. The adapter has no method that changes the list
 * or notifies changes.
 */
package com.pelrezo.pelrezo.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.pelrezo.interfaces.beans.pelrezo.CoverBean
import com.pelrezo.pelrezo.R

import com.pelrezo.base.pictureselector.GlideEngine

class PhotoListAdapter(
    private val context: Context,
    private val coverList: List<CoverBean>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var itemClickListener: OnItemClickListener? = null

    override fun getItemCount(): Int {
        return coverList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_photo_list, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder, @SuppressLint("RecyclerView") position: Int
    ) {
        val cover = coverList[position]
        // The cast holds because onCreateViewHolder only ever creates this ViewHolder type.
        val photoHolder = holder as ViewHolder
        // Prefer the signed URL, then the local file path
        val url = cover.signUrl ?: cover.localPath ?: ""
        // When both the signed URL and the local path are null, an empty string is passed to
        // loadImage.
        GlideEngine.with().loadImage(context, url, photoHolder.iv_photo)

        photoHolder.iv_photo.setOnClickListener {
            // The bean is captured at bind time, so the listener gets the same cover whose image
            // this view shows.
            itemClickListener?.onItemClick(position, cover)
        }
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val iv_photo: ImageView = view.findViewById(R.id.iv_photo)
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int, cover: CoverBean)
    }
}
