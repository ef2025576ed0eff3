/*
 * Every operation loads a whole list from preferences, changes it and writes the whole list back,
 * so nothing is held in memory between calls. The add and update methods first remove any entry
 * for the same user, which keeps one entry per user, with the newest call winning. The four
 * private loaders differ only in preference name and element type, and offline messages reuse the
 * MessageNotReplied type.
 */
package com.pelrezo.pelrezo.service

import android.content.Context
import com.blankj.utilcode.util.SPStaticUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelrezo.base.mvp.ComponentUtils
import com.pelrezo.base.rest.WebApi
import com.pelrezo.interfaces.beans.db.ChatCount
import com.pelrezo.interfaces.beans.db.CloseFriend
import com.pelrezo.interfaces.beans.db.MessageNotReplied
import com.pelrezo.interfaces.service.IConversationDbService
import com.pelrezo.interfaces.service.ILoginService
import com.pelrezo.interfaces.service.IOssService
import javax.inject.Inject

/**
 * Conversation data kept on the device, per signed-in user, as JSON lists in the app's
 * preferences: messages not replied to, close friends, chat counts and offline messages.
 * findCloseFriend posts the friend found on "key_close_friend_refresh_notify".
 */
open class ConversationDbService(val context: Context) : IConversationDbService {

    @Inject
    lateinit var webApi: WebApi
    @Inject
    lateinit var ossService: IOssService
    @Inject
    lateinit var loginService: ILoginService

    private val gson = Gson()

    init {
        ComponentUtils.inject(this, context)
    }

    /**
     * The key is name + "_" + user id, for example "db_chat_count_42" for user 42; a missing or
     * empty value gives a new empty list. The TypeToken is needed because Gson cannot learn a
     * generic list's element type at runtime.
     */
    private fun <T> load(name: String, type: TypeToken<MutableList<T>>): MutableList<T> {
        val json = SPStaticUtils.getString(name + "_" + loginService.getUserId())
        return if (json.isNullOrEmpty()) mutableListOf() else gson.fromJson(json, type.type)
    }

    /**
     * Writes the whole list as JSON, replacing whatever the key held before.
     */
    private fun save(name: String, list: List<Any>) {
        SPStaticUtils.put(name + "_" + loginService.getUserId(), gson.toJson(list))
    }

    private fun notReplied() = load("db_not_replied", object : TypeToken<MutableList<MessageNotReplied>>() {})
    private fun closeFriends() = load("db_close_friend", object : TypeToken<MutableList<CloseFriend>>() {})
    private fun chatCounts() = load("db_chat_count", object : TypeToken<MutableList<ChatCount>>() {})
    private fun offline() = load("db_offline", object : TypeToken<MutableList<MessageNotReplied>>() {})

    override fun addMessageInteraction(userId: String, messageCount: Int, timestamp: Long) {
        val list = notReplied()
        // Removing first keeps one entry per user, and the new entry goes to the end, so the list
        // runs in order of last update.
        list.removeAll { it.userId == userId }
        list.add(MessageNotReplied().apply { this.userId = userId; this.messageCount = messageCount; this.timestamp = timestamp })
        save("db_not_replied", list)
    }

    override fun messageInteractionList(): List<MessageNotReplied> = notReplied()

    override fun deleteMessageInteraction(userId: String) {
        save("db_not_replied", notReplied().filter { it.userId != userId })
    }

    /**
     * Both overloads store the same fields through addCloseFriend.
     */
    override fun addInteract(userId: String, nickName: String, avatar: String, timestamp: Long, chatCount: Int) {
        addCloseFriend(userId, nickName, avatar, timestamp, chatCount)
    }

    override fun addInteract(userId: String, nickName: String, avatar: String, timestamp: Long, chatCount: Int, diamond: Float) {
        addCloseFriend(userId, nickName, avatar, timestamp, chatCount)
    }

    override fun addCloseFriend(userId: String, nickName: String, avatar: String, timestamp: Long, chatCount: Int) {
        val list = closeFriends()
        list.removeAll { it.targetId == userId }
        list.add(CloseFriend().apply { targetId = userId; this.nickName = nickName; this.avatar = avatar; this.timestamp = timestamp; this.chatCount = chatCount })
        save("db_close_friend", list)
    }

    override fun findCloseFriend(userId: String) {
        closeFriends().firstOrNull { it.targetId == userId }?.let {
            LiveEventBus.get("key_close_friend_refresh_notify", CloseFriend::class.java).post(it)
        }
    }

    override fun deleteCloseFriend() {
        // Clears every close friend of the current user at once; there is no id to pick one.
        save("db_close_friend", emptyList())
    }

    /**
     * Returns 0 when the user has no entry yet.
     */
    override fun findChatCount(userId: String): Int = chatCounts().firstOrNull { it.userId == userId }?.chatCount ?: 0

    /** Counts the messages sent to userId in a row; a reply from them starts the count again. */
    override fun updateChatCount(userId: String, replied: Boolean) {
        val list = chatCounts()
        // Example: a stored count of 3 becomes 4 for one more unreplied message, and replied true
        // resets it to 0. findChatCount reads its own copy before this list is changed.
        val count = if (replied) 0 else findChatCount(userId) + 1
        list.removeAll { it.userId == userId }
        list.add(ChatCount().apply { this.userId = userId; chatCount = count })
        save("db_chat_count", list)
    }

    override fun addOfflineMessage(userId: String, timestamp: Long) {
        val list = offline()
        list.removeAll { it.userId == userId }
        // The message count is always 1: a newer offline message replaces the old entry and its
        // timestamp instead of adding to it.
        list.add(MessageNotReplied().apply { this.userId = userId; messageCount = 1; this.timestamp = timestamp })
        save("db_offline", list)
    }

    /** As BusyTipsPopup reads it: 2 while an offline message left for userId is under a day old, else 1 (one may be left). */
    override fun getOfflineMessageState(userId: String): Int {
        val left = offline().firstOrNull { it.userId == userId } ?: return 1
        // 24 * 3600_000 ms is one day. For example, a message left 2 hours ago gives 2, while one
        // left 25 hours ago gives 1, the same as having no entry.
        return if (System.currentTimeMillis() - left.timestamp < 24 * 3600_000L) 2 else 1
    }
}
