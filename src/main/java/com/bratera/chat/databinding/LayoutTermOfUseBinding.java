/*
 * Wraps the inflated term-of-use layout, a LinearLayout root holding three BaseTextView children,
 * in an object that exposes each child as a field. Both inflate overloads end in bind. bind
 * resolves every child id under the root once, then either builds the binding or throws an
 * exception naming the first id it could not find.
 */
package com.bratera.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.chat.R;
import com.bratera.chat.presentation.common.BaseTextView;

/**
 * Instances come only from bind, through the private constructor, so every field is non-null once
 * an object exists.
 */
public final class LayoutTermOfUseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseTextView txtReportFishing;

  @NonNull
  public final BaseTextView txtShowRules;

  @NonNull
  public final BaseTextView txtTerms;

  private LayoutTermOfUseBinding(@NonNull LinearLayout rootView,
      @NonNull BaseTextView txtReportFishing, @NonNull BaseTextView txtShowRules,
      @NonNull BaseTextView txtTerms) {
    this.rootView = rootView;
    this.txtReportFishing = txtReportFishing;
    this.txtShowRules = txtShowRules;
    this.txtTerms = txtTerms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTermOfUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTermOfUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attaching is
    // left false so that the call returns the layout's own root rather than the parent, which is
    // what bind needs. A true attachToParent therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_term_of_use, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTermOfUseBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // The ids are checked in the order txt_report_fishing, txt_show_rules, txt_terms. If both
    // txt_show_rules and txt_terms are missing, the block exits at txt_show_rules and only that
    // name is reported.
    missingId: {
      id = R.id.txt_report_fishing;
      BaseTextView txtReportFishing = ViewBindings.findChildViewById(rootView, id);
      if (txtReportFishing == null) {
        break missingId;
      }

      id = R.id.txt_show_rules;
      BaseTextView txtShowRules = ViewBindings.findChildViewById(rootView, id);
      if (txtShowRules == null) {
        break missingId;
      }

      id = R.id.txt_terms;
      BaseTextView txtTerms = ViewBindings.findChildViewById(rootView, id);
      if (txtTerms == null) {
        break missingId;
      }

      return new LayoutTermOfUseBinding((LinearLayout) rootView, txtReportFishing, txtShowRules,
          txtTerms);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
