// Stand-in for XPopupExt (com.lxj.xpopupext): TimePickerPopup callbacks.
package com.lxj.xpopupext.listener;

import android.view.View;

import java.util.Date;

public interface TimePickerListener {
    /** The wheels moved to another date. */
    void onTimeChanged(Date date);

    /** The confirm button was tapped. */
    void onTimeConfirm(Date date, View view);
}
