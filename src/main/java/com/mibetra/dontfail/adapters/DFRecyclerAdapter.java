/*
 * Base RecyclerView adapter that lays out an optional filter header at position 0, then the
 * content items, then one loading or no-content row at the end. Subclasses create and bind the
 * content rows and give each item an integer ID. That ID drives stable IDs and duplicate
 * detection. The filtered flag picks whether rows come from allItems or from filteredItems, which
 * performFilter builds using the FilterChecker. The loading holder is kept in a field, so state
 * set before it exists is stored and reapplied when it is created.
 */
package com.mibetra.dontfail.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mibetra.dontfail.R;
import com.mibetra.dontfail.adapters.generic_adapter.BaseRecyclerListener;
import com.mibetra.dontfail.viewholders.LoadingItem;
import com.mibetra.dontfail.viewholders.tutor_tab_viewholder.FilterQuestionsItem;

import java.util.ArrayList;

public abstract class DFRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View types; position maps to type only through getItemViewType.
     */
    protected static final int FILTER = 0;
    protected static final int QUESTION = 1;
    protected static final int LOADING = 2;
    protected View.OnClickListener filterClickListener;
    protected ArrayList<T> allItems;
    protected ArrayList<String> filterSubject, filterGrade;
    protected ArrayList<T> filteredItems;
    protected boolean filtered, filterable, showingNoContent;
    protected int noContentDrawable, noContentString;
    /**
     * Must be set before filterCurrentItems or a filtered appendItems runs, since performFilter
     * calls it for every item.
     */
    protected FilterChecker<T> filterChecker;
    protected LoadingItem loadingItem;
    protected boolean loadingAnimationStopped;
    protected BaseRecyclerListener recyclerListener;
    private int viewholderLayoutID;

    /**
     * filteredItems is created later, by setFilterBehaviour or filterCurrentItems.
     */
    public DFRecyclerAdapter(boolean isFilterable) {
        filterable = isFilterable;
        allItems = new ArrayList<>();
        // Stable IDs come from getItemId, so content IDs must be unique and must not equal -1 or
        // -3, the filter and loading IDs.
        setHasStableIds(true);
    }

    public void setRecyclerListener(BaseRecyclerListener recyclerListener){
        this.recyclerListener = recyclerListener;
    }

    public void setFilterBehaviour(View.OnClickListener filterClickListener){
        filterable = true;
        this.filterClickListener = filterClickListener;
        filteredItems = new ArrayList<>();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //create diff view holders for each view type
        //i.e one for questions, one for filters and one for loading views(the progressbar)
        if(viewType == QUESTION)
            return makeViewholder(parent);
        else if(viewType == FILTER){
            View filterView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_questions_filter, parent, false);
            FilterQuestionsItem filterQuestionsItem = new FilterQuestionsItem(filterView);
            filterQuestionsItem.makeVisible();
            return filterQuestionsItem;
        } else {
            // This holder is stored, so the no-content details and stopped animation recorded
            // earlier are applied now.
            View loadingView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_explore, parent, false);
            loadingItem = new LoadingItem(loadingView);
            loadingItem.beginLoad();
            loadingItem.reduceHeight();
            if (showingNoContent)
                loadingItem.setNoContentDetails(noContentDrawable, noContentString);
            if(loadingAnimationStopped)
                loadingItem.stopLoadAnimation();
            return loadingItem;
        }
    }

    public abstract RecyclerView.ViewHolder makeViewholder(@NonNull ViewGroup parent);

    @Override
    public int getItemViewType(int position) {
        //for the filter view holder, the position has to be 0
        //mark the load view type as follows when the last item is being bound to the view
        int toAdd = filterable ? 1 : 0;
        // Example: filterable with 3 visible items gives filter at 0, items at 1 to 3 and loading
        // at 4 (1 + 3).
        if (filterable && position == 0)
            return FILTER;
        else if (position == toAdd + (filtered ? filteredItems.size() : allItems.size()))
            return LOADING;
        return QUESTION;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        switch (getItemViewType(position)){
            case QUESTION:
                //getItem skips the 0th index position when it is used by the filter view
                bindItem(holder, getItem(position));
                break;
            case FILTER:
                FilterQuestionsItem filterQuestionsItem = (FilterQuestionsItem)holder;
                filterQuestionsItem.setClickListener(filterClickListener);
                break;
        }
    }

    //this function will return the item of type T, at the correct position
    protected T getItem(int position) {
        if(filterable)
            return (filtered ? filteredItems : allItems).get(position - 1);
        else
            return (filtered ? filteredItems : allItems).get(position);
    }

    public abstract void bindItem(@NonNull RecyclerView.ViewHolder holder, T item);
    public abstract int getContentItemID(T item);

    @Override
    public int getItemCount() {
        //+1 accounts for the loading item at the end, add for the filter item in the beginning
        int add = filterable ? 1 : 0;
        // Example: filterable with 3 items gives 1 + 1 + 3 = 5 rows.
        return 1 + add + (filtered ? filteredItems : allItems).size();
    }

    @Override
    public long getItemId(int position) {
        switch (getItemViewType(position)){
            case LOADING:
                return -3;
            case QUESTION:
                return getContentItemID(getItem(position));
            case FILTER:
                return -1;
        }
        return -3;
    }

    public void removeItem(T item) {
        // Removes the same object from both lists by equals, then refreshes every row.
        int position = allItems.indexOf(item);
        allItems.remove(position);
        if(filterable && filtered){
            position = filteredItems.indexOf(item);
            filteredItems.remove(position);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns how many incoming items were skipped because their content ID already exists.
     * Accepted items are added to allItems during the loop, so a repeat within the same batch also
     * counts.
     */
    public int appendItems(ArrayList<T> items) {
        int oldSize = allItems.size();
        int duplicates = 0;
        for (T item : items) {
            boolean found = false;
            int itemID = getContentItemID(item);
            for (T compare : allItems) {
                if (getContentItemID(compare) == itemID) {
                    found = true;
                    duplicates++;
                    break;
                }
            }
            if (!found)
                allItems.add(item);
        }
        // With nothing new added, the method returns without notifying.
        if(oldSize == allItems.size())
            return duplicates;
        int toAdd = filterable ? 1 : 0;
        if (filterable && filtered) {
            int oldFilteredSize = filteredItems.size();
            // Only the newly added items are filtered, so filteredItems holds no repeats.
            ArrayList<T> filteredBatch = performFilter(new ArrayList<>(allItems.subList(oldSize, allItems.size())));
            filteredItems.addAll(filteredBatch);
            if (oldSize == 0)
                notifyDataSetChanged();
            else
                notifyItemRangeInserted(toAdd + oldFilteredSize, filteredBatch.size());

        } else {
            if (oldSize == 0)
                notifyDataSetChanged();
            else
                notifyItemRangeInserted(toAdd + oldSize, allItems.size() - oldSize);
        }
        return duplicates;
    }

    protected ArrayList<T> performFilter(ArrayList<T> items) {
        ArrayList<T> filterList = new ArrayList<>();
        for (T item : items)
            if (filterChecker.survivesFilter(item))
                filterList.add(item);
        // Every filter pass refreshes the whole list.
        notifyDataSetChanged();
        return filterList;
    }

    public void stopLoadingAnimation() {
        // The flag is kept so that a loading holder created later also starts with its animation
        // stopped.
        loadingAnimationStopped = true;
        if (loadingItem != null)
            loadingItem.stopLoadAnimation();
    }

    public void setFilterChecker(FilterChecker<T> filterChecker) {
        this.filterChecker = filterChecker;
    }

    public void clearItems() {
        // Restarts the loader's animation, and drops the filtered mode so rows come from allItems
        // again.
        if(loadingItem != null)
            loadingItem.beginLoad();
        filtered = false;
        if(filteredItems != null)
            filteredItems.clear();
        allItems.clear();
        notifyDataSetChanged();
    }

    public void setFilterClickListener(View.OnClickListener clickListener) {
        filterClickListener = clickListener;
    }

    /**
     * Rebuilds filteredItems from all current items and switches rows to that list.
     */
    public void filterCurrentItems() {
        filtered = true;
        //set up the filteredItems list
        if (filteredItems != null) {
            filteredItems.clear();
        } else
            filteredItems = new ArrayList<>();
        //perform a filter on the current list of items
        filteredItems.addAll(performFilter(allItems));
    }

    public void hideLoader(){
        if(loadingItem != null)
            loadingItem.hideLoader();
    }

    /**
     * Passing false only clears the flag; the stored drawable and string and the holder's current
     * state are left as they are.
     */
    public void setShowingNoContent(boolean showingNoContent, int drawable, int string) {
        this.showingNoContent = showingNoContent;
        if(showingNoContent){
            noContentDrawable = drawable;
            noContentString = string;
            if(loadingItem != null)
                loadingItem.setNoContentDetails(drawable, string);
        }
    }
}
