// Stand-in for RongCloud IMKit (io.rong.imkit.event.Event): kit events; RefreshEvent tells a list's
// refresh layout to stop.
package io.rong.imkit.event;

import io.rong.imkit.widget.refresh.constant.RefreshState;

public class Event {
    public static class RefreshEvent {
        public RefreshState state;

        public RefreshEvent(RefreshState state) {
            this.state = state;
        }
    }
}
