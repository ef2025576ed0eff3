package com.pelrezo.interfaces.service;

import android.content.Context;

import com.pelrezo.interfaces.beans.pelrezo.ClientBean;
import com.pelrezo.interfaces.beans.pelrezo.User;
import com.pelrezo.interfaces.callback.ICallback;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Most calls return void. The only per-call result channel in this contract is the optional
 * ICallback<Boolean> on sendMessage.
 */
public interface IImService {

    // 初始化 IM SDK
    void initIMService(@NotNull String userId, @NotNull User user);

    // 刷新 IM 信息
    void updateUserInfo(@NotNull ClientBean client);

    // 获取所有会话列表，进行展示
    void getConversation();

    // 根据会话 type 和 targetId 移除特定的会话会话
    void removeConversation(@NotNull String targetId, int type);

    // 根据 targetId 获取会话最下面的一条消息，如果当前会话 lastMessage 为空会返回 null
    void queryUnreadMessage(@NotNull String targetId);

    // 根据 targetId 获取当前最新的历史消息列表，返回当前部分历史消息的列表。 order: 0 - asc, other - desc
    void getHistoryMessages(@NotNull String targetId, int order);

    // 根据 targetId 和历史消息最后的一条消息的 messageId 获取消息，返回当前部分历史消息的列表 order: 0 - asc, other - desc
    void getHistoryMessages(@NotNull String targetId, @NotNull String messageId, int order);

    // 开始单聊：targetId 、fromUserId 都是单聊中
    void startConversation(@NotNull Context context, @NotNull String targetId);

    // 系统消息，特定场景需跳转的会话
    void startOriginalConversation(@NotNull Context context, @NotNull String targetId);

    // 开始语音通话：targetId 、fromUserId 都是语音中
    void startSingleAudioCall(@NotNull Context context, @NotNull String targetId, boolean isRequest);

    // 开始视频通话：targetId 、fromUserId 都是视频中
    void startSingleVideoCall(@NotNull Context context, @NotNull String targetId, boolean isRequest);

    // 更新会话置顶状态
    void sessionSetTop(@NotNull String targetId, boolean topped, boolean updateList);

    // 文字消息
    void sendMessage(@NotNull String targetId, @NotNull String text);

    // 文字消息, 回声图片上传 uri 已经上传成功后的图片地址，回声 url 和后台地址不一样
    void sendMessage(@NotNull String targetId, @NotNull String text, @Nullable ICallback<Boolean> callback);

    // 含文字和图片的消息 当上传成功后会回调，返回图片在自己服务器上的地址
    void sendImageText(@NotNull String targetId, @NotNull String uri, @NotNull String content);

    // 图片消息,  当上传成功后会回调，返回图片在自己服务器上的地址。分别传递图片地址和缩略图地址，大图地址和缩略图地址一样也不会影响使用
    void startSendImage(@NotNull List<String> images, @NotNull String targetId);

    // 发送礼物消息
    void sendGiftMessage(@NotNull String targetId, int giftId, @NotNull String giftIcon, @NotNull String giftName);

    // 关闭消息通道，单向体停止发送消息
    void closeAllMessage();

    // 获取会话置顶状态
    void getConversationTopStatus(@NotNull String targetId);

    // 更新系统未读数量
    void updateSystemUnRead();

    // 更新私聊未读数量
    void updatePrivateUnRead();

    // 更新新朋友未读数量
    void updateNewFriendUnRead();

    // 充值校验
    void insertAuthenticationMessages(@NotNull String orderId);

    // 充值校验-支付失败状态
    void insertNullAuthenticationMessages(@NotNull String message);

    // vip到期提醒
    void insertChatReminderMessages(@NotNull String prefix, int days);

    // 获取最近聊天的陌生人未读数量
    void getUnreadCount(@NotNull String targetId, int type);

    // 插入信息到本地会话中
    void insertGiftMessage(@NotNull String targetId, int chatState, @NotNull String prefix, @NotNull String toPrefix, int chatCount, @NotNull String prefix2, int index, @NotNull String text);

    /**
     * status is a raw int with no range fixed here.
     */
    void insertVideoNotAnswered(@NotNull String targetId, int status);

    // 清理系统未读数量
    void clearSystemUnread();

    // 清理好友未读数量
    void clearFriendUnread();

    /**
     * The annotation says this never returns null. It pairs with setSystemId.
     */
    @NotNull
    String getSystemId();

    /**
     * id must not be null, so a null can never be stored through this setter.
     */
    void setSystemId(@NotNull String id);

    /**
     * The annotation says this never returns null. It pairs with setNewFriendId.
     */
    @NotNull
    String getNewFriendId();

    /**
     * Same non-null contract as setSystemId.
     */
    void setNewFriendId(@NotNull String id);

    /**
     * Returns a primitive int, so a count that was never loaded cannot be told apart from a real
     * zero.
     */
    int getSystemUnread();

    /**
     * Same int contract as getSystemUnread.
     */
    int getFriendUnread();

    /**
     * Takes no arguments and returns nothing.
     */
    void updateSystemUser();
}
