package com.pelrezo.pelrezo.im;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.InstanceCreator;

import java.nio.charset.StandardCharsets;

import io.rong.imlib.model.MessageContent;

/**
 * Base of the app's IM messages: the public fields of a message travel as a JSON object. A
 * subclass calls decode(data) in its byte[] constructor, after its own field initializers.
 */
public abstract class JsonMessageContent extends MessageContent {
    private static final Gson GSON = new Gson();

    protected void decode(byte[] data) {
        if (data == null || data.length == 0) return;
        InstanceCreator<Object> self = type -> this;
        new GsonBuilder().registerTypeAdapter(getClass(), self).create()
                .fromJson(new String(data, StandardCharsets.UTF_8), getClass());
    }

    @Override
    public byte[] encode() {
        return GSON.toJson(this).getBytes(StandardCharsets.UTF_8);
    }
}
