/*
 * Implements PaperDao on the RoomDatabase passed in, holding one insertion adapter per entity and
 * one reusable prepared statement per fixed update or delete. Each write first checks that it is
 * not inside a suspending transaction, then runs inside its own transaction. It marks that
 * transaction successful only after the statement returns and ends it in a finally block, so a
 * thrown exception rolls the write back. Each read acquires a pooled query, maps every cursor row
 * into a new entity by column name, then closes the cursor and releases the query. Every call runs
 * synchronously on the calling thread.
 */
package com.mibetra.dontfail.roomsdb;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mibetra.dontfail.models.DTOCredential;
import com.mibetra.dontfail.models.DTOSaveListing;
import com.mibetra.dontfail.models.resources_model.DTOPaper;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PaperDao_Impl implements PaperDao {
  // Shared by every adapter, statement and method here; all transactions begin and end on this
  // database.
  private final RoomDatabase __db;

  // Each insertion adapter pairs an INSERT OR ABORT statement with a bind method, so a row that
  // breaks a table constraint, such as a repeated primary key, makes the insert throw instead of
  // replacing the existing row.
  private final EntityInsertionAdapter<DTOPaper> __insertionAdapterOfDTOPaper;

  private final EntityInsertionAdapter<DTOSaveListing> __insertionAdapterOfDTOSaveListing;

  private final EntityInsertionAdapter<DTOCredential> __insertionAdapterOfDTOCredential;

  // Each SharedSQLiteStatement compiles its SQL once and hands it out through acquire and release,
  // so a caller must bind arguments after acquire and must release even on failure.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  private final SharedSQLiteStatement __preparedStmtOfUpdateMemorandum;

  private final SharedSQLiteStatement __preparedStmtOfUpdateQuestionPaper;

  private final SharedSQLiteStatement __preparedStmtOfUpdateCoreListing;

  private final SharedSQLiteStatement __preparedStmtOfUpdateCredential;

  public PaperDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDTOPaper = new EntityInsertionAdapter<DTOPaper>(__db) {
      @Override
      public String createQuery() {
        // The 23 column names must stay in the same order as the bind indices below, because index
        // 1 fills tabType and index 23 fills mark_as_done; adding a field means changing both.
        return "INSERT OR ABORT INTO `paper_table` (`tabType`,`toExpand`,`saved`,`exam_paper_id`,`examp_paper_title`,`subject_short_title`,`grades_short_title`,`subject_id`,`subject_title`,`grade_id`,`grades_title`,`grade_type_id`,`grade_type`,`exam_time_id`,`exam_type_title`,`board_id`,`board_title`,`paper_year`,`question_url`,`memorandum_url`,`memorandum_local_url`,`question_local_url`,`mark_as_done`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DTOPaper value) {
        // Numeric fields come from primitive getters and are bound as longs with no null check,
        // while each String field is checked and bound as SQL NULL when it is null.
        stmt.bindLong(1, value.getTabType());
        stmt.bindLong(2, value.getToExpand());
        stmt.bindLong(3, value.getSaved());
        stmt.bindLong(4, value.getExamPaperId());
        if (value.getExampPaperTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getExampPaperTitle());
        }
        if (value.getSubjectShortTitle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSubjectShortTitle());
        }
        if (value.getGradesShortTitle() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getGradesShortTitle());
        }
        stmt.bindLong(8, value.getSubjectId());
        if (value.getSubjectTitle() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSubjectTitle());
        }
        stmt.bindLong(10, value.getGradeId());
        if (value.getGradesTitle() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getGradesTitle());
        }
        stmt.bindLong(12, value.getGradeTypeId());
        if (value.getGradeType() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getGradeType());
        }
        stmt.bindLong(14, value.getExamTimeId());
        if (value.getExamTypeTitle() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getExamTypeTitle());
        }
        stmt.bindLong(16, value.getBoardId());
        if (value.getBoardTitle() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getBoardTitle());
        }
        stmt.bindLong(18, value.getPaperYear());
        if (value.getQuestionUrl() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getQuestionUrl());
        }
        if (value.getMemorandumUrl() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getMemorandumUrl());
        }
        if (value.getMemorandumLocalUrl() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getMemorandumLocalUrl());
        }
        if (value.getQuestionLocalUrl() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getQuestionLocalUrl());
        }
        stmt.bindLong(23, value.getMarkAsDone());
      }
    };
    this.__insertionAdapterOfDTOSaveListing = new EntityInsertionAdapter<DTOSaveListing>(__db) {
      @Override
      public String createQuery() {
        // Two placeholders: listing_id at index 1 and core_data at index 2.
        return "INSERT OR ABORT INTO `listing_table` (`listing_id`,`core_data`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DTOSaveListing value) {
        // The id is always bound from the object, so inserting two listings with the same id goes
        // to the same key.
        stmt.bindLong(1, value.getId());
        if (value.getCoreData() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCoreData());
        }
      }
    };
    this.__insertionAdapterOfDTOCredential = new EntityInsertionAdapter<DTOCredential>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `dto_credential` (`id`,`credential`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DTOCredential value) {
        // Same layout as the listing adapter: a numeric id at index 1 and a nullable text at index
        // 2.
        stmt.bindLong(1, value.getId());
        if (value.getCredential() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCredential());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "DELETE FROM paper_table";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The single placeholder is the exam_paper_id to remove; a value matching no row deletes
        // nothing.
        String _query = "DELETE FROM paper_table where exam_paper_id =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMemorandum = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The SET value comes before the WHERE value in the SQL, so the url is placeholder 1 and
        // the id is placeholder 2, the reverse of the method's parameter order.
        String _query = "UPDATE paper_table SET memorandum_local_url=? where exam_paper_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateQuestionPaper = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "UPDATE paper_table SET question_local_url=? where exam_paper_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCoreListing = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "update listing_table SET core_data=? where listing_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCredential = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The SQL text here uses upper case, unlike the interface's query, but both run the same
        // statement.
        String _query = "UPDATE dto_credential SET credential=? where id=?";
        return _query;
      }
    };
  }

  @Override
  public void insert(DTOPaper paper) {
    // Room throws here if the call is made inside a suspending transaction, where a blocking write
    // on this thread could deadlock.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped and endTransaction in the
      // finally block rolls the row back.
      __insertionAdapterOfDTOPaper.insert(paper);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction must always run, or the database would stay inside an open transaction and
      // block other writers.
      __db.endTransaction();
    }
  }

  @Override
  public void insertIntoCoreListing(DTOSaveListing listing) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDTOSaveListing.insert(listing);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(DTOCredential credential) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDTOCredential.insert(credential);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction begins and released only after it
    // ends, so no other caller can rebind it in between.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The count of deleted rows is discarded; an empty table is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing after endTransaction returns the statement to the pool even when the delete
      // threw.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteById(int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    // Bind indices start at 1, matching the single placeholder in the delete SQL.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public void updateMemorandum(int id, String url) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMemorandum.acquire();
    int _argIndex = 1;
    // For example, updateMemorandum(7, "a.pdf") binds "a.pdf" at index 1 and 7 at index 2; a null
    // url stores SQL NULL in memorandum_local_url.
    if (url == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, url);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // If no paper has that id, zero rows change and the method still returns normally.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateMemorandum.release(_stmt);
    }
  }

  @Override
  public void updateQuestionPaper(int id, String url) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateQuestionPaper.acquire();
    int _argIndex = 1;
    // Same binding as updateMemorandum, but it writes question_local_url; a null url clears that
    // column.
    if (url == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, url);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateQuestionPaper.release(_stmt);
    }
  }

  @Override
  public void updateCoreListing(int id, String params) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCoreListing.acquire();
    int _argIndex = 1;
    // A null params clears core_data to SQL NULL instead of throwing.
    if (params == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, params);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCoreListing.release(_stmt);
    }
  }

  @Override
  public void updateCredential(int id, String token) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCredential.acquire();
    int _argIndex = 1;
    // The token goes to the credential column at index 1, and the id that picks the row goes to
    // index 2.
    if (token == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, token);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCredential.release(_stmt);
    }
  }

  @Override
  public List<DTOPaper> getAllPapers() {
    final String _sql = "SELECT * from paper_table";
    // The second argument is the number of placeholders, zero here; the pooled query is returned
    // through release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is read directly, with no copy and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop, so the row mapping does not
      // depend on column order in the table, and a missing column throws at once.
      final int _cursorIndexOfTabType = CursorUtil.getColumnIndexOrThrow(_cursor, "tabType");
      final int _cursorIndexOfToExpand = CursorUtil.getColumnIndexOrThrow(_cursor, "toExpand");
      final int _cursorIndexOfSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "saved");
      final int _cursorIndexOfExamPaperId = CursorUtil.getColumnIndexOrThrow(_cursor, "exam_paper_id");
      final int _cursorIndexOfExampPaperTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "examp_paper_title");
      final int _cursorIndexOfSubjectShortTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_short_title");
      final int _cursorIndexOfGradesShortTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "grades_short_title");
      final int _cursorIndexOfSubjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_id");
      final int _cursorIndexOfSubjectTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_title");
      final int _cursorIndexOfGradeId = CursorUtil.getColumnIndexOrThrow(_cursor, "grade_id");
      final int _cursorIndexOfGradesTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "grades_title");
      final int _cursorIndexOfGradeTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "grade_type_id");
      final int _cursorIndexOfGradeType = CursorUtil.getColumnIndexOrThrow(_cursor, "grade_type");
      final int _cursorIndexOfExamTimeId = CursorUtil.getColumnIndexOrThrow(_cursor, "exam_time_id");
      final int _cursorIndexOfExamTypeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "exam_type_title");
      final int _cursorIndexOfBoardId = CursorUtil.getColumnIndexOrThrow(_cursor, "board_id");
      final int _cursorIndexOfBoardTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "board_title");
      final int _cursorIndexOfPaperYear = CursorUtil.getColumnIndexOrThrow(_cursor, "paper_year");
      final int _cursorIndexOfQuestionUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "question_url");
      final int _cursorIndexOfMemorandumUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "memorandum_url");
      final int _cursorIndexOfMemorandumLocalUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "memorandum_local_url");
      final int _cursorIndexOfQuestionLocalUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "question_local_url");
      final int _cursorIndexOfMarkAsDone = CursorUtil.getColumnIndexOrThrow(_cursor, "mark_as_done");
      // The list is sized from the row count, and a table with no rows yields an empty list, never
      // null.
      final List<DTOPaper> _result = new ArrayList<DTOPaper>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DTOPaper _item;
        _item = new DTOPaper();
        _item.setTabType(_cursor.getInt(_cursorIndexOfTabType));
        _item.setToExpand(_cursor.getInt(_cursorIndexOfToExpand));
        _item.setSaved(_cursor.getInt(_cursorIndexOfSaved));
        _item.setExamPaperId(_cursor.getInt(_cursorIndexOfExamPaperId));
        // Text columns are read with getString, so a NULL stored by the bind method's null branch
        // comes back as a null field.
        _item.setExampPaperTitle(_cursor.getString(_cursorIndexOfExampPaperTitle));
        _item.setSubjectShortTitle(_cursor.getString(_cursorIndexOfSubjectShortTitle));
        _item.setGradesShortTitle(_cursor.getString(_cursorIndexOfGradesShortTitle));
        _item.setSubjectId(_cursor.getInt(_cursorIndexOfSubjectId));
        _item.setSubjectTitle(_cursor.getString(_cursorIndexOfSubjectTitle));
        _item.setGradeId(_cursor.getInt(_cursorIndexOfGradeId));
        _item.setGradesTitle(_cursor.getString(_cursorIndexOfGradesTitle));
        _item.setGradeTypeId(_cursor.getInt(_cursorIndexOfGradeTypeId));
        _item.setGradeType(_cursor.getString(_cursorIndexOfGradeType));
        _item.setExamTimeId(_cursor.getInt(_cursorIndexOfExamTimeId));
        _item.setExamTypeTitle(_cursor.getString(_cursorIndexOfExamTypeTitle));
        _item.setBoardId(_cursor.getInt(_cursorIndexOfBoardId));
        _item.setBoardTitle(_cursor.getString(_cursorIndexOfBoardTitle));
        _item.setPaperYear(_cursor.getInt(_cursorIndexOfPaperYear));
        _item.setQuestionUrl(_cursor.getString(_cursorIndexOfQuestionUrl));
        _item.setMemorandumUrl(_cursor.getString(_cursorIndexOfMemorandumUrl));
        _item.setMemorandumLocalUrl(_cursor.getString(_cursorIndexOfMemorandumLocalUrl));
        _item.setQuestionLocalUrl(_cursor.getString(_cursorIndexOfQuestionLocalUrl));
        _item.setMarkAsDone(_cursor.getInt(_cursorIndexOfMarkAsDone));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before its query is released, whether mapping finished or threw.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DTOSaveListing> getFromSaveCoreList() {
    // The constant id 1 is written into the SQL text, so the query has no arguments to bind.
    final String _sql = "SELECT * from listing_table where listing_id=1 limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "listing_id");
      final int _cursorIndexOfCoreData = CursorUtil.getColumnIndexOrThrow(_cursor, "core_data");
      final List<DTOSaveListing> _result = new ArrayList<DTOSaveListing>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DTOSaveListing _item;
        _item = new DTOSaveListing();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setCoreData(_cursor.getString(_cursorIndexOfCoreData));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DTOSaveListing> getSubjectLisiting(int id) {
    final String _sql = "SELECT * FROM listing_table WHERE listing_id = ? LIMIT 1";
    // One placeholder is declared here and filled at index 1 with the requested listing id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "listing_id");
      final int _cursorIndexOfCoreData = CursorUtil.getColumnIndexOrThrow(_cursor, "core_data");
      // LIMIT 1 caps the result, so the list has size 0 when the id is absent and size 1
      // otherwise.
      final List<DTOSaveListing> _result = new ArrayList<DTOSaveListing>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DTOSaveListing _item;
        _item = new DTOSaveListing();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setCoreData(_cursor.getString(_cursorIndexOfCoreData));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DTOCredential> getAllCredential() {
    final String _sql = "SELECT * from dto_credential";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCredential = CursorUtil.getColumnIndexOrThrow(_cursor, "credential");
      // Every row in dto_credential is returned, each mapped to a DTOCredential with its id and
      // nullable credential text.
      final List<DTOCredential> _result = new ArrayList<DTOCredential>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DTOCredential _item;
        _item = new DTOCredential();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setCredential(_cursor.getString(_cursorIndexOfCredential));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
