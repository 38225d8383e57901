/*
 * Gives typed, non-null access to the five children of the product FAQ layout and its
 * ConstraintLayout root; three of them are classes from a separate uikit component package rather
 * than platform widgets. As in the other bindings, inflate produces a detached root and bind
 * resolves ids in order, returning a new instance only if all five exist and otherwise throwing a
 * NullPointerException with the missing id's name.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.uikit.component.core.button.BSButton;
import com.bratera.app.uikit.component.core.loading.BSLoading;
import com.bratera.app.uikit.component.core.toolbar.BSToolbar;

import ir.bratera.app.R;

public final class FragmentProductFaqBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BSButton btnAskQuestion;

  @NonNull
  public final FrameLayout flButtonContainer;

  @NonNull
  public final BSLoading lvLoading;

  @NonNull
  public final RecyclerView rvQuestions;

  @NonNull
  public final BSToolbar toolbar;

  /**
   * Only bind calls this, so every field is set to a found view.
   */
  private FragmentProductFaqBinding(@NonNull ConstraintLayout rootView,
      @NonNull BSButton btnAskQuestion, @NonNull FrameLayout flButtonContainer,
      @NonNull BSLoading lvLoading, @NonNull RecyclerView rvQuestions,
      @NonNull BSToolbar toolbar) {
    this.rootView = rootView;
    this.btnAskQuestion = btnAskQuestion;
    this.flButtonContainer = flButtonContainer;
    this.lvLoading = lvLoading;
    this.rvQuestions = rvQuestions;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root bind expects, with parent
    // used only for layout params.
    View root = inflater.inflate(R.layout.fragment_product_faq, parent, false);
    // A null parent with attachToParent true throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductFaqBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A null from any lookup leaves the block, skipping the remaining ids and the return.
    missingId: {
      id = R.id.btnAskQuestion;
      BSButton btnAskQuestion = ViewBindings.findChildViewById(rootView, id);
      if (btnAskQuestion == null) {
        break missingId;
      }

      id = R.id.flButtonContainer;
      FrameLayout flButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (flButtonContainer == null) {
        break missingId;
      }

      id = R.id.lvLoading;
      BSLoading lvLoading = ViewBindings.findChildViewById(rootView, id);
      if (lvLoading == null) {
        break missingId;
      }

      id = R.id.rvQuestions;
      RecyclerView rvQuestions = ViewBindings.findChildViewById(rootView, id);
      if (rvQuestions == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // BSToolbar here, while the product layout binds the same R.id.toolbar as an AppCompat
      // Toolbar; a mismatch between layout and field type throws ClassCastException at this
      // assignment.
      BSToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentProductFaqBinding((ConstraintLayout) rootView, btnAskQuestion,
          flButtonContainer, lvLoading, rvQuestions, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Builds the message from the id still held after the break, so it names exactly the lookup
    // that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
