package com.pelrezo.pelrezo.view.activity.zhenghun.picker

/**
 * Ages offered by the birthday picker: 18 at index 0 up to 70, so index 7 is 25 and 12 is 30.
 */
object PickerOptions {

    fun create(): List<Int> = (18..70).toList()
}
