/*
 * Declares a profile update from a key-value map, plus closeView and the lifecycle pair taking
 * Object owners.
 */
package com.pelrezo.interfaces.presenter;

import com.pelrezo.interfaces.base.IBasePresenter;

import org.jetbrains.annotations.NotNull;

import java.util.Map;

/**
 * Presenter contract for the text signature screen.
 */
public interface IAutographPresenter extends IBasePresenter {
    /**
     * The map's values are wildcards, so a single update can mix strings and numbers.
     */
    void updateProfile(@NotNull Map<String, ?> map);

    void closeView();

    @Override
    void onCreate(Object owner);

    @Override
    void onDestroy(Object owner);
}
