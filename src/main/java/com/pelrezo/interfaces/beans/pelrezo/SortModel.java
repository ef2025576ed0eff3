/*
 * Four public strings, each with a plain getter, so callers may read either the field or its
 * getter.
 */
package com.pelrezo.interfaces.beans.pelrezo;

/**
 * A row of the letter-indexed contact list.
 */
public class SortModel {
    public String name;
    public String remarkName;
    public String avatar;
    public String sortLetters;

    public String getName() {
        return name;
    }

    public String getRemarkName() {
        return remarkName;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getSortLetters() {
        return sortLetters;
    }
}
