/*
 * Holds a View together with the title and tips text shown with it.
 */
package com.pelrezo.pelrezo.bean

import android.view.View

data class VpItemBean(
    val view: View,
    val title: String,
    val tips: String
)
