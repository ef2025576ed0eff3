package com.milavia.rban;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.pelrezo.pelrezo.R;
import com.pelrezo.pelrezo.view.fragment.MineFragment;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import backend.Account;
import backend.CertifyApi;
import backend.Store;

/**
 * What the certification and task tests (certification; tasks, events, invitations and the Mine
 * tab) share: the Mine tab reached from the launcher, taps on shown views, the screen started next. A tall screen, so that lists lay out all their rows.
 */
@Config(qualifiers = "w360dp-h2400dp")
abstract class MineTabTestBase extends AppTestBase {
    protected FragmentActivity main;
    protected View mine;

    /** Starts from the launcher as the signed-in user and taps the 我的 tab of the main screen. */
    protected View openMineTab() {
        main = (FragmentActivity) startSignedIn();
        idle(300);
        tap(main, getString(R.string.my));
        waitFor(() -> mineFragment() != null && mineFragment().getUserVisibleHint() && mineFragment().getView() != null);
        mine = mineFragment().getView();
        idle(500);
        return mine;
    }

    protected MineFragment mineFragment() {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) return (MineFragment) f;
        }
        return null;
    }

    protected String getString(int id) {
        return app.getString(id);
    }

    /** The screen the app started last, built and resumed, with its controller (to leave and come back). */
    protected ActivityController<? extends Activity> next() {
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = nextIntent()) != null);
        Intent intent = started[0];
        return Robolectric.buildActivity(activityClass(intent), intent).setup();
    }

    protected Intent nextIntent() {
        return Shadows.shadowOf(app).getNextStartedActivity();
    }

    protected static String screenOf(Intent intent) {
        assertNotNull("no screen was started", intent);
        return intent.getComponent() == null ? intent.getAction() : intent.getComponent().getClassName();
    }

    /** Leaving the screen for another and coming back to it. */
    protected static void comeBack(ActivityController<? extends Activity> screen) {
        screen.pause().stop().restart().start().resume();
        idle(100);
    }

    /** Taps the shown text where a finger would: the view that takes the click (it or a parent). */
    protected static void tap(Activity a, String text) {
        View v = findText(a.getWindow().getDecorView(), text);
        if (v == null) throw new AssertionError("no shown view says " + text + ": " + texts(a));
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        assertTrue("not enabled: " + text, v.isEnabled());
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    protected static void tap(Activity a, int id) {
        tap(a.getWindow().getDecorView(), id);
    }

    protected static void tap(View root, int id) {
        View v = root.findViewById(id);
        assertNotNull("no view " + id, v);
        assertTrue("not shown: " + root.getResources().getResourceEntryName(id), v.isShown());
        assertTrue("not enabled: " + root.getResources().getResourceEntryName(id), v.isEnabled());
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    protected static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    protected static boolean shown(Activity a, int id) {
        View v = a.findViewById(id);
        return v != null && v.isShown();
    }

    protected static View findText(View v, String text) {
        if (!v.isShown()) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = g.getChildCount() - 1; i >= 0; i--) {
                View found = findText(g.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The text of the toast shown last (a plain one, or the texts of its own view). */
    protected static String lastToast() {
        Toast t = ShadowToast.getLatestToast();
        if (t == null) return null;
        String s = ShadowToast.getTextOfLatestToast();
        if (s != null) return s;
        List<String> out = new ArrayList<>();
        allTexts(t.getView(), out);
        return String.join(" ", out);
    }

    private static void allTexts(View v, List<String> out) {
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) allTexts(((ViewGroup) v).getChildAt(i), out);
    }

    protected void waitForToast(String text) {
        waitFor(() -> text.equals(lastToast()));
    }

    /**
     * Members as they are after filling in their profile: with an avatar and a city (the home list
     * and the chat need both).
     */
    protected static Account profiled(Account a) {
        synchronized (store()) {
            a.avatar = a.id + "/avatar/0.jpg";
            a.city = "杭州";
        }
        return a;
    }

    @Override
    protected Account signIn(String phone, int sex, String nickname) {
        return profiled(super.signIn(phone, sex, nickname));
    }

    /** A real-person certification that the server's review passed. */
    protected static void passRealPerson(Account a) {
        synchronized (store()) {
            Store.Submission sub = new Store.Submission();
            sub.at = store().now();
            a.certify.put("real_people", sub);
            CertifyApi.review(store(), a, "real_people", true, null);
        }
    }
}
