/*
 * Holds an advertisement's title, image and link; only title and link have getters.
 */
package com.pelrezo.interfaces.beans.pelrezo;

public class AdvertisementBean {
    public String title;
    public String image;
    public String link;

    public String getLink() {
        return link;
    }

    public String getTitle() {
        return title;
    }
}
