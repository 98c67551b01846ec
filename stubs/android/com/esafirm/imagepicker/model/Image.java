/*
 * Stand-in for esafirm imagepicker, which no registry here serves: a picked picture file.
 */
package com.esafirm.imagepicker.model;

public class Image {

    private final String path;

    public Image(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
