/*
 * Binds a RelativeLayout root with two ImageViews, an icon and a product picture, and an
 * AppCompatTextView for the price into one object. inflate inflates the layout and forwards the
 * root to bind. bind looks up the three views by id in order and builds the binding only if all
 * three are found.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

public final class ItemProductViewHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivProductPic;

  @NonNull
  public final AppCompatTextView tvProductPrice;

  private ItemProductViewHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivIcon, @NonNull ImageView ivProductPic,
      @NonNull AppCompatTextView tvProductPrice) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivProductPic = ivProductPic;
    this.tvProductPrice = tvProductPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductViewHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout params are not built from any container. The caller
    // attaches the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductViewHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_view_history, parent, false);
    // Requires a non-null parent when true. Attachment happens before bind, so a failed bind
    // leaves the root already added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductViewHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The lookups run in the order icon, picture, price, and the first null leaves id on that
      // view. For example, with both images present but no price view, the error names
      // tvProductPrice.
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivProductPic;
      ImageView ivProductPic = ViewBindings.findChildViewById(rootView, id);
      if (ivProductPic == null) {
        break missingId;
      }

      id = R.id.tvProductPrice;
      // The result is assigned directly as AppCompatTextView. A view of another class under this
      // id fails with ClassCastException instead of the missing-view error.
      AppCompatTextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout only after all three lookups succeed, so a wrong root
      // type with every id present fails here.
      return new ItemProductViewHistoryBinding((RelativeLayout) rootView, ivIcon, ivProductPic,
          tvProductPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
