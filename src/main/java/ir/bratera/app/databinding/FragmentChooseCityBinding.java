/*
 * Wraps the city-choice screen in a typed holder. inflate builds R.layout.fragment_choose_city and
 * hands the root to bind. bind finds the apply and back controls, the footer, the list, the tag
 * row with its scroll view, the toolbar, and the toolbar's clear button and title. It also stores
 * the root a second time as fragmentFilterMainConstraintLayout. The holder is built only after
 * every lookup succeeds; the first missing child makes bind throw with that child's resource name.
 * Callers therefore get either a complete holder or an exception, never null fields.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

public final class FragmentChooseCityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton apply;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final ConstraintLayout fragmentFilterMainConstraintLayout;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final LinearLayout tagsLayout;

  @NonNull
  public final HorizontalScrollView tagsScrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatButton toolbarClearTextView;

  @NonNull
  public final TextView toolbarTitleTextView;

  /**
   * Private; receives the root twice, once as rootView and once as
   * fragmentFilterMainConstraintLayout, which bind sets to the same object.
   */
  private FragmentChooseCityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton apply, @NonNull AppCompatImageView back,
      @NonNull LinearLayout footer,
      @NonNull ConstraintLayout fragmentFilterMainConstraintLayout,
      @NonNull RecyclerView recycler, @NonNull LinearLayout tagsLayout,
      @NonNull HorizontalScrollView tagsScrollView, @NonNull Toolbar toolbar,
      @NonNull AppCompatButton toolbarClearTextView, @NonNull TextView toolbarTitleTextView) {
    this.rootView = rootView;
    this.apply = apply;
    this.back = back;
    this.footer = footer;
    this.fragmentFilterMainConstraintLayout = fragmentFilterMainConstraintLayout;
    this.recycler = recycler;
    this.tagsLayout = tagsLayout;
    this.tagsScrollView = tagsScrollView;
    this.toolbar = toolbar;
    this.toolbarClearTextView = toolbarClearTextView;
    this.toolbarTitleTextView = toolbarTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; the attachToParent branch adds the root to parent. A true flag
    // needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_choose_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseCityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // Nine lookups run in the order below and the first miss ends the block. For example, if both
    // recycler and toolbar are missing, id is R.id.recycler when the break happens, so only
    // recycler is named.
    missingId: {
      id = R.id.apply;
      AppCompatButton apply = ViewBindings.findChildViewById(rootView, id);
      if (apply == null) {
        break missingId;
      }

      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.footer;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      // This field is not looked up but taken from the root itself, so it cannot fail. id keeps
      // R.id.footer here, which has no effect because no break can happen at this step. A root
      // that is not a ConstraintLayout throws ClassCastException.
      ConstraintLayout fragmentFilterMainConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tagsLayout;
      LinearLayout tagsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagsLayout == null) {
        break missingId;
      }

      id = R.id.tagsScrollView;
      HorizontalScrollView tagsScrollView = ViewBindings.findChildViewById(rootView, id);
      if (tagsScrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The resource ids for the last two views use snake_case and mixed case, while the fields
      // are camelCase. The lookup depends on the exact id names in the layout.
      id = R.id.toolbar_clear_textView;
      AppCompatButton toolbarClearTextView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarClearTextView == null) {
        break missingId;
      }

      id = R.id.toolbar_title_textView;
      TextView toolbarTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleTextView == null) {
        break missingId;
      }

      // Reached only when all nine lookups found their view. The root is cast again for the
      // rootView field and is the same object as fragmentFilterMainConstraintLayout.
      return new FragmentChooseCityBinding((ConstraintLayout) rootView, apply, back, footer,
          fragmentFilterMainConstraintLayout, recycler, tagsLayout, tagsScrollView, toolbar,
          toolbarClearTextView, toolbarTitleTextView);
    }
    // Turns the id of the first missing view into its package:type/entry name. The exception that
    // follows replaces any return value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
