/*
 * Wraps the item_person_linear layout: it inflates the layout or takes an already inflated root,
 * finds the avatar image and the two text views by ID, and exposes them as final fields so callers
 * skip repeated lookups. Both inflate overloads end in bind, and bind is the only path to the
 * private constructor. bind either returns an instance with every field set or throws, so a caller
 * never sees a null field.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import ir.bratera.app.R;

public final class ItemPersonLinearBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ShapeableImageView itemPersonLinearAvatarCircularimageview;

  @NonNull
  public final TextView itemPersonLinearFollowTextview;

  @NonNull
  public final TextView itemPersonLinearNameTextview;

  private ItemPersonLinearBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout,
      @NonNull ShapeableImageView itemPersonLinearAvatarCircularimageview,
      @NonNull TextView itemPersonLinearFollowTextview,
      @NonNull TextView itemPersonLinearNameTextview) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.itemPersonLinearAvatarCircularimageview = itemPersonLinearAvatarCircularimageview;
    this.itemPersonLinearFollowTextview = itemPersonLinearFollowTextview;
    this.itemPersonLinearNameTextview = itemPersonLinearNameTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonLinearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params suited to it. Attaching is
    // left to the next step, so attachToParent true needs a non-null parent or addView fails.
    View root = inflater.inflate(R.layout.item_person_linear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonLinearBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up so a missing view can be named in the error.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id holding the first
    // view, in this order, that was not found.
    missingId: {
      // A root that is not a ConstraintLayout fails here with ClassCastException before any child
      // is searched.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
      id = R.id.item_person_linear_Avatar_circularimageview;
      ShapeableImageView itemPersonLinearAvatarCircularimageview = ViewBindings.findChildViewById(rootView, id);
      if (itemPersonLinearAvatarCircularimageview == null) {
        break missingId;
      }

      id = R.id.item_person_linear_Follow_textview;
      TextView itemPersonLinearFollowTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemPersonLinearFollowTextview == null) {
        break missingId;
      }

      id = R.id.item_person_linear_Name_textview;
      TextView itemPersonLinearNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemPersonLinearNameTextview == null) {
        break missingId;
      }

      return new ItemPersonLinearBinding((ConstraintLayout) rootView, constraintLayout,
          itemPersonLinearAvatarCircularimageview, itemPersonLinearFollowTextview,
          itemPersonLinearNameTextview);
    }
    // getResourceName gives the package:type/entry form of the ID. For example, a missing name
    // text view is reported by its item_person_linear_Name_textview entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
