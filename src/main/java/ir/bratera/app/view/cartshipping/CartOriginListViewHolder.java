/*
 * Holds one row of a cart origin list and binds its name text and square image view when
 * constructed.
 */
package ir.bratera.app.view.cartshipping;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ir.bratera.app.utils.SquareImageView;

import app.data.remote.model.cart.CartOriginItem;

public class CartOriginListViewHolder extends RecyclerView.ViewHolder {

    @BindView(ir.bratera.app.R.id.name)
    public TextView originName;
    @BindView(ir.bratera.app.R.id.drawable_answer)
    public SquareImageView drawableOrigin;

    public CartOriginListViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Sets only the name text from the item and leaves the image view as it is.
     */
    public void bindOrigin(CartOriginItem cartOriginItem) {
        originName.setText(cartOriginItem.getName());
    }
}
