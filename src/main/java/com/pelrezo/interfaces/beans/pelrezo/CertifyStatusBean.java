package com.pelrezo.interfaces.beans.pelrezo;

/**
 * Verification states: -1 not started, 0 pending, 1 passed, 2 refused (reason in the remark); a
 * part of a refused real-person check that passed is 3, its object key in its remark.
 */
public class CertifyStatusBean {
    public int phone;
    public int wechat;
    public int real_people;
    public int real_people_photo;
    public int real_people_video;
    public int bank_card;
    public int id_card;
    public int alipay;
    public int avatar;
    public String real_people_remark;
    public String real_people_photo_remark;
    public String real_people_video_remark;
    public String avatar_remark;
}
