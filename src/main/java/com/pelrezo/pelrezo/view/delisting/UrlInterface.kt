package com.pelrezo.pelrezo.view.delisting

import com.blankj.utilcode.util.Utils
import com.milavia.rban.services.ConfigServiceImpl_

/**
 * Addresses of the couple-story calls made outside WebApi; they live on the app's server, so they
 * follow the server setting.
 */
object UrlInterface {

    /** Likes a story (form fields user_id, story_id). */
    val getSpotFabulous: String
        get() = ConfigServiceImpl_.getInstance_(Utils.getApp()).serverBaseUrl() + "/story/spotFabulous"
}
