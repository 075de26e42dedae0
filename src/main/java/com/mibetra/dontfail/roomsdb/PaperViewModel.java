/*
 * ViewModel that forwards each call to a PaperRepository for papers, saved listings and
 * credentials. create(context) must be called before any other method, because mRepository stays
 * null until then. getAllPapers also keeps the returned list in mAllPapers.
 */
package com.mibetra.dontfail.roomsdb;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.mibetra.dontfail.models.DTOCredential;
import com.mibetra.dontfail.models.DTOSaveListing;
import com.mibetra.dontfail.models.resources_model.DTOPaper;

import java.util.List;

/**
 * This class allows data to be persisted through configuration changes such as screen rotations.
 */
public class PaperViewModel extends ViewModel {
    private PaperRepository mRepository;

    // Papers last loaded from the repository.
    private List<DTOPaper> mAllPapers;



    /**
     * Each call builds a new repository and replaces the one in use.
     */
    public void create(Context context) {
        mRepository = new PaperRepository(context);
    }

    public List<DTOPaper> getAllPapers() {
       // Queries the repository on every call and overwrites mAllPapers, rather than reusing an
       // earlier list.
       return mAllPapers = mRepository.getAllPapers();
    }

    public void insertIntoCoreListing(DTOSaveListing listing){
        mRepository.insertIntoCoreListing(listing);
    }

    public void updateCoreListing(int id, String url){
        mRepository.updateCoreListing(id, url);
    }


    public List<DTOSaveListing> getAllListing(){
        return  mRepository.getAllListing();
    }

    public List<DTOCredential> getAllCredential(){
        return mRepository.getAllCredential();
    }


    public void insert(DTOPaper word) {
        mRepository.insert(word);
    }

    public void insert(DTOCredential credential){
        mRepository.insert(credential);
    }

    public void updateCredential(String credential) {
        mRepository.updateCredential(credential);
    }

    public void updateQuestion( int id , String localUrl)
    {
        mRepository.updateQuestion(id, localUrl);
    }

    public void updateMemorandu( int id , String localUrl)
    {
         // Forwards to the repository's updateMemorandum with the same id and local path.
         mRepository.updateMemorandum(id, localUrl);
    }

    public void deleteById(int papeId){
        mRepository.deleteById(papeId);
    }
}
