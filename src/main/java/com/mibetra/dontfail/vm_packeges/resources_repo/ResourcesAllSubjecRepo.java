package com.mibetra.dontfail.vm_packeges.resources_repo;

import androidx.lifecycle.MutableLiveData;

import com.mibetra.dontfail.api.APIResponse;
import com.mibetra.dontfail.api.APIResultListener;
import com.mibetra.dontfail.api.RestClient;
import com.mibetra.dontfail.models.DTOAllSubject;

import java.util.ArrayList;

/**
 * Holds the all-subjects list and the add/delete result as LiveData for the view model.
 */
public class ResourcesAllSubjecRepo
{
    private static final String TAG = "EmployeeRepository";


    private MutableLiveData<ArrayList<DTOAllSubject>> mutableLiveData = new MutableLiveData<>();
    private MutableLiveData<String> saveResopnse=new MutableLiveData<>();

    private String stringResponse;

    private ArrayList<DTOAllSubject> allSubjects;

    public ResourcesAllSubjecRepo()
    {

        if (allSubjects == null) {
            allSubjects = new ArrayList<>();
        }


    }


    /**
     * This returns at once, before the request finishes. The subjects arrive later through
     * setValue when there is a result, no error, and response code 1; otherwise null arrives.
     */
    public MutableLiveData<ArrayList<DTOAllSubject>> getMutableLiveData() {

        RestClient.getAllSubjectList(new APIResultListener<APIResponse<ArrayList<DTOAllSubject>>>() {
            @Override
            public void onAPIResult(APIResponse<ArrayList<DTOAllSubject>> result, String error) {


                if (result != null && error == null) {
                    if (result.getResponseCode() == 1) {

                        // The latest successful list is kept in allSubjects as well as posted to
                        // observers.
                        allSubjects = result.getData();

                        mutableLiveData.setValue(allSubjects);

                    } else {

                        // On any other response code, observers receive null, and later calls
                        // still return the same object.
                        mutableLiveData.setValue(null);
                    }
                } else if (result == null && error != null) {
                    mutableLiveData.setValue(null);
                }
            }
        });
        return mutableLiveData;
    }





    /**
     * This returns before the request completes. The returned object gets the server string on
     * response code 1, and null on a failure.
     */
    public MutableLiveData<String> addDeleteSubjectFromResources(DTOAllSubject item) {


        RestClient.addDeleteSubjectFromResources(item, new APIResultListener<APIResponse<String>>() {
            @Override
            public void onAPIResult(APIResponse<String> result, String error) {


                if (result != null && error == null) {
                    if (result.getResponseCode() == 1) {

                        stringResponse = result.getData();

                        saveResopnse.setValue(stringResponse);

                    } else {

                        // After a failure, observers receive null; later calls still return the
                        // same LiveData.
                        saveResopnse.setValue(null);
                    }
                } else if (result == null && error != null) {
                    saveResopnse.setValue(null);
                }
            }
        });
        return saveResopnse;
    }


}
