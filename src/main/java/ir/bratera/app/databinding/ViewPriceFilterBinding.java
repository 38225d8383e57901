/*
 * Binds the price filter layout, whose FrameLayout root must hold ten children: two
 * CurrencyEditText fields, a CrystalRangeSeekbar, two ImageViews, an AppCompatImageView and four
 * TextViews. bind looks the children up in a fixed order and returns a binding only when all of
 * them are present. Otherwise it throws, naming the first id not found. Both inflate overloads
 * route through bind, so every field of a returned binding refers to a view inside the inflated
 * tree.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;

import ir.bratera.app.R;
import ir.bratera.app.common.utils.other.widget.CurrencyEditText;

/**
 * View bindings for {@code R.layout.view_price_filter}.
 */
public final class ViewPriceFilterBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to FrameLayout, so a root of another type
   * fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView priceViewTitleTextview;

  @NonNull
  public final ImageView resetMaxImageView;

  @NonNull
  public final ImageView resetMinImageView;

  @NonNull
  public final CrystalRangeSeekbar seekBarPrice;

  @NonNull
  public final AppCompatImageView textCurrency;

  @NonNull
  public final TextView textFrom;

  @NonNull
  public final CurrencyEditText textMaxPrice;

  @NonNull
  public final TextView textMiddleLine;

  @NonNull
  public final CurrencyEditText textMinPrice;

  @NonNull
  public final TextView textTo;

  private ViewPriceFilterBinding(@NonNull FrameLayout rootView,
      @NonNull TextView priceViewTitleTextview, @NonNull ImageView resetMaxImageView,
      @NonNull ImageView resetMinImageView, @NonNull CrystalRangeSeekbar seekBarPrice,
      @NonNull AppCompatImageView textCurrency, @NonNull TextView textFrom,
      @NonNull CurrencyEditText textMaxPrice, @NonNull TextView textMiddleLine,
      @NonNull CurrencyEditText textMinPrice, @NonNull TextView textTo) {
    this.rootView = rootView;
    this.priceViewTitleTextview = priceViewTitleTextview;
    this.resetMaxImageView = resetMaxImageView;
    this.resetMinImageView = resetMinImageView;
    this.seekBarPrice = seekBarPrice;
    this.textCurrency = textCurrency;
    this.textFrom = textFrom;
    this.textMaxPrice = textMaxPrice;
    this.textMiddleLine = textMiddleLine;
    this.textMinPrice = textMinPrice;
    this.textTo = textTo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPriceFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated view gets no parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPriceFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only provides layout params, and addView below does the attaching.
    // attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.view_price_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPriceFilterBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each break jumps past the return to the exception code below, with id still
    // holding the view that failed.
    missingId: {
      id = R.id.price_view_title_textview;
      // findChildViewById is generic, so its result is cast to the declared type on assignment. A
      // view with this id but of another class throws ClassCastException rather than breaking out.
      TextView priceViewTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (priceViewTitleTextview == null) {
        break missingId;
      }

      id = R.id.resetMaxImageView;
      ImageView resetMaxImageView = ViewBindings.findChildViewById(rootView, id);
      if (resetMaxImageView == null) {
        break missingId;
      }

      id = R.id.resetMinImageView;
      ImageView resetMinImageView = ViewBindings.findChildViewById(rootView, id);
      if (resetMinImageView == null) {
        break missingId;
      }

      // Lookups run in this fixed order. If both seekBarPrice and textTo are missing, only
      // seekBarPrice's id is reported.
      id = R.id.seekBarPrice;
      CrystalRangeSeekbar seekBarPrice = ViewBindings.findChildViewById(rootView, id);
      if (seekBarPrice == null) {
        break missingId;
      }

      id = R.id.textCurrency;
      AppCompatImageView textCurrency = ViewBindings.findChildViewById(rootView, id);
      if (textCurrency == null) {
        break missingId;
      }

      id = R.id.textFrom;
      TextView textFrom = ViewBindings.findChildViewById(rootView, id);
      if (textFrom == null) {
        break missingId;
      }

      id = R.id.textMaxPrice;
      CurrencyEditText textMaxPrice = ViewBindings.findChildViewById(rootView, id);
      if (textMaxPrice == null) {
        break missingId;
      }

      id = R.id.text_middle_line;
      TextView textMiddleLine = ViewBindings.findChildViewById(rootView, id);
      if (textMiddleLine == null) {
        break missingId;
      }

      id = R.id.textMinPrice;
      CurrencyEditText textMinPrice = ViewBindings.findChildViewById(rootView, id);
      if (textMinPrice == null) {
        break missingId;
      }

      id = R.id.text_to;
      TextView textTo = ViewBindings.findChildViewById(rootView, id);
      if (textTo == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. Argument order must follow the constructor's
      // parameter order, since several share a type, such as the four TextViews and the two
      // CurrencyEditTexts.
      return new ViewPriceFilterBinding((FrameLayout) rootView, priceViewTitleTextview,
          resetMaxImageView, resetMinImageView, seekBarPrice, textCurrency, textFrom, textMaxPrice,
          textMiddleLine, textMinPrice, textTo);
    }
    // Resolves the int id left by the break to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
