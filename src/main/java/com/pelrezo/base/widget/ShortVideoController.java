package com.pelrezo.base.widget;

import android.content.Context;

import androidx.annotation.NonNull;

import com.yc.video.controller.BaseVideoController;

/**
 * The controller of the list players: no controls of its own, only the control components the
 * list adds (the row's prepare view).
 */
public class ShortVideoController extends BaseVideoController {

    public ShortVideoController(@NonNull Context context) {
        super(context);
    }
}
