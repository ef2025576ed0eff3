/*
 * Lets the user photograph the front and back of an ID card with PictureSelector's camera, which
 * includes crop and compression, and then upload both images. Each capture callback stores its
 * image path in frontPath or backPath, shows a preview and restyles the confirm button. The
 * confirm click checks both paths and passes them to the injected presenter. The presenter is
 * attached in onCreate and detached in onDestroy, and it reports back through onComplete. Leaving
 * the screen also asks loginService to refresh the certification status.
 */
package com.pelrezo.pelrezo.view.activity

import android.os.Bundle
import android.view.MenuItem
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.pelrezo.base.mvp.PortalActivity
import com.pelrezo.base.mvp.fragment.BaseMainFragment
import com.pelrezo.base.widget.transform.GlideRoundTransform
import com.pelrezo.interfaces.beans.base.PortalMenuItem
import com.pelrezo.interfaces.presenter.IIdCardCertifyPresenter
import com.pelrezo.interfaces.service.ILoginService
import com.pelrezo.interfaces.view.IIdCardCertifyActivity
import com.pelrezo.pelrezo.R
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.pelrezo.interfaces.base.IConfigService
import com.pelrezo.base.pictureselector.GlideEngine
import com.pelrezo.base.utils.Utils
import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.Click
import org.androidannotations.annotations.EActivity
import org.androidannotations.annotations.ViewById
import org.apache.log4j.Logger
import javax.inject.Inject

@EActivity(resName = "activity_id_card_certify")
class IdCardCertifyActivity : PortalActivity(), IIdCardCertifyActivity {

    companion object {
        private val logger = Logger.getLogger(IdCardCertifyActivity::class.java)
    }

    @ViewById(resName = "bt_confirm")
    lateinit var bt_confirm: TextView

    @ViewById(resName = "iv_front")
    lateinit var iv_front: ImageView

    @ViewById(resName = "iv_back")
    lateinit var iv_back: ImageView

    @Inject
    lateinit var loginService: ILoginService

    @Inject
    lateinit var idCardPresenter: IIdCardCertifyPresenter

    @Inject
    lateinit var configService: IConfigService

    /**
     * Empty until the matching capture callback stores a file path. These two fields are the only
     * state shared between the capture callbacks, isHighlight and onConfirmClick.
     */
    private var frontPath = ""
    private var backPath = ""

    /**
     * Changes only the look of the confirm button. When both paths are non-empty it gets the red
     * background and white text, otherwise the grey style. The button stays clickable either way,
     * and onConfirmClick does its own checks.
     */
    private fun isHighlight(): Unit {
        if (frontPath.isNotEmpty() && backPath.isNotEmpty()) {
            bt_confirm.setBackgroundResource(R.drawable.bg_red_info_round_big_t)
            bt_confirm.setTextColor(ContextCompat.getColor(this, R.color.white))
        } else {
            bt_confirm.setBackgroundResource(R.drawable.bg_grey_info_entry)
            bt_confirm.setTextColor(ContextCompat.getColor(this, R.color.translucent_black_70))
        }
    }

    @AfterViews
    fun intiView() {
        createCenterTitle("身份证认证")
    }


