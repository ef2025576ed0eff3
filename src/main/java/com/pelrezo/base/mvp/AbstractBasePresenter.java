/*
 * Base for presenters that hold one view of type T between onCreate and onDestroy and hand it out
 * through an Optional, so callers act on it only while it is attached. closeView uses that
 * Optional to end the view according to its Android kind.
 */
package com.pelrezo.base.mvp;

import android.app.Activity;
import android.app.Dialog;
import android.app.Service;

import androidx.fragment.app.Fragment;

import com.pelrezo.base.optional.Consumer;
import com.pelrezo.base.optional.Optional;
import com.pelrezo.interfaces.base.IBasePresenter;

/**
 * Presenter基类
 *
 * @param <T> View层
 */
public abstract class AbstractBasePresenter<T> implements IBasePresenter {

    private T view;

    /**
     * 绑定View层并注入依赖
     *
     * @param view View层
     */
    @Override
    public void onCreate(Object view) {
        // The cast is unchecked and erased, so a view of the wrong type only fails where it is
        // used as T.
        this.view = (T) view;
        ComponentUtils.inject(this);
    }

    @Override
    public void onDestroy(Object view) {
        // After this, getView returns empty and closeView does nothing.
        this.view = null;
    }

    @Override
    public void closeView() {
        getView().ifPresent(new Consumer<T>() {
            @Override
            public void accept(T view) {
                // Finishes an Activity, stops a Service, dismisses a Dialog or removes a fragment;
                // a view of any other type is left untouched.
                if (view instanceof Activity) {
                    ((Activity) view).finish();
                } else if (view instanceof Service) {
                    ((Service) view).stopSelf();
                } else if (view instanceof Dialog) {
                    ((Dialog) view).dismiss();
                } else if (view instanceof Fragment) {
                    Fragment fragment = (Fragment) view;
                    // commitAllowingStateLoss still commits after the host has saved its state
                    // instead of throwing, and the back stack pop then runs too; the framework
                    // fragment branch below only removes.
                    fragment.getActivity().getSupportFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
                    fragment.getActivity().getSupportFragmentManager().popBackStack();
                } else if (view instanceof android.app.Fragment) {
                    android.app.Fragment fragment = (android.app.Fragment) view;
                    fragment.getActivity().getFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
                }
            }
        });

    }

    /**
     * @return Optional
     */
    @SuppressWarnings("unchecked")
    public Optional<T> getView() {
        if (view == null) {
            return Optional.empty();
        } else {
            return Optional.of(view);
        }
    }

}
