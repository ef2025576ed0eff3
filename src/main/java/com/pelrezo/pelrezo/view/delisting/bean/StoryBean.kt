package com.pelrezo.pelrezo.view.delisting.bean

/**
 * A page of dating stories (a couple's story with pictures or a video).
 */
class StoryBean {

    var data: DataBean? = null

    class DataBean {

        var list: List<ListBean>? = null

        class ListBean {
            var id: String = ""
            var user_id: String = ""
            var user_name: String? = null
            var user_name1: String? = null
            var head_sculpture: String? = null
            var head_sculpture1: String? = null
            var story_info: String? = null

            /**
             * Comma-separated picture addresses; empty when there are none.
             */
            var story_picture: String? = null
            var story_video: String? = null
            var thumbs_up_number: Boolean = false
            var createdAt: String? = null
        }
    }
}
