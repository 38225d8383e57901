/*
 * Supplies a RecyclerView with one row per MessageListItem plus one trailing warning row, so
 * position messages.size() always maps to view type 2. getItemViewType picks type 1 when a
 * message's user id equals currentUserId and 0 otherwise. onCreateViewHolder inflates a layout per
 * type, and onBindViewHolder fills only message rows. MessageViewHolder.bind sets the date header,
 * bubble background, product card, body, reply preview and click handlers, reading the adapter's
 * shared messages list by adapter position. Taps go out through Listener. Any change to messages
 * must be followed by a matching notify call.
 */
package com.bratera.messaging.view.conversation;

import android.graphics.Paint;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bratera.messaging.R;
import com.bratera.messaging.data.model.MessageListItem;
import com.bratera.messaging.data.model.Product;
import com.bratera.messaging.misc.Utils;
import com.bratera.messaging.misc.date.DateTimeUtils;

import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import androidx.core.content.ContextCompat;
import com.bumptech.glide.Glide;

// View types: 0 = sent message, 1 = received message, 2 = conversation warning footer
public class MessageListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts empty and is changed from outside. Holders index into it during bind, so it must
     * match what the RecyclerView was last notified of.
     */
    public List<MessageListItem> messages;
    /**
     * Compared with each message's user id, both to choose the view type and to decide whether
     * seen ticks show.
     */
    public int currentUserId;
    /**
     * Product and message taps call this directly, so it must be non-null once such rows exist;
     * only picture taps check for null.
     */
    public Listener listener;

    public interface Listener {
        void onMessageClick(MessageListItem messageListItem);

        void onPictureClick(String url);

        void onProductClick(int id);
    }

    /**
     * An inner class, so every holder reads the adapter's messages, currentUserId and listener
     * directly.
     */
    public class MessageViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.replied_message_container_constraintlayout)
        public ConstraintLayout clRepliedMessageContainer;
        @BindView(R.id.replied_message_indicator_view)
        public View vRepliedMessageIndicator;
        @BindView(R.id.replied_message_picture_imageview)
        public ImageView ivRepliedMessagePicture;
        @BindView(R.id.replied_message_sender_name_textview)
        public TextView tvRepliedMessageSenderName;
        @BindView(R.id.replied_message_textview)
        public TextView tvRepliedMessage;

        @BindView(R.id.message_picture_imageview)
        public ImageView ivMessagePicture;
        @BindView(R.id.message_date_textview)
        public TextView tvMessageDate;
        @BindView(R.id.message_container_linearlayout)
        public LinearLayout llMessageContainer;
        @BindView(R.id.message_product_container_relativelayout)
        public RelativeLayout rlMessageProductContainer;
        @BindView(R.id.message_product_picture_imageview)
        public ImageView ivMessageProductPicture;
        @BindView(R.id.message_product_name_textview)
        public TextView tvMessageProductName;
        @BindView(R.id.message_product_price_textview)
        public TextView tvMessageProductPrice;
        @BindView(R.id.message_product_old_price_textview)
        public TextView tvMessageProductOldPrice;
        @BindView(R.id.message_textview)
        public TextView tvMessage;
        @BindView(R.id.message_seen_status_imageview)
        public ImageView ivMessageSeenStatus;
        @BindView(R.id.message_time_textview)
        public TextView tvMessageTime;

        /**
         * Set at the start of bind. bindProduct, bindMessageContent and onPictureClicked all read
         * it, so none of them may run before bind.
         */
        public MessageListItem listItem;

        public MessageViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the matching binding class before any bind call
            // touches them.
            ButterKnife.bind(this, itemView);
        }

        public final void bind(MessageListItem messageListItem) {
            listItem = messageListItem;

            //Date
            final DateTimeUtils currentMessageDate = DateTimeUtils.fromDate(listItem.getMessage().getDate());
            // The header shows on the row with the highest index in each run of equal dates. The
            // last message always shows it: with 3 messages, position 2 has no next item and gets
            // the header.
            if (getAdapterPosition() + 1 >= messages.size()
                    || !currentMessageDate.equals(messages.get(getAdapterPosition() + 1).getMessage().getDate())) {
                tvMessageDate.setVisibility(View.VISIBLE);
                if (currentMessageDate.isToday()) {
                    tvMessageDate.setText(R.string.today);
                } else {
                    if (currentMessageDate.isYesterday()) {
                        tvMessageDate.setText(R.string.yesterday);
                    } else {
                        tvMessageDate.setText(currentMessageDate.getIranianDate());
                    }
                }
            } else {
                tvMessageDate.setVisibility(View.GONE);
            }

            // Type 2 never reaches this switch because the warning row uses WarningViewHolder.
            switch (getItemViewType()) {
                case 1:
                    llMessageContainer.setBackgroundResource(R.drawable.drawable_received_message_background);
                    break;
                case 0:
                    llMessageContainer.setBackgroundResource(R.drawable.drawable_sent_message_background);
                    break;
            }

            // Both helpers read listItem, which is why they are called only after it is assigned
            // above.
            bindProduct();

            bindMessageContent();

            if (listItem.getMessage().getRepliedMessage() != null) {
                clRepliedMessageContainer.setVisibility(View.VISIBLE);
                tvRepliedMessage.setText(listItem.getMessage().getRepliedMessage().getMessage());
                tvRepliedMessageSenderName.setText(listItem.getMessage().getRepliedMessage().getSenderName());

                // The reply indicator colour follows the same view-type split as the bubble
                // background.
                switch (getItemViewType()) {
                    case 0:
                        vRepliedMessageIndicator.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.secondary));
                        break;
                    case 1:
                        vRepliedMessageIndicator.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.lightGrey));
                        break;
                }

                if (listItem.getMessage().getRepliedMessage().getPictureUrl() != null) {
                    ivRepliedMessagePicture.setVisibility(View.VISIBLE);
                    Glide.with(itemView)
                            .load(listItem.getMessage().getRepliedMessage().getPictureUrl())
                            .into(ivRepliedMessagePicture);

                    // This runs after the reply text was set above, so it overrides a null or
                    // empty reply body with the picture label.
                    if (listItem.getMessage().getRepliedMessage().getMessage() == null || listItem.getMessage().getRepliedMessage().getMessage().isEmpty()) {
                        tvRepliedMessage.setText(R.string.picture);
                    }
                } else {
                    ivRepliedMessagePicture.setVisibility(View.GONE);
                }

            } else {
                clRepliedMessageContainer.setVisibility(View.GONE);
            }

            // The listener is rebuilt on every bind, so a recycled holder reports its current
            // item. The text and the whole row share it.
            View.OnClickListener onMessageClicked = view -> onMessageClicked(messageListItem, view);

            tvMessage.setOnClickListener(onMessageClicked);
            itemView.setOnClickListener(onMessageClicked);

        }

        /**
         * Each branch sets both visibility and the click listener, so a recycled row never keeps
         * the previous item's product card or tap target.
         */
        public final void bindProduct() {
            if (listItem.getProduct() != null) {
                Product product = listItem.getProduct();
                rlMessageProductContainer.setVisibility(View.VISIBLE);
                rlMessageProductContainer.setOnClickListener(view -> onProductClicked(product, view));
                tvMessageProductName.setText(product.getName());
                // The price is divided by 10 before formatting. For example, a price of 125000 is
                // passed as 12500.
                tvMessageProductPrice.setText(Utils.getFormattedPriceWithToman(itemView.getContext(), product.getPrice() / 10L));
                // The primary price is a nullable object unwrapped with longValue; null means no
                // struck-out old price.
                if (product.getPrimaryPrice() != null) {
                    tvMessageProductOldPrice.setVisibility(View.VISIBLE);
                    // ORs the strike-through flag into the existing flags so other paint flags are
                    // kept; repeated binds leave it set.
                    tvMessageProductOldPrice.setPaintFlags(tvMessageProductOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    tvMessageProductOldPrice.setText(Utils.getFormattedPrice(product.getPrimaryPrice().longValue() / 10L));
                } else {
                    tvMessageProductOldPrice.setVisibility(View.GONE);
                }
                Glide.with(itemView)
                        .applyDefaultRequestOptions(RequestOptions.placeholderOf(R.drawable.drawable_picture_placeholder))
                        .load(product.getPictureUrl())
                        .into(ivMessageProductPicture);
            } else {
                rlMessageProductContainer.setVisibility(View.GONE);
                // Cleared so a hidden card cannot fire a tap for a product from an earlier
                // binding.
                rlMessageProductContainer.setOnClickListener(null);
            }
        }

        public final void bindMessageContent() {
            if (listItem.getMessage().getPictureUrl() != null) {
                ivMessagePicture.setVisibility(View.VISIBLE);
                Glide.with(itemView)
                        .applyDefaultRequestOptions(RequestOptions.placeholderOf(R.drawable.drawable_picture_placeholder))
                        .load(listItem.getMessage().getPictureUrl())
                        .into(ivMessagePicture);
                ivMessagePicture.setOnClickListener(view -> onPictureClicked(view));
            } else {
                ivMessagePicture.setVisibility(View.GONE);
            }
            // Calls isEmpty without a null check, so the body must be non-null here. An empty body
            // hides the text view but it is still assigned below.
            if (listItem.getMessage().getMessage().isEmpty()) {
                tvMessage.setVisibility(View.GONE);
            } else {
                tvMessage.setVisibility(View.VISIBLE);
            }
            tvMessage.setText(listItem.getMessage().getMessage());
            // The ticks show when the message's user id differs from currentUserId, which is
            // exactly the type 0 rows.
            if (listItem.getMessage().getUserId() != currentUserId) {
                ivMessageSeenStatus.setVisibility(View.VISIBLE);
                if (listItem.getMessage().isSeen()) {
                    ivMessageSeenStatus.setImageResource(R.drawable.ic_seen_message_tick);
                } else {
                    ivMessageSeenStatus.setImageResource(R.drawable.ic_unseen_message_tick);
                }
            } else {
                ivMessageSeenStatus.setVisibility(View.GONE);
            }
            final DateTimeUtils currentMessageDate = DateTimeUtils.fromDate(listItem.getMessage().getDate());
            final String hours = currentMessageDate.getHours();
            final String minutes = currentMessageDate.getMinutes();
            // The digits in the format specifiers are minimum widths, not argument indexes. Hours
            // "14" and minutes "07" give "14:07", while a one-character minutes string would be
            // left-padded with a space.
            tvMessageTime.setText(String.format("%1s:%2s", hours, minutes));
        }

        private void onProductClicked(Product product, View view) {
            listener.onProductClick(product.getId());
        }

        private void onMessageClicked(MessageListItem messageListItem, View view) {
            listener.onMessageClick(messageListItem);
        }

        /**
         * Reads listItem at tap time, so it reports the picture of whatever item the holder is
         * bound to when the tap happens.
         */
        private void onPictureClicked(View view) {
            if (listener != null) {
                listener.onPictureClick(listItem.getMessage().getPictureUrl());
            }
        }
    }

    /**
     * Has no bind step; onBindViewHolder skips its position. Setting the movement method lets
     * links in the warning text respond to taps.
     */
    public class WarningViewHolder extends RecyclerView.ViewHolder {

        public WarningViewHolder(View itemView) {
            super(itemView);
            ((TextView) itemView.findViewById(R.id.conversation_warning_textview))
                    .setMovementMethod(LinkMovementMethod.getInstance());
        }

    }

    /**
     * With the empty list, getItemCount is 1, which is just the warning row, until messages are
     * added.
     */
    public MessageListAdapter(int currentUserId, Listener listener) {
        this.messages = new ArrayList<>();
        this.listener = listener;
        this.currentUserId = currentUserId;
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 messages, positions 0 to 2 are messages and position 3 is the warning row.
        if (position == messages.size()) {
            return 2;
        }
        if (messages.get(position).getMessage().getUserId() == currentUserId) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int layoutToInflate = 0;
        switch (viewType) {
            case 1:
                layoutToInflate = R.layout.list_item_received_message;
                break;
            case 0:
                layoutToInflate = R.layout.list_item_sent_message;
                break;
            // The warning type returns early with its own holder; the two message types fall
            // through to the shared inflate below.
            case 2:
                layoutToInflate = R.layout.list_item_conversation_warning;
                v = inflater.inflate(layoutToInflate, parent, false);
                return new WarningViewHolder(v);
        }
        v = inflater.inflate(layoutToInflate, parent, false);
        return new MessageViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Positions below messages.size() always have type 0 or 1, so these rows hold a
        // MessageViewHolder.
        if (position < messages.size()) {
            ((MessageViewHolder) holder).bind(messages.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // The extra slot is the warning row placed after the last message.
        return messages.size() + 1;
    }

}
