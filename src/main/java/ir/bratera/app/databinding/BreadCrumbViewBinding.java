/*
 * Binds the bread_crumb_view layout, whose top element is itself a TextView, so getRoot and
 * txtBreadTitle return the same object. No child lookup happens: bind only checks for null and
 * casts.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ir.bratera.app.R;

public final class BreadCrumbViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView txtBreadTitle;

  private BreadCrumbViewBinding(@NonNull TextView rootView, @NonNull TextView txtBreadTitle) {
    this.rootView = rootView;
    this.txtBreadTitle = txtBreadTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static BreadCrumbViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BreadCrumbViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies LayoutParams. A true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.bread_crumb_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BreadCrumbViewBinding bind(@NonNull View rootView) {
    // Gives a NullPointerException with the message rootView even when a caller passes null
    // despite the annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class makes this cast throw ClassCastException.
    TextView txtBreadTitle = (TextView) rootView;

    return new BreadCrumbViewBinding((TextView) rootView, txtBreadTitle);
  }
}
