// Stand-in for RongCloud IMLib (io.rong.imlib.MessageTag): names a message type (its object name)
// and how it is kept: NONE is only delivered, ISPERSISTED is stored in the conversation,
// ISCOUNTED is stored and counted as unread, STATUS is a passing state message.
package io.rong.imlib;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface MessageTag {
    int NONE = 0;
    int ISPERSISTED = 1;
    int ISCOUNTED = 3;
    int STATUS = 16;

    String value();

    int flag() default ISCOUNTED;
}
