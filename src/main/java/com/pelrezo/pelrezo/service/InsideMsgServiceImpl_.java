/*
 * Lazily builds one process-wide InsideMsgServiceImpl_ on the application context and returns it
 * on all later calls. The OnViewChangedNotifier in effect is set to null while the object is built
 * and restored afterwards, so no view listener hears of it. init_ is empty.
 */
package com.pelrezo.pelrezo.service;

import android.content.Context;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class InsideMsgServiceImpl_
extends InsideMsgServiceImpl
{


    private Context context_;

    private InsideMsgServiceImpl_(Context context) {
        super(context);
        this.context_ = context;
    }

    public static InsideMsgServiceImpl_ getInstance_(Context context) {
        if (instance_ == null) {
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
            instance_ = new InsideMsgServiceImpl_(context.getApplicationContext());
            instance_ .init_();
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance_;
    }

    private static InsideMsgServiceImpl_ instance_;

    private void init_() {
    }

}
