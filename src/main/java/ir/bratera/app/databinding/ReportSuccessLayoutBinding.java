/*
 * Binds the report_success_layout to a holder that exposes its ConstraintLayout root and six
 * required children, two of them BSTextView fields. inflate creates the root and forwards it to
 * bind, which checks each id in a fixed order and throws for the first absent view; otherwise it
 * builds the holder. The layout has two distinct ids, txtTitle and txt_title, so their fields are
 * named txtTitle and txtTitle1.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.uikit.component.core.textview.BSTextView;

import ir.bratera.app.R;

public final class ReportSuccessLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final ImageView imgTick;

  /**
   * Here line is a TextView, unlike the ImageView line fields in the review bindings; each binding
   * takes the type from its own layout.
   */
  @NonNull
  public final TextView line;

  @NonNull
  public final BSTextView txtComment;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final BSTextView txtTitle1;

  /**
   * Private; bind is the only caller, passing the six children in the order of these parameters.
   */
  private ReportSuccessLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgClose, @NonNull ImageView imgTick, @NonNull TextView line,
      @NonNull BSTextView txtComment, @NonNull TextView txtTitle, @NonNull BSTextView txtTitle1) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgTick = imgTick;
    this.line = line;
    this.txtComment = txtComment;
    this.txtTitle = txtTitle;
    this.txtTitle1 = txtTitle1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, and the optional attach happens below before bind.
    View root = inflater.inflate(R.layout.report_success_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportSuccessLayoutBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.imgClose;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_tick;
      ImageView imgTick = ViewBindings.findChildViewById(rootView, id);
      if (imgTick == null) {
        break missingId;
      }

      // R.id.line is shared with other layouts, but the lookup is scoped to rootView, so only this
      // layout's view can match.
      id = R.id.line;
      TextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.txt_comment;
      BSTextView txtComment = ViewBindings.findChildViewById(rootView, id);
      if (txtComment == null) {
        break missingId;
      }

      // txtTitle and txt_title are different ids mapped to different fields: txtTitle is a plain
      // TextView, while txt_title is a BSTextView stored as txtTitle1.
      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_title;
      BSTextView txtTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle1 == null) {
        break missingId;
      }

      return new ReportSuccessLayoutBinding((ConstraintLayout) rootView, imgClose, imgTick, line,
          txtComment, txtTitle, txtTitle1);
    }
    // For example, a layout lacking only txt_comment passes the first three checks, and
    // R.id.txt_comment's resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
