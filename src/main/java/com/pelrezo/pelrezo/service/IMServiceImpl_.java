/*
 * Lazily creates one process-wide IMServiceImpl_ around the application context and returns that
 * object on every later call. The current OnViewChangedNotifier is nulled during construction and
 * then restored, so building it notifies no view listener. init_ is empty.
 */
package com.pelrezo.pelrezo.service;

import android.content.Context;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class IMServiceImpl_
extends IMServiceImpl
{


    private Context context_;

    private IMServiceImpl_(Context context) {
        super(context);
        this.context_ = context;
    }

    public static IMServiceImpl_ getInstance_(Context context) {
        if (instance_ == null) {
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
            // The application context keeps the long-lived singleton from holding on to whatever
            // context the first caller passed.
            instance_ = new IMServiceImpl_(context.getApplicationContext());
            instance_ .init_();
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance_;
    }

    private static IMServiceImpl_ instance_;

    private void init_() {
    }

}
