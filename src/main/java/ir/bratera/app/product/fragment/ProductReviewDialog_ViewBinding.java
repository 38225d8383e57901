/*
 * Links the review dialog's layout to its fields by id, and fails when a required view is missing
 * or has the wrong type. It also wires three click targets through debouncing listeners: the
 * add-image container runs selectImage, submit-later runs onSubmitLaterClick and close runs
 * onCloseClick. The clicked views are kept in fields so unbind can detach their listeners. unbind
 * then nulls every bound field on the dialog, and it may run only once.
 */
package ir.bratera.app.product.fragment;

import android.view.View;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;

import butterknife.Unbinder;

import com.mikhaellopez.circularimageview.CircularImageView;

import ir.bratera.app.R;
import ir.bratera.app.common.baseold.utils.EmojiEditText;

public class ProductReviewDialog_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind. A null value marks the binding as already
   * released.
   */
  private ProductReviewDialog target;

  /**
   * The three clickable views are kept only so unbind can remove their listeners.
   */
  public View frameAddImageView;

  public View btnSubmitLaterView;

  public View btnCloseView;

  public ProductReviewDialog_ViewBinding(final ProductReviewDialog target, View source) {
    this.target = target;

    View view;
    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.dialog_add_review_Avatar_circularImageView, "field 'imgAvatar'", CircularImageView.class);
    target.ratingUser = Utils.findRequiredViewAsType(source, R.id.dialog_add_review_rating_ratingbar, "field 'ratingUser'", RatingBar.class);
    target.editComment = Utils.findRequiredViewAsType(source, R.id.dialog_add_review_comments_edittext, "field 'editComment'", EmojiEditText.class);
    target.imgProduct = Utils.findRequiredViewAsType(source, R.id.img_product, "field 'imgProduct'", ImageView.class);
    target.txtProductTitle = Utils.findRequiredViewAsType(source, R.id.txt_product_title, "field 'txtProductTitle'", TextView.class);
    target.reviewPageTitle = Utils.findRequiredViewAsType(source, R.id.review_page_title, "field 'reviewPageTitle'", TextView.class);
    target.length = Utils.findRequiredViewAsType(source, R.id.txt_description_length, "field 'length'", TextView.class);
    target.saveCommentError = Utils.findRequiredViewAsType(source, R.id.txt_save_error, "field 'saveCommentError'", TextView.class);
    target.txtVendorName = Utils.findRequiredViewAsType(source, R.id.txt_product_vendor_name, "field 'txtVendorName'", TextView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txtPrice'", TextView.class);
    // Each clickable view is looked up once and used both to set the field and to hold the
    // listener. The castView description names both field and method for error messages.
    view = Utils.findRequiredView(source, R.id.frame_add_image, "field 'containerAddImage' and method 'selectImage'");
    target.containerAddImage = Utils.castView(view, R.id.frame_add_image, "field 'containerAddImage'", LinearLayout.class);
    frameAddImageView = view;
    // DebouncingOnClickListener ignores further clicks that arrive in quick succession. That keeps
    // the cropper from being launched twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectImage();
      }
    });
    target.frameImage = Utils.findRequiredViewAsType(source, R.id.frame_image, "field 'frameImage'", FrameLayout.class);
    target.chkPublishInFeed = Utils.findRequiredViewAsType(source, R.id.chk_publish_in_feed, "field 'chkPublishInFeed'", CheckBox.class);
    target.btnSend = Utils.findRequiredViewAsType(source, R.id.btn_send_review, "field 'btnSend'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit_later, "field 'btnSubmitLater' and method 'onSubmitLaterClick'");
    target.btnSubmitLater = Utils.castView(view, R.id.btn_submit_later, "field 'btnSubmitLater'", TextView.class);
    btnSubmitLaterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSubmitLaterClick();
      }
    });
    target.btnAddImage = Utils.findRequiredViewAsType(source, R.id.btn_add_image, "field 'btnAddImage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_close, "field 'btnClose' and method 'onCloseClick'");
    target.btnClose = Utils.castView(view, R.id.btn_close, "field 'btnClose'", ImageView.class);
    btnCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloseClick();
      }
    });
    target.btnCloseProgress = Utils.findRequiredViewAsType(source, R.id.btn_close_progress, "field 'btnCloseProgress'", ContentLoadingProgressBar.class);
  }

  @Override
  public void unbind() {
    ProductReviewDialog target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgAvatar = null;
    target.ratingUser = null;
    target.editComment = null;
    target.imgProduct = null;
    target.txtProductTitle = null;
    target.reviewPageTitle = null;
    target.length = null;
    target.saveCommentError = null;
    target.txtVendorName = null;
    target.linearLayout = null;
    target.txtPrice = null;
    target.containerAddImage = null;
    target.frameImage = null;
    target.chkPublishInFeed = null;
    target.btnSend = null;
    target.btnSubmitLater = null;
    target.btnAddImage = null;
    target.btnClose = null;
    target.btnCloseProgress = null;

    // Detaching the listeners stops them from holding the dialog through target after unbinding.
    frameAddImageView.setOnClickListener(null);
    frameAddImageView = null;
    btnSubmitLaterView.setOnClickListener(null);
    btnSubmitLaterView = null;
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
  }
}
