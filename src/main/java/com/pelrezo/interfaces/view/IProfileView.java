/*
 * Single-callback interface mixed into IPersonDetailActivity. The ProfileBean it delivers may be
 * null.
 */
package com.pelrezo.interfaces.view;

import com.pelrezo.interfaces.beans.pelrezo.ProfileBean;

import org.jetbrains.annotations.Nullable;

public interface IProfileView {
    void onProfileResponse(@Nullable ProfileBean bean);
}
