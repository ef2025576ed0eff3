/*
 * Fills one gift grid cell per GiftBean with its name and circular icon. The cell also shows
 * either the diamond price or the remaining count, chosen by the ifPager flag, plus an optional
 * corner badge. setSelectIndex stores a single selected position and redraws at once; the matching
 * cell gets a highlighted background.
 */
package com.pelrezo.pelrezo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.pelrezo.base.pictureselector.GlideEngine;
import com.pelrezo.base.widget.transform.GlideCircleTransform;
import com.pelrezo.interfaces.beans.pelrezo.GiftBean;
import com.pelrezo.pelrezo.R;

import java.util.List;

/**
 *礼物列表填充
 */
public class GiftGridViewAdapter extends BaseAdapter {
    private List<GiftBean> mLists;
    private Context mContext;
    /**
     * A value of 1 shows the diamond price; any other value shows the remaining count instead.
     */
    private int iftPager;
    /**
     * -1 matches no position, so no cell is highlighted.
     */
    private int selectIndex=-1;

    public GiftGridViewAdapter(Context context, List<GiftBean> lists , int ifPager) {
        mContext=context;
        mLists=lists;
        iftPager=ifPager;
    }

    public void setSelectIndex(int i){
        selectIndex=i;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // mLists must not be null; there is no null guard here.
        return mLists.size();
    }

    @Override
    public Object getItem(int position) {
        return mLists.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder h;
        View v = null;
        if(convertView==null){
            h=new Holder();
            v= LayoutInflater.from(mContext).inflate(R.layout.item_gift_popup_list, null);
            h.view=v.findViewById(R.id.ll_view);
            h.ivIcon=v.findViewById(R.id.iv_icon);
            h.tvName=v.findViewById(R.id.tv_name);
            h.tvMoney=v.findViewById(R.id.tv_money);
            h.tvTips=v.findViewById(R.id.tv_tips);
            h.ivTips=v.findViewById(R.id.iv_tips);
            h.tvGiftSurplus=v.findViewById(R.id.tv_gift_surplus);
            // The cell container does not take focus, so the grid still receives item clicks.
            h.view.setFocusable(false);
            v.setTag(h);
        }else{
            h=(Holder)convertView.getTag();
            v=convertView;
        }
        h.tvName.setText(mLists.get(position).getGift_name());
        GlideEngine.with().loadImage(mContext, mLists.get(position).getGift_img(), new GlideCircleTransform(), h.ivIcon);
        if (iftPager == 1){
            h.tvMoney.setText(mLists.get(position).getDiamond_count()+"");
            h.tvGiftSurplus.setVisibility(View.GONE);
        }else{
            h.tvMoney.setVisibility(View.GONE);
            h.tvGiftSurplus.setVisibility(View.VISIBLE);
            // The count gets a "个" suffix; for example, a total of 3 shows as "3个".
            h.tvGiftSurplus.setText(mLists.get(position).getTotal()+"个");
        }

        // The badge text and badge image are shown or hidden together. The else branch also resets
        // recycled cells.
        if (mLists.get(position).getHasSubscript()){
            h.tvTips.setVisibility(View.VISIBLE);
            h.ivTips.setVisibility(View.VISIBLE);
            h.tvTips.setText(mLists.get(position).getSubscriptValue());
            GlideEngine.with().loadImage(mContext, mLists.get(position).getSubscriptBackground(),  h.ivTips);
        }else{
            h.tvTips.setVisibility(View.GONE);
            h.ivTips.setVisibility(View.GONE);
        }


        // Both branches set a background, so a recycled cell never keeps an old highlight.
        if (selectIndex==position){
            h.view.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_charge_item_p));
        }else{
            h.view.setBackgroundColor(ContextCompat.getColor(mContext,  R.color.white));
        }
        return v;
    }

    private static class Holder{
        private ImageView ivIcon;
        private TextView tvName,tvMoney, tvTips,tvGiftSurplus;
        private ImageView  ivTips;
        private LinearLayout view;
    }
}
