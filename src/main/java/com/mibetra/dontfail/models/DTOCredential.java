/*
 * Room maps this class to dto_credential through its getters and setters. id is a caller-set
 * primary key, not generated, so every write with id 1 targets the same row.
 */
package com.mibetra.dontfail.models;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Room row of table dto_credential: the storage credential kept under id 1.
 */
@Entity(tableName = "dto_credential")
public class DTOCredential {

    @PrimaryKey
    private int id;
    /**
     * Room makes this column NOT NULL, so credential must be set before an insert.
     */
    @NonNull
    private String credential;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCredential() {
        return credential;
    }

    public void setCredential(String credential) {
        this.credential = credential;
    }
}
