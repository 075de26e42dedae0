/*
 * Pairs a spinner entry's text with a flag saying whether it is chosen; neither field has a
 * serialization key.
 */
package com.mibetra.dontfail.models;

/**
 * One entry of a spinner.
 */
public class DTOSpinnerModel {

    private String value;
    /**
     * False until set.
     */
    private boolean selected;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
