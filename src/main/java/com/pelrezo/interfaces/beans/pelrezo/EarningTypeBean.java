package com.pelrezo.interfaces.beans.pelrezo;

/**
 * The earning kinds and dates to filter the earnings list by.
 */
public class EarningTypeBean {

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
