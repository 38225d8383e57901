/*
 * Serves the app's settings from GrowthBook feature flags and falls back to a bundled JSON asset
 * when a flag is absent. Each getter passes its key to fetchFeatureFlag or
 * fetchArrayListFeatureFlag. These read the flag from App.mInstance's growthBookSDK, turn the
 * value into text with toString and parse that text with Gson. When they return null, the getter
 * reads the matching field of defaultConfig, which opens and parses DefaultFeatureFlag.json again
 * on each access. No parsed result is cached, so every property read repeats the lookup. Only the
 * object itself is shared, through the lazy companion instance.
 */
package ir.bratera.app.remotconfig

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import ir.bratera.app.App
import ir.bratera.app.remotconfig.model.items.DiscoveryConfig
import ir.bratera.app.remotconfig.model.defalutmodel.DefaultRemoteConfig
import ir.bratera.app.remotconfig.model.items.AnnouncementsConfigs
import ir.bratera.app.remotconfig.model.items.AutomationConfig
import ir.bratera.app.remotconfig.model.items.BankItem
import ir.bratera.app.remotconfig.model.items.BrateraNotificationConfig
import ir.bratera.app.remotconfig.model.items.CartConfig
import ir.bratera.app.remotconfig.model.items.ChargeCreditMinimumAndMaximumAmount
import ir.bratera.app.remotconfig.model.items.ChatRemoteConfig
import ir.bratera.app.remotconfig.model.items.CreateReviewConfig
import ir.bratera.app.remotconfig.model.items.ExploreConfig
import ir.bratera.app.remotconfig.model.items.FeedBackConfig
import ir.bratera.app.remotconfig.model.items.FeedRemoteConfig
import ir.bratera.app.remotconfig.model.items.ReferralConfig
import ir.bratera.app.remotconfig.model.items.HeapConfig
import ir.bratera.app.remotconfig.model.items.MyAccountConfig
import ir.bratera.app.remotconfig.model.items.PdpConfig
import ir.bratera.app.remotconfig.model.items.ProductCardConfig
import ir.bratera.app.remotconfig.model.items.RealStoryConfig
import ir.bratera.app.remotconfig.model.items.SearchConfig
import ir.bratera.app.remotconfig.model.items.SubmitProblemItems
import ir.bratera.app.remotconfig.model.items.UpdateAppConfig
import ir.bratera.app.remotconfig.model.items.VideoConfig
import ir.bratera.app.remotconfig.model.items.WalletConfig
import java.io.BufferedReader
import java.io.InputStreamReader

/**
 * The constructor is private, so companion instance is the only way to obtain an object.
 */
class RemoteConfig private constructor() {

    val app_customer_login_required: Boolean
        @SerializedName("app_customer_login_required")
        get() {
            // A flag present in GrowthBook takes precedence. Parsing "false" gives false, not
            // null, so an explicit false is kept rather than replaced by the asset's value.
            var ruleJsonString = fetchFeatureFlag<Boolean>("app_customer_login_required")

            if (ruleJsonString == null)
                ruleJsonString = defaultConfig.app_customer_login_required

            return ruleJsonString
        }
    val user_force_login_skip: Boolean
        @SerializedName("user_force_login_skip")
        get() = fetchFeatureFlag<Boolean>("user_force_login_skip") ?: defaultConfig.user_force_login_skip
    /**
     * The declared type admits null, so callers must handle a missing value even after the asset
     * fallback.
     */
    val activeEngagementSeconds: String?
        @SerializedName("active_engagement_seconds")
        get() {

            var ruleJsonString = fetchFeatureFlag<String>("active_engagement_seconds")

            if (ruleJsonString == null)
                ruleJsonString = defaultConfig.activeEngagementSeconds

            return ruleJsonString
        }

    val notif_customer_registration_retry_probability: String
        @SerializedName("notif_customer_registration_retry_probability")
        get() {

            // Gson parses the value's text as a String, so the result is the text as GrowthBook
            // holds it, and the caller must interpret it.
            var ruleJsonString = fetchFeatureFlag<String>("notif_customer_registration_retry_probability")

            if (ruleJsonString == null)
                ruleJsonString = defaultConfig.notif_customer_registration_retry_probability

            return ruleJsonString
        }

    val support_phone_number: String
        @SerializedName("support_phone_number")
        get() = fetchFeatureFlag<String>("support_phone_number") ?: defaultConfig.support_phone_number

