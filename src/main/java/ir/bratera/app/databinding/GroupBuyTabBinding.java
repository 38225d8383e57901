/*
 * Gives typed access to the group_buy_tab layout, a LinearLayout root holding one title text view.
 * The binding is built either by inflating the layout or by wrapping a tree inflated elsewhere,
 * and both paths end in bind.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

public final class GroupBuyTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView groupBuyTabTitleText;

  private GroupBuyTabBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView groupBuyTabTitleText) {
    this.rootView = rootView;
    this.groupBuyTabTitleText = groupBuyTabTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupBuyTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupBuyTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params for the root, while false keeps it
    // detached, since an attaching inflate returns the parent instead of the new root; parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.group_buy_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupBuyTabBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.groupBuyTabTitleText;
      AppCompatTextView groupBuyTabTitleText = ViewBindings.findChildViewById(rootView, id);
      if (groupBuyTabTitleText == null) {
        break missingId;
      }

      // Reached only when the lookup succeeded; the cast needs a LinearLayout root and throws
      // ClassCastException for any other root type.
      return new GroupBuyTabBinding((LinearLayout) rootView, groupBuyTabTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
