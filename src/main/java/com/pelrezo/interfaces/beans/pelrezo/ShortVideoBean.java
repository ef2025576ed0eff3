package com.pelrezo.interfaces.beans.pelrezo;

public class ShortVideoBean {

    public static class ShortVideo {
        public String id;
        public String url;
        public String cover;
        public int status;
    }
}
