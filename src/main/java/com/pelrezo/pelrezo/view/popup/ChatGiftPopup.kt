/*
 * Loads the gift picture into a centered popup and lets a count be picked from a list attached to
 * the count label. The label's text is the only state: it starts at "1", a pick overwrites it, and
 * send passes it to callback before closing.
 */
package com.pelrezo.pelrezo.view.popup

import android.annotation.SuppressLint
import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.pelrezo.base.pictureselector.GlideEngine
import com.pelrezo.base.rest.Callback
import com.pelrezo.base.utils.Utils
import com.pelrezo.pelrezo.R

/**
 * The gift the chat suggests: its picture, name and price, and how many to send (from counts, one
 * by default). Sending passes the count to callback and closes; closing sends nothing.
 */
@SuppressLint("ViewConstructor")
class ChatGiftPopup(
    context: Context,
    val giftImage: String?,
    val giftName: String?,
    val diamondCount: Int,
    val counts: MutableList<String>,
    val callback: Callback<String>
) : CenterPopupView(context) {
    private lateinit var iv_gift: ImageView
    private lateinit var tv_gift_name: TextView
    private lateinit var tv_price: TextView
    private lateinit var tv_count: TextView

    override fun getImplLayoutId(): Int {
        return R.layout.popup_chat_gift
    }

    override fun onCreate() {
        super.onCreate()
        iv_gift = findViewById(R.id.iv_gift)
        tv_gift_name = findViewById(R.id.tv_gift_name)
        tv_price = findViewById(R.id.tv_price)
        tv_count = findViewById(R.id.tv_count)
        GlideEngine.with().loadImage(context, giftImage ?: "", iv_gift)
        tv_gift_name.text = giftName
        // Shows diamondCount with the unit text appended, e.g. 20 gives "20金币"; the chosen count
        // does not change it.
        tv_price.text = "${diamondCount}金币"
        tv_count.text = "1"
        tv_count.setOnClickListener {
            // With no counts the label keeps "1" and no list opens.
            if (counts.isEmpty()) return@setOnClickListener
            // The list is anchored to the count label, and a pick writes the chosen string into
            // it, which is what send reads.
            XPopup.Builder(context).atView(tv_count).asAttachList(counts.toTypedArray(), null, { _, text ->
                tv_count.text = text
            }, 0, 0).show()
        }
        findViewById<TextView>(R.id.tv_send).setOnClickListener {
            if (Utils.isFastDoubleClick(1000)) return@setOnClickListener
            // The callback runs before dismiss with the label text as is, so a picked count
            // arrives exactly as that list's string.
            callback.onCallback(tv_count.text.toString())
            dismiss()
        }
        findViewById<ImageView>(R.id.iv_close).setOnClickListener { dismiss() }
    }
}
