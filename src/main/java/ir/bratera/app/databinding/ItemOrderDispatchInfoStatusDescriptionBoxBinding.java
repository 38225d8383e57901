/*
 * Binds the views of the item_order_dispatch_info_status_description_box layout, a
 * ConstraintLayout root holding five text views and a LinearLayoutCompat, to typed final fields.
 * The inflate overloads inflate the layout, optionally add it to a parent, and pass the root to
 * bind. bind looks up the six children in order and returns an instance only when all of them
 * exist; otherwise it throws a NullPointerException naming the first missing id.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

public final class ItemOrderDispatchInfoStatusDescriptionBoxBinding implements ViewBinding {
  /**
   * Returned by getRoot and also stored in the container field, so both refer to one object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind fills it by casting the root itself, so it is the same instance as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout itemOrderDispatchInfoStatusDescriptionBoxContainerConstraintLayout;

  @NonNull
  public final TextView itemOrderDispatchInfoStatusDescriptionBoxFewerThanText;

  @NonNull
  public final TextView itemOrderDispatchInfoStatusDescriptionBoxNumber1;

  @NonNull
  public final TextView itemOrderDispatchInfoStatusDescriptionBoxNumber2;

  @NonNull
  public final TextView itemOrderDispatchInfoStatusDescriptionBoxText;

  @NonNull
  public final TextView itemOrderDispatchInfoStatusDescriptionBoxTitle;

  /**
   * Looked up last, so it is reported missing only when all five text views were found.
   */
  @NonNull
  public final LinearLayoutCompat linearLayoutCompat2;

  /**
   * Only bind calls this; it copies references without checking them, relying on bind's lookups.
   */
  private ItemOrderDispatchInfoStatusDescriptionBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemOrderDispatchInfoStatusDescriptionBoxContainerConstraintLayout,
      @NonNull TextView itemOrderDispatchInfoStatusDescriptionBoxFewerThanText,
      @NonNull TextView itemOrderDispatchInfoStatusDescriptionBoxNumber1,
      @NonNull TextView itemOrderDispatchInfoStatusDescriptionBoxNumber2,
      @NonNull TextView itemOrderDispatchInfoStatusDescriptionBoxText,
      @NonNull TextView itemOrderDispatchInfoStatusDescriptionBoxTitle,
      @NonNull LinearLayoutCompat linearLayoutCompat2) {
    this.rootView = rootView;
    this.itemOrderDispatchInfoStatusDescriptionBoxContainerConstraintLayout = itemOrderDispatchInfoStatusDescriptionBoxContainerConstraintLayout;
    this.itemOrderDispatchInfoStatusDescriptionBoxFewerThanText = itemOrderDispatchInfoStatusDescriptionBoxFewerThanText;
    this.itemOrderDispatchInfoStatusDescriptionBoxNumber1 = itemOrderDispatchInfoStatusDescriptionBoxNumber1;
    this.itemOrderDispatchInfoStatusDescriptionBoxNumber2 = itemOrderDispatchInfoStatusDescriptionBoxNumber2;
    this.itemOrderDispatchInfoStatusDescriptionBoxText = itemOrderDispatchInfoStatusDescriptionBoxText;
    this.itemOrderDispatchInfoStatusDescriptionBoxTitle = itemOrderDispatchInfoStatusDescriptionBoxTitle;
    this.linearLayoutCompat2 = linearLayoutCompat2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDispatchInfoStatusDescriptionBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDispatchInfoStatusDescriptionBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params; attaching happens separately below, so bind
    // always receives a detached-at-inflation root.
    View root = inflater.inflate(R.layout.item_order_dispatch_info_status_description_box, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDispatchInfoStatusDescriptionBoxBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException even when all children are present.
      ConstraintLayout itemOrderDispatchInfoStatusDescriptionBoxContainerConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.item_order_dispatch_info_status_description_box_fewer_than_text;
      // The generic lookup is cast on assignment, so a non-TextView child with this id raises
      // ClassCastException rather than taking the missing-view path.
      TextView itemOrderDispatchInfoStatusDescriptionBoxFewerThanText = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderDispatchInfoStatusDescriptionBoxFewerThanText == null) {
        break missingId;
      }

      id = R.id.item_order_dispatch_info_status_description_box_number_1;
      TextView itemOrderDispatchInfoStatusDescriptionBoxNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderDispatchInfoStatusDescriptionBoxNumber1 == null) {
        break missingId;
      }

      id = R.id.item_order_dispatch_info_status_description_box_number_2;
      TextView itemOrderDispatchInfoStatusDescriptionBoxNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderDispatchInfoStatusDescriptionBoxNumber2 == null) {
        break missingId;
      }

      id = R.id.item_order_dispatch_info_status_description_box_text;
      TextView itemOrderDispatchInfoStatusDescriptionBoxText = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderDispatchInfoStatusDescriptionBoxText == null) {
        break missingId;
      }

      id = R.id.item_order_dispatch_info_status_description_box_title;
      TextView itemOrderDispatchInfoStatusDescriptionBoxTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderDispatchInfoStatusDescriptionBoxTitle == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat2;
      LinearLayoutCompat linearLayoutCompat2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat2 == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as the container, repeating the cast
      // already done above.
      return new ItemOrderDispatchInfoStatusDescriptionBoxBinding((ConstraintLayout) rootView,
          itemOrderDispatchInfoStatusDescriptionBoxContainerConstraintLayout,
          itemOrderDispatchInfoStatusDescriptionBoxFewerThanText,
          itemOrderDispatchInfoStatusDescriptionBoxNumber1,
          itemOrderDispatchInfoStatusDescriptionBoxNumber2,
          itemOrderDispatchInfoStatusDescriptionBoxText,
          itemOrderDispatchInfoStatusDescriptionBoxTitle, linearLayoutCompat2);
    }
    // id holds the lookup that failed; for example, if only number_2 is absent, the first two
    // lookups succeed and the message names
    // item_order_dispatch_info_status_description_box_number_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
