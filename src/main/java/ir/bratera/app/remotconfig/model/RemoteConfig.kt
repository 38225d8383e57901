package ir.bratera.app.remotconfig.model

import com.google.gson.annotations.SerializedName
import ir.bratera.app.remotconfig.model.items.AnnouncementsTabs
import ir.bratera.app.remotconfig.model.items.ApiLastUpdateModel
import ir.bratera.app.remotconfig.model.items.AutomationConfig
import ir.bratera.app.remotconfig.model.items.BankItem
import ir.bratera.app.remotconfig.model.items.BrateraNotificationConfig
import ir.bratera.app.remotconfig.model.items.CartConfig
import ir.bratera.app.remotconfig.model.items.ChargeCreditMinimumAndMaximumAmount
import ir.bratera.app.remotconfig.model.items.ChatRemoteConfig
import ir.bratera.app.remotconfig.model.items.DiscoveryConfig
import ir.bratera.app.remotconfig.model.items.ExploreConfig
import ir.bratera.app.remotconfig.model.items.FeedRemoteConfig
import ir.bratera.app.remotconfig.model.items.FirebaseConfig
import ir.bratera.app.remotconfig.model.items.KhabarChinConfig
import ir.bratera.app.remotconfig.model.items.MyAccountConfig
import ir.bratera.app.remotconfig.model.items.PdpConfig
import ir.bratera.app.remotconfig.model.items.ProductCardConfig
import ir.bratera.app.remotconfig.model.items.RealStoryConfig
import ir.bratera.app.remotconfig.model.items.SearchConfig
import ir.bratera.app.remotconfig.model.items.UpdateAppConfig

/*
    Overall Remote Config
*/


data class RemoteConfig(
    @SerializedName("bank_gateway_list_for_charge_credit")
    val bank_gateway_list_for_charge_credit: ArrayList<BankItem> = arrayListOf(),
    @SerializedName("user_force_login_skip")
    val user_force_login_skip: Boolean = false,
    @SerializedName("support_phone_number")
    val support_phone_number: String = "",
    @SerializedName("ads_main_route")
    val ads_main_route: String = "",
    @SerializedName("valid_cat_unknown_review")
    val valid_cat_unknown_review: ArrayList<Int> = arrayListOf(),
    @SerializedName("charge_credit_minimum_and_maximum_amount")
    val charge_credit_minimum_and_maximum_amount: ChargeCreditMinimumAndMaximumAmount = ChargeCreditMinimumAndMaximumAmount(),
    @SerializedName("support_link")
    val support_link: String = "",
    @SerializedName("search_tab")
    val search_tab: String = "",
    @SerializedName("webengage_new_license_code")
    val webengage_new_license_code: String = "",
    @SerializedName("bank_gateway_list")
    val bank_gateway_list: ArrayList<BankItem> = arrayListOf(),
    @SerializedName("app_customer_login_required")
    val app_customer_login_required: Boolean = false,
    @SerializedName("notif_customer_registration_retry_probability")
    val notif_customer_registration_retry_probability: String = "",
    //Detail Search Config
    @SerializedName("search.config")
    val search_config: SearchConfig = SearchConfig.defaultConfig(),
    //FEED config
    @SerializedName("feed_configs")
    val feedRemoteConfig: FeedRemoteConfig = FeedRemoteConfig(),

    // Chat config
    @SerializedName("chat_client_configs")
    val chatRemoteConfig: ChatRemoteConfig = ChatRemoteConfig(),

    // Discovery Config
    @SerializedName("discovery_configs")
    val discovery_configs: DiscoveryConfig = DiscoveryConfig(),

    // Automation Config
    @SerializedName("automation_configs")
    val automationConfigs: AutomationConfig = AutomationConfig(),

    // Explore Config
    @SerializedName("explore_configs")
    val exploreConfigs: ExploreConfig = ExploreConfig(),

    // Khabarchin Config
    @SerializedName("khabarchin_configs")
    val khabarchin_configs: KhabarChinConfig = KhabarChinConfig(),

    @SerializedName("my_account_tab_android_customer")
    var myAccountConfig: MyAccountConfig? = null,

    @SerializedName("product_card_android_customer")
    var productCardConfig: ProductCardConfig? = null,

    @SerializedName("pdp_android_customer")
    var pdpConfig: PdpConfig? = null,

    @SerializedName("api_last_update")
    var apiLastUpdate: ApiLastUpdateModel? = null,

    // config Create review
    @SerializedName("create_review_configs")
    var createReviewConfig: CreateReviewConfig? = null,

    @SerializedName("custom_notification_android_customer")
    val brateraNotificationConfig: BrateraNotificationConfig = BrateraNotificationConfig(),

    @SerializedName("firebase_notification_android_customer")
    val firebaseConfig: FirebaseConfig = FirebaseConfig(),

    // config Heap
    @SerializedName("heap_configs")
    val heapConfig: HeapConfig = HeapConfig(),

    // config Announcement
    //inAppMessagesTabs
    @SerializedName("in_app_messages_tabs")
    val announcementsTabs: AnnouncementsTabs? = null,

    //enable read all for Announcement
    @SerializedName("enable_read_all_in_app_messages")
    var enableReadAllInAppMessages: Boolean = false,

    @SerializedName("update_config")
    val updateModel: UpdateAppConfig? = null,

    // Config for realStory at user's side
    @SerializedName("story_customer")
    val story_customer: RealStoryConfig = RealStoryConfig(),

    @SerializedName("op_problem_report_enums")
    val submitProblemItems: SubmitProblemItems = SubmitProblemItems(),

    @SerializedName("cart_config")
    val cartConfig: CartConfig = CartConfig(),

    @SerializedName("khabarchin_action_event_list")
    val khabarchinActionEventList: ArrayList<String> = arrayListOf(),

    //config app_monitoring
    @SerializedName("app_monitoring")
    var appMonitoring: Boolean = false
)
