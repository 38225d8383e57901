/*
 * Keeps two nullable Int LiveData holders, created empty; allSeenPromotion returns the allSeen
 * object itself, so every caller observes one shared instance.
 */
package ir.bratera.app.chat_notification_screen.data

import androidx.lifecycle.MutableLiveData
import javax.inject.Inject

class ActivityCenterRepository @Inject constructor() {
    var result: MutableLiveData<Int>? = MutableLiveData<Int>()
    var allSeen: MutableLiveData<Int>? = MutableLiveData<Int>()
    fun allSeenPromotion(): MutableLiveData<Int>? {
        return allSeen
    }

}
