/*
 * Holds typed references to the four text views of the fragment_continue_payment_dialog layout,
 * whose root is a RelativeLayout. inflate creates the view tree and hands its root to bind. bind
 * looks up each text view by id and returns a binding only if all four exist; otherwise it throws
 * with the name of the first missing id.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

public final class FragmentContinuePaymentDialogBinding implements ViewBinding {
  /**
   * The dialog root; bind casts the given view to RelativeLayout, so a root of another type fails
   * there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView fragmentReportDialogThankYouTextview;

  @NonNull
  public final TextView fragmentSimpleDialogCancelTextview;

  @NonNull
  public final TextView fragmentSimpleDialogOkTextview;

  @NonNull
  public final TextView fragmentSimpleDialogTitleTextview;

  /**
   * Only stores the views, which bind has already checked for null.
   */
  private FragmentContinuePaymentDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView fragmentReportDialogThankYouTextview,
      @NonNull TextView fragmentSimpleDialogCancelTextview,
      @NonNull TextView fragmentSimpleDialogOkTextview,
      @NonNull TextView fragmentSimpleDialogTitleTextview) {
    this.rootView = rootView;
    this.fragmentReportDialogThankYouTextview = fragmentReportDialogThankYouTextview;
    this.fragmentSimpleDialogCancelTextview = fragmentSimpleDialogCancelTextview;
    this.fragmentSimpleDialogOkTextview = fragmentSimpleDialogOkTextview;
    this.fragmentSimpleDialogTitleTextview = fragmentSimpleDialogTitleTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContinuePaymentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContinuePaymentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params. Attaching is done by hand below so
    // that root is the inflated layout, not the parent.
    View root = inflater.inflate(R.layout.fragment_continue_payment_dialog, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContinuePaymentDialogBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the failed id survives the break.
    int id;
    // Checks run in field order. For example, if the cancel and ok views are both missing, only
    // fragment_simple_dialog_cancel_textview is reported.
    missingId: {
      id = R.id.fragment_report_dialog_thankYou_textview;
      TextView fragmentReportDialogThankYouTextview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentReportDialogThankYouTextview == null) {
        break missingId;
      }

      id = R.id.fragment_simple_dialog_cancel_textview;
      TextView fragmentSimpleDialogCancelTextview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSimpleDialogCancelTextview == null) {
        break missingId;
      }

      id = R.id.fragment_simple_dialog_ok_textview;
      TextView fragmentSimpleDialogOkTextview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSimpleDialogOkTextview == null) {
        break missingId;
      }

      id = R.id.fragment_simple_dialog_title_textview;
      TextView fragmentSimpleDialogTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSimpleDialogTitleTextview == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new FragmentContinuePaymentDialogBinding((RelativeLayout) rootView,
          fragmentReportDialogThankYouTextview, fragmentSimpleDialogCancelTextview,
          fragmentSimpleDialogOkTextview, fragmentSimpleDialogTitleTextview);
    }
    // Resolves the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends construction with NullPointerException instead of returning a binding
    // with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
