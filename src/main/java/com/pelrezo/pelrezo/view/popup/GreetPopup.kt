/*
 * Shows a centred popup listing greetings that the injected presenter loads, lets the user pick
 * one or play its voice clip, and sends a batch greeting on the contact button. Greetings arrive
 * through onGreetingResponse into greetingList, which the lazily built GreetPopupAdapter renders.
 * Item clicks both record greetingId and either select the row or start playback. Playback uses
 * the view handler: timeTask counts seconds into the adapter while the audio starts one second
 * later, and clearPlay removes every queued callback and resets the countdown. The order in
 * onCreate matters because injection must finish before the presenter or views are touched.
 */
package com.pelrezo.pelrezo.view.popup

import android.content.Context
import android.net.Uri
import android.util.Log
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.pelrezo.base.R.drawable
import com.pelrezo.base.mvp.ComponentUtils
import com.pelrezo.base.widget.MyLinearLayoutManager
import com.pelrezo.interfaces.beans.pelrezo.GreetingBean
import com.pelrezo.interfaces.presenter.IGreetPresenter
import com.pelrezo.interfaces.view.IGreetPopup
import com.pelrezo.pelrezo.R
import com.pelrezo.pelrezo.adapter.GreetPopupAdapter
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import javax.inject.Inject
import org.apache.log4j.Logger
import com.pelrezo.interfaces.router.IRouterService
import com.lqr.audio.AudioPlayManager

class GreetPopup(context: Context) : CenterPopupView(context), IGreetPopup {

  private lateinit var rv_greeting: RecyclerView
  private lateinit var iv_set_greeting: TextView
  private lateinit var iv_close: ImageView
  private lateinit var bt_contact: TextView

  @Inject
  lateinit var greetPresenter: IGreetPresenter
  @Inject
  lateinit var routerService: IRouterService

  /**
   * The adapter is built with this same instance, so it is only cleared and refilled, never
   * reassigned.
   */
  private val greetingList by lazy { ArrayList<GreetingBean>() }


  override fun getImplLayoutId() = R.layout.popup_greet
  /**
   * True from a voice click until clearPlay runs; decides whether a new click must first stop the
   * current playback.
   */
  private var isPlaying: Boolean = false
  /**
   * Seconds elapsed in the current playback; clearPlay resets it to 0.
   */
  var time: Int = 0
  /**
   * Length of the clip being played, taken from bean.duration.
   */
  private var mDuration: Int = 0
  /**
   * The factor 1f lets the popup span the full app width.
   */
  override fun getMaxWidth(): Int {
    return (XPopupUtils.getAppWidth(context) * 1f).toInt()
  }

  /**
   * Empty until an item is clicked; otherwise holds the id from the last click of either kind.
   */
  private var greetingId = ""

  override fun onCreate() {
    super.onCreate()
    // The lateinit fields are only assigned here; touching greetPresenter or routerService before
    // this throws UninitializedPropertyAccessException.
    ComponentUtils.inject(this, context)
    greetPresenter.onCreate(this)
    initView()
  }

  override fun onDestroy() {
    super.onDestroy()
    greetPresenter.onDestroy(this)
    // Stops any audio still running once the popup is destroyed.
    AudioPlayManager.getInstance().stopPlay()
  }

  override fun onDetachedFromWindow() {
    // The handler is still attached here, so the queued start and countdown can be removed.
    if (isPlaying) clearPlay()
    super.onDetachedFromWindow()
  }

  private fun initView() {
    rv_greeting = findViewById(R.id.rv_greeting)
    bt_contact = findViewById(R.id.btn_contact)
    iv_close = findViewById(R.id.iv_close)
    iv_set_greeting = findViewById(R.id.iv_set_greeting)
    rv_greeting.layoutManager = MyLinearLayoutManager(context).apply {
      orientation = LinearLayoutManager.VERTICAL
    }
    // The first access builds the adapter lazily, together with its click listener.
    rv_greeting.adapter = greetingAdapter
    bt_contact.setOnClickListener {
      if (greetingList.isEmpty()) {
        toast("请先设置招呼语~")
      } else {
        // Fall back to the stored default greeting when none is selected
        var mGid = if (greetingId.isNotEmpty()) {
          greetingId
        } else {
          SPStaticUtils.getString("greeting_default")
        }
        // isNullOrEmpty rejects both an unset key and an empty stored value.
        if (mGid.isNullOrEmpty()) {
          toast("请设置默认招呼语")
        } else {
          // The popup closes only after a non-empty id is handed to the presenter.
          greetPresenter.sendBatch(mGid)
          dismiss()
        }
      }
    }
    iv_set_greeting.setOnClickListener {
      routerService.routeToPath(context, "ui/greeting/record")
    }
    iv_close.setOnClickListener {
      AudioPlayManager.getInstance().stopPlay()
      dismiss()
    }
    // The result comes back asynchronously through onGreetingResponse.
    greetPresenter.getGreetings()
  }

