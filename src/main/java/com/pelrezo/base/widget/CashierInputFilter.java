package com.pelrezo.base.widget;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Input filter for money amounts: digits with at most one point and two decimals, no leading
 * zeros, and a ceiling of MAX_VALUE.
 */
public class CashierInputFilter implements InputFilter {

    private static final int POINTER_LENGTH = 2;

    private static final double MAX_VALUE = 999999999;

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        if (result.isEmpty()) {
            return null;
        }
        if (!result.matches("(0|[1-9]\\d*)?(\\.\\d{0," + POINTER_LENGTH + "})?")) {
            return dest.subSequence(dstart, dend);
        }
        if (!result.equals(".") && Double.parseDouble(result.startsWith(".") ? "0" + result : result) > MAX_VALUE) {
            return dest.subSequence(dstart, dend);
        }
        return null;
    }
}
