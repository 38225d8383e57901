package ir.bratera.app.cart.basket.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Product photo in four sizes, under the same Gson keys as Image. The fields are public because
 * Kotlin mappers assign them by name (EXTRASMALL = ...); Java code uses the accessors.
 * Serializable because Product holds it.
 */
public class Photo implements Serializable {
    @SerializedName("LARGE")
    public String LARGE;
    @SerializedName("MEDIUM")
    public String MEDIUM;
    @SerializedName("SMALL")
    public String SMALL;
    @SerializedName("EXTRA_SMALL")
    public String EXTRASMALL;
    /** The photo at its own size, which the onboarding products fall back to. */
    public String ORIGINAL;

    public String getOriginal() {
        return ORIGINAL;
    }

    public String getEXTRASMALL() {
        return EXTRASMALL;
    }

    public String getLARGE() {
        return LARGE;
    }

    public String getMEDIUM() {
        return MEDIUM;
    }

    /** The size a single product picture is shown at (the medium one). */
    public String getImageUrl() {
        return MEDIUM;
    }

    public String getSMALL() {
        return SMALL;
    }

    public void setEXTRASMALL(String file) {
        EXTRASMALL = file;
    }

    public void setLARGE(String file) {
        LARGE = file;
    }

    public void setMEDIUM(String file) {
        MEDIUM = file;
    }

    public void setSMALL(String file) {
        SMALL = file;
    }
}
