/*
 * Collects marriage-seeking criteria (age and height ranges, location, education, residential
 * city, a title, an introduction and up to four photos) through picker dialogs and text fields,
 * then publishes them. Each picker click handler writes both a visible label and a private field;
 * the publish button validates the labels and text fields, then hands the private fields and
 * mediaList to getCreateMarriageSeeking. That method uploads every photo asynchronously through
 * ossService and, once the count of confirmed uploads matches the count of keys it issued, posts
 * one JSON body to webApi. keys and ossKeys are shared between the upload loop and the upload
 * callbacks, and are reset at the start of each publish.
 */
package com.pelrezo.pelrezo.view.activity.zhenghun

import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.pelrezo.base.mvp.PortalActivity
import com.pelrezo.base.mvp.fragment.BaseMainFragment
import com.pelrezo.base.rest.WebApi
import com.pelrezo.interfaces.beans.base.PortalMenuItem
import com.pelrezo.interfaces.callback.ICallback
import com.pelrezo.interfaces.service.IImService
import com.pelrezo.interfaces.service.ILoginService
import com.pelrezo.interfaces.service.IOssService
import com.pelrezo.pelrezo.adapter.MomentPostAdapter
import com.pelrezo.pelrezo.view.activity.zhenghun.picker.AgeLikeProvider
import com.pelrezo.pelrezo.view.activity.zhenghun.picker.AntFortuneLikeProvider
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.github.gzuliyujiang.wheelpicker.AddressPicker
import com.github.gzuliyujiang.wheelpicker.LinkagePicker
import com.github.gzuliyujiang.wheelpicker.OptionPicker
import com.pelrezo.base.pictureselector.GlideEngine
import com.pelrezo.base.utils.DensityUtils
import com.pelrezo.base.utils.FileUtils
import com.pelrezo.pelrezo.view.activity.zhenghun.picker.PickerDataUtils
import com.pelrezo.base.utils.Utils
import java.io.IOException
import java.util.concurrent.locks.ReentrantLock
import javax.inject.Inject
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody
import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.Click
import org.androidannotations.annotations.EActivity
import org.androidannotations.annotations.ViewById
import org.apache.log4j.Logger
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import com.pelrezo.interfaces.router.IRouterService

@EActivity(resName = "activity_publish_search")
open class PublishSearchActivity : PortalActivity(), View.OnLayoutChangeListener {


    @Inject
    lateinit var routerService: IRouterService

    @ViewById(resName = "ll_back")
    lateinit var ll_back: LinearLayout

    @ViewById(resName = "tv_title_content")
    lateinit var mTvTitleContent: TextView

    @ViewById(resName = "button_fabu")
    lateinit var button_fabu: Button

    @ViewById(resName = "linear_effective_time")
    lateinit var linear_effective_time: LinearLayout

    @ViewById(resName = "rv_moment")
    lateinit var rv_moment: RecyclerView

    @ViewById(resName = "linear_moment")
    lateinit var linear_moment: LinearLayout

    @ViewById(resName = "tv_age")
    lateinit var mTvage: TextView

    @ViewById(resName = "tv_height")
    lateinit var mTvheight: TextView

    @ViewById(resName = "tv_location")
    lateinit var mTvLocation: TextView

    @ViewById(resName = "tv_schooling")
    lateinit var mTvSchooling: TextView

    @ViewById(resName = "tv_residential_city")
    lateinit var mTvResidentialCity: TextView

    @ViewById(resName = "et_brief_introduction")
    lateinit var et_brief_introduction: EditText

    /**
     * Range bounds start at 15 and are overwritten only by the age and height pickers; the publish
     * checks refuse to submit while those labels still show the literal they compare against.
     */
    private var age_begin: Int = 15
    private var age_end: Int = 15
    private var height_begin: Int = 15
    private var height_end: Int = 15
    /**
     * Filled by the address and education pickers; sent as-is in the request body.
     */
    private var location: String = ""
    private var education: String = ""
    private var residential_city: String = ""
    private val provinceBeanList = mutableListOf<String>()

    @ViewById(resName = "et_moment")
    lateinit var et_moment: EditText

    companion object {
        private val logger = Logger.getLogger(PublishSearchActivity::class.java)
    }

    @Inject
    lateinit var webApi: WebApi

