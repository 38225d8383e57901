/*
 * Gives typed access to the views of the item_badge layout, whose root is a CardView, so callers
 * reach them without doing their own lookups. Both inflate overloads load the layout and pass its
 * root to bind. bind looks up eight required child views in a fixed order and wraps them, with the
 * root, in a new instance. The first child it cannot find stops the lookup and raises a
 * NullPointerException that names that child's resource. An instance holds only final view
 * references and keeps no other state.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.uikit.component.core.textview.BSTextView;
import com.google.android.material.imageview.ShapeableImageView;

import ir.bratera.app.R;

public final class ItemBadgeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout assignedContainer;

  @NonNull
  public final LinearLayout countContainer;

  @NonNull
  public final View divider;

  @NonNull
  public final BSTextView entitiesCount;

  @NonNull
  public final ShapeableImageView imgBadge;

  @NonNull
  public final BSTextView monthNumber;

  @NonNull
  public final BSTextView txtBadgeName;

  @NonNull
  public final BSTextView txtDescription;

  private ItemBadgeBinding(@NonNull CardView rootView, @NonNull LinearLayout assignedContainer,
      @NonNull LinearLayout countContainer, @NonNull View divider,
      @NonNull BSTextView entitiesCount, @NonNull ShapeableImageView imgBadge,
      @NonNull BSTextView monthNumber, @NonNull BSTextView txtBadgeName,
      @NonNull BSTextView txtDescription) {
    this.rootView = rootView;
    this.assignedContainer = assignedContainer;
    this.countContainer = countContainer;
    this.divider = divider;
    this.entitiesCount = entitiesCount;
    this.imgBadge = imgBadge;
    this.monthNumber = monthNumber;
    this.txtBadgeName = txtBadgeName;
    this.txtDescription = txtDescription;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the inflater can build layout params that suit the
    // parent's type. Attaching is left to the explicit addView below, so the root is added at most
    // once.
    View root = inflater.inflate(R.layout.item_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBadgeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step assigns id before its lookup, so when a view comes back null, the break leaves id
    // holding that view's resource. For example, if divider is absent, the first two lookups
    // succeed, the third breaks, the message names divider, and the five later views are never
    // checked.
    missingId: {
      id = R.id.assignedContainer;
      LinearLayout assignedContainer = ViewBindings.findChildViewById(rootView, id);
      if (assignedContainer == null) {
        break missingId;
      }

      id = R.id.countContainer;
      LinearLayout countContainer = ViewBindings.findChildViewById(rootView, id);
      if (countContainer == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.entitiesCount;
      // findChildViewById is generic, so the result is cast to BSTextView on assignment. A view of
      // another class at this id raises ClassCastException rather than the missing-view error.
      BSTextView entitiesCount = ViewBindings.findChildViewById(rootView, id);
      if (entitiesCount == null) {
        break missingId;
      }

      id = R.id.imgBadge;
      ShapeableImageView imgBadge = ViewBindings.findChildViewById(rootView, id);
      if (imgBadge == null) {
        break missingId;
      }

      id = R.id.monthNumber;
      BSTextView monthNumber = ViewBindings.findChildViewById(rootView, id);
      if (monthNumber == null) {
        break missingId;
      }

      id = R.id.txtBadgeName;
      BSTextView txtBadgeName = ViewBindings.findChildViewById(rootView, id);
      if (txtBadgeName == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      BSTextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      // Reached only when all eight children were found. The cast throws ClassCastException if the
      // root itself is not a CardView.
      return new ItemBadgeBinding((CardView) rootView, assignedContainer, countContainer, divider,
          entitiesCount, imgBadge, monthNumber, txtBadgeName, txtDescription);
    }
    // Turns the numeric id left by the break into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
