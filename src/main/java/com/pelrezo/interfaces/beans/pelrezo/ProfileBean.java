/*
 * The types are mixed: age, height and weight are strings, sex and marital_status are ints, and
 * house and car are booleans, so numeric use needs parsing.
 */
package com.pelrezo.interfaces.beans.pelrezo;

/**
 * A user's profile details; birthday is yyyy-MM-dd.
 */
public class ProfileBean {
    public String birthday;
    public String hometown;
    public String live_situation;
    public String accept_date;
    public int sex;
    public int marital_status;
    public String age;
    public String height;
    public String weight;
    public String occupation;
    public String income;
    public boolean has_house;
    public boolean has_car;
    public String current_city;
}
