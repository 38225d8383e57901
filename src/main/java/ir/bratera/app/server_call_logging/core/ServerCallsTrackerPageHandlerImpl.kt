/*
 * Keeps one timing record per page name in the shared App.serverCallsTrackerHashMap and passes it
 * to ServerCallsTrackerViewModel.logData. onEnterFragment must come first, because it creates the
 * record. The other main-request callbacks only copy an existing record, so without one they store
 * null. Pending requests are child entries in the record's pendedRequests list, addressed by the
 * index the caller passes.
 */
package ir.bratera.app.server_call_logging.core

import android.app.Activity
import android.provider.Settings
import ir.bratera.app.App
import ir.bratera.app.server_call_logging.core.utils.getAvailableMemory
import ir.bratera.app.server_call_logging.core.utils.getConnectionType
import ir.bratera.app.server_call_logging.core.utils.getTotalMemory
import ir.bratera.app.server_call_logging.core.vm.ServerCallsTrackerViewModel
import ir.bratera.app.server_call_logging.domain.entity.ServerCallsTrackerEntity
import java.util.Locale

class ServerCallsTrackerPageHandlerImpl(private val name: String) : ServerCallsTrackerPageHandler {
    /**
     * The user id is set only if the record already has a user; callStart gets the current time.
     */
    override fun onMainRequestSent(userId: Int) {
        App.serverCallsTrackerHashMap[name] =
            App.serverCallsTrackerHashMap[name]?.copy(
                user = App.serverCallsTrackerHashMap[name]?.user?.copy(
                    id = userId
                ), callStart = System.currentTimeMillis()
            )
    }

    override fun onMainRequestSucceed() {
        App.serverCallsTrackerHashMap[name] =
            App.serverCallsTrackerHashMap[name]?.copy(reqSuccess = System.currentTimeMillis())
    }

    /**
     * The failure time is stored first so the logged record includes it; nothing is logged when no
     * record exists.
     */
    override fun onMainRequestFailed(serverCallsTrackerViewModel: ServerCallsTrackerViewModel) {
        App.serverCallsTrackerHashMap[name] =
            App.serverCallsTrackerHashMap[name]?.copy(reqFailed = System.currentTimeMillis())
        App.serverCallsTrackerHashMap[name]?.let {
            serverCallsTrackerViewModel.logData(it)
        }
    }

    /**
     * The list entry is changed in place, then the record is replaced by a copy holding the same
     * list. index must point at an entry added by onPendReqSent, or get throws.
     */
    override fun onPendReqSucceed(index: Int) {
        App.serverCallsTrackerHashMap[name]?.pendedRequests?.get(index)?.reqSuccess =
            System.currentTimeMillis()
        App.serverCallsTrackerHashMap[name] =
            App.serverCallsTrackerHashMap[name]?.copy(
                pendedRequests = App.serverCallsTrackerHashMap[name]?.pendedRequests
            )
    }

    /**
     * add inserts at index and shifts later entries up, so index must lie from 0 to the list size.
     * For a list of two, index 1 puts the new entry second and moves the old second entry to
     * third.
     */
    override fun onPendReqSent(index: Int) {
        App.serverCallsTrackerHashMap[name]?.pendedRequests?.add(
            index, ServerCallsTrackerEntity(
                page = name,
                callStart = System.currentTimeMillis()
            )
        )
    }

    override fun onPendReqFailed(index: Int) {
        App.serverCallsTrackerHashMap[name]?.pendedRequests?.get(index)?.reqFailed =
            System.currentTimeMillis()
        App.serverCallsTrackerHashMap[name] =
            App.serverCallsTrackerHashMap[name]?.copy(
                pendedRequests = App.serverCallsTrackerHashMap[name]?.pendedRequests
            )
    }

    override fun onEnterFragment(activity: Activity) {
        val memory = String.format(
            Locale.ENGLISH, "%.2f",
            activity.getTotalMemory()
        ).toDouble()
        val avMemory = String.format(
            Locale.ENGLISH, "%.2f",
            activity.getAvailableMemory()
        ).toDouble()
        val dateTime = System.currentTimeMillis()

        // Any existing record for this name is replaced, so each entry starts fresh; pageStart
        // holds the entry time.
        App.serverCallsTrackerHashMap[name] =
            ServerCallsTrackerEntity(
                user = ServerCallsTrackerEntity.User(
                    connectionType = activity.getConnectionType(),
                    client = ServerCallsTrackerEntity.User.Client(
                        deviceId = Settings.Secure.getString(
                            activity.contentResolver,
                            Settings.Secure.ANDROID_ID
                        )
                    )
                ),
                page = name,
                pageStart = dateTime,
                totalMemory = memory,
                availableMemory = avMemory
            )
    }

    /**
     * callEnd is stamped before logging so the logged record includes it.
     */
    override fun onFragmentLoaded(serverCallsTrackerViewModel: ServerCallsTrackerViewModel) {
        App.serverCallsTrackerHashMap[name] =
            App.serverCallsTrackerHashMap[name]?.copy(
                callEnd = System.currentTimeMillis()
            )
        App.serverCallsTrackerHashMap[name]?.let {
            serverCallsTrackerViewModel.logData(
                it
            )
        }
    }

}