    val support_link: String
        @SerializedName("support_link")
        get() {

            // This getter reads the SDK directly instead of calling fetchFeatureFlag, so the raw
            // value is used without JSON parsing. A present value that is not a String makes the
            // as-cast throw ClassCastException instead of falling back. A missing SDK or value
            // yields null and reaches the asset default.
            var ruleJsonString = App.mInstance?.growthBookSDK?.feature("support_link")?.value as String?

            if (ruleJsonString == null)
                ruleJsonString = defaultConfig.support_link

            return ruleJsonString
        }

    val search_tab: String
        @SerializedName("search_tab")
        get() {

            var ruleJsonString = fetchFeatureFlag<String>("search_tab")

            if (ruleJsonString == null)
                ruleJsonString = defaultConfig.search_tab

            return ruleJsonString
        }

    val orderTrackingMaxDayShowTrackingCode: Int
        @SerializedName("order_tracking_max_day_show_tracking_code")
        get() {
            // The value's text is parsed by Gson as an Int. For example, a stored 7 gives 7, and
            // an absent flag gives the asset's value.
            var ruleJsonString = fetchFeatureFlag<Int>("order_tracking_max_day_show_tracking_code")

            if (ruleJsonString == null)
                ruleJsonString = defaultConfig.orderTrackingMaxDayShowTrackingCode

            return ruleJsonString
        }

    /**
     * Enum set from the server for the op problem report items.
     * */
    val submitProblemItems: SubmitProblemItems
        @SerializedName("op_problem_report_enums")
        get() {
            // The whole enum set comes from one flag. There is no per-item merge with the asset,
            // so a present flag fully replaces the default list.
            var ruleJsonString = fetchFeatureFlag<SubmitProblemItems>("op_problem_report_enums")
            if (ruleJsonString == null)
                ruleJsonString = defaultConfig.submitProblemItems
            return ruleJsonString
        }

    val productCardConfig: ProductCardConfig?
        @SerializedName("product_card_android_customer")
        get() {
            // The declared type is nullable, so callers cannot assume a card configuration exists
            // even after the fallback.
            var ruleJsonString = fetchFeatureFlag<ProductCardConfig>("product_card_android_customer")
            if (ruleJsonString == null)
                ruleJsonString = defaultConfig.productCardConfig
            return ruleJsonString
        }

    val pdpConfig: PdpConfig?
        @SerializedName("pdp_android_customer")
        get() {
            var ruleJsonString = fetchFeatureFlag<PdpConfig>("pdp_android_customer")
            if (ruleJsonString == null)
                ruleJsonString = defaultConfig.pdpConfig
            return ruleJsonString
        }

    val heapConfig: HeapConfig
        @SerializedName("heap_configs")
        get() {

            // This follows the same pattern as the other object flags: the JSON object is mapped
            // onto HeapConfig by Gson, and the asset copy is used only when the flag or SDK is
            // missing.
            var ruleJsonString = fetchFeatureFlag<HeapConfig>("heap_configs")

            if (ruleJsonString == null)
                ruleJsonString = defaultConfig.heapConfig

            return ruleJsonString
        }

    val feedBackConfig: FeedBackConfig
        @SerializedName("user_feedback_configs")
        get() {
            var ruleJsonString = fetchFeatureFlag<FeedBackConfig>("user_feedback_configs")

            if (ruleJsonString == null)
                ruleJsonString = defaultConfig.feedBackConfig

            return ruleJsonString
        }

    val chatRemoteConfig: ChatRemoteConfig
        @SerializedName("chat_client_configs")
        get() {
            var ruleJsonString = fetchFeatureFlag<ChatRemoteConfig>("chat_client_configs")

            // The fallback happens only on null. A flag that fails to parse does not fall back,
            // because the exception from fetchFeatureFlag propagates out of this getter.
            if (ruleJsonString == null) ruleJsonString = defaultConfig.chatRemoteConfig

            return ruleJsonString
        }

    val story_customer: RealStoryConfig
        @SerializedName("story_customer")
        get() = fetchFeatureFlag<RealStoryConfig>("story_customer") ?: defaultConfig.story_customer

    /** The referral page's switches; the flag's absence leaves them all off. */
    val referralConfig: ReferralConfig
        @SerializedName("referral_config")
        get() = fetchFeatureFlag<ReferralConfig>("referral_config") ?: ReferralConfig()

    val feedRemoteConfig: FeedRemoteConfig
        @SerializedName("feed_configs")
        get() {
            var ruleJsonString = fetchFeatureFlag<FeedRemoteConfig>("feed_configs")

            if (ruleJsonString == null)
                ruleJsonString = defaultConfig.feedRemoteConfig

            return ruleJsonString
        }

