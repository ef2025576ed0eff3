/*
 * Shows the conversation list by putting a new ConversationListFragment into the layout's
 * container view each time onCreate runs.
 */
package com.pelrezo.pelrezo.view.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.pelrezo.pelrezo.R
import io.rong.imkit.conversationlist.ConversationListFragment
import org.apache.log4j.Logger

class ConversationListActivity: AppCompatActivity() {

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_conversation_list)

        val conversationListFragment = ConversationListFragment()
        val supportFragmentManager = supportFragmentManager
        val transaction = supportFragmentManager.beginTransaction()
        // replace, not add, so any fragment already in the container, such as one restored after
        // recreation, is swapped for the new one instead of stacked under it.
        transaction.replace(R.id.container, conversationListFragment)
        transaction.commit()
    }

    companion object {
        private val logger = Logger.getLogger(ConversationListActivity::class.java)
    }
}
