// Stand-in for PictureSelector 2.x (com.luck.picture.lib): date helpers.
package com.luck.picture.lib.tools;

public final class DateUtils {
    /** True when the time (ms) lies within the last given number of hours. */
    public static boolean judgmentDate(long time, int hours) {
        long age = System.currentTimeMillis() - time;
        return age >= 0 && age < hours * 3600_000L;
    }
}
