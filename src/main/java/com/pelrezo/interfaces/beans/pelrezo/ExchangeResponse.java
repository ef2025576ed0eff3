/*
 * A list of ExchangeBean records with no page number.
 */
package com.pelrezo.interfaces.beans.pelrezo;

import java.util.List;

public class ExchangeResponse {
    public List<ExchangeBean> list;
}
