/*
 * Binds the views of the highlight-cover editing screen so callers reach them through typed public
 * fields instead of repeated lookups. Either inflate overload builds the view tree and hands its
 * root to bind. bind finds all eleven required children by id, in a fixed order, and passes them
 * to the private constructor. The first id that cannot be found stops the search and becomes an
 * exception naming that id, so no binding exists with a missing field. Apart from these view
 * references the object holds no state, and every field points into the tree that getRoot returns.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.uikit.component.core.button.BSButton;
import com.theartofdev.edmodo.cropper.CropImageView;

import ir.bratera.app.R;

/**
 * A view binding for the layout file:
 * {@code res/layout/fragment_edit_highlight_cover.xml}
 */
public final class FragmentEditHighlightCoverBinding implements ViewBinding {
  /**
   * Root of the inflated tree; every other field is a view that bind found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BSButton buttonApply;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final CropImageView highlightCoverImageview;

  @NonNull
  public final AppCompatImageView imageBack;

  /**
   * Declared as a plain View, so only the base View API is available on it without a cast.
   */
  @NonNull
  public final View indicatorToolbar;

  @NonNull
  public final ProgressBar progressMediaUpload;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textProgressTitlte;

  @NonNull
  public final TextView textUploadPercent;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout uploadProgressLayout;

  private FragmentEditHighlightCoverBinding(@NonNull ConstraintLayout rootView,
      @NonNull BSButton buttonApply, @NonNull ConstraintLayout constraintLayout3,
      @NonNull CropImageView highlightCoverImageview, @NonNull AppCompatImageView imageBack,
      @NonNull View indicatorToolbar, @NonNull ProgressBar progressMediaUpload,
      @NonNull RecyclerView recyclerView, @NonNull TextView textProgressTitlte,
      @NonNull TextView textUploadPercent, @NonNull Toolbar toolbar,
      @NonNull ConstraintLayout uploadProgressLayout) {
    this.rootView = rootView;
    this.buttonApply = buttonApply;
    this.constraintLayout3 = constraintLayout3;
    this.highlightCoverImageview = highlightCoverImageview;
    this.imageBack = imageBack;
    this.indicatorToolbar = indicatorToolbar;
    this.progressMediaUpload = progressMediaUpload;
    this.recyclerView = recyclerView;
    this.textProgressTitlte = textProgressTitlte;
    this.textUploadPercent = textUploadPercent;
    this.toolbar = toolbar;
    this.uploadProgressLayout = uploadProgressLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditHighlightCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, because parent.addView is called on it
   * directly; a null parent with true throws NullPointerException.
   */
  @NonNull
  public static FragmentEditHighlightCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed while attach is forced to false, so the inflater can take layout params
    // from the parent without adding the view; the add below then happens once, and only on
    // request.
    View root = inflater.inflate(R.layout.fragment_edit_highlight_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditHighlightCoverBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out to the throw below, with id still set to the id
    // that failed.
    missingId: {
      // Lookups run in field order, so if both button_apply and toolbar were missing, the message
      // would name button_apply because it is checked first.
      id = R.id.button_apply;
      BSButton buttonApply = ViewBindings.findChildViewById(rootView, id);
      if (buttonApply == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.highlightCoverImageview;
      CropImageView highlightCoverImageview = ViewBindings.findChildViewById(rootView, id);
      if (highlightCoverImageview == null) {
        break missingId;
      }

      id = R.id.image_back;
      AppCompatImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.indicator_toolbar;
      View indicatorToolbar = ViewBindings.findChildViewById(rootView, id);
      if (indicatorToolbar == null) {
        break missingId;
      }

      id = R.id.progress_media_upload;
      ProgressBar progressMediaUpload = ViewBindings.findChildViewById(rootView, id);
      if (progressMediaUpload == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textProgressTitlte;
      TextView textProgressTitlte = ViewBindings.findChildViewById(rootView, id);
      if (textProgressTitlte == null) {
        break missingId;
      }

      id = R.id.textUploadPercent;
      TextView textUploadPercent = ViewBindings.findChildViewById(rootView, id);
      if (textUploadPercent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.uploadProgressLayout;
      ConstraintLayout uploadProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (uploadProgressLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a different root type fails here
      // with ClassCastException.
      return new FragmentEditHighlightCoverBinding((ConstraintLayout) rootView, buttonApply,
          constraintLayout3, highlightCoverImageview, imageBack, indicatorToolbar, progressMediaUpload,
          recyclerView, textProgressTitlte, textUploadPercent, toolbar, uploadProgressLayout);
    }
    // Reached only through a break, so id is the failing one; getResourceName turns it into a
    // readable package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
