package com.pelrezo.pelrezo.helper;

/**
 * Marks whether a sign-in is being watched; AppContext stops the watch once a login succeeds.
 */
public class LoginWatcher {

    private static final LoginWatcher INSTANCE = new LoginWatcher();

    private volatile boolean running;

    public static LoginWatcher getInstance() {
        return INSTANCE;
    }

    public boolean isRunning() {
        return running;
    }

    public void stop() {
        running = false;
    }
}
