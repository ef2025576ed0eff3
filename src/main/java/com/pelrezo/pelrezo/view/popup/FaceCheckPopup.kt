/*
 * Shows a centered popup with a live camera preview and checks for a face before letting the user
 * go on. Once created, a task on the view's handler reads the newest camera frame every 300 units
 * of postDelayed, runs face tracking on it, and turns the button on or off through the shared
 * faceCheckPass flag. Pressing the button while the check passes reports true to callback and
 * tears down the camera; the close icon tears down without calling back. The released flag makes
 * sure only one of release() and onDestroy() pauses and destroys the renderer.
 */
package com.pelrezo.pelrezo.view.popup

import android.content.Context
import android.opengl.GLSurfaceView
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.faceunity.core.camera.FUCamera
import com.faceunity.core.entity.FUCameraConfig
import com.faceunity.core.entity.FURenderFrameData
import com.faceunity.core.entity.FURenderInputData
import com.faceunity.core.entity.FURenderOutputData
import com.faceunity.core.enumeration.FUAIProcessorEnum
import com.faceunity.core.enumeration.FUInputBufferEnum
import com.faceunity.core.faceunity.FUAIKit
import com.faceunity.core.listener.OnGlRendererListener
import com.faceunity.core.renderer.CameraRenderer
import com.pelrezo.base.mvp.BaseApplication
import com.pelrezo.pelrezo.R
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.lxj.xpopup.animator.PopupAnimator
import javax.inject.Inject
import com.pelrezo.base.rest.Callback
import com.pelrezo.pelrezo.view.activity.faceunity.FaceTrackConfig
import com.pelrezo.pelrezo.view.activity.faceunity.FaceunityManager
import com.pelrezo.base.utils.Utils
import org.apache.log4j.Logger
import com.pelrezo.interfaces.router.IRouterService
import com.pelrezo.pelrezo.view.activity.faceunity.FaceunityConfig

