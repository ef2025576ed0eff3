/*
 * Keeps an in-memory intimacy value per target key for the app's lifetime.
 */
package com.pelrezo.pelrezo.helper

object IntimacyHelper {

    private val map = mutableMapOf<String, Float>()

    fun add(target: String, intimacy: Float) {
        // A later value for the same target replaces the earlier one.
        map[target] = intimacy
    }

    fun getIntimacy(target: String): Float {
        // Unknown targets read as 0.0.
        return map[target] ?: 0.0f
    }
}
