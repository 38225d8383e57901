/*
 * Gson maps the JSON strings bazargarmi_main_tab and bazargarmi_pro_picks onto these two
 * constants.
 */
package ir.bratera.app.bazargarmi.model;

import com.google.gson.annotations.SerializedName;

public enum BazarGarmiUiType {
    @SerializedName("bazargarmi_main_tab")
    BAZAR_GARMI_MAIN_TAB,
    @SerializedName("bazargarmi_pro_picks")
    BAZAR_GARMI_PRO_PICKS
}
