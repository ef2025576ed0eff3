/*
 * Pairs an image name with its url as two public strings.
 */
package com.pelrezo.interfaces.beans.pelrezo;

public class ImageBean {
    public String name;
    public String url;
}
