/*
 * Stores tracking items in the store registered for their class and uploads them in bulk per type.
 * Both paths find the registration through TrackerManager and hold TrackerManager.lock around
 * every store access. push reads all rows, wraps them with device, app and OS metadata, sends
 * them, and deletes them only if the send does not throw.
 */
package com.bratera.tracker.repositroy

import android.content.Context
import android.os.Build
import android.util.Log
import base.Prefs
import base.TrackerManager
import com.bratera.tracker.datasource.service.SpringApiService
import entity.TrackingItem
import kotlin.reflect.KClass
import model.LogBulk
import repository.TrackingRepository

class TrackingRepositoryImpl(private val context: Context) : TrackingRepository {

    override suspend fun <T : TrackingItem> save(item: T) {
        // The lookup uses the item's runtime class. An item with no registration or no store is
        // skipped without error.
        val reg = TrackerManager.find(item::class)
        reg?.store?.let { store ->
            synchronized(TrackerManager.lock) {
                store.insert(item)
            }
        }
    }

    override suspend fun <T: TrackingItem> push(type: KClass<T>) {
        val reg = TrackerManager.find(type) ?: return
        // A failed query is treated as no rows, so push returns quietly.
        val items = try {
            synchronized(TrackerManager.lock) {
                reg.store.query(reg.tableName)
            }
        } catch (e: Exception) { emptyList() }

        if (items.isEmpty()) return

        val bulk = LogBulk(
            identify = Prefs.deviceId(context),
            appVersion = Prefs.appVersion(context),
            osVersion = Build.VERSION.RELEASE,
            logs = items
        )
        try {
            SpringApiService.instance.sendLogBulk(
                type = reg.logType,
                data = bulk,
                token = Prefs.token
            )
            // Only the rows just sent are deleted, by primaryKey, so rows inserted during the
            // upload remain. If the send fails, nothing is deleted and the rows stay for a later
            // push.
            synchronized(TrackerManager.lock) { items.forEach { reg.store.delete(it.primaryKey) } }
        }catch (e:Exception){
            Log.e("retrofit:::",e.message?:"retrofit any exception")
        }
    }
}
