/*
 * Binds the feature-suggestion form: a ConstraintLayout root with a button container, a submit
 * button, an inner container, a divider, a LinearLayout for questions and a spinner. inflate
 * builds the view tree and passes its root to bind. bind checks the six children by id in that
 * order and returns a holder with all of them. The root has no named field of its own and is
 * reached only through getRoot. The first missing child aborts binding with a NullPointerException
 * naming it.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.uikit.CustomButtonLayout;
import com.bratera.app.common.features.old.uikit.spinner.Spinner;

import ir.bratera.app.R;

public final class SuggestFeatureLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnContainer;

  @NonNull
  public final CustomButtonLayout btnSubmit;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View divider;

  /**
   * Only the reference is held; bind neither inspects nor fills its children.
   */
  @NonNull
  public final LinearLayout questionsContainer;

  @NonNull
  public final Spinner spnSuggest;

  /**
   * Private so instances come only from bind, once each of the six lookups has returned non-null.
   */
  private SuggestFeatureLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnContainer, @NonNull CustomButtonLayout btnSubmit,
      @NonNull ConstraintLayout container, @NonNull View divider,
      @NonNull LinearLayout questionsContainer, @NonNull Spinner spnSuggest) {
    this.rootView = rootView;
    this.btnContainer = btnContainer;
    this.btnSubmit = btnSubmit;
    this.container = container;
    this.divider = divider;
    this.questionsContainer = questionsContainer;
    this.spnSuggest = spnSuggest;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuggestFeatureLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuggestFeatureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.suggest_feature_layout, parent, false);
    // Requires a non-null parent when attachToParent is true; the inflater was told not to attach,
    // so the view is added exactly once here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuggestFeatureLayoutBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btnContainer;
      ConstraintLayout btnContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnContainer == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      CustomButtonLayout btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // This container is a child looked up by id and is distinct from the root. Because the root
      // itself is never searched, a root carrying this id would not satisfy the lookup.
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.questionsContainer;
      LinearLayout questionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (questionsContainer == null) {
        break missingId;
      }

      // If the spinner is absent but the other five children are present, id is R.id.spnSuggest at
      // the break, and the exception message ends with its resource name.
      id = R.id.spnSuggest;
      Spinner spnSuggest = ViewBindings.findChildViewById(rootView, id);
      if (spnSuggest == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and runs only after all six children are found,
      // so a wrong root type shows up here as ClassCastException.
      return new SuggestFeatureLayoutBinding((ConstraintLayout) rootView, btnContainer, btnSubmit,
          container, divider, questionsContainer, spnSuggest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
