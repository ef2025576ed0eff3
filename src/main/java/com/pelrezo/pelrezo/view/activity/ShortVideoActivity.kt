/*
 * Shows a three-column grid of short videos for the target id from the intent. The grid is
 * reloaded from the presenter on every resume or pull-to-refresh, and load-more appends further
 * pages. Adapter callbacks open the playback screen, the upload chooser and the delete
 * confirmation, and switch edit mode. An upload runs as a chain: the picked video's length is
 * checked, a frame is saved as a JPEG cover, then the cover, the video and finally both object
 * keys with the duration go to the presenter. Each step starts from the presenter's callback for
 * the step before it, and the loading dialog closes on any failure or on the final result.
 */
package com.pelrezo.pelrezo.view.activity

import android.graphics.Bitmap
import android.os.Bundle
import android.view.MenuItem
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ImageUtils
import com.pelrezo.base.mvp.PortalActivity
import com.pelrezo.base.mvp.fragment.BaseMainFragment
import com.pelrezo.base.widget.MyGridLayoutManager
import com.pelrezo.interfaces.beans.base.PortalMenuItem
import com.pelrezo.interfaces.beans.pelrezo.ShortVideoBean.ShortVideo
import com.pelrezo.interfaces.presenter.IShortVideoPresenter
import com.pelrezo.interfaces.view.IShortVideoActivity
import com.pelrezo.pelrezo.R
import com.pelrezo.pelrezo.adapter.ShortVideoAdapter
import com.pelrezo.pelrezo.view.popup.SimplePopup
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.pelrezo.interfaces.base.IConfigService
import com.lxj.xpopup.XPopup
import io.rong.imkit.picture.decoration.GridSpacingItemDecoration
import com.pelrezo.base.pictureselector.GlideEngine
import com.pelrezo.base.utils.Utils
import com.pelrezo.base.utils.DensityUtils
import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.EActivity
import org.androidannotations.annotations.ViewById
import org.apache.log4j.Logger
import com.pelrezo.interfaces.router.IRouterService
import javax.inject.Inject

@EActivity(resName = "activity_short_video")
class ShortVideoActivity : PortalActivity(), IShortVideoActivity {

    @Inject
    lateinit var shortVideoPresenter: IShortVideoPresenter

    @Inject
    lateinit var routerService: IRouterService

    @Inject
    lateinit var configService: IConfigService

    @ViewById(resName = "rv_short_video")
    lateinit var rv_short_video: RecyclerView

    @ViewById(resName = "iv_cover")
    lateinit var iv_cover: ImageView

    @ViewById(resName = "tv_tishi")
    lateinit var tv_tishi: TextView

    @ViewById(resName = "srl_short_video")
    lateinit var srl_short_video: SmartRefreshLayout


    /**
     * Read once on first use; falls back to an empty string when the intent has no "targetId"
     * extra. It is sent with every list request and passed on to the playback screen.
     */
    private val targetId: String by lazy {
        intent.getStringExtra("targetId") ?: ""
    }

    /**
     * The adapter is built over this same list object, so refreshes must change its contents in
     * place rather than replace it.
     */
    private val shortVideoList = mutableListOf<ShortVideo>()

    /**
     * Duration in milliseconds of the accepted video; it is only sent in the last upload step.
     */
    private var videoDuration: Long = 0

    /**
     * Its only entry is the chooser's first row, position 0, which is the one handled below.
     */
    var uploadName = arrayOf("从相册上传")

    /**
     * Created on first access, which happens when initView sets it on the RecyclerView.
     */
    private val adapter: ShortVideoAdapter by lazy {
        ShortVideoAdapter(this, shortVideoList).apply {
            itemClickListener = (object : ShortVideoAdapter.OnItemClickListener {

                override fun onItemClick(position: Int, bean: ShortVideo) {
                    //跳转到视频播放页
                    if(!bean.url.isNullOrBlank()){
                        // The "isDetail" flag and the videoId go with the url so the playback
                        // screen can tell which video it shows. Items with a blank url do nothing
                        // when tapped.
                        routerService.routeToPath(this@ShortVideoActivity, "ui/video/play", mapOf("url" to bean.url, "targetId" to targetId, "videoId" to bean.id, "isDetail" to 1))
                    }

                }

                // Opens a centered list popup built from uploadName; choosing position 0 starts
                // the gallery picker.
                override fun onUploadVideo() {
                    XPopup.Builder(this@ShortVideoActivity)
                        .asCenterList("", uploadName) { position, item ->
                            if (position == 0) {
                                selectVideo()
                            }
                        }.show()
                }

                // Deletion needs confirmation in SimplePopup; the presenter is only called when
                // the callback gets true.
                override fun onDelete(position: Int, bean: ShortVideo) {
                    XPopup.Builder(this@ShortVideoActivity)
                        .asCustom(SimplePopup(
                            this@ShortVideoActivity,
                            "视频删除",
                            "你的视频一旦删除，无法找回。",
                            "确定",
                            "取消"
                        ) {
                            if (it) {
                                shortVideoPresenter.deleteShortVideo(bean.id)
                            }
                        })
                        .show()
                }

                // Edit and finish only toggle edit mode for the given position through setEdit.
                override fun onEdit(position: Int, bean: ShortVideo) {
                    setEdit(true, position)
                }

                override fun onFinish(position: Int, bean: ShortVideo) {
                    setEdit(false, position)
                }
            })
        }
    }

