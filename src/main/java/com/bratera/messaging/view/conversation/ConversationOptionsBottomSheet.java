/*
 * Shows a bottom sheet of conversation actions whose content depends on three flags that
 * newInstance stores as fragment arguments. For a new conversation, report and delete are hidden.
 * The block button reads block or unblock, and the customer-info entry is shown for customers.
 * Taps reach the Listener given to setListener, which must be set before the user taps for the
 * taps to have any effect.
 */
package com.bratera.messaging.view.conversation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bratera.messaging.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class ConversationOptionsBottomSheet extends BottomSheetDialogFragment {
  public interface Listener {
    void onReportConversationButtonClick();
    void onDeleteConversationButtonClick();
    void onBlockUserButtonClick(boolean blockUser);
    void onShowCustomerInfoButtonClick();
    void onContactSupportButtonClick();
  }

  @BindView(R.id.report_conversation_button) public TextView tvReportConversationButton;
  @BindView(R.id.delete_conversation_button) public TextView tvDeleteConversationButton;
  @BindView(R.id.block_user_button) public TextView tvBlockUserButton;
  @BindView(R.id.show_customer_info_button) public TextView tvShowCustomerInfo;

  public Listener listener;
  /**
   * This is read from the arguments in onCreateView, and a tap on the block button sends its
   * negation. Before the view is created it is false.
   */
  public boolean userBlocked;

  /**
   * The flags travel in a Bundle so that they survive the system recreating the fragment.
   */
  public static ConversationOptionsBottomSheet newInstance(boolean isNewConversation, boolean isConversationUserBlocked, boolean isCustomer) {
    Bundle args = new Bundle();
    args.putBoolean("isNewConversation", isNewConversation);
    args.putBoolean("isConversationUserBlocked", isConversationUserBlocked);
    args.putBoolean("isCustomer", isCustomer);

    ConversationOptionsBottomSheet conversationOptionsBottomSheet = new ConversationOptionsBottomSheet();
    conversationOptionsBottomSheet.setArguments(args);

    return conversationOptionsBottomSheet;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The layout is inflated with a null parent, so layout parameters from the sheet's container
    // are not applied to the root view.
    View view = inflater.inflate(R.layout.fragment_conversation_options_bottom_sheet, null);

    ButterKnife.bind(this, view);

    // Without arguments, every view keeps its layout default and userBlocked keeps its current
    // value.
    if (getArguments() != null) {
      boolean isNewConversation = getArguments().getBoolean("isNewConversation");
      userBlocked = getArguments().getBoolean("isConversationUserBlocked");
      boolean isCustomer = getArguments().getBoolean("isCustomer");

      if (isNewConversation) {
        tvReportConversationButton.setVisibility(View.GONE);
        tvDeleteConversationButton.setVisibility(View.GONE);
      }

      if (userBlocked) {
        tvBlockUserButton.setText(R.string.unblock_user);
      } else {
        tvBlockUserButton.setText(R.string.block_user);
      }

      // This entry is never hidden here, so for non-customers its visibility is whatever the
      // layout sets.
      if (isCustomer) {
        tvShowCustomerInfo.setVisibility(View.VISIBLE);
      }
    }

    return view;
  }

  public void setListener(Listener listener) {
    this.listener = listener;
  }
}
