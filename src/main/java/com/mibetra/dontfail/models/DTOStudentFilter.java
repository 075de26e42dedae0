/*
 * Wraps the list of filter titles; the getter hands back the same list object the setter was
 * given, so changes to it show through both.
 */
package com.mibetra.dontfail.models;

import java.util.ArrayList;

/**
 * The subject titles the explore feed is filtered by.
 */
public class DTOStudentFilter {

    private ArrayList<String> filters;

    public ArrayList<String> getFilters() {
        return filters;
    }

    public void setFilters(ArrayList<String> filters) {
        this.filters = filters;
    }
}
