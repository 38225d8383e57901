/*
 * Holds one parcel of an order for the app side: vendor and owner details, tracking data, shipping
 * method, status, totals and its product items. Its progress is described by a ParcelData and by a
 * ParcelStatus taken directly from the API response model. problemStatusList is gathered one
 * status at a time through setProblemStatusList, which turns API feedback objects into Status
 * entries. An instance can be created empty and filled by setters, or started from the
 * five-argument constructor.
 */
package ir.bratera.app.common.utils.other.model;

import com.bratera.app.api.orderprocessing.model.response.OrderDetailResponseModel;
import com.bratera.app.api.orderprocessing.model.response.OrderDetailResponseModel.Parcel.ParcelStatus;

import java.util.ArrayList;

public class Parcel {

    private String OwnerHashId;
    private String OwnerId;
    private String attachmentUrl;
    private String attachmentUrlLarge;
    private String avatar;
    private String city;
    private String createdAt;
    private Boolean edited;
    private String messageEdited;
    private String origin;
    private String OwnerName;
    private ParcelData parcelData;
    private ParcelStatus parcelStatus;
    private String phoneNumber;
    private int postReceiptShippingMethod;
    /**
     * Stays null until the first setProblemStatusList call, so getProblemStatusList can return
     * null.
     */
    private ArrayList<Status> problemStatusList;
    private ShippingMethod shippingMethod;
    private int statusId;
    private int totalAmount;
    private String trackingCode;
    private String trackingLink;
    /**
     * Defaults to "0", so getVendorId returns non-null even when no vendor id was set.
     */
    private String vendorId = "0";
    private String vendorName;
    private int id;
    /**
     * Defaults to false; only setWereHouse changes it.
     */
    private boolean isWereHouse;
    private ArrayList<ParcelProductItem> itemList;

    public Parcel() {
    }

    public String getAttachmentUrl() {
        return attachmentUrl;
    }

    public String getAttachmentUrlLarge() {
        return attachmentUrlLarge;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCity() {
        return city;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public Boolean getEdited() {
        return edited;
    }


    public int getId() {
        return id;
    }

    public ArrayList<ParcelProductItem> getItemList() {
        return itemList;
    }

    public String getMessageEdited() {
        return messageEdited;
    }

    public String getOrigin() {
        return origin;
    }

    public String getOwnerHashId() {
        return OwnerHashId;
    }

    public String getOwnerId() {
        return OwnerId;
    }

    public String getOwnerName() {
        return OwnerName;
    }

    public ParcelData getParcelData() {
        return parcelData;
    }

    public ParcelStatus getParcelStatus() {
        return parcelStatus;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public int getPostReceiptShippingMethod() {
        return postReceiptShippingMethod;
    }

    public ArrayList<Status> getProblemStatusList() {
        return problemStatusList;
    }

    public ShippingMethod getShippingMethod() {
        return shippingMethod;
    }

    public int getStatusId() {
        return statusId;
    }

    public int getTotalAmount() {
        return totalAmount;
    }

    public String getTrackingCode() {
        return trackingCode;
    }

    public String getTrackingLink() {
        return trackingLink;
    }

    public String getVendorId() {
        return vendorId;
    }

    public String getVendorName() {
        return vendorName;
    }

    public boolean isWereHouse() {
        return this.isWereHouse;
    }

    public void setAttachmentUrl(String attachmentUrl) {
        this.attachmentUrl = attachmentUrl;
    }

    public void setAttachmentUrlLarge(String attachmentUrlLarge) {
        this.attachmentUrlLarge = attachmentUrlLarge;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setEdited(Boolean edited) {
        this.edited = edited;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setItemList(ArrayList<ParcelProductItem> items) {
        if (itemList == null)
            itemList = new ArrayList<>();
        this.itemList = items;
    }

    public void setMessageEdited(String messageEdited) {
        this.messageEdited = messageEdited;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public void setOwnerHashId(String ownerHashId) {
        this.OwnerHashId = ownerHashId;
    }

    public void setOwnerId(String ownerId) {
        this.OwnerId = ownerId;
    }

    public void setOwnerName(String ownerName) {
        this.OwnerName = ownerName;
    }

    public void setParcelData(ParcelData parcelData) {
        this.parcelData = parcelData;
    }

    public void setParcelStatus(ParcelStatus parcelStatus) {
        this.parcelStatus = parcelStatus;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPostReceiptShippingMethod(int postReceiptShippingMethod) {
        this.postReceiptShippingMethod = postReceiptShippingMethod;
    }

    /**
     * Appends rather than replaces: each call adds at most one Status and keeps earlier ones. The
     * list is created on first use. An entry is added only when the feedback has a status with a
     * non-null id, and that id becomes text, so status id 5 with title T yields Status("5", T).
     * The argument itself must be non-null.
     */
    public void setProblemStatusList(OrderDetailResponseModel.Parcel.Item.FeedbackStatus feedbackStatus) {
        if (problemStatusList == null)
            problemStatusList = new ArrayList<>();
        if (feedbackStatus.getStatus() != null && feedbackStatus.getStatus().getId() != null) {
            problemStatusList.add(new Status(String.valueOf(feedbackStatus.getStatus().getId()), feedbackStatus.getStatus().getTitle()));
        }
    }

    public void setShippingMethod(ShippingMethod shippingMethod) {
        this.shippingMethod = shippingMethod;
    }

    public void setStatusId(int statusId) {
        this.statusId = statusId;
    }

    public void setTotalAmount(int totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTrackingCode(String trackingCode) {
        this.trackingCode = trackingCode;
    }

    public void setTrackingLink(String trackingLink) {
        this.trackingLink = trackingLink;
    }

    public void setVendorId(String vendorId) {
        this.vendorId = vendorId;
    }

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }

    public void setWereHouse(boolean wereHouse) {
        this.isWereHouse = wereHouse;
    }

    /**
     * Sets only these five fields; the rest keep their defaults, so vendorId is "0" and
     * problemStatusList is null.
     */
    public Parcel(int id, String origin, String vendorName, String ownerName, ArrayList<ParcelProductItem> itemList) {
        this.id = id;
        this.origin = origin;
        this.vendorName = vendorName;
        this.OwnerName = ownerName;
        this.itemList = itemList;
    }
}
