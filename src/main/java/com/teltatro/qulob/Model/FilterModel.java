package com.teltatro.qulob.Model;

/**
 * One active search filter chip: its key, label and chosen value.
 */
public class FilterModel {
    public String key;
    public String filterName;
    public String filteValue;

    public FilterModel(String key, String filterName, String filteValue) {
        this.key = key;
        this.filterName = filterName;
        this.filteValue = filteValue;
    }
}
