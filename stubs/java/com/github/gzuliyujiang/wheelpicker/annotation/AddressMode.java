// Stand-in for AndroidPicker 4.x (com.github.gzuliyujiang.wheelpicker): which wheels an AddressPicker shows.
package com.github.gzuliyujiang.wheelpicker.annotation;

public interface AddressMode {
    int PROVINCE_CITY_COUNTY = 0;
    int PROVINCE_CITY = 1;
    int CITY_COUNTY = 2;
}
