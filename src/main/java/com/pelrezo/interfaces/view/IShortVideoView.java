/*
 * Single-callback interface mixed into IPersonDetailActivity that delivers a non-null CoverBean
 * list. Its method name matches IShortVideoActivity.onShortVideoResponse with a different list
 * element type.
 */
package com.pelrezo.interfaces.view;

import com.pelrezo.interfaces.beans.pelrezo.CoverBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface IShortVideoView{
    void onShortVideoResponse(@NotNull List<CoverBean> bean);
}
