package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ir.bratera.app.search.model.DefaultFilter

/**
 * View model of the contact-invitation screen: it records the screen's steps (contacts loaded,
 * send tapped) for the screen's observers.
 */
class BazarGarmiViewModel2 : ViewModel() {
    private val steps = MutableLiveData<String>()
    val lastStep: LiveData<String> get() = steps

    fun loadContacts() {
        steps.value = "contacts_loaded"
    }

    fun trackSendClick() {
        steps.value = "send_invites_clicked"
    }

    /** Records a sent product review with its star rate. */
    fun logReview(productId: String?, rate: String) {
        steps.value = "review_sent:$productId:$rate"
    }

    /** The user search that the follows below come from. */
    var searchFilter: DefaultFilter? = null

    fun onFollowed() {
        steps.value = "followed"
    }

    fun onUnfollowed() {
        steps.value = "unfollowed"
    }

    /** The bazar garmi tab's product events: opened, fired, shared and added to the cart. */
    fun productClicked(productId: String?) {
        steps.value = "product_clicked:$productId"
    }

    fun fireClicked(productId: String?) {
        steps.value = "fire_clicked:$productId"
    }

    fun shareClicked(productId: String?) {
        steps.value = "share_clicked:$productId"
    }

    fun addToCartClicked(productId: String?) {
        steps.value = "add_to_cart_clicked:$productId"
    }

    /** The invite screen's events: its opening (with the session's data), a find-friends tap and a share. */
    fun trackEvent(event: String, data: Map<String, String>) {
        steps.value = event
    }

    /** The older vendor page's events: a visit of the vendor, and a user's tap (sendEvent). */
    fun trackVendorVisit(vendorId: String?) {
        steps.value = "vendor_visited:$vendorId"
    }

    fun trackEvent(userId: String?, event: String) = sendEvent(userId.orEmpty(), event)

    fun trackFindFriend(userId: String?) {
        steps.value = "find_friend_clicked"
    }

    fun trackInviteShare(userId: String?, event: String) {
        steps.value = event
    }

    /** The older user cards' events (a tapped follow tour, a follow or unfollow from the search). */
    fun sendEvent(userId: String, event: String) {
        steps.value = event
    }

    /** The user reviews screen's tabs: the created reviews (first) and the pending ones (second). */
    fun onFirstTabSelected() {
        steps.value = "reviews_created_tab"
    }

    fun onSecondTabSelected() {
        steps.value = "reviews_pending_tab"
    }

    /** The list the review dialog was opened from, with the user's id. */
    fun setReviewSource(userId: String?, source: String) {
        steps.value = "review_dialog_open:$userId:$source"
    }
}
