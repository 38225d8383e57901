/*
 * Wraps the ask-question screen's views in a typed holder. inflate builds
 * R.layout.fragment_ask_question and hands the root to bind. bind finds the submit button, the
 * question field and the toolbar by id, and only then creates the holder. A missing child makes
 * bind throw, so all three fields are always non-null on a built instance.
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
import com.bratera.app.uikit.component.core.textfield.BSTextField;
import com.bratera.app.uikit.component.core.toolbar.BSToolbar;

import ir.bratera.app.R;

public final class FragmentAskQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BSButton btnSubmitQuestion;

  @NonNull
  public final BSTextField tfQuestion;

  @NonNull
  public final BSToolbar toolbar;

  private FragmentAskQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull BSButton btnSubmitQuestion, @NonNull BSTextField tfQuestion,
      @NonNull BSToolbar toolbar) {
    this.rootView = rootView;
    this.btnSubmitQuestion = btnSubmitQuestion;
    this.tfQuestion = tfQuestion;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAskQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAskQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent without attaching and is added by hand afterwards. With
    // attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_ask_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAskQuestionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // Each failed lookup jumps past the return to the throw below, with id still set to the view
    // that was not found. Checks run button, text field, then toolbar.
    missingId: {
      id = R.id.btnSubmitQuestion;
      BSButton btnSubmitQuestion = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitQuestion == null) {
        break missingId;
      }

      id = R.id.tfQuestion;
      BSTextField tfQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tfQuestion == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BSToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new FragmentAskQuestionBinding((ConstraintLayout) rootView, btnSubmitQuestion,
          tfQuestion, toolbar);
    }
    // Resolves the numeric id to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
