package com.teltatro.qulob.Model;

/**
 * A navigation drawer item: icon is a string resource holding the icon-font glyph.
 */
public class NavModel {
    private final int icon;
    private final String title;
    private final String count;
    private final int id;

    public NavModel(int icon, String title, String count, int id) {
        this.icon = icon;
        this.title = title;
        this.count = count;
        this.id = id;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }
}
