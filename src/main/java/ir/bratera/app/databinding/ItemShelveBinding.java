/*
 * Binds the item_shelve layout: a CardView root holding a ConstraintLayout card, three image
 * slots, a share icon, a title, a vendor name and a second ConstraintLayout. inflate builds the
 * view tree and always routes through bind. bind resolves the eight children by id one after
 * another and returns a binding only when all of them are present. The first absent id stops the
 * lookups and is reported by name in a NullPointerException, so none of the fields is ever left
 * null.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

public final class ItemShelveBinding implements ViewBinding {
  /**
   * The CardView itself, returned by getRoot; it is not among the eight looked-up children.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout card;

  @NonNull
  public final AppCompatImageView firstImage;

  @NonNull
  public final AppCompatImageView imgShare;

  @NonNull
  public final AppCompatImageView secondImage;

  @NonNull
  public final AppCompatImageView thirdImage;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView txtVendorName;

  @NonNull
  public final ConstraintLayout wishListImageCardViewCL;

  private ItemShelveBinding(@NonNull CardView rootView, @NonNull ConstraintLayout card,
      @NonNull AppCompatImageView firstImage, @NonNull AppCompatImageView imgShare,
      @NonNull AppCompatImageView secondImage, @NonNull AppCompatImageView thirdImage,
      @NonNull AppCompatTextView title, @NonNull AppCompatTextView txtVendorName,
      @NonNull ConstraintLayout wishListImageCardViewCL) {
    this.rootView = rootView;
    this.card = card;
    this.firstImage = firstImage;
    this.imgShare = imgShare;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.title = title;
    this.txtVendorName = txtVendorName;
    this.wishListImageCardViewCL = wishListImageCardViewCL;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShelveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShelveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflation uses the parent's layout params without adding the
    // view. The addView below does the attach and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_shelve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShelveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order, and each failure breaks out with id still holding the id just
    // tried. So a layout lacking both secondImage and thirdImage reports secondImage, since
    // thirdImage is never reached.
    missingId: {
      id = R.id.card;
      ConstraintLayout card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.firstImage;
      AppCompatImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.imgShare;
      AppCompatImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.secondImage;
      AppCompatImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.thirdImage;
      AppCompatImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txtVendorName;
      AppCompatTextView txtVendorName = ViewBindings.findChildViewById(rootView, id);
      if (txtVendorName == null) {
        break missingId;
      }

      id = R.id.wishListImageCardViewCL;
      ConstraintLayout wishListImageCardViewCL = ViewBindings.findChildViewById(rootView, id);
      if (wishListImageCardViewCL == null) {
        break missingId;
      }

      // Casting rootView to CardView means the layout's root must be a CardView; another root type
      // fails here with ClassCastException even after all children were found.
      return new ItemShelveBinding((CardView) rootView, card, firstImage, imgShare, secondImage,
          thirdImage, title, txtVendorName, wishListImageCardViewCL);
    }
    // Only reached by a break; getResourceName turns the numeric id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
