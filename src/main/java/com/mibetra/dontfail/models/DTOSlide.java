/*
 * Holds one File for a slide; the field stays null until setFile is called.
 */
package com.mibetra.dontfail.models;

import java.io.File;

/**
 * A picture file shown in the attachment slider.
 */
public class DTOSlide {

    private File file;

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }
}
