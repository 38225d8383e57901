package com.bratera.app.eventvalidator.data

import android.content.SharedPreferences
import com.bratera.app.common.DataWrapper
import com.bratera.app.common.IODispatcher
import com.bratera.app.eventvalidator.domain.ValidatorRepository
import com.bratera.app.khabarchin.source.KhabarchinDataSource
import com.bratera.app.khabarchin.v1.model.response.GetEventsResponseModel
import com.bratera.app.shared.mapper.toApiModel
import com.bratera.app.shared.model.Event
import com.bratera.app.tracker.di.EventStoreSharedPrefs
import com.bratera.app.tracker.di.TrackerGson
import com.google.gson.Gson
import com.google.gson.JsonParseException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Loads the validation model from Khabarchin once per process and keeps the last one received in
 * the event store's preferences, which serve it while the server can't be reached.
 */
@Singleton
internal class ValidatorRepositoryImpl @Inject constructor(
    private val khabarchinDataSource: KhabarchinDataSource,
    @EventStoreSharedPrefs private val sharedPrefs: SharedPreferences,
    @TrackerGson private val gson: Gson,
    @IODispatcher private val dispatcher: CoroutineDispatcher,
) : ValidatorRepository {

    companion object {
        private const val TAG = "ValidatorRepository"
        private const val VALIDATION_MODEL_KEY = "eventsValidationModel"
    }

    private val mutex = Mutex()
    private var validationModel: GetEventsResponseModel? = null

    override suspend fun getValidationModel(): GetEventsResponseModel? = withContext(dispatcher) {
        mutex.withLock {
            validationModel ?: (fetchValidationModel() ?: readStoredValidationModel())
                .also { validationModel = it }
        }
    }

    private suspend fun fetchValidationModel(): GetEventsResponseModel? =
        when (val result = khabarchinDataSource.getEventsValidationModel()) {
            is DataWrapper.Success -> result.data.also {
                sharedPrefs.edit().putString(VALIDATION_MODEL_KEY, gson.toJson(it)).apply()
            }
            is DataWrapper.Failure -> {
                Timber.tag(TAG).w("Validation model not loaded: ${result.error}")
                null
            }
        }

    private fun readStoredValidationModel(): GetEventsResponseModel? {
        val json = sharedPrefs.getString(VALIDATION_MODEL_KEY, null) ?: return null
        return try {
            gson.fromJson(json, GetEventsResponseModel::class.java)
        } catch (e: JsonParseException) {
            Timber.tag(TAG).e(e, "Stored validation model unreadable")
            null
        }
    }

    override suspend fun sendValidationError(event: Event, errorType: String) {
        withContext(dispatcher) {
            khabarchinDataSource.captureError(event.eventName, errorType, event.toApiModel())
        }
    }
}
