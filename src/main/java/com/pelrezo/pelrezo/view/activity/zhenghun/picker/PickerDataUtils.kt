package com.pelrezo.pelrezo.view.activity.zhenghun.picker

/**
 * Option lists for the marriage-seeking publish pickers.
 */
object PickerDataUtils {

    fun getEducationList(): List<String> =
        listOf("初中及以下", "高中/中专", "大专", "本科", "硕士", "博士")
}
