// Stand-in for RongCloud CallKit (io.rong.callkit.BaseCallActivity): a call screen's base: it
// listens to CallLib while shown, keeps the talk-time clock and closes when the call ends. The
// callbacks do nothing else unless a subclass adds to them.
package io.rong.callkit;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.HashMap;
import java.util.Locale;

import io.rong.calllib.IRongCallListener;
import io.rong.calllib.RongCallClient;
import io.rong.calllib.RongCallCommon;
import io.rong.calllib.RongCallSession;

public class BaseCallActivity extends AppCompatActivity implements IRongCallListener {
    protected final Handler handler = new Handler(Looper.getMainLooper());
    protected RongCallSession callSession;
    protected long activeTime;
    private TextView timeView;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (timeView != null && activeTime > 0) {
                long s = (System.currentTimeMillis() - activeTime) / 1000;
                // For example, 125 s after activeTime shows 02:05; minutes are not capped at 60,
                // so 3725 s shows 62:05.
                timeView.setText(String.format(Locale.US, "%02d:%02d", s / 60, s % 60));
                // The tick reposts itself each second only while a view and a start time exist, so
                // resetting activeTime to 0 stops it.
                handler.postDelayed(this, 1000);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RongCallClient.getInstance().setVoIPCallListener(this);
    }

    /** Shows the talk time in view once the call is connected. */
    protected void setupTime(TextView view) {
        timeView = view;
        handler.removeCallbacks(tick);
        if (activeTime > 0) handler.post(tick);
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        // The listener is cleared only if it is still this screen, so one set later by another
        // screen is kept.
        if (RongCallClient.getInstance().getVoIPCallListener() == this) RongCallClient.getInstance().setVoIPCallListener(null);
        super.onDestroy();
    }

    @Override
    public void onCallOutgoing(RongCallSession callSession, SurfaceView localVideo) {
        this.callSession = callSession;
    }

    @Override
    public void onCallConnected(RongCallSession callSession, SurfaceView localVideo) {
        this.callSession = callSession;
        activeTime = callSession.getActiveTime();
        if (timeView != null) setupTime(timeView);
    }

    @Override
    public void onCallDisconnected(RongCallSession callSession, RongCallCommon.CallDisconnectedReason reason) {
        handler.removeCallbacks(tick);
        activeTime = 0;
        finish();
    }

    @Override
    public void onRemoteUserRinging(String userId) {
    }

    @Override
    public void onRemoteUserInvited(String userId, RongCallCommon.CallMediaType mediaType) {
    }

    @Override
    public void onRemoteUserJoined(String userId, RongCallCommon.CallMediaType mediaType, int userType, SurfaceView remoteVideo) {
    }

    @Override
    public void onRemoteUserLeft(String userId, RongCallCommon.CallDisconnectedReason reason) {
    }

    @Override
    public void onMediaTypeChanged(String userId, RongCallCommon.CallMediaType mediaType, SurfaceView video) {
    }

    @Override
    public void onError(RongCallCommon.CallErrorCode errorCode) {
    }

    @Override
    public void onRemoteCameraDisabled(String userId, boolean disabled) {
    }

    @Override
    public void onRemoteMicrophoneDisabled(String userId, boolean disabled) {
    }

    @Override
    public void onNetworkSendLost(int lossRate, int delay) {
    }

    @Override
    public void onNetworkReceiveLost(String userId, int lossRate) {
    }

    @Override
    public void onFirstRemoteVideoFrame(String userId, int height, int width) {
    }

    @Override
    public void onAudioLevelSend(String audioLevel) {
    }

    @Override
    public void onAudioLevelReceive(HashMap<String, String> audioLevel) {
    }

    @Override
    public void onRemoteUserPublishVideoStream(String userId, String streamId, String tag, SurfaceView surfaceView) {
    }

    @Override
    public void onRemoteUserUnpublishVideoStream(String userId, String streamId, String tag) {
    }
}
