package viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * View model of the free-shipping sheet: it records the sheet's steps (invite tapped, contacts
 * permission granted or denied) for the sheet's observers.
 */
class BazarGarmiViewModel2 : ViewModel() {
    private val steps = MutableLiveData<String>()
    val lastStep: LiveData<String> get() = steps

    fun onInviteClicked() {
        steps.value = "invite_clicked"
    }

    fun onPermissionGranted() {
        steps.value = "contacts_permission_granted"
    }

    fun onPermissionDenied() {
        steps.value = "contacts_permission_denied"
    }

    fun onFreeShippingClicked() {
        steps.value = "free_shipping_clicked"
    }
}
