/*
 * Drives a single chat screen: it reads its arguments, builds a ConversationViewModel for the
 * other user, and turns the LiveData it exposes into the header, message list, send progress and
 * blocked state. The message list is only built after the user loads, because its adapter needs
 * the loaded user id. Taps on messages, the header and the bottom-sheet listener classes at the
 * end either call the view model directly or go through the host's Listener. State shared across
 * these paths includes userId, replyToMessageId, picturePath and scrollDistance. Requests to other
 * screens return through onActivityResult.
 */
package com.bratera.messaging.view.conversation;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bratera.messaging.R;
import com.bratera.messaging.data.model.MessageListItem;
import com.bratera.messaging.data.model.User;
import com.bratera.messaging.misc.CustomObserver;
import com.bratera.messaging.misc.EndlessRecyclerViewScrollListener;
import com.bratera.messaging.misc.Utils;
import com.bratera.messaging.misc.date.DateTimeUtils;
import com.bratera.messaging.view.BaseFragment;
import com.bratera.messaging.view.PictureSenderDialogFragment;
import com.bratera.messaging.view.PictureViewerActivity;
import com.bratera.messaging.viewmodel.ConversationViewModel;
import com.bratera.messaging.viewmodel.ConversationViewModelFactory;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Callers get an instance from one of the newInstance factories so that onViewCreated finds its
 * arguments. They must call setListener to receive navigation callbacks; every forward is skipped
 * while listener is null.
 */
public class ConversationFragment extends BaseFragment {
    /**
     * Created in onViewCreated only when both the arguments and the hosting activity exist.
     */
    public ConversationViewModel viewModel;
    /**
     * Stays null until the first successful user load in onViewCreated; updateMessageList depends
     * on it.
     */
    public MessageListAdapter adapter;
    /**
     * Extra key read from the coupon result intent in onActivityResult.
     */
    public static final String EXTRA_COUPON_CODE = "couponCode";
    /**
     * Absolute path of the temp file made by launchPictureCropper, read back when the crop result
     * arrives.
     */
    public String picturePath;

    /**
     * Drawable ids chosen once in onViewCreated, based on Utils.isInCustomerApp; afterTextChanged
     * and the reply action switch the action button between them.
     */
    public int attachIconResId;
    public int sendIconResId;

    /**
     * Written only through setOldCustomer, from the customer status observer.
     */
    public boolean isOldCustomer;

    /**
     * Starts from the "userId" argument, which is 0 for the hash-id factory, and is replaced with
     * the loaded user's id once the user arrives.
     */
    public int userId;

    /**
     * Id of the message being replied to; null means no reply is pending. It is set by the reply
     * option and cleared after a successful send.
     */
    public Integer replyToMessageId;
    /**
     * Running total of vertical scroll (dy) recorded while a drag or fling is in progress, updated
     * by the listener in setupMessageList.
     */
    public AtomicInteger scrollDistance;

    /**
     * Request code matched in onActivityResult to take the coupon code out of the returned intent.
     */
    public static final int SEND_COUPON_REQUEST_CODE = 7;

    /**
     * Host callbacks; every call site checks it for null before using it.
     */
    public Listener listener;

    @BindView(R.id.conversation_user_name_textview)
    public TextView tvUserName;
    @BindView(R.id.conversation_user_last_activity_textview)
    public TextView tvUserLastActivity;
    @BindView(R.id.conversation_user_vendor_name_textview)
    public TextView tvUserVendorName;
    @BindView(R.id.conversation_user_status_imageview)
    public ImageView ivUserStatus;
    @BindView(R.id.conversation_user_avatar_imageview)
    public ImageView ivUserAvatar;
    @BindView(R.id.bratera_official_account_indicator_imageview)
    public ImageView ivBrateraOfficialAccountIndicator;
    @BindView(R.id.bratera_team_account_indicator_textview)
    public TextView tvBrateraTeamAccountIndicator;
    @BindView(R.id.message_list_recyclerview)
    public RecyclerView rvMessageList;
    @BindView(R.id.message_edittext)
    public EditText etMessage;
    @BindView(R.id.send_message_progress_progressbar)
    public ProgressBar pbSendMessageProgress;
    @BindView(R.id.message_action_button)
    public ImageButton btnMessageAction;
    @BindView(R.id.blocked_user_message_relativelayout)
    public RelativeLayout rlBlockedUserMessage;
    @BindView(R.id.message_edittext_container_relativelayout)
    public RelativeLayout rlMessageEditTextContainer;
    @BindView(R.id.reply_preview_constraintlayout)
    public ConstraintLayout clReplyPreview;
    @BindView(R.id.reply_preview_picture_imageview)
    public ImageView ivReplyPreviewPicture;
    @BindView(R.id.reply_preview_message_textview)
    public TextView tvReplyPreviewMessage;
    @BindView(R.id.reply_preview_sender_name_textview)
    public TextView tvReplyPreviewSenderName;
    @BindView(R.id.customer_status_relativelayout)
    public RelativeLayout rlCustomerStatus;
    @BindView(R.id.customer_status_textview)
    public TextView tvCustomerStatus;

