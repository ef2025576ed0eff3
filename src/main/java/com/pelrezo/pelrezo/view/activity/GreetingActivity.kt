/*
 * Lists the greetings returned by the presenter. The user can tick one, play its voice, delete it,
 * add a new one or make the ticked one the default. The adapter's item listener dispatches on an
 * action code: 0 ticks a row, 1 plays the row's voice and 2 asks for confirmation and then a
 * delete. onUpdateGreeting reloads the whole list, and onGreetingResponse then resets the tick and
 * the empty view. Playback goes through the shared AudioPlayManager and is stopped in onDestroy.
 */
package com.pelrezo.pelrezo.view.activity

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lqr.audio.AudioPlayManager
import com.lqr.audio.IAudioPlayListener
import com.lxj.xpopup.XPopup
import com.pelrezo.base.mvp.BaseAppCompactActivity
import com.pelrezo.interfaces.beans.pelrezo.GreetingBean
import com.pelrezo.interfaces.presenter.IGreetingPresenter
import com.pelrezo.interfaces.view.IGreetingActivity
import com.pelrezo.pelrezo.adapter.GreetingAdapter
import com.pelrezo.pelrezo.view.popup.AudioPopup
import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.Click
import org.androidannotations.annotations.EActivity
import org.androidannotations.annotations.ViewById
import javax.inject.Inject

/**
 * 招呼语: the greetings sent when saying hi to someone. A new one (text and/or voice) is recorded
 * in AudioPopup (type 0); a ticked one becomes the default with "设为默认".
 */
@EActivity(resName = "activity_greeting")
open class GreetingActivity : BaseAppCompactActivity(), IGreetingActivity {

    @Inject
    lateinit var greetingPresenter: IGreetingPresenter

    @ViewById(resName = "rv_greeting")
    lateinit var rv_greeting: RecyclerView

    @ViewById(resName = "ll_nothing")
    lateinit var ll_nothing: LinearLayout

    /**
     * Shared by reference with the adapter. onGreetingResponse clears and refills it in place, so
     * the adapter keeps seeing the same list.
     */
    private val greetingList = mutableListOf<GreetingBean>()

    private val adapter: GreetingAdapter by lazy {
        GreetingAdapter(this, greetingList).apply {
            itemClickListener = object : GreetingAdapter.OnItemClickListener {
                override fun onItemClick(action: Int, position: Int, greeting: GreetingBean) {
                    when (action) {
                        0 -> {
                            // Ticking only records the position in the adapter and redraws the
                            // rows. Nothing is sent until onSet reads curPosition.
                            curPosition = position
                            notifyDataSetChanged()
                        }
                        1 -> play(position, greeting)
                        // The presenter deletes by id only after the user confirms. The local list
                        // changes only when the next reload arrives.
                        2 -> XPopup.Builder(this@GreetingActivity).asConfirm("删除招呼语", "确定删除这条招呼语？") {
                            greetingPresenter.deleteGreeting(greeting.id)
                        }.show()
                    }
                }
            }
        }
    }

    @AfterViews
    fun initView() {
        createCenterTitle("招呼语")
        rv_greeting.layoutManager = LinearLayoutManager(this)
        rv_greeting.adapter = adapter
        greetingPresenter.getGreetings()
    }

    private fun play(position: Int, greeting: GreetingBean) {
        // A greeting with no voice URL plays nothing, and no row is redrawn.
        if (greeting.voice.isNullOrEmpty()) return
        AudioPlayManager.getInstance().startPlay(this, Uri.parse(greeting.voice), object : IAudioPlayListener {
            override fun onStart(uri: Uri?) {
                // playPosition marks the playing row, and -1 means none. The "duration" and
                // "endDuration" payloads let the adapter tell a start from a stop for that row.
                adapter.playPosition = position
                adapter.voiceDuration = greeting.duration
                adapter.notifyItemChanged(position, "duration")
            }

            override fun onStop(uri: Uri?) {
                adapter.playPosition = -1
                adapter.notifyItemChanged(position, "endDuration")
            }

            // A finished clip is handled exactly like a stopped one.
            override fun onComplete(uri: Uri?) {
                onStop(uri)
            }
        })
    }

    @Click(resName = ["tv_add"])
    fun onAddAudio() {
        XPopup.Builder(this).asCustom(AudioPopup(this, 0)).show()
    }

    @Click(resName = ["tv_set"])
    fun onSet() {
        // curPosition is -1 after every reload, so this also catches "nothing ticked". For
        // example, with 3 greetings a curPosition of -1 or 3 shows the toast.
        if (adapter.curPosition !in greetingList.indices) {
            toast("请选择一条招呼语")
            return
        }
        greetingPresenter.setGreeting(greetingList[adapter.curPosition].id)
    }

    override fun onGreetingResponse(ls: List<GreetingBean>) {
        greetingList.clear()
        greetingList.addAll(ls)
        // Positions from the previous list may point at different greetings now, so the tick is
        // cleared on every load.
        adapter.curPosition = -1
        adapter.isFirst = true
        adapter.notifyDataSetChanged()
        ll_nothing.visibility = if (ls.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun onUpdateGreeting() {
        greetingPresenter.getGreetings()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        greetingPresenter.onCreate(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the shared player before detaching, because its listener still refers to this
        // screen's adapter.
        AudioPlayManager.getInstance().stopPlay()
        greetingPresenter.onDestroy(this)
    }
}
