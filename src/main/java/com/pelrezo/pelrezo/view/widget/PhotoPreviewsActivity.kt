/*
 * Full-screen photo preview built on GPreviewActivity that adds a back button and like, contact
 * and comment actions over the previewed image. onCreate injects the four services through
 * ComponentUtils, binds the views and only then attaches click handlers, because the handlers
 * reach checkService or imService, which stay unset until injection. Screen-specific data arrives
 * as intent extras that are read lazily on first use. Commenting opens a CommentPopup whose
 * callback checks real-name certification, limits the text to 40 characters and sends it to
 * targetId through imService.
 */
package com.pelrezo.pelrezo.view.widget

import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.BarUtils
import com.pelrezo.base.mvp.ComponentUtils
import com.pelrezo.interfaces.beans.pelrezo.ClientBean
import com.pelrezo.interfaces.service.ICheckService
import com.pelrezo.interfaces.service.IImService
import com.pelrezo.interfaces.service.ILoginService
import com.pelrezo.pelrezo.R
import com.pelrezo.pelrezo.view.popup.CommentPopup
import com.previewlibrary.GPreviewActivity
import com.lxj.xpopup.XPopup
import javax.inject.Inject
import com.pelrezo.base.utils.Utils
import com.pelrezo.interfaces.router.IRouterService

class PhotoPreviewsActivity : GPreviewActivity() {

    @Inject
    lateinit var imService: IImService

    @Inject
    lateinit var loginService: ILoginService

    @Inject
    lateinit var routerService: IRouterService

    @Inject
    lateinit var checkService: ICheckService

    private lateinit var iv_back: ImageView

    private lateinit var ll_bottom_view: LinearLayout
    private lateinit var rl_comment: RelativeLayout
    private lateinit var ll_like: LinearLayout
    private lateinit var ll_contact: LinearLayout
    private lateinit var iv_sms_love: ImageView
    private lateinit var iv_sms_chat: ImageView
    private lateinit var iv_like: ImageView
    private lateinit var tv_sms: TextView

    private var clientBean: ClientBean? = null

    /**
     * Missing extras fall back to defaults: an empty photoId and targetId, hasLiked false and
     * listPositon 0.
     */
    private val photoId: String by lazy {
        intent.getStringExtra("photoId") ?: ""
    }
    private val hasLiked: Boolean by lazy {
        intent.getBooleanExtra("hasLiked", false)
    }
    private val listPositon: Int by lazy {
        intent.getIntExtra("listPositon", 0)
    }

    private val targetId by lazy {
        intent.getStringExtra("targetId") ?: ""
    }

    override fun setContentLayout(): Int {
        return R.layout.activity_photo_previews
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ComponentUtils.inject(this)
        BarUtils.setStatusBarColor(this,ContextCompat.getColor(this, R.color.transparent))

        ll_bottom_view = findViewById(R.id.ll_bottom_view)
        rl_comment = findViewById(R.id.rl_comment)
        ll_like = findViewById(R.id.ll_like)
        ll_contact = findViewById(R.id.ll_contact)
        iv_sms_love = findViewById(R.id.iv_sms_love)
        iv_sms_chat = findViewById(R.id.iv_sms_chat)
        iv_like = findViewById(R.id.iv_like)
        tv_sms = findViewById(R.id.tv_sms)
        iv_back = findViewById(R.id.iv_back)

        setOnClickListenter()

        // The liked icon is set once here from the extra; nothing in this activity changes it
        // afterwards.
        if (hasLiked) {
            iv_like.setImageResource(R.drawable.ic_zang_sel)
        }
    }

    private fun setOnClickListenter() {
        val activity = this
        iv_back.setOnClickListener {
            activity.finish()
        }
        // Like and contact both only run checkRealCertify and ignore its result; fast repeated
        // taps are filtered out first.
        ll_like.setOnClickListener {
            if (Utils.isFastDoubleClick()) return@setOnClickListener
            activity.checkService.checkRealCertify()
        }
        ll_contact.setOnClickListener {
            if (Utils.isFastDoubleClick()) return@setOnClickListener
            activity.checkService.checkRealCertify()
        }
        rl_comment.setOnClickListener {
            if (Utils.isFastDoubleClick()) return@setOnClickListener
            // getChatConsumption runs on every accepted tap, before the popup opens and whether or
            // not anything is sent later.
            checkService.getChatConsumption(targetId, "text")

            XPopup.Builder(this)
                .autoOpenSoftInput(true)
                .moveUpToKeyboard(true)
                .hasShadowBg(false)
                .asCustom(CommentPopup(this) {
                    // A false certification result ends the callback, so nothing is sent and no
                    // toast appears.
                    if (!activity.checkService.checkRealCertify()) return@CommentPopup
                    // Comments longer than 40 characters are cut to 40 before sending
                    if (it?.length!! > 40) {
                        val _str = it.substring(0, 40)
                        imService.sendMessage(activity.targetId, _str)
                        ToastUtils.make().setBgResource(com.pelrezo.base.R.drawable.bg_yellow_round_big).show("限制40个字符哦~")
                    }
                    // Text over 40 characters was already sent in truncated form above, so this
                    // length check keeps it from being sent twice. For example, 45 characters
                    // sends the first 40 once and shows the limit toast, 12 characters are sent
                    // unchanged, and an empty string only shows the prompt toast.
                    if (it.isNotEmpty()) {
                        if (it.length <= 40) imService.sendMessage(activity.targetId, it)
                    } else {
                        ToastUtils.make().setBgResource(com.pelrezo.base.R.drawable.bg_yellow_round_big).show("请输入要评论的内容")
                    }
                })
                .show()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
    }
}
