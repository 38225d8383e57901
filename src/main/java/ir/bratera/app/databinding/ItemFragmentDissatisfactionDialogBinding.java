/*
 * Holds typed references to the child views of the dissatisfaction dialog item layout, so callers
 * reach the spinner, description editor, images and product rows through fields instead of
 * repeated id lookups. Both inflate overloads build the view tree, optionally attach it to a
 * parent, and hand it to bind. bind resolves each child by id in a fixed order and either
 * constructs the binding or throws, naming the first id it could not find. Every field is final
 * and set once by the private constructor, which only bind calls after all lookups succeed, so any
 * existing binding has every view present.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;
import ir.bratera.app.common.utils.other.EmojiEditText;
import ir.bratera.app.purchase.order.RoundSquareImageView;
import ir.bratera.app.variation.presenter.ProductVariationListView;

public final class ItemFragmentDissatisfactionDialogBinding implements ViewBinding {
  /**
   * The inflated layout's top view. It is kept private and exposed only through getRoot, whose
   * return type fixes it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field points into the live tree held by rootView, because the constructor stores
   * the references directly. Setting text, images or visibility through a field changes what the
   * dialog shows.
   */
  @NonNull
  public final TextView addImageLayoutTitle;

  @NonNull
  public final ConstraintLayout clAddImage;

  @NonNull
  public final ConstraintLayout clRemoveClose;

  @NonNull
  public final TextView descriptionLayoutTitle;

  /**
   * bind assigns its lookup result to this declared type, so the view with this id in the layout
   * must be an AppCompatSpinner or a subclass. Otherwise the assignment throws ClassCastException
   * before the null check is reached.
   */
  @NonNull
  public final AppCompatSpinner fragmentCancelOrderDialogChooseReasonSpinner;

  /**
   * The same type-matching rule holds for this custom editor. Replacing the widget in the layout
   * requires this declaration and the one in bind to change with it.
   */
  @NonNull
  public final EmojiEditText fragmentDissatisfactionDialogDescriptionEditText;

  @NonNull
  public final TextView fragmentDissatisfactionDialogDescriptionTvChars;

  @NonNull
  public final TextView fragmentDissatisfactionDialogDescriptionTvErrors;

  /**
   * Held as a plain View because bind only needs it to exist, so no widget-specific methods are
   * reachable through this field.
   */
  @NonNull
  public final View fragmentDissatisfactionDialogLine;

  @NonNull
  public final AppCompatTextView fragmentReasonHint;

  @NonNull
  public final ConstraintLayout fragmentReasonLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final ImageView imageCloseBack;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final RoundSquareImageView itemOrderDispatchInfoAttachedImage;

  @NonNull
  public final TextView itemOrderDispatchInfoDetailNumberTitleTextview;

  @NonNull
  public final ImageView itemOrderDispatchInfoDetailPriceIv;

  @NonNull
  public final TextView itemOrderDispatchInfoDetailPriceTextview;

  @NonNull
  public final TextView itemOrderDispatchInfoDetailQuantityTextview;

  @NonNull
  public final ImageView itemOrderDispatchInfoProductImageImageview;

  @NonNull
  public final TextView itemOrderDispatchNameTextview;

  @NonNull
  public final TextView reasonLayoutTitle;

  @NonNull
  public final ProductVariationListView variationView;

  /**
   * Private, so only bind creates instances, and only after every lookup returned non-null. Many
   * parameters share the types TextView or ImageView, so the argument list in bind must follow
   * this order exactly; a swap would still compile and silently cross the fields.
   */
  private ItemFragmentDissatisfactionDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addImageLayoutTitle, @NonNull ConstraintLayout clAddImage,
      @NonNull ConstraintLayout clRemoveClose, @NonNull TextView descriptionLayoutTitle,
      @NonNull AppCompatSpinner fragmentCancelOrderDialogChooseReasonSpinner,
      @NonNull EmojiEditText fragmentDissatisfactionDialogDescriptionEditText,
      @NonNull TextView fragmentDissatisfactionDialogDescriptionTvChars,
      @NonNull TextView fragmentDissatisfactionDialogDescriptionTvErrors,
      @NonNull View fragmentDissatisfactionDialogLine,
      @NonNull AppCompatTextView fragmentReasonHint,
      @NonNull ConstraintLayout fragmentReasonLayout, @NonNull ImageView image,
      @NonNull ImageView imageClose, @NonNull ImageView imageCloseBack, @NonNull ImageView imageView4,
      @NonNull RoundSquareImageView itemOrderDispatchInfoAttachedImage,
      @NonNull TextView itemOrderDispatchInfoDetailNumberTitleTextview,
      @NonNull ImageView itemOrderDispatchInfoDetailPriceIv,
      @NonNull TextView itemOrderDispatchInfoDetailPriceTextview,
      @NonNull TextView itemOrderDispatchInfoDetailQuantityTextview,
      @NonNull ImageView itemOrderDispatchInfoProductImageImageview,
      @NonNull TextView itemOrderDispatchNameTextview, @NonNull TextView reasonLayoutTitle,
      @NonNull ProductVariationListView variationView) {
    this.rootView = rootView;
    this.addImageLayoutTitle = addImageLayoutTitle;
    this.clAddImage = clAddImage;
    this.clRemoveClose = clRemoveClose;
    this.descriptionLayoutTitle = descriptionLayoutTitle;
    this.fragmentCancelOrderDialogChooseReasonSpinner = fragmentCancelOrderDialogChooseReasonSpinner;
    this.fragmentDissatisfactionDialogDescriptionEditText = fragmentDissatisfactionDialogDescriptionEditText;
    this.fragmentDissatisfactionDialogDescriptionTvChars = fragmentDissatisfactionDialogDescriptionTvChars;
    this.fragmentDissatisfactionDialogDescriptionTvErrors = fragmentDissatisfactionDialogDescriptionTvErrors;
    this.fragmentDissatisfactionDialogLine = fragmentDissatisfactionDialogLine;
    this.fragmentReasonHint = fragmentReasonHint;
    this.fragmentReasonLayout = fragmentReasonLayout;
    this.image = image;
    this.imageClose = imageClose;
    this.imageCloseBack = imageCloseBack;
    this.imageView4 = imageView4;
    this.itemOrderDispatchInfoAttachedImage = itemOrderDispatchInfoAttachedImage;
    this.itemOrderDispatchInfoDetailNumberTitleTextview = itemOrderDispatchInfoDetailNumberTitleTextview;
    this.itemOrderDispatchInfoDetailPriceIv = itemOrderDispatchInfoDetailPriceIv;
    this.itemOrderDispatchInfoDetailPriceTextview = itemOrderDispatchInfoDetailPriceTextview;
    this.itemOrderDispatchInfoDetailQuantityTextview = itemOrderDispatchInfoDetailQuantityTextview;
    this.itemOrderDispatchInfoProductImageImageview = itemOrderDispatchInfoProductImageImageview;
    this.itemOrderDispatchNameTextview = itemOrderDispatchNameTextview;
    this.reasonLayoutTitle = reasonLayoutTitle;
    this.variationView = variationView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. With a null parent, LayoutInflater builds no layout
   * params from the root's layout_ attributes, so a caller adding the view to a container later
   * must supply its own.
   */
  @NonNull
  public static ItemFragmentDissatisfactionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFragmentDissatisfactionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that the inflater returns the layout root, which bind needs, rather
    // than the parent. Passing parent still lets layout params be built for that parent's type.
    View root = inflater.inflate(R.layout.item_fragment_dissatisfaction_dialog, parent, false);
    // parent must be non-null whenever attachToParent is true, because it is dereferenced directly
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFragmentDissatisfactionDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this labeled block with id still holding that view's id;
    // falling through to the return means all lookups matched. For example, if
    // description_layout_title is absent, the three lookups before it pass, id is set to
    // description_layout_title, and no later view is checked.
    missingId: {
      id = R.id.add_image_layout_title;
      // findChildViewById searches the views under rootView and returns null when none has the id,
      // which is the case the check below catches.
      TextView addImageLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (addImageLayoutTitle == null) {
        break missingId;
      }

      id = R.id.cl_add_image;
      ConstraintLayout clAddImage = ViewBindings.findChildViewById(rootView, id);
      if (clAddImage == null) {
        break missingId;
      }

      id = R.id.cl_remove_close;
      ConstraintLayout clRemoveClose = ViewBindings.findChildViewById(rootView, id);
      if (clRemoveClose == null) {
        break missingId;
      }

      id = R.id.description_layout_title;
      TextView descriptionLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLayoutTitle == null) {
        break missingId;
      }

      id = R.id.fragment_cancel_order_dialog_choose_reason_spinner;
      AppCompatSpinner fragmentCancelOrderDialogChooseReasonSpinner = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCancelOrderDialogChooseReasonSpinner == null) {
        break missingId;
      }

      id = R.id.fragment_dissatisfaction_dialog_description_editText;
      EmojiEditText fragmentDissatisfactionDialogDescriptionEditText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDissatisfactionDialogDescriptionEditText == null) {
        break missingId;
      }

      id = R.id.fragment_dissatisfaction_dialog_description_tv_chars;
      TextView fragmentDissatisfactionDialogDescriptionTvChars = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDissatisfactionDialogDescriptionTvChars == null) {
        break missingId;
      }

      id = R.id.fragment_dissatisfaction_dialog_description_tv_errors;
      TextView fragmentDissatisfactionDialogDescriptionTvErrors = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDissatisfactionDialogDescriptionTvErrors == null) {
        break missingId;
      }

      id = R.id.fragment_dissatisfaction_dialog_line;
      // Bound as the base View type, so any widget carrying this id satisfies the lookup.
      View fragmentDissatisfactionDialogLine = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDissatisfactionDialogLine == null) {
        break missingId;
      }

      id = R.id.fragment_reason_hint;
      AppCompatTextView fragmentReasonHint = ViewBindings.findChildViewById(rootView, id);
      if (fragmentReasonHint == null) {
        break missingId;
      }

      id = R.id.fragment_reason_layout;
      ConstraintLayout fragmentReasonLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentReasonLayout == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_close;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.image_close_back;
      ImageView imageCloseBack = ViewBindings.findChildViewById(rootView, id);
      if (imageCloseBack == null) {
        break missingId;
      }

      // Ids with unusual names such as this one are still required; a missing one aborts binding
      // like any other.
      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.item_order_dispatch_info_attached_image;
      RoundSquareImageView itemOrderDispatchInfoAttachedImage = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderDispatchInfoAttachedImage == null) {
        break missingId;
      }

      id = R.id.item_order_dispatch_info_detail_number_title_textview;
      TextView itemOrderDispatchInfoDetailNumberTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderDispatchInfoDetailNumberTitleTextview == null) {
        break missingId;
      }

      id = R.id.item_order_dispatch_info_detail_price_iv;
      ImageView itemOrderDispatchInfoDetailPriceIv = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderDispatchInfoDetailPriceIv == null) {
        break missingId;
      }

      id = R.id.item_order_dispatch_info_detail_price_textview;
      TextView itemOrderDispatchInfoDetailPriceTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderDispatchInfoDetailPriceTextview == null) {
        break missingId;
      }

      id = R.id.item_order_dispatch_info_detail_quantity_textview;
      TextView itemOrderDispatchInfoDetailQuantityTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderDispatchInfoDetailQuantityTextview == null) {
        break missingId;
      }

      id = R.id.item_order_dispatch_info_product_image_imageview;
      ImageView itemOrderDispatchInfoProductImageImageview = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderDispatchInfoProductImageImageview == null) {
        break missingId;
      }

      id = R.id.item_order_dispatch_name_textview;
      TextView itemOrderDispatchNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderDispatchNameTextview == null) {
        break missingId;
      }

      id = R.id.reason_layout_title;
      TextView reasonLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (reasonLayoutTitle == null) {
        break missingId;
      }

      // This is the final lookup, and the binding is built only after it succeeds.
      id = R.id.variationView;
      ProductVariationListView variationView = ViewBindings.findChildViewById(rootView, id);
      if (variationView == null) {
        break missingId;
      }

      // rootView is cast here, so the layout's top view must be a ConstraintLayout. A caller
      // passing another view type to bind gets ClassCastException once all lookups have succeeded.
      return new ItemFragmentDissatisfactionDialogBinding((ConstraintLayout) rootView,
          addImageLayoutTitle, clAddImage, clRemoveClose, descriptionLayoutTitle,
          fragmentCancelOrderDialogChooseReasonSpinner, fragmentDissatisfactionDialogDescriptionEditText,
          fragmentDissatisfactionDialogDescriptionTvChars,
          fragmentDissatisfactionDialogDescriptionTvErrors, fragmentDissatisfactionDialogLine,
          fragmentReasonHint, fragmentReasonLayout, image, imageClose, imageCloseBack, imageView4,
          itemOrderDispatchInfoAttachedImage, itemOrderDispatchInfoDetailNumberTitleTextview,
          itemOrderDispatchInfoDetailPriceIv, itemOrderDispatchInfoDetailPriceTextview,
          itemOrderDispatchInfoDetailQuantityTextview, itemOrderDispatchInfoProductImageImageview,
          itemOrderDispatchNameTextview, reasonLayoutTitle, variationView);
    }
    // getResourceName yields the full package:type/entry form, for example
    // ir.bratera.app:id/image_close, which identifies the view more readably than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers of bind and inflate never receive a partly
    // populated binding. The message carries the resource name resolved just above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
