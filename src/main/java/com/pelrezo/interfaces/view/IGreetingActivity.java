/*
 * Declares callbacks for a non-null GreetingBean list and a no-argument greeting update, plus
 * loading, message, progress and toast overloads.
 */
package com.pelrezo.interfaces.view;

import com.pelrezo.interfaces.beans.pelrezo.GreetingBean;

import java.util.List;

import com.pelrezo.interfaces.base.IBaseView;
import com.pelrezo.interfaces.base.IOnClickListener;

import org.jetbrains.annotations.NotNull;

public interface IGreetingActivity extends IBaseView {
    void onGreetingResponse(@NotNull List<GreetingBean> ls);

    void onUpdateGreeting();

    void hideLoading();

    void showLoading();

    void showLoading(String message);

    void showLoading(String message, long delay);

    void showMessage(String message);

    /**
     * The single-listener overload attaches one action; the three-argument overload below takes
     * separate positive and negative actions.
     */
    void showMessage(String message, IOnClickListener action);

    void showMessage(String message, IOnClickListener positiveAction, IOnClickListener negativeAction);

    void showProgressLoading(int progress, int max);

    void toast(String message);

    void toastLong(String message);
}
