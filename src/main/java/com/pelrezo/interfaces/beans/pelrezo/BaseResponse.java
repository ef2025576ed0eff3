package com.pelrezo.interfaces.beans.pelrezo;

import java.util.List;

/**
 * A page of a list answer.
 */
public class BaseResponse<T> {
    public List<T> list;
    public int page;

    public List<T> getList() {
        return list;
    }

    public int getPage() {
        return page;
    }
}
