/*
 * Base presenter that holds its view between onCreate and onDestroy and hands it out wrapped in an
 * Optional, so callers act only while a view is attached. It can also close that view in the way
 * its Android type needs. onCreate injects the presenter through ComponentUtils, which reads the
 * view stored just before, so the assignment must come first.
 */
package com.pelrezo.base.mvp;

import android.app.Activity;
import android.app.Dialog;
import android.app.Service;

import androidx.fragment.app.Fragment;

import com.pelrezo.interfaces.base.IBasePresenter;
import com.pelrezo.base.optional.Optional;
import com.pelrezo.base.optional.Consumer;

public abstract class BasePresenter<T> implements IBasePresenter {

    private T view;

    public Optional<T> getView() {
        if (view == null) {
            return Optional.empty();
        }
        return Optional.of(view);
    }

    public void closeView() {
        // Does nothing once onDestroy has cleared the view; a support Fragment is removed and its
        // back stack popped, while a platform Fragment is only removed.
        getView().ifPresent(new Consumer<T>() {
            @Override
            public void accept(T viewt) {
                if (viewt instanceof Activity) {
                    ((Activity) viewt).finish();
                } else if (viewt instanceof Service) {
                    ((Service) viewt).stopSelf();
                } else if (viewt instanceof Dialog) {
                    ((Dialog) viewt).dismiss();
                } else if (viewt instanceof Fragment) {
                    ((Fragment) viewt).getActivity().getSupportFragmentManager()
                            .beginTransaction().remove(((Fragment) viewt)).commitAllowingStateLoss();
                    ((Fragment) viewt).getActivity().getSupportFragmentManager().popBackStack();
                } else if (viewt instanceof android.app.Fragment) {
                    ((android.app.Fragment) viewt).getActivity().getFragmentManager()
                            .beginTransaction().remove(((android.app.Fragment) viewt)).commitAllowingStateLoss();
                }
            }
        });
    }

    @Override
    public void onCreate(Object object) {
        view = (T) object;
        ComponentUtils.inject(this);
    }

    @Override
    public void onDestroy(Object object) {
        view = null;
    }
}
