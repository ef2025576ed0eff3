// Stand-in for AndroidPicker 4.x (com.github.gzuliyujiang.wheelpicker): a city and its counties.
package com.github.gzuliyujiang.wheelpicker.entity;

import java.util.ArrayList;
import java.util.List;

public class CityEntity extends AddressEntity {
    private final List<CountyEntity> countyList = new ArrayList<>();

    public CityEntity(String name) {
        super(name);
    }

    public List<CountyEntity> getCountyList() {
        return countyList;
    }
}
