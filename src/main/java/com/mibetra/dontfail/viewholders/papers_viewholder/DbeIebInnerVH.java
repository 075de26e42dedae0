/*
 * Binds one exam paper's row. The header toggles an expandable detail area. The save and done
 * buttons pass the paper to the listener and then redraw their flags from Hawk storage. A nested
 * list of the paper's documents opens the PDF viewer. The saved flag read from storage also
 * decides whether the viewer loads documents from the device or from a URL, and the row's flags
 * are always rebuilt from storage on bind, not taken from the item.
 */
package com.mibetra.dontfail.viewholders.papers_viewholder;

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
import com.mibetra.dontfail.utils.MemorandumDialog;

import java.util.ArrayList;

/**
 * One exam paper of a year. The header expands to the paper's documents and its save, done and
 * marking-guideline buttons; save goes to the listener's onItemClicked and done to its
 * onClickToRemove, which keep both flags under ConstAndStuff.SAVE_PAPER.
 */
public class DbeIebInnerVH extends BaseViewHolder<DTOPaper, OnSingleItemClick> {
    private ItemPaperInnerBinding binding;
    private Context context;
    /**
     * Id of the exam paper that opens expanded; an id that matches no paper leaves every row
     * collapsed.
     */
    private int valueToExpand;

    public DbeIebInnerVH(ItemPaperInnerBinding binding, Context context, int valueToExpand) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
        this.valueToExpand = valueToExpand;
    }

    @Override
    public void onBind(DTOPaper item, OnSingleItemClick listener) {
        binding.setPaper(item);
        binding.executePendingBindings();

        // Set on every bind, so a recycled row does not stay open for another paper. The paper
        // named by a shared link or a search opens expanded.
        binding.ellDetail.setExpanded(item.getExamPaperId() == valueToExpand);
        // The arrow follows the state just set: turned 180 degrees when the row is open, back to 0
        // when it is closed.
        binding.imgPaperDownArrow.setRotation(binding.ellDetail.isExpanded() ? 180f : 0f);
        binding.constraintLayout.setOnClickListener(view -> {
            // The toggle runs first and isExpanded is read after it, so the rotation matches the
            // new state.
            binding.ellDetail.toggle();
            binding.imgPaperDownArrow.setRotation(binding.ellDetail.isExpanded() ? 180f : 0f);
        });

        // Runs before the buttons are wired so the labels are right before any tap. It also
        // overwrites the item's saved flag, which the document tap below reads.
        showStoredState(item);

        // The listener changes the stored list, not always this item, so the flags are read back
        // from storage after each tap. A tap that only asked for the storage permission changes
        // nothing there, and the row stays as it was.
        binding.btnSave.setOnClickListener(view -> {
            listener.onItemClicked(item);
            showStoredState(item);
        });
        binding.btnMarkAsDone.setOnClickListener(view -> {
            listener.onClickToRemove(item);
            showStoredState(item);
        });
        binding.clAbout.setOnClickListener(view -> {
            MemorandumDialog dialog = new MemorandumDialog(context);
            // The handler passed in only dismisses the dialog; its button does nothing else.
            dialog.showDialog(v -> dialog.dismissDialog());
        });

        // A new document adapter is made on each bind, so a recycled row cannot keep another
        // paper's documents.
        DebIebPdfAdapter pdfAdapter = new DebIebPdfAdapter(context);
        pdfAdapter.setListener(new OnSingleItemClick<DTOPdf>() {
            // item.getSaved() holds the value showStoredState last copied from storage, so a paper
            // saved by a tap in this row opens from storage without a rebind.
            @Override
            public void onItemClicked(DTOPdf pdf) {
                // A saved paper is on the device, so it is opened from storage (1); any other is
                // streamed from its URL (2).
                openDocument(item, item.getPdfList().indexOf(pdf), item.getSaved() == 1 ? 1 : 2);
            }

            @Override
            public void onClickToRemove(DTOPdf pdf) {
            }
        });
        binding.rvPdf.setLayoutManager(new LinearLayoutManager(context));
        binding.rvPdf.setAdapter(pdfAdapter);
        // A paper with no document list leaves the adapter empty, and the documents area shows
        // nothing.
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
        // With no stored list at all, both flags stay 0 and the row shows Save and Mark as done.
        if (Hawk.contains(ConstAndStuff.SAVE_PAPER)) {
            ArrayList<DTOPaper> storedPapers = Hawk.get(ConstAndStuff.SAVE_PAPER);
            // The loop does not stop at the first match, so the last entry with the id wins.
            // Example: stored id 7 with saved 1, done 0, followed by id 7 with saved 1, done 1,
            // gives saved 1, done 1.
            for (DTOPaper stored : storedPapers) {
                // Null entries in the stored list are skipped.
                if (stored != null && stored.getExamPaperId() == item.getExamPaperId()) {
                    saved = stored.getSaved();
                    done = stored.getMarkAsDone();
                }
            }
        }
        item.setSaved(saved);
        item.setMarkAsDone(done);

        // INVISIBLE rather than GONE keeps the icons' space, so the row does not shift when a flag
        // changes.
        binding.imgSavedPreview.setVisibility(saved == 1 ? View.VISIBLE : View.INVISIBLE);
        binding.imgCheckPreview.setVisibility(done == 1 ? View.VISIBLE : View.INVISIBLE);
        // Only 1 counts as set; any other stored value shows the unset labels.
        binding.tvSaveText.setText(saved == 1 ? "Saved" : "Save");
        binding.tvDoneText.setText(done == 1 ? "Done" : "Mark as done");
    }

    /**
     * Opens the paper's documents in the viewer on the tab of the tapped one.
     */
    private void openDocument(DTOPaper paper, int index, int resourceType) {
        // The context must be an AppCompatActivity for the cast below. The viewer replaces
        // whatever is in R.id.container and is added to the back stack, so Back returns to the
        // papers, with the same grow and shrink animations both ways.
        Bundle bundle = new Bundle();
        bundle.putSerializable(ConstAndStuff.PDF_DATA, paper);
        bundle.putInt(ConstAndStuff.INDEX, index);
        bundle.putInt(ConstAndStuff.RESORCE_TYPE, resourceType);
        ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.grow_in, R.anim.shrink_out,
                        R.anim.grow_in, R.anim.shrink_out)
                .replace(R.id.container, FragPDFViewer.newInstance(bundle))
                .addToBackStack(null)
                .commit();
    }
}
