package com.pelrezo.base.log;

import org.apache.log4j.Logger;

/**
 * App-wide log for the sign-in, push and install-trace callbacks; writes through log4j, so the
 * lines reach logcat and the log file.
 */
public class MyLog {

    private static final Logger logger = Logger.getLogger("MyLog");

    public static void info(String message) {
        logger.info(message);
    }

    public static void error(String message) {
        logger.error(message);
    }
}
