/*
 * Maps the item_product_leaderboard_view layout onto typed fields: two image views, a
 * RelativeLayout container and two text views for category and rank titles, under a LinearLayout
 * root. Both inflate overloads end in bind. bind finds each child by id in a fixed order and
 * constructs the binding only when all five exist, or throws naming the first id not found.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.uikit.component.core.textview.BSTextView;

import ir.bratera.app.R;

public final class ItemProductLeaderboardViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgGoLeaderboard;

  @NonNull
  public final AppCompatImageView imgRankIcon;

  @NonNull
  public final RelativeLayout rltlytContainer;

  @NonNull
  public final BSTextView txtCategoryTitle;

  @NonNull
  public final BSTextView txtRankTitle;

  private ItemProductLeaderboardViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgGoLeaderboard, @NonNull AppCompatImageView imgRankIcon,
      @NonNull RelativeLayout rltlytContainer, @NonNull BSTextView txtCategoryTitle,
      @NonNull BSTextView txtRankTitle) {
    this.rootView = rootView;
    this.imgGoLeaderboard = imgGoLeaderboard;
    this.imgRankIcon = imgRankIcon;
    this.rltlytContainer = rltlytContainer;
    this.txtCategoryTitle = txtCategoryTitle;
    this.txtRankTitle = txtRankTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductLeaderboardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductLeaderboardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; the parent only lets the inflater give the root fitting layout
    // params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.item_product_leaderboard_view, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductLeaderboardViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view to report it.
    int id;
    missingId: {
      // Checks run in the order below, so if img_rank_icon and txt_rank_title were both absent,
      // the exception would name img_rank_icon.
      id = R.id.img_go_leaderboard;
      AppCompatImageView imgGoLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (imgGoLeaderboard == null) {
        break missingId;
      }

      id = R.id.img_rank_icon;
      AppCompatImageView imgRankIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgRankIcon == null) {
        break missingId;
      }

      id = R.id.rltlyt_container;
      RelativeLayout rltlytContainer = ViewBindings.findChildViewById(rootView, id);
      if (rltlytContainer == null) {
        break missingId;
      }

      id = R.id.txt_category_title;
      // The found view is cast to BSTextView on assignment; a view with this id of another class
      // throws ClassCastException instead of reaching the missing-id report.
      BSTextView txtCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCategoryTitle == null) {
        break missingId;
      }

      id = R.id.txt_rank_title;
      BSTextView txtRankTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtRankTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemProductLeaderboardViewBinding((LinearLayout) rootView, imgGoLeaderboard,
          imgRankIcon, rltlytContainer, txtCategoryTitle, txtRankTitle);
    }
    // getResourceName turns the int id into its full package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
