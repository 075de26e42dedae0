/*
 * Builds the saved-card list the way a screen would and checks what the rows show and report. It
 * inflates the payment-detail binding into a bare Robolectric activity. It gives rv_base a
 * vertical LinearLayoutManager and a NewCardAdapter fed two cards, then reads and taps the
 * rendered rows. A listener records the card numbers passed to onClickToRemove, so the test can
 * check that a row's delete control reports that row's own item.
 */
package com.mibetra.dontfail.adapters.newcardAdapter;

import static com.mibetra.dontfail.AppHarness.click;
import static com.mibetra.dontfail.AppHarness.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.mibetra.dontfail.R;
import com.mibetra.dontfail.adapters.generic_adapter.click_events.OnSingleItemClick;
import com.mibetra.dontfail.databinding.FragmentStudentPaymentDetailBinding;
import com.mibetra.dontfail.models.DTONewCard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * I3: a student's saved cards. No screen of the app hosts the saved-card list and no server call
 * lists a student's cards; what the code has is the list layout (FragmentStudentPaymentDetailBinding)
 * with NewCardAdapter rows. Laid out as a screen would, the rows show each number masked to its
 * last four digits and hand a tapped row or delete to the listener.
 */
@RunWith(RobolectricTestRunner.class)
public class SavedCardsTest {

    /**
     * Only the card number is set, since the test reads nothing else from the rows.
     */
    private static DTONewCard card(String number) {
        DTONewCard card = new DTONewCard();
        card.setCardNumber(number);
        return card;
    }

    @Test
    public void savedCardsAreListedMaskedAndCanBeRemoved() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        FragmentStudentPaymentDetailBinding binding = FragmentStudentPaymentDetailBinding.inflate(screen.getLayoutInflater());
        screen.setContentView(binding.getRoot());
        // Collects the numbers handed to onClickToRemove, in order, so a tap that reached the
        // wrong row or fired twice would show up as a different list.
        List<String> removed = new ArrayList<>();
        NewCardAdapter adapter = new NewCardAdapter(screen);
        adapter.setListener(new OnSingleItemClick<DTONewCard>() {
            @Override
            public void onItemClicked(DTONewCard item) {
            }

            @Override
            public void onClickToRemove(DTONewCard item) {
                removed.add(item.getCardNumber());
            }
        });
        // The cards are copied into a new ArrayList, so the adapter gets a growable list rather
        // than the fixed-size one Arrays.asList returns.
        adapter.setItems(new ArrayList<>(Arrays.asList(card("4111 1111 1111 1234"), card("5500 0000 0000 0004"))));
        binding.rvBase.setLayoutManager(new LinearLayoutManager(screen));
        binding.rvBase.setAdapter(adapter);
        // The holders looked up below are null until layout has produced both children, hence the
        // wait.
        waitFor(() -> binding.rvBase.getChildCount() == 2);

        View second = binding.rvBase.findViewHolderForAdapterPosition(1).itemView;
        // Both inputs, "4111 1111 1111 1234" and "5500 0000 0000 0004", must come out as
        // XXXX-XXXX-XXXX- followed by their last four digits, so the spaces of the input do not
        // survive masking.
        assertEquals("XXXX-XXXX-XXXX-1234", ((TextView) binding.rvBase.findViewHolderForAdapterPosition(0)
                .itemView.findViewById(R.id.tv_card_number)).getText().toString());
        assertEquals("XXXX-XXXX-XXXX-0004", ((TextView) second.findViewById(R.id.tv_card_number)).getText().toString());
        // Deleting from the second row must report only the second card, and the first row's item
        // is never passed to the listener.
        click(second.findViewById(R.id.cl_delete_card));
        assertEquals(Arrays.asList("5500 0000 0000 0004"), removed);
    }
}
