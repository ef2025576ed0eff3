/*
 * Lazily builds one process-wide LoginServiceImpl_ on the application context and returns it
 * afterwards. The OnViewChangedNotifier is set to null during the build and then restored. init_
 * then creates the clientPref preferences object.
 */
package com.pelrezo.pelrezo.service;

import android.content.Context;

import org.androidannotations.api.view.OnViewChangedNotifier;

import com.pelrezo.pelrezo.prefers.IClientPrefers_;

public final class LoginServiceImpl_
extends LoginServiceImpl
{


    private Context context_;

    private LoginServiceImpl_(Context context) {
        super(context);
        this.context_ = context;
    }

    public static LoginServiceImpl_ getInstance_(Context context) {
        if (instance_ == null) {
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
            instance_ = new LoginServiceImpl_(context.getApplicationContext());
            instance_ .init_();
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance_;
    }

    private static LoginServiceImpl_ instance_;

    /**
     * Runs after the constructor, so clientPref is still unset while the superclass constructor
     * executes. It must not be read there.
     */
    private void init_() {
        clientPref = new IClientPrefers_(context_);
    }

}
