package com.pelrezo.interfaces;

/**
 * Build variants.
 */
public class Enums {

    public static class CleanWater {
        /** The clean build asks only for the phone-state permission and starts push without the channel check; this is the normal build. */
        public static final boolean CLEANWATER = false;
    }
}
