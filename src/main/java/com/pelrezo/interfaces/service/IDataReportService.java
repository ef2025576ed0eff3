/*
 * Reporting contract that sends recharge results, chat-room and call logs, uploaded log files,
 * faceless communication per channel and a plugin flag.
 */
package com.pelrezo.interfaces.service;

import com.pelrezo.interfaces.beans.pelrezo.RechargeResultBean;

import org.jetbrains.annotations.NotNull;

public interface IDataReportService {

    void rechargeResult(@NotNull RechargeResultBean bean);

    // 聊天页面停留时长日志上报
    void chatroomStatus(@NotNull String roomId);

    /**
     * Takes an authorization string alongside the room id.
     */
    void rcVoiceAndVideoLog(@NotNull String authorization, @NotNull String roomId);

    void uploadLog(@NotNull String path);

    // 获取用户通话时长日志
    void getCallLog();

    // 上传通话时长日志
    void callLog(@NotNull String id, @NotNull String path);

    void communicationFaceless(@NotNull String channel);

    void plugin(boolean isDisable);
}
