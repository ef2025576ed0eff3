package com.pelrezo.interfaces.beans.pelrezo;

/**
 * Passed to onDayNotFreezeResponse; no code present reads a field of it yet, so it has none.
 */
public class NotFrozenBean {
}
