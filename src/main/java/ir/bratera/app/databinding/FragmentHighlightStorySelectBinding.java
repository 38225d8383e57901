/*
 * Wraps the fragment_highlight_story_select layout so callers reach its views through typed fields
 * instead of repeated id lookups. Both inflate overloads build the view tree and hand its root to
 * bind. bind finds six child views by id and stores them, with the ConstraintLayout root, in final
 * fields. If any id is absent, bind throws a NullPointerException naming the first id it could not
 * find, so a binding is only returned when every field is filled.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.uikit.component.core.button.BSButton;

import ir.bratera.app.R;

public final class FragmentHighlightStorySelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BSButton buttonCreateStory;

  @NonNull
  public final AppCompatImageView imageBack;

  @NonNull
  public final View indicatorToolbar;

  @NonNull
  public final ProgressBar progressLoadingStories;

  @NonNull
  public final RecyclerView recyclerStories;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so the only way to get an instance is through bind, after every lookup has succeeded.
   */
  private FragmentHighlightStorySelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull BSButton buttonCreateStory, @NonNull AppCompatImageView imageBack,
      @NonNull View indicatorToolbar, @NonNull ProgressBar progressLoadingStories,
      @NonNull RecyclerView recyclerStories, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonCreateStory = buttonCreateStory;
    this.imageBack = imageBack;
    this.indicatorToolbar = indicatorToolbar;
    this.progressLoadingStories = progressLoadingStories;
    this.recyclerStories = recyclerStories;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHighlightStorySelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated without parent layout params and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHighlightStorySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, and the view is
    // added afterwards. The parent is still passed so that its layout params are applied. Setting
    // attachToParent to true requires a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.fragment_highlight_story_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHighlightStorySelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the absent id.
    // Code after the block therefore runs only on failure.
    missingId: {
      id = R.id.button_create_story;
      BSButton buttonCreateStory = ViewBindings.findChildViewById(rootView, id);
      if (buttonCreateStory == null) {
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

      id = R.id.progress_loading_stories;
      ProgressBar progressLoadingStories = ViewBindings.findChildViewById(rootView, id);
      if (progressLoadingStories == null) {
        break missingId;
      }

      id = R.id.recycler_stories;
      RecyclerView recyclerStories = ViewBindings.findChildViewById(rootView, id);
      if (recyclerStories == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new FragmentHighlightStorySelectBinding((ConstraintLayout) rootView, buttonCreateStory,
          imageBack, indicatorToolbar, progressLoadingStories, recyclerStories, toolbar);
    }
    // getResourceName turns the numeric id into its package:type/name form, which gives a readable
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
