/*
 * Wraps the views of the home_item_live_shopping_component layout in typed final fields, so
 * callers reach the list, the top bar and the two text views without doing their own lookups. Both
 * inflate overloads end in bind, and bind also accepts a root inflated elsewhere. bind creates the
 * binding only once all four children are found; otherwise it throws before any instance exists.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.uikit.component.core.textview.BSTextView;

import ir.bratera.app.R;

public final class HomeItemLiveShoppingComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout rltlytTopbar;

  @NonNull
  public final BSTextView txtReadMore;

  @NonNull
  public final BSTextView txtTitle;

  private HomeItemLiveShoppingComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerview, @NonNull RelativeLayout rltlytTopbar,
      @NonNull BSTextView txtReadMore, @NonNull BSTextView txtTitle) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.rltlytTopbar = rltlytTopbar;
    this.txtReadMore = txtReadMore;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemLiveShoppingComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemLiveShoppingComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params and never attaches the root itself; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.home_item_live_shopping_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemLiveShoppingComponentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id first, so the first null breaks out with id naming that view. If
    // recyclerview and rltlyt_topbar are found but txt_read_more is not, id is R.id.txt_read_more
    // and txt_title is never checked.
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.rltlyt_topbar;
      RelativeLayout rltlytTopbar = ViewBindings.findChildViewById(rootView, id);
      if (rltlytTopbar == null) {
        break missingId;
      }

      id = R.id.txt_read_more;
      BSTextView txtReadMore = ViewBindings.findChildViewById(rootView, id);
      if (txtReadMore == null) {
        break missingId;
      }

      id = R.id.txt_title;
      BSTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, even after all four
      // children were found.
      return new HomeItemLiveShoppingComponentBinding((ConstraintLayout) rootView, recyclerview,
          rltlytTopbar, txtReadMore, txtTitle);
    }
    // getResourceName yields a package:id/name string, so the message names the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
