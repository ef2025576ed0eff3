package com.pelrezo.interfaces.beans.db

/**
 * Messages from userId not yet answered (see IConversationDbService.addMessageInteraction).
 */
class MessageNotReplied {
    var userId: String = ""
    var messageCount: Int = 0
    var timestamp: Long = 0
}
