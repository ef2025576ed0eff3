/*
 * Binds story items to list rows and opens a preview when a picture in a row's photo grid is
 * clicked. convert fills in the avatars, names, text and like icon. It shows the photo grid and
 * the video block only when the item has pictures or a video, and it registers child clicks for
 * the row, the like area and the video. The grid's click callback does not say which row it came
 * from, so a touch listener records the row in mPosition first. onClickNinePhotoItem then rebuilds
 * momentLists and starts PhotoPreviewsActivity with that row's ids.
 */
package com.pelrezo.pelrezo.view.delisting.adapter

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pelrezo.base.widget.MomentViewInfo
import com.pelrezo.base.widget.transform.GlideRoundTransform
import com.pelrezo.pelrezo.R
import com.pelrezo.pelrezo.view.delisting.bean.StoryBean
import com.pelrezo.pelrezo.view.widget.PhotoPreviewsActivity
import com.previewlibrary.GPreviewBuilder
import com.yc.video.ui.view.CustomPrepareView
import com.pelrezo.base.pictureselector.GlideEngine
import com.blankj.utilcode.util.ObjectUtils
import com.pelrezo.base.utils.DensityUtils

class DelistingDateAdapter constructor(
    layoutResId: Int,
    data: List<StoryBean.DataBean.ListBean>?

) :
    BaseQuickAdapter<StoryBean.DataBean.ListBean, BaseViewHolder>(layoutResId, data),
    BGANinePhotoLayout.Delegate {

    // 图片点击
    private val momentLists: MutableList<MomentViewInfo> by lazy {
        mutableListOf()
    }
    /**
     * Row whose photo area was touched last, or -1 until the first touch. Photo clicks are ignored
     * while it is -1 or past the end of data.
     */
    var mPosition = -1 // 记录点击图片条目的位置


    override fun convert(helper: BaseViewHolder, bean: StoryBean.DataBean.ListBean?) {
        // Captured at bind time, so the touch listener records the row's position as it was when
        // the row was bound.
        val position = helper.adapterPosition
        val ivFemale = helper.getView<ImageView>(R.id.iv_female)  // 女方头像

        val ivMale = helper.getView<ImageView>(R.id.iv_male)      // 男方头像

        // bean!! throws if a null item is passed. Both avatars are loaded with 8dp rounded
        // corners.
        GlideEngine.with().loadImage(mContext, bean!!.head_sculpture.toString(),  RoundedCorners(DensityUtils.dp2px(8f)),ivFemale )
        GlideEngine.with().loadImage(mContext, bean.head_sculpture1.toString(),  RoundedCorners(DensityUtils.dp2px(8f)),ivMale )
        helper.addOnClickListener(R.id.linear_item)
        helper.addOnClickListener(R.id.linear_zans)
        val tvZan = helper.getView<TextView>(R.id.tv_zan)
        val iv_zan =helper.getView<ImageView>(R.id.iv_zan)
        // Both branches set the icon because row views are reused. A value of true shows the
        // selected like icon.
        if (bean.thumbs_up_number) {
            iv_zan.setImageResource(R.mipmap.icon_zang_sel)
        } else {
            iv_zan.setImageResource(R.mipmap.icon_zang)
        }
        helper.getView<TextView>(R.id.tv_name).text = bean.user_name
        helper.getView<TextView>(R.id.tv_name1).text = bean.user_name1
        helper.getView<TextView>(R.id.tv_content).text = bean.story_info

        // 显示故事图片
        var nplMedia = helper.getView<BGANinePhotoLayout>(R.id.npl_media)
        val fl_photo = helper.getView<FrameLayout>(R.id.fl_photo)//图片布局
        val v_photo  = helper.getView<View>(R.id.v_photo)
        // Pictures arrive as one comma-separated string, so "a.jpg,b.jpg" becomes two grid cells.
        // A null or empty value hides the grid and its frame, so a reused row does not keep the
        // previous item's pictures.
        if (bean.story_picture!=null&&bean.story_picture!="") {
            val picturelist: Array<String> = bean.story_picture!!.split(",").toTypedArray()
            // 触摸时记录条目位置，供图片点击时使用
            v_photo.setOnTouchListener { v, event ->
                mPosition = position
                // Returning false leaves the touch unconsumed, so the click still reaches the
                // photo grid.
                return@setOnTouchListener false
            }
            nplMedia.setDelegate(this)
            //图片添加
            nplMedia.setData(ArrayList<String>(listOf(*picturelist)))
            nplMedia.visibility = View.VISIBLE
            fl_photo.visibility = View.VISIBLE
            Log.d("getSeekingListimages", "" + bean.story_picture)
        } else {
            nplMedia.visibility = View.GONE
            fl_photo.visibility = View.GONE
        }

        val previewView = helper.getView<CustomPrepareView>(R.id.prepare_view) //视频控制器在其中
        val player_container = helper.getView<FrameLayout>(R.id.player_container)//视频部分包括控制器
        val v_video = helper.getView<View>(R.id.v_video)
        val thumb: ImageView = previewView.getThumb()
        // The video URL itself is passed as the thumbnail source, with corners rounded by 6.
        // v_video clicks are registered only when the item has a video.
        if (bean.story_video!=null&&bean.story_video!="") {
            //显示缩略图
            GlideEngine.with().loadImage(mContext, bean.story_video!!, GlideRoundTransform(mContext, 6), thumb)
            player_container.visibility = View.VISIBLE

            helper.addOnClickListener(R.id.v_video)
            Log.d("getSeekingListvideo", "" + bean.story_video)
        } else {
            player_container.visibility = View.GONE
        }

    }

    override fun onClickNinePhotoItem(
        ninePhotoLayout: BGANinePhotoLayout?,
        view: View?,
        position: Int,
        model: String?,
        models: MutableList<String>?
    ) {
        // A null or empty URL for the clicked cell ends the click without a preview.
        if (!ObjectUtils.isNotEmpty(model)) {
            return
        }
        // Cleared first so the preview gets only the clicked grid's URLs, in grid order.
        momentLists.clear()
        models!!.forEach {
            momentLists.add(MomentViewInfo(it))
        }
        // Keeps the index inside data. For example, with 3 items mPosition must be 0 to 2.
        if (mPosition != -1 && mPosition <= data.size - 1) {
            val bundle = Bundle()
            bundle.putString("targetId", data[mPosition].user_id) // 用户ID
            bundle.putString("photoId", data[mPosition].id)
            bundle.putInt("listPositon", mPosition)
            // mContext must be an Activity for this cast. setCurrentIndex takes the cell's index
            // within the grid, while the bundle carries the row index.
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

    /**
     * Required by the grid delegate; expanding does nothing here.
     */
    override fun onClickExpand(
        ninePhotoLayout: BGANinePhotoLayout?,
        view: View?,
        position: Int,
        model: String?,
        models: MutableList<String>?
    ) {

    }
}
