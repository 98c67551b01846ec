package com.teltatro.qulob.Model;

import java.util.Date;

/**
 * A chat message document of Firestore. date is the server time (null until written), my_date
 * the sender's clock; iduser is the sender id of older messages that lack user_id.
 */
public class FmessageModel {
    public String msg;
    public Date date;
    public Date my_date;
    public String url;
    public String type;
    public int duration;
    public int user_id;
    public int iduser;
    public int is_deleted;

    public FmessageModel() {
    }
}