    /**
     * Object keys issued for the current publish, in the same order as the selected media.
     */
    private val keys: MutableList<String> by lazy { mutableListOf() }
    /**
     * Keys whose upload reported success; compared by size against keys to decide when every
     * upload has finished.
     */
    private val ossKeys: MutableList<String> by lazy { mutableListOf() }
    /**
     * Guards additions to ossKeys coming from upload callbacks.
     */
    private val ossLock = ReentrantLock()
    private val condition = ossLock.newCondition()
    /**
     * True when every issued key has been confirmed, e.g. 3 keys and 3 confirmations; a failed
     * upload never adds its key, so the count stays short and this never becomes true for that
     * publish.
     */
    private fun checkOssComplete(): Boolean {

        return keys.size == ossKeys.size
    }

    /**
     * Records one confirmed upload under the lock and wakes any waiters on condition; the unlock
     * sits in finally so an exception cannot leave the lock held.
     */
    private fun onOssSuccess(key: String) {

        ossLock.lock()
        try {
            ossKeys.add(key)
            condition.signalAll()
        } finally {
            ossLock.unlock()
        }
    }

    /**
     * Uploads each media file under a fresh key, then builds and sends the create request from the
     * last success callback that completes the set. Nothing is sent if medias is empty, because no
     * upload callback ever runs.
     */
    private fun getCreateMarriageSeeking(

        title: String,
        age_begin:Int,
        age_end:Int,
        height_begin:Int,
        height_end:Int,
        location:String,
        education:String,
        residential_city:String,
        introduction_marriage:String,
        medias: List<LocalMedia>,
        effective_duration:Int,
        expiration_time:String,



        ) {

        // Clearing both lists first keeps a previous publish's keys from counting toward this one.
        keys.clear()
        ossKeys.clear()

        for (media in medias) {
            val compressPath = media.compressPath
            val suffix = FileUtils.getExtension(compressPath)
            val userId = loginService.getUserId()
            // Example: userId 42, current millis 1000 and random 12345 give the key
            // "42/moment/1000_12345" followed directly by whatever FileUtils.getExtension
            // returned, so the key holds a dot only if that value carries one.
            val fileName = System.currentTimeMillis().toString() + "_" + Utils.getRandomForIntegerBounded(10000, 99999)
            val k = "$userId/moment/$fileName$suffix"
            keys.add(k)

            logger.info("上传中1>>>>>>>>>>>>>>>>>>>>>>>>${compressPath}-------${k}")

            // The compressed file path is uploaded, so the selector's compression must have
            // produced it.
            ossService.asyncPutImage(
                loginService.getUserId(),
                loginService.getToken(),
                k,
                compressPath,
                object : ICallback<Boolean> {
                    // A failed upload only shows a toast; its key never reaches ossKeys, so the
                    // request for this publish is not sent.
                    override fun onError(error: Exception) {
                        toast(error.toString())
                    }

                    // The completion check runs after this key is recorded, so only the callback
                    // that makes the counts equal builds and sends the request.
                    override fun onSuccess(r: Boolean) {
                        onOssSuccess(k)
                        if (checkOssComplete()) {
                            val createMoment = HashMap<String, Any>()
                            // Joins keys in selection order, not completion order, e.g. ["a", "b"]
                            // becomes "a,b".
                            val imgStr = keys.joinToString(separator = ",", prefix = "", postfix = "")

                            createMoment["title"] = title.toString()
                            createMoment["age_begin"] = age_begin
                            createMoment["age_end"] = age_end
                            createMoment["height_begin"] = height_begin
                            createMoment["height_end"] = height_end
                            createMoment["location"] = location
                            createMoment["education"] = education
                            createMoment["residential_city"] = residential_city
                            createMoment["introduction_marriage"] = introduction_marriage
                            createMoment["images"] = imgStr
                            createMoment["effective_duration"] = effective_duration
                            createMoment["expiration_time"] = expiration_time



                            // The map is serialized by Gson into a JSON object whose field names
                            // are the map keys above.
                            val mJson = Gson().toJson(createMoment)
                            val body = RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), mJson)
                            // Sent with the login token; the response is only logged, and a
                            // failure only logs and shows a toast.
                            webApi.getCreateMarriageSeeking(loginService.getToken(), body).enqueue(object : Callback<ResponseBody> {
                                override fun onFailure(call: Call<ResponseBody>?, t: Throwable) {
                                    Log.d("UpdateAvatarEs", t.message.toString())
                                    toast(t.toString())
                                }

                                override fun onResponse(call: Call<ResponseBody>?, response: Response<ResponseBody>) {
                                    try {
                                        // A non-successful response has no body here, so the HTTP
                                        // status code is logged instead; string() reads the body
                                        // stream and can throw IOException.
                                        Log.d("MarriageSeeking", response.body()?.string() ?: response.code().toString())
                                    } catch (e: IOException) {
                                        e.printStackTrace()
                                    }
                                }
                            })

                        }
                    }
                })

        }

    }


    /**
     * Built on first access, which is the setAdapter call in initview; it shares the mediaList
     * instance, so list edits appear after notifyDataSetChanged.
     */
    private val momentAdapter: MomentPostAdapter by lazy {
        MomentPostAdapter(this, mediaList).apply {
            itemClickListener = (object : MomentPostAdapter.OnItemClickListener {
                // Removes by adapter position and refreshes the whole grid, so later positions
                // shift down by one.
                override fun onItemDelete(position: Int, media: LocalMedia) {
                    mediaList.removeAt(position)
                    notifyDataSetChanged()
                }

                // Opens the gallery with up to four items, preselecting the current mediaList and
                // requesting compression, so compressPath is filled for the upload step.
                override fun onPlusMedia() {
                    PictureSelector.create(this@PublishSearchActivity)
                        .openGallery(PictureMimeType.ofAll())
                        .imageEngine(GlideEngine.with())
                        .isWeChatStyle(true)
                        .maxSelectNum(4)
                        .selectionMode(2)
                        .isMultipleSkipCrop(true)
                        .freeStyleCropEnabled(true)
                        .isPreviewImage(true)
                        .rotateEnabled(false)
                        .selectionData(mediaList)
                        .compressQuality(80)
                        .isCompress(true)
                        .renameCropFileName(System.currentTimeMillis().toString() + ".jpg")
                        .maxVideoSelectNum(0)
                        .videoMaxSecond(15)
                        .forResult(object : OnResultCallbackListener<LocalMedia> {
                            // The selector result replaces the list wholesale, so items unselected
                            // in the gallery disappear here too.
                            override fun onResult(result: MutableList<LocalMedia>) {
                                logger.info(result)
                                mediaList.clear()
                                mediaList.addAll(result)
                                notifyDataSetChanged()
                            }

                            override fun onCancel() {
                            }
                        })
                }

                override fun onItemClick(position: Int, media: LocalMedia) {
                }
            })
        }
    }

    @Inject
    lateinit var ossService: IOssService

    /**
     * Lazily created empty list, owned by this activity and mutated by both the adapter callbacks
     * and the selector result.
     */
    internal val mediaList: MutableList<LocalMedia> by lazy { mutableListOf() }

    @Inject
    lateinit var imService: IImService

    @Inject
    lateinit var loginService: ILoginService


    /**
     * Runs after the annotated views are bound, so the lateinit view fields can be used here.
     */
    @AfterViews
    fun initview() {

        ll_back.setOnClickListener {
            finish()
        }

        mTvTitleContent.setVisibility(View.VISIBLE)
        mTvTitleContent.setText("发布征婚")
        //动态内容信息的
        val gridLayoutManager = GridLayoutManager(this, 3)
        rv_moment.setLayoutManager(gridLayoutManager)
        rv_moment.setAdapter(momentAdapter)
        // Three columns with 8dp spacing converted to pixels, matching the grid's span count.
        rv_moment.addItemDecoration(GridSpacingItemDecoration(3, DensityUtils.dp2px(8f), false))



        // Each check stops at the first missing value and shows its prompt; submission happens
        // only when all pass.
        button_fabu.setOnClickListener {

            val title = et_moment.getText().toString()
            if (title.length <= 0) {
                toast("请填写征婚标题")
                return@setOnClickListener
            }

            // The checks read the labels, while submission sends the private fields; the two stay
            // in step because each picker writes both together.
            val age: String = mTvage.getText().toString().trim()
            if (age == "不限") {
                toast("请选择年龄条件")
                return@setOnClickListener
            }

            val height: String = mTvheight.getText().toString().trim()
            if (height == "不限") {
                toast("请选择身高条件")
                return@setOnClickListener
            }

            val locationText: String = mTvLocation.getText().toString().trim()
            if (locationText == "不限") {
                toast("请选择所在地")
                return@setOnClickListener
            }

            val educationText: String = mTvSchooling.getText().toString().trim()
            if (educationText == "不限") {
                toast("请选择学历")
                return@setOnClickListener
            }

            val residentialCityText: String = mTvResidentialCity.getText().toString().trim()
            if (residentialCityText == "不限") {
                toast("请选择居住城市")
                return@setOnClickListener
            }

            val introduction: String = et_brief_introduction.getText().toString().trim()
            if (introduction.length <= 0) {
                toast("请填写征婚简介")
                return@setOnClickListener
            }



            // At least one photo is required, which also guarantees the upload loop produces a
            // completion callback.
            if (mediaList.size <= 0) {
                toast("请上传照片")
                return@setOnClickListener
            }


            // The title and introduction come from the text fields; duration 7 and the expiration
            // string are fixed values.
            getCreateMarriageSeeking(title, age_begin,age_end, height_begin,height_end,location,education,residential_city,introduction,mediaList,
                7,"2023-04-13T07:08:13.383Z")



        }



    }


    /**
     * The third linkage value is ignored; only the first two become the range.
     */
    @Click(resName = ["tv_age"])
    fun onEditAge() {

        val dialog = LinkagePicker(this)
        dialog.setOnLinkagePickedListener { first, second, third ->
            mTvage.text = first.toString() + "~" + second

            // Example: picking 20 and 30 sets the label to "20~30", age_begin to 20 and age_end to
            // 30; the picked items' string form must parse as Int or toInt throws
            // NumberFormatException.
            age_begin = first.toString().toInt()
            age_end = second.toString().toInt()
        }
        dialog.setData(AntFortuneLikeProvider())
        dialog.show()

    }



    @Click(resName = ["tv_height"])
    fun onEditHeight() {

        val dialog = LinkagePicker(this)
        // Same flow as onEditAge but with a different provider, feeding the height range.
        dialog.setOnLinkagePickedListener { first, second, third ->
            mTvheight.text = first.toString() + "~" + second
            height_begin = first.toString().toInt()
            height_end = second.toString().toInt()
        }
        dialog.setData(AgeLikeProvider())
        dialog.show()

    }

    @Click(resName = ["tv_location"])
    fun onEditLocation() {
        val dialog = AddressPicker(this)
        dialog.setAddressMode(0)
        dialog.setOnAddressPickedListener { province, city, county ->
            mTvLocation.text = province.name.toString() + "  " + city.name.toString() + "  " + county.name.toString()
            // The label joins names with two spaces, while the stored value concatenates them with
            // no separator, e.g. "A  B  C" versus "ABC".
            location = province.name.toString() + city.name.toString() + county.name.toString()
        }
        dialog.show()

    }

    @Click(resName = ["tv_residential_city"])
    fun onEditRsidentialCity() {
        val dialog = AddressPicker(this)
        dialog.setAddressMode(0)
        dialog.setOnAddressPickedListener { province, city, county ->
            mTvResidentialCity.text = province.name.toString() + "  " + city.name.toString() + "  " + county.name.toString()
            // Same joining rule as onEditLocation, written to residential_city instead.
            residential_city = province.name.toString() + city.name.toString() + county.name.toString()
        }
        dialog.show()

    }

    /**
     * Despite its name, this handler fills the education label and field.
     */
    @Click(resName = ["tv_schooling"])
    fun onEditSalary() {
        val picker = OptionPicker(this)
        // The picked item's string form becomes both the label and the value sent.
        picker.setOnOptionPickedListener { position, item ->
            mTvSchooling.text = item.toString()
            education = item.toString()
        }

        picker.setData(PickerDataUtils.getEducationList())
        // Preselects the first entry of the education list when the picker opens.
        picker.setDefaultPosition(0)
        picker.show()

    }


    /**
     * Only defers to the superclass; view setup happens in initview after binding.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }


    public override fun onResume() {
        super.onResume()

    }


    /**
     * Required by PortalActivity; this screen does nothing with it.
     */
    override fun showUnreadMsgCount(fragment: BaseMainFragment, count: Int) {


    }


    override fun showTitle(name: String) {
    }

    override fun onPortletMenuItemClick(menuItem: MenuItem, portlet: String, portletMenuItem: PortalMenuItem) {
    }

    override fun createPortalMenu() {
    }

    override fun isShowNetWorkAppMsg(isShowNetWorkApp: Boolean) {
    }

    /**
     * Implemented for View.OnLayoutChangeListener; the body does nothing.
     */
    override fun onLayoutChange(
        v: View?,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
    }


}
