/*
 * Wraps one inflated item_review_reply layout and holds direct references to its seven child views
 * and its ConstraintLayout root, so callers can skip repeated lookups. Callers either use inflate,
 * which builds the view tree and then hands it to bind, or call bind on a view they already hold.
 * bind resolves each required id in a fixed order and builds the instance only when every one is
 * found. Otherwise it throws, naming the first id that was absent. The root is kept privately for
 * getRoot and also publicly as root.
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

import com.google.android.material.imageview.ShapeableImageView;

import ir.bratera.app.R;

public final class ItemReviewReplyBinding implements ViewBinding {
  /**
   * Same object that bind also exposes through the public root field; getRoot returns this one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView itemReviewNameTextview;

  @NonNull
  public final ImageView itemReviewShareImageview;

  @NonNull
  public final TextView itemReviewTextTextview;

  @NonNull
  public final ShapeableImageView itemReviewUserAvatarCircularimageview;

  @NonNull
  public final TextView itemReviewVendorTextview;

  /**
   * Not a separate child: bind fills it by casting rootView, so it is the same ConstraintLayout
   * that getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView txtReviewDate;

  private ItemReviewReplyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img,
      @NonNull TextView itemReviewNameTextview, @NonNull ImageView itemReviewShareImageview,
      @NonNull TextView itemReviewTextTextview,
      @NonNull ShapeableImageView itemReviewUserAvatarCircularimageview,
      @NonNull TextView itemReviewVendorTextview, @NonNull ConstraintLayout root,
      @NonNull TextView txtReviewDate) {
    this.rootView = rootView;
    this.img = img;
    this.itemReviewNameTextview = itemReviewNameTextview;
    this.itemReviewShareImageview = itemReviewShareImageview;
    this.itemReviewTextTextview = itemReviewTextTextview;
    this.itemReviewUserAvatarCircularimageview = itemReviewUserAvatarCircularimageview;
    this.itemReviewVendorTextview = itemReviewVendorTextview;
    this.root = root;
    this.txtReviewDate = txtReviewDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReviewReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout is inflated without parent layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReviewReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params. Attaching is
    // done by the explicit addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_review_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReviewReplyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labelled block lets every failed lookup jump to one shared throw. id always holds the
    // last id tried, so the message names the first view that was absent. For example, if only
    // txt_review_date is missing, the checks reach it with id set to that value, and the throw
    // reports its resource name.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.item_review_name_textview;
      TextView itemReviewNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemReviewNameTextview == null) {
        break missingId;
      }

      id = R.id.item_review_Share_imageview;
      ImageView itemReviewShareImageview = ViewBindings.findChildViewById(rootView, id);
      if (itemReviewShareImageview == null) {
        break missingId;
      }

      id = R.id.item_review_text_textview;
      TextView itemReviewTextTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemReviewTextTextview == null) {
        break missingId;
      }

      id = R.id.item_review_user_avatar_circularimageview;
      ShapeableImageView itemReviewUserAvatarCircularimageview = ViewBindings.findChildViewById(rootView, id);
      if (itemReviewUserAvatarCircularimageview == null) {
        break missingId;
      }

      id = R.id.item_review_vendor_textview;
      TextView itemReviewVendorTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemReviewVendorTextview == null) {
        break missingId;
      }

      // This casts rather than looks up, so a root of another type fails here with
      // ClassCastException instead of the missing-id error.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.txt_review_date;
      TextView txtReviewDate = ViewBindings.findChildViewById(rootView, id);
      if (txtReviewDate == null) {
        break missingId;
      }

      return new ItemReviewReplyBinding((ConstraintLayout) rootView, img, itemReviewNameTextview,
          itemReviewShareImageview, itemReviewTextTextview, itemReviewUserAvatarCircularimageview,
          itemReviewVendorTextview, root, txtReviewDate);
    }
    // getResourceName gives the full package:type/entry form, so the message identifies the exact
    // id in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
