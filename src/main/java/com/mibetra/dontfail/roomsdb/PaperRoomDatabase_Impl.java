/*
 * Sets up and checks the app's Room/SQLite store of three tables: paper_table, listing_table and
 * dto_credential. createOpenHelper hands a RoomOpenHelper to the configured open-helper factory.
 * Its delegate creates, drops and validates the schema at version 3 and wires registered callbacks
 * into create, open and destructive migration. The invalidation tracker and clearAllTables name
 * the same three tables, so any table added to the schema must also be added there. getPaperDao
 * gives all threads one lazily built DAO.
 */
package com.mibetra.dontfail.roomsdb;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class PaperRoomDatabase_Impl extends PaperRoomDatabase {
  /**
   * Volatile so the unlocked read in getPaperDao sees a fully constructed DAO once another thread
   * has published it.
   */
  private volatile PaperDao _paperDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 3 is the schema version. The first hash passed after the delegate must equal the one
    // written to room_master_table in createAllTables, because RoomOpenHelper compares the stored
    // hash against these two on open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column names, types and NOT NULL flags here must match the TableInfo entries in
        // onValidateSchema, or opening an existing database fails validation. exam_paper_id is the
        // single-column primary key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `paper_table` (`tabType` INTEGER NOT NULL, `toExpand` INTEGER NOT NULL, `saved` INTEGER NOT NULL, `exam_paper_id` INTEGER NOT NULL, `examp_paper_title` TEXT, `subject_short_title` TEXT, `grades_short_title` TEXT, `subject_id` INTEGER NOT NULL, `subject_title` TEXT, `grade_id` INTEGER NOT NULL, `grades_title` TEXT, `grade_type_id` INTEGER NOT NULL, `grade_type` TEXT, `exam_time_id` INTEGER NOT NULL, `exam_type_title` TEXT, `board_id` INTEGER NOT NULL, `board_title` TEXT, `paper_year` INTEGER NOT NULL, `question_url` TEXT, `memorandum_url` TEXT, `memorandum_local_url` TEXT, `question_local_url` TEXT, `mark_as_done` INTEGER NOT NULL, PRIMARY KEY(`exam_paper_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `listing_table` (`listing_id` INTEGER NOT NULL, `core_data` TEXT, PRIMARY KEY(`listing_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `dto_credential` (`id` INTEGER NOT NULL, `credential` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps exactly one identity row, overwriting any
        // earlier hash.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '85e482ed21d0e59df737829344ad349d')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs when a destructive migration rebuilds the database, so all three tables are dropped
        // before callbacks are told.
        _db.execSQL("DROP TABLE IF EXISTS `paper_table`");
        _db.execSQL("DROP TABLE IF EXISTS `listing_table`");
        _db.execSQL("DROP TABLE IF EXISTS `dto_credential`");
        // mCallbacks is null when no callbacks were registered, so each callback loop is guarded.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database reference and invalidation triggers are set up before user callbacks run,
        // so queries made from onOpen callbacks are already tracked.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Drops FTS content-sync triggers before migrations run, so they do not fire while tables
        // are being altered.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Capacity 23 matches the column count. Each Column holds the name, affinity, NOT NULL
        // flag, primary-key position (0 means not in the key) and default value.
        final HashMap<String, TableInfo.Column> _columnsPaperTable = new HashMap<String, TableInfo.Column>(23);
        _columnsPaperTable.put("tabType", new TableInfo.Column("tabType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaperTable.put("toExpand", new TableInfo.Column("toExpand", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaperTable.put("saved", new TableInfo.Column("saved", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Position 1 marks exam_paper_id as the first and only primary-key column, matching
        // PRIMARY KEY(`exam_paper_id`) in createAllTables.
        _columnsPaperTable.put("exam_paper_id", new TableInfo.Column("exam_paper_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaperTable.put("examp_paper_title", new TableInfo.Column("examp_paper_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaperTable.put("subject_short_title", new TableInfo.Column("subject_short_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaperTable.put("grades_short_title", new TableInfo.Column("grades_short_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaperTable.put("subject_id", new TableInfo.Column("subject_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaperTable.put("subject_title", new TableInfo.Column("subject_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaperTable.put("grade_id", new TableInfo.Column("grade_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaperTable.put("grades_title", new TableInfo.Column("grades_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaperTable.put("grade_type_id", new TableInfo.Column("grade_type_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaperTable.put("grade_type", new TableInfo.Column("grade_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaperTable.put("exam_time_id", new TableInfo.Column("exam_time_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaperTable.put("exam_type_title", new TableInfo.Column("exam_type_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaperTable.put("board_id", new TableInfo.Column("board_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaperTable.put("board_title", new TableInfo.Column("board_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaperTable.put("paper_year", new TableInfo.Column("paper_year", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaperTable.put("question_url", new TableInfo.Column("question_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaperTable.put("memorandum_url", new TableInfo.Column("memorandum_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaperTable.put("memorandum_local_url", new TableInfo.Column("memorandum_local_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaperTable.put("question_local_url", new TableInfo.Column("question_local_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaperTable.put("mark_as_done", new TableInfo.Column("mark_as_done", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPaperTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPaperTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPaperTable = new TableInfo("paper_table", _columnsPaperTable, _foreignKeysPaperTable, _indicesPaperTable);
        // TableInfo.read reads the schema actually on disk. Equality covers columns, foreign keys
        // and indices, so an extra column or index also causes a mismatch.
        final TableInfo _existingPaperTable = TableInfo.read(_db, "paper_table");
        if (! _infoPaperTable.equals(_existingPaperTable)) {
          // Returning false makes RoomOpenHelper refuse to open the database. The message shows
          // the expected and found schemas. Checks stop at the first mismatching table, in the
          // order paper, listing, credential.
          return new RoomOpenHelper.ValidationResult(false, "paper_table(com.mibetra.dontfail.models.resources_model.DTOPaper).\n"
                  + " Expected:\n" + _infoPaperTable + "\n"
                  + " Found:\n" + _existingPaperTable);
        }
        final HashMap<String, TableInfo.Column> _columnsListingTable = new HashMap<String, TableInfo.Column>(2);
        _columnsListingTable.put("listing_id", new TableInfo.Column("listing_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListingTable.put("core_data", new TableInfo.Column("core_data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysListingTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesListingTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoListingTable = new TableInfo("listing_table", _columnsListingTable, _foreignKeysListingTable, _indicesListingTable);
        final TableInfo _existingListingTable = TableInfo.read(_db, "listing_table");
        if (! _infoListingTable.equals(_existingListingTable)) {
          return new RoomOpenHelper.ValidationResult(false, "listing_table(com.mibetra.dontfail.models.DTOSaveListing).\n"
                  + " Expected:\n" + _infoListingTable + "\n"
                  + " Found:\n" + _existingListingTable);
        }
        final HashMap<String, TableInfo.Column> _columnsDtoCredential = new HashMap<String, TableInfo.Column>(2);
        _columnsDtoCredential.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Unlike listing_table.core_data, credential is NOT NULL, so inserts with a null
        // credential are rejected by SQLite.
        _columnsDtoCredential.put("credential", new TableInfo.Column("credential", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDtoCredential = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDtoCredential = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDtoCredential = new TableInfo("dto_credential", _columnsDtoCredential, _foreignKeysDtoCredential, _indicesDtoCredential);
        final TableInfo _existingDtoCredential = TableInfo.read(_db, "dto_credential");
        if (! _infoDtoCredential.equals(_existingDtoCredential)) {
          return new RoomOpenHelper.ValidationResult(false, "dto_credential(com.mibetra.dontfail.models.DTOCredential).\n"
                  + " Expected:\n" + _infoDtoCredential + "\n"
                  + " Found:\n" + _existingDtoCredential);
        }
        // Reached only when all three tables match their expected definitions.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "85e482ed21d0e59df737829344ad349d", "62f6727f7f757358bcf436403b3fcb5b");
    // The database file name comes from the Room configuration. A null name makes
    // SupportSQLiteOpenHelper open an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema declares no FTS shadow tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "paper_table","listing_table","dto_credential");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the configuration allows main-thread queries, because
    // deleting and vacuuming can block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Using the database's own beginTransaction lets the invalidation tracker notice the
      // changes. All three deletes commit together or not at all.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `paper_table`");
      _db.execSQL("DELETE FROM `listing_table`");
      _db.execSQL("DELETE FROM `dto_credential`");
      super.setTransactionSuccessful();
    } finally {
      // Ending the transaction sits in finally, so it is released even if a DELETE throws. The
      // FULL checkpoint then flushes the write-ahead log before VACUUM reclaims space.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when an outer transaction is
      // still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public PaperDao getPaperDao() {
    // Fast path without locking once the DAO exists.
    if (_paperDao != null) {
      return _paperDao;
    } else {
      synchronized(this) {
        // Checked again under the lock, so two threads racing past the first check do not both
        // build a DAO.
        if(_paperDao == null) {
          _paperDao = new PaperDao_Impl(this);
        }
        return _paperDao;
      }
    }
  }
}
