/*
 * Collects a moment's text and media, hands them to the presenter, and reacts to the presenter's
 * progress callbacks with loading indicators and a toast. The grid adapter and the gallery picker
 * share mediaList. Picker results replace its contents, a delete in the grid removes one entry,
 * and onSubmit passes the list as it stands. The presenter is bound in onCreate and released in
 * onDestroy. initView reads every view field, so it must run after they are assigned.
 */
package com.pelrezo.pelrezo.view.activity

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.pelrezo.base.mvp.BaseAppCompactActivity
import com.pelrezo.base.pictureselector.GlideEngine
import com.pelrezo.base.utils.Utils
import com.pelrezo.interfaces.presenter.IMomentPostPresenter
import com.pelrezo.interfaces.service.ILoginService
import com.pelrezo.interfaces.view.IMomentPostActivity
import com.pelrezo.pelrezo.adapter.MomentPostAdapter
import javax.inject.Inject
import org.androidannotations.annotations.EActivity

/**
 * Posting a moment ("ui/post/moment"): a text of up to MAX_LENGTH characters with up to 9 pictures
 * or one video; cb_plaza shows the poster's city with it.
 */
@EActivity(resName = "activity_post_moment")
open class MomentPostActivity : BaseAppCompactActivity(), IMomentPostActivity {
    companion object {
        /**
         * Used both as the input filter limit and as the counter's denominator, so the two stay in
         * step.
         */
        const val MAX_LENGTH = 200
    }

    @Inject
    lateinit var postPresenter: IMomentPostPresenter

    @Inject
    lateinit var loginService: ILoginService

    lateinit var rv_moment: RecyclerView
    lateinit var et_moment: EditText
    lateinit var tv_post: TextView
    lateinit var cb_plaza: CheckBox
    lateinit var tv_edit_num: TextView
    lateinit var ll_back: LinearLayout
    lateinit var mTvTitleContent: TextView

    /**
     * Changed only in place, with the adapter notified after each change. It is also given to the
     * picker as selectionData, so earlier choices appear preselected.
     */
    private val mediaList = ArrayList<LocalMedia>()

    /**
     * Created on first access in initView. Its delete and plus callbacks edit mediaList and reopen
     * the picker.
     */
    private val mediaAdapter: MomentPostAdapter by lazy {
        MomentPostAdapter(this, mediaList).apply {
            itemClickListener = object : MomentPostAdapter.OnItemClickListener {
                override fun onItemClick(position: Int, r: LocalMedia) {
                }

                override fun onItemDelete(position: Int, r: LocalMedia) {
                    // remove(r) drops the first element equal to r, and the whole grid is then
                    // redrawn.
                    mediaList.remove(r)
                    notifyDataSetChanged()
                }

                override fun onPlusMedia() {
                    pickMedia()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        postPresenter.onCreate(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        postPresenter.onDestroy(this)
    }

    fun initView() {
        mTvTitleContent.text = "发布动态"
        ll_back.setOnClickListener { finish() }
        // Three media tiles per row.
        rv_moment.layoutManager = GridLayoutManager(this, 3)
        rv_moment.adapter = mediaAdapter
        // Assigning the array replaces any existing filters; input past 200 characters is
        // rejected.
        et_moment.filters = arrayOf(InputFilter.LengthFilter(MAX_LENGTH))
        tv_edit_num.text = "0/$MAX_LENGTH"
        et_moment.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // A null Editable counts as 0. Typing "abc" shows "3/200".
                tv_edit_num.text = "${s?.length ?: 0}/$MAX_LENGTH"
            }
        })
    }

    /**
     * Pictures (up to 9) or one video; a video picked with pictures is posted alone.
     */
    private fun pickMedia() {
        // Allows mixed gallery selection of up to 9 images or 1 video of at most 60 s, compressed
        // at quality 80.
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofAll()).imageEngine(GlideEngine.with())
            .selectionMode(PictureConfig.MULTIPLE).maxSelectNum(9).maxVideoSelectNum(1).videoMaxSecond(60)
            .selectionData(mediaList).isCompress(true).compressQuality(80)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: List<LocalMedia>) {
                    // An item with a null mimeType is not treated as a video.
                    val video = result.firstOrNull { it.mimeType?.startsWith("video") == true }
                    mediaList.clear()
                    // Clearing first makes each pick replace the earlier selection. For example, 3
                    // pictures plus 1 video keep only the video, while 4 pictures keep all 4.
                    if (video != null) mediaList.add(video) else mediaList.addAll(result)
                    mediaAdapter.notifyDataSetChanged()
                }

                override fun onCancel() {
                }
            })
    }

    fun onCancel() {
        finish()
    }

    fun onSubmit() {
        // A second tap shortly after the first returns without posting.
        if (Utils.isFastDoubleClick()) return
        postPresenter.postMoment(this, et_moment.text, mediaList, cb_plaza.isChecked)
    }

    override fun onZipping() {
        showLoading("正在处理..")
    }

    override fun onZippingComplete() {
        hideLoading()
    }

    override fun onUploadMoment() {
        showLoading("正在发布..")
    }

    /**
     * Hides the loading shown by onUploadMoment. The screen closes only when isFirst is true;
     * otherwise it stays open with its text and media.
     */
    override fun uploadComplete(isFirst: Boolean, tag: String) {
        hideLoading()
        toast(tag)
        if (isFirst) finish()
    }
}
