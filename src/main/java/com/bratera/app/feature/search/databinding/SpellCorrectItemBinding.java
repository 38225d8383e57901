/*
 * Binds the spell_correct_item layout: a LinearLayout root, also exposed as parentConstrain,
 * holding one BSButton named queryButton. bind casts the root and then finds queryButton by id,
 * throwing a NullPointerException with that id's resource name if it is absent.
 */
package com.bratera.app.feature.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.feature.search.R;
import com.bratera.app.uikit.component.core.button.BSButton;

public final class SpellCorrectItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, taken by cast because findChildViewById looks only at views below the
   * root.
   */
  @NonNull
  public final LinearLayout parentConstrain;

  @NonNull
  public final BSButton queryButton;

  private SpellCorrectItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout parentConstrain, @NonNull BSButton queryButton) {
    this.rootView = rootView;
    this.parentConstrain = parentConstrain;
    this.queryButton = queryButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpellCorrectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpellCorrectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root for bind; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.spell_correct_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpellCorrectItemBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    // With a single lookup there is only one id this block can report: R.id.queryButton, giving a
    // message ending in id/queryButton.
    missingId: {
      LinearLayout parentConstrain = (LinearLayout) rootView;

      id = R.id.queryButton;
      BSButton queryButton = ViewBindings.findChildViewById(rootView, id);
      if (queryButton == null) {
        break missingId;
      }

      return new SpellCorrectItemBinding((LinearLayout) rootView, parentConstrain, queryButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
