package com.pelrezo.pelrezo.listener;

/**
 * Declares no fields or methods, so instances carry no state.
 */
public class OaidHelper {
}
