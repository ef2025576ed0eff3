package com.pelrezo.interfaces.beans.db

/**
 * How many messages were exchanged with userId, kept on the device.
 */
class ChatCount {
    var userId: String = ""
    var chatCount: Int = 0
}
