/*
 * Keeps each page and its tab label in two parallel lists that the pager reads by position.
 * FragmentPagerAdapter calls getCount and getItem, and addFrag does not call notifyDataSetChanged.
 */
package com.mibetra.dontfail.helpers;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager adapter for tabbed screens: each page is a fragment with the title its tab shows.
 */
public class TabsAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    public TabsAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Appends to both lists together, so the first call makes position 0 and the two lists always
     * stay the same size.
     */
    public void addFrag(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The position must be below getCount(); a larger one makes the list throw
        // IndexOutOfBoundsException.
        return titles.get(position);
    }
}
