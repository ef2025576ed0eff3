// Stand-in for AndroidPicker 4.x (com.github.gzuliyujiang.wheelpicker): a named place; shown by its name.
package com.github.gzuliyujiang.wheelpicker.entity;

public class AddressEntity {
    private final String name;

    AddressEntity(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
