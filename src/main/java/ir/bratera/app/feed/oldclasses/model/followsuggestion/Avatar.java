/*
 * Gson model for a user's avatar: four size-specific addresses read from the SMALL, MEDIUM,
 * EXTRA_SMALL and LARGE keys, plus a single url. Each field stays null when its key is missing
 * from the JSON.
 */
package ir.bratera.app.feed.oldclasses.model.followsuggestion;

import com.google.gson.annotations.SerializedName;

public class Avatar {
    @SerializedName("SMALL")
    private String sMALL;
    @SerializedName("MEDIUM")
    private String mEDIUM;
    @SerializedName("EXTRA_SMALL")
    private String eXTRASMALL;
    @SerializedName("LARGE")
    private String lARGE;
    /** The one-size address that the search's user cards read. */
    @SerializedName("url")
    private String url;

    /**
     * url has no setter, so it can only be filled by deserialization.
     */
    public String getUrl() {
        return url;
    }

    public String getEXTRASMALL() {
        return eXTRASMALL;
    }

    public String getLARGE() {
        return lARGE;
    }

    public String getMEDIUM() {
        return mEDIUM;
    }

    public String getSMALL() {
        return sMALL;
    }

    public void setEXTRASMALL(String eXTRASMALL) {
        this.eXTRASMALL = eXTRASMALL;
    }

    public void setLARGE(String lARGE) {
        this.lARGE = lARGE;
    }

    public void setMEDIUM(String mEDIUM) {
        this.mEDIUM = mEDIUM;
    }

    public void setSMALL(String sMALL) {
        this.sMALL = sMALL;
    }

    @Override
    public String toString() {
        // Prints only the four sized addresses; url is left out, so it never appears in text built
        // from this method.
        return
                "Avatar{" +
                        "sMALL = '" + sMALL + '\'' +
                        ",mEDIUM = '" + mEDIUM + '\'' +
                        ",eXTRA_SMALL = '" + eXTRASMALL + '\'' +
                        ",lARGE = '" + lARGE + '\'' +
                        "}";
    }
}
