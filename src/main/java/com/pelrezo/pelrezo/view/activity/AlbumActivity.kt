/*
 * Shows a user's album in a three-column grid. For the owner, it also lets photos be added and
 * deleted. All loading and changes go through the presenter, which reports back through
 * onAlbumUpdate with the full list each time. The activity then refills coverList, the same list
 * the adapter shows, and redraws. The presenter is attached in onCreate and detached in onDestroy.
 * The first load starts in initView once the views are bound.
 */
package com.pelrezo.pelrezo.view.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import com.pelrezo.base.mvp.BaseAppCompactActivity
import com.pelrezo.base.pictureselector.GlideEngine
import com.pelrezo.interfaces.beans.pelrezo.CoverBean
import com.pelrezo.interfaces.presenter.IAlbumPresenter
import com.pelrezo.interfaces.view.IAlbumActivity
import com.pelrezo.pelrezo.adapter.AlbumAdapter
import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.Click
import org.androidannotations.annotations.EActivity
import org.androidannotations.annotations.ViewById
import javax.inject.Inject

/**
 * 相册: a user's photos ("targetId"); with "userType" 1 it is the own album, which can add photos
 * from the gallery and delete one by tapping it.
 */
@EActivity(resName = "activity_album")
open class AlbumActivity : BaseAppCompactActivity(), IAlbumActivity {

    @Inject
    lateinit var albumPresenter: IAlbumPresenter

    @ViewById(resName = "rv_album")
    lateinit var rv_album: RecyclerView

    @ViewById(resName = "tv_tishi")
    lateinit var tv_tishi: TextView

    @ViewById(resName = "bt_upload")
    lateinit var bt_upload: TextView

    /**
     * A missing extra becomes an empty id, which is still sent to the presenter.
     */
    private val targetId: String by lazy { intent.getStringExtra("targetId") ?: "" }

    /**
     * Any value other than 1, including a missing extra (0), means another user's album.
     */
    private val isMine: Boolean by lazy { intent.getIntExtra("userType", 0) == 1 }

    private val coverList = mutableListOf<CoverBean>()

    private val adapter: AlbumAdapter by lazy {
        // The adapter holds this same list object, so coverList must be changed in place and never
        // reassigned.
        AlbumAdapter(this, 0, coverList).apply {
            itemClickListener = object : AlbumAdapter.OnItemClickListener {
                override fun onItemClick(position: Int, cover: CoverBean) {
                    // Taps on another user's photos do nothing.
                    if (!isMine) return
                    XPopup.Builder(this@AlbumActivity).asConfirm("删除照片", "确定删除这张照片？") {
                        // The request is sent only after the user confirms. The grid changes only
                        // when onAlbumUpdate delivers the new list.
                        albumPresenter.deleteAlbum(cover.albumId)
                    }.show()
                }
            }
        }
    }

    @AfterViews
    fun initView() {
        createCenterTitle("相册")
        rv_album.layoutManager = GridLayoutManager(this, 3)
        rv_album.adapter = adapter
        bt_upload.visibility = if (isMine) View.VISIBLE else View.GONE
        showLoading()
        // The photos arrive later through onAlbumUpdate.
        albumPresenter.getAlbum(targetId)
    }

    @Click(resName = ["bt_upload"])
    fun onUpload() {
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideEngine.with())
            .maxSelectNum(9)
            .isCompress(true)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>) {
                    // Up to 9 images are picked. The compressed file is preferred, with the
                    // original path used when compression left none.
                    albumPresenter.uploadAlbum(result.map { if (it.compressPath.isNullOrEmpty()) it.realPath else it.compressPath })
                }

                override fun onCancel() {}
            })
    }

    override fun onAlbumUpdate(beans: List<CoverBean>) {
        coverList.clear()
        coverList.addAll(beans)
        adapter.notifyDataSetChanged()
        // Example: 4 photos give "共4张照片"; an empty list shows the no-photos text instead.
        tv_tishi.text = if (beans.isEmpty()) "还没有照片" else "共${beans.size}张照片"
    }

    override fun onUploadError(bean: String) {
        toast(bean)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with the detach in onDestroy, so the presenter only reports to a live activity.
        albumPresenter.onCreate(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        albumPresenter.onDestroy(this)
    }
}
