/*
 * Shows a list of MomentBean posts as RecyclerView rows with nickname, text, a relative post time,
 * an image grid, a video thumbnail and like, chat and verified-user state, and passes taps to an
 * outside OnItemClickListener. For images, a touch on v_photo stores the row index in mPosition.
 * When the grid then reports a photo click, onClickNinePhotoItem reads that stored index to build
 * a Bundle and open PhotoPreviewActivity. setFabulousStatus and setChatStatus change the backing
 * list and re-bind a single row. Opening a preview casts context to Activity, so the adapter needs
 * an Activity context for that path.
 */
package com.pelrezo.pelrezo.adapter

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout
import com.pelrezo.base.widget.MomentViewInfo
import com.pelrezo.base.widget.transform.GlideRoundTransform
import com.pelrezo.interfaces.beans.pelrezo.MomentBean
import com.pelrezo.pelrezo.R
import com.pelrezo.pelrezo.view.activity.PhotoPreviewActivity
import com.previewlibrary.GPreviewBuilder
import com.yc.video.ui.view.CustomPrepareView
import com.pelrezo.base.pictureselector.GlideEngine
import java.text.SimpleDateFormat
import com.blankj.utilcode.util.ObjectUtils
import com.pelrezo.base.utils.DensityUtils

class PlazaAdapter(
    private val context: Context,
    private val moments: MutableList<MomentBean>
) : RecyclerView.Adapter<PlazaAdapter.ViewHolder>(), BGANinePhotoLayout.Delegate {

    /**
     * Formats to whole seconds. onBindViewHolder formats and re-parses createdAt with it to work
     * out the elapsed time.
     */
    private val sdfDate: SimpleDateFormat by lazy { SimpleDateFormat("yyyy-MM-dd HH:mm:ss") }
    private val sdfDates: SimpleDateFormat by lazy { SimpleDateFormat("MM-dd") }
    private val momentLists by lazy { mutableListOf<MomentViewInfo>() }
    var itemClickListener: OnItemClickListener? = null
    /**
     * -1 means no row has been touched yet, and onClickNinePhotoItem ignores grid clicks while the
     * value is -1.
     */
    var mPosition: Int = -1//触屏图片位置

    override fun getItemCount(): Int {
        return moments.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = moments[position]
        holder.tv_nickname.text = item.nickname
        holder.tv_content.text = item.content

        // Formatting and then parsing back drops any fraction of a second, so the elapsed time
        // below is counted from a whole-second timestamp.
        val parse = sdfDate.parse(sdfDate.format(item.createdAt))
        val timeInMillis = parse.time
        val currentTimeMillis = System.currentTimeMillis() - timeInMillis
        // All four values come from the same elapsed milliseconds by integer division. For
        // example, 90,000 ms gives second=90, minute=1 and hour=0, so the second branch shows
        // "1分钟前".
        val day = currentTimeMillis / (1000 * 60 * 60 * 24)
        val hour = currentTimeMillis / (1000 * 60 * 60)
        val minute = currentTimeMillis / (1000 * 60)
        val second = currentTimeMillis / (1000)
        // Exactly 60 seconds falls into this branch. A createdAt in the future gives a negative
        // elapsed time and also lands here.
        if (second <= 60) {
            holder.tv_time.text = "1分钟前"
        } else if (second >= 60 && minute < 60) {
            holder.tv_time.text = "${minute}分钟前"
        } else if (minute >= 60 && hour < 24) {
            holder.tv_time.text = "${hour}小时前"
        } else if (day in 1..7) {
            holder.tv_time.text = "${day}天前"
        } else if (day > 7) {
            holder.tv_time.text = sdfDates.format(item.createdAt)
        }
        Log.d("dateESSSSS", sdfDate.format(item.createdAt).toString())

        if (item.images != null) {
            // images holds a comma-separated list of URLs. Each piece becomes one cell in the
            // grid.
            val split = item.images!!.split(",")

            // Stores the index this holder was bound to. Returning false leaves the touch
            // unconsumed, so it still reaches the grid's own click handling.
            holder.v_photo.setOnTouchListener { v, event ->
                mPosition = position
                false
            }

            // Makes this adapter the grid's delegate, which routes photo taps to
            // onClickNinePhotoItem below.
            holder.npl_media.setDelegate(this@PlazaAdapter)
            holder.npl_media.setData(ArrayList(split))
            holder.npl_media.visibility = View.VISIBLE
            holder.fl_photo.visibility = View.VISIBLE
            Log.d("getSeekingListimages", item.images.toString())
        } else {
            holder.npl_media.visibility = View.GONE
            holder.fl_photo.visibility = View.GONE
        }
        if (item.video != null) {
            // The video value is loaded as an image into the prepare view's thumbnail, with
            // rounded corners.
            GlideEngine.with().loadImage(
                context, item.video!!, GlideRoundTransform(context, 6), holder.thumb
            )
            holder.mPosition = position
            holder.playerContainer.visibility = View.VISIBLE
            holder.v_video.setOnClickListener {
                // The video area reports through onItemClick with checked always set to true.
                itemClickListener?.onItemClick(position, true)
            }
        } else {
            holder.playerContainer.visibility = View.GONE
        }
        // Only one of the chat and greet buttons is visible at a time. Both call onAccost.
        if (item.hasChat) {
            holder.llChat.visibility = View.VISIBLE
            holder.llGreet.visibility = View.GONE
        } else {
            holder.llChat.visibility = View.GONE
            holder.llGreet.visibility = View.VISIBLE
        }
        // Liked state is shown by swapping two icons, not by changing a single image.
        if (item.has_liked) {
            holder.ivFabulousF.visibility = View.GONE
            holder.ivFabulousT.visibility = View.VISIBLE
        } else {
            holder.ivFabulousF.visibility = View.VISIBLE
            holder.ivFabulousT.visibility = View.GONE
        }

        // The verified-user badge appears only when real_people is exactly 1.
        holder.llRealUser.visibility = if (item.real_people == 1) View.VISIBLE else View.GONE

        // Tapping the avatar or the nickname passes the whole bean to the listener, not the
        // position.
        holder.iv_avatar.setOnClickListener {
            itemClickListener?.onAvatarClick(item)
        }
        holder.tv_nickname.setOnClickListener {
            itemClickListener?.onAvatarClick(item)
        }
        holder.llFabulous.setOnClickListener {
            itemClickListener?.onFabulous(position)
        }
        holder.llComment.setOnClickListener {
            itemClickListener?.onComment(position)
        }
        holder.llGreet.setOnClickListener {
            itemClickListener?.onAccost(position)
        }
        holder.llChat.setOnClickListener {
            itemClickListener?.onAccost(position)
        }

        GlideEngine.with().loadImage(
            context, item.avatar, RoundedCorners(DensityUtils.dp2px(8f)), holder.iv_avatar
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_plaza_list, parent, false))
    }

    /**
     * Views are looked up once per holder. Each !! makes a missing id fail when the holder is
     * created, not later during binding. playerContainer and prepareView have no such check.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tv_nickname = view.findViewById<TextView>(R.id.tv_nickname)!!
        val iv_avatar = view.findViewById<ImageView>(R.id.iv_avatar)!!
        val tv_content = view.findViewById<TextView>(R.id.tv_content)!!
        val tv_time = view.findViewById<TextView>(R.id.tv_time)!!
        val ivRealPerson = view.findViewById<ImageView>(R.id.iv_real_person)!!
        val llRealUser = view.findViewById<LinearLayout>(R.id.ll_real_user)!!
        val ivFabulousF = view.findViewById<ImageView>(R.id.iv_fabulous_f)!!
        val ivFabulousT = view.findViewById<ImageView>(R.id.iv_fabulous_t)!!
        val llComment = view.findViewById<LinearLayout>(R.id.ll_comment)!!
        val llAccost = view.findViewById<LinearLayout>(R.id.ll_accost)!!
        val llPrivateChat = view.findViewById<LinearLayout>(R.id.ll_private_chat)!!
        val llGreet = view.findViewById<LinearLayout>(R.id.ll_greet)!!
        val llChat = view.findViewById<LinearLayout>(R.id.ll_chat)!!
        val llFabulous = view.findViewById<LinearLayout>(R.id.ll_fabulous)!!
        val ivOnline = view.findViewById<ImageView>(R.id.iv_online)!!

        val fl_photo = view.findViewById<View>(R.id.fl_photo)!! as FrameLayout
        val npl_media = view.findViewById<BGANinePhotoLayout>(R.id.npl_media)!!
        val v_photo = view.findViewById<View>(R.id.v_photo)!!
        val v_video = view.findViewById<View>(R.id.v_video)!!
        val playerContainer = view.findViewById<FrameLayout>(R.id.player_container)
        val prepareView = view.findViewById<CustomPrepareView>(R.id.prepare_view)
        val thumb: ImageView = prepareView.thumb
        var mPosition = 0

        init {
            // Stores the holder on its root view so code holding only the view can get the holder
            // back.
            view.tag = this
        }

    }


    override fun onClickNinePhotoItem(
        ninePhotoLayout: BGANinePhotoLayout?,
        view: View?,
        position: Int,
        model: String?,
        models: MutableList<String>?
    ) {
        // Nothing happens unless ObjectUtils.isNotEmpty allows this model. models must be non-null
        // here or the !! throws.
        if (ObjectUtils.isNotEmpty(model)) {
            momentLists.clear()
            // The preview list is rebuilt from every URL in the tapped grid on each click, so it
            // always matches that one post.
            for (url in models!!) {
                val videoInfo = MomentViewInfo(url)
                momentLists.add(videoInfo)
            }
            // The bounds check keeps the reads of moments valid if the list has shrunk since the
            // touch was recorded.
            if (mPosition != -1 && mPosition <= moments.size - 1) {
                val infoData = Bundle()
                infoData.putString(
                    "targetId",
                    moments[mPosition].user_id
                )
                infoData.putString(
                    "photoId",
                    moments[mPosition].id
                )
                infoData.putBoolean(
                    "hasLiked",
                    moments[mPosition].has_liked
                )
                infoData.putInt(
                    "listPositon",
                    mPosition
                )
                // setCurrentIndex takes the index of the photo within the grid, while listPositon
                // carries the row index. The cast throws if context is not an Activity.
                GPreviewBuilder.from((context as Activity)).to(PhotoPreviewActivity::class.java, infoData).setData(momentLists).setCurrentIndex(position)
                    .setSingleFling(true).setDrag(false).setType(GPreviewBuilder.IndicatorType.Number).start()
            }
        }
    }

    /**
     * Clicks on the grid's expand control are ignored.
     */
    override fun onClickExpand(
        ninePhotoLayout: BGANinePhotoLayout?,
        view: View?,
        position: Int,
        model: String?,
        models: MutableList<String>?
    ) {
    }

    /**
     * Callbacks receive either a row index or the bean itself. This adapter never calls
     * onVideoClick.
     */
    interface OnItemClickListener {
        fun onItemClick(position: Int, checked: Boolean)
        fun onFabulous(position: Int)
        fun onComment(position: Int)
        fun onAccost(position: Int)
        fun onAvatarClick(wMoment: MomentBean)
        fun onVideoClick(position: Int, viewInfos: MutableList<MomentViewInfo>)
    }

    /**
     * position must be a valid index into moments. Re-binding the row swaps the liked and unliked
     * icons.
     */
    fun setFabulousStatus(position: Int, isLiked: Boolean) {// 点赞状态
        moments[position].has_liked = isLiked
        notifyItemChanged(position)
    }

    fun setChatStatus(position: Int, isLiked: Boolean) {// 聊天状态
        // The isLiked argument sets hasChat. After the rebind, this decides whether the chat or
        // the greet button is shown.
        moments[position].hasChat = isLiked
        notifyItemChanged(position)
    }
}
