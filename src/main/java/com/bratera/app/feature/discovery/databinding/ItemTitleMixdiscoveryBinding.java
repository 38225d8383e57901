/*
 * Wraps the item_title_mixdiscovery layout in a holder that keeps its ConstraintLayout root and a
 * BSTextView with id title. The inflate overloads create the tree and hand it to bind, which
 * resolves the title once and either returns the holder or throws naming the missing view.
 */
package com.bratera.app.feature.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.feature.discovery.R;
import com.bratera.app.uikit.component.core.textview.BSTextView;

public final class ItemTitleMixdiscoveryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BSTextView title;

  private ItemTitleMixdiscoveryBinding(@NonNull ConstraintLayout rootView,
      @NonNull BSTextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTitleMixdiscoveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTitleMixdiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params, and attachment is left to the next step so
    // the returned view is the layout root that bind expects. attachToParent set to true with a
    // null parent cannot work, since addView is called on it.
    View root = inflater.inflate(R.layout.item_title_mixdiscovery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTitleMixdiscoveryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.title;
      // The local's declared type drives the cast, so a title view that is not a BSTextView fails
      // here with ClassCastException rather than at first use.
      BSTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemTitleMixdiscoveryBinding((ConstraintLayout) rootView, title);
    }
    // Reached only through the break, with id left at R.id.title, so the error names the view that
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
