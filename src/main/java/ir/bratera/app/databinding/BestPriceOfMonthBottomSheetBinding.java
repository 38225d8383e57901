/*
 * Gives typed access to the views of the best_price_of_month_bottom_sheet layout. Both inflate
 * overloads build the view tree and hand its root to bind. bind looks up five required children by
 * id in a fixed order, then either builds the binding or throws, naming the first id it could not
 * find. The constructor is private, so each instance comes from bind and every field was
 * null-checked before being stored.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

public final class BestPriceOfMonthBottomSheetBinding implements ViewBinding {
  /**
   * Private and returned by getRoot typed as ConstraintLayout, the type bind casts the root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnOk;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatImageView line;

  @NonNull
  public final View spacer;

  @NonNull
  public final AppCompatTextView titleBottomSheet;

  private BestPriceOfMonthBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnOk, @NonNull AppCompatTextView description,
      @NonNull AppCompatImageView line, @NonNull View spacer,
      @NonNull AppCompatTextView titleBottomSheet) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.description = description;
    this.line = line;
    this.spacer = spacer;
    this.titleBottomSheet = titleBottomSheet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BestPriceOfMonthBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container and stays
    // unattached until the caller adds getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BestPriceOfMonthBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root rather than the parent, and bind
    // needs the root; parent only supplies layout params. When attachToParent is true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.best_price_of_month_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BestPriceOfMonthBottomSheetBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.btnOk;
      AppCompatTextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.line;
      AppCompatImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.spacer;
      View spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.title_bottom_sheet;
      AppCompatTextView titleBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (titleBottomSheet == null) {
        break missingId;
      }

      return new BestPriceOfMonthBottomSheetBinding((ConstraintLayout) rootView, btnOk, description,
          line, spacer, titleBottomSheet);
    }
    // Example: if btnOk is found and description is absent, id still holds R.id.description, so
    // the message ends with that entry's resource name, of the form package:id/description.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
