package com.teltatro.qulob.Model;

/**
 * A row of the searchable spinner dialog: key holds the item id as text.
 */
public class KeyValueModel {
    public String key;
    public String value;

    public KeyValueModel(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
