/*
 * Binds the delete confirmation dialog layout, rooted at a RelativeLayout, to its title, cancel
 * and yes text views. inflate creates the tree and calls bind, which finds the three views in
 * order and throws a NullPointerException naming the first missing ID, so a returned binding has
 * every field set.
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

public final class FragmentDeleteDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView fragmentSimpleDialogCancelTextview;

  @NonNull
  public final TextView fragmentSimpleDialogTitleTextview;

  @NonNull
  public final TextView fragmentSimpleDialogYesTextview;

  /**
   * Private, so instances come only from bind, which has already checked all three views for null.
   */
  private FragmentDeleteDialogBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentDeleteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand, so attachToParent true with a null parent throws
    // from addView.
    View root = inflater.inflate(R.layout.fragment_delete_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeleteDialogBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with id set to the missing view's ID.
    int id;
    missingId: {
      // Lookup order decides which ID is reported: if both the cancel and title views are missing,
      // only the cancel ID appears in the exception.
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

      // The root is cast rather than looked up, so a layout whose root is not a RelativeLayout
      // fails here with ClassCastException, after every lookup has succeeded.
      return new FragmentDeleteDialogBinding((RelativeLayout) rootView,
          fragmentSimpleDialogCancelTextview, fragmentSimpleDialogTitleTextview,
          fragmentSimpleDialogYesTextview);
    }
    // Reached only by a break, with id naming the failed lookup; getResourceName turns it into a
    // readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
