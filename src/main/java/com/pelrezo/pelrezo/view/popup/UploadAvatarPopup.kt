/*
 * Shows a bottom popup that asks the user to upload an avatar and reports the choice through
 * callback: true for upload, false for cancel, each followed by dismiss. The sex value decides
 * which of two layouts is visible and which sample image fills iv_avatar.
 */
package com.pelrezo.pelrezo.view.popup

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.pelrezo.pelrezo.R
import com.lxj.xpopup.core.BottomPopupView

import com.pelrezo.base.rest.Callback

import com.pelrezo.base.utils.Utils

/**
 * 上传头像
 */
class UploadAvatarPopup(
    context: Context,
    val sex: Int,
    val callback: Callback<Boolean>
) : BottomPopupView(context){

    private lateinit var tvUpload: TextView  // 去上传
    private lateinit var tvCancel: TextView  // 取消
    private lateinit var iv_avatar: ImageView  // 头像
    private lateinit var ll_nv: LinearLayout
    private lateinit var ll_man: LinearLayout

    private fun initView(){
        tvUpload = findViewById(R.id.tv_upload)
        tvCancel = findViewById(R.id.tv_cancel)
        iv_avatar = findViewById(R.id.iv_avatar)
        ll_nv = findViewById(R.id.ll_nv)
        ll_man = findViewById(R.id.ll_man)

        tvUpload.setOnClickListener {
            // Only the upload button is guarded. A tap that Utils.isFastDoubleClick flags is
            // ignored, with no callback and no dismiss.
            if(Utils.isFastDoubleClick()){
                return@setOnClickListener
            }
            callback.onCallback(true)
            dismiss()
        }
        tvCancel.setOnClickListener {
            callback.onCallback(false)
            dismiss()
        }
        // Only 1 selects the ll_man layout. Any other value, including 0, falls through to the
        // ll_nv layout and its example image.
        if(sex == 1){
            ll_man.visibility = View.VISIBLE
            ll_nv.visibility = View.GONE
            iv_avatar.setImageResource(R.mipmap.iv_avatar_man)
        }else{
            ll_man.visibility = View.GONE
            ll_nv.visibility = View.VISIBLE
            iv_avatar.setImageResource(R.mipmap.icon_real_certify_example)
        }
    }


    override fun getImplLayoutId(): Int {
        return R.layout.popup_upload_avatar
    }

    override fun onCreate() {
        super.onCreate()
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
