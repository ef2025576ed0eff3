// Stand-in for AndroidPicker 4.x (com.github.gzuliyujiang.wheelpicker): TimeWheelLayout modes. The hour
// wheel always counts 0-23 in this stand-in; the HAS_SECOND modes add a second wheel.
package com.github.gzuliyujiang.wheelpicker.annotation;

public interface TimeMode {
    int NONE = -1;
    int HOUR_24_NO_SECOND = 0;
    int HOUR_24_HAS_SECOND = 1;
    int HOUR_12_NO_SECOND = 2;
    int HOUR_12_HAS_SECOND = 3;
}
