/*
 * Shows the full friends list in one RecyclerView, loaded once when the view is created. Its
 * follow handling matches the preview screen: the row is marked busy and then removed on success,
 * or its flag is cleared and a toast is shown on failure. Taps and invite clicks are forwarded to
 * an optional FriendFinderListener.
 */
package com.bratera.messaging.view.friendfinder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bratera.messaging.R;
import com.bratera.messaging.data.GetFriendsResponse;
import com.bratera.messaging.data.model.FriendsListItem;
import com.bratera.messaging.misc.CustomObserver;
import com.bratera.messaging.misc.Utils;
import com.bratera.messaging.view.BaseFragment;
import com.bratera.messaging.viewmodel.FriendsListViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Full friends list: Bratera users first, then contacts, with the same follow and invite behaviour
 * as the preview list.
 */
public class FriendsListFragment extends BaseFragment implements FriendsListAdapter.FriendsListListener {

    /**
     * Assigned in onViewCreated, before the load starts.
     */
    public FriendsListViewModel viewModel;

    public ProgressBar loadingProgressBar;
    public RecyclerView recyclerView;
    /**
     * Null until the load succeeds; the follow callback checks it before use.
     */
    public FriendsListAdapter adapter;

    public FriendFinderListener listener;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflated = inflater.inflate(R.layout.fragment_friends_list, container, false);
        loadingProgressBar = inflated.findViewById(R.id.friends_list_loading_progressbar);
        recyclerView = inflated.findViewById(R.id.friends_list_recyclerview);
        return inflated;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = ViewModelProviders.of(this)
                .get(FriendsListViewModel.class);
        // Shown before the request and hidden again on either outcome.
        loadingProgressBar.setVisibility(View.VISIBLE);
        viewModel.getFriends()
                .observe(this, new CustomObserver<>(new CustomObserver.ResultListener<GetFriendsResponse>() {
                    @Override
                    public void onSuccess(GetFriendsResponse response) {
                        loadingProgressBar.setVisibility(View.GONE);

                        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                        if (getActivity() != null) {
                            // Added on each successful load; the load runs once per created view.
                            recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
                        }
                        // A fresh list holds both groups, so removing a followed row leaves the
                        // response's own lists untouched.
                        List<FriendsListItem> items = new ArrayList<>();
                        items.addAll(response.getBrateraUsers());
                        items.addAll(response.getContacts());
                        adapter = new FriendsListAdapter(items, FriendsListFragment.this);
                        recyclerView.setAdapter(adapter);
                    }

                    @Override
                    public void onException(Exception e) {
                        loadingProgressBar.setVisibility(View.GONE);
                        String message = Utils.getApiExceptionMessage(getActivity(), e);
                        if (message != null) {
                            Utils.showToast(getActivity(), message);
                        }
                    }
                }));
    }

    public void setListener(FriendFinderListener listener) {
        this.listener = listener;
    }

    @Override
    public void onUserClick(String hashId) {
        if (listener != null) {
            listener.onUserClick(hashId);
        }
    }

    @Override
    public void onFollowFriendButtonClick(int position, String hashId) {
        if (listener != null) {
            listener.onFollowFriendButtonClick();
        }
        if (adapter != null) {
            // Marks the row busy so its button shows a spinner during the request.
            adapter.updateFollowRequestState(position, true);
            // An out-of-range position leaves clickedItem null, so success removes nothing.
            final FriendsListItem clickedItem = position >= 0 && position < adapter.items.size()
                    ? adapter.items.get(position) : null;
            viewModel.followUser(hashId)
                    .observe(this, new CustomObserver<>(new CustomObserver.ResultListener<Void>() {
                        @Override
                        public void onSuccess(Void result) {
                            // The list may have shifted since the click, so the clicked row is
                            // looked up again; a -1 position or a missing row leaves it untouched.
                            int currentPosition = clickedItem != null ? adapter.items.indexOf(clickedItem) : -1;
                            if (currentPosition >= 0) {
                                adapter.items.remove(currentPosition);
                                adapter.notifyItemRemoved(currentPosition);
                            }
                        }

                        @Override
                        public void onException(Exception e) {
                            // Clears the spinner at the click position; the toast appears only
                            // when a message exists.
                            adapter.updateFollowRequestState(position, false);
                            String message = Utils.getApiExceptionMessage(getActivity(), e);
                            if (message != null) {
                                Utils.showToast(getActivity(), message);
                            }
                        }
                    }));
        }
    }

    @Override
    public void onInviteButtonClick() {
        if (listener != null) {
            listener.onInviteFriendButtonClick();
        }
        // Shown through the child fragment manager so the dialog is tied to this fragment.
        new ShareInviteLinkDialogFragment().show(getChildFragmentManager(), null);
    }
}
