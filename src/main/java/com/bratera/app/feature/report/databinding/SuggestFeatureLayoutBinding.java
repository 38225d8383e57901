/*
 * Binds the suggest_feature_layout resource, a ConstraintLayout root with a submit BSButton, a
 * Spinner, a divider, and button, content and question containers. It resembles the bug report
 * binding but has no support button and no image or upload views, and its Spinner sits under
 * R.id.spnSuggest. Both inflate overloads end in bind, which checks six ids in order and either
 * returns a binding with all of them or throws, naming the first one missing.
 */
package com.bratera.app.feature.report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.common.features.old.uikit.spinner.Spinner;
import com.bratera.app.feature.report.R;
import com.bratera.app.uikit.component.core.button.BSButton;

public final class SuggestFeatureLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnContainer;

  @NonNull
  public final BSButton btnSubmit;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout questionsContainer;

  /**
   * Looked up under R.id.spnSuggest, so a layout that carries only the spnReport id fails bind.
   */
  @NonNull
  public final Spinner spnSuggest;

  private SuggestFeatureLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnContainer, @NonNull BSButton btnSubmit,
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
    // With no parent, the root is neither attached nor given layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuggestFeatureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the inflated root itself, and attaching, when asked
    // for, is done by addView below.
    View root = inflater.inflate(R.layout.suggest_feature_layout, parent, false);
    // A null parent with attachToParent true fails here, so callers pass both or neither.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuggestFeatureLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in order. For example, if container is missing, btnContainer and btnSubmit
    // were found, id stays at R.id.container, and divider, questionsContainer and spnSuggest are
    // never searched.
    missingId: {
      id = R.id.btnContainer;
      ConstraintLayout btnContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnContainer == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      BSButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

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

      id = R.id.spnSuggest;
      Spinner spnSuggest = ViewBindings.findChildViewById(rootView, id);
      if (spnSuggest == null) {
        break missingId;
      }

      // Reached only with all six children non-null, and the root must be a ConstraintLayout for
      // the cast.
      return new SuggestFeatureLayoutBinding((ConstraintLayout) rootView, btnContainer, btnSubmit,
          container, divider, questionsContainer, spnSuggest);
    }
    // Names the failed id in the message through its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
