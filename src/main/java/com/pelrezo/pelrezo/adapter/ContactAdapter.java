/*
 * Binds a list of SortModel contacts into list rows. Each row shows a letter header only when it
 * is the first row of its letter group, and hides its divider when the next row starts a new
 * group. Sections are keyed by the first character of the sort letters: getSectionForPosition
 * returns that char, and getPositionForSection scans for the first row whose upper-cased first
 * char matches it. The adapter holds the caller's list by reference, and refreshData swaps it and
 * redraws. Avatar clicks all go to one listener set through setOnClickListener.
 */
package com.pelrezo.pelrezo.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.pelrezo.base.pictureselector.GlideEngine;
import com.pelrezo.base.widget.transform.GlideRoundTransform;
import com.pelrezo.interfaces.beans.pelrezo.SortModel;
import com.pelrezo.pelrezo.R;

import java.util.List;

public class ContactAdapter extends BaseAdapter implements SectionIndexer {
    private List<SortModel> data;
    private Context mContext;
    private View.OnClickListener onClickListener;

    public ContactAdapter(Context context, List<SortModel> listBeens) {
        mContext = context;
        data = listBeens;
    }

    @Override
    public int getCount() {
        if (null != data) {
            return data.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        if (null != data) {
            return data.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // Inflating with a null parent means the row root gets no layout params from the
            // ListView.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.contact_item, null);
            viewHolder = new ViewHolder();
            viewHolder.tvLetter = (TextView) convertView.findViewById(R.id.tv_contact_item_letter);
            viewHolder.imgHead = (ImageView) convertView.findViewById(R.id.img_contact_item_head);
            viewHolder.tvName = (TextView) convertView.findViewById(R.id.tv_contact_item_name);
            viewHolder.tvDepartment = (TextView) convertView.findViewById(R.id.tv_contact_item_department);
            viewHolder.viewDividerLine = convertView.findViewById(R.id.viewDividerLine);
            viewHolder.tvDelete = (TextView) convertView.findViewById(R.id.tv_delete);
            // The holder is kept in the tag so recycled rows skip the findViewById lookups.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        SortModel bean = (SortModel) getItem(position);
        // getItem returns null only when data is null, so an empty view is handed back in that
        // case.
        if (bean == null) {
            return convertView;
        }

        // Rows sorted under "↑" or "☆" never get a letter header and always keep their divider.
        if ("↑".equals(bean.getSortLetters()) || "☆".equals(bean.getSortLetters())) {
            viewHolder.tvLetter.setVisibility(View.GONE);
            viewHolder.viewDividerLine.setVisibility(View.VISIBLE);
        } else {
            int section = getSectionForPosition(position);
            // A header shows only when this row is the first match for its section char. With
            // letters A, A, B, row 0 gives section 'A', the lookup returns 0, and the header
            // shows; row 1 gives 'A', the lookup returns 0, not 1, so it gets none.
            if (position == getPositionForSection(section)) { //获取字母首次出现的位置
                viewHolder.tvLetter.setVisibility(View.VISIBLE);
                viewHolder.tvLetter.setText(bean.getSortLetters());
                // The divider is hidden when the next row opens a new group or this is the last
                // row. With A, A, B, row 1 is followed by row 2, the first 'B', so its divider is
                // GONE; row 0 is followed by a non-first row, so its divider stays VISIBLE.
                if (position < data.size() - 1) {
                    int temp = position + 1;
                    int nextSection = getSectionForPosition(temp);
                    if (temp == getPositionForSection(nextSection)) {
                        viewHolder.viewDividerLine.setVisibility(View.GONE);
                    } else {
                        viewHolder.viewDividerLine.setVisibility(View.VISIBLE);
                    }
                } else {
                    viewHolder.viewDividerLine.setVisibility(View.GONE);
                }
            } else { //非首次
                viewHolder.tvLetter.setVisibility(View.GONE);
                if (position < data.size() - 1) {
                    int temp = position + 1;
                    int nextSection = getSectionForPosition(temp);
                    if (temp == getPositionForSection(nextSection)) {
                        viewHolder.viewDividerLine.setVisibility(View.GONE);
                    } else {
                        viewHolder.viewDividerLine.setVisibility(View.VISIBLE);
                    }
                } else {
                    viewHolder.viewDividerLine.setVisibility(View.GONE);
                }
            }
        }
        viewHolder.tvName.setText(bean.getName());

        if (TextUtils.isEmpty(bean.getRemarkName())) {
            viewHolder.tvDepartment.setVisibility(View.GONE);
        } else {
            viewHolder.tvDepartment.setVisibility(View.VISIBLE);
            viewHolder.tvDepartment.setText(bean.getRemarkName());
        }
        String avatar = bean.getAvatar();
        GlideEngine.with().loadImage(mContext, avatar, new GlideRoundTransform(mContext, 10), viewHolder.imgHead);

        // Every avatar gets the same listener; if none was set, null clears any listener.
        viewHolder.imgHead.setOnClickListener(onClickListener);
        return convertView;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public Object[] getSections() {
        return null;
    }

    /**
     * 根据ListView的当前位置获取分类的首字母的Char ascii值
     */
    @Override
    public int getSectionForPosition(int position) {
        // Returns the char code of the first sort letter as stored, without upper-casing. It
        // throws if the sort letters string is empty.
        return data.get(position).getSortLetters().charAt(0);
    }

    /**
     * 根据分类的首字母的Char ascii值获取其第一次出现该首字母的位置
     */
    @Override
    public int getPositionForSection(int section) {
        // A linear scan on every call, so each getView can walk the list up to twice.
        for (int i = 0; i < getCount(); i++) {
            String sortStr = data.get(i).getSortLetters().toUpperCase();
            char firstChar = sortStr.charAt(0);
            if (firstChar == section) {
                return i;
            }
        }
        // -1 means no row starts with this char.
        return -1;
    }

    /**
     * 刷新数据
     */
    public void refreshData(List<SortModel> lstData) {
        // Keeps the passed list itself; later changes to it show after the next notify.
        data = lstData;
        notifyDataSetChanged();
    }

    class ViewHolder {
        TextView tvLetter;  //字母
        ImageView imgHead;    //头像
        TextView tvName;

        TextView tvDepartment; //部门
        View viewDividerLine;
        TextView tvDelete;
    }
}
