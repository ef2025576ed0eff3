package com.pelrezo.pelrezo.interceptor;

import android.content.Context;
import android.text.TextUtils;

import com.pelrezo.base.mvp.ComponentUtils;
import com.pelrezo.interfaces.beans.pelrezo.User;
import com.pelrezo.interfaces.router.IInterceptor;
import com.pelrezo.interfaces.router.RouterPath;
import com.pelrezo.interfaces.service.ILoginService;

import java.util.Map;

import javax.inject.Inject;

/**
 * Guards the main page: a user who is not signed in goes to the sign-in page, a signed-in user
 * without a base profile (nickname and sex) goes to the profile entry page first.
 */
public class HaveBaseInfoInterceptor implements IInterceptor {

    @Inject
    ILoginService loginServiceImpl;

    public HaveBaseInfoInterceptor(Context context) {
        ComponentUtils.inject(this, context);
    }

    @Override
    public String invoke(String url, Object context, Map<String, Object> params) {
        if (!loginServiceImpl.isLoggedIn()) {
            return RouterPath.PELREZO.LOGIN_CODE;
        }
        User client = loginServiceImpl.getClient();
        if (TextUtils.isEmpty(client.nickname) || client.sex == 0) {
            return RouterPath.PELREZO.INFO_ENTRY;
        }
        return url;
    }
}
