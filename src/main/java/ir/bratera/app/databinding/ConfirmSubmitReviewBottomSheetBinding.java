/*
 * Gives typed access to the six required views of the confirm_submit_review_bottom_sheet layout
 * and to its ConstraintLayout root. A caller either calls inflate, which builds the tree and
 * passes it to bind, or calls bind on a tree that is already inflated. bind returns a new instance
 * only when every id resolves; otherwise it throws and names the first id that is absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.uikit.CustomButtonLayout;

import ir.bratera.app.R;

public final class ConfirmSubmitReviewBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomButtonLayout btnOk;

  @NonNull
  public final AppCompatImageView imgSubmitReview;

  @NonNull
  public final ImageView line;

  @NonNull
  public final AppCompatTextView txtSuccessSubmitReview;

  @NonNull
  public final AppCompatTextView txtThanksSubmitReview;

  @NonNull
  public final View view;

  private ConfirmSubmitReviewBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButtonLayout btnOk, @NonNull AppCompatImageView imgSubmitReview,
      @NonNull ImageView line, @NonNull AppCompatTextView txtSuccessSubmitReview,
      @NonNull AppCompatTextView txtThanksSubmitReview, @NonNull View view) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.imgSubmitReview = imgSubmitReview;
    this.line = line;
    this.txtSuccessSubmitReview = txtSuccessSubmitReview;
    this.txtThanksSubmitReview = txtThanksSubmitReview;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmSubmitReviewBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmSubmitReviewBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent and attachToRoot false, the parent can supply layout params but the inflater
    // adds nothing, so attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.confirm_submit_review_bottom_sheet, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmSubmitReviewBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id holding the failed lookup.
    // For example, if btnOk is found but imgSubmitReview is not, the message names imgSubmitReview
    // and the later views are never searched.
    missingId: {
      id = R.id.btnOk;
      CustomButtonLayout btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.imgSubmitReview;
      AppCompatImageView imgSubmitReview = ViewBindings.findChildViewById(rootView, id);
      if (imgSubmitReview == null) {
        break missingId;
      }

      id = R.id.line;
      ImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.txtSuccessSubmitReview;
      AppCompatTextView txtSuccessSubmitReview = ViewBindings.findChildViewById(rootView, id);
      if (txtSuccessSubmitReview == null) {
        break missingId;
      }

      id = R.id.txtThanksSubmitReview;
      AppCompatTextView txtThanksSubmitReview = ViewBindings.findChildViewById(rootView, id);
      if (txtThanksSubmitReview == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type fails this cast only after all
      // six lookups have succeeded.
      return new ConfirmSubmitReviewBottomSheetBinding((ConstraintLayout) rootView, btnOk,
          imgSubmitReview, line, txtSuccessSubmitReview, txtThanksSubmitReview, view);
    }
    // Only a break reaches this line; getResourceName turns the numeric id into its
    // package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
