/*
 * Gives typed access to every child of the story-creation layout that the screen works with, so
 * callers use fields instead of repeated id lookups. Either inflate overload builds the view tree
 * from the layout resource and passes its root to bind, and callers that already hold an inflated
 * root call bind directly. bind looks up 28 children by id, in a fixed order, and hands them with
 * the root to the private constructor. The resulting object only holds these references. If any
 * child is absent, no object is built and a NullPointerException naming the first missing id is
 * thrown instead.
 */
package com.bratera.app.feature_story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.feature_story.R;
import com.bratera.app.feature_story.create.presentation.ui.photoeditor.library.PhotoEditorView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.joooonho.SelectableRoundedImageView;

public final class FragmentStoryCreateBinding implements ViewBinding {
  /**
   * Private, so it is reached only through getRoot(); it is the very view handed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the view bind found under the id whose name it shares, which is why
   * these first three keep an upper-case first letter; the references never change after
   * construction.
   */
  @NonNull
  public final AppCompatImageView EditBackgroundImageView;

  @NonNull
  public final AppCompatImageView EditBrushImageView;

  @NonNull
  public final AppCompatImageView SelectStickerImageView;

  @NonNull
  public final MaterialTextView addLinkTextView;

  @NonNull
  public final MaterialTextView addProductTextView;

  @NonNull
  public final TextView addTextTextView;

  @NonNull
  public final MaterialButton applyCreateStoryButton;

  @NonNull
  public final AppCompatImageView bringToFrontImageView;

  @NonNull
  public final AppCompatImageView closeImageView;

  @NonNull
  public final LinearLayout drawLayout;

  @NonNull
  public final ConstraintLayout hashtagsConstraints;

  @NonNull
  public final HorizontalScrollView hashtagsHorizontalScrollView;

  @NonNull
  public final LinearLayout hashtagsLinearLayout;

  @NonNull
  public final AppCompatImageView imageStory;

  @NonNull
  public final ConstraintLayout layoutOptions;

  @NonNull
  public final SelectableRoundedImageView openGalleryButton;

  @NonNull
  public final PhotoEditorView photoEditorView;

  @NonNull
  public final ConstraintLayout productsConstraints;

  @NonNull
  public final HorizontalScrollView productsHorizontalScrollView;

  @NonNull
  public final LinearLayout productsLinearLayout;

  @NonNull
  public final ProgressBar progressMediaUpload;

  @NonNull
  public final AppCompatImageView redoImageView;

  @NonNull
  public final AppCompatImageView selectEmojiImageView;

  @NonNull
  public final MaterialTextView selectHashtagTextView;

  @NonNull
  public final TextView textUploadPercent;

  @NonNull
  public final HorizontalScrollView toolbarScrollview;

  @NonNull
  public final AppCompatImageView undoImageView;

  @NonNull
  public final ConstraintLayout uploadProgressLayout;

