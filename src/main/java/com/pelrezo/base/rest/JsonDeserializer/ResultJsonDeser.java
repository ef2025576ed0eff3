/*
 * Gson deserializer that turns a JSON response envelope into a ResponseBean. It copies code and
 * message, and only when code is 0 it deserializes the data field into the bean's own type
 * argument through the Gson context.
 */
package com.pelrezo.base.rest.JsonDeserializer;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.pelrezo.interfaces.beans.base.ResponseBean;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class ResultJsonDeser implements JsonDeserializer<ResponseBean<?>> {


    @Override
    public ResponseBean<?> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        ResponseBean<Object> result = new ResponseBean<Object>();
        // JSON that is not an object yields an empty ResponseBean with no code, message or data
        // set.
        if (json.isJsonObject()) {
            JsonObject jsonObject = json.getAsJsonObject();
            int code = jsonObject.get("code").getAsInt();
            result.setCode(code);
            String message = "";
            try {
                // A missing or non-string message is swallowed here, so the bean keeps an empty
                // string message.
                message = jsonObject.get("message").getAsString();
            } catch (Exception e) {

            }
            result.setMessage(message);
            if (code == 0) {
                // typeOfT must be parameterized: a target of ResponseBean<UserBean> gives retType
                // UserBean. For any non-zero code, data stays unset.
                ParameterizedType me = (ParameterizedType)typeOfT;
                Type retType = me.getActualTypeArguments()[0];
                Object data = context.deserialize(jsonObject.get("data"), retType);
                result.setData(data);
            }
        }


        return result;
    }
}
