/*
 * Checked exception whose getMessage returns an empty string instead of null when it is built with
 * a null detail message.
 */
package com.pelrezo.base.rest;

import org.jetbrains.annotations.Nullable;

final public class CustomException extends Exception {

    public CustomException(@Nullable String detailMessage) {
        super(detailMessage);
    }

    @Nullable
    @Override
    public String getMessage() {
        String message = super.getMessage();
        if (message == null) {
            return "";
        }
        return message;
    }
}
