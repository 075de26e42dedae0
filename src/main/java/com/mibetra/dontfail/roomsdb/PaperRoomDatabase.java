/*
 * Declares the Room database that holds the listing, credential and paper tables at schema version
 * 1 and keeps one shared instance of it. The first call to getDbInstance builds the database file
 * "paper_database". Every later call returns that same object.
 */
package com.mibetra.dontfail.roomsdb;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.mibetra.dontfail.models.DTOCredential;
import com.mibetra.dontfail.models.DTOSaveListing;
import com.mibetra.dontfail.models.resources_model.DTOPaper;

@Database(entities = {DTOSaveListing.class, DTOCredential.class, DTOPaper.class}, version = 1, exportSchema = false)
public abstract class PaperRoomDatabase extends RoomDatabase {
    private static PaperRoomDatabase dbInstance;

    // The context is used only on the first call; once the instance exists, the argument is
    // ignored.
    public static PaperRoomDatabase getDbInstance(Context context) {
        if (dbInstance == null) {
            dbInstance = createInstance(context);
        }
        return dbInstance;
    }

    private static PaperRoomDatabase createInstance(Context context) {
        // With destructive fallback, a schema version change that has no migration drops and
        // recreates the tables, losing stored rows. Allowing main thread queries lets the
        // synchronous DAO calls run from any thread.
        dbInstance = (PaperRoomDatabase) Room.databaseBuilder(context, PaperRoomDatabase.class, "paper_database")
                .fallbackToDestructiveMigration()
                .allowMainThreadQueries()
                .build();
        return dbInstance;
    }

    // Room supplies the DAO implementation bound to this database.
    public abstract PaperDao getPaperDao();
}
