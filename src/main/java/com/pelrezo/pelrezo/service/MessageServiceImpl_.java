/*
 * Lazily creates one process-wide MessageServiceImpl_ on the application context and returns that
 * object on every later call. The current OnViewChangedNotifier is nulled while it is built and
 * restored after. init_ sets nothing.
 */
package com.pelrezo.pelrezo.service;

import android.content.Context;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MessageServiceImpl_
extends MessageServiceImpl
{


    private Context context_;

    private MessageServiceImpl_(Context context) {
        super(context);
        this.context_ = context;
    }

    public static MessageServiceImpl_ getInstance_(Context context) {
        if (instance_ == null) {
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
            instance_ = new MessageServiceImpl_(context.getApplicationContext());
            instance_ .init_();
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance_;
    }

    private static MessageServiceImpl_ instance_;

    private void init_() {
    }

}
