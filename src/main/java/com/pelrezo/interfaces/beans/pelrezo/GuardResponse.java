package com.pelrezo.interfaces.beans.pelrezo;

import java.util.List;

/**
 * Passed to onGuardResponse: a user's guards, the biggest spender first.
 */
public class GuardResponse {
    public List<GuardBean> list;
}
