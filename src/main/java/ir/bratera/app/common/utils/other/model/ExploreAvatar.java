/*
 * Holds the image URLs of a user's avatar in four sizes, mapped by Gson from the keys EXTRA_SMALL,
 * LARGE, MEDIUM and SMALL. Any size whose key is missing stays null.
 */
package ir.bratera.app.common.utils.other.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@SuppressWarnings("unused")
public class ExploreAvatar implements Serializable {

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

    public void setEXTRASMALL(String EXTRASMALL) {
        mEXTRASMALL = EXTRASMALL;
    }

    public void setLARGE(String LARGE) {
        mLARGE = LARGE;
    }

    public void setMEDIUM(String MEDIUM) {
        mMEDIUM = MEDIUM;
    }

    public void setSMALL(String SMALL) {
        mSMALL = SMALL;
    }

}
