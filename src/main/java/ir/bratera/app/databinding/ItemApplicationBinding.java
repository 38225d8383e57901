/*
 * Binds the item_application layout, whose root is a ConstraintLayout, to typed fields for a
 * background text view, an icon and a name. The inflate methods build the tree and pass it to
 * bind. bind finds the three children by id and uses the root itself as itemApplicationLayout. It
 * returns the holder only if every child was found and otherwise throws naming the first absent
 * id.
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

/**
 * A view binding class for the layout 'item_application'.
 */
public final class ItemApplicationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView background;

  @NonNull
  public final ImageView itemApplicationAppIconImageview;

  @NonNull
  public final TextView itemApplicationAppNameTextview;

  @NonNull
  public final ConstraintLayout itemApplicationLayout;

  private ItemApplicationBinding(@NonNull ConstraintLayout rootView, @NonNull TextView background,
      @NonNull ImageView itemApplicationAppIconImageview,
      @NonNull TextView itemApplicationAppNameTextview,
      @NonNull ConstraintLayout itemApplicationLayout) {
    this.rootView = rootView;
    this.background = background;
    this.itemApplicationAppIconImageview = itemApplicationAppIconImageview;
    this.itemApplicationAppNameTextview = itemApplicationAppNameTextview;
    this.itemApplicationLayout = itemApplicationLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so parent affects only the layout params. The view joins parent only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_application, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApplicationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order is background, icon, name. If the background is absent, that id is reported and the
      // icon and name are never looked up.
      id = R.id.background;
      TextView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      // The resource ids mix case and underscores while the fields are camelCase. The mapping
      // between them lives only in these lookup lines.
      id = R.id.item_application_AppIcon_imageview;
      ImageView itemApplicationAppIconImageview = ViewBindings.findChildViewById(rootView, id);
      if (itemApplicationAppIconImageview == null) {
        break missingId;
      }

      id = R.id.item_application_AppName_textview;
      TextView itemApplicationAppNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemApplicationAppNameTextview == null) {
        break missingId;
      }

      // Unlike in the other fields, the root cast comes after all lookups, so a root of the wrong
      // type fails only once every child was found.
      ConstraintLayout itemApplicationLayout = (ConstraintLayout) rootView;

      return new ItemApplicationBinding((ConstraintLayout) rootView, background,
          itemApplicationAppIconImageview, itemApplicationAppNameTextview, itemApplicationLayout);
    }
    // id holds the lookup that broke the block, which is the first absent child in the order
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
