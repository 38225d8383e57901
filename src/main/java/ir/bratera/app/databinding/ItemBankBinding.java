/*
 * Binds the item_bank layout, a LinearLayout root with a logo image and a title text, to typed
 * fields. inflate creates the tree and calls bind. bind looks up both children by id and returns
 * the holder, or throws naming the first id not found.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

/**
 * A view binding class for the layout 'item_bank'.
 */
public final class ItemBankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds an ImageView. bind looks it up under the id item_bank_Logo_textview.
   */
  @NonNull
  public final ImageView itemBankLogoTextview;

  @NonNull
  public final TextView itemBankTitleTextview;

  private ItemBankBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemBankLogoTextview,
      @NonNull TextView itemBankTitleTextview) {
    this.rootView = rootView;
    this.itemBankLogoTextview = itemBankLogoTextview;
    this.itemBankTitleTextview = itemBankTitleTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens next, and only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Logo first, then title. If both are absent, only the logo id is reported.
      id = R.id.item_bank_Logo_textview;
      ImageView itemBankLogoTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemBankLogoTextview == null) {
        break missingId;
      }

      id = R.id.item_bank_Title_textview;
      TextView itemBankTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemBankTitleTextview == null) {
        break missingId;
      }

      // The root is cast to LinearLayout last, after both children were found.
      return new ItemBankBinding((LinearLayout) rootView, itemBankLogoTextview,
          itemBankTitleTextview);
    }
    // Turns the failing id into a name such as "ir.bratera.app:id/item_bank_Title_textview" for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
