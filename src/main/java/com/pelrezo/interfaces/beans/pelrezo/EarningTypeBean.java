package com.pelrezo.interfaces.beans.pelrezo;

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
