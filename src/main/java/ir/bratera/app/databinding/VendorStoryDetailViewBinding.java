/*
 * Binds the vendor_story_detail_view layout, a ConstraintLayout holding an add-to-highlight
 * MaterialButton and like-count and view-count BSTextViews. bind looks up the three children by ID
 * and fails with a NullPointerException naming the first absent one. Otherwise it returns a
 * binding whose fields are all non-null.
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

import com.bratera.app.uikit.component.core.textview.BSTextView;
import com.google.android.material.button.MaterialButton;

import ir.bratera.app.R;

public final class VendorStoryDetailViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonAddToHighlight;

  @NonNull
  public final BSTextView likeCountTextView;

  /**
   * Same object as rootView: bind casts the root into it instead of finding a child, so it is
   * never looked up by ID.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final BSTextView viewCountTextView;

  private VendorStoryDetailViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonAddToHighlight, @NonNull BSTextView likeCountTextView,
      @NonNull ConstraintLayout root, @NonNull BSTextView viewCountTextView) {
    this.rootView = rootView;
    this.buttonAddToHighlight = buttonAddToHighlight;
    this.likeCountTextView = likeCountTextView;
    this.root = root;
    this.viewCountTextView = viewCountTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VendorStoryDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VendorStoryDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root and parent only supplies
    // layout parameters. Attaching below needs a non-null parent.
    View root = inflater.inflate(R.layout.vendor_story_detail_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VendorStoryDetailViewBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.buttonAddToHighlight;
      MaterialButton buttonAddToHighlight = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddToHighlight == null) {
        break missingId;
      }

      id = R.id.likeCountTextView;
      BSTextView likeCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (likeCountTextView == null) {
        break missingId;
      }

      // This cast sits between lookups. A missing button or like count is reported first, while a
      // non-ConstraintLayout root with both present throws ClassCastException here, before
      // viewCountTextView is checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.viewCountTextView;
      BSTextView viewCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (viewCountTextView == null) {
        break missingId;
      }

      return new VendorStoryDetailViewBinding((ConstraintLayout) rootView, buttonAddToHighlight,
          likeCountTextView, root, viewCountTextView);
    }
    // id still holds the last attempted ID. For example, if only viewCountTextView is missing, the
    // message names viewCountTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
