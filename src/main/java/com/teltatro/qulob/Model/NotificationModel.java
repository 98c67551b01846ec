/*
 * Maps one notification entry from JSON. Implementing Serializable lets a whole instance go
 * through Java serialization, provided the values held in its Object fields are serializable too.
 */
package com.teltatro.qulob.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NotificationModel implements Serializable
{

    @Expose
    @SerializedName("notification_type_label")
    public String notificationType;
    @Expose
    @SerializedName("notifiable_id")
    public int notifiableId;
    @Expose
    @SerializedName("senderable_id")
    public int senderableId;
    @Expose
    @SerializedName("read_at")
    public String readAt;
    @Expose
    @SerializedName("user_id")
    public int userId;
    @Expose
    @SerializedName("avatar")
    public String avatar;
    @Expose
    @SerializedName("username")
    public String username;
    @Expose
    @SerializedName("notification_type_id")
    public int notificationTypeId;
    @Expose
    @SerializedName("message")
    public String message;
    @Expose
    @SerializedName("created_at")
    public String createdAt;
    /**
     * Primitive boolean, so an absent seen key leaves false.
     */
    @Expose
    @SerializedName("seen")
    public boolean seen;
    /**
     * Left as Object so any JSON shape fits; Gson yields a map, list, string, Double or Boolean
     * here.
     */
    @Expose
    @SerializedName("data")
    public Object data;
    @Expose
    @SerializedName("chat_id")
    public String chat_id;
    /**
     * May be a number or a string; a number comes back as a Double under Gson's default mapping.
     */
    @Expose
    @SerializedName("id")
    public Object id;

}
