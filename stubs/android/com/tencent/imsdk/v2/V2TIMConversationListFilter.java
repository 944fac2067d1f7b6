/*
 * Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), which no registry serves. Which conversations to list: by type, and only those with
 * unread messages when hasUnreadCount is set.
 */
package com.tencent.imsdk.v2;

public class V2TIMConversationListFilter {

    int conversationType;
    boolean hasUnreadCount;

    public void setConversationType(int conversationType) {
        this.conversationType = conversationType;
    }

    public void setHasUnreadCount(boolean hasUnreadCount) {
        this.hasUnreadCount = hasUnreadCount;
    }
}
