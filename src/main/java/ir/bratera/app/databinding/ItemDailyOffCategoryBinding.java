/*
 * Wraps one inflated item_daily_off_category layout and keeps direct references to its icon image,
 * indicator view and title text, so callers need no repeated lookups. Both inflate overloads build
 * the view tree and hand it to bind. bind finds each child by id, fails fast with the name of the
 * first absent id, and only then builds the holder. bind can also be called directly on a view
 * inflated elsewhere.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import ir.bratera.app.R;

public final class ItemDailyOffCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imageIcon;

  @NonNull
  public final View indicator;

  @NonNull
  public final MaterialTextView textTitle;

  private ItemDailyOffCategoryBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imageIcon, @NonNull View indicator,
      @NonNull MaterialTextView textTitle) {
    this.rootView = rootView;
    this.imageIcon = imageIcon;
    this.indicator = indicator;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDailyOffCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDailyOffCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout parameters without attaching the view. Attachment
    // happens by hand below, so attachToParent true with a null parent throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.item_daily_off_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDailyOffCategoryBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first missing view.
    int id;
    missingId: {
      id = R.id.imageIcon;
      // findChildViewById searches only below rootView, never rootView itself, and returns null
      // rather than throwing when the id is absent.
      AppCompatImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.indicator;
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.textTitle;
      MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new ItemDailyOffCategoryBinding((LinearLayoutCompat) rootView, imageIcon, indicator,
          textTitle);
    }
    // When several views are absent, only the first in lookup order is reported. For example, a
    // missing indicator yields a message ending in id/indicator even if textTitle is also gone,
    // because the lookup stops before reaching textTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
