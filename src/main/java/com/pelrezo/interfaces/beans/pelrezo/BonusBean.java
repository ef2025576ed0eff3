package com.pelrezo.interfaces.beans.pelrezo;

/**
 * Passed to onBonusResponse: an income record (a share of an invited user's income).
 */
public class BonusBean extends DeptBean {
}
