/*
 * Assigns the origin row holder's image and name fields by looking up each id under the row view
 * and checking its type, and fails when a required view is absent.
 */
package ir.bratera.app.view.cartshipping;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.bratera.messaging.R;

import ir.bratera.app.utils.SquareImageView;

public class CartOriginListViewHolder_ViewBinding implements Unbinder {
  public CartOriginListViewHolder_ViewBinding(CartOriginListViewHolder target, View view) {
    target.drawableOrigin = Utils.findRequiredViewAsType(view, R.id.drawable_answer, "field 'drawableOrigin'", SquareImageView.class);
    target.originName = Utils.findRequiredViewAsType(view, R.id.name, "field 'originName'", TextView.class);
  }

  /**
   * Empty, so the bound fields stay set.
   */
  @Override
  public void unbind() {
  }
}
