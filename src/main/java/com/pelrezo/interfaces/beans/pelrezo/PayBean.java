package com.pelrezo.interfaces.beans.pelrezo;

/**
 * An order to pay: appPayRequest goes to the pay SDK as JSON, url is a pay page.
 */
public class PayBean {
    public String url;
    public Object appPayRequest;

    public String getUrl() {
        return url;
    }

    public Object getAppPayRequest() {
        return appPayRequest;
    }
}
