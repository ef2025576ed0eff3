/*
 * Sorts contacts into three ranked bands by sortLetters and compares the letters themselves only
 * inside the middle band.
 */
package com.pelrezo.pelrezo.adapter;

import com.pelrezo.interfaces.beans.pelrezo.SortModel;

import java.util.Comparator;

/**
 * Orders contacts by their pinyin section letter: "↑" and "☆" first, then A to Z, then "#".
 */
public class PinyinComparator implements Comparator<SortModel> {

    private static int rank(String letters) {
        if (letters == null || letters.isEmpty() || "#".equals(letters)) {
            return 2;
        }
        return "↑".equals(letters) || "☆".equals(letters) ? 0 : 1;
    }

    @Override
    public int compare(SortModel o1, SortModel o2) {
        int r1 = rank(o1.getSortLetters());
        int r2 = rank(o2.getSortLetters());
        // Letters decide only when both ranks are 1. For example, "#" (rank 2) against "B" (rank
        // 1) gives 1, and two rank-0 marks tie.
        if (r1 != r2 || r1 != 1) {
            return r1 - r2;
        }
        return o1.getSortLetters().compareTo(o2.getSortLetters());
    }
}
