/*
 * Carries one greeting record in public fields.
 */
package com.pelrezo.interfaces.beans.pelrezo;

/**
 * A greeting: a text and/or a voice clip of duration seconds.
 */
public class GreetingBean {
    public String id;
    public String user_id;
    public String txt;
    public String createdAt;
    public String voice;
    public boolean is_default;
    public int duration;
    public int status;

    /**
     * Leaves strings null, booleans false and ints 0, so a deserializer can fill the fields
     * afterwards.
     */
    public GreetingBean() {
    }

    /**
     * Sets every field from the argument of the same name, in declared order.
     */
    public GreetingBean(String id, String user_id, String txt, String createdAt, String voice, boolean is_default, int duration, int status) {
        this.id = id;
        this.user_id = user_id;
        this.txt = txt;
        this.createdAt = createdAt;
        this.voice = voice;
        this.is_default = is_default;
        this.duration = duration;
        this.status = status;
    }
}
