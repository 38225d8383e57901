// Generated once (view binding for R.layout.fragment_feed_bottom_sheet, as the build would); see README.
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ir.bratera.app.R;

public final class FragmentFeedBottomSheetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView fragmentFeedBottomSheetClose;

  @NonNull
  public final LinearLayout fragmentFeedBottomSheetFirstAction;

  @NonNull
  public final TextView fragmentFeedBottomSheetConversationTextview;

  @NonNull
  public final TextView fragmentFeedBottomSheetReportTextview;

  @NonNull
  public final TextView fragmentFeedBottomSheetShareTextview;

  @NonNull
  public final TextView fragmentFeedBottomSheetUserMoreDeleteTextview;

  private FragmentFeedBottomSheetBinding(@NonNull FrameLayout rootView, @NonNull ImageView fragmentFeedBottomSheetClose, @NonNull LinearLayout fragmentFeedBottomSheetFirstAction, @NonNull TextView fragmentFeedBottomSheetConversationTextview, @NonNull TextView fragmentFeedBottomSheetReportTextview, @NonNull TextView fragmentFeedBottomSheetShareTextview, @NonNull TextView fragmentFeedBottomSheetUserMoreDeleteTextview) {
    this.rootView = rootView;
    this.fragmentFeedBottomSheetClose = fragmentFeedBottomSheetClose;
    this.fragmentFeedBottomSheetFirstAction = fragmentFeedBottomSheetFirstAction;
    this.fragmentFeedBottomSheetConversationTextview = fragmentFeedBottomSheetConversationTextview;
    this.fragmentFeedBottomSheetReportTextview = fragmentFeedBottomSheetReportTextview;
    this.fragmentFeedBottomSheetShareTextview = fragmentFeedBottomSheetShareTextview;
    this.fragmentFeedBottomSheetUserMoreDeleteTextview = fragmentFeedBottomSheetUserMoreDeleteTextview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_feed_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fragment_feed_bottom_sheet_close;
      ImageView fragmentFeedBottomSheetClose = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFeedBottomSheetClose == null) {
        break missingId;
      }
      id = R.id.fragment_feed_bottom_sheet_first_action;
      LinearLayout fragmentFeedBottomSheetFirstAction = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFeedBottomSheetFirstAction == null) {
        break missingId;
      }
      id = R.id.fragment_feed_bottom_sheet_conversation_textview;
      TextView fragmentFeedBottomSheetConversationTextview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFeedBottomSheetConversationTextview == null) {
        break missingId;
      }
      id = R.id.fragment_feed_bottom_sheet_report_textview;
      TextView fragmentFeedBottomSheetReportTextview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFeedBottomSheetReportTextview == null) {
        break missingId;
      }
      id = R.id.fragment_feed_bottom_sheet_share_textview;
      TextView fragmentFeedBottomSheetShareTextview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFeedBottomSheetShareTextview == null) {
        break missingId;
      }
      id = R.id.fragment_feed_bottom_sheet_user_more_delete_textview;
      TextView fragmentFeedBottomSheetUserMoreDeleteTextview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFeedBottomSheetUserMoreDeleteTextview == null) {
        break missingId;
      }
      return new FragmentFeedBottomSheetBinding((FrameLayout) rootView, fragmentFeedBottomSheetClose, fragmentFeedBottomSheetFirstAction, fragmentFeedBottomSheetConversationTextview, fragmentFeedBottomSheetReportTextview, fragmentFeedBottomSheetShareTextview, fragmentFeedBottomSheetUserMoreDeleteTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
