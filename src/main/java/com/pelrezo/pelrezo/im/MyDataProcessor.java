/*
 * Hooks into RongCloud's conversation list for private chats only. filtered returns the list
 * unchanged, but first builds SimpleConversation snapshots of each conversation that passes
 * DateUtils.judgmentDate(receivedTime, 24) and whose target is not the system user. If any
 * qualify, it posts them with their count on the "disturb_list" LiveEventBus channel.
 */
package com.pelrezo.pelrezo.im;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pelrezo.base.utils.Utils;
import com.pelrezo.pelrezo.bean.DataProcessorBean;
import com.luck.picture.lib.tools.DateUtils;

import io.rong.imkit.config.BaseDataProcessor;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MyDataProcessor extends BaseDataProcessor<Conversation> {
    @Override
    public Conversation.ConversationType[] supportedTypes() {
        return new Conversation.ConversationType[] {Conversation.ConversationType.PRIVATE};
    }

    @Override
    public List<Conversation> filtered(List<Conversation> data) {
        List<SimpleConversation> simpleConversationList = createSimpleConversationList(data);
        // Nothing is posted when no conversation qualifies.
        if(simpleConversationList!=null&&simpleConversationList.size()>0){
            DataProcessorBean bean = new DataProcessorBean(simpleConversationList,simpleConversationList.size()) ;
            LiveEventBus.get("disturb_list").post(bean);
        }
        // The same list is returned, so no conversation is removed from the display.
        return data;
    }

    /**
     * A plain copy of four fields taken from a Conversation, used as the event payload.
     */
    public static class SimpleConversation {

        private String  senderUserId;
        private long receivedTime;
        private String targetId;
        private Conversation.ConversationType conversationType;


        public SimpleConversation(String senderUserId, long receivedTime, String targetId,Conversation.ConversationType conversationType){
            this.senderUserId=senderUserId;
            this.receivedTime=receivedTime;
            this.targetId=targetId;
            this.conversationType=conversationType;
        }

        public String getSenderUserId() {
            return senderUserId;
        }

        public void setSenderUserId(String senderUserId) {
            this.senderUserId = senderUserId;
        }

        public long getReceivedTime() {
            return receivedTime;
        }

        public void setReceivedTime(long receivedTime) {
            this.receivedTime = receivedTime;
        }

        public String getTargetId() {
            return targetId;
        }

        public void setTargetId(String targetId) {
            this.targetId = targetId;
        }

        public Conversation.ConversationType getConversationType() {
            return conversationType;
        }

        public void setConversationType(Conversation.ConversationType conversationType) {
            this.conversationType = conversationType;
        }
    }


    public List<SimpleConversation> createSimpleConversationList(List<Conversation> data){
        List<SimpleConversation>simpleConversationList=new ArrayList<>();
        // data must not be null, or the loop throws.
        for (Conversation conversation : data) {
            try {
                // Conversations are kept only when judgmentDate is true for their received time
                // and 24.
                if (DateUtils.judgmentDate(conversation.getReceivedTime(),24)) {
                    // Objects.equals also covers a null target id or a null system user id.
                    if (!Objects.equals(conversation.getTargetId(), Utils.getSystemUserId())){
                        SimpleConversation simpleConversation = new SimpleConversation(conversation.getSenderUserId(),conversation.getReceivedTime(),conversation.getTargetId(),conversation.getConversationType());
                        simpleConversationList.add(simpleConversation);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return simpleConversationList;
    }
}
