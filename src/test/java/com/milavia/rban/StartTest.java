/*
 * Launches the app's entry screen and drives its privacy consent popup both ways, checking the
 * stored agreement flag and where each choice leads. The accepting case then launches the app
 * again to confirm the popup does not return once agreed.
 */
package com.milavia.rban;

import static org.junit.Assert.*;

import android.app.Activity;
import android.widget.CheckBox;

import com.pelrezo.pelrezo.R;
import com.pelrezo.pelrezo.prefers.IClientPrefers_;
import com.pelrezo.pelrezo.view.activity.LoginSwipeActivity_;
import com.pelrezo.pelrezo.view.activity.WelcomeActivity_;

import org.junit.Test;

/** The start: the launcher's privacy consent, declined and accepted. */
public class StartTest extends AppTestBase {

    @Test
    public void decliningThePrivacyPopupClosesTheApp() {
        Activity welcome = launch();
        assertTrue(welcome instanceof WelcomeActivity_);
        waitFor(() -> texts(welcome).contains("不同意"));
        clickText(welcome, "不同意");
        assertTrue(welcome.isFinishing());
        assertFalse(new IClientPrefers_(welcome).isAgree().get());
    }

    @Test
    public void acceptingStoresTheChoiceAndGoesOnToSignIn() {
        Activity welcome = launch();
        waitFor(() -> texts(welcome).contains("同意"));
        ((CheckBox) welcome.findViewById(R.id.cb_agree)).setChecked(true);
        clickText(welcome, "同意");
        assertTrue(new IClientPrefers_(welcome).isAgree().get());
        waitFor(welcome::isFinishing);
        // The main screen's route sends a user who is not signed in on to the sign-in screen.
        assertTrue(startedActivity() instanceof LoginSwipeActivity_);

        Activity again = launch();
        // A short idle is enough, since only the popup's absence is checked.
        idle(200);
        assertFalse(texts(again).contains("不同意"));
    }
}
