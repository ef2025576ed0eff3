/*
 * Pairs a list of SimpleConversation entries with a count.
 */
package com.pelrezo.pelrezo.bean

import com.pelrezo.pelrezo.im.MyDataProcessor

data class DataProcessorBean(
    val data: List<MyDataProcessor.SimpleConversation>,
    val count: Int
)
