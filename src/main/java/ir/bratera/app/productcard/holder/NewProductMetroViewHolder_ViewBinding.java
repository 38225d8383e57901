/*
 * Finds thirteen views in the holder's inflated layout, assigns them to its fields, and clears
 * them on unbind. Each lookup throws if its id is absent or the view has another type, so the
 * layout must contain every one of them. All thirteen ids, field names and types also appear in
 * NewProductViewHolder_ViewBinding. A layout that passes the other binding therefore passes this
 * one, but not the reverse. A binding can be unbound only once; after that, the holder's fields
 * are null.
 */
package ir.bratera.app.productcard.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.bratera.app.R;

public final class NewProductMetroViewHolder_ViewBinding implements Unbinder {
  private NewProductMetroViewHolder target;

  @UiThread
  public NewProductMetroViewHolder_ViewBinding(NewProductMetroViewHolder target, View source) {
    this.target = target;

    // Lookups use the binding's source view, which may be the holder's item view or an ancestor
    // that contains these ids.
    target.clParent = Utils.findRequiredViewAsType(source, R.id.parent_constrain, "field 'clParent'", ConstraintLayout.class);
    target.cvParent = Utils.findRequiredViewAsType(source, R.id.parentCardView, "field 'cvParent'", CardView.class);
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.pictureImageView, "field 'ivPhoto'", ImageView.class);
    target.ivAds = Utils.findRequiredViewAsType(source, R.id.adsImageView, "field 'ivAds'", ImageView.class);
    target.ivVideo = Utils.findRequiredViewAsType(source, R.id.videoImageView, "field 'ivVideo'", ImageView.class);
    target.tvSpecial = Utils.findRequiredViewAsType(source, R.id.specialSaleTextView, "field 'tvSpecial'", TextView.class);
    target.tvFinished = Utils.findRequiredViewAsType(source, R.id.finishedTextView, "field 'tvFinished'", TextView.class);
    // The view under this id must be a FrameLayout or a subclass of it; any other type throws at
    // bind time.
    target.addToCartProgressBar = Utils.findRequiredViewAsType(source, R.id.layoutProgress, "field 'addToCartProgressBar'", FrameLayout.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.productTitleTextView, "field 'tvProductName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.priceTextView, "field 'tvPrice'", TextView.class);
    target.ivToman = Utils.findRequiredViewAsType(source, R.id.tomanImageView, "field 'ivToman'", ImageView.class);
    // Fetched as a plain View with no cast, so only its presence is checked.
    target.gradientView = Utils.findRequiredView(source, R.id.pictureGradientView, "field 'gradientView'");
    target.unavailableTextView = Utils.findRequiredViewAsType(source, R.id.unavailableTextView, "field 'unavailableTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    NewProductMetroViewHolder target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the holder reference first lets the holder be collected even if this binding object
    // is still referenced.
    this.target = null;

    // Nulling every field releases the views; code that touches them after unbind gets null.
    target.clParent = null;
    target.cvParent = null;
    target.ivPhoto = null;
    target.ivAds = null;
    target.ivVideo = null;
    target.tvSpecial = null;
    target.tvFinished = null;
    target.addToCartProgressBar = null;
    target.tvProductName = null;
    target.tvPrice = null;
    target.ivToman = null;
    target.gradientView = null;
    target.unavailableTextView = null;
  }
}
