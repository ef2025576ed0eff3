/*
 * One page of BonusBean records and its page number, also exposed through getters.
 */
package com.pelrezo.interfaces.beans.pelrezo;

import java.util.List;

public class BonusResponse {
    public List<BonusBean> list;
    public int page;

    public List<BonusBean> getList() {
        return list;
    }

    public int getPage() {
        return page;
    }
}
