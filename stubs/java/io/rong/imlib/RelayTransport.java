// Stand-in for RongCloud IMLib's connection to RongCloud's servers: the IM stand-in reaches the
// app's own backend through this interface. HttpRelayTransport is the default; a test may plug in
// another one with RongIMClient.setTransport. The endpoints are described on RongIMClient.
package io.rong.imlib;

import org.json.JSONObject;

import java.io.IOException;
import java.util.List;

public interface RelayTransport {
    /** POST /im/connect: returns the user id the token belongs to. */
    String connect(String token) throws IOException;

    /** POST /im/send: returns {"messageId": long, "sentTime": long}. */
    JSONObject send(String token, String targetId, int conversationType, String objectName, String content) throws IOException;

    /** POST /im/poll: the messages after id since, oldest first. */
    List<JSONObject> poll(String token, long since) throws IOException;

    /** POST /im/read: marks what targetId sent to this user as read. */
    void read(String token, String targetId, int conversationType) throws IOException;

    /** POST /im/upload: stores a file and returns its URL. */
    String upload(String token, String fileName, byte[] data) throws IOException;
}
