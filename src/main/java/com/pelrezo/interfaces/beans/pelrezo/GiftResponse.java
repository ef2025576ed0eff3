package com.pelrezo.interfaces.beans.pelrezo;

import java.util.List;

/**
 * The gifts one can send, and the counts offered for sending several at once.
 */
public class GiftResponse {
    public List<GiftBean> list;
    public List<String> counts;
}
