/*
 * Shows and edits the logged-in user's profile. Each onResume asks the presenter for the client
 * record, the profile, the album, the short videos, the voice signature status and the novice-task
 * state, and the matching callbacks fill the views. Avatar, nickname, sex, age and birthday are
 * sent right away through uploadAvatar or updateClient. Height, weight, income and the other
 * picked details collect in changes until the save button sends them with updateProfile. The
 * presenter is bound in onCreate and unbound in onDestroy, and the sex field, set from each client
 * response, decides which value the sex popup sends.
 */
package com.pelrezo.pelrezo.view.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import com.lxj.xpopupext.listener.TimePickerListener
import com.lxj.xpopupext.popup.TimePickerPopup
import com.pelrezo.base.mvp.BaseAppCompactActivity
import com.pelrezo.base.pictureselector.GlideEngine
import com.pelrezo.base.widget.transform.GlideRoundTransform
import com.pelrezo.interfaces.beans.pelrezo.ClientBean
import com.pelrezo.interfaces.beans.pelrezo.CoverBean
import com.pelrezo.interfaces.beans.pelrezo.ProfileBean
import com.pelrezo.interfaces.beans.pelrezo.TaskResponse
import com.pelrezo.interfaces.beans.pelrezo.VoiceAuditBean
import com.pelrezo.interfaces.presenter.IInfoEditPresenter
import com.pelrezo.interfaces.router.IRouterService
import com.pelrezo.interfaces.service.ILoginService
import com.pelrezo.interfaces.view.IInfoEditActivity
import com.pelrezo.pelrezo.adapter.AlbumAdapter
import com.pelrezo.pelrezo.view.popup.GenderSwitchPopup
import com.pelrezo.pelrezo.view.popup.InputPopup
import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.Click
import org.androidannotations.annotations.EActivity
import org.androidannotations.annotations.ViewById
import java.io.File
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

/**
 * 编辑资料: the own profile. Avatar, nickname, birthday (or age) and sex are saved at once
 * (updateClient); the details picked below them (height, weight, income, ...) are kept until
 * "保存" (updateProfile). Album, short videos, signatures and the voice introduction open their
 * own screens.
 */
@EActivity(resName = "activity_info_edit")
open class InfoEditActivity : BaseAppCompactActivity(), IInfoEditActivity {

    @Inject
    lateinit var infoEditPresenter: IInfoEditPresenter

    @Inject
    lateinit var loginService: ILoginService

    @Inject
    lateinit var routerService: IRouterService

    @ViewById(resName = "iv_avatar")
    lateinit var iv_avatar: ImageView
    @ViewById(resName = "tv_nickname")
    lateinit var tv_nickname: TextView
    @ViewById(resName = "tv_age")
    lateinit var tv_age: TextView
    @ViewById(resName = "iv_age")
    lateinit var iv_age: ImageView
    @ViewById(resName = "tv_height")
    lateinit var tv_height: TextView
    @ViewById(resName = "tv_weight")
    lateinit var tv_weight: TextView
    @ViewById(resName = "tv_married")
    lateinit var tv_married: TextView
    @ViewById(resName = "tv_salary")
    lateinit var tv_salary: TextView
    @ViewById(resName = "rl_signature")
    lateinit var rl_signature: RelativeLayout
    @ViewById(resName = "tv_signature")
    lateinit var tv_signature: TextView
    @ViewById(resName = "tv_description")
    lateinit var tv_description: TextView
    @ViewById(resName = "tv_sex")
    lateinit var tv_sex: TextView
    @ViewById(resName = "tv_birthday")
    lateinit var tv_birthday: TextView
    @ViewById(resName = "tv_constellation")
    lateinit var tv_constellation: TextView
    @ViewById(resName = "tv_hometown")
    lateinit var tv_hometown: TextView
    @ViewById(resName = "tv_occupation")
    lateinit var tv_occupation: TextView
    @ViewById(resName = "tv_live_situation")
    lateinit var tv_live_situation: TextView
    @ViewById(resName = "tv_accept_date")
    lateinit var tv_accept_date: TextView
    @ViewById(resName = "tv_has_house")
    lateinit var tv_has_house: TextView
    @ViewById(resName = "tv_has_car")
    lateinit var tv_has_car: TextView
    @ViewById(resName = "bt_save")
    lateinit var bt_save: TextView
    @ViewById(resName = "rl_short_video")
    lateinit var rl_short_video: RelativeLayout
    @ViewById(resName = "rv_short_video")
    lateinit var rv_short_video: RecyclerView
    @ViewById(resName = "rv_album")
    lateinit var rv_album: RecyclerView
    @ViewById(resName = "rl_album")
    lateinit var rl_album: RelativeLayout
    @ViewById(resName = "tv_album_tips")
    lateinit var tv_album_tips: TextView
    @ViewById(resName = "tv_video_tips")
    lateinit var tv_video_tips: TextView
    @ViewById(resName = "tv_introduce_myself_tips")
    lateinit var tv_introduce_myself_tips: TextView
    @ViewById(resName = "tv_data_tips")
    lateinit var tv_data_tips: TextView
    @ViewById(resName = "tv_album_more")
    lateinit var tv_album_more: TextView
    @ViewById(resName = "tv_short_video_more")
    lateinit var tv_short_video_more: TextView
    @ViewById(resName = "ll_audio")
    lateinit var ll_audio: LinearLayout
    @ViewById(resName = "tv_audio")
    lateinit var tv_audio: TextView
    @ViewById(resName = "iv_audio")
    lateinit var iv_audio: ImageView
    @ViewById(resName = "ll_back")
    lateinit var ll_back: LinearLayout
    @ViewById(resName = "tv_title_content")
    lateinit var mTvTitleContent: TextView

