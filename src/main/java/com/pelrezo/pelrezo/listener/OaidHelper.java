package com.pelrezo.pelrezo.listener;

import android.content.Context;

import com.blankj.utilcode.util.SPStaticUtils;

/**
 * The device's anonymous advertising id (OAID), which AppContext hands to the risk-control SDK.
 * Phones give it through their vendor's identifier service, which this app does not carry, so no
 * id is read (getOaid is null). The last id an AppIdsUpdater was told of is kept under "oaid"
 * (getCachedOaid).
 */
public class OaidHelper {

    /** Told of the device's ids when the identifier service answers. */
    public interface AppIdsUpdater {
        void onIdsValid(String ids);

        void onOaidValid(String oaid);
    }

    /** Asks the device for its OAID; without an identifier service there is nobody to ask. */
    public static void init(Context context) {
    }

    /** The OAID init read: none here. */
    public static String getOaid(Context context) {
        return null;
    }

    public static String getCachedOaid(Context context) {
        return SPStaticUtils.getString("oaid");
    }
}
