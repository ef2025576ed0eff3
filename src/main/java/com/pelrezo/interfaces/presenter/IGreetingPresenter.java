/*
 * Extends IBasePresenter with greeting calls that return nothing; the three calls that change data
 * each take one @NotNull argument.
 */
package com.pelrezo.interfaces.presenter;

import com.pelrezo.interfaces.beans.pelrezo.GreetingBean;

import com.pelrezo.interfaces.base.IBasePresenter;

import org.jetbrains.annotations.NotNull;

public interface IGreetingPresenter extends IBasePresenter {
    void getGreetings();
    void setGreeting(@NotNull String audioPath);
    /**
     * Adding takes a whole GreetingBean, whereas deleteGreeting takes only an id String.
     */
    void addGreeting(@NotNull GreetingBean greetingBean);
    void deleteGreeting(@NotNull String id);
    void closeView();

    @Override
    void onCreate(Object view);

    @Override
    void onDestroy(Object view);
}
