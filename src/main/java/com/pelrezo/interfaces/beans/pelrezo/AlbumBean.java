package com.pelrezo.interfaces.beans.pelrezo;

import java.util.List;

/**
 * A page of one user's album.
 */
public class AlbumBean {
    public List<Photo> list;

    public static class Photo {
        public String id;
        public String url;
        public int status;
    }
}
