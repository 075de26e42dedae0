/*
 * Pages through a fixed five-page tour with one FragTourItem per position. It keeps the first page
 * so beginTour can start it; every other position gets a new fragment each time it is requested.
 */
package com.mibetra.dontfail.adapters.tour;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.mibetra.dontfail.fragments.tour.FragTourItem;

public class TourSlideAdapter extends FragmentStatePagerAdapter {

    public TourSlideAdapter(FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    private FragTourItem firstPage;

    @Override
    public int getCount() {
        return 5;
    }

    @Override
    public Fragment getItem(int position) {
        if(position == 0){
            if(firstPage == null)
                firstPage = FragTourItem.newInstance(position);
            return firstPage;
        }
        return FragTourItem.newInstance(position);
    }

    public void beginTour(){
        // Does nothing until position 0 has been requested at least once.
        if(firstPage != null)
            firstPage.beginTour();
    }

}
