// Stand-in for AndroidPicker 4.x (com.github.gzuliyujiang.wheelpicker): labels of the time wheels.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface TimeFormatter {
    String formatHour(int hour);

    String formatMinute(int minute);

    String formatSecond(int second);
}
