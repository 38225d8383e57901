package ir.bratera.app.view.order.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mikhaellopez.circularimageview.CircularImageView;

import ir.bratera.app.R;
import ir.bratera.app.view.conversation.ConversationChatFragment;
import ir.bratera.app.view.profile.fragment.ProfileFragment;
import ir.bratera.app.view.vendor.VendorFragment;

import core.app.common.data.model.OrderItem;
import ir.bratera.app.common.base.BaseFragment;
import core.app.common.util.TypefaceHelper;
import ir.bratera.app.common.utils.glide.ImageLoader;
import core.app.common.view.order.adapter.OrderProductAdapter;
import core.app.common.view.order.adapter.OrderStatusAdapter;
import core.app.common.view.order.decoration.ItemSpacingDecoration;

/**
 * ViewHolder for displaying individual order summary items in a list.
 * Handles dynamic rendering of vendor info, product list, status timeline, and navigation actions.
 */
public class OrderListViewHolder extends RecyclerView.ViewHolder {

    public OrderItem orderItem;
    /**
     * position is zero-based and is displayed as position + 1 of totalCount, e.g. 0 of 3 shows "1"
     * and "3".
     */
    public int position;
    public int totalCount;
    public final TypefaceHelper typefaceHelper;
    public final BaseFragment fragment;

    @BindView(R.id.total_number)
    public TextView totalNumber;

    @BindView(R.id.number_form)
    public TextView numberFrom;

    @BindView(R.id.origin)
    public TextView origin;

    @BindView(R.id.vendor_name)
    public TextView vendorName;

    @BindView(R.id.vendor_owner)
    public TextView vendorOwner;

    @BindView(R.id.send_message)
    public TextView conversation;

    @BindView(R.id.item_list)
    public RecyclerView recyclerView;

    @BindView(R.id.status_list)
    public RecyclerView statusRecyclerView;

    @BindView(R.id.vendor_thumbnail)
    public CircularImageView vendorAvatar;

    @BindView(R.id.vendor_item)
    public ConstraintLayout vendorContainer;

    /**
     * Constructor for initializing the ViewHolder.
     * @param itemView The root view of the item layout
     * @param fragment The parent fragment for navigation and context
     */
    public OrderListViewHolder(View itemView, BaseFragment fragment) {
        super(itemView);
        this.fragment = fragment;
        ButterKnife.bind(this, itemView);
        // Added once in the constructor; adding it in bind would stack another spacing on every
        // recycle.
        statusRecyclerView.addItemDecoration(new ItemSpacingDecoration(itemView.getContext()));
        typefaceHelper = new TypefaceHelper(itemView.getContext());
    }

    /**
     * Binds order data to the views.
     * @param orderItem The order item to display
     * @param position The position of the item in the list
     * @param itemCount The total number of items
     */
    public void bind(OrderItem orderItem, int position, int itemCount) {
        this.orderItem = orderItem;
        this.position = position;
        this.totalCount = itemCount;
        typefaceHelper.setDrawable(conversation, R.drawable.ic_send_message);
        // A new adapter and layout manager are created for both nested lists on every bind.
        bindProducts();
        bindStatuses();
        bindHeader();
        setupClickListeners();
    }

    /**
     * Populates the RecyclerView with product items.
     */
    public final void bindProducts() {
        OrderProductAdapter adapter = new OrderProductAdapter(orderItem.getProducts(), fragment);
        recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Populates the RecyclerView with status timeline items.
     */
    public final void bindStatuses() {
        OrderStatusAdapter adapter = new OrderStatusAdapter(
                orderItem.getStatusList(),
                orderItem.getCurrentStatus(),
                orderItem.getStatusDates(),
                fragment
        );
        statusRecyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
        statusRecyclerView.setAdapter(adapter);
    }

    /**
     * Binds vendor and order metadata to the header section.
     */
    public final void bindHeader() {
        totalNumber.setText(String.valueOf(totalCount));
        numberFrom.setText(String.valueOf(position + 1));
        origin.setText(orderItem.getOrigin());

        vendorOwner.setText(orderItem.getVendorOwner());
        vendorName.setSelected(true);

        // Marketplace orders hide the vendor block and show a fixed label, but vendorName keeps
        // its click listener.
        if (orderItem.isFromMarketplace()) {
            vendorName.setText(R.string.from_marketplace);
            vendorContainer.setVisibility(View.GONE);
        } else {
            vendorContainer.setVisibility(View.VISIBLE);
            vendorName.setText(orderItem.getVendorName());
        }

        // A null avatar falls back to the default picture, so a recycled holder doesn't keep the
        // previous vendor's image.
        if (orderItem.getVendorAvatar() != null) {
            ImageLoader.loadAvatar(orderItem.getVendorAvatar(), vendorAvatar, 100);
        } else {
            vendorAvatar.setImageResource(R.drawable.ic_default_profile_picture);
        }
    }

    /**
     * Sets up click listeners for vendor name, avatar, and conversation button.
     */
    public final void setupClickListeners() {
        // Listeners are replaced on each bind and read orderItem at click time.
        vendorName.setOnClickListener(view ->
                fragment.navigator.pushFragment(VendorFragment.newInstance(orderItem.getVendorId()))
        );

        vendorAvatar.setOnClickListener(view ->
                fragment.navigator.pushFragment(ProfileFragment.newInstance(orderItem.getOwnerId()))
        );

        conversation.setOnClickListener(view ->
                fragment.navigator.pushFragment(ConversationChatFragment.newInstanceWithConversation((String) null, orderItem.getChatUserId()))
        );
    }
}
