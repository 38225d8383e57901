/*
 * Holds the app's remote configuration as one immutable-by-default object that Gson fills from a
 * JSON document, binding each property to the JSON key named in its SerializedName annotation.
 * Flat settings such as flags, support contacts, bank gateway lists and numeric limits sit beside
 * nested item types that each model one feature's section of the JSON. Every property has a
 * default, so the class can be built with no arguments at all and still hand callers usable
 * values. Callers read the properties directly; there is no call order to keep.
 */
package ir.bratera.app.remotconfig.model.defalutmodel

import com.google.gson.annotations.SerializedName

import ir.bratera.app.remotconfig.model.items.AnnouncementsConfigs
import ir.bratera.app.remotconfig.model.items.AutomationConfig
import ir.bratera.app.remotconfig.model.items.BankItem
import ir.bratera.app.remotconfig.model.items.BrateraNotificationConfig
import ir.bratera.app.remotconfig.model.items.CartConfig
import ir.bratera.app.remotconfig.model.items.ChargeCreditMinimumAndMaximumAmount
import ir.bratera.app.remotconfig.model.items.ChatRemoteConfig
import ir.bratera.app.remotconfig.model.items.CreateReviewConfig
import ir.bratera.app.remotconfig.model.items.DiscoveryConfig
import ir.bratera.app.remotconfig.model.items.ExploreConfig
import ir.bratera.app.remotconfig.model.items.FeedBackConfig
import ir.bratera.app.remotconfig.model.items.FeedRemoteConfig
import ir.bratera.app.remotconfig.model.items.FirebaseConfig
import ir.bratera.app.remotconfig.model.items.FirstScreenTestConfig
import ir.bratera.app.remotconfig.model.items.HeapConfig
import ir.bratera.app.remotconfig.model.items.KhabarChinConfig
import ir.bratera.app.remotconfig.model.items.MyAccountConfig
import ir.bratera.app.remotconfig.model.items.PdpConfig
import ir.bratera.app.remotconfig.model.items.ProductCardConfig
import ir.bratera.app.remotconfig.model.items.RateAppConfig
import ir.bratera.app.remotconfig.model.items.RealStoryConfig
import ir.bratera.app.remotconfig.model.items.SearchConfig
import ir.bratera.app.remotconfig.model.items.SubmitProblemItems
import ir.bratera.app.remotconfig.model.items.UpdateAppConfig
import ir.bratera.app.remotconfig.model.items.VideoConfig
import ir.bratera.app.remotconfig.model.items.WalletConfig

/**
 * Because every constructor parameter has a default, Kotlin also emits a no-argument constructor,
 * which Gson can use, so keys missing from the JSON keep these defaults rather than becoming null.
 * An explicit JSON null, however, is written straight into the field by reflection, even for
 * non-null types. The key "search.config" is matched literally as a single name with a dot, not as
 * a nested path. The properties left nullable (myAccountConfig, productCardConfig, pdpConfig,
 * createReviewConfig, announcementsConfigs, updateModel, activeEngagementSeconds) default to null
 * and must be checked before use. The var properties, including appMonitoring, can be reassigned
 * after parsing. copy() is shallow, so a copy shares the same ArrayList and nested objects with
 * the original. orderTrackingMaxDayShowTrackingCode falls back to 30 when the key is absent.
 */
