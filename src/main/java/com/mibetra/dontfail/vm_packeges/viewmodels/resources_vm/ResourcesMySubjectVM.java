/*
 * Keeps one subject-list LiveData for the life of the view model and returns that same object from
 * getLiveDataSearch, so screens that observe it keep it across configuration changes. The
 * repository is created together with the view model.
 */
package com.mibetra.dontfail.vm_packeges.viewmodels.resources_vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.mibetra.dontfail.models.DTOAllSubject;
import com.mibetra.dontfail.vm_packeges.resources_repo.ResourcesMysubjectRepos;

import java.util.ArrayList;

public class ResourcesMySubjectVM extends AndroidViewModel {

    private MutableLiveData<ArrayList<DTOAllSubject>> liveDataSearch=new MutableLiveData<>();

    private ResourcesMysubjectRepos searchRepository = new ResourcesMysubjectRepos();


    public ResourcesMySubjectVM(@NonNull Application application) {
        super(application);


    }

    public MutableLiveData<ArrayList<DTOAllSubject>> getLiveDataSearch() {
        return liveDataSearch;
    }
}
