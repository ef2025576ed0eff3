// Stand-in for RongCloud IMLib (io.rong.imlib.RongIMClient): connects with a token, sends and
// receives messages through a relay on the app's own backend, and keeps conversations (messages,
// latest message, unread count, top flag) in memory.
//
// Setup: RongIM.init / RongIMClient.init at start; the app calls RongIMClient.setServerUrl(base)
// (ConfigServiceImpl.serverBaseUrl() at that moment) before connect(token).
//
// Relay protocol (HTTP, JSON bodies, UTF-8; <base> = the server URL; an error is any non-2xx
// answer, optionally {"error": "text"}):
//   POST <base>/im/connect  {"token": t}
//        -> {"userId": "u1"}                           (401 when the token is unknown)
//   POST <base>/im/send     {"token": t, "targetId": "u2", "conversationType": 1,
//                            "objectName": "RC:TxtMsg", "content": "<JSON text of encode()>"}
//        -> {"messageId": 17, "sentTime": 1700000000000}   (messageId: server-wide, increasing)
//   POST <base>/im/poll     {"token": t, "since": 16}
//        -> {"messages": [{"messageId": 17, "senderUserId": "u1", "targetId": "u2",
//                          "conversationType": 1, "objectName": "RC:TxtMsg", "content": "...",
//                          "sentTime": 1700000000000, "read": false}, ...]}
//           every message with messageId > since that the user sent or that is addressed to the
//           user (private: targetId == user; other types: every message of that targetId), oldest
//           first. "read" tells whether the receiver has read it (see /im/read); "delivered" whether
//           an earlier poll of the receiver brought it.
//   POST <base>/im/read     {"token": t, "targetId": "u1", "conversationType": 1}
//        -> {}   marks every message sent by targetId to the user as read
//   POST <base>/im/upload?token=t&name=a.jpg   body: the file's bytes (application/octet-stream)
//        -> {"url": "<base>/im/files/5"}   and GET of that URL returns the bytes
// While connected the client polls about once a second on a background thread (since = the
// highest messageId it has seen, 0 after connect) and delivers on the main thread. The first poll
// after connect fills the store (history, unread from "read") and delivers only what no earlier
// connection brought (offline messages); later polls deliver live.
// Object names and flags come from @MessageTag; NONE/STATUS messages are delivered, not stored.
package io.rong.imlib;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MediaMessageContent;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

public class RongIMClient {
    private static final String TAG = "RongIMClient";
    private static final RongIMClient INSTANCE = new RongIMClient();
    private static volatile String serverUrl;
    private static volatile RelayTransport transport = new HttpRelayTransport();
    private static final Map<String, Class<? extends MessageContent>> TYPES = new HashMap<>();
    private static final List<OnReceiveMessageListener> receiveListeners = new CopyOnWriteArrayList<>();
    private static final List<ConnectionStatusListener> statusListeners = new CopyOnWriteArrayList<>();
    private static final List<OnChangeListener> changeListeners = new CopyOnWriteArrayList<>();

    static {
        registerMessageType(io.rong.message.TextMessage.class);
        registerMessageType(io.rong.message.ImageMessage.class);
        registerMessageType(io.rong.message.HQVoiceMessage.class);
    }

    public enum ErrorCode {
        UNKNOWN(-1, "unknown"),
        RC_NET_CHANNEL_INVALID(30001, "not connected"),
        RC_NET_UNAVAILABLE(30002, "relay server unreachable"),
        RC_CONN_TOKEN_INCORRECT(31004, "token rejected"),
        PARAMETER_ERROR(33003, "parameter error");

        private final int code;
        private final String msg;

        ErrorCode(int code, String msg) {
            this.code = code;
            this.msg = msg;
        }

        public int getValue() { return code; }

