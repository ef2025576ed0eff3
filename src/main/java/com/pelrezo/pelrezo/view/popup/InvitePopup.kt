/*
 * Shows an invitation poster in a full-size centered popup, with a QR code built from qrcode drawn
 * into one of three poster layouts picked by type. onCreate calls initView, which binds the views,
 * encodes the QR bitmap, loads it through Glide with rounded corners into the chosen poster's
 * image view, and schedules a save. About one second later rl_view is rendered to a bitmap and
 * written to the album as JPEG. Tapping any poster container reports false through callback and
 * dismisses the popup.
 */
package com.pelrezo.pelrezo.view.popup

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import com.pelrezo.base.widget.transform.GlideRoundTransform
import com.pelrezo.pelrezo.R
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

import java.util.HashMap

import com.pelrezo.base.rest.Callback

/**
 * 邀请海报弹窗，显示二维码并在延时后把海报保存到相册
 */
class InvitePopup(context: Context, val title: String, val qrcode: String, val type: Int, val callback: Callback<Boolean>) : CenterPopupView(context) {

    private lateinit var rl_view: RelativeLayout
    private lateinit var rl_view1: RelativeLayout
    private lateinit var rl_view2: RelativeLayout
    private lateinit var rl_view3: RelativeLayout
    private lateinit var iv_invite1_qrcode: ImageView
    private lateinit var iv_invite2_qrcode: ImageView
    private lateinit var iv_invite3_qrcode: ImageView

    /**
     * Encodes content as a QR matrix of width by height with a UTF-8 character set hint, then
     * copies it row by row into a pixel array where index i * width + j holds row i, column j;
     * with width 300, row 2 column 5 lands at 605. Returns null when encoding throws
     * WriterException.
     */
    private fun generateBitmap(
        content: String,
        width: Int,
        height: Int
    ): Bitmap? {
        val qrCodeWriter = QRCodeWriter()
        val encodeHints: MutableMap<EncodeHintType, Any> = HashMap()
        encodeHints[EncodeHintType.CHARACTER_SET] = "utf-8"
        try {
            val encode = qrCodeWriter.encode(content, BarcodeFormat.QR_CODE, width, height, encodeHints)
            val pixels = IntArray(width * height)
            for (i in 0 until height) {
                for (j in 0 until width) {
                    if (encode.get(j, i)) {
                        pixels[i * width + j] = 0
                    } else {
                        pixels[i * width + j] = -0x1
                    }
                }
            }
            // Set modules were written as 0 and unset ones as -0x1; the array is read with stride
            // width, so each row starts right after the previous one.
            return Bitmap.createBitmap(pixels, 0, width, width, height, Bitmap.Config.RGB_565)
        } catch (e: WriterException){
            e.printStackTrace()
        }
        return null
    }

    private fun initView(){
        rl_view = findViewById(R.id.rl_view)
        rl_view1 = findViewById(R.id.rl_view_1)
        rl_view2 = findViewById(R.id.rl_view_2)
        rl_view3 = findViewById(R.id.rl_view_3)
        iv_invite1_qrcode = findViewById(R.id.iv_invite1_qrcode)
        iv_invite2_qrcode = findViewById(R.id.iv_invite2_qrcode)
        iv_invite3_qrcode = findViewById(R.id.iv_invite3_qrcode)

        rl_view1.setOnClickListener {
            callback.onCallback(false)
            dismiss()
        }
        rl_view2.setOnClickListener {
            callback.onCallback(false)
            dismiss()
        }
        rl_view3.setOnClickListener {
            callback.onCallback(false)
            dismiss()
        }

        // Built once per creation at 300 by 300 and may be null when encoding fails; the same
        // bitmap goes to whichever poster is chosen.
        val bitmap = generateBitmap(qrcode, 300, 300)

        // Only 1 and 2 have their own branches; any other value, such as 0 or 4, falls through to
        // the third poster.
        when(type){
            1 -> {//海报1
                rl_view1.visibility = View.VISIBLE

                Glide.with(context)
                    .load(bitmap)
                    .transform(GlideRoundTransform(context, 10))
                    .into(iv_invite1_qrcode)
            }
            2 -> {//海报2
                rl_view2.visibility = View.VISIBLE

                Glide.with(context)
                    .load(bitmap)
                    .transform(GlideRoundTransform(context, 10))
                    .into(iv_invite2_qrcode)
            }
            else -> {//海报3
                rl_view3.visibility = View.VISIBLE
                Glide.with(context)
                    .load(bitmap)
                    .transform(GlideRoundTransform(context, 10))
                    .into(iv_invite3_qrcode)
            }
        }

        // 等待布局绘制完成后保存海报
        handler.postDelayed({
            // Runs 1000 ms after initView on the view's handler, so the snapshot is taken after
            // the Glide load has had time to fill the image view.
            val saved = ImageUtils.save2Album(
                ImageUtils.view2Bitmap(rl_view),
                Bitmap.CompressFormat.JPEG,
                true
            )

            // This toast appears only when the save call returns a saved result.
            if (saved != null) ToastUtils.showShort("海报保存成功")
        },1000)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_invite
    }

    /**
     * A factor of 1.0 leaves the app width unchanged, so 1080 stays 1080; getPopupHeight does the
     * same with the screen height.
     */
    override fun getMaxWidth(): Int {
        return (XPopupUtils.getAppWidth(context) * 1.0f).toInt()
    }

    override fun getPopupHeight(): Int {
        return (XPopupUtils.getScreenHeight(context) * 1.0f).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