  /**
   * Private, so bind is the only way to build an instance; it stores each argument unchanged and
   * checks nothing itself, relying on bind to have rejected every null.
   */
  private FragmentStoryCreateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView EditBackgroundImageView,
      @NonNull AppCompatImageView EditBrushImageView,
      @NonNull AppCompatImageView SelectStickerImageView,
      @NonNull MaterialTextView addLinkTextView, @NonNull MaterialTextView addProductTextView,
      @NonNull TextView addTextTextView, @NonNull MaterialButton applyCreateStoryButton,
      @NonNull AppCompatImageView bringToFrontImageView, @NonNull AppCompatImageView closeImageView,
      @NonNull LinearLayout drawLayout, @NonNull ConstraintLayout hashtagsConstraints,
      @NonNull HorizontalScrollView hashtagsHorizontalScrollView,
      @NonNull LinearLayout hashtagsLinearLayout, @NonNull AppCompatImageView imageStory,
      @NonNull ConstraintLayout layoutOptions, @NonNull SelectableRoundedImageView openGalleryButton,
      @NonNull PhotoEditorView photoEditorView, @NonNull ConstraintLayout productsConstraints,
      @NonNull HorizontalScrollView productsHorizontalScrollView,
      @NonNull LinearLayout productsLinearLayout, @NonNull ProgressBar progressMediaUpload,
      @NonNull AppCompatImageView redoImageView, @NonNull AppCompatImageView selectEmojiImageView,
      @NonNull MaterialTextView selectHashtagTextView, @NonNull TextView textUploadPercent,
      @NonNull HorizontalScrollView toolbarScrollview, @NonNull AppCompatImageView undoImageView,
      @NonNull ConstraintLayout uploadProgressLayout) {
    this.rootView = rootView;
    this.EditBackgroundImageView = EditBackgroundImageView;
    this.EditBrushImageView = EditBrushImageView;
    this.SelectStickerImageView = SelectStickerImageView;
    this.addLinkTextView = addLinkTextView;
    this.addProductTextView = addProductTextView;
    this.addTextTextView = addTextTextView;
    this.applyCreateStoryButton = applyCreateStoryButton;
    this.bringToFrontImageView = bringToFrontImageView;
    this.closeImageView = closeImageView;
    this.drawLayout = drawLayout;
    this.hashtagsConstraints = hashtagsConstraints;
    this.hashtagsHorizontalScrollView = hashtagsHorizontalScrollView;
    this.hashtagsLinearLayout = hashtagsLinearLayout;
    this.imageStory = imageStory;
    this.layoutOptions = layoutOptions;
    this.openGalleryButton = openGalleryButton;
    this.photoEditorView = photoEditorView;
    this.productsConstraints = productsConstraints;
    this.productsHorizontalScrollView = productsHorizontalScrollView;
    this.productsLinearLayout = productsLinearLayout;
    this.progressMediaUpload = progressMediaUpload;
    this.redoImageView = redoImageView;
    this.selectEmojiImageView = selectEmojiImageView;
    this.selectHashtagTextView = selectHashtagTextView;
    this.textUploadPercent = textUploadPercent;
    this.toolbarScrollview = toolbarScrollview;
    this.undoImageView = undoImageView;
    this.uploadProgressLayout = uploadProgressLayout;
  }

  /**
   * Returns the exact view bind received, typed as ConstraintLayout rather than the plain View the
   * ViewBinding interface declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into layout
   * parameters; a caller that later adds the root to a container gets that container's defaults.
   */
  @NonNull
  public static FragmentStoryCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, so this path never reaches addView.
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater keeps its return value the layout's root rather than parent,
   * which bind needs; parent still supplies layout parameters for the root.
   */
  @NonNull
  public static FragmentStoryCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind expects the children of this particular layout; inflating a different layout would make
    // bind fail on its first absent id.
    View root = inflater.inflate(R.layout.fragment_story_create, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so if a child is missing the exception comes when the root
    // is already inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentStoryCreateBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the lookup.
    int id;
    // id always holds the id just tried, so after any break it names the missing view; the
    // labelled block lets each failed check jump past the return to the error code below.
    missingId: {
      // The order of these lookups decides what is reported: if both closeImageView and
      // undoImageView are absent, closeImageView is tried first, so only its name ends up in the
      // message.
      id = R.id.EditBackgroundImageView;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null for a root that is not a ViewGroup; the result is cast to the
      // declared local type, so a view with this id but another class throws ClassCastException
      // here instead of taking the null path.
      AppCompatImageView EditBackgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (EditBackgroundImageView == null) {
        break missingId;
      }

      id = R.id.EditBrushImageView;
      AppCompatImageView EditBrushImageView = ViewBindings.findChildViewById(rootView, id);
      if (EditBrushImageView == null) {
        break missingId;
      }

      id = R.id.SelectStickerImageView;
      AppCompatImageView SelectStickerImageView = ViewBindings.findChildViewById(rootView, id);
      if (SelectStickerImageView == null) {
        break missingId;
      }

      id = R.id.addLinkTextView;
      MaterialTextView addLinkTextView = ViewBindings.findChildViewById(rootView, id);
      if (addLinkTextView == null) {
        break missingId;
      }

      id = R.id.addProductTextView;
      MaterialTextView addProductTextView = ViewBindings.findChildViewById(rootView, id);
      if (addProductTextView == null) {
        break missingId;
      }

      id = R.id.addTextTextView;
      TextView addTextTextView = ViewBindings.findChildViewById(rootView, id);
      if (addTextTextView == null) {
        break missingId;
      }

      id = R.id.applyCreateStoryButton;
      MaterialButton applyCreateStoryButton = ViewBindings.findChildViewById(rootView, id);
      if (applyCreateStoryButton == null) {
        break missingId;
      }

      id = R.id.bringToFrontImageView;
      AppCompatImageView bringToFrontImageView = ViewBindings.findChildViewById(rootView, id);
      if (bringToFrontImageView == null) {
        break missingId;
      }

      id = R.id.closeImageView;
      AppCompatImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.drawLayout;
      LinearLayout drawLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawLayout == null) {
        break missingId;
      }

      id = R.id.hashtagsConstraints;
      ConstraintLayout hashtagsConstraints = ViewBindings.findChildViewById(rootView, id);
      if (hashtagsConstraints == null) {
        break missingId;
      }

      id = R.id.hashtagsHorizontalScrollView;
      HorizontalScrollView hashtagsHorizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (hashtagsHorizontalScrollView == null) {
        break missingId;
      }

      id = R.id.hashtagsLinearLayout;
      LinearLayout hashtagsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (hashtagsLinearLayout == null) {
        break missingId;
      }

      // The id is image_story but the local and field are imageStory: underscored ids become camel
      // case, as layout_options and progress_media_upload do further down.
      id = R.id.image_story;
      AppCompatImageView imageStory = ViewBindings.findChildViewById(rootView, id);
      if (imageStory == null) {
        break missingId;
      }

      id = R.id.layout_options;
      ConstraintLayout layoutOptions = ViewBindings.findChildViewById(rootView, id);
      if (layoutOptions == null) {
        break missingId;
      }

      id = R.id.openGalleryButton;
      SelectableRoundedImageView openGalleryButton = ViewBindings.findChildViewById(rootView, id);
      if (openGalleryButton == null) {
        break missingId;
      }

      id = R.id.photoEditorView;
      // The view under this id must be the project's own PhotoEditorView or a subclass; a plain
      // view with the same id would fail the cast described above.
      PhotoEditorView photoEditorView = ViewBindings.findChildViewById(rootView, id);
      if (photoEditorView == null) {
        break missingId;
      }

      id = R.id.productsConstraints;
      ConstraintLayout productsConstraints = ViewBindings.findChildViewById(rootView, id);
      if (productsConstraints == null) {
        break missingId;
      }

      id = R.id.productsHorizontalScrollView;
      HorizontalScrollView productsHorizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (productsHorizontalScrollView == null) {
        break missingId;
      }

      id = R.id.productsLinearLayout;
      LinearLayout productsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (productsLinearLayout == null) {
        break missingId;
      }

      id = R.id.progress_media_upload;
      ProgressBar progressMediaUpload = ViewBindings.findChildViewById(rootView, id);
      if (progressMediaUpload == null) {
        break missingId;
      }

      id = R.id.redoImageView;
      AppCompatImageView redoImageView = ViewBindings.findChildViewById(rootView, id);
      if (redoImageView == null) {
        break missingId;
      }

      id = R.id.selectEmojiImageView;
      AppCompatImageView selectEmojiImageView = ViewBindings.findChildViewById(rootView, id);
      if (selectEmojiImageView == null) {
        break missingId;
      }

      id = R.id.selectHashtagTextView;
      MaterialTextView selectHashtagTextView = ViewBindings.findChildViewById(rootView, id);
      if (selectHashtagTextView == null) {
        break missingId;
      }

      id = R.id.textUploadPercent;
      TextView textUploadPercent = ViewBindings.findChildViewById(rootView, id);
      if (textUploadPercent == null) {
        break missingId;
      }

      id = R.id.toolbarScrollview;
      HorizontalScrollView toolbarScrollview = ViewBindings.findChildViewById(rootView, id);
      if (toolbarScrollview == null) {
        break missingId;
      }

      id = R.id.undoImageView;
      AppCompatImageView undoImageView = ViewBindings.findChildViewById(rootView, id);
      if (undoImageView == null) {
        break missingId;
      }

      id = R.id.uploadProgressLayout;
      ConstraintLayout uploadProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (uploadProgressLayout == null) {
        break missingId;
      }

      // Reached only after all 28 lookups succeed; the root is cast to ConstraintLayout only at
      // this point, so a root of another class throws ClassCastException even though every child
      // was found.
      return new FragmentStoryCreateBinding((ConstraintLayout) rootView, EditBackgroundImageView,
          EditBrushImageView, SelectStickerImageView, addLinkTextView, addProductTextView,
          addTextTextView, applyCreateStoryButton, bringToFrontImageView, closeImageView,
          drawLayout, hashtagsConstraints, hashtagsHorizontalScrollView, hashtagsLinearLayout,
          imageStory, layoutOptions, openGalleryButton, photoEditorView, productsConstraints,
          productsHorizontalScrollView, productsLinearLayout, progressMediaUpload, redoImageView,
          selectEmojiImageView, selectHashtagTextView, textUploadPercent, toolbarScrollview,
          undoImageView, uploadProgressLayout);
    }
    // getResourceName turns the numeric id into its full name in package:id/entry form, so the
    // message shows a readable id, such as one ending in id/uploadProgressLayout, rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException is used, so callers of bind and inflate need no catch or
    // throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
