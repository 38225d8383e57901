/*
 * Holds direct references to the views of the fragment_commodity_return layout, so callers reach
 * them without repeated lookups. Both inflate overloads end in bind. bind looks up each required
 * child under the root in a fixed order. It either builds the object from all seven views or
 * throws, naming the first ID it could not find. Every field is final and set once in the private
 * constructor, so a binding always reflects the one view tree it was made from, and getRoot hands
 * back the FrameLayout that everything else was found under.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

public final class FragmentCommodityReturnBinding implements ViewBinding {
  /**
   * Root of the tree. bind casts the passed view to FrameLayout, so a root of any other type fails
   * there with a ClassCastException rather than with the missing-view message.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView fragmentCommodityReturnCostOfGoodTextview;

  @NonNull
  public final ImageView fragmentCommodityReturnDialogCloseImageview;

  @NonNull
  public final ImageView fragmentCommodityReturnDialogDot2Imageview;

  @NonNull
  public final ImageView fragmentCommodityReturnDialogDotImageview;

  @NonNull
  public final View fragmentCommodityReturnDialogLine;

  @NonNull
  public final LinearLayout fragmentCommodityReturnDialogReturnGoodRelativelayout;

  @NonNull
  public final TextView fragmentCommodityReturnRuleTextview;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null before calling it.
   */
  private FragmentCommodityReturnBinding(@NonNull FrameLayout rootView,
      @NonNull TextView fragmentCommodityReturnCostOfGoodTextview,
      @NonNull ImageView fragmentCommodityReturnDialogCloseImageview,
      @NonNull ImageView fragmentCommodityReturnDialogDot2Imageview,
      @NonNull ImageView fragmentCommodityReturnDialogDotImageview,
      @NonNull View fragmentCommodityReturnDialogLine,
      @NonNull LinearLayout fragmentCommodityReturnDialogReturnGoodRelativelayout,
      @NonNull TextView fragmentCommodityReturnRuleTextview) {
    this.rootView = rootView;
    this.fragmentCommodityReturnCostOfGoodTextview = fragmentCommodityReturnCostOfGoodTextview;
    this.fragmentCommodityReturnDialogCloseImageview = fragmentCommodityReturnDialogCloseImageview;
    this.fragmentCommodityReturnDialogDot2Imageview = fragmentCommodityReturnDialogDot2Imageview;
    this.fragmentCommodityReturnDialogDotImageview = fragmentCommodityReturnDialogDotImageview;
    this.fragmentCommodityReturnDialogLine = fragmentCommodityReturnDialogLine;
    this.fragmentCommodityReturnDialogReturnGoodRelativelayout = fragmentCommodityReturnDialogReturnGoodRelativelayout;
    this.fragmentCommodityReturnRuleTextview = fragmentCommodityReturnRuleTextview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommodityReturnBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container, and the
    // returned tree stays detached until the caller adds getRoot somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommodityReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attachToRoot false. The parent is still used to build the
    // root's layout parameters, and passing true would make inflate return the parent instead of
    // the layout root that bind needs. The root is then added by hand, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_commodity_return, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommodityReturnBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fragment_commodity_return_cost_of_good_textview;
      // findChildViewById returns whatever type it is assigned to. A view that has this ID but
      // belongs to another class therefore throws a ClassCastException here instead of taking the
      // break.
      TextView fragmentCommodityReturnCostOfGoodTextview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCommodityReturnCostOfGoodTextview == null) {
        break missingId;
      }

      id = R.id.fragment_commodity_return_dialog_close_imageview;
      ImageView fragmentCommodityReturnDialogCloseImageview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCommodityReturnDialogCloseImageview == null) {
        break missingId;
      }

      id = R.id.fragment_commodity_return_dialog_dot2_imageview;
      ImageView fragmentCommodityReturnDialogDot2Imageview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCommodityReturnDialogDot2Imageview == null) {
        break missingId;
      }

      id = R.id.fragment_commodity_return_dialog_dot_imageview;
      ImageView fragmentCommodityReturnDialogDotImageview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCommodityReturnDialogDotImageview == null) {
        break missingId;
      }

      id = R.id.fragment_commodity_return_dialog_line;
      View fragmentCommodityReturnDialogLine = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCommodityReturnDialogLine == null) {
        break missingId;
      }

      id = R.id.fragment_commodity_return_dialog_return_good_relativelayout;
      LinearLayout fragmentCommodityReturnDialogReturnGoodRelativelayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCommodityReturnDialogReturnGoodRelativelayout == null) {
        break missingId;
      }

      id = R.id.fragment_commodity_return_rule_textview;
      TextView fragmentCommodityReturnRuleTextview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCommodityReturnRuleTextview == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view; any break skips this return and falls
      // through to the throw below.
      return new FragmentCommodityReturnBinding((FrameLayout) rootView,
          fragmentCommodityReturnCostOfGoodTextview, fragmentCommodityReturnDialogCloseImageview,
          fragmentCommodityReturnDialogDot2Imageview, fragmentCommodityReturnDialogDotImageview,
          fragmentCommodityReturnDialogLine, fragmentCommodityReturnDialogReturnGoodRelativelayout,
          fragmentCommodityReturnRuleTextview);
    }
    // id still holds the ID whose lookup failed. For example, if the close image lookup returned
    // null, id equals R.id.fragment_commodity_return_dialog_close_imageview. getResourceName then
    // gives a name of the form package:id/fragment_commodity_return_dialog_close_imageview, which
    // becomes the end of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
