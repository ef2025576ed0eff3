/*
 * Checks a user id against a fixed set of two ids.
 */
package com.pelrezo.pelrezo.helper

import kotlin.jvm.JvmStatic

class WhiteNameHelper {

    companion object {

        private val whiteNameSet = setOf("100102", "100104")

        @JvmStatic
        fun check(userId: String?): Boolean {
            // A null or empty id is never on the list, so it returns false at once.
            if (userId.isNullOrEmpty()) {
                return false
            }
            return whiteNameSet.contains(userId)
        }
    }
}
