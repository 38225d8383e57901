/*
 * Wraps the vendor_sort_bottom_sheet layout, a close icon, title, divider image and a radio group
 * with four sort options, in typed fields. Inflating goes through inflate, which always ends in
 * bind. bind resolves eight child views in a fixed order and throws a NullPointerException naming
 * the first id it cannot find. Callers can therefore use every child field without null checks.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

public final class VendorSortBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeBottomSheet;

  @NonNull
  public final RadioGroup group;

  @NonNull
  public final ImageView line;

  @NonNull
  public final RadioButton radioMostSoldWeekly;

  @NonNull
  public final RadioButton radioNew;

  @NonNull
  public final RadioButton radioOld;

  @NonNull
  public final RadioButton radioRelevance;

  @NonNull
  public final AppCompatTextView titleBottomSheet;

  /**
   * Only bind calls this, after confirming each child view exists.
   */
  private VendorSortBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeBottomSheet, @NonNull RadioGroup group,
      @NonNull ImageView line, @NonNull RadioButton radioMostSoldWeekly,
      @NonNull RadioButton radioNew, @NonNull RadioButton radioOld,
      @NonNull RadioButton radioRelevance, @NonNull AppCompatTextView titleBottomSheet) {
    this.rootView = rootView;
    this.closeBottomSheet = closeBottomSheet;
    this.group = group;
    this.line = line;
    this.radioMostSoldWeekly = radioMostSoldWeekly;
    this.radioNew = radioNew;
    this.radioOld = radioOld;
    this.radioRelevance = radioRelevance;
    this.titleBottomSheet = titleBottomSheet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VendorSortBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are ignored, and attaching the view is left to
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VendorSortBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the returned View is the layout root, not the parent. It then
    // attaches manually when asked.
    View root = inflater.inflate(R.layout.vendor_sort_bottom_sheet, parent, false);
    // parent is nullable in the signature but must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VendorSortBottomSheetBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so on failure it still holds the id that was not found.
    int id;
    // Any missing view jumps past the return to the error path below; the lookups stop at the
    // first failure.
    missingId: {
      id = R.id.close_bottom_sheet;
      AppCompatImageView closeBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (closeBottomSheet == null) {
        break missingId;
      }

      id = R.id.group;
      RadioGroup group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.line;
      ImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.radio_most_sold_weekly;
      RadioButton radioMostSoldWeekly = ViewBindings.findChildViewById(rootView, id);
      if (radioMostSoldWeekly == null) {
        break missingId;
      }

      id = R.id.radio_new;
      RadioButton radioNew = ViewBindings.findChildViewById(rootView, id);
      if (radioNew == null) {
        break missingId;
      }

      id = R.id.radio_old;
      RadioButton radioOld = ViewBindings.findChildViewById(rootView, id);
      if (radioOld == null) {
        break missingId;
      }

      id = R.id.radio_relevance;
      RadioButton radioRelevance = ViewBindings.findChildViewById(rootView, id);
      if (radioRelevance == null) {
        break missingId;
      }

      id = R.id.title_bottom_sheet;
      AppCompatTextView titleBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (titleBottomSheet == null) {
        break missingId;
      }

      // Unchecked cast: the layout root must be a ConstraintLayout, or this throws
      // ClassCastException.
      return new VendorSortBottomSheetBinding((ConstraintLayout) rootView, closeBottomSheet, group,
          line, radioMostSoldWeekly, radioNew, radioOld, radioRelevance, titleBottomSheet);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
