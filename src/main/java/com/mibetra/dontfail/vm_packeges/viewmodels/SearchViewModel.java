/*
 * Holds a SearchRepository created with the view model and two LiveData fields, one for
 * question-with-answer lists and one for a search object; the constructor only passes the
 * Application to AndroidViewModel and assigns neither field.
 */
package com.mibetra.dontfail.vm_packeges.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.mibetra.dontfail.models.DTOQuestionWithAnswer;
import com.mibetra.dontfail.models.DTOSearch;
import com.mibetra.dontfail.vm_packeges.SearchRepository;

import java.util.ArrayList;

public class SearchViewModel extends AndroidViewModel {


    MutableLiveData<ArrayList<DTOQuestionWithAnswer>> liveData;
    MutableLiveData<DTOSearch> liveDataSearch;

    private SearchRepository searchRepository = new SearchRepository();


    public SearchViewModel(@NonNull Application application) {
        super(application);



    }



}
