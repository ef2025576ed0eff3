/*
 * Shows a centered popup that collects a text description and up to five gallery images, then
 * reports them through the UploadCallback. onCreate calls initView, which binds the views and the
 * buttons and attaches the lazy adapter to the RecyclerView. The adapter and the image picker
 * share mediaList. A pick replaces its contents and refreshes the adapter. Confirm checks the
 * text, then the images, before it hands the list over. Close reports a failure with an empty
 * message.
 */
package com.pelrezo.pelrezo.view.popup

import android.app.Activity
import android.content.Context
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.pelrezo.base.widget.MyLinearLayoutManager
import com.pelrezo.pelrezo.R
import com.pelrezo.pelrezo.adapter.UploadPopupAdapter
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

import com.pelrezo.base.pictureselector.GlideEngine

import com.pelrezo.base.rest.UploadCallback

class UploadPopup(context: Context, val title: String, val callback: UploadCallback<List<LocalMedia>>) :
    CenterPopupView(context) {

    /**
     * The adapter keeps this instance and the picker receives it as the preselection, so it must
     * be changed in place and never reassigned.
     */
    private val mediaList by lazy {
        mutableListOf<LocalMedia>()
    }
    private val momentAdapter: UploadPopupAdapter by lazy {
        val momentAdapter = UploadPopupAdapter(context, mediaList)
        momentAdapter.itemClickListener = object : UploadPopupAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, media: LocalMedia) {
            }

            override fun onPlusMedia() {
                // The popup's context must be an Activity, or this cast throws.
                PictureSelector.create(context as Activity)
                    .openGallery(PictureMimeType.ofImage()).imageEngine(GlideEngine.with()).isWeChatStyle(true)
                    .maxSelectNum(5)// 最大图片选择数量
                    .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                    .isMultipleSkipCrop(true).freeStyleCropEnabled(true).isPreviewImage(true)// 是否可预览图片
                    .rotateEnabled(false) // 裁剪是否可旋转图片
                    .selectionData(mediaList)// 是否传入已选图片
                    .compressQuality(80)//是否压缩
                    .isCompress(true)
                    .renameCropFileName(System.currentTimeMillis().toString() + ".jpg")
                    .maxVideoSelectNum(1)//视频最大选择数量
                    .videoMaxSecond(15).forResult(object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: List<LocalMedia>) {
                            // This replaces the contents instead of appending, so the single list
                            // the adapter reads always holds exactly the latest picker result.
                            mediaList.clear()
                            mediaList.addAll(result)
                            momentAdapter.notifyDataSetChanged()
                        }

                        override fun onCancel() {

                        }
                    })
            }

        }
        return@lazy momentAdapter
    }
    override fun getImplLayoutId(): Int {
        return R.layout.popup_upload
    }

    override fun getMaxWidth(): Int {
        // Multiplying by 1f and truncating keeps the full app width, so 1080 stays 1080.
        return (XPopupUtils.getAppWidth(context) * 1f).toInt()
    }


    private fun initView() {
        tv_title = findViewById(R.id.tv_title)
        et_content = findViewById(R.id.et_content)
        rv_photo = findViewById(R.id.rv_photo)
        btn_confim = findViewById(R.id.btn_confim)
        iv_close = findViewById(R.id.iv_close)
        tv_title.text = title
        btn_confim.setOnClickListener {
            // The checks run in order: blank text first, then no images. A failed check reports
            // false with a message and keeps the popup open so the user can correct the input.
            var desc = et_content.text.toString()
            if (desc.isNullOrBlank()) {
                callback.onCallback(false, "请填写举报内容", null)
                return@setOnClickListener
            }
            if (mediaList.isNullOrEmpty()) {
                callback.onCallback(false, "请上传图片", null)
                return@setOnClickListener
            }

            // This passes the live mediaList itself, so a later pick before the caller uses it
            // would change what the caller sees.
            callback.onCallback(true, et_content.text.toString(), mediaList)
            dismiss()
        }

        iv_close.setOnClickListener {
            // The empty message lets callers tell a close apart from a validation failure.
            callback.onCallback(false, "", null)
            dismiss()
        }
        var manager = MyLinearLayoutManager(context)
        manager.orientation = LinearLayoutManager.HORIZONTAL
        rv_photo.layoutManager = manager
        rv_photo.adapter = momentAdapter
    }

    /**
     * These views are assigned only in initView, so reading one before onCreate runs throws.
     */
    private lateinit var tv_title: TextView

    private lateinit var et_content: EditText

    private lateinit var rv_photo: RecyclerView

    private lateinit var btn_confim: TextView

    private lateinit var iv_close: ImageView

    override fun onCreate() {
        super.onCreate()
        initView()
    }
    override fun onDestroy() {
        super.onDestroy()

    }

}
