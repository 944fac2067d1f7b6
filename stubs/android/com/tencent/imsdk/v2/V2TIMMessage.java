/*
 * Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), which no registry serves. One C2C message kept by the in-process store: sender, receiver,
 * a text or custom element, a time in seconds and whether its receiver has read it.
 */
package com.tencent.imsdk.v2;

public class V2TIMMessage {

    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;
    public static final int V2TIM_ELEM_TYPE_IMAGE = 3;

    final String msgID;
    final String sender;
    final String receiver;
    final long seq;
    private final long timestamp = System.currentTimeMillis() / 1000;
    private final V2TIMTextElem textElem;
    private final V2TIMCustomElem customElem;
    boolean read;
    boolean delivered;

    V2TIMMessage(long seq, String sender, String receiver, String text, byte[] data) {
        this.seq = seq;
        this.msgID = sender + "-" + seq;
        this.sender = sender;
        this.receiver = receiver;
        this.textElem = text == null ? null : new V2TIMTextElem(text);
        this.customElem = data == null ? null : new V2TIMCustomElem(data);
    }

    public int getElemType() {
        return textElem != null ? V2TIM_ELEM_TYPE_TEXT : V2TIM_ELEM_TYPE_CUSTOM;
    }

    public V2TIMTextElem getTextElem() {
        return textElem;
    }

    public V2TIMCustomElem getCustomElem() {
        return customElem;
    }

    public String getSender() {
        return sender;
    }

    /** The other party of the C2C chat, seen from the logged-in user. */
    public String getUserID() {
        return sender.equals(V2TIMManager.loginUser) ? receiver : sender;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
