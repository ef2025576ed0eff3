/*
 * Fetches the version code, triggers update checks for web view, login and home, and shows, hides
 * or reports the accredit state.
 */
package com.pelrezo.interfaces.service;

public interface IAppVersionService {
    void getVersionCode();

    void getUpdateVersionWebView();

    void getUpdateVersionLogin();

    void getUpdateVersionHome();

    void showAccredit();

    void hideAccredit();

    boolean isShow();

}
