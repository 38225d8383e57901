/*
 * Wraps the answer-question screen's views in one typed holder. inflate builds the view tree from
 * R.layout.fragment_answer_question and passes the root to bind. bind looks up five child views by
 * id and creates the holder, which exposes them as public final fields and returns the
 * ConstraintLayout root through getRoot. If any expected child is missing, bind throws instead of
 * returning a partly filled holder, so every field is non-null once an instance exists.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.uikit.component.core.button.BSButton;
import com.bratera.app.uikit.component.core.row.sheet.BSSheetRow;
import com.bratera.app.uikit.component.core.textfield.BSTextField;
import com.bratera.app.uikit.component.core.textview.BSTextView;
import com.bratera.app.uikit.component.core.toolbar.BSToolbar;

import ir.bratera.app.R;

public final class FragmentAnswerQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BSButton btnSubmitAnswer;

  @NonNull
  public final BSSheetRow srIsPrivate;

  @NonNull
  public final BSTextField tfAnswer;

  @NonNull
  public final BSToolbar toolbar;

  @NonNull
  public final BSTextView tvQuestion;

  /**
   * Private, so instances come only from bind, which has already checked every view argument for
   * null.
   */
  private FragmentAnswerQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull BSButton btnSubmitAnswer, @NonNull BSSheetRow srIsPrivate,
      @NonNull BSTextField tfAnswer, @NonNull BSToolbar toolbar, @NonNull BSTextView tvQuestion) {
    this.rootView = rootView;
    this.btnSubmitAnswer = btnSubmitAnswer;
    this.srIsPrivate = srIsPrivate;
    this.tfAnswer = tfAnswer;
    this.toolbar = toolbar;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnswerQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnswerQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root's layout params from the parent,
    // while the attach step stays here. When attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_answer_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnswerQuestionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // Lookups run in field order and stop at the first miss, so id holds the one reported. For
    // example, if tfAnswer and toolbar are both absent, only tfAnswer is named.
    missingId: {
      id = R.id.btnSubmitAnswer;
      BSButton btnSubmitAnswer = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitAnswer == null) {
        break missingId;
      }

      id = R.id.srIsPrivate;
      BSSheetRow srIsPrivate = ViewBindings.findChildViewById(rootView, id);
      if (srIsPrivate == null) {
        break missingId;
      }

      id = R.id.tfAnswer;
      BSTextField tfAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tfAnswer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BSToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      BSTextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // with ClassCastException.
      return new FragmentAnswerQuestionBinding((ConstraintLayout) rootView, btnSubmitAnswer,
          srIsPrivate, tfAnswer, toolbar, tvQuestion);
    }
    // getResourceName turns the int id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
