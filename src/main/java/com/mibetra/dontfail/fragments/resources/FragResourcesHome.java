/*
 * Hosts the resources screen: a ViewPager with a Subjects tab (FragMySubjects) and a Downloaded
 * tab (FragDownloadedResources), plus a search icon that swaps in FragSearch. The session's user
 * type decides whether the Subjects tab uses the fixed list. When a tab is selected, the fragment
 * TabsAdapter returns for that position is asked through reflection to run a public no-argument
 * loadFragment method, if it has one, so the tab can refresh.
 */
package com.mibetra.dontfail.fragments.resources;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.mibetra.dontfail.R;
import com.mibetra.dontfail.fragments.viewpostsandsearchs.FragSearch;
import com.mibetra.dontfail.helpers.TabsAdapter;
import com.mibetra.dontfail.utils.SessionManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class FragResourcesHome extends Fragment implements View.OnClickListener {
    private TabsAdapter tabsAdapter;
    private TabLayout tabLayout;
    private ViewPager viewPagerAnswer;
    private ImageView imgSearch;

    public FragResourcesHome() {

    }

    public static FragResourcesHome newInstance() {
        return new FragResourcesHome();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_resourcesbase, container, false);
        tabLayout = view.findViewById(R.id.tab_layout);
        viewPagerAnswer = view.findViewById(R.id.vp_answer);
        imgSearch = view.findViewById(R.id.img_search);
        imgSearch.setOnClickListener(FragResourcesHome.this);
        // The filter icon in the shared layout is hidden on this screen.
        view.findViewById(R.id.img_filter).setVisibility(View.GONE);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The child fragment manager keeps the tab fragments nested under this fragment.
        tabsAdapter = new TabsAdapter(getChildFragmentManager());
        // Only user type 2 gets the fixed subject list; unknown types get no tabs
        int type = SessionManager.getUserType(getContext());
        switch (type) {
            case 1:
                addTab(false);
                break;
            case 2:
                addTab(true);
                break;
            case 3:
                addTab(false);
                break;
        }
        // Tabs are added to the adapter by the switch above, before it is attached here.
        viewPagerAnswer.setAdapter(tabsAdapter);
        tabLayout.setupWithViewPager(viewPagerAnswer);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPagerAnswer.setCurrentItem(tab.getPosition());
                int tabPosition = tab.getPosition();
                Fragment selectedFragment = tabsAdapter.getItem(tabPosition);
                try {
                    // tab fragments may optionally expose a "loadFragment" method
                    Method loadTabData = selectedFragment.getClass().getMethod("loadFragment");
                    loadTabData.invoke(selectedFragment);
                } catch (IllegalAccessException | NoSuchMethodException ignored1) {

                } catch (InvocationTargetException ignored) {

                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    private void addTab(boolean fixedList) {
        tabsAdapter.addFrag(FragMySubjects.newInstance(fixedList), "Subjects");
        // Added in this order, so position 0 is Subjects and position 1 is Downloaded.
        tabsAdapter.addFrag(FragDownloadedResources.newInstance("", ""), "Downloaded");
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_search:
                FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                // Replaces the activity's R.id.container and adds the change to the back stack, so
                // pressing back returns to this screen.
                fragmentTransaction.replace(R.id.container, FragSearch.newInstance(new Bundle())).addToBackStack(null).commit();
                break;
        }
    }
}
