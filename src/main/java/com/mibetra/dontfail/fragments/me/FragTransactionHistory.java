/*
 * Builds the transaction history screen by inflating the layout, wiring the close icon to pop the
 * back stack and handing transactionHistory to TransHeadingAdapter in a vertical list. The
 * empty-state view is chosen from the size of that same list, so the adapter's contents and the
 * empty view always come from one source at inflation time.
 */
package com.mibetra.dontfail.fragments.me;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.mibetra.dontfail.R;
import com.mibetra.dontfail.adapters.transaction_adapter.TransHeadingAdapter;
import com.mibetra.dontfail.databinding.FragmentTransactionHistoryBinding;
import com.mibetra.dontfail.models.DTOTransactionHistory;

import java.util.ArrayList;

/**
 * The tutor's transactions, one group per heading row (TransHeadingAdapter) with its
 * transactions nested inside. The server offers no transaction list, so the screen lists what it
 * holds and otherwise shows that there are none.
 */
public class FragTransactionHistory extends Fragment {

    private FragmentTransactionHistoryBinding binding;
    private TransHeadingAdapter adapter;
    private ArrayList<DTOTransactionHistory> transactionHistory = new ArrayList<>();

    public FragTransactionHistory() {

    }

    public static FragTransactionHistory newInstance(Bundle bundle) {
        FragTransactionHistory fragment = new FragTransactionHistory();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_transaction_history, container, false);

        binding.imgCancel.setOnClickListener(view -> {
            // getActivity() is null once the fragment is detached, so a tap arriving that late
            // does nothing instead of failing.
            if (getActivity() != null) {
                getActivity().getSupportFragmentManager().popBackStack();
            }
        });

        adapter = new TransHeadingAdapter(getContext());
        binding.rvBase.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvBase.setAdapter(adapter);
        adapter.setItems(transactionHistory);
        // Checked once, when the view is created; later changes to the adapter's items do not
        // update this view.
        binding.vNoContent.setVisibility(transactionHistory.size() == 0 ? View.VISIBLE : View.GONE);

        return binding.getRoot();
    }
}
