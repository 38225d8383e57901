/*
 * Binds the layout_spinner_bottom_sheet layout and exposes each of its views as a typed field.
 * These are a LinearLayout root holding a CustomButtonLayout, a close icon, a RecyclerView, a
 * header text view and a plain View. inflate ends in bind, which looks up five children in field
 * order and throws a NullPointerException naming the first one it cannot find. The layoutContent
 * field is the root itself rather than a looked-up child, so it is never the reported id.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.uikit.CustomButtonLayout;
import ir.bratera.app.uikit.textview.body.BodyBoldTextView;

import ir.bratera.app.R;

public final class LayoutSpinnerBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomButtonLayout btnOk;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final BodyBoldTextView tvHeader;

  /**
   * Typed as plain View, so any view with the vLine id satisfies the lookup.
   */
  @NonNull
  public final View vLine;

  private LayoutSpinnerBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull CustomButtonLayout btnOk, @NonNull AppCompatImageView ivClose,
      @NonNull LinearLayout layoutContent, @NonNull RecyclerView rv,
      @NonNull BodyBoldTextView tvHeader, @NonNull View vLine) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.ivClose = ivClose;
    this.layoutContent = layoutContent;
    this.rv = rv;
    this.tvHeader = tvHeader;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpinnerBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpinnerBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. addView below attaches when asked, so bind always
    // receives the layout root.
    View root = inflater.inflate(R.layout.layout_spinner_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpinnerBottomSheetBinding bind(@NonNull View rootView) {
    // The first missing required child breaks out with its id, which is then reported.
    int id;
    missingId: {
      CustomButtonLayout btnOk = ViewBindings.findChildViewById(rootView, R.id.btnOk);
      if (btnOk == null) {
        id = R.id.btnOk;
        break missingId;
      }

      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, R.id.ivClose);
      if (ivClose == null) {
        id = R.id.ivClose;
        break missingId;
      }

      // layoutContent is the root itself, not a searched child. A root that is not a LinearLayout
      // fails this cast with ClassCastException after btnOk and ivClose are found but before rv is
      // looked up.
      LinearLayout layoutContent = (LinearLayout) rootView;

      RecyclerView rv = ViewBindings.findChildViewById(rootView, R.id.rv);
      if (rv == null) {
        id = R.id.rv;
        break missingId;
      }

      BodyBoldTextView tvHeader = ViewBindings.findChildViewById(rootView, R.id.tvHeader);
      if (tvHeader == null) {
        id = R.id.tvHeader;
        break missingId;
      }

      // With the other four children present and vLine absent, id becomes R.id.vLine and the
      // message ends in id/vLine.
      View vLine = ViewBindings.findChildViewById(rootView, R.id.vLine);
      if (vLine == null) {
        id = R.id.vLine;
        break missingId;
      }

      return new LayoutSpinnerBottomSheetBinding((LinearLayout) rootView, btnOk, ivClose,
          layoutContent, rv, tvHeader, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
