package com.mibetra.dontfail.vm_packeges.viewmodels.resources_vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.mibetra.dontfail.models.DTOAllSubject;
import com.mibetra.dontfail.vm_packeges.resources_repo.ResourcesAllSubjecRepo;

import java.util.ArrayList;

public class ResourcesAllSubjectVM extends AndroidViewModel {


    MutableLiveData<ArrayList<DTOAllSubject>> liveDataSearch;

    LiveData<String> saveResponseLive;

    private ResourcesAllSubjecRepo searchRepository = new ResourcesAllSubjecRepo();


    public ResourcesAllSubjectVM(@NonNull Application application) {
        super(application);

    }


    public MutableLiveData<ArrayList<DTOAllSubject>> getAllSubjectData() {
        // Each call starts a new request and returns the repository's object, which receives
        // null when a request fails.
        liveDataSearch = searchRepository.getMutableLiveData();

        return liveDataSearch;
    }


    /**
     * The caller must observe the returned object. Its value arrives after the request: the
     * server string on success, null on a failure.
     */
    public MutableLiveData<String> addDeleteSubjectFromResources(DTOAllSubject subject)
    {
         return searchRepository.addDeleteSubjectFromResources(subject);
    }


}
