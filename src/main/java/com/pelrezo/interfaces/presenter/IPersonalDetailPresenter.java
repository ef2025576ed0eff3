/*
 * Extends IBasePresenter with many void calls; the contact, addFriend and like calls take a whole
 * ClientBean, while the lookup, blacklist and remark calls take a String id.
 */
package com.pelrezo.interfaces.presenter;

import android.content.Context;

import com.pelrezo.interfaces.beans.pelrezo.ClientBean;
import com.pelrezo.interfaces.beans.pelrezo.GreetingBean;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

import com.pelrezo.interfaces.base.IBasePresenter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface IPersonalDetailPresenter extends IBasePresenter {
    void lookClient(@NotNull String userId);

    void checkConsumption(@NotNull String phone, @NotNull String phoneNumConsumption);

    /**
     * audioContact, smsContact and videoContact each need an Android Context plus the full
     * ClientBean, not just an id.
     */
    void audioContact(@NotNull Context context, @NotNull ClientBean clientBean);

    void addFriend(@NotNull ClientBean clientBean, @NotNull String content);

    void smsContact(@NotNull Context mContext, @NotNull ClientBean clientBean);

    void videoContact(@NotNull Context mContext, @NotNull ClientBean clientBean);

    void strangerHi(@NotNull String id);

    void getProfile(@NotNull String id);

    void getClient(@NotNull String id);

    void getAlbum(@NotNull String id);

    void getFriendCircle(@NotNull String id);

    void getShortVideo(@NotNull String id);

    void like(@NotNull ClientBean clientBean);

    void addBlackList(@NotNull String id);

    void removeBlacklist(@NotNull String id);

    /**
     * A report carries the text, the images as LocalMedia, a type String and a contact String, and
     * all of them must be non-null.
     */
    void submitReport(@NotNull String clientId, @NotNull String content, @NotNull List<LocalMedia> uploadImages, @NotNull String type, @NotNull String contact);

    void checkFriend(@NotNull String id);

    void getWechatStatus(@Nullable String clientId);

    /**
     * No id is passed, so the call itself does not say which client it targets.
     */
    void viewWechat();

    void remindWechat(@NotNull String clientId);

    void closeView();

    /**
     * remarksName may be null while id may not; getRemarksName, in contrast, allows a null id.
     */
    void setRemarksName(@NotNull String id, @Nullable String remarksName);

    void getRemarksName(@Nullable String id);

    void getRelation(@NotNull String id);

    void joinBlacklist(@NotNull String id);

    void getClose(@NotNull String id);

    void getGuard(@NotNull String id);

    void getCertifyStatus();

    void updateAudio(@NotNull GreetingBean item);

    void videoCardStatus(@NotNull String id);

    void reportHomePage(@NotNull String id);

    void refreshMoment(@NotNull String id);

    @Override
    void onCreate(Object view);

    @Override
    void onDestroy(Object view);

}
