/*
 * Shows the current user's conversations as a paged, pull-to-refresh list. onCreateView inflates
 * and binds the layout once, then waits for the view model's current-user id; when it arrives,
 * onCurrentUserIdLoaded builds the adapter and subscribes to the conversation list and the data
 * state. Each paged list goes to the adapter first and is then reposted through a MediatorLiveData
 * so notifyUnseenTotal can report the unseen total to the Listener. The hosting screen supplies
 * the Listener through setListener and drives deletion and selection through the public methods,
 * which act on the adapter that setupRecyclerView creates.
 */
package com.bratera.messaging.view.conversationlist;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bratera.messaging.R;
import com.bratera.messaging.data.DataState;
import com.bratera.messaging.data.model.ConversationListItem;
import com.bratera.messaging.misc.CustomObserver;
import com.bratera.messaging.misc.Utils;
import com.bratera.messaging.view.BaseFragment;
import com.bratera.messaging.viewmodel.ConversationListViewModel;

import androidx.lifecycle.MediatorLiveData;

public class ConversationListFragment extends BaseFragment
{
    /**
     * Callbacks to the hosting screen; the instance is handed to the adapter when it is built and
     * is also read directly by this fragment and by its view binding.
     */
    public interface Listener
    {
        void onItemClick(int conversationId, int userId, int position);

        void onItemSelected(int position);

        void onUserAvatarClick(String userHashId);

        void onSelectionModeChanged(boolean enabled);

        void onOpenFriendFinderButtonClick();

        /**
         * Called with the sum from notifyUnseenTotal after each new paged list arrives.
         */
        void UnSeenTotalCount(int totalCount);
    }

    @BindView(R.id.conversation_list_swiperefreshlayout)
    public SwipeRefreshLayout srlConversationList;
    @BindView(R.id.conversation_list_recyclerview)
    public RecyclerView rvConversationList;
    @BindView(R.id.conversation_list_empty_view_linearlayout)
    public LinearLayout llConversationListEmptyView;

    /**
     * May be null; notifyUnseenTotal null-checks it, and the adapter receives whatever value is
     * set when setupRecyclerView runs, so setListener has to come before the current-user id
     * arrives for the adapter to see it.
     */
    public Listener listener;
    /**
     * Cached so that when the fragment's view is created again, the same inflated and bound
     * hierarchy is returned and the view model observer is not registered a second time.
     */
    public View rootView;
    public ConversationListViewModel viewModel;
    public ConversationListAdapter adapter;
    /**
     * Starts true and is turned off by the first user drag; nothing in this class turns it back
     * on, so after a drag, inserted rows no longer pull the list to the top.
     */
    public boolean autoScrollEnabled = true;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {



            if (rootView == null){
                View viewGroup = inflater.inflate(R.layout.fragment_conversation_list, container, false);
                ButterKnife.bind(this, viewGroup);
                rootView = viewGroup;

                viewModel = ViewModelProviders.of(this).get(ConversationListViewModel.class);
                // Everything that needs the user id waits for this observer, and its callback runs
                // again for each id emitted.
                viewModel.getCurrentUserId().observe(this, currentUserId -> onCurrentUserIdLoaded(currentUserId));
            }
        return rootView;
    }


    private void onCurrentUserIdLoaded(int userId){

        setupRecyclerView(userId);
        // The returned LiveData only carries lists that onConversationsLoaded has already
        // submitted to the adapter.
        observeConversations().observe(this, pagedListObjects -> notifyUnseenTotal(pagedListObjects));
        observeDataState();
    }

