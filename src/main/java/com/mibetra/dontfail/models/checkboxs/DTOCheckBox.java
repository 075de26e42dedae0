/*
 * Gson fills id and name from the server, while selected is local state that list screens toggle.
 * Implements Serializable, so an item can be written with Java serialization.
 */
package com.mibetra.dontfail.models.checkboxs;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * An id and name picked from a list (subject, language, grade, time), and whether it is ticked.
 * Two items are equal when their ids are.
 */
public class DTOCheckBox implements Serializable {

    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Ticked on this device; not sent to the server.
     */
    private boolean selected;

    /**
     * No-argument constructor for callers that fill the fields through setters.
     */
    public DTOCheckBox() {
    }

    public DTOCheckBox(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public boolean equals(Object obj) {
        // Name and selected are ignored, so a ticked and an unticked item with id 4 are equal, and
        // Config.removeDuplicates keeps only the first of them.
        return obj instanceof DTOCheckBox && ((DTOCheckBox) obj).id == id;
    }

    @Override
    public int hashCode() {
        // Returns the id itself, matching equals, so HashSet and LinkedHashSet group items by id.
        return id;
    }
}
