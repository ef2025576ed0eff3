/*
 * Binds a list of ClientBean profiles into RecyclerView rows, filling in name, age, location,
 * status labels, up to three album photos and an avatar loaded through GlideEngine. A full bind
 * rebuilds the whole row from the bean. A bind with payloads only swaps the audio label and icon,
 * using the shared voiceDuration field. Taps on parts of a row go to one optional
 * ItemClickListener along with the row position. setChatStatus writes hasChat into the bean itself
 * and then asks for a rebind, so the caller's list is shared and changed in place.
 */
package com.pelrezo.pelrezo.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.pelrezo.base.widget.ShortVideoPrepareView
import com.pelrezo.base.widget.transform.GlideRoundTransform
import com.pelrezo.interfaces.beans.pelrezo.ClientBean
import com.pelrezo.pelrezo.R

import com.pelrezo.base.pictureselector.GlideEngine

/**
 * The adapter keeps no copy of the list. It reads and mutates the caller's beans directly, and
 * getItemCount follows the list's size.
 */
class RecommendAdapter(
    private val context: Context,
    private val lists: List<ClientBean>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * When this is null, taps are dropped silently, because every handler calls it through a safe
     * call.
     */
    var itemClickListener: ItemClickListener? = null
    /**
     * One value serves the whole adapter and only the "duration" payload reads it. Set it before
     * notifying a row with that payload, or the row shows the previous number.
     */
    var voiceDuration: Int = 0

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        // Every row uses the same layout, so viewType is ignored. Passing attachToRoot false
        // leaves adding the view to the RecyclerView.
        return ViewHolder(
            (LayoutInflater.from(context).inflate(R.layout.item_recommend_list, parent, false))
        )

    }

    /**
     * Marks a row as chatted or not, then rebinds it in full, which swaps the greet and chat
     * buttons. With a list of 5, index 4 is updated and index 5 is ignored.
     */
    fun setChatStatus(index: Int, status: Boolean) {
        if (index <= lists.size - 1) {
            lists[index].hasChat = status
            notifyItemChanged(index)
        }
    }

    override fun getItemCount(): Int {
        return lists.size
    }

    /**
     * Partial bind. An empty payload list goes to super, which calls the full two-argument bind
     * below; otherwise only the audio views are touched.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            holder as ViewHolder
            for (payload in payloads) {
                // Payloads are matched by their toString(), so a String "duration" or "start"
                // works, and any other payload leaves the row unchanged. Example: with
                // voiceDuration 12, a "duration" payload shows 12″ and the stop icon.
                when (payload.toString()) {
                    "duration" -> {
                        holder.tvAudio.text = "${voiceDuration}″"
                        holder.iv_audio.setImageResource(R.drawable.ic_voice_stop)
                    }
                    "start" -> {
                        holder.iv_audio.setImageResource(R.drawable.ic_record_voice)
                    }
                }

            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ViewHolder
        // The position is captured when the row binds, so listeners get the index as it was at
        // that time. The long click returns true to consume the event, so no plain click follows
        // it.
        holder.contentView.setOnClickListener {
            itemClickListener?.onItemClick(position, it)
        }
        holder.contentView.setOnLongClickListener {
            itemClickListener?.onItemLongClick(position, it)
            true
        }
        holder.llGreet.setOnClickListener {
            itemClickListener?.onItemGreet(position, it)
        }
        holder.llChat.setOnClickListener {
            itemClickListener?.onItemChat(position, it)
        }
        // A tap on the avatar reports the same onItemClick as a tap on the row itself.
        holder.cvAvatar.setOnClickListener {
            itemClickListener?.onItemClick(position, it)
        }
        holder.llAudio.setOnClickListener {
            itemClickListener?.onItemAudio(position, it)
        }
        val bean = lists[position]
        holder.tvName.text = bean.nickname
        holder.tvAge.text = "${bean.age}岁"
        holder.tvAudio.text = "${bean.voice_duration}″"
        holder.llRealUser.visibility = if (bean.real_people) View.VISIBLE else View.GONE
        holder.tvNewUser.visibility = if (bean.is_new()) View.VISIBLE else View.GONE
        // A null or blank city hides the label rather than showing only the separator.
        if (!bean.current_city.isNullOrBlank()) {
            holder.tvLocation.text = bean.current_city + " |"
            holder.tvLocation.visibility = View.VISIBLE
        } else {
            holder.tvLocation.visibility = View.GONE
        }
        // The online indicator starts visible only for sex 1, and the rt_status switch below then
        // refines it.
        holder.llOnline.visibility = if (bean.sex == 1) View.VISIBLE else View.GONE
        // Rows are recycled, so these optional labels are hidden first and each sex branch below
        // turns on only what applies. Without this reset, a reused row could keep another
        // profile's labels.
        holder.ivHighQuality.visibility = View.GONE
        holder.tvMaritalStatus.visibility = View.GONE
        holder.tvHeight.visibility = View.GONE
        holder.tvOccupation.visibility = View.GONE

        when (bean.sex) {
            1 -> {
                // rt_status 0 hides the indicator and 1 shows a green dot. Values 2 and 3 share a
                // yellow dot with the same text.
                when (bean.rt_status) {
                    0 -> {
                        holder.llOnline.visibility = View.GONE
                    }
                    1 -> {
                        holder.llOnline.visibility = View.VISIBLE
                        holder.ivOnline.setImageResource(R.drawable.bg_green_dot)
                        holder.tv_online_status.text = "在线"
                    }
                    2, 3 -> {
                        holder.llOnline.visibility = View.VISIBLE
                        holder.ivOnline.setImageResource(R.drawable.bg_yellow_dot)
                        holder.tv_online_status.text = "离开"
                    }
                }
                holder.ivHighQuality.visibility=if(bean.is_high_quality()) View.VISIBLE else View.GONE
                // A value of -1 leaves the marital label hidden. Values 0, 2 and 3 map to a
                // label, and any other value hides the label.
                if (bean.marital_status != -1) {
                    holder.tvMaritalStatus.visibility = View.VISIBLE
                    when (bean.marital_status) {
                        0 -> {
                            holder.tvMaritalStatus.text = "| 单身"
                        }
                        2 -> {
                            holder.tvMaritalStatus.text = "| 离异"
                        }
                        3 -> {
                            holder.tvMaritalStatus.text = "| 单亲"
                        }
                        else -> {
                            holder.tvMaritalStatus.visibility = View.GONE
                        }
                    }
                }


            }
            2 -> {
                // For sex 2, height and occupation appear only when non-blank. The prefix depends
                // on whether the photo strip is shown: "| " beside photos, "・" when the
                // description shows instead. Sex values other than 1 and 2 leave all these labels
                // hidden.
                if(bean.albums.isNotEmpty()) {
                    if(!bean.height.isNullOrBlank()) {
                        holder.tvHeight.visibility=View.VISIBLE
                        holder.tvHeight.text = "| " + bean.height
                    }
                    if(!bean.occupation.isNullOrBlank()) {
                        holder.tvOccupation.visibility = View.VISIBLE
                        holder.tvOccupation.text = "| " + bean.occupation
                    }
                }else{
                    if(!bean.height.isNullOrBlank()) {
                        holder.tvHeight.visibility=View.VISIBLE
                        holder.tvHeight.text = "・" + bean.height
                    }
                    if(!bean.occupation.isNullOrBlank()) {
                        holder.tvOccupation.visibility = View.VISIBLE
                        holder.tvOccupation.text = "・" + bean.occupation
                    }
                }

            }
        }

        // INVISIBLE rather than GONE keeps the hidden button's space, so greet and chat share one
        // slot and the row does not shift when setChatStatus toggles them.
        if (bean.hasChat) {
            holder.llGreet.visibility = View.INVISIBLE
            holder.llChat.visibility = View.VISIBLE
        } else {
            holder.llGreet.visibility = View.VISIBLE
            holder.llChat.visibility = View.INVISIBLE
        }
        // A full bind always hides the audio block. The payload path changes its text and icon
        // without changing its visibility.
        holder.llAudio.visibility = View.GONE
        //渲染照片
        if (bean.albums.isNotEmpty()) {
            holder.llPhoto.visibility = View.VISIBLE
            holder.tvDescription.visibility = View.GONE
            if (bean.albums.isNotEmpty()) {
                holder.ivPhoto1.visibility = View.VISIBLE
                GlideEngine.with().loadImage(
                    context,
                    bean.albums[0],
                    GlideRoundTransform(context, 4),
                    holder.ivPhoto1
                )
            } else {
                holder.ivPhoto1.visibility = View.GONE
            }
            if (bean.albums.size > 1) {
                holder.ivPhoto2.visibility = View.VISIBLE
                GlideEngine.with().loadImage(
                    context,
                    bean.albums[1],
                    GlideRoundTransform(context, 4),
                    holder.ivPhoto2
                )
            } else {
                holder.ivPhoto2.visibility = View.GONE
            }

            if (bean.albums.size > 2) {
                holder.ivPhoto3.visibility = View.VISIBLE
                GlideEngine.with().loadImage(
                    context,
                    bean.albums[2],
                    GlideRoundTransform(context, 4),
                    holder.ivPhoto3
                )
            } else {
                holder.ivPhoto3.visibility = View.GONE
            }
        } else {
            holder.llPhoto.visibility = View.GONE
            holder.tvDescription.visibility = View.VISIBLE
            holder.tvDescription.setText(bean.description)
        }
        //渲染头像

        GlideEngine.with().loadImage(
            context,
            (bean.avatar)!!,
            GlideRoundTransform(context, 10),
            holder.ivAvatar
        )


    }


    /**
     * Looks up every child view once per holder, so binds avoid repeated findViewById calls. The
     * init block stores the holder as the item view's tag, so code holding only the view can fetch
     * it. It also reads thumb from prepareView, so the layout is expected to contain prepare_view.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val contentView: View = itemView.findViewById(R.id.cl_suggest_item_root)
        val tvName: TextView = itemView.findViewById(R.id.tv_name)
        val tvAge: TextView = itemView.findViewById(R.id.tv_age)
        val tvMaritalStatus: TextView = itemView.findViewById(R.id.tv_marital_status)
        val ivAvatar: ImageView = itemView.findViewById(R.id.iv_avatar)
        val tvNewUser: TextView = itemView.findViewById(R.id.tv_new_user)
        val llGreet: LinearLayout = itemView.findViewById(R.id.ll_greet)
        val llChat: LinearLayout = itemView.findViewById(R.id.ll_chat)
        val llOnline: LinearLayout = itemView.findViewById(R.id.ll_online)
        val tv_online_status: TextView = itemView.findViewById(R.id.tv_online_status)
        val ivOnline: ImageView = itemView.findViewById(R.id.iv_online)
        val llRealUser: LinearLayout = itemView.findViewById(R.id.ll_real_user)
        val tvIncome: TextView = itemView.findViewById(R.id.tv_income)
        val tvProfession: TextView = itemView.findViewById(R.id.tv_profession)
        val tvOccupation: TextView = itemView.findViewById(R.id.tv_occupation)
        val tvHeight: TextView = itemView.findViewById(R.id.tv_height)
        val tvAudio: TextView = itemView.findViewById(R.id.tv_audio)

        val tvLocation: TextView = itemView.findViewById(R.id.tv_location)
        val tvDescription: TextView = itemView.findViewById(R.id.tv_description)
        val ivHighQuality:ImageView=itemView.findViewById(R.id.iv_high_quality)

        val llPhoto: LinearLayout = itemView.findViewById(R.id.ll_photo)
        val ivPhoto1: ImageView = itemView.findViewById(R.id.iv_photo_1)
        val ivPhoto2: ImageView = itemView.findViewById(R.id.iv_photo_2)
        val ivPhoto3: ImageView = itemView.findViewById(R.id.iv_photo_3)
        val llAudio: LinearLayout = itemView.findViewById(R.id.ll_audio)
        val cvAvatar: FrameLayout = itemView.findViewById(R.id.cv_avatar)
        val vVideo: View = itemView.findViewById(R.id.v_video)
        val iv_audio: ImageView = itemView.findViewById(R.id.iv_audio)

        val playerContainer = itemView.findViewById<FrameLayout>(R.id.player_container)
        val prepareView = itemView.findViewById<ShortVideoPrepareView>(R.id.prepare_view)
        val thumb: ImageView


        init {
            thumb = prepareView.getThumb();
            itemView.setTag(this)

        }
    }

    /**
     * Callbacks receive the position captured at bind time plus the tapped view, while
     * onVideoClick carries only a position.
     */
    interface ItemClickListener {
        fun onItemClick(position: Int, view: View)
        fun onItemLongClick(position: Int, view: View)
        fun onItemGreet(position: Int, view: View)
        fun onItemChat(position: Int, view: View)
        fun onVideoClick(position: Int)
        fun onItemAudio(position: Int, view: View)
    }
}
