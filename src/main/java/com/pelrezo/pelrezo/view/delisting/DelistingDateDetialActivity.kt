/*
 * Shows the detail screen for one story, built entirely from strings passed in as intent extras:
 * two avatars, the story text, a reformatted creation time and an optional picture grid.
 * AndroidAnnotations binds the views and then calls initview, which fills them in and wires the
 * clicks. Tapping a grid picture fills momentLists and opens a full-screen preview at that
 * picture. Tapping the like row posts the story id with the logged-in user id and shows the
 * server's answer as a toast. The portal callbacks it must override are left empty.
 */
package com.pelrezo.pelrezo.view.delisting

import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout
import com.alibaba.fastjson.JSON
import com.pelrezo.base.mvp.PortalActivity
import com.pelrezo.base.mvp.fragment.BaseMainFragment
import com.pelrezo.base.rest.WebApi
import com.pelrezo.base.widget.MomentViewInfo
import com.pelrezo.interfaces.beans.base.PortalMenuItem
import com.pelrezo.interfaces.service.IImService
import com.pelrezo.interfaces.service.ILoginService
import com.pelrezo.pelrezo.view.delisting.bean.StoryUpBean
import com.pelrezo.pelrezo.view.widget.MyCallback
import com.pelrezo.pelrezo.view.widget.PhotoPreviewsActivity
import com.previewlibrary.GPreviewBuilder
import com.pelrezo.base.pictureselector.GlideEngine
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.TimeUtils
import com.pelrezo.base.utils.DensityUtils
import com.pelrezo.pelrezo.view.delisting.UrlInterface
import com.zhy.http.okhttp.OkHttpUtils
import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.EActivity
import org.androidannotations.annotations.ViewById
import org.apache.log4j.Logger
import com.pelrezo.interfaces.router.IRouterService
import java.text.SimpleDateFormat
import java.util.ArrayList
import javax.inject.Inject

@EActivity(resName = "activity_delistingdatedetial")
open class DelistingDateDetialActivity: PortalActivity(), BGANinePhotoLayout.Delegate {
    companion object{
        private val logger = Logger.getLogger(DelistingDateDetialActivity::class.java)
    }
    @Inject
    lateinit var routerService: IRouterService
    @Inject
    lateinit var imService: IImService
    @Inject
    lateinit var loginService: ILoginService

    @ViewById(resName = "ll_back")
    lateinit var ll_back : LinearLayout

    @ViewById(resName = "linear_zans")
    lateinit var linear_zans : LinearLayout

    @ViewById(resName = "other_avatar")
    lateinit var other_avatar : ImageView

    @ViewById(resName = "own_avatar")
    lateinit var own_avatar : ImageView

    @ViewById(resName = "tv_content")
    lateinit var tv_content : TextView

    @ViewById(resName = "tv_createdAt")
    lateinit var tv_createdAt : TextView

    @ViewById(resName = "npl_media")
    lateinit var npl_media: BGANinePhotoLayout

    @ViewById(resName = "v_photo")
    lateinit var v_photo : View

    @ViewById(resName = "fl_photo")
    lateinit var fl_photo : FrameLayout


    @Inject
    lateinit var webApi: WebApi
    /**
     * Each extra-backed field reads the intent lazily on first access and turns a missing extra
     * into an empty string, so none of these values is ever null.
     */
    private val  ids by lazy {
        intent.getStringExtra("id")?.let {
            it
        } ?: ""
    }
    private val  storyInfo by lazy {
        intent.getStringExtra("story_info")?.let {
            it
        } ?: ""
    }
    private val  userName by lazy {
        intent.getStringExtra("user_name")?.let {
            it
        } ?: ""
    }
    private val  storyPicture by lazy {
        intent.getStringExtra("story_picture")?.let {
            it
        } ?: ""
    }
    private val  storyVideo by lazy {
        intent.getStringExtra("story_video")?.let {
            it
        } ?: ""
    }
    private val  headSculpture by lazy {
        intent.getStringExtra("head_sculpture")?.let {
            it
        } ?: ""
    }
    private val  userName1 by lazy {
        intent.getStringExtra("user_name1")?.let {
            it
        } ?: ""
    }
    private val  headSculpture1 by lazy {
        intent.getStringExtra("head_sculpture1")?.let {
            it
        } ?: ""
    }
    private val  createdAt by lazy {
        intent.getStringExtra("createdAt")?.let {
            it
        } ?: ""
    }



    /**
     * Formats a parsed date as year, month and day followed by 24-hour hours and minutes, using
     * the device's default locale and time zone.
     */
    private val sdfDate: SimpleDateFormat by lazy { SimpleDateFormat("yyyy年MM月dd日 HH:mm") }


    override fun createPortalMenu() {
    }
    override fun showUnreadMsgCount(fragment: BaseMainFragment, count: Int) {
    }

