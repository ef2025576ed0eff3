/*
 * Whether to show a dialog, with an avatar, nickname and an integer countDown.
 */
package com.pelrezo.interfaces.beans.pelrezo;

public class EvaluationStatusBean {
    public boolean isShowDialog;
    public String avatar;
    public String nickname;
    public int countDown;
}
