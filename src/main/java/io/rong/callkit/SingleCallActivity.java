// Stands in for the app-modified RongCloud CallKit activity io.rong.callkit.SingleCallActivity: a
// plain 1:1 call screen (name, state, talk time, accept and hang-up) over the CallLib stand-in,
// with the app's services and call presenter injected by Dagger.
package io.rong.callkit;

import android.content.Intent;
import android.os.Bundle;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.XPopup;
import com.pelrezo.base.mvp.ComponentUtils;
import com.pelrezo.interfaces.base.IOnClickListener;
import com.pelrezo.interfaces.beans.pelrezo.BlackScreenBean;
import com.pelrezo.interfaces.beans.pelrezo.FemaleCostBean;
import com.pelrezo.interfaces.beans.pelrezo.HangoutCountDownBean;
import com.pelrezo.interfaces.beans.pelrezo.ShortVideoBean;
import com.pelrezo.interfaces.beans.pelrezo.ViolationBean;
import com.pelrezo.interfaces.presenter.ISingleCallPresenter;
import com.pelrezo.interfaces.service.IConversationService;
import com.pelrezo.interfaces.service.IDataReportService;
import com.pelrezo.interfaces.service.IImService;
import com.pelrezo.interfaces.service.ILoginService;
import com.pelrezo.interfaces.view.ISingleCallActivity;
import com.pelrezo.pelrezo.view.activity.BusyVideoActivity_;
import com.pelrezo.pelrezo.view.popup.PayCountDownPopup;

import javax.inject.Inject;

import io.rong.calllib.RongCallClient;
import io.rong.calllib.RongCallCommon;
import io.rong.calllib.RongCallSession;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

/**
 * Runs a one-to-one call screen through RongCallClient. onCreate reads the peer, media type and
 * direction from the intent, then either starts an outgoing call and registers a room with the
 * conversation service, or shows the incoming state; it finishes at once if neither is possible.
 * The call client's callbacks update the state text, and on connect the caller's side asks the
 * injected presenter to start its audio or video flow. Each hang-up path (the button, five
 * event-bus keys and several presenter callbacks) goes through hangUp, which marks the end as
 * local so onCallDisconnected can report an active disconnect for a call that had been talking.
 */
public class SingleCallActivity extends BaseCallActivity implements ISingleCallActivity {
    /**
     * Each key is observed in onCreate with this activity as the lifecycle owner, and any value
     * posted on any of them hangs the call up.
     */
    private static final String[] HANG_UP_EVENTS = {"hang_up_phone_notify", "forcu_hang_up_phone_notify",
            "female_hang_up_notify", "male_hang_up_notify", "hang_up_report_notify"};

    /**
     * These fields are not private because SingleCallActivity_MembersInjector assigns them
     * directly; they must be filled before onCreate reaches singleCallPresenter.onCreate.
     */
    @Inject
    public ILoginService loginService;
    @Inject
    public IImService imService;
    @Inject
    public IConversationService conversationService;
    @Inject
    public IDataReportService dataReportService;
    @Inject
    public ISingleCallPresenter singleCallPresenter;

    /**
     * The peer's user id from the "targetId" extra; it feeds the name lookup, startCall,
     * createRoom, the presenter's start calls and the busy screen.
     */
    private String targetId;
    private RongCallCommon.CallMediaType mediaType;
    /**
     * True unless the "callAction" extra equals ACTION_INCOMING_CALL, so a missing extra counts as
     * an outgoing call.
     */
    private boolean outgoing;
    private TextView stateView;
    private View answerView;
    /**
     * Set only by hangUp and not reset, so once this side hangs up, the next disconnect counts as
     * ended here.
     */
    private boolean hungUpHere;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before singleCallPresenter.onCreate and the service calls below, which read
        // the injected fields.
        ComponentUtils.inject(this);
        setContentView(R.layout.rc_voip_activity_single_call);
        Intent intent = getIntent();
        targetId = intent.getStringExtra("targetId");
        String media = intent.getStringExtra("mediaType");
        // A missing extra falls back to AUDIO; otherwise the text must match a CallMediaType
        // constant name exactly, or valueOf throws IllegalArgumentException.
        mediaType = media == null ? RongCallCommon.CallMediaType.AUDIO : RongCallCommon.CallMediaType.valueOf(media);
        outgoing = !RongCallKit.ACTION_INCOMING_CALL.equals(intent.getStringExtra("callAction"));
        singleCallPresenter.onCreate(this);

