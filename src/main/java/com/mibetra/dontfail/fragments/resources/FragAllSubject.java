/*
 * Shows the full subject list from the server in a swipe-to-refresh RecyclerView and lets the user
 * add a subject to their own list or remove it. getAllSubjectData fills both the adapter and
 * listAllsubject. It runs on first view, on swipe refresh, and when a sticky refresh event keyed
 * for this screen arrives on the EventBus, which the fragment joins only between onStart and
 * onStop. onClickToRemove sends the add-or-delete request, posts a sticky refresh event for the My
 * Subject screen on success, and separately edits the subject list cached in SessionManager.
 */
package com.mibetra.dontfail.fragments.resources;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.mibetra.dontfail.R;
import com.mibetra.dontfail.adapters.generic_adapter.click_events.OnSingleItemClick;
import com.mibetra.dontfail.adapters.resource_tab_adapter.AllSubjectAdapter;
import com.mibetra.dontfail.api.APIResponse;
import com.mibetra.dontfail.api.APIResultListener;
import com.mibetra.dontfail.api.RestClient;
import com.mibetra.dontfail.databinding.FragmentResouceAllsubjectBinding;
import com.mibetra.dontfail.event.MessageEvent;
import com.mibetra.dontfail.models.DTOAllSubject;
import com.mibetra.dontfail.models.checkboxs.DTOCheckBox;
import com.mibetra.dontfail.models.sigin.DTOSigninResponse;
import com.mibetra.dontfail.utils.App;
import com.mibetra.dontfail.utils.ConstAndStuff;
import com.mibetra.dontfail.utils.SessionManager;
import com.mibetra.dontfail.vm_packeges.viewmodels.resources_vm.ResourcesAllSubjectVM;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FragAllSubject extends Fragment implements OnSingleItemClick {
    private FragmentResouceAllsubjectBinding binding;
    private AllSubjectAdapter adapter;
    private RecyclerView rvAllsubject;
    /**
     * Local mirror of the adapter's rows, cleared and refilled together with it on every load.
     */
    private ArrayList<DTOAllSubject> listAllsubject = new ArrayList<>();
    private ResourcesAllSubjectVM resourcesAllSubjectVM;


    public static FragAllSubject newInstance() {
        return new FragAllSubject();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_resouce_allsubject, container, false);
        adapter = new AllSubjectAdapter(getContext());
        rvAllsubject = binding.rvAllResources;
        // create on the factory builds a new instance each time onCreateView runs, not one kept by
        // a ViewModelStore.
        resourcesAllSubjectVM = ViewModelProvider.AndroidViewModelFactory.getInstance(App.getInstance())
                .create(ResourcesAllSubjectVM.class);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter.setListener(this);
        rvAllsubject.setAdapter(adapter);
        rvAllsubject.setLayoutManager(new LinearLayoutManager(getActivity()));
        //on swipe refersh
        binding.srfLMySubject.setColorSchemeResources(R.color.colorAccent);
        // Refresh empties both lists and reloads; the spinner is hidden after a fixed 2000 ms
        // whether or not the response has arrived.
        binding.srfLMySubject.setOnRefreshListener(() -> {
            adapter.clear();
            listAllsubject.clear();
            getAllSubjectData();
            new Handler().postDelayed(() -> binding.srfLMySubject.setRefreshing(false), 2000);
        });

        //call api to get list
        getAllSubjectData();
    }

    /**
     * api call to load the list of all subjects
     */
    private void getAllSubjectData() {
        RestClient.getAllSubjectList((response, error) -> {
            // Only responseCode 1 counts as success; any other code leaves the views as they are,
            // and the no-content view appears only when there is an error and no response.
            if (response != null && error == null) {
                if (response.getResponseCode() == 1) {
                    binding.imgLoading.setVisibility(View.GONE);
                    binding.vNoContent.setVisibility(View.GONE);

                    // Both lists are cleared before filling, so overlapping loads, such as a swipe
                    // refresh and a refresh event, each replace the rows instead of appending
                    // duplicates.
                    if (listAllsubject.size() > 0) {
                        listAllsubject.clear();

                    }
                    adapter.clear();
                    listAllsubject.addAll(response.getData());
                    adapter.setItems(response.getData());

                }
            } else if (response == null && error != null) {
                binding.vNoContent.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onItemClicked(Object item) {
    }

    @Override
    public void onClickToRemove(Object item) {
        DTOAllSubject subject = (DTOAllSubject) item;
        // The server call and its sticky event run asynchronously; the local edit below runs at
        // once without waiting for the result.
        RestClient.addDeleteSubjectFromResources(subject, new APIResultListener<APIResponse<String>>() {
            @Override
            public void onAPIResult(APIResponse<String> response, String error) {
                if (response != null && error == null && response.getResponseCode() == 1) {
                    EventBus.getDefault().postSticky(new MessageEvent<>(ConstAndStuff.POST_EVENT_TO_REFRESH_MY_SUBJECT, "1"));

                }
            }
        });

        SessionManager sessionManager = new SessionManager(getActivity());
        String subjectResponse = sessionManager.getSubjectListing();
        // Reads the cached sign-in JSON; the subject list inside it is edited and written back as
        // the new local copy.
        DTOSigninResponse signinResponse = new Gson().fromJson(subjectResponse, DTOSigninResponse.class);
        ArrayList<DTOCheckBox> studentSubjectList = signinResponse.getStdentSubjectList();
        int pos = -1;
        SessionManager session = new SessionManager(getContext());
        // Matches by name against the trimmed subject name; with duplicate names the last match
        // wins, since the loop does not break.
        for (int i = 0; i < studentSubjectList.size(); i++) {
            if (studentSubjectList.get(i).getName().equals(subject.getSubjectName().trim())) {
                pos = i;
            }
        }

        // A getIsSaved of 1 takes the remove branch; any other value appends a new entry with the
        // subject's name and id.
        if (subject.getIsSaved() == 1) {
            // With no match nothing is removed and the cached copy is not rewritten.
            if (pos > -1) {
                studentSubjectList.remove(pos);
                //save in local
                String signinString = new Gson().toJson(signinResponse);
                session.setSubjectData(signinString);
            }
        } else {
            DTOCheckBox checkBoxItem = new DTOCheckBox();
            checkBoxItem.setName(subject.getSubjectName());
            checkBoxItem.setId(subject.getSubjectId());
            studentSubjectList.add(checkBoxItem);
            signinResponse.setStdentSubjectList(studentSubjectList);
            //save in local
            String signinString = new Gson().toJson(signinResponse);
            session.setSubjectData(signinString);

        }

    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering delivers any pending sticky events to getEvent at once, so a refresh posted
        // while this screen was stopped is handled when it starts again.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getEvent(MessageEvent messageEvent) {

        // Other keys are ignored here and their sticky events are left in place.
        if (messageEvent.getKey().equals(ConstAndStuff.POST_EVENT_TO_REFRESH_ALL_SUBJECT)) {
            adapter.clear();
            listAllsubject.clear();
            getAllSubjectData();

            // Only this screen's own sticky event is removed after handling, so it is not
            // delivered again; events meant for other screens stay for them.
            EventBus.getDefault().removeStickyEvent(messageEvent);
        }
    }
}
