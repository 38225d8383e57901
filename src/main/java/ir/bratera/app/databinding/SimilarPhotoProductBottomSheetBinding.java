/*
 * Binds the similar_photo_product_bottom_sheet layout. inflate creates the view tree and passes
 * its root to bind, which looks up five child views by id and wraps them with the root in an
 * immutable holder. If any lookup finds nothing, bind throws with that view's resource name, so a
 * returned binding has every field set.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;
import ir.bratera.app.uikit.LoadingCustomView;

public final class SimilarPhotoProductBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeBottomSheet;

  @NonNull
  public final ImageView line;

  /**
   * LoadingCustomView is an app view; bind only checks that a view with this id exists and assigns
   * it as this type.
   */
  @NonNull
  public final LoadingCustomView loading;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final AppCompatTextView titleBottomSheet;

  private SimilarPhotoProductBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeBottomSheet, @NonNull ImageView line,
      @NonNull LoadingCustomView loading, @NonNull RecyclerView recyclerview,
      @NonNull AppCompatTextView titleBottomSheet) {
    this.rootView = rootView;
    this.closeBottomSheet = closeBottomSheet;
    this.line = line;
    this.loading = loading;
    this.recyclerview = recyclerview;
    this.titleBottomSheet = titleBottomSheet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimilarPhotoProductBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimilarPhotoProductBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the addView below is the only attach. A true flag with
    // a null parent makes that call throw.
    View root = inflater.inflate(R.layout.similar_photo_product_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing view leaves root already inside parent when
    // bind throws.
    return bind(root);
  }

  @NonNull
  public static SimilarPhotoProductBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Checks run in this order, so when several views are absent the message names the earliest
      // one, for example close_bottom_sheet ahead of title_bottom_sheet.
      id = R.id.close_bottom_sheet;
      AppCompatImageView closeBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (closeBottomSheet == null) {
        break missingId;
      }

      id = R.id.line;
      ImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.loading;
      LoadingCustomView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.title_bottom_sheet;
      AppCompatTextView titleBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (titleBottomSheet == null) {
        break missingId;
      }

      // rootView is cast only once all five lookups pass; a root of any other type throws
      // ClassCastException here.
      return new SimilarPhotoProductBottomSheetBinding((ConstraintLayout) rootView,
          closeBottomSheet, line, loading, recyclerview, titleBottomSheet);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