    override fun showTitle(title: String) {
    }

    /**
     * Sends the like as a form post carrying the current user id and the given story id;
     * MyCallback passes the response body to paseData as a string.
     */
    private fun getSpotFabulous(story_id: String) {
        OkHttpUtils.post().url(UrlInterface.getSpotFabulous)
            .addHeader("ad-auth-token", "YOUR_AD_AUTH_TOKEN").addParams("user_id",loginService.userId).addParams("story_id",story_id)
            .build().execute(object : MyCallback(this@DelistingDateDetialActivity) {
                    override fun paseData(data: String) {
                        Log.d("getSpotFabulousES",data)
                        // The body is parsed into StoryUpBean; code 0 means success and gets a
                        // fixed toast, while any other code shows the server's own message.
                        val storyUpBean = JSON.parseObject<StoryUpBean>(data, StoryUpBean::class.java)
                        val data1=storyUpBean.data
                        if (storyUpBean.code == 0) {
                            toast("点赞成功")
                        } else {
                            toast(storyUpBean.message)
                        }
                    }

                })
    }
    /**
     * Runs after view injection, so every lateinit view is set here; touching them in onCreate
     * would fail because they are not yet assigned.
     */
    @AfterViews
    fun initview(){
        ll_back.setOnClickListener { finish() }
        // Both avatars get 8 dp rounded corners, converted to pixels for the current screen
        // density.
        GlideEngine.with().loadImage(this, headSculpture,
            RoundedCorners(DensityUtils.dp2px(8f)),
            other_avatar)
        GlideEngine.with().loadImage(this,headSculpture1,
            RoundedCorners(DensityUtils.dp2px(8f)),
            own_avatar)
        // The story text is shown as given; on the next line, if TimeUtils cannot parse createdAt
        // and returns null, the raw createdAt string is displayed unchanged.
        tv_content.text=storyInfo
        // createdAt is parsed by TimeUtils before being reformatted for display.
        tv_createdAt.text=TimeUtils.string2Date(createdAt)?.let { sdfDate.format(it) } ?: createdAt
        // The picture extra is a comma-separated list, so "a.jpg,b.jpg" fills two grid cells; when
        // it is empty the grid and its frame keep their layout's default visibility.
        if (storyPicture != null&&storyPicture!="") {
            val strings = storyPicture.split(",")
            npl_media.setDelegate(this@DelistingDateDetialActivity)
            npl_media.setData(ArrayList<String>(strings))
            npl_media.visibility=View.VISIBLE
            fl_photo.visibility=View.VISIBLE
            Log.d("getSeekingListimages",storyPicture.toString())
        }
        // The like request uses the id extra, which is an empty string if the caller did not
        // supply one.
        linear_zans.setOnClickListener { getSpotFabulous(ids) }
    }
    /**
     * One list is reused for every preview and cleared before each fill, so it holds only the
     * pictures of the grid that was tapped.
     */
    private val momentLists: ArrayList<MomentViewInfo> by lazy {
        ArrayList<MomentViewInfo>()
    }
    override fun onClickNinePhotoItem(
        ninePhotoLayout: BGANinePhotoLayout?,
        view: View?,
        position: Int,
        model: String?,
        models: List<String>?
    ) {
        // Taps whose model is null or empty do nothing; otherwise the whole grid is copied into
        // the preview list.
        if (ObjectUtils.isNotEmpty(model)) {
            momentLists.clear()
            for (moment in models!!) {
                momentLists.add(MomentViewInfo(moment))
            }
            // The preview screen receives fixed values: no target or photo id, not liked and
            // position 0.
            val bundle = Bundle()
            bundle.putString("targetId", "")
            bundle.putString("photoId", "")
            bundle.putBoolean("hasLiked", false)
            bundle.putInt("listPositon", 0)
            // The preview opens at the tapped index with a numeric page indicator, single-fling
            // paging and dragging turned off.
            GPreviewBuilder.from(this@DelistingDateDetialActivity).to(PhotoPreviewsActivity::class.java, bundle).setData(momentLists).setCurrentIndex(position).setSingleFling(true).setDrag(false).setType(GPreviewBuilder.IndicatorType.Number).start()
        }
    }

    /**
     * Expand taps on the grid are ignored.
     */
    override fun onClickExpand(
        ninePhotoLayout: BGANinePhotoLayout?,
        view: View?,
        position: Int,
        model: String?,
        models: List<String>?
    ) {

    }

    /**
     * Only calls super; setting the layout and injecting views is left to AndroidAnnotations.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


    }

    /**
     * 是否显示 网络提示消息

     */
    override fun isShowNetWorkAppMsg(isShow: Boolean) {

    }

    /**
     * Portal menu clicks have no effect on this screen.
     */
    override fun onPortletMenuItemClick(
        item: MenuItem,
        portletId: String,
        menu: PortalMenuItem
    ) {
    }


}
