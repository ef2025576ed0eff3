/*
 * Binds each ListBean into an item_square row, showing its id, title and marriage text, plus a
 * nine-photo grid built from the comma-separated images string. A touch on the row's v_photo view
 * stores that row's position in mPosition. The grid's click callback then reads that position to
 * find the row's user_id and id, and opens PhotoPreviewsActivity through GPreviewBuilder with
 * every grid URL. If no touch has set mPosition, it stays -1 and no preview opens.
 */
package com.pelrezo.pelrezo.adapter.zhenghun

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast

import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pelrezo.base.widget.MomentViewInfo
import com.pelrezo.interfaces.beans.pelrezo.zhenghun.ZhengHunBean
import com.pelrezo.pelrezo.R
import com.pelrezo.pelrezo.view.widget.PhotoPreviewsActivity
import com.previewlibrary.GPreviewBuilder

import com.blankj.utilcode.util.ObjectUtils

class ZhengHunAdapter(list: MutableList<ZhengHunBean.DataBean.ListBean>?) : BaseQuickAdapter<ZhengHunBean.DataBean.ListBean, BaseViewHolder>(R.layout.item_square), BGANinePhotoLayout.Delegate {


    /**
     * Shared by all rows, so it holds the last touched row's position; -1 means no row has been
     * touched.
     */
    var mPosition = -1
    /**
     * One buffer reused on every click and refilled from the tapped grid's URLs.
     */
    private val momentLists: MutableList<MomentViewInfo> by lazy { ArrayList() }

    override fun onClickNinePhotoItem(ninePhotoLayout: BGANinePhotoLayout?, view: View?, position: Int, model: String?, models: MutableList<String>?) {
        // Click handling runs only if ObjectUtils.isNotEmpty passes for the tapped image URL.
        if (ObjectUtils.isNotEmpty(model)) {
            // Cleared first so images from an earlier click do not pile up.
            momentLists.clear()
            for (data in models!!) {
                momentLists.add(MomentViewInfo(data))
            }
            // Skips the preview when the stored position is out of range, e.g. mPosition 5 with
            // only 3 items.
            if (mPosition != -1 && mPosition <= data.size - 1) {
                val bundle = Bundle()
                bundle.putString("targetId", data[mPosition].user_id)
                bundle.putString("photoId", data[mPosition].id)
                // The receiving activity has to read these bundle keys under exactly these
                // strings.
                bundle.putInt("listPositon", mPosition)
                // setCurrentIndex uses the tapped image's index within its grid, so the preview
                // opens on that image.
                GPreviewBuilder.from(mContext as Activity)
                        .to(PhotoPreviewsActivity::class.java, bundle)
                        .setData(momentLists)
                        .setCurrentIndex(position)
                        .setSingleFling(true)
                        .setDrag(false)
                        .setType(GPreviewBuilder.IndicatorType.Number)
                        .start()
            }
        }
    }

    override fun onClickExpand(ninePhotoLayout: BGANinePhotoLayout?, view: View?, position: Int, model: String?, models: MutableList<String>?) {

    }

    override fun convert(helper: BaseViewHolder, item: ZhengHunBean.DataBean.ListBean) {
        // Read at bind time; the touch closure below keeps this value, not a later one.
        val adapterPosition = helper.adapterPosition
        helper.getView<TextView>(R.id.tv_nickname).text = item.id
        helper.getView<TextView>(R.id.tv_berecruited).setOnClickListener { Toast.makeText(mContext, "应征", Toast.LENGTH_SHORT).show() }
        helper.getView<TextView>(R.id.tv_titles).text = item.title
        helper.getView<TextView>(R.id.tv_content).text = item.introduction_marriage
        val v_photo = helper.getView<View>(R.id.v_photo)
        val fl_photo = helper.getView<FrameLayout>(R.id.fl_photo)
        val npl_media = helper.getView<BGANinePhotoLayout>(R.id.npl_media)

        // A null or empty images string hides both the grid and its frame.
        if (item.images == null || item.images == "") {
            npl_media.visibility = View.GONE
            fl_photo.visibility = View.GONE
        } else {
            // "a.jpg,b.jpg" gives two entries; a trailing comma adds an empty entry.
            val imagesList = item.images!!.split(",")
            v_photo.setOnTouchListener { _, _ ->
                mPosition = adapterPosition
                // Returning false lets the touch go on to normal handling.
                false
            }
            // Set on every bind because row views are recycled.
            npl_media.setDelegate(this@ZhengHunAdapter)
            npl_media.setData(ArrayList(imagesList))
            npl_media.visibility = View.VISIBLE
            fl_photo.visibility = View.VISIBLE
            Log.d("getSeekingListimages", item.images.toString())
        }
    }
}
