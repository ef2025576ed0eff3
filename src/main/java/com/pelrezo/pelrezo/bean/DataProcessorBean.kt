package com.pelrezo.pelrezo.bean

import processor.DataProcessor

/**
 * Pairs items with a count; the code does not tie count to data.size.
 */
data class DataProcessorBean(
    val data: List<DataProcessor.Item>,
    val count: Int
)
