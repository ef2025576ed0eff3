/*
 * Declares typed app-wide preferences with their defaults and key resources. IPrefers_ provides
 * the same fields over the default SharedPreferences, with typed getters and a chained editor.
 */
package com.milavia.rban;

import org.androidannotations.annotations.sharedpreferences.DefaultBoolean;
import org.androidannotations.annotations.sharedpreferences.DefaultInt;
import org.androidannotations.annotations.sharedpreferences.DefaultString;
import org.androidannotations.annotations.sharedpreferences.SharedPref;

/**
 * With APPLICATION_DEFAULT scope, values live in the app's default SharedPreferences, which
 * matches IPrefers_ calling getDefaultSharedPreferences.
 */
@SharedPref(value=SharedPref.Scope.APPLICATION_DEFAULT)
public interface IPrefers {
    /** 用户是否点击了同意 */
    @DefaultBoolean(false)
    boolean isAgree();

    /** 日志路径 */
    @DefaultString(value = "", keyRes = R.string.preference_logPath)
    String logPath();

    /**
     * The method is named preferenceTest but its key is the auto-shutdown camera time resource,
     * default 60.
     */
    @DefaultInt(value = 60, keyRes = R.string.preference_autoShutdownCamera_time)
    int preferenceTest();

    /**
     * IPrefers_ repeats these defaults literally, so a changed default here must also change
     * there.
     */
    @DefaultString(value = "203.0.113.10", keyRes = R.string.preference_serverAddress)
    String serverAddress();

    @DefaultInt(value = 8080, keyRes = R.string.preference_serverHttpPort)
    int serverHttpPort();

    @DefaultInt(value = 8855, keyRes = R.string.preference_serverTcpPort)
    int serverTcpPort();

    @DefaultInt(value = 8856, keyRes = R.string.preference_serverUdpPort)
    int serverUdpPort();
}
