package com.pelrezo.interfaces.beans.pelrezo;

/**
 * The newest app version the server offers (getAppVersion): version "3.2.8", the APK (or a page)
 * to download it from, the text of the update and whether the update is forced. version is empty
 * when the server has nothing newer.
 */
public class AppVersionBean {
    public String version;
    public String apkUrl;
    public String downloadPageUrl;
    public String description;
    public boolean forced;
}
