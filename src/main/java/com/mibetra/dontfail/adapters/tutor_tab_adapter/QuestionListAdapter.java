package com.mibetra.dontfail.adapters.tutor_tab_adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.mibetra.dontfail.R;
import com.mibetra.dontfail.adapters.DFRecyclerAdapter;
import com.mibetra.dontfail.databinding.ItemNewQuestionBinding;
import com.mibetra.dontfail.models.DTOTutorQuestion;
import com.mibetra.dontfail.utils.SessionManager;
import com.mibetra.dontfail.viewholders.tutor_tab_viewholder.TutorQuestionViewHolder;
import com.mibetra.dontfail.viewholders.tutor_tab_viewholder.TutorTodoListCard;
import com.mibetra.dontfail.viewholders.tutor_tab_viewholder.WaitingListItem;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class QuestionListAdapter extends DFRecyclerAdapter<DTOTutorQuestion>{

    public QuestionListAdapter(boolean filterable) {
        super(filterable);
        // Stable ids let RecyclerView match rows by getItemId rather than by position.
        setHasStableIds(true);
    }

    @Override
    public int getContentItemID(DTOTutorQuestion item) {
        return item.getQuestionId();
    }

    @Override
    public RecyclerView.ViewHolder makeViewholder(ViewGroup parent) {
        ItemNewQuestionBinding itemTrendingQuestionBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_new_question, parent, false);
        return new TutorQuestionViewHolder(itemTrendingQuestionBinding, parent.getContext());
    }

    /**
     * Held weakly so the adapter does not keep a detached holder alive.
     */
    private WeakReference<TutorQuestionViewHolder> firstItemReference;

    @Override
    public long getItemId(int position) {
        // Example: the waiting list row is type 3, which has no case of its own, so it takes the
        // default id -3.
        int viewType = getItemViewType(position);
        switch (viewType){
            case 0:
                return -1L;
            case 1:
                return getContentItemID(getItem(position));
            case 2:
                return -2L;
            case TODO_LIST:
                return -5000L;
            default:
                return -3L;
        }
    }

    private static final int WAITING_LIST = 3;
    private static final int TODO_LIST = 9;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The new holder replaces the stored one, so later setter calls reach the most recently
        // created waiting list row.
        if(viewType == WAITING_LIST){
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_waiting_list, parent, false);
            waitingListItem = new WaitingListItem(v);
            return waitingListItem;
        }else if(viewType == TODO_LIST){
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_tutor_todo, parent, false);
            todoListItem = new TutorTodoListCard(v, parent.getContext());
            // The welcome message takes priority over the pending one. This class reads both flags
            // only here, so they must be set before the card is created to affect it.
            todoListItem.setTodoItemClickListener(todoListListener);
            // 2: welcome message, 1: pending message, 0: none
            if(showWelcomeMessage)
                todoListItem.setStatus(2, gotItClickListener);
            else if(showPendingMessage)
                todoListItem.setStatus(1, null);
            else
                todoListItem.setStatus(0, null);
            return todoListItem;
        }
        // Types 0, 1 and 2 are created by DFRecyclerAdapter.
        return super.onCreateViewHolder(parent,viewType);
    }

    @Override
    public int getItemViewType(int position) {
        if(!shouldShowTodoList){
            if(position == 0)
                return WAITING_LIST;
            else if(position == 1)
                return 0;
            else if(position == (filtered ? filteredItems : allItems).size() + 2)
                return 2;
            return 1;
        }


        if(position == 0)
            return TODO_LIST;
        else if(position == 1)
            return WAITING_LIST;
        else if(position == 2)
            return 0;
        else if(position == (filtered ? filteredItems : allItems).size() + 3)
            return 2;
        return 1;
    }

    private TutorTodoListCard todoListItem;
    public void setTodoItemClickListener(TutorTodoAdapter.TutorTodoItemClickListener listener){
        this.todoListListener = listener;
    }
    private boolean shouldShowTodoList = true;

    @Override
    public void bindItem(RecyclerView.ViewHolder viewHolder, DTOTutorQuestion item) {
    }

    private TutorTodoAdapter.TutorTodoItemClickListener todoListListener;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        switch (viewType){
            default:
                if(getItemViewType(position) == 1){
                    if(position == 3){
                        firstItemReference = new WeakReference<>((TutorQuestionViewHolder)holder);
                    }
                }
                super.onBindViewHolder(holder, position);
                break;
            case WAITING_LIST:
                // Binding only attaches the click listener; the count and status arrive later
                // through waitingListLoaded and setWaitingListStatus.
                waitingListItem.setOnClickListener(waitingListClickListener);
                break;
            case TODO_LIST:
                todoListItem.bind();
                break;
            case 2:
                break;
        }
    }

    private WaitingListItem waitingListItem;
    private View.OnClickListener waitingListClickListener;

    @Override
    protected DTOTutorQuestion getItem(int position) {
        return super.getItem(position - 1 - (shouldShowTodoList? 1 : 0));
    }

    private boolean shouldShowQuestions;

    @Override
    public int getItemCount() {
        if(!shouldShowQuestions)
            return 1;
        return super.getItemCount() + 1+ (shouldShowTodoList? 1 : 0);
    }

    public void setWaitingListClickListener(View.OnClickListener waitingListClickListener) {
        this.waitingListClickListener = waitingListClickListener;
    }

    public void waitingListLoaded(int itemCount){
        // The setters skip silently until the waiting list holder has been created.
        if(waitingListItem != null)
            waitingListItem.setInfo(itemCount);
    }

    public void setWaitingListStatus(int status){
        if(waitingListItem != null)
            waitingListItem.setStatus(status);
    }

    @Override
    public int appendItems(ArrayList<DTOTutorQuestion> newItems) {
        int offset = allItems.size();
        int totalOffset = 3 + (shouldShowTodoList? 1 : 0);
        int duplicates = 0;
        ArrayList<DTOTutorQuestion> addedItems = new ArrayList<>();
        // Removes the signed-in user's own questions from the caller's list itself; i is stepped
        // back so the element shifted into slot i is not skipped.
        for(int i = 0; i < newItems.size(); i++){
            if(newItems.get(i).getUserId() == SessionManager.getUserServerId()){
                newItems.remove(i);
                i--;
            }
        }
        // Each new item is checked against allItems, which includes items added earlier in this
        // loop, so repeats within one batch also count as duplicates.
        for(DTOTutorQuestion newItem : newItems){
            boolean dup = false;
            int newItemId = getContentItemID(newItem);
            for(DTOTutorQuestion oldItem : allItems){
                if(getContentItemID(oldItem) == newItemId){
                    dup = true;
                    duplicates++;
                    break;
                }
            }
            if(!dup){
                allItems.add(newItem);
                addedItems.add(newItem);
            }
        }

        // Nothing is notified when every new item was a duplicate or the user's own question.
        if(offset != allItems.size()){
            if(filterable && filtered){
                int filteredOffset = filteredItems.size();
                // Filters only the items that were actually added.
                ArrayList<DTOTutorQuestion> filteredNewItems = performFilter(addedItems);
                filteredItems.addAll(filteredNewItems);
                // When the list was empty before this call, the whole list is refreshed instead of
                // notifying a range.
                if(offset == 0){
                    notifyDataSetChanged();
                }else{
                    notifyItemRangeInserted(filteredOffset + ((!filterable) ? totalOffset - 1: totalOffset), filteredNewItems.size());
                }
            }else{
                if(offset == 0){
                    notifyDataSetChanged();
                }else{
                    notifyItemRangeInserted(offset + (!filterable ? totalOffset - 1: totalOffset), addedItems.size());
                }
            }
        }
        // Counts only skipped duplicates; the user's own questions removed earlier are not
        // included.
        return duplicates;
    }

    public int getQuestionCount(){
        return (filtered ? filteredItems.size(): allItems.size());
    }

    public void setShouldShowQuestions(boolean shouldShowQuestions){
        this.shouldShowQuestions = shouldShowQuestions;
        // A full refresh is needed because the count switches between 1 and the whole list.
        notifyDataSetChanged();
    }

    public void refreshTodoStatus(Context context) {
        if(todoListItem != null){
            todoListItem.loadTodoItems(context);
        }
    }

    public void setShowWelcomeMessage(boolean showWelcomeMessage) {
        this.showWelcomeMessage = showWelcomeMessage;
    }

    public void setShowPendingMessage(boolean showPendingMessage){
        this.showPendingMessage = showPendingMessage;
    }

    public void setShowTodoList(boolean showTodoList){
        // No notification is sent here, so positions shift only when the adapter is next
        // refreshed.
        this.shouldShowTodoList = showTodoList;
    }

    private View.OnClickListener gotItClickListener;

    private boolean showWelcomeMessage;
    private boolean showPendingMessage;

    public void setGotItClickListener(View.OnClickListener gotItClickListener) {
        this.gotItClickListener = gotItClickListener;
    }

    public boolean isShowingTodoList() {
        return shouldShowTodoList;
    }
}
