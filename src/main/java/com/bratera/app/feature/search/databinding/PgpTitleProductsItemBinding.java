/*
 * Binds the pgp_title_products_item layout, which has no looked-up children. The binding therefore
 * holds only its LinearLayout root, stored as rootView and again as parentConstrain. inflate
 * builds the root unattached, adds it to the parent when asked and calls bind.
 */
package com.bratera.app.feature.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratera.app.feature.search.R;

public final class PgpTitleProductsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same instance as rootView.
   */
  @NonNull
  public final LinearLayout parentConstrain;

  private PgpTitleProductsItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout parentConstrain) {
    this.rootView = rootView;
    this.parentConstrain = parentConstrain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PgpTitleProductsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PgpTitleProductsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pgp_title_products_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PgpTitleProductsItemBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path; a null root is rejected by name, and a
    // root that is not a LinearLayout fails on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout parentConstrain = (LinearLayout) rootView;

    return new PgpTitleProductsItemBinding((LinearLayout) rootView, parentConstrain);
  }
}