    val cartConfig: CartConfig
        @SerializedName("cart_config")
        get() {
            var ruleJsonString = fetchFeatureFlag<CartConfig>("cart_config")

            if (ruleJsonString == null)
                ruleJsonString = defaultConfig.cartConfig

            return ruleJsonString
        }

    val announcementsConfigs: AnnouncementsConfigs?
        @SerializedName("notifications_notification_tabs")
        get() {
            // The key differs from the property name. Lookup uses only the string passed here.
            var ruleJsonString = fetchFeatureFlag<AnnouncementsConfigs>("notifications_notification_tabs")

            if (ruleJsonString == null)
                ruleJsonString = defaultConfig.announcementsConfigs

            return ruleJsonString
        }

    val videoConfig: VideoConfig
        @SerializedName("video_config")
        get() {
            var ruleJsonString = fetchFeatureFlag<VideoConfig>("video_config")

            if (ruleJsonString == null)
                ruleJsonString = defaultConfig.videoConfig

            return ruleJsonString
        }

    val discovery_configs: DiscoveryConfig
        @SerializedName("discovery_configs")
        get() {
            var ruleJsonString = fetchFeatureFlag<DiscoveryConfig>("discovery_configs")

            if (ruleJsonString == null)
                ruleJsonString = defaultConfig.discovery_configs

            return ruleJsonString
        }

    val exploreConfigs: ExploreConfig
        @SerializedName("explore_configs")
        get() {
            var ruleJsonString = fetchFeatureFlag<ExploreConfig>("explore_configs")

            if (ruleJsonString == null)
                ruleJsonString = defaultConfig.exploreConfigs

            return ruleJsonString
        }

    val brateraNotificationConfig: BrateraNotificationConfig
        @SerializedName("custom_notification_android_customer")
        get() {
            var ruleJsonString = fetchFeatureFlag<BrateraNotificationConfig>("custom_notification_android_customer")

            if (ruleJsonString == null)
                ruleJsonString = defaultConfig.brateraNotificationConfig

            return ruleJsonString
        }

    val myAccountConfig: MyAccountConfig?
        @SerializedName("my_account_tab_android_customer")
        get() {
            var ruleJsonString = fetchFeatureFlag<MyAccountConfig>("my_account_tab_android_customer")

            if (ruleJsonString == null)
                ruleJsonString = defaultConfig.myAccountConfig

            return ruleJsonString
        }

    val valid_cat_unknown_review: ArrayList<Int>
        @SerializedName("valid_cat_unknown_review")
        get() {
            // This uses the list variant because a plain class token cannot carry the element type
            // Int. The TypeToken keeps ArrayList<Int> so the elements parse as Int.
            var ruleJsonString = fetchArrayListFeatureFlag<Int>("valid_cat_unknown_review")
            if (ruleJsonString == null)
                ruleJsonString = defaultConfig.valid_cat_unknown_review
            return ruleJsonString
        }

    val wallet_configs: WalletConfig
        @SerializedName("wallet_configs")
        get() {
            var ruleJsonString = fetchFeatureFlag<WalletConfig>("wallet_configs")
            if (ruleJsonString == null)
                ruleJsonString = defaultConfig.walletConfigs
            return ruleJsonString
        }

    val search_config: SearchConfig
        /**
         * The key contains a dot, unlike the underscore keys elsewhere. It is passed to the SDK
         * unchanged.
         */
        @SerializedName("search.config")
        get() {

            var ruleJsonString = fetchFeatureFlag<SearchConfig>("search.config")
            if (ruleJsonString == null)
                ruleJsonString = defaultConfig.search_config
            return ruleJsonString
        }

    /**
     * Reads a GrowthBook feature and parses its value as [T]; null when the SDK or the value is missing.
     * Parsing as a plain class is tried first, then as a type token.
     */
    private inline fun <reified T : Any> fetchFeatureFlag(key: String): T? {
        // The null check and the later !! read App.mInstance separately. The early return makes
        // every caller fall back to its default when the SDK is not available.
        if (App.mInstance?.growthBookSDK == null) return null
        val result = App.mInstance!!.growthBookSDK!!.feature(key)
        // A feature with no value returns null here, which is the signal each getter uses to
        // switch to the asset.
        val value = result.value ?: return null
        // Gson parses the value's toString text, so this works only when that text is JSON that
        // Gson accepts for T.
        val gson = value.toString()
        return try {
            // For an ordinary class the first parse succeeds. Any exception here triggers a second
            // attempt with the full reified type, which keeps generic arguments. An exception from
            // that second attempt escapes to the calling getter.
            Gson().fromJson(gson, T::class.java)
        } catch (ex: Exception) {
            // Because the function is inline and reified, this anonymous TypeToken captures the
            // caller's concrete T rather than an erased type.
            Gson().fromJson<T>(gson, object : TypeToken<T>() {}.type)
        }
    }

