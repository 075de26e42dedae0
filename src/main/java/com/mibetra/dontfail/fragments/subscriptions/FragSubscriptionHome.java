/*
 * Builds the subscriptions home screen, a tab bar joined to a view pager with a search icon above
 * it. onCreateView inflates the layout and registers one page, FragYourSubsriptions, with a
 * TabsAdapter. It then attaches the adapter to the pager and links the tabs to it. Tapping the
 * search icon swaps the whole activity container for FragSearch. The filter icon in the layout is
 * hidden.
 */
package com.mibetra.dontfail.fragments.subscriptions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.mibetra.dontfail.R;
import com.mibetra.dontfail.fragments.viewpostsandsearchs.FragSearch;
import com.mibetra.dontfail.helpers.TabsAdapter;

public class FragSubscriptionHome extends Fragment implements View.OnClickListener {

    private String mParam1;
    private String mParam2;

    TabLayout tabLayout;
    ViewPager viewPagerAnswer;
    private ImageView imgSearch;

    public FragSubscriptionHome() {

    }

    public static FragSubscriptionHome newInstance(String param1, String param2) {
        FragSubscriptionHome fragment = new FragSubscriptionHome();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view= inflater.inflate(R.layout.fragment_subscribtion_home, container, false);
        tabLayout = view.findViewById(R.id.tab_layout);
        viewPagerAnswer = view.findViewById(R.id.vp_answer);
        imgSearch=view.findViewById(R.id.img_search);
        imgSearch.setOnClickListener(this);
        // The child fragment manager makes the pager's page fragments children of this fragment
        // rather than the activity, so they are saved and destroyed with it.
        TabsAdapter adapter = new TabsAdapter(getChildFragmentManager());
        tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.colorPrimary));
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        // Only one page is registered here, so the pager holds just the subscriptions list.
        adapter.addFrag(FragYourSubsriptions.newInstance("",""), "Subscriptions");
        viewPagerAnswer.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPagerAnswer);
        // This listener is set after setupWithViewPager; selecting a tab moves the pager to the
        // tab's index.
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPagerAnswer.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // The filter icon is hidden here; only the search icon gets a click handler.
        view.findViewById(R.id.img_filter).setVisibility(View.GONE);
        return view;
    }
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_search) {
            // The search screen replaces the activity's container and goes on the back stack, so
            // Back returns to this tab screen.
            getActivity().getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, FragSearch.newInstance(new Bundle()))
                    .addToBackStack(null).commit();
        }
    }
}
