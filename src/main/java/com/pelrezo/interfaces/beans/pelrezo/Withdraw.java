/*
 * Every amount here is a float, so sums can carry rounding error.
 */
package com.pelrezo.interfaces.beans.pelrezo;

/**
 * The wallet's crystal (income) balances.
 */
public class Withdraw {
    public float crystalCount;
    public float freezeCrystalCount;
    public float todayCrystalCount;
    public float withdrawalBalance;
    public float withdrawn;
    public float commissionBonus;
    public float chatIncome;
    public float giftIncome;
    /**
     * The only int field in the class.
     */
    public int isWithdrawRestriction;
}
