/*
 * Feeds ClientBean profile cards to a Banner carousel from the youth banner library.
 * onCreateHolder inflates the item layout stretched to fill the page, and onBindView fills in the
 * name, age, optional height, avatar and a button label chosen by sex. Two kinds of tap are
 * reported through itemClickListener: one for the accept area and one for the whole card. The
 * free-video badge follows one flag shared by all pages. setVideoCardStatus and updateData both
 * end in notifyDataSetChanged, so every visible page is bound again.
 */
package com.pelrezo.pelrezo.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelrezo.interfaces.beans.pelrezo.ClientBean
import com.pelrezo.pelrezo.R
import com.youth.banner.adapter.BannerAdapter
import com.pelrezo.base.pictureselector.GlideEngine

class RandomMatchBannerAdapter(val context: Context, val clients: List<ClientBean>) : BannerAdapter<ClientBean,RandomMatchBannerAdapter.ViewHolder>(clients) {

    var itemClickListener: OnItemClickListener? = null
    /**
     * Nullable but starts false, and onBindView force-unwraps it, so assigning null directly makes
     * the next bind throw. Change it through setVideoCardStatus so the pages are redrawn.
     */
    var isVideoCardStatus: Boolean? = false

    override fun getItemCount(): Int {
        return clients.size
    }

    override fun onBindView(holder: ViewHolder, data: ClientBean, position: Int, pageSize: Int) {
        val client = clients[position]
        holder.tv_username.text = client.nickname
       holder.tv_age.text = "${client.age}岁"
        // A null or blank height hides the separator with INVISIBLE rather than GONE, so the
        // layout keeps its spacing. It also clears the text so a recycled holder does not show the
        // previous client's height.
        if (client.height.isNullOrBlank()){
            holder.v_line.visibility = View.INVISIBLE
            holder.tv_height.text = ""
        }else{
            holder.v_line.visibility = View.VISIBLE
            holder.tv_height.text = client.height
        }
        // avatar is force-unwrapped, so a client without one throws here.
        GlideEngine.with().loadImage(context, client.avatar!!,
            holder.iv_avatar)

        // Only sex == 1 gets the first label; any other value gets the second.
        if (client.sex == 1) {
            holder.tv_accept.text = "立即呼叫"
        } else {
            holder.tv_accept.text = "接受邀请"
        }
        // Applied to every page from the shared flag: false hides the badge with GONE and true
        // shows it.
        holder.tvFreeVideo.visibility = if (!isVideoCardStatus!!) View.GONE else View.VISIBLE

        // The accept area and the whole card report separately, so the host can treat contacting a
        // client differently from opening the card.
        holder.ll_accept.setOnClickListener {
            itemClickListener?.onContactClick(position,client)
        }
        holder.rl_card.setOnClickListener {
            itemClickListener?.onItemClick(position,client)
        }

    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_match_avatar,parent,false).apply {
            // Replacing the inflated layout params with MATCH_PARENT in both directions makes each
            // card fill its banner page.
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        },
        )
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val iv_avatar: ImageView = view.findViewById(R.id.iv_avatar)
        val rl_card: View = view.findViewById(R.id.rl_card)
        val ll_accept: LinearLayout = view.findViewById(R.id.ll_accept)
        val tv_username: TextView = view.findViewById(R.id.tv_username)
        val tv_accept: TextView = view.findViewById(R.id.tv_accept)
        val tv_cost: TextView = view.findViewById(R.id.tv_cost)
        val tvFreeVideo: TextView = view.findViewById(R.id.tv_free_video)
        val tv_age: TextView = view.findViewById(R.id.tv_age)
        val tv_height: TextView = view.findViewById(R.id.tv_height)
        val v_line: View = view.findViewById(R.id.v_line)
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int, client: ClientBean)
        fun onContactClick(position: Int, client: ClientBean)
    }

    /**
     * Works on the base class's mDatas list, and the full notifyDataSetChanged is needed because
     * the item count may change.
     */
    fun updateData(data: ArrayList<ClientBean>) {
        mDatas.clear()
        mDatas.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * The flag is read in onBindView, so the full refresh is what makes the badge appear or
     * disappear on pages already shown.
     */
    fun setVideoCardStatus(isSelect: Boolean){
        isVideoCardStatus = isSelect
        notifyDataSetChanged()
    }
}
