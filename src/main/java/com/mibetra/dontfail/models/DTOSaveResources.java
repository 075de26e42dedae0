/*
 * Plain holder of a name and an email, both fixed at construction.
 */
package com.mibetra.dontfail.models;

public class DTOSaveResources {
    private String name;
    private String email;

    public DTOSaveResources(String name, String email) {
        this.name = name;
        this.email = email;
    }
}
