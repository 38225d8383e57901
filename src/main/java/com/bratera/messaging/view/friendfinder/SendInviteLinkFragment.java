/*
 * Shows a contact-sync screen whose circular bar a timer fills over about 30 seconds while the
 * view model syncs contacts, then switches to an invite-link screen with a list of phone contacts.
 * onViewCreated gets the view model and calls startContactSync. The timer's last tick calls
 * loadInviteLink on the UI thread, which observes the link and then the contacts, and builds the
 * list adapter from the link text shown. A sync failure cancels the timer, resets the bar and
 * shows the retry button, whose click handler in the binding class calls startContactSync again.
 * ButterKnife injects the views in onCreateView, before any of this runs.
 */
package com.bratera.messaging.view.friendfinder;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bratera.messaging.R;
import com.bratera.messaging.data.model.PhoneContact;
import com.bratera.messaging.misc.CustomObserver;
import com.bratera.messaging.misc.Utils;
import com.bratera.messaging.view.BaseFragment;
import com.bratera.messaging.viewmodel.SendInviteLinkViewModel;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class SendInviteLinkFragment extends BaseFragment {

    /**
     * Holds the timer started by the latest startContactSync call, so the sync failure callback
     * can cancel it; a retry replaces it with a new timer.
     */
    public Timer contactSyncTimer;

    @BindView(R.id.send_invite_link_constraintlayout)
    public ViewGroup vgSendInviteLink;
    @BindView(R.id.contact_sync_progress_constraintlayout)
    public ViewGroup vgContactSyncProgress;
    @BindView(R.id.contact_sync_message_textview)
    public TextView tvContactSyncMessage;
    @BindView(R.id.retry_contact_sync_button)
    public Button btnRetryContactSync;
    @BindView(R.id.contact_sync_progress_progressbar)
    public CircularProgressBar cpbContactSyncProgress;
    @BindView(R.id.invite_link_textview)
    public TextView tvInviteLink;
    @BindView(R.id.share_invite_link_via_whatsapp_button_relativelayout)
    public RelativeLayout rlShareInviteLinkViaWhatsapp;
    @BindView(R.id.friends_list_loading_progressbar)
    public ProgressBar pbLoadingProgress;
    @BindView(R.id.contact_list_recyclerview)
    public RecyclerView rvContactList;

    /**
     * Assigned in onViewCreated before startContactSync runs; both the sync and the link loading
     * read it, so neither may be called earlier.
     */
    public SendInviteLinkViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.fragment_send_invite_link,
                container,
                false);

        // Fills every @BindView field and attaches the click handlers; startContactSync touches
        // these views, so binding must come before onViewCreated.
        ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void onViewCreated(View view,
                              Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Scoped to this fragment as its ViewModelStoreOwner, so later calls on this fragment
        // return the same instance.
        viewModel = ViewModelProviders.of(this).get(SendInviteLinkViewModel.class);
        startContactSync();
    }

    public final void startContactSync() {
        btnRetryContactSync.setVisibility(View.GONE);

        // The counter below grows by 100 on each 100 ms tick, so the bar value is elapsed
        // milliseconds and this maximum is 30 seconds.
        cpbContactSyncProgress.setProgressMax(30000.0F);

        // Advances the progress bar every 100 ms for 30 seconds, then shows the invite link.
        final Timer timer = new Timer();
        contactSyncTimer = timer;
        // Delay 0 and period 100: the first tick runs at once, and every tick runs on the timer's
        // own thread, not the UI thread, hence the runOnUiThread posts.
        contactSyncTimer.schedule(new TimerTask() {
            private int progress = 0;

            @Override
            public void run() {
                // Trace: 29900 passes and becomes 30000, 30000 still passes and becomes 30100, and
                // the next tick fails the test, so the 302nd tick, about 30.1 s in, takes the else
                // branch. A detached fragment with a null activity also falls through to the else
                // branch, which then skips the link and only cancels.
                if (progress <= 30000 && getActivity() != null) {
                    // The counter is advanced on the timer thread and the posted runnable gets a
                    // copy, so only this thread reads or writes it.
                    progress += 100;
                    final int currentProgress = progress;
                    getActivity().runOnUiThread(() -> {
                        cpbContactSyncProgress.setProgress(currentProgress);
                    });
                } else {
                    if (getActivity() != null) {
                        getActivity().runOnUiThread(() -> {
                            // The link is loaded when the timer runs out, whether or not the sync
                            // has reported success by then.
                            loadInviteLink();
                        });
                    }

                    // Cancels the Timer itself, which also ends its thread.
                    timer.cancel();
                }
            }
        }, 0, 100);

        // Set on every start, so a retry overwrites the failure text that onException left.
        tvContactSyncMessage.setText(R.string.contact_sync_in_progress);

        // With the fragment as lifecycle owner, the callbacks arrive on the main thread, so they
        // may change views directly.
        viewModel.syncContacts().observe(this, new CustomObserver<>(new CustomObserver.ResultListener<Void>() {
            @Override
            public void onException(Exception e) {
                Log.d("XXX", "Failed");
                showExceptionToast(SendInviteLinkFragment.this, e);

                tvContactSyncMessage.setText(R.string.contact_sync_failed);
                btnRetryContactSync.setVisibility(View.VISIBLE);
                cpbContactSyncProgress.setProgress(0);

                // Cancelling stops the ticks before the else branch is reached, so the invite link
                // is not loaded and the screen waits for a retry.
                if (contactSyncTimer != null) {
                    contactSyncTimer.cancel();
                }
            }

            @Override
            public void onSuccess(Void result) {
                // Success only logs; the timer drives the switch to the invite-link screen.
                Log.d("XXX", "Synced");
            }
        }));
    }

    /**
     * Runs on the UI thread from the timer's last tick. The contacts are requested only after the
     * link arrives, because the adapter is built from the link text placed in tvInviteLink.
     */
    public final void loadInviteLink() {
        viewModel.getInviteLink().observe(this, inviteLink -> {
            vgContactSyncProgress.setVisibility(View.GONE);
            vgSendInviteLink.setVisibility(View.VISIBLE);

            // The WhatsApp row is only hidden here and never shown again by this code.
            if (!viewModel.isWhatsAppInstalled()) {
                rlShareInviteLinkViaWhatsapp.setVisibility(View.GONE);
            }

            tvInviteLink.setText(inviteLink);

            viewModel.getContactsToInvite().observe(this, new CustomObserver<>(new CustomObserver.ResultListener<List<PhoneContact>>() {
                @Override
                public void onException(Exception e) {
                    pbLoadingProgress.setVisibility(View.GONE);

                    showExceptionToast(SendInviteLinkFragment.this, e);
                }

                @Override
                public void onSuccess(List<PhoneContact> contacts) {
                    pbLoadingProgress.setVisibility(View.GONE);

                    // The adapter needs the activity as its context; without one the list stays
                    // empty and only the spinner is hidden.
                    if (getActivity() != null) {
                        rvContactList.setLayoutManager(new LinearLayoutManager(getActivity()));
                        rvContactList.setAdapter(new ContactListAdapter(getActivity(),
                                contacts,
                                tvInviteLink.getText().toString().trim(),
                                viewModel.isWhatsAppInstalled()));
                    }
                }
            }));
        });
    }

    /**
     * It is static and takes the fragment explicitly so the anonymous listeners can pass the outer
     * instance. No toast appears when Utils returns null for the exception.
     */
    public static void showExceptionToast(SendInviteLinkFragment fragment, Exception e) {
        final String exceptionMessage = Utils.getApiExceptionMessage(fragment.getActivity(), e);
        if (exceptionMessage != null) {
            Utils.showToast(fragment.getActivity(), exceptionMessage);
        }
    }
}
