/*
 * Gives callers one object for paper, listing and credential data by taking the DAO from the
 * shared database instance and forwarding each call to it. Each method blocks until the query
 * finishes and returns what the DAO returned. Two methods narrow the DAO calls by fixing an id:
 * getAllListing reads only listing 1 and updateCredential writes only credential 1.
 */
package com.mibetra.dontfail.roomsdb;

import android.content.Context;

import com.mibetra.dontfail.models.DTOCredential;
import com.mibetra.dontfail.models.DTOSaveListing;
import com.mibetra.dontfail.models.resources_model.DTOPaper;

import java.util.List;

public class PaperRepository {

    private PaperDao mPaperDao;
    /**
     * Holds the list from the most recent getAllPapers call; it is not refreshed by inserts or
     * deletes made through this repository.
     */
    private List<DTOPaper> mAllPapers;

    public PaperRepository(Context context) {
        // Every repository shares the one database instance, so all of them see the same tables.
        mPaperDao = PaperRoomDatabase.getDbInstance(context).getPaperDao();
    }

    List<DTOPaper> getAllPapers() {
        mAllPapers = mPaperDao.getAllPapers();
        return mAllPapers;
    }

    public void insertIntoCoreListing(DTOSaveListing dtoListing) {
        mPaperDao.insertIntoCoreListing(dtoListing);
    }

    public void updateCoreListing(int id, String coreData) {
        mPaperDao.updateCoreListing(id, coreData);
    }

    /**
     * Despite the name, this returns only the row whose listing_id is 1, as a list of size 0 or 1.
     */
    public List<DTOSaveListing> getAllListing() {
        return mPaperDao.getFromSaveCoreList();
    }

    public List<DTOSaveListing> getSubjectLisiting(int id) {
        return mPaperDao.getSubjectLisiting(id);
    }

    public void insert(DTOPaper paper) {
        mPaperDao.insert(paper);
    }

    public void updateQuestion(int id, String url) {
        mPaperDao.updateQuestionPaper(id, url);
    }

    public void updateMemorandum(int id, String url) {
        mPaperDao.updateMemorandum(id, url);
    }

    public void deleteById(int id) {
        mPaperDao.deleteById(id);
    }

    public void insert(DTOCredential credential) {
        mPaperDao.insert(credential);
    }

    /**
     * The id is fixed at 1, so this changes only credential row 1 and does nothing if that row was
     * never inserted.
     */
    public void updateCredential(String token) {
        mPaperDao.updateCredential(1, token);
    }

    public List<DTOCredential> getAllCredential() {
        return mPaperDao.getAllCredential();
    }
}
