package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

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
}
