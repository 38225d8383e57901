/*
 * Turns a notification payload into a launch of MainActivity. Each helper takes a fresh intent
 * from the intent getter, adds a boolean marker extra naming the target screen plus that screen's
 * parameters, and starts it through App.context. All the work happens in the constructor: init
 * reads the JSON payload and, when it has a non-empty "url", starts MainActivity with that url
 * under NOTIFICATION_URL. The object holds no state that changes after construction.
 */
package ir.bratera.app.notification.receiver

import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.internal.StabilityInferred
import com.bratera.app.navigation.urlNavigator.browserOpener.BrowserOpener
import ir.bratera.app.App
import ir.bratera.app.main.MainActivity
import org.json.JSONObject

@StabilityInferred(parameters = 0)
class NotificationReceiver(
    data: JSONObject,
    val browserOpener: BrowserOpener,
) {
    companion object {
        /**
         * This is the extra key that carries the payload url from init to MainActivity.
         */
        const val NOTIFICATION_URL = "push_notification_url"
    }

    private fun startMainActivity(intent: Intent) {
        App.context.startActivity(intent)
    }

    /**
     * The getter builds a new Intent on every read, so extras put by one handler never carry over
     * to another launch.
     */
    private val intent: Intent
        get() {
            val intent = Intent(App.context, MainActivity::class.java)
            // NEW_TASK lets startActivity run from a context that is not an Activity.
            // REORDER_TO_FRONT brings an existing MainActivity in the task forward instead of
            // stacking a second copy.
            intent.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            return intent
        }

    private fun noticeHandler(text: String) {
        // This reads the property once into a local that shadows it. Reading the property again
        // would return a different, empty intent.
        val intent = intent
        intent.putExtra("notice", true)
        intent.putExtra("text", text)
        startMainActivity(intent)
    }

    private fun vendorHandler(id: String, text: String) {
        val intent = intent
        intent.putExtra("vendor", true)
        intent.putExtra("id", id)
        intent.putExtra("text", text)
        startMainActivity(intent)
    }

    private fun productHandler(id: String, text: String) {
        val intent = intent
        intent.putExtra("product", true)
        intent.putExtra("id", id)
        intent.putExtra("text", text)
        startMainActivity(intent)
    }


    /**
     * A social list is identified by both its own id and its owner's hash id. Both are passed as
     * strings, with "social_list" as the marker.
     */
    private fun openSocialList(wishListId: String, wishListOwnerHashId: String) {
        val intent = intent
        intent.putExtra("social_list", true)
        intent.putExtra("wish_list_id", wishListId)
        intent.putExtra(
            "wish_list_owner_hash_id",
            wishListOwnerHashId
        )
        startMainActivity(intent)
    }

    /**
     * A chat is opened with both the sender id and the conversation id under the
     * "conversationNewMessageType" marker.
     */
    private fun openChat(senderId: String, conversationId: String) {
        val intent = intent
        intent.putExtra("conversationNewMessageType", true)
        intent.putExtra(
            "senderId",
            senderId
        )
        intent.putExtra(
            "conversationId",
            conversationId
        )
        startMainActivity(intent)
    }

    private fun openLiveShopping(url: String) {
        val intent = intent
        intent.putExtra("live_shopping_list", true)
        intent.putExtra("link", url)
        startMainActivity(intent)
    }

    private fun openSearch(url: String) {
        // The url is parsed into a Uri and set as the intent data. The raw string is also kept in
        // the "link" extra, so both forms reach MainActivity.
        val uri = Uri.parse(url).buildUpon().build()
        val intent = intent
        intent.setData(uri)
        intent.putExtra("search_notification", true)
        intent.putExtra("link", url)
        startMainActivity(intent)
    }

    private fun openPersonSocialList(hashId: String) {
        val intent = intent
        intent.putExtra("person_social_lists", true)
        intent.putExtra("user_hash_id", hashId)
        startMainActivity(intent)
    }

    private fun openLiveShoppingList(url: String) {
        val intent = intent
        intent.putExtra("live_shopping", true)
        intent.putExtra("link", url)
        startMainActivity(intent)
    }

    private fun openProductReviews(hashId: String) {
        val intent = intent
        intent.putExtra("product_reviews", true)
        intent.putExtra("user_hash_id", hashId)
        startMainActivity(intent)
    }

    /**
     * No boolean marker is added here. The url itself, stored under "collection", is the only
     * extra.
     */
    private fun openExploreCollection(url: String) {
        val intent = intent
        intent.putExtra("collection", url)
        startMainActivity(intent)
    }

    private fun openExplore(link: String) {
        val intent = intent
        intent.putExtra("explore_promotion", true)
        intent.putExtra("tab_name", link)
        startMainActivity(intent)
    }

    /**
     * The category name and tab go under separate keys beside the "explore_tab" marker.
     */
    private fun openCategoryExplore(categoryName: String, categoryTab: String) {
        val intent = intent
        intent.putExtra("explore_tab", true)
        intent.putExtra("category_tab_name", categoryName)
        intent.putExtra("category_tab_category", categoryTab)
        startMainActivity(intent)
    }

    private fun openMoreExplore(componentName: String) {
        val intent = intent
        intent.putExtra("explore_more", true)
        intent.putExtra("component_name", componentName)
        startMainActivity(intent)
    }

    /**
     * For screens that need only a marker: the caller picks the key, and its value is always true.
     */
    private fun openDefaultExtra(extraKey: String) {
        val intent = intent
        intent.putExtra(extraKey, true)
        startMainActivity(intent)
    }

    init {
        val type: String = data.optString("type")
        // optString returns "" rather than null for a missing key, so isNotEmpty is the presence
        // test. For example, a payload with "url":"x" starts MainActivity with
        // push_notification_url="x", while a payload without "url" starts nothing.
        val url = data.optString("url")
        if (url.isNotEmpty()) {
            val intent = intent
            intent.putExtra(NOTIFICATION_URL, url)
            startMainActivity(intent)
        }
    }
}
