/*
 * One page of ChargeBean wallet records and its page number, also exposed through getters.
 */
package com.pelrezo.interfaces.beans.pelrezo;

import java.util.List;

public class ChargeResponse {
    public List<ChargeBean> list;
    public int page;

    public List<ChargeBean> getList() {
        return list;
    }

    public int getPage() {
        return page;
    }
}
