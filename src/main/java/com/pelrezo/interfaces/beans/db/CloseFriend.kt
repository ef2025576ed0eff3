package com.pelrezo.interfaces.beans.db

/**
 * A close friend kept on the device (see IConversationDbService.addCloseFriend).
 */
class CloseFriend {
    var targetId: String = ""
    var nickName: String = ""
    var avatar: String = ""
    var timestamp: Long = 0
    var chatCount: Int = 0
}
