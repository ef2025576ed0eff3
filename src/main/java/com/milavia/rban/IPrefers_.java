/*
 * Gives typed reads of the app's default SharedPreferences and a chained editor for writing them.
 * Each getter builds a field from a key string and a default. Keys come from string resources
 * resolved through the stored Context, except isAgree, which uses a literal key. Writes go through
 * edit(), which hands the same preferences and Context to an IPrefersEditor_. Each of its field
 * methods returns an editor-typed field, so writes can be chained.
 */
package com.milavia.rban;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import org.androidannotations.api.sharedpreferences.BooleanPrefEditorField;
import org.androidannotations.api.sharedpreferences.BooleanPrefField;
import org.androidannotations.api.sharedpreferences.EditorHelper;
import org.androidannotations.api.sharedpreferences.IntPrefEditorField;
import org.androidannotations.api.sharedpreferences.IntPrefField;
import org.androidannotations.api.sharedpreferences.SharedPreferencesHelper;
import org.androidannotations.api.sharedpreferences.StringPrefEditorField;
import org.androidannotations.api.sharedpreferences.StringPrefField;

public final class IPrefers_
    extends SharedPreferencesHelper
{

    /**
     * Needed on every getter call to turn key resource ids into the key strings actually stored.
     */
    private Context context_;

    public IPrefers_(Context context) {
        super(PreferenceManager.getDefaultSharedPreferences(context));
        context_ = context;
    }

    /**
     * Creates a fresh editor on each call, sharing this helper's preferences and Context.
     */
    public IPrefers_.IPrefersEditor_ edit() {
        return new IPrefers_.IPrefersEditor_(getSharedPreferences(), context_);
    }

    public BooleanPrefField isAgree() {
        // A literal key, not a resource, so renaming string resources never moves this value;
        // reads false when unset.
        return booleanField(("isAgree"), false);
    }

    public StringPrefField logPath() {
        return stringField(context_.getString(R.string.preference_logPath), ("")    );
    }

    public IntPrefField preferenceTest() {
        return intField(context_.getString(R.string.preference_autoShutdownCamera_time), 60);
    }

    public StringPrefField serverAddress() {
        return stringField(context_.getString(R.string.preference_serverAddress), ("203.0.113.10")    );
    }

    public IntPrefField serverHttpPort() {
        return intField(context_.getString(R.string.preference_serverHttpPort), 8080);
    }

    public IntPrefField serverTcpPort() {
        return intField(context_.getString(R.string.preference_serverTcpPort), 8855);
    }

    public IntPrefField serverUdpPort() {
        return intField(context_.getString(R.string.preference_serverUdpPort), 8856);
    }

    public static final class IPrefersEditor_
        extends EditorHelper<IPrefersEditor_>
    {

        private Context context_;

        /**
         * Takes the preferences and Context from edit(), so its keys resolve to the same strings
         * the getters read.
         */
        public IPrefersEditor_(SharedPreferences sharedPreferences, Context context) {
            super(sharedPreferences);
            context_ = context;
        }

        public BooleanPrefEditorField<IPrefersEditor_> isAgree() {
            // Must match the getter's literal key, or written values would never be read back.
            return booleanField(("isAgree"));
        }

        public StringPrefEditorField<IPrefersEditor_> logPath() {
            return stringField(context_.getString(R.string.preference_logPath));
        }

        public IntPrefEditorField<IPrefersEditor_> preferenceTest() {
            return intField(context_.getString(R.string.preference_autoShutdownCamera_time));
        }

        public StringPrefEditorField<IPrefersEditor_> serverAddress() {
            return stringField(context_.getString(R.string.preference_serverAddress));
        }

        public IntPrefEditorField<IPrefersEditor_> serverHttpPort() {
            return intField(context_.getString(R.string.preference_serverHttpPort));
        }

        public IntPrefEditorField<IPrefersEditor_> serverTcpPort() {
            return intField(context_.getString(R.string.preference_serverTcpPort));
        }

        public IntPrefEditorField<IPrefersEditor_> serverUdpPort() {
            return intField(context_.getString(R.string.preference_serverUdpPort));
        }

    }

}
