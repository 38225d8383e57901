package ir.bratera.app.common.utils.other.model;

import android.net.Uri;

import com.bratera.app.feature.review.variation.data.model.Variant;

import ir.bratera.app.product.feature.review.model.ReviewItem;
import ir.bratera.app.purchase.order.model.OrderDetailModel;

/**
 * One product line of a {@link Parcel}, filled in code (OrderListDataCast) and passed to the
 * dissatisfaction dialog as Gson text. The status objects are those of OrderDetailModel.
 * reasonPosition is -1 until a problem reason is picked; the picked image is not carried in text.
 */
public class ParcelProductItem {

    private String id;
    private String productId;
    private String categoryId;
    private String vendorId;
    private int parcelId;
    private boolean canCancelItems;
    private boolean parcelConfirmed;
    private boolean parcelSent;
    private boolean currentUserBusinessBan;
    private String name;
    private String imageUrl;
    private Integer price;
    private Integer quantity;
    private int deliveryCost;
    private String description;
    private String statusCreatedAt;
    private int reasonPosition = -1;
    private transient Uri attachedImage;
    private ReviewItem review;
    private Variant variant;
    private StatusState statusState = StatusState.NO_STATUS;
    private OrderDetailModel.ExactStatus exactStatusData;
    private OrderDetailModel.FeedbackStatus customerFeedbackStatus;

    public ParcelProductItem() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getVendorId() {
        return vendorId;
    }

    public void setVendorId(String vendorId) {
        this.vendorId = vendorId;
    }

    public int getParcelId() {
        return parcelId;
    }

    public void setParcelId(int parcelId) {
        this.parcelId = parcelId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCanCancelItems(boolean canCancelItems) {
        this.canCancelItems = canCancelItems;
    }

    public void setParcelConfirmed(boolean parcelConfirmed) {
        this.parcelConfirmed = parcelConfirmed;
    }

    public void setParcelSent(boolean parcelSent) {
        this.parcelSent = parcelSent;
    }

    public void setDeliveryCost(int deliveryCost) {
        this.deliveryCost = deliveryCost;
    }

    public void setStatusCreatedAt(String statusCreatedAt) {
        this.statusCreatedAt = statusCreatedAt;
    }

    public void setStatusState(StatusState statusState) {
        this.statusState = statusState;
    }

    public void setExactStatusData(OrderDetailModel.ExactStatus exactStatusData) {
        this.exactStatusData = exactStatusData;
    }

    public void setCustomerFeedbackStatus(OrderDetailModel.FeedbackStatus customerFeedbackStatus) {
        this.customerFeedbackStatus = customerFeedbackStatus;
    }

    public boolean isCanCancelItems() {
        return canCancelItems;
    }

    public boolean isParcelConfirmed() {
        return parcelConfirmed;
    }

    public boolean isParcelSent() {
        return parcelSent;
    }

    public boolean isCurrentUserBusinessBan() {
        return currentUserBusinessBan;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public Integer getPrice() {
        return price;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public int getDeliveryCost() {
        return deliveryCost;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getStatusCreatedAt() {
        return statusCreatedAt;
    }

    public int getReasonPosition() {
        return reasonPosition;
    }

    public void setReasonPosition(int reasonPosition) {
        this.reasonPosition = reasonPosition;
    }

    public Uri getAttachedImage() {
        return attachedImage;
    }

    public void setAttachedImage(Uri attachedImage) {
        this.attachedImage = attachedImage;
    }

    public ReviewItem getReview() {
        return review;
    }

    public void setReview(ReviewItem review) {
        this.review = review;
    }

    public Variant getVariant() {
        return variant;
    }

    public StatusState getStatusState() {
        return statusState;
    }

    public OrderDetailModel.ExactStatus getExactStatusData() {
        return exactStatusData;
    }

    public OrderDetailModel.FeedbackStatus getCustomerFeedbackStatus() {
        return customerFeedbackStatus;
    }
}
