/*
 * The outer class holds no fields. Each nested CallLog holds one call with the other user's id,
 * name, avatar, media type and preformatted time and duration strings.
 */
package com.pelrezo.interfaces.beans.pelrezo;

/**
 * A page of the call log.
 */
public class CallLogResponse {

    public static class CallLog {
        public String userId;
        public String nickname;
        public String avatar;
        public String mediaType;
        public String timeStr;
        public String durationStr;
        public int rt_status;
    }
}
