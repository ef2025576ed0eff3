/*
 * Checks two helper rules: WhiteNameHelper accepts only an exact listed id and rejects padded,
 * empty or null input, and IntimacyHelper keeps one value per user, with zero for unknown users.
 */
package com.pelrezo.pelrezo.helper;

import static org.junit.Assert.*;

import org.junit.Test;

public class HelperRulesTest {

    @Test
    public void whiteNameMatchesOnlyExactListedIds() {
        assertTrue(WhiteNameHelper.check("100102"));
        assertFalse(WhiteNameHelper.check(" 100102"));
        assertFalse(WhiteNameHelper.check(""));
        assertFalse(WhiteNameHelper.check(null));
    }

    @Test
    public void intimacyReplacesEarlierValueAndDefaultsToZero() {
        IntimacyHelper.INSTANCE.add("u1", 2f);
        // Reading back 5 rather than 7 shows that a later add replaces the earlier value instead
        // of summing with it.
        IntimacyHelper.INSTANCE.add("u1", 5f);
        assertEquals(5f, IntimacyHelper.INSTANCE.getIntimacy("u1"), 0f);
        assertEquals(0f, IntimacyHelper.INSTANCE.getIntimacy("nobody"), 0f);
    }
}
