/*
 * View binding for report_bottom_sheet, a LinearLayoutCompat root holding a ComposeView and an
 * ImageView: inflate builds the tree and bind looks up both children by id, then returns the
 * binding or throws NullPointerException naming the first id not found.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

public final class ReportBottomSheetBinding implements ViewBinding {
  /**
   * The root is not found by id in bind; it is the view bind receives, cast to this type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ImageView line;

  private ReportBottomSheetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ComposeView composeView, @NonNull ImageView line) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.line = line;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind gets the layout's own root; the parent only supplies
    // layout params and is added to by hand below.
    View root = inflater.inflate(R.layout.report_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block leaves id set to the failed lookup; composeView is checked before
    // line, so it is the one named when both are absent.
    missingId: {
      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.line;
      ImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat fails here with ClassCastException.
      return new ReportBottomSheetBinding((LinearLayoutCompat) rootView, composeView, line);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
