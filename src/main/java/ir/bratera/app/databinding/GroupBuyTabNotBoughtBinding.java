/*
 * Gives typed access to the group_buy_tab_not_bought layout, a ConstraintLayout root with a badge
 * text view and a title text view. Both inflate overloads create the tree detached and hand its
 * root to bind, attaching it afterwards only on request. bind resolves the badge, then the title,
 * and builds the binding only once both are found.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

public final class GroupBuyTabNotBoughtBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bottomNavigationBadgeTp;

  @NonNull
  public final AppCompatTextView groupBuyTabTitleText;

  private GroupBuyTabNotBoughtBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bottomNavigationBadgeTp,
      @NonNull AppCompatTextView groupBuyTabTitleText) {
    this.rootView = rootView;
    this.bottomNavigationBadgeTp = bottomNavigationBadgeTp;
    this.groupBuyTabTitleText = groupBuyTabTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupBuyTabNotBoughtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupBuyTabNotBoughtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when a parent is given, so the returned root is the new
    // ConstraintLayout and not the parent; addView then attaches it, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.group_buy_tab_not_bought, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupBuyTabNotBoughtBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.bottomNavigationBadgeTp;
      TextView bottomNavigationBadgeTp = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationBadgeTp == null) {
        break missingId;
      }

      // Reassigning id before each lookup keeps it naming the view just searched; with the badge
      // found and the title absent, the break leaves R.id.groupBuyTabTitleText in id and the
      // message names the title.
      id = R.id.groupBuyTabTitleText;
      AppCompatTextView groupBuyTabTitleText = ViewBindings.findChildViewById(rootView, id);
      if (groupBuyTabTitleText == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; a root of any other type throws
      // ClassCastException here instead of the missing-view exception.
      return new GroupBuyTabNotBoughtBinding((ConstraintLayout) rootView, bottomNavigationBadgeTp,
          groupBuyTabTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
