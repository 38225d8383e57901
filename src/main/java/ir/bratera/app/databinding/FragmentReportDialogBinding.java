/*
 * Gives typed access to the three text views of a small dialog layout under a RelativeLayout root.
 * inflate builds the tree and hands it to bind. bind checks each required id in order and either
 * returns a binding with all three views or throws naming the first id that is absent.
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

public final class FragmentReportDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView fragmentReportDialogThankYouTextview;

  @NonNull
  public final TextView fragmentSimpleDialogOkTextview;

  @NonNull
  public final TextView fragmentSimpleDialogTitleTextview;

  private FragmentReportDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView fragmentReportDialogThankYouTextview,
      @NonNull TextView fragmentSimpleDialogOkTextview,
      @NonNull TextView fragmentSimpleDialogTitleTextview) {
    this.rootView = rootView;
    this.fragmentReportDialogThankYouTextview = fragmentReportDialogThankYouTextview;
    this.fragmentSimpleDialogOkTextview = fragmentSimpleDialogOkTextview;
    this.fragmentSimpleDialogTitleTextview = fragmentSimpleDialogTitleTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, and addView runs afterwards only on request,
    // so the view is attached at most once; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_report_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Only this first id carries the report-dialog prefix; the other two use
      // fragment_simple_dialog names, and bind still requires all three to exist in this layout.
      id = R.id.fragment_report_dialog_thankYou_textview;
      TextView fragmentReportDialogThankYouTextview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentReportDialogThankYouTextview == null) {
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

      // This line is reached only when every lookup returned non-null; a root that is not a
      // RelativeLayout fails this cast rather than any lookup.
      return new FragmentReportDialogBinding((RelativeLayout) rootView,
          fragmentReportDialogThankYouTextview, fragmentSimpleDialogOkTextview,
          fragmentSimpleDialogTitleTextview);
    }
    // id still holds the value assigned just before the failed lookup, which is why each step sets
    // id before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
