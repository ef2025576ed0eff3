package com.pelrezo.base.log;

import org.apache.log4j.Logger;

/**
 * Static shorthand for the app's log4j logger.
 */
public class MyLog {

    private static Logger logger = Logger.getLogger(MyLog.class);

    public static void info(String msg) {
        logger.info(msg);
    }

    public static void error(String msg) {
        logger.error(msg);
    }
}
