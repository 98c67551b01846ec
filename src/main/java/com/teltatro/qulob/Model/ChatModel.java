package com.teltatro.qulob.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A chat of the chats list; chatId is also the Firestore Chats document id.
 */
public class ChatModel {
    @SerializedName("chat_id")
    @Expose
    public String chatId;
    @SerializedName("friend")
    @Expose
    public PartenerModel friend;
    @SerializedName("last_message")
    @Expose
    public String lastMessage;
    @SerializedName("unread_messages_friend")
    @Expose
    public int unreadMessagesFriend;
    /**
     * Formatted "yyyy-MM-dd HH:mm".
     */
    @SerializedName("updated_at")
    @Expose
    public String updatedAt;
}
