/*
 * Wraps an inflated people_find_item_view layout as one object holding its five child views, so
 * callers use fields instead of repeated lookups. Both inflate overloads inflate the layout and
 * pass its root to bind. bind finds each child by ID in a fixed order and throws if one is absent.
 * The object keeps the root and the children for as long as it lives. The layout's root must be a
 * ConstraintLayout, because bind casts it to one.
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

import ir.bratera.app.R;

public final class PeopleFindItemViewBinding implements ViewBinding {
  /**
   * Holds the same view that was passed to bind; getRoot hands it back.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView fragmentFeedSuggestionCityTextview;

  @NonNull
  public final TextView fragmentFeedSuggestionNameTextview;

  @NonNull
  public final TextView fragmentFeedSuggestionVendornameTextview;

  @NonNull
  public final ImageView imgClose;

  private PeopleFindItemViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatar,
      @NonNull TextView fragmentFeedSuggestionCityTextview,
      @NonNull TextView fragmentFeedSuggestionNameTextview,
      @NonNull TextView fragmentFeedSuggestionVendornameTextview, @NonNull ImageView imgClose) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.fragmentFeedSuggestionCityTextview = fragmentFeedSuggestionCityTextview;
    this.fragmentFeedSuggestionNameTextview = fragmentFeedSuggestionNameTextview;
    this.fragmentFeedSuggestionVendornameTextview = fragmentFeedSuggestionVendornameTextview;
    this.imgClose = imgClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PeopleFindItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot derive layout params from a container, and nothing gets
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PeopleFindItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root params that suit that parent while still
    // returning the layout root rather than the parent. The add happens separately below.
    View root = inflater.inflate(R.layout.people_find_item_view, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PeopleFindItemViewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its ID.
    int id;
    // Only the first absent view is reported, even when several are missing, because the first
    // break leaves that view's ID in id.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.fragment_feed_suggestion_city_textview;
      TextView fragmentFeedSuggestionCityTextview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFeedSuggestionCityTextview == null) {
        break missingId;
      }

      id = R.id.fragment_feed_suggestion_name_textview;
      TextView fragmentFeedSuggestionNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFeedSuggestionNameTextview == null) {
        break missingId;
      }

      id = R.id.fragment_feed_suggestion_vendorname_textview;
      TextView fragmentFeedSuggestionVendornameTextview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFeedSuggestionVendornameTextview == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws ClassCastException instead of the
      // missing-view error.
      return new PeopleFindItemViewBinding((ConstraintLayout) rootView, avatar,
          fragmentFeedSuggestionCityTextview, fragmentFeedSuggestionNameTextview,
          fragmentFeedSuggestionVendornameTextview, imgClose);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // names the view, for example the id/avatar entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
