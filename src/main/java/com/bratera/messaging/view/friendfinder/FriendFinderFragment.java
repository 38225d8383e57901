/*
 * Shows a friend-finder screen that either counts down a running contact sync or lists friends and
 * follow suggestions, switching on a boolean the view model emits. A false value loads friends
 * first, and only after that call succeeds loads follow suggestions. The loading state is lifted
 * when the suggestions call finishes or either call fails. Row taps come back through the two
 * adapter listener interfaces and are forwarded to an optional FriendFinderListener; follow clicks
 * call the view model and then drop the followed row. Syncing contacts needs READ_CONTACTS, asked
 * for through an explanatory dialog before the system prompt.
 */
package com.bratera.messaging.view.friendfinder;

import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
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
import com.bratera.messaging.viewmodel.FriendFinderViewModel;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import androidx.core.content.ContextCompat;

/**
 * Acts as the listener for both of its adapters, so every row callback lands here before being
 * forwarded to the host listener.
 */
public class FriendFinderFragment extends BaseFragment implements FriendsListAdapter.FriendsListListener, FollowSuggestionsAdapter.SuggestionsListener {

    /**
     * Tags the permission request so onRequestPermissionsResult can tell its reply apart; results
     * carrying any other code are ignored there.
     */
    private static final int READ_CONTACTS_PERMISSION_REQUEST_CODE = 1;

    /**
     * Assigned in onViewCreated, so any method that uses it must not run before the view exists.
     */
    public FriendFinderViewModel viewModel;

    public NestedScrollView scrollView;
    public ConstraintLayout contactSyncLayout;

    public ProgressBar loadingProgressBar;

    public TextView friendsTitleView;
    public TextView showAllFriendsButton;
    public RecyclerView friendsRecyclerView;
    /**
     * Stays null until a friends load returns at least one Bratera user or contact; the follow
     * callback checks it before use.
     */
    public FriendsListAdapter friendsAdapter;

    public TextView followSuggestionsTitleView;
    public RecyclerView followSuggestionsRecyclerView;
    /**
     * Replaced by a new adapter each time suggestions load successfully.
     */
    public FollowSuggestionsAdapter followSuggestionsAdapter;

    public CircularProgressBar contactSyncProgressBar;

    /**
     * Optional host callback; every forward checks it for null, so leaving it unset only drops the
     * notifications.
     */
    public FriendFinderListener listener;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching, as a Fragment view must be; the container only supplies
        // layout params.
        View inflated = inflater.inflate(R.layout.fragment_friend_finder, container, false);
        loadingProgressBar = inflated.findViewById(R.id.friend_finder_loading_progress_progressbar);
        scrollView = inflated.findViewById(R.id.friend_finder_scrollview);
        contactSyncLayout = inflated.findViewById(R.id.contact_sync_progress_constraintlayout);
        friendsTitleView = inflated.findViewById(R.id.friends_list_title_textview);
        showAllFriendsButton = inflated.findViewById(R.id.show_all_friends_button);
        friendsRecyclerView = inflated.findViewById(R.id.friends_list_recyclerview);
        followSuggestionsTitleView = inflated.findViewById(R.id.follow_suggestions_title_textview);
        followSuggestionsRecyclerView = inflated.findViewById(R.id.follow_suggestions_recyclerview);
        contactSyncProgressBar = inflated.findViewById(R.id.contact_sync_progress_progressbar);
        // The sync button is looked up only to attach its click handler, so it needs no field.
        inflated.findViewById(R.id.sync_contacts_button_relativelayout).setOnClickListener(this::onSyncContactsClicked);
        showAllFriendsButton.setOnClickListener(this::onShowAllFriendsClicked);
        return inflated;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to this fragment, so the same view model instance survives configuration changes
        // of this fragment.
        viewModel = ViewModelProviders.of(this).get(FriendFinderViewModel.class);
        // Each emission rebuilds the screen: true shows the sync countdown and false loads the
        // lists.
        viewModel.getShowContactSyncProgressEvent()
                .observe(this, this::updateContactSyncState);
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
    public void onFollowSuggestionUserClick(String hashId) {
        // Suggestion taps share the same forwarding path as taps in the friends list.
        onUserClick(hashId);
    }

