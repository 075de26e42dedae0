/*
 * Lists the user's tutor subscriptions with pull-to-refresh. Each row offers two actions, asking
 * the tutor a paid question or opening the tutor's profile. getSubcriptionsList fetches the list
 * on view creation and again on each refresh. It hides the loading image, then either fills the
 * adapter or shows the no-content view. The click callbacks turn the clicked DTOSubscription into
 * arguments for FragNewQuestion or FragTutorProfileOthers and replace the activity's container.
 */
package com.mibetra.dontfail.fragments.subscriptions;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mibetra.dontfail.R;
import com.mibetra.dontfail.adapters.generic_adapter.click_events.OnSubsriptionClick;
import com.mibetra.dontfail.adapters.subsription_tab_adapter.SubsriptionAdapter;
import com.mibetra.dontfail.api.APIResponse;
import com.mibetra.dontfail.api.APIResultListener;
import com.mibetra.dontfail.api.RestClient;
import com.mibetra.dontfail.databinding.FragmentYourSubsriptionsBinding;
import com.mibetra.dontfail.fragments.asknewquestions.FragNewQuestion;
import com.mibetra.dontfail.models.DTOAnswererDetail;
import com.mibetra.dontfail.models.DTONewQType;
import com.mibetra.dontfail.models.DTOSubscription;
import com.mibetra.dontfail.models.checkboxs.DTOCheckBox;
import com.mibetra.dontfail.utils.ConstAndStuff;

import java.util.ArrayList;

/**
 * your subscriptions fragment
 */
public class FragYourSubsriptions extends Fragment implements OnSubsriptionClick {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    @BindView(R.id.rv_base)
    RecyclerView rvSubscription;
    SubsriptionAdapter adapter;
    FragmentYourSubsriptionsBinding binding;

    private String mParam1;
    private String mParam2;
    /**
     * Holds the last loaded subscriptions and is handed to the adapter through setItems.
     */
    private ArrayList<DTOSubscription> subsriptonlist = new ArrayList<>();
    public FragYourSubsriptions() {
        // Required empty public constructor
    }

    public static FragYourSubsriptions newInstance(String param1, String param2) {
        FragYourSubsriptions fragment = new FragYourSubsriptions();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_your_subsriptions, container, false);
        // ButterKnife binds rvSubscription from the same root that the data binding inflated.
        ButterKnife.bind(this, binding.getRoot());
        adapter=new SubsriptionAdapter(getContext());
        adapter.setListener(this);
        rvSubscription.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvSubscription.setNestedScrollingEnabled(false);
        // The adapter is not attached here; getSubcriptionsList attaches it once a non-empty list
        // arrives.
        getSubcriptionsList();
        binding.srfLMySubject.setColorScheme(R.color.colorAccent);
        binding.srfLMySubject.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getSubcriptionsList();
                // The refresh spinner is hidden after a fixed 2000 ms, however long the request
                // takes.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.srfLMySubject.setRefreshing(false);
                    }
                }, 2000);
            }
        });
        return binding.getRoot();
    }

    /**
     * getting subcriptions list from server
     */
    private void getSubcriptionsList() {

        RestClient.getSubscriptionsList(new APIResultListener<APIResponse<ArrayList<DTOSubscription>>>() {
            @Override
            public void onAPIResult(APIResponse<ArrayList<DTOSubscription>> response, String errorMessage) {
                // The loading image is hidden on every reply. An error or a non-1 code leaves the
                // list and the adapter unchanged.
                binding.imgLoading.setVisibility(View.GONE);
                if (response != null && errorMessage == null) {
                    if (response.getResponseCode() == 1) {
                        subsriptonlist.addAll(response.getData());
                        if (subsriptonlist.size() > 0) {
                            binding.vNoContent.setVisibility(View.GONE);
                            // Clearing and re-adding leaves the list equal to this response. For
                            // example, 3 held plus 4 returned gives 7, then exactly 4 after the
                            // clear.
                            subsriptonlist.clear();
                            subsriptonlist.addAll(response.getData());
                            adapter.setItems(subsriptonlist);
                            // The adapter is set again on each load, so the recycler rebinds to
                            // the refreshed items.
                            rvSubscription.setAdapter(adapter);

                        } else {
                            binding.vNoContent.setVisibility(View.VISIBLE);
                        }

                    }
                }

            }
        });

    }

    @Override
    public void onAskedQuestionClicked(Object item) {
        DTOSubscription subscription = (DTOSubscription) item;
        // The subjects arrive as one comma-separated string. "Math,Physics" yields two entries,
        // and the parts are not trimmed, so "Math, Physics" gives " Physics".
        String[] subjects = subscription.getTutorSubjects().split(",");
        ArrayList<DTOCheckBox> subject = new ArrayList<DTOCheckBox>();
        for (String value : subjects) {
            // Each subject gets -1 as its id; only the name comes from the subscription.
            subject.add(new DTOCheckBox(-1, value));
        }
        Bundle bundle = new Bundle();
        // This uses the same request shape as the ask button on the tutor profile, type code 3 and
        // the tutor id, with subjects built from the split string.
        DTONewQType new_ask_question = new DTONewQType("New Paid Question", 3, subscription.getTutorId(), subject);
        bundle.putSerializable(ConstAndStuff.QUESTION_TYPE_OBJECT, new_ask_question);
        FragNewQuestion frag =  FragNewQuestion.newInstance(bundle);
        // The form replaces the activity's container with a back-stack entry, so Back returns to
        // the subscriptions list.
        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.container, frag)
                .addToBackStack(null).commit();
    }

    @Override
    public void onViewProfileClicked(Object item) {
        DTOSubscription subscription = (DTOSubscription) item;

        DTOAnswererDetail profileObject = new DTOAnswererDetail();
        // Only the id is set, and the id is the only field FragTutorProfileOthers reads from this
        // object.
        profileObject.setId(subscription.getTutorId());
        Bundle bundle = new Bundle();
        bundle.putSerializable(ConstAndStuff.QUESTIONER_DETAIL, profileObject);
        FragTutorProfileOthers fragment = FragTutorProfileOthers.newInstance(bundle);
        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment)
                .addToBackStack(null).commit();
    }


}
