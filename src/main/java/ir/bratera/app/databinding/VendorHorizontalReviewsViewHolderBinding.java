/*
 * Binds the views of the vendor_horizontal_reviews_view_holder layout to typed final fields, so
 * callers work with the views directly without repeated lookups. Both inflate overloads create the
 * layout and route its root through bind. bind finds twenty-two children by ID, one after another,
 * and passes them with the root to the private constructor. The fields are set once and never
 * reassigned. bind either returns an object with every field non-null or throws, naming the first
 * ID it could not find.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.uikit.CustomButtonLayout;
import com.google.android.material.imageview.ShapeableImageView;

import ir.bratera.app.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import ir.bratera.app.uikit.CustomRatingBar;

public final class VendorHorizontalReviewsViewHolderBinding implements ViewBinding {
  /**
   * The layout's root view, returned by getRoot. bind casts it to ConstraintLayout when building
   * the object, so a root of another type makes bind throw ClassCastException after the lookups.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both button fields use the app's own CustomButtonLayout type, so the layout must declare these
   * IDs with that class for the generic lookup to yield a usable reference.
   */
  @NonNull
  public final CustomButtonLayout btnShowAllReviews;

  @NonNull
  public final CustomButtonLayout btnShowOtherReviews;

  @NonNull
  public final AppCompatTextView customersReviewDescription;

  @NonNull
  public final AppCompatTextView customersReviewTitle;

  @NonNull
  public final AppCompatTextView fixedTextFromFive;

  @NonNull
  public final AppCompatImageView imageRateMessage;

  @NonNull
  public final ShapeableImageView imgAvatarVendor;

  @NonNull
  public final ConstraintLayout layoutAllRateInfo;

  @NonNull
  public final ConstraintLayout layoutRateInfo;

  @NonNull
  public final ConstraintLayout layoutRateMessage;

  @NonNull
  public final FrameLayout layoutShowOtherReviews;

  @NonNull
  public final ConstraintLayout layoutVendorInfo;

  @NonNull
  public final LinearLayout linearRatingCount;

  /**
   * Comes from the Facebook Shimmer library; it is found by the snake_case resource ID
   * loading_review, unlike most fields here, which share their name with their ID.
   */
  @NonNull
  public final ShimmerFrameLayout loadingReview;

  @NonNull
  public final TextView ratingCountTextVew;

  @NonNull
  public final CustomRatingBar reviewsRatingBar;

  /**
   * The RecyclerView is only located here. Its adapter and layout manager must be set by the code
   * that owns this binding.
   */
  @NonNull
  public final RecyclerView rvReviews;

  @NonNull
  public final TextView txtAllRatingCount;

  @NonNull
  public final TextView txtTopSeller;

  @NonNull
  public final TextView txtVendorFamily;

  @NonNull
  public final TextView txtVendorName;

  @NonNull
  public final AppCompatTextView vendorRateMessage;

  /**
   * Private, so instances come only from bind. Each argument is stored unchanged in the field of
   * the same name.
   */
  private VendorHorizontalReviewsViewHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButtonLayout btnShowAllReviews,
      @NonNull CustomButtonLayout btnShowOtherReviews,
      @NonNull AppCompatTextView customersReviewDescription,
      @NonNull AppCompatTextView customersReviewTitle, @NonNull AppCompatTextView fixedTextFromFive,
      @NonNull AppCompatImageView imageRateMessage, @NonNull ShapeableImageView imgAvatarVendor,
      @NonNull ConstraintLayout layoutAllRateInfo, @NonNull ConstraintLayout layoutRateInfo,
      @NonNull ConstraintLayout layoutRateMessage, @NonNull FrameLayout layoutShowOtherReviews,
      @NonNull ConstraintLayout layoutVendorInfo, @NonNull LinearLayout linearRatingCount,
      @NonNull ShimmerFrameLayout loadingReview, @NonNull TextView ratingCountTextVew,
      @NonNull CustomRatingBar reviewsRatingBar, @NonNull RecyclerView rvReviews,
      @NonNull TextView txtAllRatingCount, @NonNull TextView txtTopSeller,
      @NonNull TextView txtVendorFamily, @NonNull TextView txtVendorName,
      @NonNull AppCompatTextView vendorRateMessage) {
    this.rootView = rootView;
    this.btnShowAllReviews = btnShowAllReviews;
    this.btnShowOtherReviews = btnShowOtherReviews;
    this.customersReviewDescription = customersReviewDescription;
    this.customersReviewTitle = customersReviewTitle;
    this.fixedTextFromFive = fixedTextFromFive;
    this.imageRateMessage = imageRateMessage;
    this.imgAvatarVendor = imgAvatarVendor;
    this.layoutAllRateInfo = layoutAllRateInfo;
    this.layoutRateInfo = layoutRateInfo;
    this.layoutRateMessage = layoutRateMessage;
    this.layoutShowOtherReviews = layoutShowOtherReviews;
    this.layoutVendorInfo = layoutVendorInfo;
    this.linearRatingCount = linearRatingCount;
    this.loadingReview = loadingReview;
    this.ratingCountTextVew = ratingCountTextVew;
    this.reviewsRatingBar = reviewsRatingBar;
    this.rvReviews = rvReviews;
    this.txtAllRatingCount = txtAllRatingCount;
    this.txtTopSeller = txtTopSeller;
    this.txtVendorFamily = txtVendorFamily;
    this.txtVendorName = txtVendorName;
    this.vendorRateMessage = vendorRateMessage;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower ConstraintLayout type, so callers can use
   * layout-specific methods on the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VendorHorizontalReviewsViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The root therefore gets no layout params from a
    // container until a later addView supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VendorHorizontalReviewsViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build matching layout params. The view is
    // never attached at this step, whatever attachToParent says.
    View root = inflater.inflate(R.layout.vendor_horizontal_reviews_view_holder, parent, false);
    // Attachment is done by hand after inflation. If attachToParent is true, parent must not be
    // null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Sends the fresh root through the same checks used for views inflated elsewhere, so a layout
    // that lacks an ID fails here at once.
    return bind(root);
  }

  @NonNull
  public static VendorHorizontalReviewsViewHolderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block serves as a single exit for every missing view. Any break jumps to the
    // error code after the block, and only a full pass reaches the return inside it.
    missingId: {
      id = R.id.btnShowAllReviews;
      CustomButtonLayout btnShowAllReviews = ViewBindings.findChildViewById(rootView, id);
      if (btnShowAllReviews == null) {
        break missingId;
      }

      id = R.id.btnShowOtherReviews;
      CustomButtonLayout btnShowOtherReviews = ViewBindings.findChildViewById(rootView, id);
      if (btnShowOtherReviews == null) {
        break missingId;
      }

      // The resource ID is snake_case while the field is camelCase. When renaming, search the
      // layout for customers_review_description, not the field name.
      id = R.id.customers_review_description;
      AppCompatTextView customersReviewDescription = ViewBindings.findChildViewById(rootView, id);
      if (customersReviewDescription == null) {
        break missingId;
      }

      id = R.id.customers_review_title;
      AppCompatTextView customersReviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (customersReviewTitle == null) {
        break missingId;
      }

      id = R.id.fixedTextFromFive;
      AppCompatTextView fixedTextFromFive = ViewBindings.findChildViewById(rootView, id);
      if (fixedTextFromFive == null) {
        break missingId;
      }

      id = R.id.imageRateMessage;
      AppCompatImageView imageRateMessage = ViewBindings.findChildViewById(rootView, id);
      if (imageRateMessage == null) {
        break missingId;
      }

      id = R.id.imgAvatarVendor;
      ShapeableImageView imgAvatarVendor = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatarVendor == null) {
        break missingId;
      }

      id = R.id.layoutAllRateInfo;
      ConstraintLayout layoutAllRateInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutAllRateInfo == null) {
        break missingId;
      }

      id = R.id.layoutRateInfo;
      ConstraintLayout layoutRateInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutRateInfo == null) {
        break missingId;
      }

      id = R.id.layoutRateMessage;
      ConstraintLayout layoutRateMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutRateMessage == null) {
        break missingId;
      }

      id = R.id.layoutShowOtherReviews;
      FrameLayout layoutShowOtherReviews = ViewBindings.findChildViewById(rootView, id);
      if (layoutShowOtherReviews == null) {
        break missingId;
      }

      id = R.id.layoutVendorInfo;
      ConstraintLayout layoutVendorInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutVendorInfo == null) {
        break missingId;
      }

      id = R.id.linearRatingCount;
      LinearLayout linearRatingCount = ViewBindings.findChildViewById(rootView, id);
      if (linearRatingCount == null) {
        break missingId;
      }

      // As with the review texts, the ID loading_review differs in form from the field
      // loadingReview, so both must be kept in step when the layout changes.
      id = R.id.loading_review;
      ShimmerFrameLayout loadingReview = ViewBindings.findChildViewById(rootView, id);
      if (loadingReview == null) {
        break missingId;
      }

      id = R.id.ratingCountTextVew;
      TextView ratingCountTextVew = ViewBindings.findChildViewById(rootView, id);
      if (ratingCountTextVew == null) {
        break missingId;
      }

      id = R.id.reviewsRatingBar;
      CustomRatingBar reviewsRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (reviewsRatingBar == null) {
        break missingId;
      }

      id = R.id.rvReviews;
      // Lookup is by ID only, and findChildViewById returns the view as the declared type. A view
      // with this ID but a different class shows up as a ClassCastException, not as a missing ID.
      RecyclerView rvReviews = ViewBindings.findChildViewById(rootView, id);
      if (rvReviews == null) {
        break missingId;
      }

      id = R.id.txtAllRatingCount;
      TextView txtAllRatingCount = ViewBindings.findChildViewById(rootView, id);
      if (txtAllRatingCount == null) {
        break missingId;
      }

      id = R.id.txtTopSeller;
      TextView txtTopSeller = ViewBindings.findChildViewById(rootView, id);
      if (txtTopSeller == null) {
        break missingId;
      }

      id = R.id.txtVendorFamily;
      TextView txtVendorFamily = ViewBindings.findChildViewById(rootView, id);
      if (txtVendorFamily == null) {
        break missingId;
      }

      id = R.id.txtVendorName;
      TextView txtVendorName = ViewBindings.findChildViewById(rootView, id);
      if (txtVendorName == null) {
        break missingId;
      }

      id = R.id.vendorRateMessage;
      AppCompatTextView vendorRateMessage = ViewBindings.findChildViewById(rootView, id);
      if (vendorRateMessage == null) {
        break missingId;
      }

      // Reached only after all twenty-two searches found a view. No lookup is repeated, and the
      // root is cast to ConstraintLayout only at this point.
      return new VendorHorizontalReviewsViewHolderBinding((ConstraintLayout) rootView,
          btnShowAllReviews, btnShowOtherReviews, customersReviewDescription, customersReviewTitle,
          fixedTextFromFive, imageRateMessage, imgAvatarVendor, layoutAllRateInfo, layoutRateInfo,
          layoutRateMessage, layoutShowOtherReviews, layoutVendorInfo, linearRatingCount,
          loadingReview, ratingCountTextVew, reviewsRatingBar, rvReviews, txtAllRatingCount,
          txtTopSeller, txtVendorFamily, txtVendorName, vendorRateMessage);
    }
    // id still holds the value set just before the failed search. For example, if layoutRateInfo
    // were absent, the searches would stop there, leaving the later thirteen unrun, and the
    // message would end in "id/layoutRateInfo".
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never see a binding
    // with missing views. The message carries the resource name, not the numeric ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
