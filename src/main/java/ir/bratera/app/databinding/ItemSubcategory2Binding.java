/*
 * Binds the item_subcategory2 layout, exposing its ConstraintLayout root, an image and a title
 * text. bind reuses the root as itemSubcategory2Constrainlayout and looks up the two children by
 * id. If either is absent, it throws with the first missing id's resource name.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

public final class ItemSubcategory2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root itself, filled by casting rootView, so it is the same view getRoot returns.
   */
  @NonNull
  public final ConstraintLayout itemSubcategory2Constrainlayout;

  @NonNull
  public final ImageView itemSubcategory2PicImageview;

  @NonNull
  public final TextView itemSubcategory2TitleTextview;

  private ItemSubcategory2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemSubcategory2Constrainlayout,
      @NonNull ImageView itemSubcategory2PicImageview,
      @NonNull TextView itemSubcategory2TitleTextview) {
    this.rootView = rootView;
    this.itemSubcategory2Constrainlayout = itemSubcategory2Constrainlayout;
    this.itemSubcategory2PicImageview = itemSubcategory2PicImageview;
    this.itemSubcategory2TitleTextview = itemSubcategory2TitleTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubcategory2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubcategory2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the new view; the optional addView does that and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_subcategory2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubcategory2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The root cast comes first, so a root that is not a ConstraintLayout fails with
    // ClassCastException before any id is checked. After that, id records each lookup, so a break
    // reports the exact view that is missing.
    missingId: {
      ConstraintLayout itemSubcategory2Constrainlayout = (ConstraintLayout) rootView;

      id = R.id.itemSubcategory2PicImageview;
      ImageView itemSubcategory2PicImageview = ViewBindings.findChildViewById(rootView, id);
      if (itemSubcategory2PicImageview == null) {
        break missingId;
      }

      id = R.id.itemSubcategory2TitleTextview;
      TextView itemSubcategory2TitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemSubcategory2TitleTextview == null) {
        break missingId;
      }

      return new ItemSubcategory2Binding((ConstraintLayout) rootView,
          itemSubcategory2Constrainlayout, itemSubcategory2PicImageview,
          itemSubcategory2TitleTextview);
    }
    // For example, if the picture view exists but itemSubcategory2TitleTextview does not, id was
    // last set to R.id.itemSubcategory2TitleTextview and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
