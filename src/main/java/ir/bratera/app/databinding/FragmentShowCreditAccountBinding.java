/*
 * Binds the 29 required views of the credit-account layout to typed public fields on a
 * LinearLayout root. inflate creates the tree, and bind walks the required ids in a fixed order,
 * stopping at the first absent one to throw with its resource name. One entry is an included
 * layout: bind finds its root view and passes it to ErrorBinding.bind, so callers reach it through
 * that nested binding. Three fields use app view types from the uikit package and one uses
 * Material's ShapeableImageView, so the layout must declare those same classes at those ids.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import ir.bratera.app.R;
import ir.bratera.app.uikit.CustomButtonLayout;
import ir.bratera.app.uikit.LoadingCustomView;

public final class FragmentShowCreditAccountBinding implements ViewBinding {
  /**
   * The same LinearLayout that bind received, returned by getRoot; bind casts to this type last,
   * after every child lookup.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  /**
   * This and exploreRecyclerview are bound only as views; this class sets no adapter or layout
   * manager on either, so callers must supply both.
   */
  @NonNull
  public final RecyclerView creditHistoryRecycler;

  @NonNull
  public final AppCompatTextView creditHistoryTitle;

  @NonNull
  public final RecyclerView exploreRecyclerview;

  /**
   * Unlike the other fields, this holds a nested binding rather than a view: bind found the
   * include's root by id and stored the result of ErrorBinding.bind on it.
   */
  @NonNull
  public final ErrorBinding fragmentShowCreditErrorInclude;

  @NonNull
  public final LinearLayout info;

  /**
   * These are app views from ir.bratera.app.uikit. The lookup types here must match the classes
   * used in the layout.
   */
  @NonNull
  public final CustomButtonLayout showCreditCashCreditInside;

  @NonNull
  public final FrameLayout showCreditGiftContainer;

  @NonNull
  public final TextView showCreditGiftDesc;

  @NonNull
  public final ImageView showCreditGiftDetailsImage;

  @NonNull
  public final ImageView showCreditGiftImage;

  @NonNull
  public final ConstraintLayout showCreditGiftInside;

  @NonNull
  public final TextView showCreditGiftTitle;

  @NonNull
  public final AppCompatTextView showCreditHistoryDetail;

  /**
   * LoadingCustomView appears twice, here and in the loading content field below; each is looked
   * up by its own id, so both ids must exist even though they share a type.
   */
  @NonNull
  public final LoadingCustomView showCreditHistoryProgressbar;

  @NonNull
  public final AppCompatTextView showCreditHistoryUnderline;

  @NonNull
  public final MaterialButton showCreditIncreaseCredit;

  @NonNull
  public final TextView showCreditLimitsInfo;

  @NonNull
  public final LoadingCustomView showCreditLoadingContentloadingprogressbar;

  @NonNull
  public final LinearLayout showCreditLoadingLayoutLinearlayout;

  @NonNull
  public final TextView showCreditRulesLink;

  @NonNull
  public final CardView showCreditToolbarCardview;

  @NonNull
  public final TextView showCreditUserCreditTitle;

  @NonNull
  public final TextView showCreditUserCreditValue;

  /**
   * Declared as LinearLayoutCompat, so the view at this id must be that class or a subclass, or
   * the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat showCreditUserCreditValueLayout;

  @NonNull
  public final ShapeableImageView showCreditUserImage;

  @NonNull
  public final TextView showCreditUserMobile;

  @NonNull
  public final TextView showCreditUserName;

  @NonNull
  public final TextView txtDeposit;

  /**
   * Receives each view after bind has checked it non-null, in field order; it does no checks of
   * its own, so it stays private and every instance comes through bind.
   */
  private FragmentShowCreditAccountBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnClose, @NonNull RecyclerView creditHistoryRecycler,
      @NonNull AppCompatTextView creditHistoryTitle, @NonNull RecyclerView exploreRecyclerview,
      @NonNull ErrorBinding fragmentShowCreditErrorInclude, @NonNull LinearLayout info,
      @NonNull CustomButtonLayout showCreditCashCreditInside,
      @NonNull FrameLayout showCreditGiftContainer, @NonNull TextView showCreditGiftDesc,
      @NonNull ImageView showCreditGiftDetailsImage, @NonNull ImageView showCreditGiftImage,
      @NonNull ConstraintLayout showCreditGiftInside, @NonNull TextView showCreditGiftTitle,
      @NonNull AppCompatTextView showCreditHistoryDetail,
      @NonNull LoadingCustomView showCreditHistoryProgressbar,
      @NonNull AppCompatTextView showCreditHistoryUnderline,
      @NonNull MaterialButton showCreditIncreaseCredit, @NonNull TextView showCreditLimitsInfo,
      @NonNull LoadingCustomView showCreditLoadingContentloadingprogressbar,
      @NonNull LinearLayout showCreditLoadingLayoutLinearlayout,
      @NonNull TextView showCreditRulesLink, @NonNull CardView showCreditToolbarCardview,
      @NonNull TextView showCreditUserCreditTitle, @NonNull TextView showCreditUserCreditValue,
      @NonNull LinearLayoutCompat showCreditUserCreditValueLayout,
      @NonNull ShapeableImageView showCreditUserImage, @NonNull TextView showCreditUserMobile,
      @NonNull TextView showCreditUserName, @NonNull TextView txtDeposit) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.creditHistoryRecycler = creditHistoryRecycler;
    this.creditHistoryTitle = creditHistoryTitle;
    this.exploreRecyclerview = exploreRecyclerview;
    this.fragmentShowCreditErrorInclude = fragmentShowCreditErrorInclude;
    this.info = info;
    this.showCreditCashCreditInside = showCreditCashCreditInside;
    this.showCreditGiftContainer = showCreditGiftContainer;
    this.showCreditGiftDesc = showCreditGiftDesc;
    this.showCreditGiftDetailsImage = showCreditGiftDetailsImage;
    this.showCreditGiftImage = showCreditGiftImage;
    this.showCreditGiftInside = showCreditGiftInside;
    this.showCreditGiftTitle = showCreditGiftTitle;
    this.showCreditHistoryDetail = showCreditHistoryDetail;
    this.showCreditHistoryProgressbar = showCreditHistoryProgressbar;
    this.showCreditHistoryUnderline = showCreditHistoryUnderline;
    this.showCreditIncreaseCredit = showCreditIncreaseCredit;
    this.showCreditLimitsInfo = showCreditLimitsInfo;
    this.showCreditLoadingContentloadingprogressbar = showCreditLoadingContentloadingprogressbar;
    this.showCreditLoadingLayoutLinearlayout = showCreditLoadingLayoutLinearlayout;
    this.showCreditRulesLink = showCreditRulesLink;
    this.showCreditToolbarCardview = showCreditToolbarCardview;
    this.showCreditUserCreditTitle = showCreditUserCreditTitle;
    this.showCreditUserCreditValue = showCreditUserCreditValue;
    this.showCreditUserCreditValueLayout = showCreditUserCreditValueLayout;
    this.showCreditUserImage = showCreditUserImage;
    this.showCreditUserMobile = showCreditUserMobile;
    this.showCreditUserName = showCreditUserName;
    this.txtDeposit = txtDeposit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShowCreditAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container; use the
    // three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShowCreditAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params from it; attachment is left to
    // the addView call below, which runs only when attachToParent is true and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_show_credit_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the 29 ids in the same order as the fields are declared, and the first null result ends
   * the search; nothing is cached, so calling bind twice on one tree yields two bindings over the
   * same views.
   */
  @NonNull
  public static FragmentShowCreditAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_close;
      // findChildViewById is generic, so the cast to ImageView happens at this assignment: a view
      // of another class under this id throws ClassCastException, not the missing-view exception.
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.credit_history_recycler;
      RecyclerView creditHistoryRecycler = ViewBindings.findChildViewById(rootView, id);
      if (creditHistoryRecycler == null) {
        break missingId;
      }

      id = R.id.credit_history_title;
      AppCompatTextView creditHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (creditHistoryTitle == null) {
        break missingId;
      }

      id = R.id.explore_recyclerview;
      RecyclerView exploreRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (exploreRecyclerview == null) {
        break missingId;
      }

      id = R.id.fragment_show_credit_error_include;
      // Kept as a plain View because here it is only checked for presence and then handed to
      // ErrorBinding.bind.
      View fragmentShowCreditErrorInclude = ViewBindings.findChildViewById(rootView, id);
      if (fragmentShowCreditErrorInclude == null) {
        break missingId;
      }
      // This nested bind runs before the remaining ids are checked, so if a later view such as
      // info is absent, the ErrorBinding built here is dropped and the exception names that later
      // id.
      ErrorBinding binding_fragmentShowCreditErrorInclude = ErrorBinding.bind(fragmentShowCreditErrorInclude);

      id = R.id.info;
      LinearLayout info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.show_credit_cash_credit_inside;
      // Worked case: if the layout declares a view of some other class at this id, the lookup
      // finds it, the null check is never reached, and the assignment throws ClassCastException.
      CustomButtonLayout showCreditCashCreditInside = ViewBindings.findChildViewById(rootView, id);
      if (showCreditCashCreditInside == null) {
        break missingId;
      }

      id = R.id.show_credit_gift_container;
      FrameLayout showCreditGiftContainer = ViewBindings.findChildViewById(rootView, id);
      if (showCreditGiftContainer == null) {
        break missingId;
      }

      id = R.id.show_credit_gift_desc;
      TextView showCreditGiftDesc = ViewBindings.findChildViewById(rootView, id);
      if (showCreditGiftDesc == null) {
        break missingId;
      }

      id = R.id.show_credit_gift_details_image;
      ImageView showCreditGiftDetailsImage = ViewBindings.findChildViewById(rootView, id);
      if (showCreditGiftDetailsImage == null) {
        break missingId;
      }

      id = R.id.show_credit_gift_image;
      ImageView showCreditGiftImage = ViewBindings.findChildViewById(rootView, id);
      if (showCreditGiftImage == null) {
        break missingId;
      }

      id = R.id.show_credit_gift_inside;
      ConstraintLayout showCreditGiftInside = ViewBindings.findChildViewById(rootView, id);
      if (showCreditGiftInside == null) {
        break missingId;
      }

      id = R.id.show_credit_gift_title;
      TextView showCreditGiftTitle = ViewBindings.findChildViewById(rootView, id);
      if (showCreditGiftTitle == null) {
        break missingId;
      }

      id = R.id.show_credit_history_detail;
      AppCompatTextView showCreditHistoryDetail = ViewBindings.findChildViewById(rootView, id);
      if (showCreditHistoryDetail == null) {
        break missingId;
      }

      id = R.id.show_credit_history_progressbar;
      LoadingCustomView showCreditHistoryProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (showCreditHistoryProgressbar == null) {
        break missingId;
      }

      id = R.id.show_credit_history_underline;
      AppCompatTextView showCreditHistoryUnderline = ViewBindings.findChildViewById(rootView, id);
      if (showCreditHistoryUnderline == null) {
        break missingId;
      }

      id = R.id.show_credit_increase_credit;
      MaterialButton showCreditIncreaseCredit = ViewBindings.findChildViewById(rootView, id);
      if (showCreditIncreaseCredit == null) {
        break missingId;
      }

      id = R.id.show_credit_limits_info;
      TextView showCreditLimitsInfo = ViewBindings.findChildViewById(rootView, id);
      if (showCreditLimitsInfo == null) {
        break missingId;
      }

      id = R.id.show_credit_loading_contentloadingprogressbar;
      LoadingCustomView showCreditLoadingContentloadingprogressbar = ViewBindings.findChildViewById(rootView, id);
      if (showCreditLoadingContentloadingprogressbar == null) {
        break missingId;
      }

      // The id keeps its mixed-case entry name, so a failure message carries
      // show_credit_LoadingLayout_linearlayout exactly as spelled, while the field uses the
      // camel-cased form.
      id = R.id.show_credit_LoadingLayout_linearlayout;
      LinearLayout showCreditLoadingLayoutLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (showCreditLoadingLayoutLinearlayout == null) {
        break missingId;
      }

      id = R.id.show_credit_rules_link;
      TextView showCreditRulesLink = ViewBindings.findChildViewById(rootView, id);
      if (showCreditRulesLink == null) {
        break missingId;
      }

      id = R.id.show_credit_toolbar_cardview;
      CardView showCreditToolbarCardview = ViewBindings.findChildViewById(rootView, id);
      if (showCreditToolbarCardview == null) {
        break missingId;
      }

      id = R.id.show_credit_user_credit_title;
      TextView showCreditUserCreditTitle = ViewBindings.findChildViewById(rootView, id);
      if (showCreditUserCreditTitle == null) {
        break missingId;
      }

      id = R.id.show_credit_user_credit_value;
      TextView showCreditUserCreditValue = ViewBindings.findChildViewById(rootView, id);
      if (showCreditUserCreditValue == null) {
        break missingId;
      }

      id = R.id.show_credit_user_credit_value_layout;
      LinearLayoutCompat showCreditUserCreditValueLayout = ViewBindings.findChildViewById(rootView, id);
      if (showCreditUserCreditValueLayout == null) {
        break missingId;
      }

      id = R.id.show_credit_user_image;
      // Material's ShapeableImageView is required at this id; an ordinary ImageView there would
      // fail the typed assignment.
      ShapeableImageView showCreditUserImage = ViewBindings.findChildViewById(rootView, id);
      if (showCreditUserImage == null) {
        break missingId;
      }

      id = R.id.show_credit_user_mobile;
      TextView showCreditUserMobile = ViewBindings.findChildViewById(rootView, id);
      if (showCreditUserMobile == null) {
        break missingId;
      }

      id = R.id.show_credit_user_name;
      TextView showCreditUserName = ViewBindings.findChildViewById(rootView, id);
      if (showCreditUserName == null) {
        break missingId;
      }

      // This is the last lookup; if only txtDeposit is missing, all 28 views before it, including
      // the nested ErrorBinding, are found and then discarded when the exception is thrown.
      id = R.id.txtDeposit;
      TextView txtDeposit = ViewBindings.findChildViewById(rootView, id);
      if (txtDeposit == null) {
        break missingId;
      }

      // The root cast sits here, after all lookups, so a root that is not a LinearLayout passes
      // every check and fails only at this point with ClassCastException.
      return new FragmentShowCreditAccountBinding((LinearLayout) rootView, btnClose,
          creditHistoryRecycler, creditHistoryTitle, exploreRecyclerview,
          binding_fragmentShowCreditErrorInclude, info, showCreditCashCreditInside,
          showCreditGiftContainer, showCreditGiftDesc, showCreditGiftDetailsImage,
          showCreditGiftImage, showCreditGiftInside, showCreditGiftTitle, showCreditHistoryDetail,
          showCreditHistoryProgressbar, showCreditHistoryUnderline, showCreditIncreaseCredit,
          showCreditLimitsInfo, showCreditLoadingContentloadingprogressbar,
          showCreditLoadingLayoutLinearlayout, showCreditRulesLink, showCreditToolbarCardview,
          showCreditUserCreditTitle, showCreditUserCreditValue, showCreditUserCreditValueLayout,
          showCreditUserImage, showCreditUserMobile, showCreditUserName, txtDeposit);
    }
    // id still holds the value assigned before the failing lookup, and getResourceName gives its
    // full name, so a missing btn_close yields a message ending in a name of the form
    // package:id/btn_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
