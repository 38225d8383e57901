/*
 * Binds a product question layout: a ConstraintLayout root holding two BSButtons, two
 * ImageButtons, a LinearLayout and a BSTextView. inflate produces the view tree and passes it to
 * bind. bind fetches the six children by id in a fixed order and returns the binding only if every
 * one is found. Otherwise it throws, naming the first absent id.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.uikit.component.core.button.BSButton;
import com.bratera.app.uikit.component.core.textview.BSTextView;

import ir.bratera.app.R;

/**
 * View bindings for {@code R.layout.view_product_question}.
 */
public final class ViewProductQuestionBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind's cast makes ClassCastException the outcome for a root that is not a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BSButton btnAnswer;

  @NonNull
  public final BSButton btnShowAllAnswers;

  @NonNull
  public final ImageButton ibDelete;

  @NonNull
  public final ImageButton ibReport;

  @NonNull
  public final LinearLayout llAnswers;

  @NonNull
  public final BSTextView tvQuestion;

  private ViewProductQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull BSButton btnAnswer, @NonNull BSButton btnShowAllAnswers,
      @NonNull ImageButton ibDelete, @NonNull ImageButton ibReport, @NonNull LinearLayout llAnswers,
      @NonNull BSTextView tvQuestion) {
    this.rootView = rootView;
    this.btnAnswer = btnAnswer;
    this.btnShowAllAnswers = btnShowAllAnswers;
    this.ibDelete = ibDelete;
    this.ibReport = ibReport;
    this.llAnswers = llAnswers;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with a null parent and false, leaving the view detached
    // and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProductQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps inflate from attaching, so the explicit addView below is the only
    // attach. A true flag with a null parent fails at that call.
    View root = inflater.inflate(R.layout.view_product_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProductQuestionBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves the block with id set to the lookup that failed, skipping the return.
    missingId: {
      id = R.id.btnAnswer;
      BSButton btnAnswer = ViewBindings.findChildViewById(rootView, id);
      if (btnAnswer == null) {
        break missingId;
      }

      id = R.id.btnShowAllAnswers;
      BSButton btnShowAllAnswers = ViewBindings.findChildViewById(rootView, id);
      if (btnShowAllAnswers == null) {
        break missingId;
      }

      id = R.id.ibDelete;
      ImageButton ibDelete = ViewBindings.findChildViewById(rootView, id);
      if (ibDelete == null) {
        break missingId;
      }

      id = R.id.ibReport;
      ImageButton ibReport = ViewBindings.findChildViewById(rootView, id);
      if (ibReport == null) {
        break missingId;
      }

      // A missing llAnswers is reported only if btnAnswer, btnShowAllAnswers, ibDelete and
      // ibReport were all found, because lookups stop at the first failure.
      id = R.id.llAnswers;
      LinearLayout llAnswers = ViewBindings.findChildViewById(rootView, id);
      if (llAnswers == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      BSTextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      // Argument order must match the constructor, which takes two BSButtons and two ImageButtons
      // in sequence.
      return new ViewProductQuestionBinding((ConstraintLayout) rootView, btnAnswer,
          btnShowAllAnswers, ibDelete, ibReport, llAnswers, tvQuestion);
    }
    // Resolves the failing id to its resource name so the exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
