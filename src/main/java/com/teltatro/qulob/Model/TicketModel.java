/*
 * Holds one ticket together with its thread of replies, mapped from JSON by Gson. It is
 * Serializable, so the whole ticket can be passed as one object, but only while ReplayModel also
 * stays Serializable, since Java serialization walks the replies list. The untyped fields take
 * whatever type the JSON gives.
 */
package com.teltatro.qulob.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TicketModel implements Serializable {

    @SerializedName("id")
    @Expose
    public int id;
    @SerializedName("title")
    @Expose
    public String title;
    @SerializedName("message")
    @Expose
    public String message;
    /**
     * The unread_messages_client_count key lands in unreadReplays; it stays 0 when the key is
     * missing.
     */
    @SerializedName("unread_messages_client_count")
    @Expose
    public int unreadReplays;
    @SerializedName("status")
    @Expose
    public String status;
    @SerializedName("userable_type")
    @Expose
    public String userableType;
    @SerializedName("userable_id")
    @Expose
    public int userableId;
    @SerializedName("read_at")
    @Expose
    public Object readAt;
    @SerializedName("section_id")
    @Expose
    public int sectionId;
    @SerializedName("infraction_id")
    @Expose
    public Object infractionId;
    @SerializedName("created_at")
    @Expose
    public String createdAt;
    @SerializedName("updated_at")
    @Expose
    public String updatedAt;
    @SerializedName("infraction")
    @Expose
    public Object infraction;
    /**
     * Starts null and stays null if the JSON has no replies key, so check it before iterating.
     */
    @SerializedName("replies")
    @Expose
    public List<ReplayModel> replies = null;
    @SerializedName("attachment")
    @Expose
    public String photo;
}