    /**
     * Implemented by the host to handle navigation and actions this fragment cannot complete
     * alone, such as reporting, block bookkeeping and opening product or customer screens.
     */
    public interface Listener {
        void onBackButtonClick();

        void onVendorNameClick(int userId);

        void onUserInfoClick();

        void onConversationDeleted();

        void onContactSupportButtonClick();

        void onReportConversationButtonClick(int conversationId);

        void onBlockUserButtonClick();

        void onSendCouponButtonClick();

        void onProductClick(int productId);

        void onShowCustomerInfoButtonClick(int vendorId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_conversation, container, false);
        // Binds the @BindView fields to the inflated views; every later method assumes these
        // fields are set.
        ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created fresh for each view, so distances recorded for an earlier view are not carried
        // over.
        scrollDistance = new AtomicInteger();

        // Without an item animator, DiffUtil updates are applied at once instead of animated.
        rvMessageList.setItemAnimator(null);

        // When there are no arguments, nothing below runs: no view model, listeners or icons are
        // set up.
        if (getArguments() != null) {
            userId = getArguments().getInt("userId");
            String userHashId = getArguments().getString("userHashId");
            // Bundle.getInt returns 0 for a missing key, and newInstance stores 0 for a null id,
            // so 0 becomes null again for the factory. For example, newInstance(5, null, null,
            // null) gives conversationId 0 here, and the factory receives null.
            int conversationId = getArguments().getInt("conversationId");
            int productId = getArguments().getInt("productId");
            String defaultMessage = getArguments().getString("defaultMessage");

            if (getActivity() != null) {
                ConversationViewModelFactory factory = new ConversationViewModelFactory(
                        getActivity().getApplication(), userId, userHashId, conversationId != 0 ? conversationId : null, productId != 0 ? productId : null);

                // Scoped to this fragment, so the same view model instance is returned when the
                // view is recreated.
                viewModel = ViewModelProviders.of(this, factory).get(ConversationViewModel.class);

                viewModel.getUser().observe(getViewLifecycleOwner(), new CustomObserver<>(new CustomObserver.ResultListener<User>() {
                    @Override
                    public void onSuccess(User user) {
                        // Overwrites the argument value so that the hash-id path, which starts at
                        // 0, ends up with the real id for the adapter, the message options and the
                        // listener calls.
                        userId = user.getId();
                        bindUser(user);
                        updateBlockedState(ConversationFragment.this);

                        // Reverse layout puts adapter position 0 at the bottom, so the newest end
                        // of the list sits next to the input. Stack-from-end keeps a short list
                        // anchored at the bottom as well.
                        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                        layoutManager.setStackFromEnd(true);
                        layoutManager.setReverseLayout(true);
                        rvMessageList.setLayoutManager(layoutManager);
                        adapter = new MessageListAdapter(userId, new MessageListAdapter.Listener() {
                            @Override
                            public void onProductClick(int productId) {
                                if (listener != null) {
                                    listener.onProductClick(productId);
                                }
                            }

                            @Override
                            public void onMessageClick(MessageListItem messageItem) {
                                showMessageOptions(ConversationFragment.this, messageItem);
                            }

                            @Override
                            public void onPictureClick(String pictureUrl) {
                                Intent intent = new Intent(getActivity(), PictureViewerActivity.class);
                                intent.putExtra("pictureUrl", pictureUrl);
                                startActivity(intent);
                            }
                        });

                        // After an insertion at position 0 or 1, which is the bottom of the
                        // reversed list, it jumps to position 0 so the newest message is visible.
                        // Insertions further up, such as older messages loaded at the top, leave
                        // the scroll position as it is.
                        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                            @Override
                            public void onItemRangeInserted(int positionStart, int itemCount) {
                                if (positionStart == 0 || positionStart == 1) {
                                    layoutManager.scrollToPosition(0);
                                }
                            }
                        });


                        rvMessageList.setAdapter(adapter);

                        // Each time this scroll listener calls onLoadMore, it asks the view model
                        // for more messages. They arrive through the LiveData that observeMessages
                        // subscribes to, not through a return value.
                        rvMessageList.addOnScrollListener(new EndlessRecyclerViewScrollListener(layoutManager) {
                            @Override
                            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                                viewModel.fetchMessages();
                            }
                        });

                        // Subscribed only after the adapter exists, because updateMessageList
                        // diffs against adapter.messages.
                        observeMessages();

                        // The customer-status row is only requested when Utils.isInCustomerApp
                        // returns false. A failure leaves the row hidden, because onException is
                        // empty.
                        if (!Utils.isInCustomerApp(getContext())) {
                            viewModel.isVendorCustomer().observe(getViewLifecycleOwner(), new CustomObserver<>(new CustomObserver.ResultListener<Boolean>() {
                                @Override
                                public void onSuccess(Boolean isOldCustomer) {
                                    setOldCustomer(ConversationFragment.this, isOldCustomer);

                                    rlCustomerStatus.setVisibility(View.VISIBLE);

                                    if (isOldCustomer) {
                                        tvCustomerStatus.setText(R.string.customer_status_old);
                                        // Only the "old" status gets a click handler, which
                                        // forwards the current userId to the host.
                                        tvCustomerStatus.setOnClickListener((v) -> onCustomerStatusClick(v));
                                    } else {
                                        tvCustomerStatus.setText(R.string.customer_status_new);
                                    }
                                }

                                @Override
                                public void onException(Exception e) {
                                }

                                private void onCustomerStatusClick(View v) {
                                    if (listener != null) {
                                        listener.onShowCustomerInfoButtonClick(
                                                ConversationFragment.this.userId
                                        );
                                    }
                                }

                            }));
                        }

                        // Only one indicator can become visible. Other user types leave both
                        // indicators in their layout state.
                        if (user.getUserType() == User.USER_TYPE_BRATERA_OFFICIAL_ACCOUNT) {
                            ivBrateraOfficialAccountIndicator.setVisibility(View.VISIBLE);
                        } else if (user.getUserType() == User.USER_TYPE_BRATERA_TEAM) {
                            tvBrateraTeamAccountIndicator.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onException(Exception e) {
                        showUserLoadError(ConversationFragment.this, e);
                    }
                }));

                // Send progress and the first fetch do not wait for the user load; messages that
                // arrive before the adapter exists are held by the LiveData until observeMessages
                // subscribes.
                observeSendProgress();

                viewModel.fetchMessages();
            }

