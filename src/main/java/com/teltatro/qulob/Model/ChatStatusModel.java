package com.teltatro.qulob.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Why a chat with a partner is limited: code is "confirm" (subscription offer) or "info".
 */
public class ChatStatusModel {
    @SerializedName("code")
    @Expose
    public String code;
    @SerializedName("messages")
    @Expose
    public List<String> messages;
}
