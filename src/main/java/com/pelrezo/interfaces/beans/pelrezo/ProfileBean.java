package com.pelrezo.interfaces.beans.pelrezo;

public class ProfileBean {
    public int sex;
    public int marital_status;
    public String age;
    public String height;
    public String weight;
    public String occupation;
    public String income;
    public boolean has_house;
    public boolean has_car;
}
