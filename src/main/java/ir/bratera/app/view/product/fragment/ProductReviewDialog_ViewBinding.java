package ir.bratera.app.view.product.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;

import butterknife.Unbinder;

import com.mikhaellopez.circularimageview.CircularImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.bratera.app.EmojiEditText;

/**
 * Assigns the dialog's bound fields and wires the add-image area and the close button to their
 * handlers. The dialog's fields must stay reachable from this package.
 */
public class ProductReviewDialog_ViewBinding implements Unbinder {
  public ProductReviewDialog_ViewBinding(final ProductReviewDialog target, View source) {
    target.imgAvatar = Utils.findRequiredViewAsType(source, 2131362203, "field 'imgAvatar'", CircularImageView.class);
    target.ratingUser = Utils.findRequiredViewAsType(source, 2131362205, "field 'ratingUser'", RatingBar.class);
    target.editComment = Utils.findRequiredViewAsType(source, 2131362204, "field 'editComment'", EmojiEditText.class);
    target.imgProduct = Utils.findRequiredViewAsType(source, 2131363067, "field 'imgProduct'", ImageView.class);
    target.txtProductTitle = Utils.findRequiredViewAsType(source, 2131363999, "field 'txtProductTitle'", TextView.class);
    target.reviewPageTitle = Utils.findRequiredViewAsType(source, 2131363706, "field 'reviewPageTitle'", TextView.class);
    target.length = Utils.findRequiredViewAsType(source, 2131363982, "field 'length'", TextView.class);
    target.saveCommentError = Utils.findRequiredViewAsType(source, 2131364008, "field 'saveCommentError'", TextView.class);
    target.txtVendorName = Utils.findRequiredViewAsType(source, 2131364000, "field 'txtVendorName'", TextView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, 2131363504, "field 'linearLayout'", LinearLayout.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, 2131363996, "field 'txtPrice'", TextView.class);
    View view;
    // The add-image container is both a field and the click target that calls selectImage.
    view = Utils.findRequiredView(source, 2131362982, "field 'containerAddImage' and method 'selectImage'");
    target.containerAddImage = Utils.findRequiredViewAsType(view, 2131362982, "field 'containerAddImage'", LinearLayout.class);
    view2131362982 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectImage();
      }
    });
    target.frameImage = Utils.findRequiredViewAsType(source, 2131362986, "field 'frameImage'", FrameLayout.class);
    target.chkPublishInFeed = Utils.findRequiredViewAsType(source, 2131362088, "field 'chkPublishInFeed'", CheckBox.class);
    target.btnSend = Utils.findRequiredViewAsType(source, 2131362024, "field 'btnSend'", TextView.class);
    target.btnAddImage = Utils.findRequiredViewAsType(source, 2131362011, "field 'btnAddImage'", TextView.class);
    // Clicks on the close button go to onCloseClick, which in edit mode swaps this button for
    // btnCloseProgress, bound just below.
    view = Utils.findRequiredView(source, 2131362018, "field 'btnClose' and method 'onCloseClick'");
    target.btnClose = Utils.findRequiredViewAsType(view, 2131362018, "field 'btnClose'", ImageView.class);
    view2131362018 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick();
      }
    });
    target.btnCloseProgress = Utils.findRequiredViewAsType(source, 2131362019, "field 'btnCloseProgress'", ContentLoadingProgressBar.class);
  }

  /**
   * References to the two clickable views, set only in the constructor.
   */
  public View view2131362982;

  public View view2131362018;

    @Override
    public void unbind() {
        view2131362982 = null;
        view2131362018 = null;
    }
}
