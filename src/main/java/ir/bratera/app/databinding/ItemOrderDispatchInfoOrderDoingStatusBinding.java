/*
 * Binds the item_order_dispatch_info_order_doing_status layout: a ConstraintLayout root with one
 * ImageView and three TextViews. Both inflate overloads end in bind, which looks up the four
 * children by ID in declaration order and throws NullPointerException naming the first ID it
 * cannot find. The root is cast to ConstraintLayout only when the binding is built, after every
 * lookup has succeeded, so a root of another type fails with ClassCastException rather than a
 * missing-view error.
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

/**
 * Fields are final and set once by the private constructor, so a binding stays tied to the view
 * tree it was built from.
 */
public final class ItemOrderDispatchInfoOrderDoingStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemOrderDispatchInfoCreateOrderStepDoingBadgeImageview;

  @NonNull
  public final TextView itemOrderDispatchInfoOorderCreateDoingMonthTextview;

  @NonNull
  public final TextView itemOrderDispatchInfoOrderCreateDoingYearTextview;

  @NonNull
  public final TextView itemOrderDispatchInfoStepDoingTitleTextview;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already been
   * null-checked there.
   */
  private ItemOrderDispatchInfoOrderDoingStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemOrderDispatchInfoCreateOrderStepDoingBadgeImageview,
      @NonNull TextView itemOrderDispatchInfoOorderCreateDoingMonthTextview,
      @NonNull TextView itemOrderDispatchInfoOrderCreateDoingYearTextview,
      @NonNull TextView itemOrderDispatchInfoStepDoingTitleTextview) {
    this.rootView = rootView;
    this.itemOrderDispatchInfoCreateOrderStepDoingBadgeImageview = itemOrderDispatchInfoCreateOrderStepDoingBadgeImageview;
    this.itemOrderDispatchInfoOorderCreateDoingMonthTextview = itemOrderDispatchInfoOorderCreateDoingMonthTextview;
    this.itemOrderDispatchInfoOrderCreateDoingYearTextview = itemOrderDispatchInfoOrderCreateDoingYearTextview;
    this.itemOrderDispatchInfoStepDoingTitleTextview = itemOrderDispatchInfoStepDoingTitleTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDispatchInfoOrderDoingStatusBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDispatchInfoOrderDoingStatusBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the item root rather than parent;
    // parent only supplies layout params here.
    View root = inflater.inflate(R.layout.item_order_dispatch_info_order_doing_status, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; addView appends the root after parent's
      // existing children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDispatchInfoOrderDoingStatusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The resource names here contain an uppercase Doing, and each lookup uses that exact R.id
    // field; id is set before each search, so a break leaves it naming the view that was not
    // found.
    missingId: {
      id = R.id.item_order_dispatch_info_create_order_step_Doing_badge_imageview;
      ImageView itemOrderDispatchInfoCreateOrderStepDoingBadgeImageview = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderDispatchInfoCreateOrderStepDoingBadgeImageview == null) {
        break missingId;
      }

      id = R.id.item_order_dispatch_info_oorder_create_Doing_month_textview;
      TextView itemOrderDispatchInfoOorderCreateDoingMonthTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderDispatchInfoOorderCreateDoingMonthTextview == null) {
        break missingId;
      }

      // If the badge and month views are found but this year view is not, the break skips the
      // title lookup and the exception names this ID.
      id = R.id.item_order_dispatch_info_order_create_Doing_year_textview;
      TextView itemOrderDispatchInfoOrderCreateDoingYearTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderDispatchInfoOrderCreateDoingYearTextview == null) {
        break missingId;
      }

      id = R.id.item_order_dispatch_info_step_Doing_title_textview;
      TextView itemOrderDispatchInfoStepDoingTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderDispatchInfoStepDoingTitleTextview == null) {
        break missingId;
      }

      // Reached only when all four lookups return non-null; the cast of the root happens here and
      // nowhere earlier.
      return new ItemOrderDispatchInfoOrderDoingStatusBinding((ConstraintLayout) rootView,
          itemOrderDispatchInfoCreateOrderStepDoingBadgeImageview,
          itemOrderDispatchInfoOorderCreateDoingMonthTextview,
          itemOrderDispatchInfoOrderCreateDoingYearTextview, itemOrderDispatchInfoStepDoingTitleTextview);
    }
    // Runs only after a break; getResourceName turns the failed ID into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
