package com.pelrezo.interfaces.beans.pelrezo

/**
 * A gift of the gift panel or backpack, or one just received (sender). total is the count owned,
 * sent or received; gift_ae the address of its SVGA animation. The ten-argument constructor
 * builds one from a chat gift that was sent.
 */
class GiftBean() {
    var gift_id: String? = null
    var asset_type: Int = 0
    var gift_name: String? = null
    var gift_img: String? = null
    var gift_ae: String? = null
    var diamond_count: Int = 0
    var total: Int = 0
    var sender: String? = null
    var hasSubscript: Boolean = false
    var subscriptValue: String? = null
    var subscriptBackground: String? = null
    var position: String? = null
    var active: Boolean = false
    var banner: String? = null
    var route: String? = null

    constructor(
        giftId: String?, assetType: Int, giftName: String?, icon: String?, aeIcon: String?, count: Int,
        position: String?, active: Boolean, banner: String?, route: String?
    ) : this() {
        gift_id = giftId
        asset_type = assetType
        gift_name = giftName
        gift_img = icon
        gift_ae = aeIcon
        total = count
        this.position = position
        this.active = active
        this.banner = banner
        this.route = route
    }
}
