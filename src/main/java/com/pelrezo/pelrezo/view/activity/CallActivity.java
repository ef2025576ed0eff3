/*
 * Subclasses the Rong CallKit BaseCallActivity and overrides its call lifecycle, remote-user,
 * media, network, audio-level and error callbacks. Each override forwards its arguments unchanged
 * and in the same order to the matching superclass method, so the class behaves as
 * BaseCallActivity does. The JetBrains Nullable annotations add no runtime checks; null values
 * pass straight through to the parent.
 */
package com.pelrezo.pelrezo.view.activity;

import android.view.SurfaceView;

import io.rong.callkit.BaseCallActivity;
import io.rong.calllib.RongCallCommon;
import io.rong.calllib.RongCallSession;

import java.util.HashMap;

import org.jetbrains.annotations.Nullable;

/**
 * Declared final, so these overrides cannot be changed further by a subclass.
 */
public final class CallActivity extends BaseCallActivity {
    @Override
    public void onCallConnected(@Nullable RongCallSession callSession, @Nullable SurfaceView localVideo) {
        // Nothing happens before or after the super call, so any added handling can go either side
        // of it.
        super.onCallConnected(callSession, localVideo);
    }

    @Override
    public void onCallOutgoing(@Nullable RongCallSession callSession, @Nullable SurfaceView localVideo) {
        super.onCallOutgoing(callSession, localVideo);
    }

    @Override
    public void onRemoteUserInvited(@Nullable String userId, @Nullable RongCallCommon.CallMediaType mediaType) {
        super.onRemoteUserInvited(userId, mediaType);
    }

    @Override
    public void onRemoteUserRinging(@Nullable String userId) {
        super.onRemoteUserRinging(userId);
    }

    @Override
    public void onRemoteUserJoined(@Nullable String userId, @Nullable RongCallCommon.CallMediaType mediaType, int userType, @Nullable SurfaceView remoteVideo) {
        // userType and remoteVideo are forwarded without inspection.
        super.onRemoteUserJoined(userId, mediaType, userType, remoteVideo);
    }

    @Override
    public void onRemoteUserLeft(@Nullable String userId, @Nullable RongCallCommon.CallDisconnectedReason reason) {
        super.onRemoteUserLeft(userId, reason);
    }

    @Override
    public void onMediaTypeChanged(@Nullable String userId, @Nullable RongCallCommon.CallMediaType mediaType, @Nullable SurfaceView video) {
        super.onMediaTypeChanged(userId, mediaType, video);
    }

    @Override
    public void onRemoteCameraDisabled(@Nullable String userId, boolean muted) {
        super.onRemoteCameraDisabled(userId, muted);
    }

    @Override
    public void onRemoteMicrophoneDisabled(@Nullable String userId, boolean muted) {
        super.onRemoteMicrophoneDisabled(userId, muted);
    }

    @Override
    public void onNetworkSendLost(int lossRate, int delay) {
        super.onNetworkSendLost(lossRate, delay);
    }

    @Override
    public void onNetworkReceiveLost(@Nullable String userId, int lossRate) {
        super.onNetworkReceiveLost(userId, lossRate);
    }

    @Override
    public void onFirstRemoteVideoFrame(@Nullable String userId, int height, int width) {
        // Arguments arrive and are forwarded as height then width, matching the parameter order of
        // this override.
        super.onFirstRemoteVideoFrame(userId, height, width);
    }

    @Override
    public void onRemoteUserUnpublishVideoStream(@Nullable String userId, @Nullable String streamId, @Nullable String tag) {
        super.onRemoteUserUnpublishVideoStream(userId, streamId, tag);
    }

    @Override
    public void onRemoteUserPublishVideoStream(@Nullable String userId, @Nullable String streamId, @Nullable String tag, @Nullable SurfaceView remoteVideo) {
        super.onRemoteUserPublishVideoStream(userId, streamId, tag, remoteVideo);
    }

    @Override
    public void onAudioLevelSend(@Nullable String audioLevel) {
        super.onAudioLevelSend(audioLevel);
    }

    @Override
    public void onAudioLevelReceive(@Nullable HashMap<String, String> audioLevel) {
        super.onAudioLevelReceive(audioLevel);
    }

    @Override
    public void onCallDisconnected(@Nullable RongCallSession callSession, @Nullable RongCallCommon.CallDisconnectedReason reason) {
        super.onCallDisconnected(callSession, reason);
    }

    @Override
    public void onError(@Nullable RongCallCommon.CallErrorCode errorCode) {
        // A null errorCode is passed on as is.
        super.onError(errorCode);
    }
}