    public final void setupRecyclerView(int currentUserId) {

       if (getActivity() != null){
           final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
           rvConversationList.setLayoutManager(layoutManager);
           rvConversationList.setHasFixedSize(true);

           adapter = new ConversationListAdapter(currentUserId, listener, Utils.isInCustomerApp(getContext()));
           // While autoScrollEnabled is true, any insertion scrolls the list back to position 0.
           adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {

               @Override
               public void onItemRangeInserted(int positionStart, int itemCount) {

                   if(autoScrollEnabled){
                       layoutManager.scrollToPosition(0);
                   }
               }
           });

           rvConversationList.setAdapter(adapter);

           rvConversationList.addOnScrollListener(new RecyclerView.OnScrollListener() {

               @Override
               public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

                   super.onScrollStateChanged(recyclerView, newState);

                   if ( newState == RecyclerView.SCROLL_STATE_DRAGGING)  {
                       autoScrollEnabled=false;
                   }
               }
           });
       }

       // Attached even when there is no activity and the list was not set up; pulling down asks
       // the view model to reload.
       srlConversationList.setOnRefreshListener(() -> reloadConversations());

    }

    public final LiveData<PagedList<ConversationListItem>> observeConversations(){

        // Has no sources; it is filled only by postValue in onConversationsLoaded, which delivers
        // on the main thread later and keeps only the newest value if several are posted before
        // delivery.
        final MediatorLiveData<PagedList<ConversationListItem>> mediatorLiveData = new MediatorLiveData<>();

        viewModel.getConversationsList().observe(this, pagedList -> onConversationsLoaded(mediatorLiveData, pagedList));

        return mediatorLiveData;
    }

    private void reloadConversations(){

        viewModel.reload();
    }

    private void  onConversationsLoaded(MediatorLiveData<PagedList<ConversationListItem>> mediatorLiveData, PagedList<ConversationListItem> pagedList){

        adapter.submitList(pagedList);


                  // Redraw the last item once the friend finder flag is set
        if(adapter.getItemCount() > 1 && Utils.isInCustomerApp(getContext())){
             adapter.friendFinderVisible = true;
             // With 3 items this redraws position 2; with 0 or 1 items the flag is not touched.
             adapter.notifyItemChanged(adapter.getItemCount() - 1);
        }

        mediatorLiveData.postValue(pagedList);
    }

    /**
     * Sums unseen counts over loaded items only. A zero total is sent as well, so the listener
     * always gets the current value.
     */
    private void notifyUnseenTotal(PagedList<ConversationListItem> pagedList)
    {
        int total = 0;

        // PagedList.size() counts placeholders for rows not yet loaded, which get() returns as
        // null; for rows with counts 2, null and 3 the total is 5.
        for(int i = 0; i < pagedList.size(); i++){

            if(pagedList.get(i)!=null){
                total += pagedList.get(i).getConversation().getUnseenMessagesCount();
            }
        }

        if(listener != null){
            listener.UnSeenTotalCount(total);
        }
    }


    public final void observeDataState(){

        viewModel.getDataState().observe(this, dataState -> onDataStateChanged(dataState));
    }

    /**
     * LOADED and FAILED stop the refresh spinner. EMPTY swaps in the empty view only in the
     * customer app, and FAILED also shows a toast.
     */
    private void onDataStateChanged(DataState newDataState){

        // States other than these three fall through without changing any view, and EMPTY leaves
        // the refresh spinner as it is.
        switch (newDataState){

            case LOADED:
                srlConversationList.setRefreshing(false);
                llConversationListEmptyView.setVisibility(View.GONE);
                rvConversationList.setVisibility(View.VISIBLE);
                break;

            case EMPTY:

                if(getActivity() != null  && Utils.isInCustomerApp(getContext())){

                    llConversationListEmptyView.setVisibility(View.VISIBLE);
                    rvConversationList.setVisibility(View.GONE);
                }
                break;

            case FAILED:
                srlConversationList.setRefreshing(false);
                Toast.makeText(getActivity(), R.string.err_fetching_data_failed, Toast.LENGTH_SHORT).show();
                break;
        }
    }

    public void onDeleteConversationsButtonClick(){

        if(getActivity() != null){
            new AlertDialog.Builder(getActivity())
                    .setMessage(R.string.delete_conversations_warning)
                    .setNegativeButton(R.string.no, (dialog, which) -> dialog.dismiss())
                    .setPositiveButton(R.string.yes, (dialog, which) -> onDeleteConfirmed(dialog, which))
                    .show();
        }
    }

    /**
     * The dialog and button arguments are unused; nothing happens if the adapter was never built.
     */
    private void onDeleteConfirmed(DialogInterface di, int which){

        if(adapter != null){

             // Sends the adapter's currently selected ids; the selection is cleared only on
             // success, so a failure leaves it in place for another try.
             viewModel.deleteConversations(adapter.selectedConversationIds)
                     .observe(ConversationListFragment.this, new CustomObserver<>(new CustomObserver.ResultListener<Void>() {

                         @Override
                         public void onSuccess(Void data) {

                             if(adapter != null){
                                 adapter.clearSelection();
                             }
                         }

                         @Override
                         public void onException(Exception e) {

                             showApiError(ConversationListFragment.this, e);
                         }
                     }));
        }
    }

    /**
     * Static so the anonymous observer can call it with the fragment passed in; no toast appears
     * when Utils returns no message for the exception.
     */
    public static void showApiError(ConversationListFragment fragment, Exception e){

        String msg = Utils.getApiExceptionMessage(fragment.getActivity(), e);

        if(msg != null){
            Utils.showToast(fragment.getActivity(), msg);
        }
    }

    public void setListener(Listener listener){
        this.listener = listener;
    }

    public boolean isInSelectionMode(){
        // Reads the adapter directly, so setupRecyclerView must have run first; cancelSelection
        // has the same requirement.
        return adapter.selectionMode;
    }

    public void cancelSelection(){
        adapter.clearSelection();
    }
}
