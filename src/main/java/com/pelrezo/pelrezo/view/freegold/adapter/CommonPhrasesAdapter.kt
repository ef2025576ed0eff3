/*
 * Shows a list of phrase strings, one row of item_recycle_common_phrases each, by writing every
 * item's text into the row's tv_content view.
 */
package com.pelrezo.pelrezo.view.freegold.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pelrezo.pelrezo.R

class CommonPhrasesAdapter(list: MutableList<String>?) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_recycle_common_phrases, list) {
    override fun convert(helper: BaseViewHolder, item: String?) {
        // A null item is written as the text "null".
        helper.getView<TextView>(R.id.tv_content).setText(item.toString())
    }
}
