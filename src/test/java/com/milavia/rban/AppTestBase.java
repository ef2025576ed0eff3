package com.milavia.rban;

import com.jeremyliao.liveeventbus.core.LiveEventBusCore;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import backend.Account;
import backend.Server;
import backend.Store;
import com.pelrezo.pelrezo.service.LoginServiceImpl_;

import io.rong.imlib.RongIMClient;

/**
 * Runs the app as Android does, under Robolectric: Robolectric creates the manifest's application
 * (AppContext_); before any screen starts, the app's server setting (IPrefers serverAddress and
 * serverHttpPort) is pointed at the backend stand-in running on this machine; screens start from
 * the manifest's launcher or from the screen a job starts on. Each test class runs in a fresh JVM
 * (see pom.xml), so the server and the app's static singletons start empty.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static final int PORT = Server.start(0);

    protected Application app;

    @Before
    public void pointServerSettingAtThisMachine() {
        app = RuntimeEnvironment.getApplication();
        new IPrefers_(app).edit().serverAddress().put("127.0.0.1").serverHttpPort().put(PORT).apply();
    }

    /** The app's @EBean singletons and the IM connection outlive one test's application. */
    @After
    public void forgetSingletons() throws Exception {
        RongIMClient.getInstance().logout();
        for (String name : new String[] {"com.milavia.rban.services.ConfigServiceImpl_",
                "com.pelrezo.pelrezo.service.IMServiceImpl_", "com.pelrezo.pelrezo.service.LoginServiceImpl_",
                "com.pelrezo.pelrezo.service.GiftServiceImpl_", "com.pelrezo.pelrezo.service.InsideMsgServiceImpl_",
                "com.pelrezo.pelrezo.service.MessageServiceImpl_", "com.pelrezo.pelrezo.service.NotificationServiceImpl_",
                "com.pelrezo.pelrezo.service.PopupServiceImpl_", "com.pelrezo.pelrezo.service.RiskServiceImpl_",
                "com.pelrezo.pelrezo.service.SuggestServiceImpl_", "com.pelrezo.pelrezo.service.WxServiceImpl_"}) {
            Field f = Class.forName(name).getDeclaredField("instance_");
            f.setAccessible(true);
            f.set(null, null);
        }
        // The IM client and the event bus outlive the app between tests; the next test's app services
        // subscribe afresh.
        for (String name : new String[] {"receiveListeners", "statusListeners", "changeListeners"}) {
            Field f = RongIMClient.class.getDeclaredField(name);
            f.setAccessible(true);
            ((java.util.List<?>) f.get(null)).removeIf(l -> l.getClass().getName().startsWith("com.pelrezo."));
        }
        Field bus = LiveEventBusCore.class.getDeclaredField("bus");
        bus.setAccessible(true);
        ((java.util.Map<?, ?>) bus.get(LiveEventBusCore.get())).clear();
    }

    protected static Store store() {
        return Server.store();
    }

    /**
     * A member of the stand-in server (made there with a password), signed in through the app's
     * own password sign-in (LoginServiceImpl.loginWithPwd), as a returning user is.
     */
    protected Account signIn(String phone, int sex, String nickname) {
        Account a;
        synchronized (store()) {
            a = store().createAccount(phone, sex, nickname);
            a.password = "secret";
        }
        LoginServiceImpl_ login = LoginServiceImpl_.getInstance_(app);
        login.loginWithPwd(phone, "secret");
        waitFor(login::isLoggedIn);
        return a;
    }

    /**
     * Starts the app from its launcher as a signed-in user who agreed to the privacy terms
     * before, and returns the main screen it goes on to.
     */
    protected Activity startSignedIn() {
        Activity welcome = launch();
        if (texts(welcome).contains("不同意")) {
            ((android.widget.CheckBox) welcome.findViewById(com.pelrezo.pelrezo.R.id.cb_agree)).setChecked(true);
            clickText(welcome, "同意");
        }
        waitFor(welcome::isFinishing);
        return startedActivity();
    }

    /** Starts the launcher activity the manifest names, as the home screen does. */
    protected Activity launch() {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return Robolectric.buildActivity(activityClass(intent), intent).setup().get();
    }

    /** The screen the app started last (through the router or an intent), created and resumed. */
    protected Activity startedActivity() {
        Intent intent = Shadows.shadowOf(app).getNextStartedActivity();
        if (intent == null) throw new AssertionError("no screen was started");
        return Robolectric.buildActivity(activityClass(intent), intent).setup().get();
    }

    @SuppressWarnings("unchecked")
    protected static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Lets the main looper and the app's background requests run until the condition holds. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            idle(20);
        }
    }

    /**
     * Lets background work go on for a while and moves the main looper's clock on by as much,
     * running what falls due (delayed posts included).
     */
    protected static void idle(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }

    protected static List<String> texts(Activity a) {
        return visibleTexts(a.getWindow().getDecorView());
    }

    /** The texts the screen shows (shown TextViews, buttons included), in view order. */
    public static List<String> visibleTexts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (!v.isShown()) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.length() > 0) out.add(t.toString());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }

    /** Clicks the shown view that carries the text, as a finger would. */
    protected static void clickText(Activity a, String text) {
        View v = find(a.getWindow().getDecorView(), text);
        if (v == null) throw new AssertionError("no shown view says " + text + ": " + texts(a));
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The list's row at position, scrolled into view. */
    protected static View row(androidx.recyclerview.widget.RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        idle(50);
        View v = rv.getLayoutManager().findViewByPosition(position);
        if (v == null) throw new AssertionError("row " + position);
        return v;
    }

    /** The first shown TextView that says the text, or null. */
    protected static View find(View v, String text) {
        if (!v.isShown()) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = find(g.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
