package com.pelrezo.interfaces.presenter;

import com.pelrezo.interfaces.base.IBasePresenter;
import com.pelrezo.interfaces.beans.pelrezo.User;

import org.jetbrains.annotations.NotNull;

/**
 * Presenter contract for the certification hub: the status of each check, the signed-in client,
 * WeChat binding and the check of a started Alipay certification.
 */
public interface ICertifyPresenter extends IBasePresenter {
    void getCertifyStatus();

    void refreshClient();

    @NotNull
    User getClient();

    void wxBind();

    void checkAlipayCertify(@NotNull String certifyId);

    void closeView();
}
