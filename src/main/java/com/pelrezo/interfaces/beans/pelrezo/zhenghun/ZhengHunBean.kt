/*
 * Models a paged response as mutable properties: a code and message wrap a DataBean, whose page,
 * limit, total and totalPage counters come with a nullable list of ListBean entries.
 */
package com.pelrezo.interfaces.beans.pelrezo.zhenghun

/**
 * Description 征婚信息
 */
class ZhengHunBean {

    var code: Int = 0
    var message: String? = null
    var data: DataBean? = null

    class DataBean {

        var page: Int = 0
        var limit: Int = 0
        var total: Int = 0
        var totalPage: Int = 0
        /**
         * Null until assigned, so readers must handle both a null and an empty list.
         */
        var list: List<ListBean>? = null

        class ListBean {

            /**
             * Text fields start as empty strings and counters start at zero, so an unset value
             * reads as empty rather than null.
             */
            var id: String = ""
            var user_id: String = ""
            var title: String = ""
            var location: String = ""
            var residential_city: String = ""
            var education: String = ""
            var introduction_marriage: String = ""
            var effective_duration: Int = 0

            var age_begin: Int = 0
            var age_end: Int = 0
            var height_begin: Int = 0
            var height_end: Int = 0
            var images: String = ""
            var expiration_time: String = ""
            var createdAt: String = ""
            var updatedAt: String = ""
            /**
             * Typed Any? so it can hold a value of any type, or null.
             */
            var deletedAt: Any? = null
        }
    }
}
