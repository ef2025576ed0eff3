/*
 * Shows a bottom sheet where the user picks a voice or video call, each labelled with its
 * per-minute cost. onCreate runs initView, which fills both cost labels and wires each row to
 * report its choice through the callback and then close the sheet.
 */
package com.pelrezo.pelrezo.view.popup

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import com.pelrezo.pelrezo.R
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.pelrezo.base.rest.Callback

class SendMediaPopup(
    context: Context,
    val voiceCost: Int,
    val videoCost: Int,
    val callback: Callback<Int>
) : BottomPopupView(context) {

    private lateinit var ll_send_call: LinearLayout
    private lateinit var ll_send_video: LinearLayout
    private lateinit var tv_voice: TextView
    private lateinit var tv_video: TextView


    override fun getImplLayoutId(): Int {
        return R.layout.popup_send_media
    }

    /**
     * Uses the full app width, so the sheet spans the screen edge to edge.
     */
    override fun getMaxWidth(): Int = (XPopupUtils.getAppWidth(context) * 1.0f).toInt()
    override fun onCreate() {
        super.onCreate()
        initView()
    }



    override fun onDestroy() {
        super.onDestroy()
    }

    private fun initView(){
        ll_send_call = findViewById(R.id.ll_send_call)
        ll_send_video = findViewById(R.id.ll_send_video)
        tv_voice = findViewById(R.id.tv_voice)
        tv_video = findViewById(R.id.tv_video)
        // Only a positive cost gets a label, and zero or a negative value clears it: 30 shows the
        // per-minute price, while 0 shows nothing.
        if(voiceCost>0){
            tv_voice.setText("(${voiceCost}金币/分钟)")
        }else{
            tv_voice.setText("")
        }
        if(videoCost>0) {
            tv_video.setText("(${videoCost}金币/分钟)")
        }else{
            tv_video.setText("")
        }
        // 0 = voice call, 1 = video call
        ll_send_call.setOnClickListener {
            callback.onCallback(0)
            // Each tap reports its choice first and only then closes the sheet.
            dismiss()
        }
        ll_send_video.setOnClickListener {
            callback.onCallback(1)
            dismiss()
        }

    }

}
