/*
 * Gives typed access to the views of the bottom_sheet_link_story layout: an apply button, a close
 * image, a divider, a URL field, a preview text, a title field and a title text. Either inflate
 * overload inflates the layout and passes its root to bind, which resolves all seven children in a
 * fixed order. The private constructor runs only after every lookup succeeds, so a returned
 * binding never has a null field.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.uikit.component.core.button.BSButton;
import com.bratera.app.uikit.component.core.textview.BSTextView;
import com.google.android.material.divider.MaterialDivider;

import ir.bratera.app.R;
import ir.bratera.app.uikit.textfield.SimpleTextField;
import ir.bratera.app.uikit.textfield.UrlTextField;

/**
 * Unlike the other bottom sheet bindings, this layout uses camelCase IDs, so the field names match
 * the IDs directly.
 */
public final class BottomSheetLinkStoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BSButton applyButton;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final MaterialDivider div;

  @NonNull
  public final UrlTextField linkTextField;

  @NonNull
  public final TextView previewLinkTextView;

  @NonNull
  public final SimpleTextField titleTextField;

  @NonNull
  public final BSTextView titleTextView;

  /**
   * Private; bind is the only caller, and it passes only views it found.
   */
  private BottomSheetLinkStoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull BSButton applyButton, @NonNull ImageView closeImageView,
      @NonNull MaterialDivider div, @NonNull UrlTextField linkTextField,
      @NonNull TextView previewLinkTextView, @NonNull SimpleTextField titleTextField,
      @NonNull BSTextView titleTextView) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.closeImageView = closeImageView;
    this.div = div;
    this.linkTextField = linkTextField;
    this.previewLinkTextView = previewLinkTextView;
    this.titleTextField = titleTextField;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetLinkStoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetLinkStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false to the inflater on purpose; the parent is only used for
    // layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.bottom_sheet_link_story, parent, false);
    if (attachToParent) {
      // In this branch parent must be non-null, as addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetLinkStoryBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.applyButton;
      // Each lookup's result is cast to the field's type, so a child with the right id but the
      // wrong class throws ClassCastException here instead of a missing-view error.
      BSButton applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.closeImageView;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.div;
      MaterialDivider div = ViewBindings.findChildViewById(rootView, id);
      if (div == null) {
        break missingId;
      }

      // The URL field and the title field are separate custom types, UrlTextField and
      // SimpleTextField, so each ID must point to its matching class in the layout.
      id = R.id.linkTextField;
      UrlTextField linkTextField = ViewBindings.findChildViewById(rootView, id);
      if (linkTextField == null) {
        break missingId;
      }

      id = R.id.previewLinkTextView;
      TextView previewLinkTextView = ViewBindings.findChildViewById(rootView, id);
      if (previewLinkTextView == null) {
        break missingId;
      }

      id = R.id.titleTextField;
      SimpleTextField titleTextField = ViewBindings.findChildViewById(rootView, id);
      if (titleTextField == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      BSTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new BottomSheetLinkStoryBinding((ConstraintLayout) rootView, applyButton, closeImageView,
          div, linkTextField, previewLinkTextView, titleTextField, titleTextView);
    }
    // Order decides the report: if both linkTextField and titleTextView are missing, the message
    // names linkTextField, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
