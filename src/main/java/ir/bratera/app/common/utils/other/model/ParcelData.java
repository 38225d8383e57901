/*
 * Holds a parcel's three progress milestones, confirmed, sent and delivered, each as a flag with a
 * date string. The static cast method builds one from the API response's parcel data and falls
 * back to an all-empty instance when given nothing.
 */
package ir.bratera.app.common.utils.other.model;

import com.bratera.app.api.orderprocessing.model.response.OrderDetailResponseModel;

public class ParcelData {

    private boolean isSent;
    private boolean isConfirmed;
    private boolean isDelivered;
    private String confirmDate;
    private String sendDate;
    private String deliveryDate;

    /**
     * Dates come first and flags after, and both groups run in confirmed, sent, delivered order;
     * swapping two flag arguments compiles but mislabels the milestones.
     */
    public ParcelData(String confirmDate, String sendDate, String deliveryDate, boolean isConfirmed, boolean isSent, boolean isDelivered) {
        this.confirmDate = confirmDate;
        this.sendDate = sendDate;
        this.deliveryDate = deliveryDate;
        this.isConfirmed = isConfirmed;
        this.isSent = isSent;
        this.isDelivered = isDelivered;
    }

    /**
     * Gives callers a non-null result even when the API omits parcel data.
     */
    public static ParcelData cast(OrderDetailResponseModel.Parcel.ParcelData apiParcelData) {
        if (apiParcelData != null) {
            // The API's isPosted flag becomes this object's isSent value.
            return new ParcelData(apiParcelData.getConfirmDate(), apiParcelData.getSendDate(), apiParcelData.getDeliveryDate(), apiParcelData.isConfirmed(), apiParcelData.isPosted(), apiParcelData.isDelivered());
        }
        // With no API data every date is an empty string and every flag is false.
        return new ParcelData("", "", "", false, false, false);
    }

    public String getConfirmDate() {
        return confirmDate;
    }

    public String getDeliveryDate() {
        return deliveryDate;
    }

    public boolean getIsConfirmed() {
        return isConfirmed;
    }

    public boolean getIsDelivered() {
        return isDelivered;
    }

    public boolean getIsSent() {
        return isSent;
    }

    public String getSendDate() {
        return sendDate;
    }

    public void setConfirmDate(String confirmDate) {
        this.confirmDate = confirmDate;
    }

    public void setDeliveryDate(String deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public void setIsConfirmed(boolean isConfirmed) {
        this.isConfirmed = isConfirmed;
    }

    public void setIsDelivered(boolean isDelivered) {
        this.isDelivered = isDelivered;
    }

    public void setIsSent(boolean isSent) {
        this.isSent = isSent;
    }

    public void setSendDate(String sendDate) {
        this.sendDate = sendDate;
    }
}
