/*
 * Binds the card_list_empty layout, whose root is a CoordinatorLayout, to fifteen public fields.
 * bind finds thirteen plain child views by ID and takes the root itself by a cast. It then hands
 * one more child, unpaid_order_view, to LayoutUnpaidInvoiceBinding.bind and stores the resulting
 * nested binding. If any required view is absent, bind throws and names the first missing ID, so a
 * returned binding never holds a null field. inflate always creates the tree detached and attaches
 * it by hand, then passes the root to bind.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import ir.bratera.app.R;
import ir.bratera.app.cart.basket.fragment.cart.view.EmptyCartExploreView;
import ir.bratera.app.uikit.LoadingCustomView;

public final class CardListEmptyBinding implements ViewBinding {
  /**
   * Private; the same object is also exposed publicly as coordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView cardListEmptyDescTextview;

  @NonNull
  public final ImageView cardListEmptyIconImageview;

  @NonNull
  public final TextView cardListEmptyMessageTextview;

  /**
   * Typed as ConstraintLayout, which is what bind looks up for the card_list_empty_scrollview ID.
   */
  @NonNull
  public final ConstraintLayout cardListEmptyScrollview;

  @NonNull
  public final LinearLayout cardListEmptySuggestionContainer;

  @NonNull
  public final NestedScrollView cardListEmptySuggestionScroll;

  @NonNull
  public final LoadingCustomView cardListEmptySuggestionsContentLoadingProgressbar;

  /**
   * Set from the root by a cast rather than found by ID, so it is always the same object that
   * getRoot() returns.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final EmptyCartExploreView exploreView;

  @NonNull
  public final AppBarLayout fragmentProductAppbar;

  @NonNull
  public final CollapsingToolbarLayout fragmentProductCollapsingToolbar;

  @NonNull
  public final ConstraintLayout mainToolbar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarBackImageview;

  /**
   * A nested binding rather than a View; the unpaid-invoice views are reached through its own
   * fields, and its root is the child found by unpaid_order_view.
   */
  @NonNull
  public final LayoutUnpaidInvoiceBinding unpaidOrderView;

  private CardListEmptyBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView cardListEmptyDescTextview, @NonNull ImageView cardListEmptyIconImageview,
      @NonNull TextView cardListEmptyMessageTextview,
      @NonNull ConstraintLayout cardListEmptyScrollview,
      @NonNull LinearLayout cardListEmptySuggestionContainer,
      @NonNull NestedScrollView cardListEmptySuggestionScroll,
      @NonNull LoadingCustomView cardListEmptySuggestionsContentLoadingProgressbar,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull EmptyCartExploreView exploreView,
      @NonNull AppBarLayout fragmentProductAppbar,
      @NonNull CollapsingToolbarLayout fragmentProductCollapsingToolbar,
      @NonNull ConstraintLayout mainToolbar, @NonNull Toolbar toolbar,
      @NonNull ImageView toolbarBackImageview, @NonNull LayoutUnpaidInvoiceBinding unpaidOrderView) {
    this.rootView = rootView;
    this.cardListEmptyDescTextview = cardListEmptyDescTextview;
    this.cardListEmptyIconImageview = cardListEmptyIconImageview;
    this.cardListEmptyMessageTextview = cardListEmptyMessageTextview;
    this.cardListEmptyScrollview = cardListEmptyScrollview;
    this.cardListEmptySuggestionContainer = cardListEmptySuggestionContainer;
    this.cardListEmptySuggestionScroll = cardListEmptySuggestionScroll;
    this.cardListEmptySuggestionsContentLoadingProgressbar = cardListEmptySuggestionsContentLoadingProgressbar;
    this.coordinatorLayout = coordinatorLayout;
    this.exploreView = exploreView;
    this.fragmentProductAppbar = fragmentProductAppbar;
    this.fragmentProductCollapsingToolbar = fragmentProductCollapsingToolbar;
    this.mainToolbar = mainToolbar;
    this.toolbar = toolbar;
    this.toolbarBackImageview = toolbarBackImageview;
    this.unpaidOrderView = unpaidOrderView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root; passing true would return
    // the parent and make bind search the wrong tree.
    View root = inflater.inflate(R.layout.card_list_empty, parent, false);
    // attachToParent true needs a non-null parent; otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardListEmptyBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    // Lookups run in field order, and only the first miss is reported. If both exploreView and
    // toolbar are missing, the exception names exploreView, because it is checked first.
    missingId: {
      id = R.id.card_list_empty_desc_textview;
      // ViewBindings.findChildViewById searches the descendants of rootView and returns null when
      // the ID is not found below it.
      TextView cardListEmptyDescTextview = ViewBindings.findChildViewById(rootView, id);
      if (cardListEmptyDescTextview == null) {
        break missingId;
      }

      id = R.id.card_list_empty_icon_imageview;
      ImageView cardListEmptyIconImageview = ViewBindings.findChildViewById(rootView, id);
      if (cardListEmptyIconImageview == null) {
        break missingId;
      }

      id = R.id.card_list_empty_message_textview;
      TextView cardListEmptyMessageTextview = ViewBindings.findChildViewById(rootView, id);
      if (cardListEmptyMessageTextview == null) {
        break missingId;
      }

      id = R.id.card_list_empty_scrollview;
      ConstraintLayout cardListEmptyScrollview = ViewBindings.findChildViewById(rootView, id);
      if (cardListEmptyScrollview == null) {
        break missingId;
      }

      id = R.id.card_list_empty_suggestion_container;
      LinearLayout cardListEmptySuggestionContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardListEmptySuggestionContainer == null) {
        break missingId;
      }

      id = R.id.card_list_empty_suggestion_scroll;
      NestedScrollView cardListEmptySuggestionScroll = ViewBindings.findChildViewById(rootView, id);
      if (cardListEmptySuggestionScroll == null) {
        break missingId;
      }

      id = R.id.card_list_empty_suggestions_content_loading_progressbar;
      LoadingCustomView cardListEmptySuggestionsContentLoadingProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (cardListEmptySuggestionsContentLoadingProgressbar == null) {
        break missingId;
      }

      // The root cannot be found by findChildViewById, which searches only below rootView, so it
      // is taken by a cast. It needs no null check because rootView is already non-null. A root
      // that is not a CoordinatorLayout throws ClassCastException here, before the remaining
      // lookups.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.exploreView;
      EmptyCartExploreView exploreView = ViewBindings.findChildViewById(rootView, id);
      if (exploreView == null) {
        break missingId;
      }

      id = R.id.fragment_product_appbar;
      AppBarLayout fragmentProductAppbar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProductAppbar == null) {
        break missingId;
      }

      id = R.id.fragment_product_collapsing_toolbar;
      CollapsingToolbarLayout fragmentProductCollapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProductCollapsingToolbar == null) {
        break missingId;
      }

      id = R.id.main_toolbar;
      ConstraintLayout mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The ID keeps its mixed-case spelling, toolbar_Back_imageview; it must match the layout's
      // ID exactly.
      id = R.id.toolbar_Back_imageview;
      ImageView toolbarBackImageview = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackImageview == null) {
        break missingId;
      }

      id = R.id.unpaid_order_view;
      // Found as a plain View, since only its presence is checked here. Its inner views are
      // resolved by the nested bind call below.
      View unpaidOrderView = ViewBindings.findChildViewById(rootView, id);
      if (unpaidOrderView == null) {
        break missingId;
      }
      // LayoutUnpaidInvoiceBinding.bind does its own lookups. Anything it throws leaves this
      // method directly and does not pass through the missingId path below.
      LayoutUnpaidInvoiceBinding binding_unpaidOrderView = LayoutUnpaidInvoiceBinding.bind(unpaidOrderView);

      // rootView is passed twice, once cast as the private root and once as coordinatorLayout, so
      // both fields refer to the same view.
      return new CardListEmptyBinding((CoordinatorLayout) rootView, cardListEmptyDescTextview,
          cardListEmptyIconImageview, cardListEmptyMessageTextview, cardListEmptyScrollview,
          cardListEmptySuggestionContainer, cardListEmptySuggestionScroll,
          cardListEmptySuggestionsContentLoadingProgressbar, coordinatorLayout, exploreView,
          fragmentProductAppbar, fragmentProductCollapsingToolbar, mainToolbar, toolbar,
          toolbarBackImageview, binding_unpaidOrderView);
    }
    // Reached only through a break. For example, if the lookup of fragment_product_appbar fails,
    // id still holds that ID, and its resource name is put in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is thrown as a NullPointerException, so a caller never receives a binding with a
    // missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