    /**
     * Opens the gallery filtered to videos and lets the user pick at most one.
     */
    private fun selectVideo() {
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofVideo())
            .imageEngine(GlideEngine.with())
            .isWeChatStyle(true)
            .maxSelectNum(1)
            .selectionMode(2)
            .isEnableCrop(false)
            .freeStyleCropEnabled(true)
            .isCompress(true)
            .maxVideoSelectNum(1)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>) {
                    // Only the first picked item is used.
                    if (!result.isNullOrEmpty()) {
                        // 获取视频时长（单位：毫秒）
                        val videoDuration = result[0].duration

                        // 判断视频时长是否小于5秒
                        if (videoDuration < 5 * 1000) {
                            // Example: 4200 ms is below 5000 and is rejected; 15000 ms passes,
                            // because only values above 15000 are refused.
                            toastLong("您的视频时长少于5秒，请重新上传")
                        } else if (videoDuration > 15 * 1000) {
                            toastLong("您的视频时长超过了15秒，请重新上传")
                        } else {
                            // These values are kept in fields because the video upload starts
                            // later, from onImageUploadComplete, after the cover upload has
                            // finished.
                            videoSize = result[0].size
                            videoPath = result[0].realPath
                            // Qualified with the activity so the local duration is stored in the
                            // field rather than in the local variable.
                            this@ShortVideoActivity.videoDuration = videoDuration
                            videoFileName = result[0].fileName
                            // 加载视频帧作为封面
                            GlideEngine.loadCover(this@ShortVideoActivity, result[0].realPath, 200, object : GlideEngine.OnImageDownloadCallback {

                                // A null bitmap, a failed save or onLoadFailed ends the chain
                                // quietly, before the loading dialog appears.
                                override fun onResourceReady(resource: Bitmap?) {
                                    // 检查资源是否加载成功
                                    if (resource != null) {
                                        // 构建保存封面的路径
                                        val path = configService.cropCachePath() + "vCover" + System.currentTimeMillis() + ".jpg"
                                        // 将加载的资源保存为JPEG文件
                                        val save = ImageUtils.save(resource, path, Bitmap.CompressFormat.JPEG, 80)
                                        // 保存成功后上传封面
                                        if (save) {
                                            // The dialog stays open through all upload steps;
                                            // onImageUploadComplete, onVideoUploadComplete,
                                            // onZippingComplete or onUploadComplete close it.
                                            showLoading("正在上传视频")
                                            shortVideoPresenter.uploadPhoto(path)
                                        }
                                    }
                                }

                                override fun onLoadFailed() {

                                }
                            })

                        }
                    }
                }

                override fun onCancel() {

                }
            })
    }


    /**
     * Adds one always-visible icon action to the portal toolbar, registered under this class's
     * name.
     */
    override fun createPortalMenu() {
        val action_question = PortalMenuItem()
        action_question.setTitle(null)
        // Id 7 must match the branch in onPortletMenuItemClick.
        action_question.setMenuId(7)
        action_question.setAlwaysShow(true)
        action_question.setAutoHide(false)
        action_question.setCheckable(false)
        action_question.setChecked(false)
        action_question.setIconRes(R.mipmap.ic_question)
        action_question.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        action_question.setVisible(true)

        val action_menus: MutableList<PortalMenuItem> =
            ArrayList()
        action_menus.add(action_question)

        val portletId = this.javaClass.name;
        registerPortletMenus(portletId, action_menus, false)
    }


    /**
     * Runs once the annotated views are bound, so the RecyclerView and refresh layout are usable
     * here.
     */
    @AfterViews
    fun initView() {
        createCenterTitle("短视频")

        // 创建GridLayoutManager，设置列数为3
        val layoutManager = MyGridLayoutManager(this, 3)
        // 设置RecyclerView的间距
        rv_short_video.addItemDecoration(GridSpacingItemDecoration(3, DensityUtils.dp2px(8f), false))
        // 设置RecyclerView的布局管理器为GridLayoutManager
        rv_short_video.layoutManager = layoutManager
        // 设置RecyclerView的Adapter为ShortVideoAdapter
        rv_short_video.adapter = adapter

        // Pull-to-refresh and onResume make the same first-page request; its result arrives in
        // onShortVideoResponse.
        srl_short_video.setOnRefreshListener { refreshLayout ->
            shortVideoPresenter.getShortVideo(targetId, "false")
        }

        // The next page arrives in onMoreShortVideoResponse.
        srl_short_video.setOnLoadMoreListener { refreshLayout ->
            shortVideoPresenter.getMoreShortVideo(targetId, "false")
        }


    }


    /**
     * The presenter is given this view in onCreate so it can call back before any request is made.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        shortVideoPresenter.onCreate(this)
    }

    /**
     * Pairs with onCreate, so the presenter no longer holds this activity once it is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        shortVideoPresenter.onDestroy(this)
    }


    /**
     * Object keys returned by the cover and video uploads, kept until both can be sent together.
     */
    private var coverObjectKey: String = ""
    private var videoObjectKey: String = ""
    private var videoFileName: String = ""
    private var videoSize: Long = 0
    private var videoPath: String = ""

    /**
     * Ends the load-more spinner and hands the new page to the adapter to append.
     */
    override fun onMoreShortVideoResponse(shortVideoList: MutableList<ShortVideo>) {
        srl_short_video.finishLoadMore()
        adapter.addData(shortVideoList)
    }

    override fun showUnreadMsgCount(mainFragment: BaseMainFragment, totalCount: Int) {

    }

    /**
     * Replaces the whole list in place. The adapter's map is cleared first so that no per-position
     * state from the old list is kept.
     */
    override fun onShortVideoResponse(shortVideoList: MutableList<ShortVideo>) {
        srl_short_video.finishRefresh()
        adapter.clearMap()
        this.shortVideoList.clear()
        this.shortVideoList.addAll(shortVideoList)
        adapter.notifyDataSetChanged()
    }

    /**
     * Step two of the upload: a cover key starts the video upload with the values saved at pick
     * time. A failure closes the loading dialog, and the chain stops there.
     */
    override fun onImageUploadComplete(success: Boolean, objectKey: String, message: String) {
        if (success) {
            coverObjectKey = objectKey
            shortVideoPresenter.uploadShortVideo(this, videoPath, videoFileName, videoSize)
        } else {
            hideLoading()
        }
    }

    /**
     * Step three: both keys and the duration in milliseconds are submitted together. The final
     * result comes back through onUploadComplete.
     */
    override fun onVideoUploadComplete(success: Boolean, objectKey: String, message: String) {
        if (success) {
            videoObjectKey = objectKey
            shortVideoPresenter.uploadCoverAndVideo(coverObjectKey, videoObjectKey, videoDuration)
        } else {
            hideLoading()
        }
    }

    override fun onZipping() {

    }

    /**
     * Only a failure matters here; on success the video upload goes on and its own callback ends
     * it.
     */
    override fun onZippingComplete(success: Boolean) {
        if (!success) {
            hideLoading()
        }
    }

    /**
     * The end of every upload that reaches the last step: close the dialog and show the
     * presenter's message either way.
     */
    override fun onUploadComplete(success: Boolean, message: String) {
        hideLoading()
        toastLong(message)
    }

    override fun isShowNetWorkAppMsg(show: Boolean) {

    }

    override fun showTitle(title: String) {

    }

    /**
     * Reloading on every resume also refreshes the grid after returning from playback or the
     * picker.
     */
    override fun onResume() {
        super.onResume()
        shortVideoPresenter.getShortVideo(targetId, "false")
    }

    override fun onPortletMenuItemClick(
        menuItem: MenuItem,
        portletId: String,
        portalMenuItem: PortalMenuItem
    ) {
        when (portalMenuItem.getMenuId()) {
            7 -> {
                // Fast repeat taps are ignored so the notice popup does not open twice.
                if (Utils.isFastDoubleClick()) return
                // A confirm popup with only the acknowledge button; it shows the upload rules for
                // short videos.
                XPopup.Builder(this@ShortVideoActivity)
                    .asConfirm(
                        "温馨提示",
                        "1、你可以上传你的短视频，短视频将展示在个人主页、男用户首页、视频通话提醒页等。\n\n2、短视频需要审核，请勿上传成人视频、色情暗示等违反平台用户公约的内容。\n\n3、短视频内容以展示个人魅力，个人风采为主，可在其他短视频平台拍摄剪辑后再上传至本平台。\n\n4、为保障个人隐私信息，上传的视频请勿带有其它平台水印或可能会泄露个人隐私的信息。",
                        "",
                        "我知道了",
                        null,
                        null,
                        true
                    ).show()
            }

        }
    }

    companion object {
        private val logger: Logger = Logger.getLogger(ShortVideoActivity::class.java)
    }
}