    /**
     * Captures the back side. Apart from the field and the ImageView it updates, this is the same
     * as onFrontClick, so a change to the camera options should be made in both.
     */
    @Click(resName = ["iv_back"])
    fun onBackClick() {
        // A rapid second tap is ignored, so only one camera session is opened.
        if (Utils.isFastDoubleClick()) {
            return
        } else {
            PictureSelector.create(this@IdCardCertifyActivity)
                .openCamera(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.with())
                .isUseCustomCamera(true)
                .isEnableCrop(true)
                .freeStyleCropMode(1)
                .showCropFrame(true)
                .isCompress(true)
                .rotateEnabled(true)
                .compressQuality(80)
                .setButtonFeatures(257)
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: List<LocalMedia>?) {
                        result?.let {
                            // The path is picked in order: compressed file, then cropped file,
                            // then original. For example, if compressPath is empty and cutPath is
                            // "/x/crop.jpg", the cropped file is uploaded.
                            backPath = if (result[0].compressPath.isNotEmpty()) {
                                result[0].compressPath
                            } else if (result[0].cutPath.isNotEmpty()) {
                                result[0].cutPath
                            } else {
                                result[0].realPath
                            }
                            // Runs after backPath is assigned, so the button reflects the new
                            // capture.
                            isHighlight()
                            GlideEngine.with().loadImage(
                                this@IdCardCertifyActivity, backPath,
                                GlideRoundTransform(this@IdCardCertifyActivity, 10), iv_back
                            )


                        }
                    }

                    // On cancel, the previous path and preview are kept.
                    override fun onCancel() {
                    }
                })
        }
    }

    /**
     * The presenter calls this when the upload finishes. The loading dialog from onConfirmClick is
     * dismissed and the message is shown whatever the result. The screen closes only on success,
     * so after a failure the user can retry with the same photos.
     */
    override fun onComplete(success: Boolean, message: String) {
        hideLoading()
        toast(message)
        if (success) {
            finish()
        }
    }

    @Click(resName = ["bt_confirm"])
    fun onConfirmClick() {
        // Uses isBlank, which is stricter than the isNotEmpty test in isHighlight. A path of only
        // whitespace would highlight the button but still be rejected here.
        if (frontPath.isBlank()) {
            toast("请重新拍摄身份证正面")
            return
        }
        if (backPath.isBlank()) {
            toast("请重新拍摄身份证反面")
            return
        }
        // The loading dialog stays up until onComplete hides it.
        showLoading("正在上传，请等待..")
        idCardPresenter.uploadIdCard(frontPath, backPath)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super<PortalActivity>.onCreate(savedInstanceState)

        // Attaches this view to the presenter before any click can reach uploadIdCard.
        idCardPresenter.onCreate(this)
    }

    override fun createPortalMenu() {
    }


    override fun onPortletMenuItemClick(menuItem: MenuItem, portlet: String, portletMenuItem: PortalMenuItem) {
    }


    override fun onDestroy() {
        super<PortalActivity>.onDestroy()
        // Runs on every exit, whether or not the upload succeeded, so the certification status is
        // fetched again.
        loginService.getCertifyStatus()
        // Detaches the view so that a late onComplete does not reach a destroyed activity.
        idCardPresenter.onDestroy(this)
    }

    @Click(resName = ["iv_front"])
    fun onFrontClick() {
        if (Utils.isFastDoubleClick()) {
            return
        } else {
            PictureSelector.create(this@IdCardCertifyActivity)
                .openCamera(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.with())
                .isUseCustomCamera(true)
                .isEnableCrop(true)
                .freeStyleCropMode(1)
                .showCropFrame(true)
                .isCompress(true)
                .rotateEnabled(true)
                .compressQuality(80)
                .setButtonFeatures(257)
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: List<LocalMedia>?) {
                        result?.let {
                            // The path is picked in the same order as for the back side:
                            // compressPath, then cutPath, then realPath.
                            frontPath = if (result[0].compressPath.isNotEmpty()) {
                                result[0].compressPath
                            } else if (result[0].cutPath.isNotEmpty()) {
                                result[0].cutPath
                            } else {
                                result[0].realPath
                            }
                            isHighlight()
                            GlideEngine.with().loadImage(
                                this@IdCardCertifyActivity, frontPath,
                                GlideRoundTransform(this@IdCardCertifyActivity, 10), iv_front
                            )
                        }
                    }

                    override fun onCancel() {
                    }
                })
        }
    }

    override fun isShowNetWorkAppMsg(show: Boolean) {
    }

    override fun showUnreadMsgCount(fragment: BaseMainFragment, count: Int) {
    }

    override fun showTitle(name: String) {
    }
}
