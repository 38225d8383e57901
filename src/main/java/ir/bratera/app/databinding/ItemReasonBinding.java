/*
 * Wraps the item_reason layout, a LinearLayout root holding a title text view. Both inflate
 * overloads inflate the layout without attaching it, add it to the parent by hand when asked, and
 * then call bind. bind returns an instance only when the title view is found; otherwise it throws
 * with that view's resource name.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

public final class ItemReasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same LinearLayout object as rootView; both are set from the one cast root in bind.
   */
  @NonNull
  public final LinearLayout itemDissatisfactionReasonContainerLinearLayout;

  @NonNull
  public final TextView itemReasonTitleTextview;

  private ItemReasonBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemDissatisfactionReasonContainerLinearLayout,
      @NonNull TextView itemReasonTitleTextview) {
    this.rootView = rootView;
    this.itemDissatisfactionReasonContainerLinearLayout = itemDissatisfactionReasonContainerLinearLayout;
    this.itemReasonTitleTextview = itemReasonTitleTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here. Attaching happens below, so attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReasonBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      // Throws ClassCastException when the root is not a LinearLayout, before the title is looked
      // up.
      LinearLayout itemDissatisfactionReasonContainerLinearLayout = (LinearLayout) rootView;

      id = R.id.item_reason_Title_textview;
      // Searches the descendants of rootView for the title ID. A null result breaks to the error
      // path with id still set to this ID.
      TextView itemReasonTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemReasonTitleTextview == null) {
        break missingId;
      }

      return new ItemReasonBinding((LinearLayout) rootView,
          itemDissatisfactionReasonContainerLinearLayout, itemReasonTitleTextview);
    }
    // Turns the numeric ID into its package:type/entry name so the message shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
