/*
 * Holds one consultation that Gson parses into private fields; the getters read them, and only the
 * unread count can be changed afterwards.
 */
package com.teltatro.qulob.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A consultation of the consulting list; chatId is its Firestore Consultations document id.
 */
public class ConsultationModel {
    /**
     * The numeric record id; chatId is a separate string key.
     */
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("chat_id")
    @Expose
    private String chatId;
    @SerializedName("consultant_id")
    @Expose
    private int consultantId;
    @SerializedName("consultant")
    @Expose
    private PartenerModel consultant;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("last_message")
    @Expose
    private String lastMessage;
    /**
     * Formatted "yyyy-MM-dd HH:mm".
     */
    @SerializedName("replied_at")
    @Expose
    private String repliedAt;
    /**
     * Messages the client has not read yet; unlike every other field, it can be changed after
     * parsing through the setter below.
     */
    @SerializedName("client_unread_messages_total")
    @Expose
    private int clientUnreadMessagesTotal;

    public int getId() {
        return id;
    }

    public String getChatId() {
        return chatId;
    }

    public int getConsultantId() {
        return consultantId;
    }

    public PartenerModel getConsultant() {
        return consultant;
    }

    public String getTitle() {
        return title;
    }

    public String getLastMessage() {
        return lastMessage;
    }

    public String getRepliedAt() {
        return repliedAt;
    }

    public int getClientUnreadMessagesTotal() {
        return clientUnreadMessagesTotal;
    }

    /**
     * Overwrites the count in place; no range is checked, so any int is kept as given.
     */
    public void setClientUnreadMessagesTotal(int clientUnreadMessagesTotal) {
        this.clientUnreadMessagesTotal = clientUnreadMessagesTotal;
    }
}
