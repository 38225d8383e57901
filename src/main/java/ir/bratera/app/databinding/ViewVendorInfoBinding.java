/*
 * Binds the view_vendor_info layout, a ConstraintLayout holding avatar and status images, two
 * BSButtons, a story RecyclerView, rows of count and label views, separators and a
 * ShimmerFrameLayout. inflate creates the tree unattached, optionally adds it to a parent, and
 * passes the root to bind. bind resolves 28 children by id in a fixed order and builds the binding
 * only if every one is found; otherwise it throws, naming the first missing id. Callers then read
 * the public final fields, which do not change after construction.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.uikit.component.core.button.BSButton;
import com.google.android.material.imageview.ShapeableImageView;

import ir.bratera.app.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ViewVendorInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object as lnlytContent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addStoryImageView;

  @NonNull
  public final LinearLayout bottomInfoButtonLayout;

  @NonNull
  public final BSButton btnChangeFollowStatus;

  @NonNull
  public final BSButton btnChat;

  @NonNull
  public final TextView followerCountLabel;

  @NonNull
  public final AppCompatImageView imgAvatar;

  @NonNull
  public final ImageView imgSalesCountPlus;

  @NonNull
  public final ShapeableImageView imgStatus;

  @NonNull
  public final LinearLayout layoutRegisterVendorInfo;

  @NonNull
  public final LinearLayout layoutVendorAchievement;

  @NonNull
  public final LinearLayout layoutVendorBadges;

  @NonNull
  public final LinearLayout layoutVendorRate;

  @NonNull
  public final LinearLayout layoutVendorSales;

  @NonNull
  public final LinearLayout lnlytCityLastActivity;

  /**
   * Not looked up by id: bind fills it by casting the root, so it always equals getRoot() and has
   * no missing-id check.
   */
  @NonNull
  public final ConstraintLayout lnlytContent;

  @NonNull
  public final RelativeLayout rltlytSalesCount;

  @NonNull
  public final RecyclerView rvStory;

  @NonNull
  public final AppCompatTextView txtBadgesCount;

  @NonNull
  public final AppCompatTextView txtCity;

  @NonNull
  public final AppCompatTextView txtCreatedVendorDate;

  @NonNull
  public final TextView txtFollowerCount;

  @NonNull
  public final TextView txtLastActivity;

  @NonNull
  public final ShimmerFrameLayout txtLastActivityloading;

  @NonNull
  public final TextView txtOwnerName;

  @NonNull
  public final AppCompatTextView txtProductCount;

  @NonNull
  public final TextView txtSalesCount;

  @NonNull
  public final AppCompatTextView txtVendorRate;

  /**
   * Plain View references: bind only requires that views with these ids exist and asks for no
   * narrower type.
   */
  @NonNull
  public final View viewSeparator1;

  @NonNull
  public final View viewSeparator2;

  /**
   * Only bind calls this constructor, after every lookup has succeeded, so each argument is
   * non-null. The argument order must match the parameter order exactly, because many arguments
   * share a type and a swapped pair would still compile.
   */
  private ViewVendorInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addStoryImageView, @NonNull LinearLayout bottomInfoButtonLayout,
      @NonNull BSButton btnChangeFollowStatus, @NonNull BSButton btnChat,
      @NonNull TextView followerCountLabel, @NonNull AppCompatImageView imgAvatar,
      @NonNull ImageView imgSalesCountPlus, @NonNull ShapeableImageView imgStatus,
      @NonNull LinearLayout layoutRegisterVendorInfo,
      @NonNull LinearLayout layoutVendorAchievement, @NonNull LinearLayout layoutVendorBadges,
      @NonNull LinearLayout layoutVendorRate, @NonNull LinearLayout layoutVendorSales,
      @NonNull LinearLayout lnlytCityLastActivity, @NonNull ConstraintLayout lnlytContent,
      @NonNull RelativeLayout rltlytSalesCount, @NonNull RecyclerView rvStory,
      @NonNull AppCompatTextView txtBadgesCount, @NonNull AppCompatTextView txtCity,
      @NonNull AppCompatTextView txtCreatedVendorDate, @NonNull TextView txtFollowerCount,
      @NonNull TextView txtLastActivity, @NonNull ShimmerFrameLayout txtLastActivityloading,
      @NonNull TextView txtOwnerName, @NonNull AppCompatTextView txtProductCount,
      @NonNull TextView txtSalesCount, @NonNull AppCompatTextView txtVendorRate,
      @NonNull View viewSeparator1, @NonNull View viewSeparator2) {
    this.rootView = rootView;
    this.addStoryImageView = addStoryImageView;
    this.bottomInfoButtonLayout = bottomInfoButtonLayout;
    this.btnChangeFollowStatus = btnChangeFollowStatus;
    this.btnChat = btnChat;
    this.followerCountLabel = followerCountLabel;
    this.imgAvatar = imgAvatar;
    this.imgSalesCountPlus = imgSalesCountPlus;
    this.imgStatus = imgStatus;
    this.layoutRegisterVendorInfo = layoutRegisterVendorInfo;
    this.layoutVendorAchievement = layoutVendorAchievement;
    this.layoutVendorBadges = layoutVendorBadges;
    this.layoutVendorRate = layoutVendorRate;
    this.layoutVendorSales = layoutVendorSales;
    this.lnlytCityLastActivity = lnlytCityLastActivity;
    this.lnlytContent = lnlytContent;
    this.rltlytSalesCount = rltlytSalesCount;
    this.rvStory = rvStory;
    this.txtBadgesCount = txtBadgesCount;
    this.txtCity = txtCity;
    this.txtCreatedVendorDate = txtCreatedVendorDate;
    this.txtFollowerCount = txtFollowerCount;
    this.txtLastActivity = txtLastActivity;
    this.txtLastActivityloading = txtLastActivityloading;
    this.txtOwnerName = txtOwnerName;
    this.txtProductCount = txtProductCount;
    this.txtSalesCount = txtSalesCount;
    this.txtVendorRate = txtVendorRate;
    this.viewSeparator1 = viewSeparator1;
    this.viewSeparator2 = viewSeparator2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The covariant return narrows ViewBinding's View to ConstraintLayout, so callers need no
    // cast.
    return rootView;
  }

  @NonNull
  public static ViewVendorInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVendorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false, so the parent only supplies layout
    // params and the addView below does the attaching; attachToParent true therefore requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_vendor_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ViewVendorInfoBinding bind(@NonNull View rootView) {
    // Breaks out of the labeled block with the id of the first missing view.
    int id;
    // The label shares its name with the String declared after the block; labels and local
    // variables live in separate namespaces, so both compile.
    missingId: {
      id = R.id.addStoryImageView;
      // findChildViewById searches rootView's descendants. Its generic result is cast at
      // assignment, so a view of another type under this id throws ClassCastException instead of
      // reaching the null check.
      ImageView addStoryImageView = ViewBindings.findChildViewById(rootView, id);
      if (addStoryImageView == null) {
        break missingId;
      }

      id = R.id.bottomInfoButtonLayout;
      LinearLayout bottomInfoButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomInfoButtonLayout == null) {
        break missingId;
      }

      id = R.id.btnChangeFollowStatus;
      BSButton btnChangeFollowStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeFollowStatus == null) {
        break missingId;
      }

      id = R.id.btnChat;
      BSButton btnChat = ViewBindings.findChildViewById(rootView, id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.followerCountLabel;
      TextView followerCountLabel = ViewBindings.findChildViewById(rootView, id);
      if (followerCountLabel == null) {
        break missingId;
      }

      // The resource id uses underscores while the field is camelCase. On failure the message
      // shows the resource name, ending in id/img_avatar, not imgAvatar.
      id = R.id.img_avatar;
      AppCompatImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.img_sales_count_plus;
      ImageView imgSalesCountPlus = ViewBindings.findChildViewById(rootView, id);
      if (imgSalesCountPlus == null) {
        break missingId;
      }

      id = R.id.imgStatus;
      ShapeableImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.layoutRegisterVendorInfo;
      LinearLayout layoutRegisterVendorInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutRegisterVendorInfo == null) {
        break missingId;
      }

      id = R.id.layoutVendorAchievement;
      LinearLayout layoutVendorAchievement = ViewBindings.findChildViewById(rootView, id);
      if (layoutVendorAchievement == null) {
        break missingId;
      }

      id = R.id.layoutVendorBadges;
      LinearLayout layoutVendorBadges = ViewBindings.findChildViewById(rootView, id);
      if (layoutVendorBadges == null) {
        break missingId;
      }

      id = R.id.layoutVendorRate;
      LinearLayout layoutVendorRate = ViewBindings.findChildViewById(rootView, id);
      if (layoutVendorRate == null) {
        break missingId;
      }

      id = R.id.layoutVendorSales;
      LinearLayout layoutVendorSales = ViewBindings.findChildViewById(rootView, id);
      if (layoutVendorSales == null) {
        break missingId;
      }

      id = R.id.lnlyt_city_last_activity;
      LinearLayout lnlytCityLastActivity = ViewBindings.findChildViewById(rootView, id);
      if (lnlytCityLastActivity == null) {
        break missingId;
      }

      // This line sits between lookups but is not null-checked. It casts the root itself, so a
      // root of another type throws ClassCastException here, after the first fourteen lookups have
      // passed.
      ConstraintLayout lnlytContent = (ConstraintLayout) rootView;

      id = R.id.rltlyt_sales_count;
      RelativeLayout rltlytSalesCount = ViewBindings.findChildViewById(rootView, id);
      if (rltlytSalesCount == null) {
        break missingId;
      }

      id = R.id.rvStory;
      RecyclerView rvStory = ViewBindings.findChildViewById(rootView, id);
      if (rvStory == null) {
        break missingId;
      }

      id = R.id.txtBadgesCount;
      AppCompatTextView txtBadgesCount = ViewBindings.findChildViewById(rootView, id);
      if (txtBadgesCount == null) {
        break missingId;
      }

      id = R.id.txtCity;
      AppCompatTextView txtCity = ViewBindings.findChildViewById(rootView, id);
      if (txtCity == null) {
        break missingId;
      }

      id = R.id.txtCreatedVendorDate;
      AppCompatTextView txtCreatedVendorDate = ViewBindings.findChildViewById(rootView, id);
      if (txtCreatedVendorDate == null) {
        break missingId;
      }

      id = R.id.txtFollowerCount;
      TextView txtFollowerCount = ViewBindings.findChildViewById(rootView, id);
      if (txtFollowerCount == null) {
        break missingId;
      }

      id = R.id.txtLastActivity;
      TextView txtLastActivity = ViewBindings.findChildViewById(rootView, id);
      if (txtLastActivity == null) {
        break missingId;
      }

      // The field is typed as ShimmerFrameLayout, so this id must resolve to that class or the
      // assignment throws ClassCastException.
      id = R.id.txtLastActivityloading;
      ShimmerFrameLayout txtLastActivityloading = ViewBindings.findChildViewById(rootView, id);
      if (txtLastActivityloading == null) {
        break missingId;
      }

      id = R.id.txtOwnerName;
      TextView txtOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (txtOwnerName == null) {
        break missingId;
      }

      id = R.id.txtProductCount;
      AppCompatTextView txtProductCount = ViewBindings.findChildViewById(rootView, id);
      if (txtProductCount == null) {
        break missingId;
      }

      // Like img_avatar, this id differs from its field name, txtSalesCount, which matters when
      // matching an error message to a field.
      id = R.id.txt_sales_count;
      TextView txtSalesCount = ViewBindings.findChildViewById(rootView, id);
      if (txtSalesCount == null) {
        break missingId;
      }

      id = R.id.txtVendorRate;
      AppCompatTextView txtVendorRate = ViewBindings.findChildViewById(rootView, id);
      if (txtVendorRate == null) {
        break missingId;
      }

      id = R.id.viewSeparator1;
      View viewSeparator1 = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator1 == null) {
        break missingId;
      }

      // This is the last lookup. Only when it succeeds is the binding built, so reaching the
      // return means all 28 ids resolved.
      id = R.id.viewSeparator2;
      View viewSeparator2 = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator2 == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so the binding holds the same ConstraintLayout
      // in rootView and in lnlytContent.
      return new ViewVendorInfoBinding((ConstraintLayout) rootView, addStoryImageView,
          bottomInfoButtonLayout, btnChangeFollowStatus, btnChat, followerCountLabel, imgAvatar,
          imgSalesCountPlus, imgStatus, layoutRegisterVendorInfo, layoutVendorAchievement,
          layoutVendorBadges, layoutVendorRate, layoutVendorSales, lnlytCityLastActivity,
          lnlytContent, rltlytSalesCount, rvStory, txtBadgesCount, txtCity, txtCreatedVendorDate,
          txtFollowerCount, txtLastActivity, txtLastActivityloading, txtOwnerName, txtProductCount,
          txtSalesCount, txtVendorRate, viewSeparator1, viewSeparator2);
    }
    // Reached only through break, with id still holding the value of the failed lookup;
    // getResourceName turns it into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // This is thrown as a NullPointerException although no dereference failed. A missing btnChat,
    // for example, yields the text followed by the btnChat resource name, and the views found
    // earlier are discarded.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
