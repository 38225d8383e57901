/*
 * Exposes the nine views of the fragment_story layout as public final fields: a main image, a
 * circular image, a MultiProgressBar, a title, a link row with its icon and title, and two plain
 * views named leftView and rightView. A subclass finds the views and passes them to the
 * constructor in the declared order. Callers get an instance through inflate, which creates the
 * layout, or through bind, which wraps an existing view. The short overloads fill in the default
 * binding component and forward to the deprecated overloads that take one.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mikhaellopez.circularimageview.CircularImageView;

import ir.bratera.app.R;
import ir.bratera.app.story.customView.MultiProgressBar;

public abstract class FragmentStoryBinding extends ViewDataBinding {
  @NonNull
  public final CircularImageView fragmentStoryImageCircularimageview;

  @NonNull
  public final AppCompatImageView fragmentStoryImageImageview;

  @NonNull
  public final ImageView fragmentStoryLinkImageview;

  @NonNull
  public final LinearLayout fragmentStoryLinkLinear;

  @NonNull
  public final TextView fragmentStoryLinkTitleTextview;

  @NonNull
  public final MultiProgressBar fragmentStoryStoriesprogressview;

  @NonNull
  public final TextView fragmentStoryTitleTextview;

  @NonNull
  public final View leftView;

  @NonNull
  public final View rightView;

  /**
   * The parameter order is the contract with the subclass, which passes each view cast from its
   * slot. Swapping two arguments of the same type, such as the two TextViews or the two Views,
   * would still compile but would wire up the wrong view.
   */
  public FragmentStoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularImageView fragmentStoryImageCircularimageview,
      AppCompatImageView fragmentStoryImageImageview, ImageView fragmentStoryLinkImageview,
      LinearLayout fragmentStoryLinkLinear, TextView fragmentStoryLinkTitleTextview,
      MultiProgressBar fragmentStoryStoriesprogressview, TextView fragmentStoryTitleTextview,
      View leftView, View rightView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentStoryImageCircularimageview = fragmentStoryImageCircularimageview;
    this.fragmentStoryImageImageview = fragmentStoryImageImageview;
    this.fragmentStoryLinkImageview = fragmentStoryLinkImageview;
    this.fragmentStoryLinkLinear = fragmentStoryLinkLinear;
    this.fragmentStoryLinkTitleTextview = fragmentStoryLinkTitleTextview;
    this.fragmentStoryStoriesprogressview = fragmentStoryStoriesprogressview;
    this.fragmentStoryTitleTextview = fragmentStoryTitleTextview;
    this.leftView = leftView;
    this.rightView = rightView;
  }

  @NonNull
  public static FragmentStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the root is inflated with no parent layout params and
    // is left for the caller to attach.
    return ViewDataBinding.<FragmentStoryBinding>inflateInternal(inflater, R.layout.fragment_story, null, false, component);
  }

  @NonNull
  public static FragmentStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, it supplies layout params, and attachToRoot decides whether the inflated
    // layout is also added to it.
    return ViewDataBinding.<FragmentStoryBinding>inflateInternal(inflater, R.layout.fragment_story, root, attachToRoot, component);
  }

  public static FragmentStoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result to this type, so the view must come from fragment_story.
    return (FragmentStoryBinding)bind(component, view, R.layout.fragment_story);
  }
}
