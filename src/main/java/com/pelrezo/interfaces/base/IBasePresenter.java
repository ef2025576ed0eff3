package com.pelrezo.interfaces.base;

/**
 * The lifecycle arguments are untyped Objects, so implementers must cast them themselves.
 */
public interface IBasePresenter {

    void closeView();

    void onCreate(Object bundle);

    void onDestroy(Object what);

}
