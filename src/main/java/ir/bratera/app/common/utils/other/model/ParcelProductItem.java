package ir.bratera.app.common.utils.other.model;

import android.net.Uri;

import com.bratera.app.api.orderprocessing.model.response.OrderDetailResponseModel;
import com.bratera.app.feature.review.variation.data.model.Variant;

import ir.bratera.app.product.feature.review.model.ReviewItem;

/**
 * One product line of a {@link Parcel}, filled in code (OrderListDataCast) and passed to the
 * dissatisfaction dialog as Gson text. The status objects are those of the order detail API.
 * reasonPosition is -1 until a problem reason is picked; the picked image is not carried in text.
 */
public class ParcelProductItem {

    private String id;
    private String productId;
    private String categoryId;
    private String vendorId;
    private int parcelId;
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
    private OrderDetailResponseModel.Parcel.Item.ExactStatus exactStatusData;
    private OrderDetailResponseModel.Parcel.Item.FeedbackStatus customerFeedbackStatus;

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

    public int getParcelId() {
        return parcelId;
    }

    public void setParcelId(int parcelId) {
        this.parcelId = parcelId;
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

    public OrderDetailResponseModel.Parcel.Item.ExactStatus getExactStatusData() {
        return exactStatusData;
    }

    public OrderDetailResponseModel.Parcel.Item.FeedbackStatus getCustomerFeedbackStatus() {
        return customerFeedbackStatus;
    }
}
