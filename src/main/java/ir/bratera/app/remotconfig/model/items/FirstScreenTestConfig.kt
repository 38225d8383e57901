/*
 * Holds three nullable first-screen test settings; by default no test runs, the switch shows, and
 * the variant is "default".
 */
package ir.bratera.app.remotconfig.model.items

import com.google.gson.annotations.SerializedName

data class FirstScreenTestConfig(
    @SerializedName("run_test")
    val runTest: Boolean? = false,
    @SerializedName("show_switch")
    val showSwitch: Boolean? = true,
    @SerializedName("final_variant")
    val finalVariant: String? = "default",
)
