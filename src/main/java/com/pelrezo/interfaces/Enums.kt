package com.pelrezo.interfaces

object Enums {
    /**
     * The "clean water" build: the store build in which the one-key-login agreement box starts
     * unticked on every show and push registers at once.
     */
    object CleanWater {
        const val CLEANWATER = true
    }
}