    @Override
    public void onFollowFriendButtonClick(int position, String hashId) {
        if (listener != null) {
            listener.onFollowFriendButtonClick();
        }
        if (friendsAdapter != null) {
            // Marks the row busy before the request so its button turns into a spinner while the
            // call runs.
            friendsAdapter.updateFollowRequestState(position, true);
            // The item is captured instead of relying on the position later; an out-of-range
            // position, such as -1 from a holder with no adapter position, leaves it null so
            // success removes nothing.
            final FriendsListItem clickedItem = position >= 0 && position < friendsAdapter.items.size()
                    ? friendsAdapter.items.get(position) : null;
            viewModel.followUser(hashId)
                    .observe(this, new CustomObserver<>(new CustomObserver.ResultListener<Void>() {
                        @Override
                        public void onSuccess(Void result) {
                            // The list may have shifted since the click, so the clicked row is
                            // looked up again; a -1 position or a missing row leaves it untouched.
                            int currentPosition = clickedItem != null ? friendsAdapter.items.indexOf(clickedItem) : -1;
                            if (currentPosition >= 0) {
                                friendsAdapter.items.remove(currentPosition);
                                friendsAdapter.notifyItemRemoved(currentPosition);
                            }
                        }

                        @Override
                        public void onException(Exception e) {
                            // Clears the spinner using the position from the click, not a fresh
                            // lookup of the item.
                            friendsAdapter.updateFollowRequestState(position, false);
                            // A toast appears only when the helper yields a message for this
                            // exception.
                            String message = Utils.getApiExceptionMessage(getActivity(), e);
                            if (message != null) {
                                Utils.showToast(getActivity(), message);
                            }
                        }
                    }));
        }
    }

