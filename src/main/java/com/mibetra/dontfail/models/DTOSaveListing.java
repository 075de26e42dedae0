/*
 * Room stores an int key in column listing_id and a text column, and nothing here parses
 * core_data. The caller turns the object into JSON before setCoreData and parses the text after
 * getCoreData. id is set by the caller, not generated, so each write with the same id targets the
 * same row.
 */
package com.mibetra.dontfail.models;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Room row of table listing_table: core_data holds the JSON of a DTOCoreListing (row 1) or of the
 * signed-in user's subject lists, a DTOSigninResponse (row 2).
 */
@Entity(tableName = "listing_table")
public class DTOSaveListing {

    @PrimaryKey
    @ColumnInfo(name = "listing_id")
    private int id;
    @ColumnInfo(name = "core_data")
    private String coreData;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCoreData() {
        return coreData;
    }

    public void setCoreData(String coreData) {
        this.coreData = coreData;
    }
}
