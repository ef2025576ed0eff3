/*
 * Lazily creates one process-wide GiftServiceImpl_ around the application context and returns that
 * same object on later calls. During construction the current OnViewChangedNotifier is swapped for
 * null and restored afterwards, so the build is not reported to any view notifier. init_ has
 * nothing to set.
 */
package com.pelrezo.pelrezo.service;

import android.content.Context;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class GiftServiceImpl_
extends GiftServiceImpl
{


    private Context context_;

    private GiftServiceImpl_(Context context) {
        super(context);
        this.context_ = context;
    }

    public static GiftServiceImpl_ getInstance_(Context context) {
        if (instance_ == null) {
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
            instance_ = new GiftServiceImpl_(context.getApplicationContext());
            instance_ .init_();
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance_;
    }

    private static GiftServiceImpl_ instance_;

    private void init_() {
    }

}