    @Override
    public void onFollowUserButtonClick(int position, String hashId) {
        if (listener != null) {
            listener.onFollowUserButtonClick();
        }
        // This path sets no busy flag itself; only the failure branch clears the flag on the row
        // at the click position.
        if (followSuggestionsAdapter != null) {
            final FriendsListItem clickedItem = position >= 0 && position < followSuggestionsAdapter.items.size()
                    ? followSuggestionsAdapter.items.get(position) : null;
            viewModel.followUser(hashId)
                    .observe(this, new CustomObserver<>(new CustomObserver.ResultListener<Void>() {
                        @Override
                        public void onSuccess(Void result) {
                            int currentPosition = clickedItem != null ? followSuggestionsAdapter.items.indexOf(clickedItem) : -1;
                            if (currentPosition >= 0) {
                                followSuggestionsAdapter.items.remove(currentPosition);
                                followSuggestionsAdapter.notifyItemRemoved(currentPosition);
                            }
                        }

                        @Override
                        public void onException(Exception e) {
                            // Guards against a position that is no longer in range before touching
                            // the row.
                            if (position >= 0 && position < followSuggestionsAdapter.items.size()) {
                                followSuggestionsAdapter.items.get(position).setFollowRequestInProgress(false);
                                // Rebinds every row so the cleared flag is drawn.
                                followSuggestionsAdapter.notifyDataSetChanged();
                            }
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
        // Shown through the child fragment manager so the dialog is tied to this fragment; no tag
        // is given.
        new ShareInviteLinkDialogFragment().show(getChildFragmentManager(), null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // grantResults is empty when the request was cancelled, so that case does nothing.
        if (requestCode == READ_CONTACTS_PERMISSION_REQUEST_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Calls syncContacts again, which now passes the permission check and notifies the
                // listener a second time.
                syncContacts();
            }
        }
    }

    /**
     * The Boolean is unboxed by the if, so the event must never carry null.
     */
    private void updateContactSyncState(Boolean showContactSyncProgress) {
        if (showContactSyncProgress) {
            // Milliseconds until the expected finish, cast to int: a finish 2,000 ms ahead gives a
            // bar maximum of 2000, and a finish already past gives a negative value.
            int millis = (int) (viewModel.getContactSyncFinishTime() - (double) System.currentTimeMillis());
            contactSyncProgressBar.setProgressMax(millis);
            // The timer runs on its own thread, so the bar is only touched through runOnUiThread.
            final Timer timer = new Timer();
            // Advances the sync progress every 100 ms until the expected finish time, then refreshes the sync status.
            timer.schedule(new TimerTask() {
                private int counter = 0;

                @Override
                public void run() {
                    // With millis 1000 the ticks raise counter to 100, 200 and so on up to 1100,
                    // and the next tick sees 1100 > 1000 and stops; a negative millis stops on the
                    // very first tick, as does leaving the screen.
                    if (counter > millis || getActivity() == null) {
                        viewModel.updateContactSyncStatus();
                        // Cancelling both the task and the timer lets the timer thread end.
                        cancel();
                        timer.cancel();
                        return;
                    }
                    counter += 100;
                    // Copied to a final local because the lambda runs later on the UI thread, by
                    // which time counter may have moved on.
                    final int currentCounter = counter;
                    getActivity().runOnUiThread(() -> {
                        contactSyncProgressBar.setProgress(currentCounter);
                    });
                }
            }, 0, 100L);
        } else {
            // Shows the progress bar and hides the lists until the loads below finish.
            setLoadingState(false);
            viewModel.getFriends().observe(this, new CustomObserver<>(new CustomObserver.ResultListener<GetFriendsResponse>() {
                @Override
                public void onSuccess(GetFriendsResponse response) {
                    // With no Bratera users and no contacts, the friends list keeps whatever
                    // adapter it had before, or none.
                    if (!response.getBrateraUsers().isEmpty() || !response.getContacts().isEmpty()) {
                        // Nested scrolling is off because the list sits inside the
                        // NestedScrollView, which does the scrolling.
                        friendsRecyclerView.setNestedScrollingEnabled(false);
                        friendsRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                        // Added only when none exists, since this callback runs on every false
                        // sync event and dividers would otherwise stack.
                        if (getActivity() != null && friendsRecyclerView.getItemDecorationCount() == 0) {
                            friendsRecyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
                        }
                        // The view model picks the preview rows from the response.
                        List<FriendsListItem> friendFinderItems = viewModel.getFriendsForPreview(response);
                        friendsAdapter = new FriendsListAdapter(friendFinderItems, FriendFinderFragment.this);
                        friendsRecyclerView.setAdapter(friendsAdapter);
                    }
                    // Suggestions are requested only after friends load; a friends failure skips
                    // them entirely.
                    viewModel.getFollowSuggestions()
                            .observe(FriendFinderFragment.this, new CustomObserver<>(new CustomObserver.ResultListener<List<FriendsListItem>>() {
                                @Override
                                public void onSuccess(List<FriendsListItem> result) {
                                    // Loading ends here, so after a successful friends load the
                                    // lists appear only once suggestions have also returned.
                                    setLoadingState(FriendFinderFragment.this, true);
                                    followSuggestionsRecyclerView.setNestedScrollingEnabled(false);
                                    followSuggestionsRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                                    if (getActivity() != null && followSuggestionsRecyclerView.getItemDecorationCount() == 0) {
                                        followSuggestionsRecyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
                                    }
                                    followSuggestionsAdapter = new FollowSuggestionsAdapter(result, FriendFinderFragment.this);
                                    followSuggestionsRecyclerView.setAdapter(followSuggestionsAdapter);
                                }

                                @Override
                                public void onException(Exception e) {
                                    setLoadingState(FriendFinderFragment.this, true);
                                    // Lifts the loading state first, so the lists stay usable even
                                    // when suggestions fail.
                                    onSuggestionsLoadError(FriendFinderFragment.this, e);
                                }
                            }));
                }

                @Override
                public void onException(Exception e) {
                    setLoadingState(FriendFinderFragment.this, true);
                    // A failed friends load still lifts the loading state, so the screen does not
                    // stay on the spinner.
                    onFriendsLoadError(FriendFinderFragment.this, e);
                }
            }));
        }
        // Applies on both branches, so the sync view and the lists are never visible at the same
        // time.
        this.scrollView.setVisibility(showContactSyncProgress ? View.GONE : View.VISIBLE);
        this.contactSyncLayout.setVisibility(showContactSyncProgress ? View.VISIBLE : View.GONE);

    }

    private void onShowAllFriendsClicked(View v) {
        if (listener != null) {
            listener.onShowAllFriendsButtonClick();
        }
    }

    private void onSyncContactsClicked(View v) {
        syncContacts();
    }

    /**
     * Without an attached activity, nothing happens beyond the listener call.
     */
    public final void syncContacts() {
        if (listener != null) {
            listener.onSyncContactsButtonClick();
        }
        if (getActivity() != null) {
            // Without permission, the explanation dialog comes first; the system prompt starts
            // only from its accept button.
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                showReadContactsPermissionDialog();
            } else {
                viewModel.syncContacts()
                        .observe(this, new CustomObserver<>(new CustomObserver.ResultListener<Void>() {
                            // Success needs no work in this callback; failures reach the user as a
                            // toast when a message exists.
                            @Override
                            public void onSuccess(Void result) {

                            }

                            @Override
                            public void onException(Exception e) {
                                onSyncContactsError(FriendFinderFragment.this, e);
                            }
                        }));
            }
        }
    }

    /**
     * Static form used by the anonymous callbacks, which pass FriendFinderFragment.this.
     */
    public static void setLoadingState(FriendFinderFragment fragment, boolean willUnload) {
        fragment.setLoadingState(willUnload);
    }

    /**
     * true hides the progress bar and shows both titles, both lists and the show-all button; false
     * does the reverse. Every view must already be bound, so this must not run before
     * onCreateView.
     */
    public final void setLoadingState(boolean willUnload) {
        loadingProgressBar.setVisibility(willUnload ? View.GONE : View.VISIBLE);
        friendsTitleView.setVisibility(willUnload ? View.VISIBLE : View.GONE);
        friendsRecyclerView.setVisibility(willUnload ? View.VISIBLE : View.GONE);
        showAllFriendsButton.setVisibility(willUnload ? View.VISIBLE : View.GONE);
        followSuggestionsTitleView.setVisibility(willUnload ? View.VISIBLE : View.GONE);
        followSuggestionsRecyclerView.setVisibility(willUnload ? View.VISIBLE : View.GONE);
    }

    public final void showReadContactsPermissionDialog() {
        if (getActivity() != null) {
            // Inflated with a null root because the dialog supplies the parent.
            View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_read_contacts_permission_dialog, null, false);
            final androidx.appcompat.app.AlertDialog alertDialog = new androidx.appcompat.app.AlertDialog.Builder(getActivity())
                    .setView(dialogView)
                    .setPositiveButton(R.string.accept_permission, this::onAcceptPermissionClicked)
                    .setNegativeButton(R.string.deny_permission, (dialog, which) -> dialog.dismiss())
                    .create();
            // The colour is set in the show listener because AlertDialog buttons exist only once
            // the dialog is shown.
            alertDialog.setOnShowListener(dialog -> onPermissionDialogShown(alertDialog, dialog));
            alertDialog.show();
        }
    }

    /**
     * The answer arrives in onRequestPermissionsResult under
     * READ_CONTACTS_PERMISSION_REQUEST_CODE.
     */
    private void onAcceptPermissionClicked(DialogInterface d, int which) {
        requestPermissions(new String[]{Manifest.permission.READ_CONTACTS},
                READ_CONTACTS_PERMISSION_REQUEST_CODE);
    }

    private void onPermissionDialogShown(androidx.appcompat.app.AlertDialog alertDialog, DialogInterface dialog) {
        if (getActivity() != null) {
            alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                    .setTextColor(ContextCompat.getColor(getActivity(), R.color.text_color_primary));
        }
    }

    /**
     * The three error helpers share this body and differ only in which call's failure they report;
     * nothing is shown when no message is returned.
     */
    public static void onSyncContactsError(FriendFinderFragment fragment, Exception e) {
        String message = Utils.getApiExceptionMessage(fragment.getActivity(), e);
        if (message != null) {
            Utils.showToast(fragment.getActivity(), message);
        }
    }

    public static void onFriendsLoadError(FriendFinderFragment fragment, Exception e) {
        String message = Utils.getApiExceptionMessage(fragment.getActivity(), e);
        if (message != null) {
            Utils.showToast(fragment.getActivity(), message);
        }
    }

    public static void onSuggestionsLoadError(FriendFinderFragment fragment, Exception e) {
        String message = Utils.getApiExceptionMessage(fragment.getActivity(), e);
        if (message != null) {
            Utils.showToast(fragment.getActivity(), message);
        }
    }

}
