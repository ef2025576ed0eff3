/*
 * Forwards log4j events to Android's Logcat, turning each event's level into the matching
 * android.util.Log call. The tag layout formats the Logcat tag and the inherited message layout
 * formats the text. The constructors chain down to defaults of the logger name as tag and the bare
 * message plus a line separator as text.
 */
package com.pelrezo.base.log;

import android.util.Log;

import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.Layout;
import org.apache.log4j.Level;
import org.apache.log4j.PatternLayout;
import org.apache.log4j.Priority;
import org.apache.log4j.spi.LoggingEvent;

public class LogCatAppender extends AppenderSkeleton {
    /**
     * Read through getTagLayout on every event, so a setTagLayout call changes the tag from the
     * next logged event onward.
     */
    protected Layout tagLayout;

    public LogCatAppender(Layout msgLayout, Layout tagLayout) {
        this.tagLayout = tagLayout;
        this.setLayout(msgLayout);
    }

    public LogCatAppender(Layout msgLayout) {
        this(msgLayout,new PatternLayout("%c"));
    }

    /**
     * With no arguments, an event from a logger named "app.net" with message "timeout" logs tag
     * "app.net" and text "timeout" followed by a line separator.
     */
    public LogCatAppender() {
        this(new PatternLayout("%m%n"));
    }

    /**
     * There is nothing to release, since each event is written straight to Logcat and no stream or
     * buffer is kept.
     */
    public void close() {
    }

    public boolean requiresLayout() {
        return true;
    }

    /**
     * Matches on the level's integer value; any value other than the six listed, such as that of
     * ALL or OFF, falls through the switch and is dropped without output. In every branch a
     * present throwable is passed as the third argument, so Logcat prints its stack trace.
     */
    protected void append(LoggingEvent event) {
        int priority = event.getLevel().toInt();
        switch (priority) {
        case Priority.FATAL_INT:
            if (event.getThrowableInformation() != null)
                Log.wtf(getTagLayout().format(event), getLayout().format(event),
                        event.getThrowableInformation().getThrowable());
            else
                Log.wtf(getTagLayout().format(event), getLayout().format(event));
            break;
        case Priority.ERROR_INT:
            if (event.getThrowableInformation() != null)
                Log.e(getTagLayout().format(event), getLayout().format(event),
                        event.getThrowableInformation().getThrowable());
            else
                Log.e(getTagLayout().format(event), getLayout().format(event));
            break;
        case Priority.WARN_INT:
            if (event.getThrowableInformation() != null)
                Log.w(getTagLayout().format(event), getLayout().format(event),
                        event.getThrowableInformation().getThrowable());
            else
                Log.w(getTagLayout().format(event), getLayout().format(event));
            break;
        case Priority.INFO_INT:
            if (event.getThrowableInformation() != null)
                Log.i(getTagLayout().format(event), getLayout().format(event),
                        event.getThrowableInformation().getThrowable());
            else
                Log.i(getTagLayout().format(event), getLayout().format(event));
            break;
        case Priority.DEBUG_INT:
            if (event.getThrowableInformation() != null)
                Log.d(getTagLayout().format(event), getLayout().format(event),
                        event.getThrowableInformation().getThrowable());
            else
                Log.d(getTagLayout().format(event), getLayout().format(event));
            break;
        // TRACE_INT comes from Level because Priority defines no trace constant; trace events go
        // to Log.v.
        case Level.TRACE_INT:
            if (event.getThrowableInformation() != null)
                Log.v(getTagLayout().format(event), getLayout().format(event),
                        event.getThrowableInformation().getThrowable());
            else
                Log.v(getTagLayout().format(event), getLayout().format(event));
            break;
        }
    }

    /**
     * @return the tagLayout
     */
    public Layout getTagLayout() {
        return tagLayout;
    }

    /**
     * @param tagLayout the tagLayout to set
     */

    public void setTagLayout(Layout tagLayout) {
        this.tagLayout = tagLayout;
    }

}
