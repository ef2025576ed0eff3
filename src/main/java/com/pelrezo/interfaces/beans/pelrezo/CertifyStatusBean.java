package com.pelrezo.interfaces.beans.pelrezo;

/**
 * Verification states: -1 not started, 1 passed, 2 pending, 3 refused (with a remark).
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
