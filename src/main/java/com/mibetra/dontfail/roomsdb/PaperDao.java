/*
 * Declares the Room queries for three tables: exam paper rows keyed by exam_paper_id, listing rows
 * that hold one core_data text per listing_id, and credential rows that hold one text per id.
 * Inserts add whole entity objects. Updates and deletes match a single id and touch one column or
 * row. Reads return lists rather than single objects.
 */
package com.mibetra.dontfail.roomsdb;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.mibetra.dontfail.models.DTOCredential;
import com.mibetra.dontfail.models.DTOSaveListing;
import com.mibetra.dontfail.models.resources_model.DTOPaper;

import java.util.List;

@Dao
public interface PaperDao {

    @Insert
    void insertIntoCoreListing(DTOSaveListing listing);

    /**
     * Binds params to core_data and id to listing_id; if no row has that id, nothing changes and
     * no error is raised.
     */
    @Query("update listing_table SET core_data=:params where listing_id=:id")
    void updateCoreListing(int id, String params);

    @Insert
    void insert(DTOCredential credential);

    @Insert
    void insert(DTOPaper paper);

    @Query("update dto_credential SET credential=:token where id=:id")
    void updateCredential(int id, String token);

    @Query("DELETE FROM paper_table")
    void deleteAll();

    @Query("DELETE FROM paper_table where exam_paper_id =:id")
    void deleteById(int id);

    @Query("UPDATE paper_table SET memorandum_local_url=:url where exam_paper_id=:id")
    void updateMemorandum(int id, String url);

    @Query("UPDATE paper_table SET question_local_url=:url where exam_paper_id=:id")
    void updateQuestionPaper(int id, String url);

    @Query("SELECT * from paper_table")
    List<DTOPaper> getAllPapers();

    /**
     * The id is fixed at 1 in the SQL, so the list holds either no element or one.
     */
    @Query("SELECT * from listing_table where listing_id=1 limit 1")
    List<DTOSaveListing> getFromSaveCoreList();

    @Query("SELECT * FROM listing_table WHERE listing_id = :id LIMIT 1")
    List<DTOSaveListing> getSubjectLisiting(int id);

    @Query("SELECT * from dto_credential")
    List<DTOCredential> getAllCredential();
}
