/*
 * Binds the views of the search_radio_sort_bottom_sheet layout to typed fields: a close icon, a
 * title, an image named line8, and a RadioGroup with five sort choices. Both inflate overloads
 * build the view tree and hand it to bind. bind looks up every required child by ID and calls the
 * private constructor only when all nine are found. A missing child ends in a NullPointerException
 * that names it, so any instance holds non-null references into one inflated tree.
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

public final class SearchRadioSortBottomSheetBinding implements ViewBinding {
  /**
   * The top of the inflated tree, exposed only through getRoot. bind casts whatever view it is
   * given to ConstraintLayout, so a root of another type fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeBottomSheet;

  /**
   * bind finds this group and the five buttons below separately, each by ID under the root. The
   * buttons are therefore not fetched through this group.
   */
  @NonNull
  public final RadioGroup group;

  @NonNull
  public final ImageView line8;

  @NonNull
  public final RadioButton radioCheap;

  @NonNull
  public final RadioButton radioExpensive;

  @NonNull
  public final RadioButton radioNew;

  @NonNull
  public final RadioButton radioRelevance;

  @NonNull
  public final RadioButton radioSale;

  @NonNull
  public final AppCompatTextView titleBottomSheet;

  /**
   * Private, so bind is the only way to make an instance. It stores the references without checks
   * because bind has already rejected nulls.
   */
  private SearchRadioSortBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeBottomSheet, @NonNull RadioGroup group,
      @NonNull ImageView line8, @NonNull RadioButton radioCheap,
      @NonNull RadioButton radioExpensive, @NonNull RadioButton radioNew,
      @NonNull RadioButton radioRelevance, @NonNull RadioButton radioSale,
      @NonNull AppCompatTextView titleBottomSheet) {
    this.rootView = rootView;
    this.closeBottomSheet = closeBottomSheet;
    this.group = group;
    this.line8 = line8;
    this.radioCheap = radioCheap;
    this.radioExpensive = radioExpensive;
    this.radioNew = radioNew;
    this.radioRelevance = radioRelevance;
    this.radioSale = radioSale;
    this.titleBottomSheet = titleBottomSheet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchRadioSortBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchRadioSortBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attaching is
    // left to the check below. If attachToParent is true and parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.search_radio_sort_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchRadioSortBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, and a null result breaks out of this block.
    // When the block is left, id holds the first missing view in this order; for example, it holds
    // radio_new if the first five lookups succeeded.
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

      id = R.id.line8;
      ImageView line8 = ViewBindings.findChildViewById(rootView, id);
      if (line8 == null) {
        break missingId;
      }

      id = R.id.radio_cheap;
      RadioButton radioCheap = ViewBindings.findChildViewById(rootView, id);
      if (radioCheap == null) {
        break missingId;
      }

      id = R.id.radio_expensive;
      RadioButton radioExpensive = ViewBindings.findChildViewById(rootView, id);
      if (radioExpensive == null) {
        break missingId;
      }

      id = R.id.radio_new;
      RadioButton radioNew = ViewBindings.findChildViewById(rootView, id);
      if (radioNew == null) {
        break missingId;
      }

      id = R.id.radio_relevance;
      RadioButton radioRelevance = ViewBindings.findChildViewById(rootView, id);
      if (radioRelevance == null) {
        break missingId;
      }

      id = R.id.radio_sale;
      RadioButton radioSale = ViewBindings.findChildViewById(rootView, id);
      if (radioSale == null) {
        break missingId;
      }

      id = R.id.title_bottom_sheet;
      AppCompatTextView titleBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (titleBottomSheet == null) {
        break missingId;
      }

      // Reached only after all lookups succeed.
      return new SearchRadioSortBottomSheetBinding((ConstraintLayout) rootView, closeBottomSheet,
          group, line8, radioCheap, radioExpensive, radioNew, radioRelevance, radioSale,
          titleBottomSheet);
    }
    // Turns the failed ID into its full resource name, of the form package:id/entry, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
