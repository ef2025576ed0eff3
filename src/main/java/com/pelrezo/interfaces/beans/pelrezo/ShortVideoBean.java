package com.pelrezo.interfaces.beans.pelrezo;

/**
 * A user's short videos; status 1 is approved, -1 refused.
 */
public class ShortVideoBean {

    public static class ShortVideo {
        public String id;
        public String url;
        public String cover;
        public int status;
    }
}
