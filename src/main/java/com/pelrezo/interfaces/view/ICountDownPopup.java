/*
 * Declares one parameterless callback, onHangUp.
 */
package com.pelrezo.interfaces.view;

public interface ICountDownPopup {

    void onHangUp();

}
