/*
 * Binds the product_question_view_holder layout, whose FrameLayout root must contain a
 * QuestionView with id qvQuestion. inflate builds the tree and delegates to bind, which either
 * returns a holder exposing that view or throws a NullPointerException that names the missing id.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;
import ir.bratera.app.product.customview.QuestionView;

public final class ProductQuestionViewHolderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final QuestionView qvQuestion;

  private ProductQuestionViewHolderBinding(@NonNull FrameLayout rootView,
      @NonNull QuestionView qvQuestion) {
    this.rootView = rootView;
    this.qvQuestion = qvQuestion;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductQuestionViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductQuestionViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params because the inflater gets false; when attachToParent is
    // true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.product_question_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductQuestionViewHolderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.qvQuestion;
      QuestionView qvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (qvQuestion == null) {
        break missingId;
      }

      // This throws ClassCastException if the root is not a FrameLayout, and it runs only after
      // qvQuestion was found.
      return new ProductQuestionViewHolderBinding((FrameLayout) rootView, qvQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
