/*
 * Each call returns a new year-month-day SimpleDateFormat instance.
 */
package com.pelrezo.pelrezo.view.activity

import java.text.SimpleDateFormat

internal object LoginSwipeSdfDate : Function0<SimpleDateFormat> {
    override fun invoke()
            = SimpleDateFormat("yyyy-MM-dd")
}
