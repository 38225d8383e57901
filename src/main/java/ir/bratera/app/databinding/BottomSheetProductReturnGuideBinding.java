/*
 * Binds the bottom_sheet_product_return_guide layout to typed fields, so callers use its views
 * directly instead of looking them up by id. Both inflate overloads build the layout and pass its
 * root to bind. bind finds six required children in a fixed order and throws a
 * NullPointerException naming the first one absent. A successful bind stores the root and each
 * child in final fields, and getRoot returns that root.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

public final class BottomSheetProductReturnGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button closeGuide;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView line;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  @NonNull
  public final View view;

  private BottomSheetProductReturnGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button closeGuide, @NonNull ImageView iv, @NonNull ImageView line,
      @NonNull TextView text, @NonNull TextView title, @NonNull View view) {
    this.rootView = rootView;
    this.closeGuide = closeGuide;
    this.iv = iv;
    this.line = line;
    this.text = text;
    this.title = title;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetProductReturnGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetProductReturnGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the inflater returns the layout's own root, which bind
    // needs, while parent only supplies layout params. Attaching is done by hand below, so a true
    // flag needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_product_return_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetProductReturnGuideBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Setting id before each lookup keeps it naming the view being sought. If closeGuide and iv
      // are found but line is not, the break leaves id as R.id.line, and text, title and view are
      // never looked up.
      id = R.id.closeGuide;
      Button closeGuide = ViewBindings.findChildViewById(rootView, id);
      if (closeGuide == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.line;
      ImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new BottomSheetProductReturnGuideBinding((ConstraintLayout) rootView, closeGuide, iv,
          line, text, title, view);
    }
    // getResourceName expands the numeric id into its full package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
