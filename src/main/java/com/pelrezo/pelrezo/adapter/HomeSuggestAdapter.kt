/*
 * Binds a list of ClientBean entries into RecyclerView rows, one row per entry. The constructor's
 * sex value decides the layout, the avatar size and which detail fields appear. onCreateViewHolder
 * inflates one of two layouts, ViewHolder looks up the child views once, and onBindViewHolder
 * fills them from the entry at the given position. Taps on the avatar, the row or the like area,
 * and long presses on the row, are passed to the optional itemClickListener with the ITEM type and
 * the row position. The adapter never changes the list itself, and because sex is fixed at
 * construction every row of one adapter uses the same layout.
 */
package com.pelrezo.pelrezo.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.pelrezo.base.widget.transform.GlideRoundTransform
import com.pelrezo.interfaces.beans.pelrezo.AdvertisementBean
import com.pelrezo.interfaces.beans.pelrezo.ClientBean
import com.pelrezo.pelrezo.R
import com.youth.banner.Banner

import com.pelrezo.base.pictureselector.GlideEngine

class HomeSuggestAdapter(
    private val context: Context,
    private val suggestBeans: MutableList<ClientBean>,
    private val bannerBeans: MutableList<AdvertisementBean>,
    private val sex: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set by the owner; while null, every click handler does nothing because each one calls it
     * through a safe call.
     */
    var itemClickListener: ItemClickListener? = null
    override fun getItemCount(): Int {
        return suggestBeans.size
    }

    /**
     * Every row reports ITEM, so onCreateViewHolder ignores viewType and picks its layout from sex
     * instead.
     */
    override fun getItemViewType(position: Int): Int {
        return ITEM
    }

    /**
     * Only the value 2 inflates item_suggest_male_list, and any other value inflates
     * item_suggest_list. Both layouts must hold every id ViewHolder looks up, or creating the
     * holder throws when a null is assigned to a non-null field.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        //item布局的加载
        if (sex==2) {
            var view: View? = null
            view = LayoutInflater.from(context)
                .inflate(R.layout.item_suggest_male_list, parent, false)
            return ViewHolder(view)
        } else {
            var view: View? = null
            view = LayoutInflater.from(context)
                .inflate(R.layout.item_suggest_list, parent, false)
            return ViewHolder(view)
        }
    }

    /**
     * Listeners are set again on every bind because holders are recycled; each new lambda captures
     * this bind's position, and that is the position the listener receives.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val viewHolder = holder as ViewHolder
        val advisorBean=suggestBeans[position]
        viewHolder.ivAvatar.setOnClickListener {
            itemClickListener?.onItemClick(ITEM, position, it)
        }
        viewHolder.contentView.setOnClickListener {
            itemClickListener?.onItemClick(ITEM, position, it)
        }
        //长按
        viewHolder.contentView.setOnLongClickListener {
            itemClickListener?.onItemLongClick(ITEM, position, it)
            // Returning true consumes the long press, so the row's click listener does not also
            // fire for the same touch.
            true
        }
        viewHolder.llLike.setOnClickListener {
            itemClickListener?.onItemLike(ITEM, position, it)
        }

        // A null nickname shows as empty text rather than the word null.
        viewHolder.tvName.text =advisorBean.nickname?:""
        val likeNum= "${advisorBean.beLiked_amount}"
        if (likeNum.length>4) {
            viewHolder.tvLikeNum.text = likeNum.substring(0,4)
        }else{
            viewHolder.tvLikeNum.text=likeNum
        }

        // is_my_like chooses between the filled and the unliked icon; both cases are set so a
        // recycled holder never keeps the previous row's icon.
        val likeDrawable=if (advisorBean.is_my_like) R.mipmap.ic_home_like else R.mipmap.icon_un_like
        viewHolder.ivLike.setImageResource(likeDrawable)

        viewHolder.tvAge.text = advisorBean.age.toString() +"岁"
        // A sex value of 1 requests the avatar at 500 by 450, and every other value requests it at
        // 150 by 150. Both requests round the corners with radius 10.
        if (sex==1) {
            GlideEngine.with()
                .loadImage(context, advisorBean.avatar!!,500,450,GlideRoundTransform(context,10),viewHolder.ivAvatar)
        }else{
            GlideEngine.with()
                .loadImage(context, advisorBean.avatar!!,150,150,GlideRoundTransform(context,10),viewHolder.ivAvatar)
        }
        // Each visibility is set in both branches because a recycled holder keeps whatever the
        // previous row left. tvOnlineStatus is only made visible for sex 2 but is hidden for any
        // offline row.
        if (advisorBean.online_status ==1){
            viewHolder.ivOnline.visibility= View.VISIBLE
            if (sex == 2) {
                viewHolder.tvOnlineStatus.visibility=View.VISIBLE
            }
        }else{
            viewHolder.ivOnline.visibility=View.GONE
            viewHolder.tvOnlineStatus.visibility=View.GONE
        }
        if (advisorBean.isNearby) {
            viewHolder.ivNearby.visibility=View.VISIBLE
        }else{
            viewHolder.ivNearby.visibility=View.GONE
        }
        // For sex 2, each optional text is shown with a leading "| " only when it is neither null
        // nor blank. For example, height "170" displays as "| 170"; an empty or missing value
        // hides the view.
        if (sex == 2) {
            if (!advisorBean.current_city.isNullOrBlank()) {
                viewHolder.tvLocation.text = "| ${advisorBean.current_city}"
                viewHolder.tvLocation.visibility=View.VISIBLE
            }else{
                viewHolder.tvLocation.visibility=View.GONE
            }
            if (!advisorBean.height.isNullOrBlank()) {
                viewHolder.tvHeight.text = "| ${advisorBean.height}"
                viewHolder.tvHeight.visibility=View.VISIBLE
            }else{
                viewHolder.tvHeight.visibility=View.GONE
            }
            if (!advisorBean.occupation.isNullOrBlank()) {
                viewHolder.tvProfession.text = "| ${advisorBean.occupation}"
                viewHolder.tvProfession.visibility = View.VISIBLE
            }else{
                viewHolder.tvProfession.visibility = View.GONE
            }
            if (!advisorBean.income.isNullOrBlank()) {
                viewHolder.tvIncome.text = "| ${advisorBean.income}"
                viewHolder.tvIncome.visibility = View.VISIBLE
            }else{
                viewHolder.tvIncome.visibility = View.GONE
            }
            if (advisorBean.is_high_quality) {
                viewHolder.ivHighQuality.visibility=View.VISIBLE
            }else{
                viewHolder.ivHighQuality.visibility=View.GONE
            }
        }else{
            // These two badges are plain Views, so only their visibility is driven, straight from
            // the real_name and real_people flags.
            viewHolder.iv_real_name.visibility= if (advisorBean.real_name)View.VISIBLE else View.GONE
            viewHolder.iv_real_people.visibility= if (advisorBean.real_people)View.VISIBLE else View.GONE
        }
    }

    /**
     * Resolves all child views once per holder so later binds reuse the references.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val contentView:RelativeLayout=view.findViewById(R.id.cl_suggest_item_root)
        val tvName: TextView =view.findViewById(R.id.tv_name)
        val tvAge: TextView =view.findViewById(R.id.tv_age)
        val ivAvatar: ImageView =view.findViewById(R.id.iv_avatar)
        val ivLike: ImageView =view.findViewById(R.id.iv_icon_like)
        val tvLikeNum: TextView =view.findViewById(R.id.tv_like_num)
        val ivOnline: ImageView =view.findViewById(R.id.iv_online)
        val llLike:LinearLayout=view.findViewById(R.id.ll_like)
        val tvOnlineStatus:TextView=view.findViewById(R.id.tv_online_status)
        val tvIncome: TextView =view.findViewById(R.id.tv_income)
        val tvProfession: TextView =view.findViewById(R.id.tv_profession)

        val iv_real_name: View = view.findViewById<View>(R.id.iv_real_name)
        val iv_real_people: View = view.findViewById<View>(R.id.iv_real_people)
        val tvHeight: TextView =view.findViewById(R.id.tv_height)
        val ivNearby: ImageView =view.findViewById(R.id.iv_nearby)
        val ivHighQuality: ImageView =view.findViewById(R.id.iv_high_quality)
        val tvLocation: TextView =view.findViewById(R.id.tv_location)
    }

    /**
     * Implemented by the owner to react to row events; type carries the view type constant and
     * position is the index captured at bind time.
     */
    interface ItemClickListener {
        fun onItemClick(type: Int, position: Int, view: View)

        fun onItemLike(type: Int, position: Int, view: View)
        fun onItemLongClick(type: Int, position: Int, view: View)
        fun onBannerClick(advertisement: AdvertisementBean,position:Int)
    }

    inner class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val banner: Banner<AdvertisementBean, HomeBannerAdapter> =
            view.findViewById(R.id.banner)
    }

    /**
     * ITEM is the value passed as type in every listener call this adapter makes.
     */
    companion object {
        //布局类型
        const val BANNER = 0
        const val ITEM = 1

    }
}
