package com.pelrezo.interfaces.base;

import com.pelrezo.base.optional.Optional;

/**
 * The lifecycle arguments are untyped Objects, so implementers must cast them themselves.
 */
public interface IBasePresenter {

    void closeView();

    void onCreate(Object bundle);

    void onDestroy(Object what);

    // The view bound at onCreate; ComponentUtils finds the component through it.
    Optional<?> getView();

}