open class FaceCheckPopup(context: Context, val callback: Callback<Boolean>) :
    CenterPopupView(context) {

    companion object {
        private val logger: Logger = Logger.getLogger(FaceCheckPopup::class.java)
    }

    @Inject
    lateinit var routerService: IRouterService

    /**
     * Set by the polling task from each tracking result and read by the button's click handler,
     * which does nothing while this is false.
     */
    private var faceCheckPass = false

    /**
     * Set by the first of release() and onDestroy() that runs, so onDestroy() skips a second
     * teardown after a button or close click.
     */
    private var released = false


    private var mFUAIKit = FUAIKit.getInstance()


    private lateinit var mCameraRenderer: CameraRenderer
    private lateinit var mFURenderer: FaceunityManager
    private lateinit var fuCamera: FUCamera
    private var isFirstCheck = true

    private fun configureFURenderKit() {

        mFUAIKit.faceProcessorSetFaceLandmarkQuality(FaceTrackConfig.landmarkQuality)
        mFUAIKit.setMaxFaces(1)
        mFUAIKit.faceProcessorSetMinFaceRatio(0.8f)
    }

    private lateinit var tv_btn: TextView
    private lateinit var iv_close: ImageView
    private lateinit var mSurfaceView: GLSurfaceView


    /**
     * Must run before initData(), because initData() builds the renderer on mSurfaceView and the
     * polling task it starts writes to tv_btn.
     */
    private fun initView() {
        tv_btn = findViewById(R.id.tv_btn)
        iv_close = findViewById(R.id.iv_close)
        mSurfaceView = findViewById(R.id.gl_surface)

        tv_btn.setOnClickListener {
            // Clicks that the utility reports as too quick, with 1000 as its window, are dropped
            // so a double tap cannot call back or release twice.
            if (Utils.isFastDoubleClick(1000)) {
                return@setOnClickListener
            }
            if (faceCheckPass) {
                // The callback runs before release(), so the receiver gets true while the popup is
                // still showing; release() then dismisses it after a delay.
                callback.onCallback(true)
                release()
            }
        }
        iv_close.setOnClickListener {
            if (Utils.isFastDoubleClick(1000)) {
                return@setOnClickListener
            }
            release()
        }

    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_face_check
    }

    override fun getPopupAnimator(): PopupAnimator {
        return super.getPopupAnimator()
    }

    override fun getMaxWidth(): Int {
        // The width is capped at 80% of XPopupUtils.getAppWidth(context). For example, 1080 gives 864.
        return (0.8f * XPopupUtils.getAppWidth(context)).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        initView()
        initData()
    }

    private fun initData() {
        // mFURenderer is only assigned here, so every later use must check
        // ::mFURenderer.isInitialized first.
        if (BaseApplication.isAlreadyInitFace()) {
            mFURenderer = FaceunityManager.getInstance()
            mFURenderer.config = FaceunityConfig.getInstance()
        }
        val config = FUCameraConfig()
        // The renderer is bound to the popup's GL surface with a default camera config; fuCamera
        // is taken from it so the polling task can read raw frames.
        mCameraRenderer = CameraRenderer(mSurfaceView, config, null)
        fuCamera = mCameraRenderer.fuCamera

        // Starts the polling loop; it keeps going until release() or onDestroy() removes faceTask
        // from the handler.
        handler.post(faceTask)

    }

    private val faceTask: Runnable by lazy {
        Runnable {
            // cameraByte can be null, for example before the first frame arrives; result is then
            // null and the button keeps its current state.
            val data = fuCamera.cameraByte
            var result = data?.let {
                // Tracks the frame as a YUV buffer at the camera's current width and height.
                mFUAIKit.trackFace(
                    data.buffer,
                    FUInputBufferEnum.FU_FORMAT_YUV_BUFFER, fuCamera.cameraWidth,
                    fuCamera.cameraHeight
                )
            }
            if (result != null) {
                when (result) {
                    // Only a result of exactly 1 counts as a pass; any other value, including 0,
                    // greys the button out again.
                    1 -> {
                        faceCheckPass = true
                        tv_btn.setText("通过，继续发起")
                        tv_btn.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_red_round_big))
                    }
                    else -> {
                        faceCheckPass = false
                        tv_btn.setText("正在露脸检测")
                        tv_btn.setBackground(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.bg_gray_dark_round_big
                            )
                        )
                    }
                }
            }

            // Posts itself again on every run, whatever the result, so removeCallbacks(faceTask)
            // is the only way to stop the loop.
            handler.postDelayed(faceTask, 300)
        }


    }

    private val mOnGlRendererListener: OnGlRendererListener = object : OnGlRendererListener {

        override fun onSurfaceCreated() {

        }

        override fun onRenderBefore(data: FURenderInputData?) {

        }

        override fun onRenderAfter(
            outputData: FURenderOutputData,
            frameData: FURenderFrameData
        ) {

        }

        override fun onSurfaceChanged(width: Int, height: Int) {

        }

        override fun onDrawFrameAfter() {
            trackStatus()
        }

        override fun onSurfaceDestroy() {

        }

        private var mTrackStatus = 1
        private var width = 0
        private var height = 0

        /**
         * FaceUnity AI 人体与手势Track状态
         */

        private fun trackStatus() {
            val processorEnum = FUAIProcessorEnum.FACE_PROCESSOR
            val trackStatus: Int = when (processorEnum) {
                FUAIProcessorEnum.HAND_GESTURE_PROCESSOR -> mFUAIKit.handProcessorGetNumResults()
                FUAIProcessorEnum.HUMAN_PROCESSOR -> mFUAIKit.humanProcessorGetNumResults()
                else -> mFUAIKit.isTracking()
            }
            if (mTrackStatus != trackStatus || isFirstCheck) {
                isFirstCheck = false
                mTrackStatus = trackStatus
                handler.post(Runnable {
                    onTrackStatusChanged(
                        processorEnum,
                        trackStatus
                    )
                })
            }
        }
    }

    private fun onTrackStatusChanged(processorEnum: FUAIProcessorEnum, trackStatus: Int) {
        if (trackStatus <= 0) {
            if (processorEnum == FUAIProcessorEnum.FACE_PROCESSOR) {
                logger.info("未检测到人脸")
            } else if (processorEnum == FUAIProcessorEnum.HUMAN_PROCESSOR) {
                logger.info("未检测到人体")
            }
            if (processorEnum == FUAIProcessorEnum.HAND_GESTURE_PROCESSOR) {
                logger.info("未检测到手势")
            }
            faceCheckPass = false
        } else {
            faceCheckPass = true
        }
        updateBtnStatus()
    }


    /**
     * Renderer teardown and removing faceTask happen at once; the surface is hidden and the popup
     * dismissed 1000 units of postDelayed later.
     */
    private fun release() {
        released = true
        // Pauses the renderer before destroying it, the same order onDestroy() uses.
        mCameraRenderer.onPause();
        mCameraRenderer.onDestroy()
        handler.removeCallbacks(faceTask)
        handler.postDelayed(
            {
                mSurfaceView.visibility = View.INVISIBLE
                dismiss()
            }, 1000
        )
        // the renderer is only set up when face beautification was initialized
        if (::mFURenderer.isInitialized) {
            mFURenderer.release()
        }
    }

    private fun updateBtnStatus() {
        if (faceCheckPass) {
            tv_btn.setText("通过，继续发起")
            tv_btn.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_red_round_big))
        } else {
            tv_btn.setText("正在露脸检测")
            tv_btn.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_gray_dark_round_big))
        }
    }

    override fun onDestroy() {
        // mCameraRenderer is only assigned in initData(), so the isInitialized check keeps
        // teardown from touching it when initData() has not run; the released check skips work
        // release() has already done.
        if (!released && ::mCameraRenderer.isInitialized) {
            released = true
            handler.removeCallbacks(faceTask)
            mCameraRenderer.onPause()
            mCameraRenderer.onDestroy()
            if (::mFURenderer.isInitialized) {
                mFURenderer.release()
            }
        }
        super.onDestroy()
    }
}
