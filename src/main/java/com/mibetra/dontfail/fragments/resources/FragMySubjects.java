/*
 * Fills the Subjects tab through MySubjectAdapter. When fixedList is true it loads the server's
 * full subject list; otherwise it loads the user's own subjects. A tap reported by the adapter
 * opens FragSubjectPicker, preloaded with the last fetched own subjects. Each toggle in the picker
 * rewrites the subject list kept in SessionManager and sends the change to the server. The list is
 * fetched again when the picker is destroyed, on view creation, on swipe-to-refresh, and when a
 * sticky MessageEvent with POST_EVENT_TO_REFRESH_MY_SUBJECT is received while the fragment is
 * started.
 */
package com.mibetra.dontfail.fragments.resources;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.mibetra.dontfail.R;
import com.mibetra.dontfail.adapters.resource_tab_adapter.MySubjectAdapter;
import com.mibetra.dontfail.api.RestClient;
import com.mibetra.dontfail.databinding.FragmentMySubjectsBinding;
import com.mibetra.dontfail.event.MessageEvent;
import com.mibetra.dontfail.models.DTOAllSubject;
import com.mibetra.dontfail.models.checkboxs.DTOCheckBox;
import com.mibetra.dontfail.models.sigin.DTOSigninResponse;
import com.mibetra.dontfail.utils.Config;
import com.mibetra.dontfail.utils.ConstAndStuff;
import com.mibetra.dontfail.utils.CustomDialogSorry;
import com.mibetra.dontfail.utils.SessionManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FragMySubjects extends Fragment {
    private RecyclerView rvMysubject;
    private MySubjectAdapter adapter;
    private FragmentMySubjectsBinding binding;
    private Config config;
    /**
     * Read from the arguments in onCreate. It picks the endpoint in getMySubject and is passed to
     * the adapter.
     */
    private boolean fixedList;
    /* Last fetched list of the user's subjects, handed to the subject picker as the selection. */
    private ArrayList<DTOAllSubject> mySubjects;

    public static FragMySubjects newInstance(boolean fixedList) {
        FragMySubjects fragment = new FragMySubjects();
        Bundle bundle = new Bundle();
        bundle.putBoolean("fixed_subject_list", fixedList);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null)
            fixedList = getArguments().getBoolean("fixed_subject_list");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_subjects, container, false);
        ButterKnife.bind(this, binding.getRoot());
        // The adapter is built with fixedList, so onCreate must already have read the arguments.
        adapter = new MySubjectAdapter(fixedList);
        rvMysubject = binding.rvMySubjects;
        config = new Config(getContext());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Requested before the adapter is attached; the results arrive later through the callback
        // and go to the adapter.
        getMySubject();
        adapter.setListener(o -> {
            this.openSubjectEditor();
        });
        rvMysubject.setAdapter(adapter);
        rvMysubject.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvMysubject.setItemViewCacheSize(20);
        binding.srfLMySubject.setColorSchemeResources(R.color.colorAccent);
        binding.srfLMySubject.setOnRefreshListener(() -> {
            this.getMySubject();
            new Handler().postDelayed(() -> binding.srfLMySubject.setRefreshing(false), 2000);
        });
    }

    private void openSubjectEditor() {
        SessionManager sessionManager = new SessionManager(getContext());
        // mySubjects is only assigned in the own-subjects mode. While it is null, the picker
        // receives null and starts with an empty selection.
        FragSubjectPicker fragBottomSubjectEdit = FragSubjectPicker.newInstance(mySubjects);
        // Multi select
        fragBottomSubjectEdit.setMulti(true);
        // Runs once for each subject toggled in the picker. If dt.getIsSaved() is 1 the subject is
        // added to the stored list; any other value removes it.
        fragBottomSubjectEdit.setSubjectEditListener(dt -> {
            DTOCheckBox dmodel = new DTOCheckBox();
            dmodel.setSelected(false);
            dmodel.setName(dt.getSubjectName());
            dmodel.setId(dt.getSubjectId());
            // retrieve student info from sessionManager
            String userData = sessionManager.getSubjectListing();
            // The stored session JSON is parsed, edited and written back on every toggle, so
            // successive toggles build on each other.
            DTOSigninResponse res = new Gson().fromJson(userData, DTOSigninResponse.class);
            ArrayList<DTOCheckBox> temp = res.getStdentSubjectList();
            if (dt.getIsSaved() == 1) {
                temp.add(dmodel);
            } else
                temp.remove(dmodel);
            res.setStdentSubjectList(temp);
            sessionManager.setSubjectData(new Gson().toJson(res));
            // add or delete subject from database
            RestClient.addDeleteSubjectFromResources(dt, (s, err) -> {
                if (s != null && err == null) {
                    if (s.getResponseCode() == 1) {
                        // success
                    } else {
                        // there is problems
                        Log.e("KHB-FragEditSubjects", "Nope! " + err);
                    }
                }
            });
        });
        // The picker calls this from its onDestroy, so the list reloads once the sheet goes away.
        fragBottomSubjectEdit.setShouldRefreshSubjectsListener(this::getMySubject);

        if (getActivity() != null) {
            fragBottomSubjectEdit.show(getActivity().getSupportFragmentManager(), "SubjectPickerSheet");
        } else {
            Log.e("DF-FragAnswerChild", "Enormous error!");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void dialogeStudentCancelTheQuestion() {
        CustomDialogSorry dialog = new CustomDialogSorry(getContext());
        dialog.setBtnDismissText("");
        dialog.setBtnRetryText("Ok");
        dialog.setDiscriptionText("At least 1 subject has to be selected.");
        dialog.showDialog(v -> dialog.dismissDialog(), v -> dialog.dismissDialog());
    }

    private void getMySubject() {
        // Shows loading animation on the list (refer adapter)
        adapter.setLoading(true);
        if (config.isNetworkAvailable()) {
            if (fixedList)
                RestClient.getAllSubjectList((res, er) -> {
                    if (res != null && er == null && res.getResponseCode() == 1)
                        adapter.setSubjectList(res.getData());
                });
            else
                RestClient.getMySubjectList((res, er) -> {
                    if (res != null && er == null && res.getResponseCode() == 1) {
                        ArrayList<DTOAllSubject> data = res.getData();
                        // Sorts ascending by isSaved, so subjects with 0 come before those with 1.
                        Collections.sort(data, (o1, o2) -> o1.getIsSaved() - o2.getIsSaved());

                        // Always set list sorted
                        adapter.setSubjectList(data);
                        // Kept for openSubjectEditor. Every entry is marked saved just below,
                        // before it can reach the picker.
                        mySubjects = data;
                        // Mark every subject of the user as saved
                        for (DTOAllSubject d : data)
                            d.setIsSaved(1);
                    }
                });
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered from onStart to onStop, so a sticky event posted while the fragment is
        // stopped is delivered on the next start.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getEvent(MessageEvent s) throws IOException {
        Log.e("http", "-> my event called");
        // Only the refresh key triggers a reload.
        if (s.getKey().equals(ConstAndStuff.POST_EVENT_TO_REFRESH_MY_SUBJECT)) {
            getMySubject();
            // Only this screen's own sticky event is removed; one meant for another subscriber
            // stays for it.
            EventBus.getDefault().removeStickyEvent(s);
        }
    }
}