    /** Detail changes not saved yet (updateProfile keys). */
    private val changes = mutableMapOf<String, Any>()
    /**
     * Both lists are handed to their adapters when those are built, and onCoverUpdate and
     * onShortVideoResponse later clear and refill them in place rather than replacing them.
     */
    private val albumList = mutableListOf<CoverBean>()
    private val videoList = mutableListOf<CoverBean>()
    private val albumAdapter by lazy { AlbumAdapter(this, 1, albumList) }
    private val videoAdapter by lazy { AlbumAdapter(this, 1, videoList) }
    /**
     * The last sex code from onClientResponse (1 男, 2 女), 0 until the first response arrives;
     * onEditSex reads it to choose the value it sends.
     */
    private var sex = 0

    @AfterViews
    fun initView() {
        mTvTitleContent.text = "编辑资料"
        ll_back.setOnClickListener { finish() }
        rv_album.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        rv_album.adapter = albumAdapter
        rv_short_video.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        rv_short_video.adapter = videoAdapter
        tv_introduce_myself_tips.text = "写一句话介绍自己"
        tv_data_tips.visibility = View.GONE
        bt_save.setOnClickListener {
            // An empty map means nothing was picked or typed since the last save, so no request
            // goes out.
            if (changes.isEmpty()) {
                toast("资料未修改")
                return@setOnClickListener
            }
            // toMap() hands the presenter a separate map, so the clear on the next line does not
            // empty what is being sent; edits made afterwards start a new batch.
            infoEditPresenter.updateProfile(changes.toMap())
            changes.clear()
        }
    }

    override fun onResume() {
        super.onResume()
        val id = loginService.userId
        // These requests run on every return to the screen, not just once, so changes made in the
        // album, short video, signature, description or recording screens opened from here show up
        // when the user comes back.
        infoEditPresenter.requestClient()
        infoEditPresenter.requestProfile()
        infoEditPresenter.getAlbum(id)
        infoEditPresenter.getShortVideo(id)
        infoEditPresenter.getVoiceAutographStatus(id)
        infoEditPresenter.isTaskNovice()
    }

    /** A bottom list of options; the picked one is shown in the view and kept under key. */
    private fun pick(title: String, items: Array<String>, view: TextView, key: String, value: (Int) -> Any) {
        // The lambda receives the list position and the shown text. The view gets the text, while
        // changes gets value(position), which each caller chooses: the label string for height,
        // the index for marital status, a boolean for house and car.
        XPopup.Builder(this).asBottomList(title, items) { position, text ->
            view.text = text
            changes[key] = value(position)
        }.show()
    }

