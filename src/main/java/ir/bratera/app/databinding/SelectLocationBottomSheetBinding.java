/*
 * Binds the select_location_bottom_sheet layout, rooted in a LinearLayout, to an image named line,
 * a title and a RecyclerView of locations. Both inflate overloads pass the new tree to bind. bind
 * finds the three children by ID and throws a NullPointerException naming the first missing one.
 * Its IDs are camelCase; for example, it uses titleBottomSheet rather than title_bottom_sheet.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

public final class SelectLocationBottomSheetBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming view to LinearLayout, so another root type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView line;

  /**
   * Only the list view is bound here. Anything that fills it, such as an adapter, is set elsewhere
   * on this reference.
   */
  @NonNull
  public final RecyclerView recyclerViewLocations;

  @NonNull
  public final AppCompatTextView titleBottomSheet;

  private SelectLocationBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull ImageView line,
      @NonNull RecyclerView recyclerViewLocations, @NonNull AppCompatTextView titleBottomSheet) {
    this.rootView = rootView;
    this.line = line;
    this.recyclerViewLocations = recyclerViewLocations;
    this.titleBottomSheet = titleBottomSheet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectLocationBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the sheet detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectLocationBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The manual attach below needs a non-null parent when
    // the flag is true.
    View root = inflater.inflate(R.layout.select_location_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectLocationBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order line, list, title. id keeps the last one tried, so a break reports
    // the first missing view.
    missingId: {
      id = R.id.line;
      ImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.recyclerViewLocations;
      RecyclerView recyclerViewLocations = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLocations == null) {
        break missingId;
      }

      id = R.id.titleBottomSheet;
      AppCompatTextView titleBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (titleBottomSheet == null) {
        break missingId;
      }

      return new SelectLocationBottomSheetBinding((LinearLayout) rootView, line,
          recyclerViewLocations, titleBottomSheet);
    }
    // Produces a name of the form package:id/entry for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