        public String getMessage() { return msg; }
    }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode e);
    }

    public abstract static class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class ConnectCallback {
        public abstract void onSuccess(String userId);

        public abstract void onError(ErrorCode errorCode);
    }

    public interface OnReceiveMessageListener {
        /** left: how many more messages of the same poll follow. */
        boolean onReceived(Message message, int left);
    }

    public interface ConnectionStatusListener {
        enum ConnectionStatus { CONNECTED, CONNECTING, UNCONNECTED, NETWORK_UNAVAILABLE, TOKEN_INCORRECT }

        void onChanged(ConnectionStatus status);
    }

    /** Stand-in hook: told of every change of the store (message is null when none in particular). */
    public interface OnChangeListener {
        void onChanged(Conversation.ConversationType type, String targetId, Message message);
    }

    private static final class Store {
        final Conversation conversation;
        final List<Message> messages = new ArrayList<>();

        Store(Conversation conversation) { this.conversation = conversation; }
    }

    private final Map<String, Store> stores = new LinkedHashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private ScheduledExecutorService net;
    private ScheduledFuture<?> pollTask;
    private volatile String token;
    private volatile String userId;
    private volatile ConnectionStatusListener.ConnectionStatus status = ConnectionStatusListener.ConnectionStatus.UNCONNECTED;
    private long since;
    private boolean synced;
    private int nextLocalId = 1;
    private Context context;

    public static RongIMClient getInstance() { return INSTANCE; }

    public static void setServerUrl(String url) { serverUrl = url; }

    public static String getServerUrl() { return serverUrl; }

    public static void setTransport(RelayTransport t) { transport = t; }

    /**
     * The appKey argument is ignored here and only the application context is kept, unlike the
     * RongCloud SDK, which uses the app key to identify the app to its servers.
     */
    public static void init(Context context, String appKey) {
        INSTANCE.context = context.getApplicationContext();
    }

    public Context getContext() { return context; }

    public static void registerMessageType(Class<? extends MessageContent> type) {
        MessageTag tag = type.getAnnotation(MessageTag.class);
        if (tag == null) throw new IllegalArgumentException(type + " has no @MessageTag");
        synchronized (TYPES) {
            TYPES.put(tag.value(), type);
        }
    }

    public static void registerMessageType(List<Class<? extends MessageContent>> types) {
        for (Class<? extends MessageContent> t : types) registerMessageType(t);
    }

    /** Decodes a body by its object name; null for a type nobody registered. */
    public static MessageContent decode(String objectName, byte[] data) {
        Class<? extends MessageContent> type;
        synchronized (TYPES) {
            type = TYPES.get(objectName);
        }
        if (type == null) return null;
        try {
            return type.getConstructor(byte[].class).newInstance((Object) data);
        } catch (ReflectiveOperationException e) {
            Log.w(TAG, "cannot decode " + objectName, e);
            return null;
        }
    }

    private static int flagOf(MessageContent content) {
        MessageTag tag = content == null ? null : content.getClass().getAnnotation(MessageTag.class);
        return tag == null ? MessageTag.NONE : tag.flag();
    }

    public static void addOnReceiveMessageListener(OnReceiveMessageListener l) { receiveListeners.add(l); }

    public static void removeOnReceiveMessageListener(OnReceiveMessageListener l) { receiveListeners.remove(l); }

    public static void setOnReceiveMessageListener(OnReceiveMessageListener l) { addOnReceiveMessageListener(l); }

    public static void addConnectionStatusListener(ConnectionStatusListener l) { statusListeners.add(l); }

    public static void removeConnectionStatusListener(ConnectionStatusListener l) { statusListeners.remove(l); }

    public static void setConnectionStatusListener(ConnectionStatusListener l) { addConnectionStatusListener(l); }

    public static void addOnChangeListener(OnChangeListener l) { changeListeners.add(l); }

    public static void removeOnChangeListener(OnChangeListener l) { changeListeners.remove(l); }

    // ---- connection ----

    public static RongIMClient connect(String token, ConnectCallback callback) {
        INSTANCE.doConnect(token, callback);
        return INSTANCE;
    }

    private synchronized ScheduledExecutorService net() {
        if (net == null) net = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread t = new Thread(r, "rong-relay");
            t.setDaemon(true);
            return t;
        });
        return net;
    }

    private void doConnect(String newToken, ConnectCallback callback) {
        if (newToken == null || newToken.isEmpty()) {
            if (callback != null) main.post(() -> callback.onError(ErrorCode.PARAMETER_ERROR));
            return;
        }
        if (!newToken.equals(token)) stopPolling(true);
        setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTING);
        net().execute(() -> {
            try {
                String id = transport.connect(newToken);
                main.post(() -> {
                    token = newToken;
                    userId = id;
                    setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTED);
                    startPolling();
                    if (callback != null) callback.onSuccess(id);
                });
            } catch (Exception e) {
                Log.w(TAG, "connect failed: " + e);
                boolean rejected = String.valueOf(e.getMessage()).startsWith("HTTP 4");
                main.post(() -> {
                    setStatus(rejected ? ConnectionStatusListener.ConnectionStatus.TOKEN_INCORRECT
                            : ConnectionStatusListener.ConnectionStatus.NETWORK_UNAVAILABLE);
                    if (callback != null) callback.onError(rejected ? ErrorCode.RC_CONN_TOKEN_INCORRECT : ErrorCode.RC_NET_UNAVAILABLE);
                });
            }
        });
    }

    private void setStatus(ConnectionStatusListener.ConnectionStatus s) {
        if (status == s) return;
        status = s;
        Runnable r = () -> {
            for (ConnectionStatusListener l : statusListeners) l.onChanged(s);
        };
        if (Looper.myLooper() == Looper.getMainLooper()) r.run(); else main.post(r);
    }

    private synchronized void startPolling() {
        if (pollTask != null) return;
        pollTask = net().scheduleWithFixedDelay(this::pollOnce, 0, 1000, TimeUnit.MILLISECONDS);
    }

    private synchronized void stopPolling(boolean clear) {
        if (pollTask != null) pollTask.cancel(false);
        pollTask = null;
        if (clear) {
            synchronized (stores) {
                stores.clear();
            }
            since = 0;
            synced = false;
            token = null;
            userId = null;
        }
    }

    private void pollOnce() {
        String t = token;
        if (t == null) return;
        try {
            List<JSONObject> list = transport.poll(t, since);
            main.post(() -> deliver(t, list));
        } catch (Exception e) {
            Log.w(TAG, "poll failed: " + e);
            setStatus(ConnectionStatusListener.ConnectionStatus.NETWORK_UNAVAILABLE);
        }
    }

    private void deliver(String forToken, List<JSONObject> list) {
        if (!forToken.equals(token)) return;
        setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTED);
        boolean live = synced;
        synced = true;
        List<Message> received = new ArrayList<>();
        for (JSONObject json : list) {
            long id = json.optLong("messageId");
            if (id <= since) continue; // an earlier poll (answered before this one ran) brought it
            since = id;
            Message m = fromJson(json);
            if (m == null) continue;
            int flag = flagOf(m.getContent());
            if ((flag & MessageTag.ISPERSISTED) != 0) {
                synchronized (stores) {
                    Store s = store(m.getConversationType(), m.getTargetId());
                    if (findByUId(s, m.getUId()) != null) continue;
                    m.setMessageId(nextLocalId++);
                    add(s, m);
                    if (m.getMessageDirection() == Message.MessageDirection.RECEIVE && (flag & 2) != 0
                            && !json.optBoolean("read")) {
                        s.conversation.setUnreadMessageCount(s.conversation.getUnreadMessageCount() + 1);
                    }
                }
            } else if ((!live && json.optBoolean("delivered")) || m.getMessageDirection() == Message.MessageDirection.SEND) {
                continue;
            }
            if ((live || !json.optBoolean("delivered")) && m.getMessageDirection() == Message.MessageDirection.RECEIVE) received.add(m);
            fireChange(m.getConversationType(), m.getTargetId(), m);
        }
        for (int i = 0; i < received.size(); i++) {
            for (OnReceiveMessageListener l : receiveListeners) l.onReceived(received.get(i), received.size() - 1 - i);
        }
    }

    private Message fromJson(JSONObject json) {
        String objectName = json.optString("objectName");
        MessageContent content = decode(objectName, json.optString("content").getBytes(StandardCharsets.UTF_8));
        if (content == null) return null;
        Message m = new Message();
        m.setContent(content);
        m.setObjectName(objectName);
        m.setUId(String.valueOf(json.optLong("messageId")));
        Conversation.ConversationType type = Conversation.ConversationType.setValue(json.optInt("conversationType", 1));
        m.setConversationType(type);
        String sender = json.optString("senderUserId");
        m.setSenderUserId(sender);
        boolean mine = sender.equals(userId);
        m.setMessageDirection(mine ? Message.MessageDirection.SEND : Message.MessageDirection.RECEIVE);
        String target = json.optString("targetId");
        m.setTargetId(type == Conversation.ConversationType.PRIVATE && !mine ? sender : target);
        m.setSentTime(json.optLong("sentTime"));
        m.setReceivedTime(mine ? m.getSentTime() : System.currentTimeMillis());
        m.setSentStatus(mine ? Message.SentStatus.SENT : Message.SentStatus.RECEIVED);
        if (!mine && json.optBoolean("read")) m.getReceivedStatus().setRead();
        return m;
    }

    public void disconnect() {
        stopPolling(false);
        setStatus(ConnectionStatusListener.ConnectionStatus.UNCONNECTED);
    }

    public void logout() {
        stopPolling(true);
        setStatus(ConnectionStatusListener.ConnectionStatus.UNCONNECTED);
        fireChange(null, null, null);
    }

    public String getCurrentUserId() { return userId; }

    public ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() { return status; }

    // ---- store ----

    private static String key(Conversation.ConversationType type, String targetId) {
        return type.getValue() + ":" + targetId;
    }

    private Store store(Conversation.ConversationType type, String targetId) {
        Store s = stores.get(key(type, targetId));
        if (s == null) {
            s = new Store(new Conversation(type, targetId));
            stores.put(key(type, targetId), s);
        }
        return s;
    }

    private static Message findByUId(Store s, String uId) {
        if (uId == null || uId.isEmpty()) return null;
        for (Message m : s.messages) if (uId.equals(m.getUId())) return m;
        return null;
    }

    private static void add(Store s, Message m) {
        int i = s.messages.size();
        while (i > 0 && s.messages.get(i - 1).getSentTime() > m.getSentTime()) i--;
        s.messages.add(i, m);
        s.conversation.setLatestMessage(s.messages.get(s.messages.size() - 1));
    }

    private void fireChange(Conversation.ConversationType type, String targetId, Message m) {
        Runnable r = () -> {
            for (OnChangeListener l : changeListeners) l.onChanged(type, targetId, m);
        };
        if (Looper.myLooper() == Looper.getMainLooper()) r.run(); else main.post(r);
    }

    private List<Conversation> conversations(Conversation.ConversationType... types) {
        List<Conversation> list = new ArrayList<>();
        synchronized (stores) {
            for (Store s : stores.values()) {
                if (s.conversation.getLatestMessage() == null && !s.conversation.isTop()) continue;
                if (types == null || types.length == 0) {
                    list.add(s.conversation);
                } else {
                    for (Conversation.ConversationType t : types) {
                        if (t == s.conversation.getConversationType()) list.add(s.conversation);
                    }
                }
            }
        }
        Collections.sort(list, (a, b) -> a.isTop() != b.isTop() ? (a.isTop() ? -1 : 1) : Long.compare(b.getSentTime(), a.getSentTime()));
        return list;
    }

    /**
     * The callback runs at once on the calling thread, with the conversations read from the
     * in-memory store, while the RongCloud SDK answers such queries asynchronously through the
     * callback.
     */
    public void getConversationList(ResultCallback<List<Conversation>> callback, Conversation.ConversationType... types) {
        callback.onSuccess(conversations(types));
    }

    public List<Conversation> getConversationList(Conversation.ConversationType... types) {
        return conversations(types);
    }

    public void getConversation(Conversation.ConversationType type, String targetId, ResultCallback<Conversation> callback) {
        Store s;
        synchronized (stores) {
            s = stores.get(key(type, targetId));
        }
        callback.onSuccess(s == null ? null : s.conversation);
    }

    public void removeConversation(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        Store s;
        synchronized (stores) {
            s = stores.remove(key(type, targetId));
        }
        fireChange(type, targetId, null);
        if (callback != null) callback.onSuccess(s != null);
    }

    public void setConversationToTop(Conversation.ConversationType type, String targetId, boolean isTop, ResultCallback<Boolean> callback) {
        synchronized (stores) {
            store(type, targetId).conversation.setTop(isTop);
        }
        fireChange(type, targetId, null);
        if (callback != null) callback.onSuccess(true);
    }

    public void getUnreadCount(Conversation.ConversationType type, String targetId, ResultCallback<Integer> callback) {
        Store s;
        synchronized (stores) {
            s = stores.get(key(type, targetId));
        }
        callback.onSuccess(s == null ? 0 : s.conversation.getUnreadMessageCount());
    }

    public void getUnreadCount(ResultCallback<Integer> callback, Conversation.ConversationType... types) {
        int n = 0;
        for (Conversation c : conversations(types)) n += c.getUnreadMessageCount();
        callback.onSuccess(n);
    }

    public void getTotalUnreadCount(ResultCallback<Integer> callback) {
        getUnreadCount(callback);
    }

    /** Clears the unread count here and tells the relay server the messages were read. */
    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        boolean had;
        synchronized (stores) {
            Store s = stores.get(key(type, targetId));
            had = s != null && s.conversation.getUnreadMessageCount() > 0;
            if (s != null) {
                s.conversation.setUnreadMessageCount(0);
                for (Message m : s.messages) m.getReceivedStatus().setRead();
            }
        }
        String t = token;
        if (had && t != null) {
            net().execute(() -> {
                try {
                    transport.read(t, targetId, type.getValue());
                } catch (Exception e) {
                    Log.w(TAG, "read failed: " + e);
                }
            });
        }
        if (had) fireChange(type, targetId, null);
        if (callback != null) callback.onSuccess(true);
    }

    /**
     * Up to count messages older than oldestMessageId (-1: from the latest), newest first.
     */
    public void getHistoryMessages(Conversation.ConversationType type, String targetId, int oldestMessageId, int count,
                                   ResultCallback<List<Message>> callback) {
        List<Message> out = new ArrayList<>();
        synchronized (stores) {
            Store s = stores.get(key(type, targetId));
            if (s != null) {
                int end = s.messages.size();
                if (oldestMessageId > 0) {
                    for (int i = 0; i < s.messages.size(); i++) {
                        if (s.messages.get(i).getMessageId() == oldestMessageId) end = i;
                    }
                }
                for (int i = end - 1; i >= 0 && out.size() < count; i--) out.add(s.messages.get(i));
            }
        }
        callback.onSuccess(out);
    }

    public void getLatestMessages(Conversation.ConversationType type, String targetId, int count, ResultCallback<List<Message>> callback) {
        getHistoryMessages(type, targetId, -1, count, callback);
    }

    public void deleteMessages(int[] messageIds, ResultCallback<Boolean> callback) {
        List<Store> touched = new ArrayList<>();
        synchronized (stores) {
            for (Store s : stores.values()) {
                for (int id : messageIds) {
                    for (int i = s.messages.size() - 1; i >= 0; i--) {
                        if (s.messages.get(i).getMessageId() == id) {
                            s.messages.remove(i);
                            if (!touched.contains(s)) touched.add(s);
                        }
                    }
                }
                s.conversation.setLatestMessage(s.messages.isEmpty() ? null : s.messages.get(s.messages.size() - 1));
            }
        }
        for (Store s : touched) fireChange(s.conversation.getConversationType(), s.conversation.getTargetId(), null);
        if (callback != null) callback.onSuccess(true);
    }

    public void clearMessages(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        synchronized (stores) {
            Store s = stores.get(key(type, targetId));
            if (s != null) {
                s.messages.clear();
                s.conversation.setLatestMessage(null);
                s.conversation.setUnreadMessageCount(0);
            }
        }
        fireChange(type, targetId, null);
        if (callback != null) callback.onSuccess(true);
    }

    /** Stores a message locally as if received from senderUserId; nothing goes to the server. */
    public Message insertIncomingMessage(Conversation.ConversationType type, String targetId, String senderUserId,
                                         Message.ReceivedStatus receivedStatus, MessageContent content, long sentTime,
                                         ResultCallback<Message> callback) {
        Message m = Message.obtain(targetId, type, content);
        m.setSenderUserId(senderUserId);
        m.setMessageDirection(Message.MessageDirection.RECEIVE);
        m.setSentStatus(Message.SentStatus.RECEIVED);
        m.setReceivedStatus(receivedStatus == null ? new Message.ReceivedStatus(0) : receivedStatus);
        m.setSentTime(sentTime > 0 ? sentTime : System.currentTimeMillis());
        m.setReceivedTime(System.currentTimeMillis());
        synchronized (stores) {
            Store s = store(type, targetId);
            m.setMessageId(nextLocalId++);
            add(s, m);
            if ((flagOf(content) & 2) != 0 && !m.getReceivedStatus().isRead()) {
                s.conversation.setUnreadMessageCount(s.conversation.getUnreadMessageCount() + 1);
            }
        }
        fireChange(type, targetId, m);
        if (callback != null) callback.onSuccess(m);
        return m;
    }

    /** Stores a message locally as sent by the current user; nothing goes to the server. */
    public Message insertOutgoingMessage(Conversation.ConversationType type, String targetId, Message.SentStatus sentStatus,
                                         MessageContent content, long sentTime, ResultCallback<Message> callback) {
        Message m = Message.obtain(targetId, type, content);
        m.setSenderUserId(userId);
        m.setMessageDirection(Message.MessageDirection.SEND);
        m.setSentStatus(sentStatus == null ? Message.SentStatus.SENT : sentStatus);
        m.setSentTime(sentTime > 0 ? sentTime : System.currentTimeMillis());
        m.setReceivedTime(m.getSentTime());
        synchronized (stores) {
            m.setMessageId(nextLocalId++);
            add(store(type, targetId), m);
        }
        fireChange(type, targetId, m);
        if (callback != null) callback.onSuccess(m);
        return m;
    }

    // ---- sending ----

    private boolean attach(Message message, IRongCallback.ISendMessageCallback callback) {
        message.setSenderUserId(userId);
        message.setMessageDirection(Message.MessageDirection.SEND);
        message.setSentStatus(Message.SentStatus.SENDING);
        message.setSentTime(System.currentTimeMillis());
        message.setReceivedTime(message.getSentTime());
        if ((flagOf(message.getContent()) & MessageTag.ISPERSISTED) != 0) {
            synchronized (stores) {
                message.setMessageId(nextLocalId++);
                add(store(message.getConversationType(), message.getTargetId()), message);
            }
        }
        if (callback != null) callback.onAttached(message);
        fireChange(message.getConversationType(), message.getTargetId(), message);
        if (token == null || message.getContent() == null) {
            fail(message, callback, token == null ? ErrorCode.RC_NET_CHANNEL_INVALID : ErrorCode.PARAMETER_ERROR);
            return false;
        }
        return true;
    }

    private void fail(Message message, IRongCallback.ISendMessageCallback callback, ErrorCode code) {
        Runnable r = () -> {
            message.setSentStatus(Message.SentStatus.FAILED);
            if (callback != null) callback.onError(message, code);
            fireChange(message.getConversationType(), message.getTargetId(), message);
        };
        if (Looper.myLooper() == Looper.getMainLooper()) r.run(); else main.post(r);
    }

    /** Runs on the network thread: sends the encoded body and reports on the main thread. */
    private void relay(Message message, IRongCallback.ISendMessageCallback callback) {
        String t = token;
        try {
            String content = new String(message.getContent().encode(), StandardCharsets.UTF_8);
            JSONObject answer = transport.send(t, message.getTargetId(), message.getConversationType().getValue(),
                    message.getObjectName(), content);
            main.post(() -> {
                message.setUId(String.valueOf(answer.optLong("messageId")));
                long sent = answer.optLong("sentTime");
                if (sent > 0) message.setSentTime(sent);
                message.setSentStatus(Message.SentStatus.SENT);
                if (callback != null) callback.onSuccess(message);
                fireChange(message.getConversationType(), message.getTargetId(), message);
            });
        } catch (Exception e) {
            Log.w(TAG, "send failed: " + e);
            fail(message, callback, ErrorCode.RC_NET_UNAVAILABLE);
        }
    }

    /**
     * pushContent and pushData are ignored here, while the RongCloud SDK uses them for the push
     * notification shown to a receiver who is offline.
     */
    public Message sendMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        if (attach(message, callback)) net().execute(() -> relay(message, callback));
        return message;
    }

    /**
     * pushContent and pushData are passed through, but the overload above drops them, so no push
     * text reaches the relay.
     */
    public Message sendMessage(Conversation.ConversationType type, String targetId, MessageContent content, String pushContent,
                               String pushData, IRongCallback.ISendMessageCallback callback) {
        return sendMessage(Message.obtain(targetId, type, content), pushContent, pushData, callback);
    }

    /** Uploads the local file of a media message (POST /im/upload), then sends it. */
    public Message sendMediaMessage(Message message, String pushContent, String pushData,
                                    IRongCallback.ISendMediaMessageCallback callback) {
        if (!attach(message, callback)) return message;
        net().execute(() -> {
            MessageContent content = message.getContent();
            if (content instanceof MediaMessageContent) {
                MediaMessageContent media = (MediaMessageContent) content;
                Uri local = media.getLocalPath();
                if (media.getMediaUrl() == null && local != null) {
                    try {
                        File file = new File(local.getPath());
                        String url = transport.upload(token, file.getName(), Files.readAllBytes(file.toPath()));
                        media.setMediaUrl(Uri.parse(url));
                    } catch (Exception e) {
                        Log.w(TAG, "upload failed: " + e);
                        fail(message, callback, ErrorCode.RC_NET_UNAVAILABLE);
                        return;
                    }
                }
                // Progress is reported only once, at 100, after the whole file has been uploaded,
                // while the RongCloud SDK reports intermediate progress during the upload.
                if (callback != null) main.post(() -> callback.onProgress(message, 100));
            }
            relay(message, callback);
        });
        return message;
    }
}
