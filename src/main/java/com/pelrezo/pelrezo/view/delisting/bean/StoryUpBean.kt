package com.pelrezo.pelrezo.view.delisting.bean

/**
 * The answer to liking a story: code 0 is success.
 */
class StoryUpBean {
    var code: Int = 0
    var message: String? = null
    var data: Any? = null
}
