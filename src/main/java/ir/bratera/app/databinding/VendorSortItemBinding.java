/*
 * Binds the vendor_sort_item layout, whose root is itself a RadioGroup of five sort options: first
 * sold, most sold weekly, new, old and relevance. bind takes the root as the group, then looks up
 * each RadioButton by ID in that order. It throws a NullPointerException naming the first absent
 * button. Callers read the checked option through group or the single button fields, and the
 * binding keeps no selection state of its own.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

public final class VendorSortItemBinding implements ViewBinding {
  @NonNull
  private final RadioGroup rootView;

  /**
   * Refers to the same RadioGroup as rootView, because bind assigns the root to both.
   */
  @NonNull
  public final RadioGroup group;

  @NonNull
  public final RadioButton radioFirstSold;

  @NonNull
  public final RadioButton radioMostSoldWeekly;

  @NonNull
  public final RadioButton radioNew;

  @NonNull
  public final RadioButton radioOld;

  @NonNull
  public final RadioButton radioRelevance;

  private VendorSortItemBinding(@NonNull RadioGroup rootView, @NonNull RadioGroup group,
      @NonNull RadioButton radioFirstSold, @NonNull RadioButton radioMostSoldWeekly,
      @NonNull RadioButton radioNew, @NonNull RadioButton radioOld,
      @NonNull RadioButton radioRelevance) {
    this.rootView = rootView;
    this.group = group;
    this.radioFirstSold = radioFirstSold;
    this.radioMostSoldWeekly = radioMostSoldWeekly;
    this.radioNew = radioNew;
    this.radioOld = radioOld;
    this.radioRelevance = radioRelevance;
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static VendorSortItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VendorSortItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout parameters, since attachToRoot is false. Attaching is done by
    // addView below, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.vendor_sort_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VendorSortItemBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    // Because id is set just before each lookup, a missing radio_new lets the first two lookups
    // pass, and the exception message then names radio_new.
    missingId: {
      // This cast runs before any button lookup, so a root that is not a RadioGroup throws
      // ClassCastException before any missing ID is reported.
      RadioGroup group = (RadioGroup) rootView;

      id = R.id.radio_first_sold;
      RadioButton radioFirstSold = ViewBindings.findChildViewById(rootView, id);
      if (radioFirstSold == null) {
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

      // rootView is cast again here. It is the same object as group, which fills both the private
      // root and the public field.
      return new VendorSortItemBinding((RadioGroup) rootView, group, radioFirstSold,
          radioMostSoldWeekly, radioNew, radioOld, radioRelevance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