        UserInfo user = RongUserInfoManager.getInstance().getUserInfo(targetId);
        ((TextView) findViewById(R.id.rc_voip_user_name)).setText(user != null && user.getName() != null ? user.getName() : targetId);
        stateView = findViewById(R.id.rc_voip_call_state);
        setupTime(findViewById(R.id.rc_voip_time));
        answerView = findViewById(R.id.rc_voip_call_answer);
        // Only an incoming call offers the answer button; onCallConnected hides it again once the
        // call connects.
        answerView.setVisibility(outgoing ? View.GONE : View.VISIBLE);
        answerView.setOnClickListener(v -> {
            // A tap with no current session does nothing.
            RongCallSession session = RongCallClient.getInstance().getCallSession();
            if (session != null) RongCallClient.getInstance().acceptCall(session.getCallId());
        });
        findViewById(R.id.rc_voip_call_hang_up).setOnClickListener(v -> hangUp());
        for (String event : HANG_UP_EVENTS) {
            LiveEventBus.get(event, Boolean.class).observe(this, value -> hangUp());
        }

        // startCall returning null means no call was placed, so the screen closes before
        // createRoom would register a room for it.
        if (outgoing) {
            String callId = RongCallClient.getInstance().startCall(Conversation.ConversationType.PRIVATE, targetId, null, null, mediaType, null);
            if (callId == null) {
                finish();
                return;
            }
            conversationService.createRoom(loginService.getUserId(), targetId, callId, false);
        } else if (RongCallClient.getInstance().getCallSession() == null) {
            finish();
            return;
        } else {
            stateView.setText(mediaType == RongCallCommon.CallMediaType.VIDEO ? R.string.rc_voip_call_incoming_video : R.string.rc_voip_call_incoming_audio);
        }
    }

    private void hangUp() {
        // The flag is set before hangUpCall, so it is already true if the disconnect callback
        // arrives during that call.
        hungUpHere = true;
        RongCallClient.getInstance().hangUpCall();
    }

    @Override
    public void onCallOutgoing(RongCallSession callSession, SurfaceView localVideo) {
        super.onCallOutgoing(callSession, localVideo);
        stateView.setText(R.string.rc_voip_call_outgoing);
    }

    @Override
    public void onRemoteUserRinging(String userId) {
        super.onRemoteUserRinging(userId);
        stateView.setText(R.string.rc_voip_call_ringing);
    }

    @Override
    public void onCallConnected(RongCallSession callSession, SurfaceView localVideo) {
        super.onCallConnected(callSession, localVideo);
        stateView.setText(R.string.rc_voip_call_connected);
        answerView.setVisibility(View.GONE);
        // Only the caller's side starts the presenter's flow. For example, an outgoing VIDEO call
        // runs startVideo(own id, targetId, callId), and an outgoing AUDIO call runs startAudio
        // with the same arguments.
        if (outgoing) {
            if (mediaType == RongCallCommon.CallMediaType.VIDEO) {
                singleCallPresenter.startVideo(loginService.getUserId(), targetId, callSession.getCallId());
            } else {
                singleCallPresenter.startAudio(loginService.getUserId(), targetId, callSession.getCallId());
            }
        }
    }

    @Override
    public void onCallDisconnected(RongCallSession callSession, RongCallCommon.CallDisconnectedReason reason) {
        stateView.setText(R.string.rc_voip_call_ended);
        // A busy callee of a video call: the busy screen; one who did not answer: the offline tips.
        if (outgoing && reason == RongCallCommon.CallDisconnectedReason.REMOTE_BUSY_LINE && mediaType == RongCallCommon.CallMediaType.VIDEO) {
            startActivity(new Intent(this, BusyVideoActivity_.class).putExtra("targetId", targetId));
        } else if (outgoing && (reason == RongCallCommon.CallDisconnectedReason.NO_RESPONSE || reason == RongCallCommon.CallDisconnectedReason.REMOTE_BUSY_LINE)) {
            LiveEventBus.get("busy_line", String.class).post(targetId);
        }
        // Reports an active disconnect only when this side hung up and the call had a positive
        // active time; a local hang-up during ringing reports nothing.
        if (hungUpHere && callSession.getActiveTime() > 0) {
            if (mediaType == RongCallCommon.CallMediaType.VIDEO) {
                singleCallPresenter.activeDisconnectVideo(loginService.getUserId(), true);
            } else {
                singleCallPresenter.activeDisconnectAudio(loginService.getUserId(), true);
            }
        }
        // super runs last, after the state text, the busy handling and the report.
        super.onCallDisconnected(callSession, reason);
    }

    @Override
    protected void onDestroy() {
        // Only while this activity is still the client's call listener does destroying it hang the
        // call up.
        if (RongCallClient.getInstance().getVoIPCallListener() == this) RongCallClient.getInstance().hangUpCall();
        // The null check covers a destroy where injection never ran.
        if (singleCallPresenter != null) singleCallPresenter.onDestroy(this);
        super.onDestroy();
    }

    // ISingleCallActivity

    @Override
    public void onFreeVideoTips(boolean result) {
    }

    @Override
    public void onStartTiming(boolean b) {
        // A false result ends the call; a true result leaves it running.
        if (!b) hangUp();
    }

    @Override
    public void onHangUp() {
        hangUp();
    }

    @Override
    public void onMaleHangUp() {
        hangUp();
    }

    @Override
    public void onFemaleHangUp() {
        hangUp();
    }

    @Override
    public void onForceHangUp() {
        hangUp();
    }

    @Override
    public void onFemaleCost(FemaleCostBean femaleCostBean) {
    }

    @Override
    public void onBlackScreen(BlackScreenBean blackScreenBean) {
    }

    @Override
    public void onCountDown(HangoutCountDownBean hangoutCountDownBean) {
        // Back presses and outside touches cannot dismiss the popup. Its callback posts true on
        // "key_show_pay_popup" only when pay is true.
        new XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false)
                .asCustom(new PayCountDownPopup(this, "提示", hangoutCountDownBean.duration, "去充值", pay -> {
                    if (pay) LiveEventBus.get("key_show_pay_popup", Boolean.class).post(true);
                })).show();
    }

    @Override
    public void onFemaleViolationNotify(ViolationBean violationBean) {
    }

    @Override
    public void onCallInitiative() {
    }

    @Override
    public void onHangUpReport() {
        hangUp();
    }

    @Override
    public void onCallDurationResponse(boolean result, long userId) {
    }

    @Override
    public void onAcceptCall(String number) {
    }

    @Override
    public void onShortVideoResponse(ShortVideoBean.ShortVideo shortVideo) {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void showLoading(String msg) {
    }

    @Override
    public void showLoading(String msg, long timeout) {
    }

    @Override
    public void showMessage(String msg) {
        toast(msg);
    }

    @Override
    public void showMessage(String msg, IOnClickListener action) {
        // The listeners are not called; the message is only toasted, as in the other showMessage
        // overloads.
        toast(msg);
    }

    @Override
    public void showMessage(String msg, IOnClickListener confirmAction, IOnClickListener cancelAction) {
        toast(msg);
    }

    @Override
    public void showProgressLoading(int progress, int max) {
    }

    @Override
    public void toast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void toastLong(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }
}
