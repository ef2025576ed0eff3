/*
 * A chat gift's id, name, image, giftAe string and diamondCount price. Every field is public and
 * also has a getter returning it unchanged.
 */
package com.pelrezo.interfaces.beans.pelrezo;

public class ChatGiftBean {
    public String giftId;
    public String giftName;
    public String giftImage;
    public String giftAe;
    public int diamondCount;

    public String getGiftId() {
        return giftId;
    }

    public String getGiftName() {
        return giftName;
    }

    public String getGiftImage() {
        return giftImage;
    }

    public String getGiftAe() {
        return giftAe;
    }

    public int getDiamondCount() {
        return diamondCount;
    }
}
