/*
 * Declares callbacks for a greeting update, a non-null GreetingBean list and a toast.
 */
package com.pelrezo.interfaces.view;

import com.pelrezo.interfaces.beans.pelrezo.GreetingBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface IGreetPopup {
    void onUpdateGreet();

    void onGreetingResponse(@NotNull List<GreetingBean> ls);

    void toast(@Nullable String message);
}
