// Stand-in for RongCloud IMKit (io.rong.imkit.conversation.extension.RongExtensionViewModel): whether
// the input bar's plugin board is open.
package io.rong.imkit.conversation.extension;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

public class RongExtensionViewModel extends AndroidViewModel {
    private final MutableLiveData<Boolean> mExtensionBoardState = new MutableLiveData<>(false);

    public RongExtensionViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<Boolean> getExtensionBoardState() { return mExtensionBoardState; }

    public void setMoreInputMode(boolean open) { mExtensionBoardState.setValue(open); }

    /** Closes the plugin board and the soft keyboard. */
    public void exitMoreInputMode(Context context) {
        mExtensionBoardState.setValue(false);
        if (context instanceof Activity) {
            View focus = ((Activity) context).getCurrentFocus();
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (focus != null && imm != null) imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
}
