// Stand-in for AndroidPicker 4.x (com.github.gzuliyujiang.wheelpicker): a date picked (month 1-12).
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnDatePickedListener {
    void onDatePicked(int year, int month, int day);
}
