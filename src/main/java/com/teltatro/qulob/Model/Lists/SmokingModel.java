package com.teltatro.qulob.Model.Lists;

/**
 * A yes (1) / no (0) choice; used for the smoker and the beard spinners.
 */
public class SmokingModel {
    public int id;
    public String title;

    public SmokingModel(int id, String title) {
        this.id = id;
        this.title = title;
    }
}
