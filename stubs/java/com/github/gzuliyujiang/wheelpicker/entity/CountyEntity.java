// Stand-in for AndroidPicker 4.x (com.github.gzuliyujiang.wheelpicker): a county or district.
package com.github.gzuliyujiang.wheelpicker.entity;

public class CountyEntity extends AddressEntity {
    public CountyEntity(String name) {
        super(name);
    }
}
