/*
 * Binds a list of MomentBean posts to a RecyclerView. Each post becomes a card with a day and
 * month label, its text, a nine-photo grid, a video thumbnail and a review status, and an optional
 * footer row can follow the posts. Button clicks go to itemClickListener. Picture taps come back
 * through the BGANinePhotoLayout delegate and open PhotoPreviewActivity. A touch listener on the
 * photo area stores the row index in mPosition during binding's listener, and onClickNinePhotoItem
 * reads that index to find the post the picture belongs to.
 */
package com.pelrezo.pelrezo.adapter

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout

import com.pelrezo.base.widget.MomentViewInfo
import com.pelrezo.interfaces.beans.pelrezo.MomentBean
import com.pelrezo.pelrezo.R
import com.pelrezo.pelrezo.view.activity.PhotoPreviewActivity
import com.previewlibrary.GPreviewBuilder
import com.yc.video.ui.view.CustomPrepareView

import com.pelrezo.base.pictureselector.GlideEngine

import java.text.SimpleDateFormat

import com.blankj.utilcode.util.ObjectUtils

class MomentAdapter(
    private val context: Context,
    private val userType: Int,
    private val moments: MutableList<MomentBean>,
    private val person: Boolean = false
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    BGANinePhotoLayout.Delegate {
    /**
     * When true, getItemCount reports one extra row after the last moment, which getItemViewType
     * treats as FOOTER.
     */
    var addFooter = false

    /**
     * View-type codes returned by getItemViewType and checked in onCreateViewHolder and
     * onBindViewHolder.
     */
    companion object {
        const val ITEM = 0
        const val FOOTER = 1
    }

    override fun onClickExpand(
        bgaNinePhotoLayout: BGANinePhotoLayout?,
        view: View?,
        i: Int, stringList: String?,
        stringList1: List<String>?
    ) {

    }

    /**
     * The photo grid calls this when a picture is tapped; i is the tapped picture's index within
     * list.
     */
    override fun onClickNinePhotoItem(
        bgaNinePhotoLayout: BGANinePhotoLayout?,
        view: View?,
        i: Int,
        s: String?,
        list: List<String>?
    ) {
        // A null or empty tapped path returns here without opening a preview.
        if (ObjectUtils.isNotEmpty(s)) {
            // momentLists is shared across taps, so it is cleared and then refilled with one
            // MomentViewInfo per path in the grid.
            momentLists.clear()
            for (item in list!!) {
                momentLists.add(MomentViewInfo(item))
            }
            // mPosition is set only by the photo touch listener; -1 (nothing touched yet) or an
            // index past the end skips the preview.
            if (mPosition != -1 && mPosition <= (moments.size - 1)) {
                // The bundle passes the post's user id, post id and like state to
                // PhotoPreviewActivity.
                val bundle = Bundle()
                bundle.putString("targetId", moments[mPosition].user_id)
                bundle.putString("photoId", moments[mPosition].id)
                bundle.putBoolean("has_liked", moments[mPosition].has_liked)

                // Opens the preview at picture i, one picture per fling, with dragging off and a
                // numeric position indicator.
                GPreviewBuilder.from(context as Activity?)
                    .to(PhotoPreviewActivity::class.java, bundle)
                    .setData(momentLists)
                    .setCurrentIndex(i)
                    .setSingleFling(true)
                    .setDrag(false)
                    .setType(GPreviewBuilder.IndicatorType.Number)
                    .start()
            }
        }
    }

    private val momentLists: MutableList<MomentViewInfo> by lazy {
        ArrayList()
    }

    /**
     * Day of month padded to two digits, e.g. "05".
     */
    private val sdfDate by lazy {
        SimpleDateFormat("dd")
    }
    /**
     * Month number without padding followed by 月, e.g. "3月".
     */
    private val sdfMonth by lazy {
        SimpleDateFormat("M月")
    }

    /**
     * Example: 10 moments with addFooter true gives 11 rows, and row 10 is the footer.
     */
    override fun getItemCount(): Int {
        return if (addFooter) moments.size + 1 else moments.size
    }

    /**
     * Only the position equal to moments.size is the footer, and it is reachable only when
     * addFooter adds that row.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == moments.size) MomentAdapter.FOOTER else MomentAdapter.ITEM
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        return if (i == MomentAdapter.FOOTER) {
            val view =
                LayoutInflater.from(context)
                    .inflate(R.layout.item_moment_footer, viewGroup, false)
            FooterViewHolder(view)
        } else {
            // person selects the alternate card layout; both layouts must contain every id that
            // ViewHolder looks up.
            val resource = if (person) {
                R.layout.item_moment_list_new
            } else {
                R.layout.item_moment_list
            }
            val view =
                LayoutInflater.from(context).inflate(resource, viewGroup, false)
            ViewHolder(view)
        }
    }

    /**
     * A moment row sets every part of the card from its bean; the footer row only wires the "more"
     * click.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        val itemViewType = getItemViewType(i)
        if (itemViewType == MomentAdapter.ITEM) {
            val viewHolder = holder as MomentAdapter.ViewHolder
            val bean = moments[i]
            // The same createdAt value is formatted twice, once for the day label and once for the
            // month label.
            val date = sdfDate.format(bean.createdAt)
            val month = sdfMonth.format(bean.createdAt)
            viewHolder.tv_date.text = date
            viewHolder.tv_month.text = month
            viewHolder.tv_content.text = bean.content
            // The delete control is shown only when userType is 1.
            if (userType == 1) {
                viewHolder.tv_delete.visibility = View.VISIBLE
            } else {
                viewHolder.tv_delete.visibility = View.GONE
            }

            // images is a comma-separated string; e.g. "a.jpg,b.jpg" becomes two grid cells.
            if (bean.images != null) {
                val images: String = bean.images!!
                val imageStrings = images.split(",")
                // Returning false leaves the touch unconsumed; the listener only records this
                // row's index for onClickNinePhotoItem.
                viewHolder.v_photo.setOnTouchListener { _: View?, _: MotionEvent? ->
                    mPosition = i
                    false
                }
                // The adapter itself serves as the grid delegate for every row.
                viewHolder.npl_media.setDelegate(this)
                viewHolder.npl_media.data = ArrayList(imageStrings)
                viewHolder.npl_media.visibility = View.VISIBLE
                viewHolder.fl_photo.visibility = View.VISIBLE
            } else {
                //没有图片时隐藏图片区域
                viewHolder.npl_media.visibility = View.GONE
                viewHolder.fl_photo.visibility = View.GONE
            }

            // A video row shows a thumbnail loaded from the video path and reports taps on v_video
            // as onItemClick(i, true).
            if (bean.video != null) {
                val video = bean.video!!
                GlideEngine.with().loadImage(
                    context, video, viewHolder.thumb
                )
                // This is the holder's own mPosition, not the adapter field read by the photo
                // preview.
                viewHolder.mPosition = i
                viewHolder.playerContainer.visibility = View.VISIBLE
                viewHolder.v_video.setOnClickListener {
                    itemClickListener?.onItemClick(i, true)
                }
            } else {
                viewHolder.playerContainer.visibility = View.GONE
            }

            // Status values other than -1, 0 and 1 change neither status view.
            when (bean.status) {
                -1 -> {//审批未通过
                    viewHolder.tv_statues.text = "不通过"
                }
                0 -> {//审批通过
                    viewHolder.tv_statues.text = ""
                    viewHolder.iv_statues.visibility = View.GONE
                }
                1 -> {//待审批
                    viewHolder.tv_statues.text = "审核中"
                }
            }

            // The listener passes the moment's id, not its row position.
            viewHolder.tv_delete.setOnClickListener {
                itemClickListener?.onItemDelete(bean.id)
            }
        } else {
            val footerViewHolder = holder as MomentAdapter.FooterViewHolder
            footerViewHolder.tv_more_moment.setOnClickListener {
                itemClickListener?.onMoreMoment()
            }
        }

    }

    /**
     * Index of the moment whose photo area was touched most recently; -1 until the first touch.
     */
    var mPosition = -1

    fun addData(
        videoList: List<MomentBean>
    ) {
        // The old size is where the appended moments begin.
        val startIndex = moments.size
        moments.addAll(videoList)
        notifyItemRangeChanged(startIndex, moments.size)
    }

    /**
     * Holds one moment card's views, looked up once when the holder is created.
     */
    inner class ViewHolder : RecyclerView.ViewHolder {
        val tv_date: TextView
        val tv_month: TextView
        val tv_content: TextView
        val tv_statues: TextView
        val iv_statues: ImageView
        val tv_delete: TextView
        val fl_photo: FrameLayout
        val v_photo: View
        val v_video: View
        val npl_media: BGANinePhotoLayout
        val playerContainer: FrameLayout
        val prepareView: CustomPrepareView
        val thumb: ImageView
        /**
         * Set during binding only for rows that have a video.
         */
        var mPosition = 0

        constructor(itemView: View) : super(itemView) {
            tv_date = itemView.findViewById(R.id.tv_date)
            tv_month = itemView.findViewById(R.id.tv_month)
            tv_content = itemView.findViewById(R.id.tv_content)
            tv_statues = itemView.findViewById(R.id.tv_status)
            iv_statues = itemView.findViewById(R.id.iv_status)
            tv_delete = itemView.findViewById(R.id.tv_delete)
            fl_photo = itemView.findViewById(R.id.fl_photo)
            v_photo = itemView.findViewById(R.id.v_photo)
            v_video = itemView.findViewById(R.id.v_video)
            npl_media = itemView.findViewById(R.id.npl_media)
            playerContainer = itemView.findViewById(R.id.player_container)
            prepareView = itemView.findViewById(R.id.prepare_view)
            // The video thumbnail loads into the image view inside prepareView.
            thumb = prepareView.thumb
            itemView.tag = this
        }
    }

    inner class FooterViewHolder : RecyclerView.ViewHolder {
        val tv_more_moment: TextView

        constructor(itemView: View) : super(itemView) {
            tv_more_moment = itemView.findViewById(R.id.tv_more_moment)
        }
    }

    /**
     * Callbacks raised by the video area, delete and footer clicks; isVideo is passed as true from
     * the video area.
     */
    interface OnItemClickListener {
        fun onItemClick(position: Int, isVideo: Boolean)
        fun onItemDelete(id: String)
        fun onMoreMoment()
    }

    /**
     * While this is null, clicks are ignored because every call uses ?.
     */
    var itemClickListener: OnItemClickListener? = null
}
