/*
 * Holds typed references to the radio group, image and title of the bottom_sheet_reason_items
 * layout. inflate builds the tree and hands it to bind. bind looks up the three ids in order and
 * throws NullPointerException naming the first one that is absent. On success it returns a holder
 * that keeps those views for the life of the layout.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

public final class BottomSheetReasonItemsBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned as-is by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioGroup group;

  @NonNull
  public final ImageView line2;

  @NonNull
  public final AppCompatTextView titleBottomSheet2;

  private BottomSheetReasonItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioGroup group, @NonNull ImageView line2,
      @NonNull AppCompatTextView titleBottomSheet2) {
    this.rootView = rootView;
    this.group = group;
    this.line2 = line2;
    this.titleBottomSheet2 = titleBottomSheet2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetReasonItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetReasonItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that attachment stays under this method's control. With
    // attachToParent true the parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.bottom_sheet_reason_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetReasonItemsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from this block carries the failing id in id. For example, if group and line2 are
    // found but title_bottom_sheet2 is not, id equals R.id.title_bottom_sheet2 when the throw
    // below runs.
    missingId: {
      id = R.id.group;
      RadioGroup group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.line2;
      ImageView line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.title_bottom_sheet2;
      AppCompatTextView titleBottomSheet2 = ViewBindings.findChildViewById(rootView, id);
      if (titleBottomSheet2 == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The cast requires the root to be a
      // ConstraintLayout.
      return new BottomSheetReasonItemsBinding((ConstraintLayout) rootView, group, line2,
          titleBottomSheet2);
    }
    // The resource name makes the error readable; a numeric id alone would not identify the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
