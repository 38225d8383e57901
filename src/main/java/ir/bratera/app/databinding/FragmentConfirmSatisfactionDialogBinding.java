/*
 * Binds the confirm-satisfaction dialog layout, a RelativeLayout root that must hold three text
 * views whose ids carry the fragment_simple_dialog prefix: cancel, title and yes. Either inflate
 * overload inflates R.layout.fragment_confirm_satisfaction_dialog and passes the result to bind,
 * which returns a binding only when all three are found and otherwise throws, naming the first
 * missing id.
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

public final class FragmentConfirmSatisfactionDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView fragmentSimpleDialogCancelTextview;

  @NonNull
  public final TextView fragmentSimpleDialogTitleTextview;

  @NonNull
  public final TextView fragmentSimpleDialogYesTextview;

  /**
   * Private, so instances exist only after bind has found all three views.
   */
  private FragmentConfirmSatisfactionDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView fragmentSimpleDialogCancelTextview,
      @NonNull TextView fragmentSimpleDialogTitleTextview,
      @NonNull TextView fragmentSimpleDialogYesTextview) {
    this.rootView = rootView;
    this.fragmentSimpleDialogCancelTextview = fragmentSimpleDialogCancelTextview;
    this.fragmentSimpleDialogTitleTextview = fragmentSimpleDialogTitleTextview;
    this.fragmentSimpleDialogYesTextview = fragmentSimpleDialogYesTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmSatisfactionDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is never attached during inflation; when attachToParent is true it is added
   * afterwards, which needs a non-null parent.
   */
  @NonNull
  public static FragmentConfirmSatisfactionDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_confirm_satisfaction_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmSatisfactionDialogBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    // Lookups run cancel, title, yes; if both cancel and yes are missing, the error names only the
    // cancel id, since the break skips the rest.
    missingId: {
      id = R.id.fragment_simple_dialog_cancel_textview;
      TextView fragmentSimpleDialogCancelTextview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSimpleDialogCancelTextview == null) {
        break missingId;
      }

      id = R.id.fragment_simple_dialog_title_textview;
      TextView fragmentSimpleDialogTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSimpleDialogTitleTextview == null) {
        break missingId;
      }

      id = R.id.fragment_simple_dialog_yes_textview;
      TextView fragmentSimpleDialogYesTextview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSimpleDialogYesTextview == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here even when all three views exist.
      return new FragmentConfirmSatisfactionDialogBinding((RelativeLayout) rootView,
          fragmentSimpleDialogCancelTextview, fragmentSimpleDialogTitleTextview,
          fragmentSimpleDialogYesTextview);
    }
    // Converts the numeric id left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
