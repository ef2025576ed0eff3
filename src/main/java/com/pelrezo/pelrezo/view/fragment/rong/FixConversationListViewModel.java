/*
 * Conversation list view model that ignores user-info updates while no conversations are loaded,
 * and catches any exception thrown by the base handling, printing it instead of letting it
 * propagate.
 */
package com.pelrezo.pelrezo.view.fragment.rong;

import android.app.Application;

import io.rong.imkit.conversationlist.viewmodel.ConversationListViewModel;
import io.rong.imlib.model.UserInfo;

public class FixConversationListViewModel extends ConversationListViewModel {

    public FixConversationListViewModel(Application application) {
        super(application);
    }

    @Override
    public void onUserUpdate(UserInfo userInfo) {
        if(mUiConversationList.isEmpty()&&mUiConversationList.size()==0){
            return;
        }
        try {
            super.onUserUpdate(userInfo);
        }catch (Exception e){
            System.out.println("base64Code:::"+e.toString());
        }

    }
}
