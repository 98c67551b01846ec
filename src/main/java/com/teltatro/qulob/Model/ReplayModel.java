/*
 * Represents one reply within a ticket, mapped from JSON by Gson; TicketModel holds a list of
 * these in its replies field. It is Serializable so a ticket and its replies can be passed as one
 * object.
 */
package com.teltatro.qulob.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ReplayModel implements Serializable {
    @SerializedName("id")
    @Expose
    public int id;
    @SerializedName("ticket_id")
    @Expose
    public int ticketId;
    @SerializedName("userable_id")
    @Expose
    public int userableId;
    @SerializedName("userable_type")
    @Expose
    public String userableType;
    @SerializedName("comment")
    @Expose
    public String comment;
    @SerializedName("seen")
    @Expose
    public int seen;
    @SerializedName("created_at")
    @Expose
    public String createdAt;
    @SerializedName("updated_at")
    @Expose
    public String updatedAt;
    /**
     * The attachment key fills photo, the same mapping TicketModel uses for its own attachment.
     */
    @SerializedName("attachment")
    @Expose
    public String photo;
}
