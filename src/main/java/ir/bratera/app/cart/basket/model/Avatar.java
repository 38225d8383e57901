/*
 * Gson-mapped holder for four avatar strings, one per size key, with plain getters and setters.
 */
package ir.bratera.app.cart.basket.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Avatar implements Serializable {

    /**
     * Each field is read from the upper-case JSON key in its annotation. A key that is missing
     * from the JSON leaves its field null, so callers must handle null for any of the four sizes.
     */
    @SerializedName("EXTRA_SMALL")
    private String mEXTRASMALL;
    @SerializedName("LARGE")
    private String mLARGE;
    @SerializedName("MEDIUM")
    private String mMEDIUM;
    @SerializedName("SMALL")
    private String mSMALL;

    public String getEXTRASMALL() {
        return mEXTRASMALL;
    }

    public String getLARGE() {
        return mLARGE;
    }

    public String getMEDIUM() {
        return mMEDIUM;
    }

    public String getSMALL() {
        return mSMALL;
    }

    public void setEXTRASMALL(String mEXTRASMALL) {
        this.mEXTRASMALL = mEXTRASMALL;
    }

    public void setLARGE(String mLARGE) {
        this.mLARGE = mLARGE;
    }

    public void setMEDIUM(String mMEDIUM) {
        this.mMEDIUM = mMEDIUM;
    }

    public void setSMALL(String mSMALL) {
        this.mSMALL = mSMALL;
    }

}
