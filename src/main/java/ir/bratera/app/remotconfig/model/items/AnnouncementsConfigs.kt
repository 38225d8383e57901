package ir.bratera.app.remotconfig.model.items

import com.google.gson.annotations.SerializedName

/**
 * Announcement config model
 * This class represents remote configuration for announcements.
 */
data class AnnouncementsConfigs(
    /**
     * Flag enabling or disabling all announcements in the app
     */
    @SerializedName("enabled")
    val enabled: Boolean? = null,
    /**
     * Flag indicating whether to show the "Read All Announcements" button
     */
    @SerializedName("show_read_all")
    val showReadAllAnnouncements: Boolean? = null,
    /**
     * Flag indicating whether to show the "Announcement Settings" button
     */
    @SerializedName("show_settings")
    val showAnnouncementSettings: Boolean? = null,

    /**
     * List of announcement tabs
     */
    @SerializedName("tabs")
    val tabs: List<Tab>? = null,

    ) {
    companion object {
        /**
         * Default configuration values for announcements
         */
        fun defaultConfig(): AnnouncementsConfigs = AnnouncementsConfigs(
            enabled = true,
            showReadAllAnnouncements = true,
            showAnnouncementSettings = false,
            tabs = listOf(
                Tab("همه", "all", "all"),
                Tab("مدیریت غرفه", "vendor_management", "vendor"),
                Tab("اطلاعیه\u200cها", "notice", "all"),
                Tab("خرید\u200cها", "purchase", "all"),
                Tab("شبکه اجتماعی", "social", "all"),
            )
        )
    }

    /**
     * Announcement tab model
     */
    data class Tab(
        /**
         * Tab title
         */
        @SerializedName("title")
        val title: String? = null,
        /**
         * Tab identifier
         */
        @SerializedName("identifier")
        val identifier: String? = null,

        /**
         * Tab visibility
         */
        @SerializedName("visibility")
        val visibility: String? = null,
    )
}