    private fun input(title: String, view: TextView, key: String) {
        XPopup.Builder(this).asCustom(InputPopup(this, title, "请输入$title") {
            // An empty entry leaves both the view and changes as they were.
            if (it.isEmpty()) return@InputPopup
            view.text = it
            changes[key] = it
        }).show()
    }

    @Click(resName = ["iv_avatar"])
    fun onAvatar() {
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideEngine.with())
            .selectionMode(1)
            .isEnableCrop(true)
            .withAspectRatio(1, 1)
            .isCompress(true)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>) {
                    // Only the first result is used; an empty result returns before the loading
                    // dialog appears, so no hideLoading is owed.
                    val media = result.firstOrNull() ?: return
                    // Prefers the cropped file, then the compressed one, then the original,
                    // skipping null or empty paths; if none is usable nothing is uploaded.
                    val path = listOf(media.cutPath, media.compressPath, media.realPath).firstOrNull { !it.isNullOrEmpty() } ?: return
                    // The dialog stays up until onUploadAvatar calls hideLoading.
                    showLoading("正在上传..")
                    infoEditPresenter.uploadAvatar(File(path))
                }

                override fun onCancel() {}
            })
    }

    @Click(resName = ["tv_nickname"])
    fun onEditNickname() {
        XPopup.Builder(this).asCustom(InputPopup(this, "修改昵称", "请输入昵称") {
            if (it.isEmpty()) return@InputPopup
            infoEditPresenter.updateClient(mapOf("nickname" to it))
        }).show()
    }

    @Click(resName = ["tv_sex"])
    fun onEditSex() {
        XPopup.Builder(this).asCustom(GenderSwitchPopup(this, sex) {
            // Sends the opposite of the stored sex: 2 when sex is 1, otherwise 1, so a stored 0
            // also becomes 1.
            infoEditPresenter.updateClient(mapOf("sex" to if (sex == 1) 2 else 1))
        }).show()
    }

    @Click(resName = ["tv_age"])
    fun onEditAge() {
        // Positions 0 to 62 stand for ages 18 to 80, so position p means age 18 + p.
        val ages = (18..80).map { "${it}岁" }.toTypedArray()
        XPopup.Builder(this).asBottomList("年龄", ages) { position, _ ->
            val year = Calendar.getInstance().get(Calendar.YEAR) - (18 + position)
            // Only an age is known, so the birthday becomes January 1st of the current year minus
            // 18 + position; picking 30岁 (position 12) sends the year 30 before the current one,
            // as year-01-01.
            infoEditPresenter.updateClient(mapOf("birthday" to "$year-01-01"))
        }.show()
    }

    @Click(resName = ["tv_birthday"])
    fun onBirthday() {
        val start = Calendar.getInstance()
        // Calendar months are zero-based, so (1900, 0, 1) is 1 January 1900, the earliest
        // selectable date; today is the latest.
        start.set(1900, 0, 1)
        val default = Calendar.getInstance()
        // The wheel opens at the date 25 years before today.
        default.add(Calendar.YEAR, -25)
        val picker = TimePickerPopup(this)
            .setDateRange(start, Calendar.getInstance())
            .setDefaultDate(default)
            .setTimePickerListener(object : TimePickerListener {
                override fun onTimeConfirm(date: Date?, view: View?) {
                    if (date == null) return
                    val c = Calendar.getInstance()
                    c.time = date
                    val limit = Calendar.getInstance()
                    limit.add(Calendar.YEAR, -18)
                    // Dates are packed as year*10000 + month*100 + day. This keeps calendar order
                    // because a month of 0 to 11 times 100, plus a day of at most 31, never
                    // reaches 10000. A birthday after the same date 18 years ago is refused; one
                    // exactly 18 years ago passes, since the test is strictly greater.
                    if (c.get(Calendar.YEAR) * 10000 + c.get(Calendar.MONTH) * 100 + c.get(Calendar.DATE) >
                        limit.get(Calendar.YEAR) * 10000 + limit.get(Calendar.MONTH) * 100 + limit.get(Calendar.DATE)) {
                        toast("未满18岁禁止使用")
                        return
                    }
                    // Calendar.MONTH is zero-based, hence + 1; 5 March 1995 is sent as 1995-03-05.
                    val birthday = String.format("%d-%02d-%02d", c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DATE))
                    infoEditPresenter.updateClient(mapOf("birthday" to birthday))
                }

                override fun onTimeChanged(date: Date?) {}
            })
        XPopup.Builder(this).asCustom(picker).show()
    }

    @Click(resName = ["tv_height"])
    fun onEditHeight() {
        val items = (140..210).map { "${it}cm" }.toTypedArray()
        // The stored value is the label itself: position 30 stores "170cm".
        pick("身高", items, tv_height, "height") { items[it] }
    }

    @Click(resName = ["tv_weight"])
    fun onWeight() {
        val items = (35..150).map { "${it}kg" }.toTypedArray()
        // Position 0 is 35kg, so position p stores the label for 35 + p kg.
        pick("体重", items, tv_weight, "weight") { items[it] }
    }

    @Click(resName = ["tv_married"])
    fun onEditMarry() {
        // Stores the index, so 0, 1 and 2 match the MARRIED lookup in onProfileResponse.
        pick("情感状态", MARRIED, tv_married, "marital_status") { it }
    }

    @Click(resName = ["tv_salary"])
    fun onEditSalary() {
        val items = arrayOf("5万以下", "5-10万", "10-20万", "20-50万", "50万以上")
        pick("年收入", items, tv_salary, "income") { items[it] }
    }

    @Click(resName = ["tv_occupation"])
    fun onOccupation() {
        input("职业", tv_occupation, "occupation")
    }

    @Click(resName = ["tv_hometown"])
    fun onHometown() {
        input("家乡", tv_hometown, "hometown")
    }

    @Click(resName = ["tv_live_situation"])
    fun onLiveSituation() {
        val items = arrayOf("独居", "与父母同住", "与朋友合租", "其他")
        pick("居住情况", items, tv_live_situation, "live_situation") { items[it] }
    }

    @Click(resName = ["tv_accept_date"])
    fun onAcceptDate() {
        val items = arrayOf("尽快", "一年内", "两年内", "看缘分")
        pick("期望结婚时间", items, tv_accept_date, "accept_date") { items[it] }
    }

    @Click(resName = ["tv_has_house"])
    fun onBuyHouse() {
        // Position 0 (已购房) stores true and position 1 stores false; onProfileResponse maps the
        // boolean back to the same two labels.
        pick("是否购房", arrayOf("已购房", "暂未购房"), tv_has_house, "has_house") { it == 0 }
    }

    @Click(resName = ["tv_has_car"])
    fun onBuyCar() {
        pick("是否购车", arrayOf("已购车", "暂未购车"), tv_has_car, "has_car") { it == 0 }
    }

    @Click(resName = ["rl_album"])
    fun onAlbum() {
        // Both this route and the short video route pass the logged-in id as targetId.
        routerService.routeToPath(this, "ui/album", mapOf("targetId" to loginService.userId, "userType" to 1))
    }

    @Click(resName = ["iv_add_short_video", "tv_short_video_more"])
    fun onShortVideo() {
        routerService.routeToPath(this, "ui/short_video", mapOf("targetId" to loginService.userId))
    }

    @Click(resName = ["tv_signature"])
    fun onVoiceSignature() {
        routerService.routeToPath(this, "ui/voice/signature")
    }

    @Click(resName = ["tv_description"])
    fun onEditDescription() {
        routerService.routeToPath(this, "ui/mine/autograph")
    }

    @Click(resName = ["iv_audio"])
    fun onAudioIv() {
        routerService.routeToPath(this, "ui/audio/record")
    }

    /**
     * Pairs with showLoading in onAvatar. On failure avatarUrl carries the message shown to the
     * user rather than a URL.
     */
    override fun onUploadAvatar(success: Boolean, avatarUrl: String) {
        hideLoading()
        if (success) {
            GlideEngine.with().loadImage(this, avatarUrl, GlideRoundTransform(this), iv_avatar)
            toast("头像已更新")
        } else {
            toast(avatarUrl)
        }
    }

    override fun onCoverUpdate(ls: List<CoverBean>) {
        albumList.clear()
        albumList.addAll(ls)
        albumAdapter.notifyDataSetChanged()
        // With 3 photos the tip reads 共3张; an empty list shows the upload prompt instead.
        tv_album_tips.text = if (ls.isEmpty()) "上传照片，让大家更了解你" else "共${ls.size}张"
    }

    override fun onShortVideoResponse(ls: List<CoverBean>) {
        videoList.clear()
        videoList.addAll(ls)
        videoAdapter.notifyDataSetChanged()
        tv_video_tips.text = if (ls.isEmpty()) "上传短视频，展示你的风采" else "共${ls.size}个"
    }

    /**
     * A failed call or a null body only shows the message, and the fields keep whatever they held.
     */
    override fun onProfileResponse(success: Boolean, e: ProfileBean?, message: String) {
        if (!success || e == null) {
            toast(message)
            return
        }
        tv_height.text = e.height ?: ""
        tv_weight.text = e.weight ?: ""
        tv_salary.text = e.income ?: ""
        tv_occupation.text = e.occupation ?: ""
        tv_hometown.text = e.hometown ?: ""
        tv_live_situation.text = e.live_situation ?: ""
        tv_accept_date.text = e.accept_date ?: ""
        // getOrElse turns a marital_status outside 0 to 2 into an empty label instead of an index
        // error.
        tv_married.text = MARRIED.getOrElse(e.marital_status) { "" }
        tv_has_house.text = if (e.has_house) "已购房" else "暂未购房"
        tv_has_car.text = if (e.has_car) "已购车" else "暂未购车"
        tv_birthday.text = e.birthday ?: ""
        tv_constellation.text = constellation(e.birthday)
    }

    override fun onClientResponse(success: Boolean, e: ClientBean?, message: String) {
        if (!success || e == null) {
            toast(message)
            return
        }
        sex = e.sex
        tv_nickname.text = e.nickname ?: ""
        tv_sex.text = if (e.sex == 2) "女" else if (e.sex == 1) "男" else ""
        tv_age.text = "${e.age}岁"
        // A null or empty description shows the 去填写 prompt.
        tv_description.text = if (e.description.isNullOrEmpty()) "去填写" else e.description
        GlideEngine.with().loadImage(this, e.avatar ?: "", GlideRoundTransform(this), iv_avatar)
    }

    override fun onVoiceAutographStatus(e: VoiceAuditBean) {
        tv_signature.text = if (e.voice.isNullOrEmpty()) "去录制" else "已录制 ${e.voice_duration}秒"
    }

    override fun onIsTaskNovice(isNovice: Boolean) {
        // initView hides the tip row; it is shown only for novice users, whose case also triggers
        // a second request for the task list.
        tv_data_tips.visibility = if (isNovice) View.VISIBLE else View.GONE
        if (isNovice) infoEditPresenter.getTaskNovice()
    }

    override fun onNoviceTask(task: TaskResponse) {
        // Keeps only tasks flagged for new users that are not yet completed; with none, or a null
        // task list, the visible tip holds empty text.
        val open = task.tasks?.filter { it.is_new_user == 1 && !it.isCompleted } ?: emptyList()
        tv_data_tips.text = open.joinToString("，") { "${it.task_name}可得${it.diamond_count}钻石" }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter is bound here, before onResume issues its requests through it; onDestroy
        // unbinds it after super.
        infoEditPresenter.onCreate(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        infoEditPresenter.onDestroy(this)
    }

    companion object {
        /** marital_status 0, 1, 2. */
        private val MARRIED = arrayOf("单身", "单亲", "离异")

        private fun constellation(birthday: String?): String {
            // Expects a year-month-day string; a null value, fewer than three dash-separated
            // parts, or a non-numeric month or day gives an empty string.
            val parts = birthday?.split("-") ?: return ""
            if (parts.size < 3) return ""
            val month = parts[1].toIntOrNull() ?: return ""
            // take(2) tolerates text after the day: "05 10:00" still gives 5.
            val day = parts[2].take(2).toIntOrNull() ?: return ""
            val names = arrayOf("摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座")
            val starts = intArrayOf(20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22)
            // starts[m-1] is the first day of the later sign in month m, so earlier days map to
            // names[m-1] and later ones to names[m]. For 25 March, starts[2] is 21, giving
            // names[3] 白羊座. For 25 December the result is names[12], which is why 摩羯座 sits at both
            // ends. The month must be 1 to 12.
            return if (day < starts[month - 1]) names[month - 1] else names[month]
        }
    }
}
