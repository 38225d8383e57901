/*
 * Holds the views of the order_list_bottom_sheet layout: a close icon, a line image, a
 * RecyclerView and a title. inflate creates the tree and hands it to bind. bind looks the four
 * children up in order and builds the holder only if every one is found, so callers can use all
 * fields without null checks.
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

public final class OrderListBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeBottomSheet;

  @NonNull
  public final ImageView line;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final AppCompatTextView titleBottomSheet;

  private OrderListBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeBottomSheet, @NonNull ImageView line,
      @NonNull RecyclerView recyclerview, @NonNull AppCompatTextView titleBottomSheet) {
    this.rootView = rootView;
    this.closeBottomSheet = closeBottomSheet;
    this.line = line;
    this.recyclerview = recyclerview;
    this.titleBottomSheet = titleBottomSheet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderListBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderListBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets the parent supply layout parameters. Attaching happens through
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.order_list_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderListBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup. If recyclerview is missing, for example, the break
    // leaves id at R.id.recyclerview, and the exception names that view. The two views found
    // before it are discarded.
    missingId: {
      // The layout ids close_bottom_sheet and title_bottom_sheet are snake case, while the fields
      // are camel case. Renaming either id in the layout requires the matching change here.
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

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new OrderListBottomSheetBinding((ConstraintLayout) rootView, closeBottomSheet, line,
          recyclerview, titleBottomSheet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
