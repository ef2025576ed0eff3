package com.pelrezo.interfaces.beans.pelrezo;

import java.util.List;

/**
 * The earning kinds and dates to filter the earnings list by.
 */
public class EarningTypeBean {
    public List<Data> types;
    public List<Data> dates;

    public static class Data {
        public String name;
        public String value;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }
    }
}
