/*
 * Binds a saved paper much like the exam-year paper rows, except that it always starts collapsed
 * and always opens documents from storage. Save and done taps go to the listener, and the row then
 * reloads both flags from the stored list under ConstAndStuff.SAVE_PAPER. showStoredState also
 * writes those flags onto the item, so the item matches storage after each bind and each tap.
 */
package com.mibetra.dontfail.viewholders.resource_tab_viewholder;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.orhanobut.hawk.Hawk;
import com.mibetra.dontfail.R;
import com.mibetra.dontfail.adapters.generic_adapter.BaseViewHolder;
import com.mibetra.dontfail.adapters.generic_adapter.click_events.OnSingleItemClick;
import com.mibetra.dontfail.adapters.papers_adapter.DebIebPdfAdapter;
import com.mibetra.dontfail.databinding.ItemPaperInnerBinding;
import com.mibetra.dontfail.fragments.pdfviewers.FragPDFViewer;
import com.mibetra.dontfail.models.DTOPdf;
import com.mibetra.dontfail.models.resources_model.DTOPaper;
import com.mibetra.dontfail.utils.ConstAndStuff;

import java.util.ArrayList;

/**
 * A downloaded paper inside a saved-resources group. Save and done taps go to the group's holder
 * (SaveResourcesVH), which updates the stored flags; the documents open from the device.
 */
public class SaveResourcesInnVH extends BaseViewHolder<DTOPaper, OnSingleItemClick<DTOPaper>> {
    private ItemPaperInnerBinding binding;
    private Context context;

    public SaveResourcesInnVH(ItemPaperInnerBinding binding, Context context) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
    }

    @Override
    public void onBind(DTOPaper item, OnSingleItemClick<DTOPaper> listener) {
        binding.setPaper(item);
        binding.executePendingBindings();

        // Saved papers start collapsed; the header opens and closes the details.
        binding.ellDetail.setExpanded(false);
        // The arrow is reset together with the detail area so the two agree on a recycled row.
        binding.imgPaperDownArrow.setRotation(0f);
        binding.constraintLayout.setOnClickListener(view -> {
            binding.ellDetail.toggle();
            // Read after the toggle: 180 degrees when open, 0 when closed.
            binding.imgPaperDownArrow.setRotation(binding.ellDetail.isExpanded() ? 180f : 0f);
        });

        // Runs before the taps are wired, so the labels show the stored state from the start.
        showStoredState(item);
        // The group's holder changes the stored copies, not this item, so the flags are read
        // back from storage after each tap (a row it drops is simply not shown again).
        binding.btnSave.setOnClickListener(view -> {
            // The listener runs first and storage is read after it. If the tap removed the paper's
            // entry, no id matches and both flags read back as 0.
            listener.onItemClicked(item);
            showStoredState(item);
        });
        binding.btnMarkAsDone.setOnClickListener(view -> {
            listener.onClickToRemove(item);
            showStoredState(item);
        });

        // A new document adapter is made on each bind, so a recycled row never lists another
        // paper's documents.
        DebIebPdfAdapter pdfAdapter = new DebIebPdfAdapter(context);
        pdfAdapter.setListener(new OnSingleItemClick<DTOPdf>() {
            @Override
            public void onItemClicked(DTOPdf pdf) {
                // Everything in this list was downloaded, so it opens from storage (1).
                openDocument(item, item.getPdfList().indexOf(pdf));
            }

            @Override
            public void onClickToRemove(DTOPdf pdf) {
            }
        });
        binding.rvPdf.setLayoutManager(new LinearLayoutManager(context));
        binding.rvPdf.setAdapter(pdfAdapter);
        // A paper with no document list leaves the nested list empty.
        if (item.getPdfList() != null) {
            pdfAdapter.setItems(item.getPdfList());
        }
    }

    /**
     * Copies the saved and done flags of the stored entry with this exam paper id onto the item
     * (0 when there is none) and shows them.
     */
    private void showStoredState(DTOPaper item) {
        int saved = 0;
        int done = 0;
        // With no stored list at all, both flags stay 0.
        if (Hawk.contains(ConstAndStuff.SAVE_PAPER)) {
            ArrayList<DTOPaper> storedPapers = Hawk.get(ConstAndStuff.SAVE_PAPER);
            // Every entry is checked and null ones are skipped; with two entries for the same id,
            // the later one's flags win.
            for (DTOPaper stored : storedPapers) {
                if (stored != null && stored.getExamPaperId() == item.getExamPaperId()) {
                    saved = stored.getSaved();
                    done = stored.getMarkAsDone();
                }
            }
        }
        // Copied onto the item so other code holding the same object sees the stored flags.
        item.setSaved(saved);
        item.setMarkAsDone(done);

        // INVISIBLE keeps the icons' space, so the labels do not shift when a flag changes.
        binding.imgSavedPreview.setVisibility(saved == 1 ? View.VISIBLE : View.INVISIBLE);
        binding.imgCheckPreview.setVisibility(done == 1 ? View.VISIBLE : View.INVISIBLE);
        // Only 1 counts as set; any other stored value shows Save and Mark as done.
        binding.tvSaveText.setText(saved == 1 ? "Saved" : "Save");
        binding.tvDoneText.setText(done == 1 ? "Done" : "Mark as done");
    }

    /**
     * Opens the paper's documents on the tab of the tapped one, with the resource type always 1,
     * whatever the item's saved flag. The context must be an AppCompatActivity. The viewer
     * replaces R.id.container and goes on the back stack, so Back returns to the saved list.
     */
    private void openDocument(DTOPaper paper, int index) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(ConstAndStuff.PDF_DATA, paper);
        bundle.putInt(ConstAndStuff.INDEX, index);
        bundle.putInt(ConstAndStuff.RESORCE_TYPE, 1);
        ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.grow_in, R.anim.shrink_out,
                        R.anim.grow_in, R.anim.shrink_out)
                .replace(R.id.container, FragPDFViewer.newInstance(bundle))
                .addToBackStack(null)
                .commit();
    }
}
