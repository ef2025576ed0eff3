// Stand-in for AndroidPicker 4.x (com.github.gzuliyujiang.wheelpicker): a time picked.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnTimePickedListener {
    void onTimePicked(int hour, int minute, int second);
}
