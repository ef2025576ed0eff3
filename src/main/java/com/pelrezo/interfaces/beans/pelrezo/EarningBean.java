/*
 * A plain holder in which every field has a getter returning it unchanged. date and createdAt stay
 * strings, so no time parsing happens here, and all crystal amounts are doubles.
 */
package com.pelrezo.interfaces.beans.pelrezo;

/**
 * A row of the earnings list: a day total (total true) or one earning.
 */
public class EarningBean {
    /**
     * Chooses between the two kinds of row; isTotal uses the is- form the JavaBeans convention
     * gives booleans.
     */
    public boolean total;
    public String date;
    public String type;
    public String giftName;
    public String nickName;
    public String status;
    public String createdAt;
    public double totalCrystals;
    public double doneCrystals;
    public double freezeCrystals;
    public double crystals;

    public boolean isTotal() {
        return total;
    }

    public String getDate() {
        return date;
    }

    public String getType() {
        return type;
    }

    public String getGiftName() {
        return giftName;
    }

    public String getNickName() {
        return nickName;
    }

    public String getStatus() {
        return status;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public double getTotalCrystals() {
        return totalCrystals;
    }

    public double getDoneCrystals() {
        return doneCrystals;
    }

    public double getFreezeCrystals() {
        return freezeCrystals;
    }

    public double getCrystals() {
        return crystals;
    }
}
