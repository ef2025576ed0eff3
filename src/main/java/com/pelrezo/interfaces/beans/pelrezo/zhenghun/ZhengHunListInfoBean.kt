/*
 * Groups a list of ZhengHunBean with page, limit, total and totalPage as immutable values.
 */
package com.pelrezo.interfaces.beans.pelrezo.zhenghun

data class ZhengHunListInfoBean(val list: List<ZhengHunBean>, val page: Int, val limit: Int, val total: Int, val totalPage: Int)
