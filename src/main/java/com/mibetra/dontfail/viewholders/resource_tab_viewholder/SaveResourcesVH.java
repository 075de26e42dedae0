/*
 * Shows one group of saved resources as a card with a nested list of papers, and keeps the paper
 * list stored in Hawk under ConstAndStuff.SAVE_PAPER in step with clicks. onBind fills a new inner
 * adapter with the group's papers and makes this holder its listener, so clicks from inner rows
 * come back through onItemClicked and onClickToRemove. Each of these loads the stored list, finds
 * the clicked paper by exam paper id, then changes its saved or markAsDone flag or drops it, and
 * writes the list back. When a paper is dropped, its row is removed from the inner adapter and the
 * outer listener gets an empty DTOPaper.
 */
package com.mibetra.dontfail.viewholders.resource_tab_viewholder;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.orhanobut.hawk.Hawk;
import com.mibetra.dontfail.adapters.generic_adapter.BaseViewHolder;
import com.mibetra.dontfail.adapters.generic_adapter.click_events.OnSingleItemClick;
import com.mibetra.dontfail.adapters.resource_tab_adapter.SaveResourcesInnerAdapter;
import com.mibetra.dontfail.databinding.ItemSaveResourceBinding;
import com.mibetra.dontfail.models.resources_model.DTODbeIEBSave;
import com.mibetra.dontfail.models.resources_model.DTOPaper;
import com.mibetra.dontfail.utils.AnalyticsHandler;
import com.mibetra.dontfail.utils.ConstAndStuff;

import java.util.ArrayList;

public class SaveResourcesVH extends BaseViewHolder<DTODbeIEBSave, OnSingleItemClick<DTOPaper>> implements OnSingleItemClick {
    private OnSingleItemClick<DTOPaper> listener;
    private ArrayList<DTOPaper> listSaveResource = new ArrayList<>();
    private SaveResourcesInnerAdapter adapter;
    private ItemSaveResourceBinding binding;
    private RecyclerView rvInner;
    private Context context;

    public SaveResourcesVH(ItemSaveResourceBinding binding, Context context) {
        super(binding.getRoot());
        this.context = context;
        this.binding = binding;
        // Hawk must be initialised before the get, put and delete calls in the click callbacks, so
        // each new holder does it here.
        Hawk.init(context).build();
    }

    @Override
    public void onBind(DTODbeIEBSave item, OnSingleItemClick<DTOPaper> listener) {
        this.listener = listener;
        binding.setMainObject(item);
        binding.imgCloudTop.setVisibility(View.INVISIBLE);
        // A new inner adapter is created on every bind, so no rows from an earlier group survive
        // when the holder is recycled.
        adapter = new SaveResourcesInnerAdapter(context);
        binding.rvInnerSave.setAdapter(adapter);
        binding.rvInnerSave.setLayoutManager(new LinearLayoutManager(context));
        // The list is cleared first, so a rebind of this holder shows only the new papers.
        listSaveResource.clear();
        listSaveResource.addAll(item.getPaper());
        adapter.setItems(listSaveResource);
        adapter.setListener(this);
    }


