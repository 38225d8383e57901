/*
 * Holds one shipping option as read by Gson (base cost, id, title) and maps shipping-method id
 * strings onto the numeric codes of the nested CompanyId enum. The string constants are the ids
 * the static lookup recognizes. The lookup takes any id string and does not touch instance state.
 */
package ir.bratera.app.common.utils.other.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ShippingMethod {
    @Expose
    @SerializedName("baseCost")
    private Double baseCost;
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("title")
    private String title;


    public static final String TIPAX = "4040";
    public static final String PEYK = "3259";
    public static final String TRANSIT = "5137";
    public static final String VIRTUAL = "5138";
    public static final String POST_SEFARESHI = "3197";
    public static final String POST_PISHTAZ = "3198";

    public Double getBaseCost() {
        return this.baseCost;
    }

    /**
     * Starts from SEND_BY_POST's id (1), so both post constants and any unrecognized id return 1;
     * for example "5137" yields 5. A null argument throws NullPointerException because a switch on
     * a String dereferences it.
     */
    public static int getCompanyIdFromShippingMethod(String shippingMethodId) {
        CompanyId companyId = CompanyId.SEND_BY_POST;
        int id = companyId.id;
        switch (shippingMethodId) {
            case TIPAX:
                id = CompanyId.SEND_BY_TIPAX.id;
                break;
            case PEYK:
                id = CompanyId.SEND_BY_PEYK.id;
                break;
            case TRANSIT:
                id = CompanyId.SEND_BY_TRANSIT.id;
                break;
            case VIRTUAL:
                id = CompanyId.VIRTUAL.id;
                break;
            case POST_SEFARESHI:
            case POST_PISHTAZ:
                id = companyId.id;
                break;
        }

        return id;
    }

    public String getId() {
        return this.id;
    }

    public String getTitle() {
        return this.title;
    }

    public void setBaseCost(Double baseCost) {
        this.baseCost = baseCost;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * No constant in the lookup above maps to REQUEST_PARCEL_COLLECTION, so that method never
     * returns 2.
     */
    public enum CompanyId {
        SEND_BY_POST(1, "پست"),
        SEND_BY_TIPAX(3, "تیپاکس"),
        REQUEST_PARCEL_COLLECTION(2, "پستچی"),
        SEND_BY_PEYK(4, "پیک"),
        SEND_BY_TRANSIT(5, "باربری"),
        VIRTUAL(6, "مجازی");

        int id;
        String title;

        CompanyId(int id, String title) {
            this.id = id;
            this.title = title;
        }
    }
}
