// Stand-in for RongCloud CallLib (io.rong.calllib.RongCallCommon): call media types, end reasons and
// errors.
package io.rong.calllib;

public class RongCallCommon {
    public enum CallMediaType {
        AUDIO(1), VIDEO(2);

        private final int value;

        CallMediaType(int value) { this.value = value; }

        public int getValue() { return value; }

        public static CallMediaType valueOf(int value) { return value == 2 ? VIDEO : AUDIO; }
    }

    public enum CallDisconnectedReason {
        CANCEL(1), REJECT(2), HANGUP(3), BUSY_LINE(4), NO_RESPONSE(5), NETWORK_ERROR(6),
        REMOTE_CANCEL(11), REMOTE_REJECT(12), REMOTE_HANGUP(13), REMOTE_BUSY_LINE(14), REMOTE_NO_RESPONSE(15),
        REMOTE_NETWORK_ERROR(16);

        private final int value;

        CallDisconnectedReason(int value) { this.value = value; }

        public int getValue() { return value; }

        public static CallDisconnectedReason valueOf(int value) {
            for (CallDisconnectedReason r : values()) if (r.value == value) return r;
            return HANGUP;
        }

        /** The reason the other side sees for this one. */
        public CallDisconnectedReason remote() {
            return value < 10 ? valueOf(value + 10) : this;
        }
    }

    public enum CallErrorCode { NETWORK_UNAVAILABLE, NOT_CONNECTED, ENGINE_NOT_FOUND }
}
