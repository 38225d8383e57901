/*
 * Holds typed references to the views of the choose_province_bottom_sheet layout: a
 * ConstraintLayout root with a BottomSheetHeaderView and a RecyclerView under it. Both inflate
 * overloads create the view tree and pass its root to bind. Callers that already hold an inflated
 * root call bind directly. bind finds each child by id and builds the binding through the private
 * constructor, so a binding exists only when both children were found.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.uikit.extra.BottomSheetHeaderView;

import ir.bratera.app.R;

public final class ChooseProvinceBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomSheetHeaderView headerBottomSheet;

  @NonNull
  public final RecyclerView recyclerView;

  private ChooseProvinceBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomSheetHeaderView headerBottomSheet, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.headerBottomSheet = headerBottomSheet;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseProvinceBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a container
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseProvinceBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent but always false, so it can build layout params from the parent
    // without attaching. Attaching is done separately in the next step, which keeps root as the
    // layout's own top view for bind; attaching inside inflate would return the parent instead.
    View root = inflater.inflate(R.layout.choose_province_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseProvinceBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before testing for null. When a view is absent, the break
    // skips to the error path with the id of that first missing view. For example, if
    // headerBottomSheet is found but recyclerView is not, the message names recyclerView.
    missingId: {
      id = R.id.headerBottomSheet;
      BottomSheetHeaderView headerBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (headerBottomSheet == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the passed view is not a ConstraintLayout.
      return new ChooseProvinceBottomSheetBinding((ConstraintLayout) rootView, headerBottomSheet,
          recyclerView);
    }
    // Turns the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