data class DefaultRemoteConfig(
    @SerializedName(
        "bank_gateway_list_for_charge_credit"
    )
    val bank_gateway_list_for_charge_credit: ArrayList<BankItem> = arrayListOf(),
    @SerializedName(
        "user_force_login_skip"
    ) val user_force_login_skip: Boolean = false,
    @SerializedName(
        "support_phone_number"
    ) val support_phone_number: String = "",
    @SerializedName(
        "valid_cat_unknown_review"
    )
    val valid_cat_unknown_review: ArrayList<Int> = arrayListOf(),
    @SerializedName(
        "charge_credit_minimum_and_maximum_amount"
    )
    val charge_credit_minimum_and_maximum_amount: ChargeCreditMinimumAndMaximumAmount = ChargeCreditMinimumAndMaximumAmount(),
    @SerializedName(
        "support_link"
    )
    val support_link: String = "",
    @SerializedName(
        "search_tab"
    )
    val search_tab: String = "",
    @SerializedName(
        "webengage_new_license_code"
    )
    val webengage_new_license_code: String = "",
    @SerializedName(
        "bank_gateway_list"
    )
    val bank_gateway_list: ArrayList<BankItem> = arrayListOf(),
    @SerializedName(
        "app_customer_login_required"
    )
    val app_customer_login_required: Boolean = false,
    @SerializedName(
        "notif_customer_registration_retry_probability"
    )
    val notif_customer_registration_retry_probability: String = "",
    @SerializedName(
        "search.config"
    )
    val search_config: SearchConfig = SearchConfig.defaultConfig(),
    @SerializedName(
        "feed_configs"
    )
    val feedRemoteConfig: FeedRemoteConfig = FeedRemoteConfig(),
    @SerializedName(
        "chat_client_configs"
    )
    val chatRemoteConfig: ChatRemoteConfig = ChatRemoteConfig(),
    @SerializedName(
        "discovery_configs"
    )
    val discovery_configs: DiscoveryConfig = DiscoveryConfig(),
    @SerializedName(
        "automation_configs"
    )
    val automationConfigs: AutomationConfig = AutomationConfig(),
    @SerializedName(
        "explore_configs"
    )
    val exploreConfigs: ExploreConfig = ExploreConfig(),
    @SerializedName(
        "first_page_test"
    )
    val firstScreenTestConfig: FirstScreenTestConfig = FirstScreenTestConfig(),
    @SerializedName(
        "khabarchin_configs"
    )
    val khabarchin_configs: KhabarChinConfig = KhabarChinConfig(),
    @SerializedName(
        "my_account_tab_android_customer"
    )
    var myAccountConfig: MyAccountConfig? = null,
    @SerializedName(
        "product_card_android_customer"
    )
    var productCardConfig: ProductCardConfig? = null,
    @SerializedName(
        "pdp_android_customer"
    )
    var pdpConfig: PdpConfig? = null,
    @SerializedName(
        "create_review_configs"
    )
    var createReviewConfig: CreateReviewConfig? = null,
    @SerializedName(
        "custom_notification_android_customer"
    )
    val brateraNotificationConfig: BrateraNotificationConfig = BrateraNotificationConfig(),
    @SerializedName(
        "firebase_notification_android_customer"
    )
    val firebaseConfig: FirebaseConfig = FirebaseConfig(),
    @SerializedName("heap_configs")
    val heapConfig: HeapConfig = HeapConfig(),
    @SerializedName("notifications_notification_tabs")
    val announcementsConfigs: AnnouncementsConfigs? = null,
    @SerializedName("update_config")
    val updateModel: UpdateAppConfig? = null,
    @SerializedName("story_customer")
    val story_customer: RealStoryConfig = RealStoryConfig(),

    @SerializedName("op_problem_report_enums")
    val submitProblemItems: SubmitProblemItems = SubmitProblemItems(),

    @SerializedName("cart_config")
    val cartConfig: CartConfig = CartConfig(),

    @SerializedName("khabarchin_action_event_list")
    val khabarchinActionEventList: ArrayList<String> = arrayListOf(),

    @SerializedName("app_monitoring")
    var appMonitoring: Boolean = false,

    @SerializedName("rate_app_config")
    val rateAppConfig: RateAppConfig = RateAppConfig(),

    @SerializedName("list_more_like_this")
    val listMoreLikeThis: Boolean = false,
    @SerializedName("user_feedback_configs")
    val feedBackConfig: FeedBackConfig = FeedBackConfig(),

    @SerializedName("order_tracking_max_day_show_tracking_code")
    val orderTrackingMaxDayShowTrackingCode: Int = 30,

    @SerializedName("wallet_configs")
    val walletConfigs: WalletConfig = WalletConfig(""),

    @SerializedName("video_config")
    val videoConfig: VideoConfig = VideoConfig(),

    @SerializedName("active_engagement_seconds")
    val activeEngagementSeconds: String? = null,
    )
