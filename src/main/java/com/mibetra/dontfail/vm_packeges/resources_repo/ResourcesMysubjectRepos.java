/*
 * Requests a subject list from the server and pushes it into a LiveData the caller supplies, and
 * sends add or delete requests for a subject, publishing the reply through a LiveData this
 * repository owns. Both calls return before the request finishes; values arrive later through
 * setValue in the callbacks. Response code 1 counts as success; other codes and errors publish
 * null.
 */
package com.mibetra.dontfail.vm_packeges.resources_repo;

import androidx.lifecycle.MutableLiveData;

import com.mibetra.dontfail.api.APIResponse;
import com.mibetra.dontfail.api.APIResultListener;
import com.mibetra.dontfail.api.RestClient;
import com.mibetra.dontfail.models.DTOAllSubject;

import java.util.ArrayList;

public class ResourcesMysubjectRepos {

    private static final String TAG = "EmployeeRepository";

    private ArrayList<DTOAllSubject> searches;

    /**
     * Created once and returned by every addDeleteSubjectFromResources call, so observers of an
     * earlier call also see later replies.
     */
    private MutableLiveData<String> saveResopnse=new MutableLiveData<>();

    private String stringResponse;

    public ResourcesMysubjectRepos()
    {

        if (searches == null) {
            searches = new ArrayList<>();
        }

    }


    /**
     * Returns nothing: the caller passes its own LiveData and observes that for the result.
     */
    public void getMutableLiveData(MutableLiveData<ArrayList<DTOAllSubject>> item)

    {



        RestClient.getMySubjectList(new APIResultListener<APIResponse<ArrayList<DTOAllSubject>>>() {
            @Override
            public void onAPIResult(APIResponse<ArrayList<DTOAllSubject>> result, String error) {

                if (result != null && error == null) {
                    if (result.getResponseCode() == 1) {

                        // The server list replaces searches and is the value sent to item.
                        searches = result.getData();
                        item.setValue(searches);


                    } else {

                        item.setValue(null);
                    }
                } else if (result == null && error != null) {
                    item.setValue(null);
                }

            }
        });


    }





    /**
     * This returns immediately. The server string arrives later for response code 1, and null on
     * a failure.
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
        // The same object each time; its value is not cleared before a new request, so it may
        // still hold the previous reply.
        return saveResopnse;
    }

}
