/*
 * Inflates the trending-subscription row through DataBindingUtil with a null parent and binds a
 * DTOSubscription to it, then checks that the name, short bio and verified badge follow the model.
 */
package com.mibetra.dontfail.databinding;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.test.core.app.ApplicationProvider;

import com.mibetra.dontfail.R;
import com.mibetra.dontfail.models.DTOSubscription;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A data-bound layout inflates through DataBindingUtil and shows the bound model's values. */
@RunWith(RobolectricTestRunner.class)
public class DataBoundLayoutTest {
    @Test
    public void subscriptionRowShowsTheBoundTutor() {
        ItemTrendingSubsriptionBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(ApplicationProvider.getApplicationContext()),
                R.layout.item_trending_subsription, null, false);
        DTOSubscription tutor = new DTOSubscription();
        tutor.setUserName("Thandi Maseko");
        tutor.setShortBio("Maths and science");
        // An is-verified value of 0 is what the last assertion expects to turn the verified image
        // into View.GONE.
        tutor.setIsVarified(0);
        binding.setSubscription(tutor);
        // Bindings are applied lazily, so without executePendingBindings the text views would
        // still hold their layout defaults when the assertions run.
        binding.executePendingBindings();

        assertEquals("Thandi Maseko", binding.tvSubsriptionName.getText().toString());
        assertEquals("Maths and science", binding.tvSubcriptionProfileDetail.getText().toString());
        assertEquals(View.GONE, binding.imgVerified.getVisibility());
    }
}
