/*
 * Lazily creates one process-wide NotificationServiceImpl_ around the application context and
 * returns that same object on every later call. The current OnViewChangedNotifier is set to null
 * during construction and restored afterwards, so the build reaches no view listener. init_ is
 * empty.
 */
package com.pelrezo.pelrezo.service;

import android.content.Context;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class NotificationServiceImpl_
extends NotificationServiceImpl
{


    private Context context_;

    private NotificationServiceImpl_(Context context) {
        super(context);
        this.context_ = context;
    }

    public static NotificationServiceImpl_ getInstance_(Context context) {
        if (instance_ == null) {
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
            instance_ = new NotificationServiceImpl_(context.getApplicationContext());
            instance_ .init_();
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance_;
    }

    private static NotificationServiceImpl_ instance_;

    private void init_() {
    }

}