    @Override
    public void onItemClicked(Object item) {
        DTOPaper dTOPaper = (DTOPaper) item;
        if (Hawk.contains(ConstAndStuff.SAVE_PAPER)) {
            ArrayList<DTOPaper> pastPaper = new ArrayList<>();
            pastPaper = (ArrayList<DTOPaper>) Hawk.get(ConstAndStuff.SAVE_PAPER);
            // The stored index of the clicked paper; -1 means no match and no change.
            int indicator = -1;
            // The loop does not stop at a match, so if an id is stored twice the last index wins;
            // ids are compared with ==.
            for (int j = 0; j < pastPaper.size(); j++) {
                if (dTOPaper.getExamPaperId() == (pastPaper.get(j).getExamPaperId())) {
                    indicator = j;
                }
            }
            // Here the saved flag is toggled. For example, saved 1 with done 1 becomes saved 0 and
            // stays stored, and saved 0 with done 1 goes back to saved 1. Saved 1 with done 0 is
            // removed, and saved 0 with done 0 becomes saved 1.
            if (indicator != -1) {
                if (pastPaper.get(indicator).getSaved() == 1 && pastPaper.get(indicator).getMarkAsDone() == 1) {
                    pastPaper.get(indicator).setSaved(0);
                    Hawk.put(ConstAndStuff.SAVE_PAPER, pastPaper);

                } else if (pastPaper.get(indicator).getSaved() == 0 && pastPaper.get(indicator).getMarkAsDone() == 1) {
                    pastPaper.get(indicator).setSaved(1);
                    Hawk.put(ConstAndStuff.SAVE_PAPER, pastPaper);
                } else if (pastPaper.get(indicator).getSaved() == 1 && pastPaper.get(indicator).getMarkAsDone() == 0) {
                    pastPaper.remove(indicator);
                    adapter.remove(dTOPaper);
                    // When the list becomes empty the key is deleted rather than storing an empty
                    // list, so later Hawk.contains checks fail until the key is written again.
                    if (pastPaper.size() > 0) {
                        Hawk.put(ConstAndStuff.SAVE_PAPER, pastPaper);
                        listener.onClickToRemove(new DTOPaper());
                    } else {
                        Hawk.delete(ConstAndStuff.SAVE_PAPER);
                        listener.onClickToRemove(new DTOPaper());
                    }
                } else if (pastPaper.get(indicator).getSaved() == 0 && pastPaper.get(indicator).getMarkAsDone() == 0) {
                    pastPaper.get(indicator).setSaved(1);
                    Hawk.put(ConstAndStuff.SAVE_PAPER, pastPaper);
                }
            }
        }
    }

    @Override
    public void onClickToRemove(Object item) {
        DTOPaper dTOPaper = (DTOPaper) item;
        // The analytics event depends on the incoming paper's markAsDone value, which is read
        // before any stored flag changes.
        if (dTOPaper.getMarkAsDone() == 1) {
            Bundle bundle = new Bundle();
            AnalyticsHandler.sendAnalyticsData(context, "exam_done", bundle);
        }

        if (Hawk.contains(ConstAndStuff.SAVE_PAPER)) {
            ArrayList<DTOPaper> pastPaper = new ArrayList<>();
            pastPaper = (ArrayList<DTOPaper>) Hawk.get(ConstAndStuff.SAVE_PAPER);
            int indicator = -1;
            for (int j = 0; j < pastPaper.size(); j++) {
                if (dTOPaper.getExamPaperId() == (pastPaper.get(j).getExamPaperId())) {
                    indicator = j;
                }
            }
            // Here markAsDone is toggled: done 1 with saved 1 becomes done 0 and stays, done 1
            // with saved 0 is removed, and any stored paper with done 0 becomes done 1 whatever
            // its saved flag.
            if (indicator != -1) {
                if (pastPaper.get(indicator).getSaved() == 1 && pastPaper.get(indicator).getMarkAsDone() == 1) {
                    pastPaper.get(indicator).setMarkAsDone(0);
                    Hawk.put(ConstAndStuff.SAVE_PAPER, pastPaper);
                } else if (pastPaper.get(indicator).getSaved() == 0 && pastPaper.get(indicator).getMarkAsDone() == 1) {
                    pastPaper.remove(indicator);
                    adapter.remove(dTOPaper);
                    if (pastPaper.size() > 0) {
                        Hawk.put(ConstAndStuff.SAVE_PAPER, pastPaper);
                        listener.onClickToRemove(new DTOPaper());
                    } else {
                        Hawk.delete(ConstAndStuff.SAVE_PAPER);
                        listener.onClickToRemove(new DTOPaper());
                    }
                } else if (pastPaper.get(indicator).getMarkAsDone() == 0) {
                    pastPaper.get(indicator).setMarkAsDone(1);
                    Hawk.put(ConstAndStuff.SAVE_PAPER, pastPaper);
                }
            } else {
                // A paper not yet stored is appended with saved set to 1. This happens only when
                // the key already exists, because the method does nothing when it is absent.
                dTOPaper.setSaved(1);
                pastPaper.add(dTOPaper);
                Hawk.put(ConstAndStuff.SAVE_PAPER, pastPaper);
            }
        }
    }
}
