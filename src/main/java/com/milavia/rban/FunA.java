/*
 * Declares an empty final class with no members or behaviour.
 */
package com.milavia.rban;

public final class FunA {
}