            // Chosen once here and reused on every text change, so the app flavor is not looked up
            // again on each keystroke.
            sendIconResId = Utils.isInCustomerApp(getActivity()) ? R.drawable.ic_send_message_customer : R.drawable.ic_send_message_vendor_app;
            attachIconResId = Utils.isInCustomerApp(getActivity()) ? R.drawable.ic_attach_customer_app : R.drawable.ic_attach_vendor_app;

            btnMessageAction.setImageResource(attachIconResId);

            // Limit the input to twice its initial single-line height
            etMessage.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Runs once, after the first layout, when getHeight still reflects the
                    // single-line input. For example, a 48 px input gets a 96 px cap. The listener
                    // removes itself right away; if it ran on later layouts it would keep doubling
                    // the cap as the field grew.
                    etMessage.setMaxHeight((2 * etMessage.getHeight()));
                    etMessage.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });

            etMessage.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // A second background is used as soon as the text wraps to more than one line.
                    if (etMessage.getLineCount() > 1) {
                        rlMessageEditTextContainer.setBackgroundResource(R.drawable.drawable_message_edittext_background_2);
                    } else {
                        rlMessageEditTextContainer.setBackgroundResource(R.drawable.drawable_message_edittext_background_1);
                    }

                    // Text that is only whitespace counts as empty, so "   " still shows the
                    // attach icon. A pending reply forces the send icon even when the text is
                    // empty.
                    if (s.toString().trim().isEmpty() && replyToMessageId == null) {
                        btnMessageAction.setImageResource(attachIconResId);
                    } else {
                        btnMessageAction.setImageResource(sendIconResId);
                    }
                }
            });

            // Registered for every view, even before the user loads and the adapter is attached.
            setupMessageList();

            // With no conversation id, the conversation is treated as new and the input gets
            // focus. viewModel must be non-null here, which holds only when getActivity() was
            // non-null above.
            if (viewModel.getConversationId() == null && getContext() != null) {
                etMessage.requestFocus();
            }

            // Set after the TextWatcher is attached, so a preset message switches the action icon
            // to send. A null defaultMessage leaves the field empty.
            etMessage.setText(defaultMessage);
        }
    }

    /**
     * Only RESULT_OK is handled, so a canceled crop or coupon pick changes nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            // The crop library writes to picturePath, the output URI set in launchPictureCropper.
            // The sender dialog then gets that path and the current userId.
            if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE && picturePath != null) {
                PictureSenderDialogFragment
                        .newInstance(userId, picturePath)
                        .show(getChildFragmentManager(), null);
            } else if (requestCode == SEND_COUPON_REQUEST_CODE && data != null) {
                // The coupon code replaces whatever the user had typed; it is not appended.
                String couponCode = data.getStringExtra(EXTRA_COUPON_CODE);

                etMessage.setText(couponCode);
            }
        }
    }

    /**
     * The avatar, the name and the last-activity line all open the same user info callback.
     */
    @OnClick({R.id.conversation_user_avatar_imageview, R.id.conversation_user_name_textview, R.id.conversation_user_last_activity_textview})
    public void onUserInfoClick() {
        if (listener != null) {
            listener.onUserInfoClick();
        }
    }

    public final void observeMessages() {
        // Uses the fragment itself as lifecycle owner, unlike the user observer, which uses
        // getViewLifecycleOwner.
        viewModel.getMessagesDataSourceLiveData().observe(this, messages -> updateMessageList(messages));
    }

    public final void observeSendProgress() {
        // Each true or false event from the view model toggles between the action button and the
        // progress bar.
        viewModel.getToggleSendMessageProgressBarEvent().observe(this, showProgressBar -> setSendProgressVisible(showProgressBar));
    }

    public final void bindUser(User user) {
        // Shows the placeholder until the avatar loads and crops the image to a circle.
        Glide.with(this)
                .applyDefaultRequestOptions(RequestOptions.placeholderOf(R.drawable.messaging_profile_picture_placeholder))
                .load(user.getAvatarUrl())
                .apply(RequestOptions.circleCropTransform())
                .into(ivUserAvatar);

        tvUserName.setText(user.getFullName());

        // The vendor line appears only for users with a vendor; its click passes the user's id to
        // onVendorNameClick.
        if (user.getVendor() != null) {
            tvUserVendorName.setVisibility(View.VISIBLE);
            tvUserVendorName.setText(getString(R.string.user_vendor_name, user.getVendor().getName()));
            tvUserVendorName.setOnClickListener((v) -> onVendorNameClicked(user, v));
        }

        // For active users, the icon depends on whether there is a vendor. The status line shows
        // the average response time when one is known, and the last activity otherwise.
        if (user.isActive()) {
            final int iconResId = (user.getVendor() != null) ? R.drawable.ic_active_vendor : R.drawable.ic_active_user;
            ivUserStatus.setImageResource(iconResId);

            // getConversationRespondTime must hold numeric text; Float.parseFloat throws on null
            // or non-numeric input. A value of exactly 0 falls back to the last-activity text, so
            // "0" and "0.0" both show last activity.
            if (Float.parseFloat(user.getConversationRespondTime()) != 0) {
                final String avgConversationRespondTime = DateTimeUtils.getAvgUserResponseTime(
                        Float.parseFloat(user.getConversationRespondTime()));
                tvUserLastActivity.setText(getString(R.string.user_response_time, avgConversationRespondTime));
            } else {
                final String lastActivityTime = DateTimeUtils
                        .fromDate(user.getLastActivity())
                        .getIranianDate();
                tvUserLastActivity.setText(getString(R.string.user_last_activity, lastActivityTime));
            }
        } else {
            // Inactive users always get the last-activity text, whatever their response time.
            final String lastActivityTime = DateTimeUtils
                    .fromDate(user.getLastActivity())
                    .getIranianDate();
            tvUserLastActivity.setText(getString(R.string.user_last_activity, lastActivityTime));
        }
    }

    private void onVendorNameClicked(User user, View v) {
        if (listener != null) {
            listener.onVendorNameClick(user.getId());
        }
    }

    private void confirmDeleteConversation(AlertDialog alertDialog, View v) {
        // The delete result is observed on the fragment, so a callback can still arrive after the
        // dialog is dismissed some other way.
        viewModel.deleteConversation().observe(this, new CustomObserver<>(new CustomObserver.ResultListener<Void>() {
            @Override
            public void onSuccess(Void data) {
                if (listener != null) {
                    listener.onConversationDeleted();
                }
                // The dialog closes only on success. On failure it stays open behind the error
                // toast, so the user can try again or pick "no".
                alertDialog.dismiss();
            }

            @Override
            public void onException(Exception e) {
                showDeleteConversationError(ConversationFragment.this, e);
            }

        }));
    }

    /**
     * Shows a toast only when Utils.getApiExceptionMessage returns a message; for a null message
     * nothing is shown.
     */
    public static void showDeleteConversationError(ConversationFragment fragment, Exception e) {
        String message = Utils.getApiExceptionMessage(fragment.getActivity(), e);
        if (message != null) {
            Utils.showToast(fragment.getActivity(), message);
        }
    }

    public static void showUserLoadError(ConversationFragment fragment, Exception e) {
        String message = Utils.getApiExceptionMessage(fragment.getActivity(), e);
        if (message != null) {
            Utils.showToast(fragment.getActivity(), message);
        }
    }

    /**
     * A null conversationId or productId is stored as 0, which onViewCreated reads back as null.
     * This means a real id of 0 cannot be passed through.
     */
    public static ConversationFragment newInstance(int userId, Integer conversationId, Integer productId, String defaultMessage) {
        Bundle bundle = new Bundle();
        bundle.putInt("userId", userId);
        bundle.putInt("conversationId", (conversationId != null) ? conversationId : 0);
        bundle.putInt("productId", (productId != null) ? productId : 0);
        bundle.putString("defaultMessage", defaultMessage);

        ConversationFragment fragment = new ConversationFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * Only "userHashId" is set, so userId, conversationId and productId all read as 0 in
     * onViewCreated and userId is filled in later from the loaded user.
     */
    public static ConversationFragment newInstance(String userHashId) {
        Bundle bundle = new Bundle();
        bundle.putString("userHashId", userHashId);

        ConversationFragment fragment = new ConversationFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    public final void setupMessageList() {
        // Reacts to changes in the list's bounds, so the visible messages stay in place when the
        // list gets shorter.
        rvMessageList.addOnLayoutChangeListener((View v, int left, int top, int right, int bottom,
                                                 int oldLeft, int oldTop, int oldRight, int oldBottom) ->
                onMessageListLayoutChange(v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom)
        );
        // Tracks how far the user scrolled while a scroll gesture or fling was in progress
        rvMessageList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Mirrors the scroll state as seen by this listener, so onScrolled can tell user and
            // fling scrolling apart from idle moves.
            private AtomicInteger scrollState = new AtomicInteger(RecyclerView.SCROLL_STATE_IDLE);

            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                // Scrolls reported while the mirrored state is idle are not counted.
                if (scrollState.get() != RecyclerView.SCROLL_STATE_IDLE) {
                    scrollDistance.getAndAdd(dy);
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView rv, int newState) {
                // A change away from idle is always recorded. The switch then allows dragging to
                // settling, and settling or dragging back to idle. Other changes, such as settling
                // to dragging, keep the old value, which is still non-idle, so counting goes on.
                scrollState.compareAndSet(RecyclerView.SCROLL_STATE_IDLE, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        // When the state goes from settling to idle, the break is taken. Otherwise
                        // control falls through and a dragging state is reset to idle.
                        if (scrollState.compareAndSet(RecyclerView.SCROLL_STATE_SETTLING, newState)) {
                            break;
                        }
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        scrollState.compareAndSet(RecyclerView.SCROLL_STATE_DRAGGING, newState);
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        scrollState.compareAndSet(RecyclerView.SCROLL_STATE_IDLE, newState);
                        break;
                }
            }
        });
    }

    private void updateMessageList(List<MessageListItem> messages) {
        // calculateDiff runs synchronously against the current adapter contents, so its result is
        // complete before the list is cleared below. Dispatching after the swap lets the adapter
        // see the new items while it gets the minimal insert, remove and change events.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new MessageListDiffUtil(adapter.messages, messages));

        adapter.messages.clear();
        adapter.messages.addAll(messages);

        diffResult.dispatchUpdatesTo(adapter);
    }

    private void setSendProgressVisible(Boolean showProgressBar) {
        // INVISIBLE keeps the button's space, so the input row does not shift while the progress
        // bar replaces it.
        btnMessageAction.setVisibility(showProgressBar ? View.INVISIBLE : View.VISIBLE);
        pbSendMessageProgress.setVisibility(showProgressBar ? View.VISIBLE : View.GONE);
    }

    public static void showSendMessageError(ConversationFragment fragment, Exception e) {
        String message = Utils.getApiExceptionMessage(fragment.getActivity(), e);
        if (message != null) {
            Utils.showToast(fragment.getActivity(), message);
        }
    }

    /**
     * Replaces any earlier listener; passing null turns off all host callbacks.
     */
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    private void onMessageListLayoutChange(View view, int left, int top, int right, int bottom,
                                           int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // A positive value means the bottom edge moved up. For example, oldBottom 1800 and bottom
        // 1100 give diffY 700, so the content scrolls by 700 px and the newest messages stay in
        // view.
        int diffY = (oldBottom - bottom);
        if (diffY > 0) {
            // Posted so the scroll runs after the current layout pass has finished, not during it.
            rvMessageList.post(() -> scrollListBy(diffY));
        }
    }

    private void scrollListBy(int diffY) {
        // With the positive diffY that onMessageListLayoutChange passes in, the first branch
        // applies and the list scrolls by exactly diffY.
        if (diffY > 0 || scrollDistance.get() >= diffY)
            rvMessageList.scrollBy(0, diffY);
        else {
            rvMessageList.scrollBy(0, scrollDistance.get());
        }
    }

    /**
     * Static entry point used by ConversationOptionsListener to open the confirmation dialog.
     */
    public static void onDeleteConversationRequested(ConversationFragment fragment) {
        fragment.showDeleteConversationDialog();
    }

    public final void showDeleteConversationDialog() {
        // Inflated with no parent because the AlertDialog supplies its own container for the
        // custom view.
        View view = getLayoutInflater().inflate(R.layout.layout_delete_conversation_dialog, null);
        AlertDialog alertDialog = (new AlertDialog.Builder(getActivity()))
                .setView(view)
                .show();

        // "No" only dismisses. "Yes" sends the delete and leaves the dialog open until the result
        // arrives.
        view.findViewById(R.id.alert_dialog_no_button_textview).setOnClickListener(v -> alertDialog.dismiss());
        view.findViewById(R.id.alert_dialog_yes_button_textview).setOnClickListener(v -> confirmDeleteConversation(alertDialog, v));
    }

    /**
     * The option indexes are fixed by the order they are added: 0 copy, 1 reply, 2 delete. The
     * click handler relies on that order.
     */
    public static void showMessageOptions(ConversationFragment fragment, MessageListItem messageItem) {
        List<String> options = new ArrayList<>();
        options.add(fragment.getString(R.string.copy_message));
        options.add(fragment.getString(R.string.reply));

        // Delete is offered only for a message that is unseen and whose sender is not
        // fragment.userId, which is the loaded conversation partner.
        if (!messageItem.getMessage().isSeen() && messageItem.getMessage().getUserId() != fragment.userId) {
            options.add(fragment.getString(R.string.delete_message));
        }
        CharSequence[] sequences = options.toArray(new String[options.size()]);

        (new AlertDialog.Builder(fragment.getActivity()))
                .setItems(sequences, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // With no activity, no option runs, but the dialog is still dismissed
                        // below.
                        if (fragment.getActivity() != null) {
                            if (which == 0) {
                                Utils.copyTextToClipboard(fragment.getActivity(), messageItem.getMessage().getMessage());
                            } else if (which == 1) {
                                // Sets up the reply state that SendResultListener clears after a
                                // successful send.
                                fragment.replyToMessageId = messageItem.getMessage().getId();
                                fragment.clReplyPreview.setVisibility(View.VISIBLE);
                                fragment.tvReplyPreviewMessage.setText(messageItem.getMessage().getMessage());
                                fragment.tvReplyPreviewSenderName.setText(messageItem.getMessage().getSenderName());

                                if (messageItem.getMessage().getPictureUrl() != null) {
                                    fragment.ivReplyPreviewPicture.setVisibility(View.VISIBLE);
                                    Glide.with(fragment)
                                            .load(messageItem.getMessage().getPictureUrl())
                                            .into(fragment.ivReplyPreviewPicture);

                                    // A picture message with no text shows the picture label in
                                    // the preview.
                                    if (messageItem.getMessage().getMessage() == null || messageItem.getMessage().getMessage().isEmpty()) {
                                        fragment.tvReplyPreviewMessage.setText(R.string.picture);
                                    }
                                }

                                // Setting the send icon here is needed because choosing reply
                                // changes no text, so afterTextChanged does not fire.
                                fragment.btnMessageAction.setImageResource(fragment.sendIconResId);

                            } else if (which == 2) {
                                (new AlertDialog.Builder(fragment.getActivity()))
                                        .setMessage(R.string.delete_message_warning)
                                        .setPositiveButton(R.string.yes, (dialog1, which1) -> deleteMessage(messageItem, dialog1, which1))
                                        .setNegativeButton(R.string.no, (dialog1, which1) -> dialog1.dismiss())
                                        .show();
                            }
                        }

                        dialog.dismiss();
                    }

                    // Only asks the view model to delete; the result is not observed here.
                    private void deleteMessage(MessageListItem messageItem, DialogInterface dialog, int which) {
                        fragment.viewModel.deleteMessage(messageItem.getMessage().getId());
                    }
                })
                .show();
    }

    public static void updateBlockedState(ConversationFragment fragment) {
        // The input row becomes INVISIBLE and keeps its space, while the blocked notice is removed
        // with GONE when not needed. Both follow the same isRecipientBlocked value.
        fragment.rlMessageEditTextContainer.setVisibility(fragment.viewModel.isRecipientBlocked() ? View.INVISIBLE : View.VISIBLE);
        fragment.rlBlockedUserMessage.setVisibility(fragment.viewModel.isRecipientBlocked() ? View.VISIBLE : View.GONE);
    }

    public static void showBlockUserError(ConversationFragment fragment, Exception e) {
        String message = Utils.getApiExceptionMessage(fragment.getActivity(), e);
        if (message != null) {
            Utils.showToast(fragment.getActivity(), message);
        }
    }

    /**
     * getView() must be non-null; the only caller checks this first. The message includes the name
     * currently shown in tvUserName.
     */
    @SuppressLint("RestrictedApi")
    public final void showBlockedSnackbar(CountDownTimer timer) {
        Snackbar snackbar = Snackbar.make(
                getView().findViewById(R.id.conversation_coordinatorlayout),
                getString(R.string.user_blocked_message, tvUserName.getText().toString()),
                Snackbar.LENGTH_LONG);
        // Cancelling the timer stops onFinish from running, so the block is never sent.
        snackbar.setAction(R.string.cancel_blocking, view -> timer.cancel());
        Snackbar.SnackbarLayout snackBarView = (Snackbar.SnackbarLayout) snackbar.getView();
        View snackBarContentView = snackBarView.getChildAt(0);
        // The message color is set only when the first child is the expected content layout; any
        // other layout keeps its default color.
        if (snackBarContentView instanceof SnackbarContentLayout) {
            TextView textView = ((SnackbarContentLayout) snackBarContentView).getMessageView();
            textView.setTextColor(Color.WHITE);
        }
        snackbar.setActionTextColor(Color.parseColor("#71DCC7"));
        // The layout is forced right-to-left only where View supports layout direction.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            snackBarView.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }
        snackBarView.setBackgroundResource(R.drawable.drawable_snackbar_background);
        // Overrides LENGTH_LONG with 4000 ms, which ends before the 4500 ms block timer. The undo
        // action is gone by the time the block is sent.
        snackbar.setDuration(4000);
        snackbar.show();
    }

    public static void launchPictureCropper(ConversationFragment fragment) {
        if (fragment.getActivity() != null) {
            try {
                // A new temp file, named from the current milliseconds, is created for every pick.
                // Its path is saved before the cropper starts so onActivityResult can find the
                // output.
                File file = File.createTempFile(String.valueOf(System.currentTimeMillis()), ".jpg");
                fragment.picturePath = file.getAbsolutePath();

                Uri outputUri = Uri.fromFile(file);

                // Crops smaller than 100×100 are refused, and larger results are scaled to fit
                // within 2000×2000. The output is written as JPEG at quality 85. Passing the
                // fragment sends the result to this fragment's onActivityResult.
                CropImage.activity()
                        .setGuidelines(CropImageView.Guidelines.ON)
                        .setCropMenuCropButtonIcon(R.drawable.ic_message_picture_crop)
                        .setOutputCompressQuality(85)
                        .setOutputUri(outputUri)
                        .setMinCropResultSize(100, 100)
                        .setFixAspectRatio(false)
                        .setRequestedSize(2000, 2000, CropImageView.RequestSizeOptions.RESIZE_INSIDE)
                        .setOutputCompressFormat(Bitmap.CompressFormat.JPEG)
                        .start(fragment.getActivity(), fragment);

            } catch (Exception e) {
                // On failure only the stack trace is printed; no cropper opens and the user gets
                // no message.
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns its argument unchanged after storing it.
     */
    public static boolean setOldCustomer(ConversationFragment fragment, boolean b) {
        fragment.isOldCustomer = b;
        return b;
    }

    /**
     * Its onSuccess resets the input and the reply state after a send. Its onException reports the
     * failure with a toast.
     */
    public static class SendResultListener implements CustomObserver.ResultListener<Void> {
        public final ConversationFragment fragment;

        public SendResultListener(ConversationFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onSuccess(Void data) {
            this.fragment.etMessage.setText(null);
            this.fragment.replyToMessageId = null;
            this.fragment.clReplyPreview.setVisibility(View.GONE);
        }

        @Override
        public void onException(Exception e) {
            ConversationFragment.showSendMessageError(this.fragment, e);
        }
    }

    /**
     * Connects the attachment sheet to the fragment: a picture goes through the cropper, and a
     * coupon request goes to the host.
     */
    public static class AttachmentOptionsListener implements MessageOptionsBottomSheet.Listener {
        public final ConversationFragment fragment;

        public AttachmentOptionsListener(ConversationFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onSendPictureButtonClick() {
            ConversationFragment.launchPictureCropper(this.fragment);
        }

        @Override
        public void onSendCouponButtonClick() {
            if (this.fragment.listener != null) {
                this.fragment.listener.onSendCouponButtonClick();
            }
        }
    }

    public static class ConversationOptionsListener implements ConversationOptionsBottomSheet.Listener {
        public final ConversationFragment fragment;

        public ConversationOptionsListener(ConversationFragment fragment) {
            this.fragment = fragment;
        }

        /**
         * The host is told about every block request, even when it is later undone or never sent.
         * A reversible block waits 4500 ms and can be cancelled from the snackbar. A
         * non-reversible block is sent at once.
         */
        @Override
        public void onBlockUserButtonClick(boolean isReversible) {
            if (this.fragment.listener != null) {
                this.fragment.listener.onBlockUserButtonClick();
            }
            if (isReversible) {
                // Without a view or context, the reversible path returns without starting the
                // timer, so no block is sent.
                if (this.fragment.getView() != null && this.fragment.getContext() != null) {
                    // Block only after the undo window has passed
                    final CountDownTimer timer = new CountDownTimer(4500, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                        }

                        @Override
                        public void onFinish() {
                            ConversationFragment conversationFragment = ConversationOptionsListener.this.fragment;
                            final ConversationFragment conversationFragment2 = ConversationOptionsListener.this.fragment;
                            // Runs only if the snackbar action did not cancel the timer. The
                            // blocked layout is refreshed once the view model reports success.
                            conversationFragment.viewModel.blockUser(true).observe(conversationFragment, new CustomObserver<>(new CustomObserver.ResultListener<Void>() {
                                @Override
                                public void onSuccess(Void data) {
                                    ConversationFragment.updateBlockedState(conversationFragment2);
                                }

                                @Override
                                public void onException(Exception e) {
                                    ConversationFragment.showBlockUserError(conversationFragment2, e);
                                }
                            }));
                        }
                    };
                    // The timer starts before the snackbar exists, so the 4500 ms window is
                    // counted from the click.
                    timer.start();
                    this.fragment.showBlockedSnackbar(timer);
                    return;
                }
                return;
            }
            ConversationFragment conversationFragment2 = this.fragment;
            final ConversationFragment conversationFragment = this.fragment;
            // Blocked state is refreshed on success; a failure shows a toast and leaves the layout
            // unchanged.
            conversationFragment2.viewModel.blockUser(false).observe(conversationFragment2, new CustomObserver<>(new CustomObserver.ResultListener<Void>() {
                @Override
                public void onSuccess(Void data) {
                    ConversationFragment.updateBlockedState(conversationFragment);
                }

                @Override
                public void onException(Exception e) {
                    ConversationFragment.showBlockUserError(conversationFragment, e);
                }
            }));
        }

        @Override
        public void onDeleteConversationButtonClick() {
            ConversationFragment.onDeleteConversationRequested(this.fragment);
        }

        @Override
        public void onReportConversationButtonClick() {
            if (this.fragment.listener != null) {
                // Requires a conversation id; unboxing a null getConversationId() with intValue
                // throws.
                this.fragment.listener.onReportConversationButtonClick(this.fragment.viewModel.getConversationId().intValue());
            }
        }

        @Override
        public void onContactSupportButtonClick() {
            if (this.fragment.listener != null) {
                this.fragment.listener.onContactSupportButtonClick();
            }
        }

        /**
         * Forwards the current userId, the same value used by the customer-status click.
         */
        @Override
        public void onShowCustomerInfoButtonClick() {
            if (this.fragment.listener != null) {
                this.fragment.listener.onShowCustomerInfoButtonClick(this.fragment.userId);
            }
        }
    }
}
