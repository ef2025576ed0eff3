package com.pelrezo.interfaces.beans.pelrezo;

/**
 * Passed to onDayNotFreezeResponse: an income record settled on the day asked for.
 */
public class NotFrozenBean extends DeptBean {
}
