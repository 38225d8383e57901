/*
 * Holds four strings for one background, one per size, which Gson fills from the JSON keys LARGE,
 * MEDIUM, SMALL and EXTRA_SMALL. A key missing from the JSON leaves its field null. Each setter
 * replaces a single size only.
 */
package ir.bratera.app.cart.basket.model;

import com.google.gson.annotations.SerializedName;

public class Background {
    @SerializedName("LARGE")
    private String mLARGE;
    @SerializedName("MEDIUM")
    private String mMEDIUM;
    @SerializedName("SMALL")
    private String mSMALL;
    /**
     * Only the Java name drops the underscore, so the getter and setter say EXTRASMALL while the
     * JSON key stays EXTRA_SMALL.
     */
    @SerializedName("EXTRA_SMALL")
    private String mEXTRASMALL;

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

    public void setEXTRASMALL(String file) {
        mEXTRASMALL = file;
    }

    public void setLARGE(String file) {
        mLARGE = file;
    }

    public void setMEDIUM(String file) {
        mMEDIUM = file;
    }

    public void setSMALL(String file) {
        mSMALL = file;
    }
}
