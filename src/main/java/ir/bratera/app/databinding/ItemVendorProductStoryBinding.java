/*
 * Binds the R.layout.item_vendor_product_story tree, with a ConstraintLayout root, two
 * AppCompatImageView children and two MaterialTextView children. inflate builds the tree and hands
 * its root to bind. bind checks the four children in order and either returns a binding or throws,
 * naming the first id it could not find.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import ir.bratera.app.R;

public final class ItemVendorProductStoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imagePicture;

  @NonNull
  public final AppCompatImageView imageToman;

  @NonNull
  public final MaterialTextView textPrice;

  @NonNull
  public final MaterialTextView textTitle;

  private ItemVendorProductStoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imagePicture, @NonNull AppCompatImageView imageToman,
      @NonNull MaterialTextView textPrice, @NonNull MaterialTextView textTitle) {
    this.rootView = rootView;
    this.imagePicture = imagePicture;
    this.imageToman = imageToman;
    this.textPrice = textPrice;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVendorProductStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVendorProductStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the call returns the new root itself. If attaching is
    // requested, addView does it afterwards, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.item_vendor_product_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVendorProductStoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The four lookups run in order and share the id variable. For example, if image_picture is
    // found but image_toman is not, id still holds R.id.image_toman when the block is exited.
    missingId: {
      id = R.id.image_picture;
      AppCompatImageView imagePicture = ViewBindings.findChildViewById(rootView, id);
      if (imagePicture == null) {
        break missingId;
      }

      id = R.id.image_toman;
      AppCompatImageView imageToman = ViewBindings.findChildViewById(rootView, id);
      if (imageToman == null) {
        break missingId;
      }

      id = R.id.text_price;
      MaterialTextView textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.text_title;
      MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // All four views were found. The cast fails with ClassCastException if the root is not a
      // ConstraintLayout.
      return new ItemVendorProductStoryBinding((ConstraintLayout) rootView, imagePicture,
          imageToman, textPrice, textTitle);
    }
    // The exception names the resource entry that was missing, for example id/text_price, instead
    // of its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
