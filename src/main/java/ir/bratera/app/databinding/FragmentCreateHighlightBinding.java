/*
 * Turns an inflated view tree into one object holding its root ConstraintLayout and eleven child
 * views, each looked up once by id. The two inflate overloads funnel into the three-argument form,
 * which inflates the layout detached and then calls bind. bind walks the ids in a fixed order and
 * stops at the first one it cannot find, so a layout missing several views reports only the
 * earliest. All fields are final and set once in the private constructor, so the binding shows the
 * tree as it was at bind time.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.uikit.component.core.button.BSButton;
import com.google.android.material.textview.MaterialTextView;

import ir.bratera.app.R;

public final class FragmentCreateHighlightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BSButton buttonCreateStory;

  @NonNull
  public final EditText editName;

  @NonNull
  public final AppCompatImageView highlightCoverImageview;

  @NonNull
  public final AppCompatImageView imageBack;

  /**
   * Typed as a plain View, so any view class may carry this id; bind checks only that it is
   * present.
   */
  @NonNull
  public final View indicatorToolbar;

  @NonNull
  public final ProgressBar progressMediaUpload;

  @NonNull
  public final MaterialTextView textEditCover;

  @NonNull
  public final TextView textProgressTitlte;

  @NonNull
  public final TextView textUploadPercent;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout uploadProgressLayout;

  private FragmentCreateHighlightBinding(@NonNull ConstraintLayout rootView,
      @NonNull BSButton buttonCreateStory, @NonNull EditText editName,
      @NonNull AppCompatImageView highlightCoverImageview, @NonNull AppCompatImageView imageBack,
      @NonNull View indicatorToolbar, @NonNull ProgressBar progressMediaUpload,
      @NonNull MaterialTextView textEditCover, @NonNull TextView textProgressTitlte,
      @NonNull TextView textUploadPercent, @NonNull Toolbar toolbar,
      @NonNull ConstraintLayout uploadProgressLayout) {
    this.rootView = rootView;
    this.buttonCreateStory = buttonCreateStory;
    this.editName = editName;
    this.highlightCoverImageview = highlightCoverImageview;
    this.imageBack = imageBack;
    this.indicatorToolbar = indicatorToolbar;
    this.progressMediaUpload = progressMediaUpload;
    this.textEditCover = textEditCover;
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
  public static FragmentCreateHighlightBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's layout params from, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateHighlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params; addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_create_highlight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateHighlightBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // The block ends in a return, so the throw after it runs only when a break leaves the block
    // early.
    missingId: {
      id = R.id.button_create_story;
      BSButton buttonCreateStory = ViewBindings.findChildViewById(rootView, id);
      if (buttonCreateStory == null) {
        break missingId;
      }

      // If this lookup fails after button_create_story succeeded, id is R.id.editName when the
      // break jumps out, and the nine later ids are never checked.
      id = R.id.editName;
      EditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.highlightCoverImageview;
      AppCompatImageView highlightCoverImageview = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.textEditCover;
      MaterialTextView textEditCover = ViewBindings.findChildViewById(rootView, id);
      if (textEditCover == null) {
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
      // The lookup's result is cast to the AppCompat Toolbar at this assignment, so a view with
      // this id of another class throws ClassCastException rather than giving null.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.uploadProgressLayout;
      ConstraintLayout uploadProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (uploadProgressLayout == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has passed, so a missing child is reported
      // before a root of the wrong type.
      return new FragmentCreateHighlightBinding((ConstraintLayout) rootView, buttonCreateStory,
          editName, highlightCoverImageview, imageBack, indicatorToolbar, progressMediaUpload,
          textEditCover, textProgressTitlte, textUploadPercent, toolbar, uploadProgressLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