    /**
     * Reads a GrowthBook feature and parses its value as a list of [T]; null when the SDK or the value is missing.
     */
    private inline fun <reified T> fetchArrayListFeatureFlag(key: String): ArrayList<T>? {
        if (App.mInstance?.growthBookSDK == null) return null
        val result = App.mInstance!!.growthBookSDK!!.feature(key)
        val value = result.value ?: return null
        // There is no try/catch here, unlike fetchFeatureFlag. Text that cannot be read as a JSON
        // array of T throws to the caller instead of returning null.
        return Gson().fromJson<ArrayList<T>>(
            value.toString(),
            object : TypeToken<ArrayList<T>>() {}.type
        )
    }

    val createReviewConfig: CreateReviewConfig?
        @SerializedName("create_review_configs")
        get() {

            var ruleJsonString = fetchFeatureFlag<CreateReviewConfig>("create_review_configs")
            if (ruleJsonString == null){
                ruleJsonString = defaultConfig.createReviewConfig
            }
            return ruleJsonString
        }
    val automationConfigs: AutomationConfig
        @SerializedName("automation_configs")
        get() {

            var ruleJsonString = fetchFeatureFlag<AutomationConfig>("automation_configs")
            if (ruleJsonString == null){
                ruleJsonString = defaultConfig.automationConfigs
            }
            return ruleJsonString
        }

    @SerializedName("update_config")
    fun getUpdateModel(): UpdateAppConfig? {

        // This is exposed as a function rather than a property, but it uses the same
        // flag-then-asset lookup. The result stays nullable.
        var ruleJsonString = fetchFeatureFlag<UpdateAppConfig>("update_config")
        if (ruleJsonString == null){
            ruleJsonString = defaultConfig.updateModel
        }
        return ruleJsonString
    }

    val bank_gateway_list: ArrayList<BankItem>
        @SerializedName("bank_gateway_list")
        get() {

            // The whole gateway list comes from the flag when it is present. An empty array from
            // the flag is a real value and does not trigger the asset fallback.
            var ruleJsonString = fetchArrayListFeatureFlag<BankItem>("bank_gateway_list")
            if (ruleJsonString == null)
                ruleJsonString = defaultConfig.bank_gateway_list
            return ruleJsonString
        }

    /**
     * This has no SerializedName annotation, but the lookup does not depend on one. The key string
     * passed to the helper is what GrowthBook is queried with.
     */
    val bank_gateway_list_for_charge_credit: ArrayList<BankItem>
        get() = fetchArrayListFeatureFlag<BankItem>("bank_gateway_list_for_charge_credit")
            ?: defaultConfig.bank_gateway_list_for_charge_credit

    /**
     * The minimum and maximum arrive together in one object flag, so both come from the same
     * source, either GrowthBook or the asset, never a mix.
     */
    val charge_credit_minimum_and_maximum_amount: ChargeCreditMinimumAndMaximumAmount
        get() = fetchFeatureFlag<ChargeCreditMinimumAndMaximumAmount>("charge_credit_minimum_and_maximum_amount")
            ?: defaultConfig.charge_credit_minimum_and_maximum_amount

    /**
     * This is a computed getter, not a stored field. Each access opens the asset, parses it and
     * builds a new DefaultRemoteConfig, so a getter that falls back pays for a full file parse
     * every time.
     */
    private val defaultConfig: DefaultRemoteConfig
        get() {
            val gson = Gson()
            // App.context must be ready before any fallback runs. If the asset is missing, open
            // throws IOException.
            val inputStream = App.context.assets.open("DefaultFeatureFlag.json")
            val reader = BufferedReader(InputStreamReader(inputStream))
            // use closes the reader and the underlying asset stream even when Gson throws while
            // parsing.
            return reader.use { gson.fromJson(it, DefaultRemoteConfig::class.java) }
        }


    companion object {

        @JvmStatic
        val instance: RemoteConfig by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            RemoteConfig()
        }

    }

}
