/*
 * Holds typed references to the views of the order-search layout, whose root is a
 * ConstraintLayout. Both inflate methods build R.layout.fragment_order_search and pass its root to
 * bind. bind looks up each of the thirteen required children by id and gives them to the private
 * constructor, or throws naming the first id it could not find. Unlike the order-detail binding,
 * the SwipeRefreshLayout here is an ordinary child found by lookup, not the root.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

/**
 * Every field is final and non-null once built. The constructor is private and is called only from
 * bind.
 */
public final class FragmentOrderSearchBinding implements ViewBinding {
  /**
   * The ConstraintLayout passed to bind, kept private and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final LinearLayout errorLinearlayout;

  @NonNull
  public final ImageView notSuccessIcon;

  @NonNull
  public final TextView notSuccessResultTextView;

  @NonNull
  public final AppCompatTextView orderStartSearchHint;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final ConstraintLayout searchBoxLinearLayout;

  @NonNull
  public final ImageView searchCancelImageView;

  @NonNull
  public final AppCompatEditText searchEditText;

  @NonNull
  public final ConstraintLayout startSearchConstrainLayout;

  /**
   * A descendant of the root found by id, not the root itself, so getRoot returns a different view
   * from this one.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final View viewBackground;

  /**
   * The argument order in bind must match this list. Several parameters share a type (four
   * ImageView or ConstraintLayout pairs), so a swap would compile and would silently bind the
   * wrong views.
   */
  private FragmentOrderSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImageView, @NonNull LinearLayout errorLinearlayout,
      @NonNull ImageView notSuccessIcon, @NonNull TextView notSuccessResultTextView,
      @NonNull AppCompatTextView orderStartSearchHint, @NonNull RecyclerView recyclerview,
      @NonNull Button retryButton, @NonNull ConstraintLayout searchBoxLinearLayout,
      @NonNull ImageView searchCancelImageView, @NonNull AppCompatEditText searchEditText,
      @NonNull ConstraintLayout startSearchConstrainLayout, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull View viewBackground) {
    this.rootView = rootView;
    this.backImageView = backImageView;
    this.errorLinearlayout = errorLinearlayout;
    this.notSuccessIcon = notSuccessIcon;
    this.notSuccessResultTextView = notSuccessResultTextView;
    this.orderStartSearchHint = orderStartSearchHint;
    this.recyclerview = recyclerview;
    this.retryButton = retryButton;
    this.searchBoxLinearLayout = searchBoxLinearLayout;
    this.searchCancelImageView = searchCancelImageView;
    this.searchEditText = searchEditText;
    this.startSearchConstrainLayout = startSearchConstrainLayout;
    this.swipeRefresh = swipeRefresh;
    this.viewBackground = viewBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout parameters are not built; the container
    // that later receives the view decides them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout parameters. Attaching is always
    // left to the explicit addView, because attachToRoot here is fixed at false.
    View root = inflater.inflate(R.layout.fragment_order_search, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each findChildViewById call returns the view cast to the type it is assigned to. A view of
   * another type carrying one of these ids therefore fails with ClassCastException, not with the
   * missing-id error.
   */
  @NonNull
  public static FragmentOrderSearchBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to the error below.
    int id;
    // id sits outside the block so that it keeps the failing id after a break. Lookups run in the
    // listed order, so with both retryButton and view_background missing, the message names
    // retryButton.
    missingId: {
      id = R.id.backImageView;
      ImageView backImageView = ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.errorLinearlayout;
      LinearLayout errorLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLinearlayout == null) {
        break missingId;
      }

      id = R.id.notSuccessIcon;
      ImageView notSuccessIcon = ViewBindings.findChildViewById(rootView, id);
      if (notSuccessIcon == null) {
        break missingId;
      }

      id = R.id.notSuccessResultTextView;
      TextView notSuccessResultTextView = ViewBindings.findChildViewById(rootView, id);
      if (notSuccessResultTextView == null) {
        break missingId;
      }

      id = R.id.order_start_search_hint;
      AppCompatTextView orderStartSearchHint = ViewBindings.findChildViewById(rootView, id);
      if (orderStartSearchHint == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.retryButton;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.searchBoxLinearLayout;
      ConstraintLayout searchBoxLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchBoxLinearLayout == null) {
        break missingId;
      }

      id = R.id.searchCancelImageView;
      ImageView searchCancelImageView = ViewBindings.findChildViewById(rootView, id);
      if (searchCancelImageView == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      AppCompatEditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.startSearchConstrainLayout;
      ConstraintLayout startSearchConstrainLayout = ViewBindings.findChildViewById(rootView, id);
      if (startSearchConstrainLayout == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      // The refresh layout is looked up like any other child. The layout must therefore keep the
      // id swipeRefresh on a SwipeRefreshLayout below the root, since the root itself is never
      // searched.
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.view_background;
      View viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The cast to ConstraintLayout throws
      // ClassCastException if the layout's root is some other type.
      return new FragmentOrderSearchBinding((ConstraintLayout) rootView, backImageView,
          errorLinearlayout, notSuccessIcon, notSuccessResultTextView, orderStartSearchHint,
          recyclerview, retryButton, searchBoxLinearLayout, searchCancelImageView, searchEditText,
          startSearchConstrainLayout, swipeRefresh, viewBackground);
    }
    // Turns the numeric id into its "package:type/entry" name. For example, a missing retry button
    // yields "Missing required view with ID: ir.bratera.app:id/retryButton".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, keeps the @NonNull promise of bind and both
    // inflate overloads. The message names the id instead of giving its number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