  override fun onGreetingResponse(greetingBean: List<GreetingBean>) {
    greetingList.clear()
    greetingList.addAll(greetingBean)
    // A full refresh is used because the whole list was replaced.
    greetingAdapter.notifyDataSetChanged()
  }

  override fun onUpdateGreet() {
    // Sets the adapter's isFirst flag, then reloads the list from the presenter.
    greetingAdapter.isFirst = true
    greetPresenter.getGreetings()
  }

  override fun toast(message: String?) {
    // Logs the message under the tag "timeout" before showing it.
    Log.d("timeout", message.toString())
    ToastUtils.make().setBgResource(drawable.bg_yellow_round_big).setDurationIsLong(true).show(message)
  }

  private val greetingAdapter: GreetPopupAdapter by lazy {
    GreetPopupAdapter(context, greetingList).apply {

      itemClickListener = (object : GreetPopupAdapter.OnItemClickListener {
        override fun onItemClick(itemPosition: Int, clickPosition: Int, bean: GreetingBean) {
          // The id is recorded before the branch, so playing a voice also makes that greeting the
          // one sent by the contact button.
          greetingId = greetingList[clickPosition].id
          when (itemPosition) {
            0 -> {
              // Selecting a row also stops any playback in progress.
              greetingAdapter.curPosition = clickPosition
              greetingAdapter.notifyDataSetChanged()
              if (isPlaying) {
                clearPlay()
              }
            }
            1 -> {
              // Returns without playing anything, but greetingId has already changed.
              if (bean.voice.isNullOrBlank()) {
                return
              }
              if (isPlaying)
                clearPlay()
              isPlaying = true
              mDuration = bean.duration
              // The countdown starts at once while the audio starts 1000 ms later; both are queued
              // on the same handler, so clearPlay cancels a start that has not fired yet.
              handler.post(timeTask)
              greetingAdapter.notifyDataSetChanged()
              greetingAdapter.playPosition = clickPosition
              handler.postDelayed({
                AudioPlayManager.getInstance().startPlay(context, Uri.parse(bean.voice), null)
              }, 1000)
            }
          }
        }
      })
    }
  }

  // Ticks once per second, updating the remaining voice duration until playback ends
  private val timeTask = object : Runnable {
    override fun run() {
      // Example: with mDuration 3, the task reschedules itself at time 1, 2 and 3, then calls
      // clearPlay at time 4, about four seconds after the click.
      time++
      greetingAdapter.voiceDuration = mDuration - time
      greetingAdapter.notifyItemChanged(greetingAdapter.playPosition, "duration")
      if (time <= mDuration) {
        handler.postDelayed(this, 1000)
      } else {
        clearPlay()
      }
    }
  }

  /**
   * Resets the countdown so voiceDuration equals mDuration again. It refreshes the playing row
   * with the "duration" and then the "endDuration" payloads, stops the audio and drops every
   * pending handler message.
   */
  private fun clearPlay() {
    handler?.removeCallbacksAndMessages(null)
    time = 0
    greetingAdapter.voiceDuration = mDuration - time
    greetingAdapter.notifyItemChanged(greetingAdapter.playPosition, "duration")
    isPlaying = false
    greetingAdapter.voiceDuration = mDuration
    greetingAdapter.notifyItemChanged(greetingAdapter.playPosition, "endDuration")
    AudioPlayManager.getInstance().stopPlay()
    handler?.removeCallbacksAndMessages(null)
  }


  companion object {
    private val logger = Logger.getLogger(GreetPopup::class.java)
  }

}
