package ir.bratera.app.view.order.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ir.bratera.app.R;

import core.app.common.data.model.OrderStatus;
import core.app.common.util.DateFormatter;

/**
 * ViewHolder for displaying an active order status in an order timeline.
 * Displays the status title, icon, and date of the status.
 */
public class OrderDoingStatusViewHolder extends RecyclerView.ViewHolder {

    /**
     * TextView for displaying the status title.
     */
    @BindView(R.id.order_doing_status_title)
    public TextView title;

    /**
     * ImageView for displaying the status icon.
     */
    @BindView(R.id.order_doing_status_icon)
    public ImageView image;

    /**
     * TextView for displaying the formatted date of the status change.
     */
    @BindView(R.id.order_doing_status_date)
    public TextView date;

    /**
     * Constructor for initializing the ViewHolder.
     * Binds views using ButterKnife.
     *
     * @param itemView The root view of the item layout.
     */
    public OrderDoingStatusViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Binds the status data to the views.
     * Sets the title and formats the date if available.
     *
     * @param status          The OrderStatus object containing status details.
     * @param updatedAt       The timestamp when the status was last updated.
     */
    public void bind(OrderStatus status, String updatedAt) {
        // The icon view is bound but never set here, so it shows whatever the layout defines.
        title.setText(status.getTitle());
        // A null or empty timestamp clears the date view, so a recycled holder does not keep
        // an earlier date.
        if (updatedAt != null && !updatedAt.isEmpty()) {
            String formattedDate = DateFormatter.formatDate(updatedAt);
            date.setText(formattedDate);
        } else {
            date.setText("");
        }
    }
}
