package ir.bratera.app.announcementssettings.presenter.vm

import android.app.Application
import android.os.Looper
import com.bratera.app.api.featureflag.source.FeatureFlagApiDataSource
import com.bratera.app.api.featureflag.v1.model.request.PutNotificationRequestModel
import com.bratera.app.api.featureflag.v1.model.response.GetNotificationResponseModel
import com.bratera.app.api.featureflag.v1.model.response.PutNotificationResponseModel
import com.bratera.app.common.DataError
import com.bratera.app.common.DataWrapper
import com.bratera.app.common.features.ViewModelTestGraph
import ir.bratera.app.announcementssettings.data.remote.map.GetAnnouncementsSettingsResponseMapper
import ir.bratera.app.announcementssettings.data.remote.map.SetAnnouncementsSettingsItemRequestMapper
import ir.bratera.app.announcementssettings.data.repo.AnnouncementsSettingsRepository
import ir.bratera.app.announcementssettings.domain.model.AnnouncementsSettingsItem
import ir.bratera.app.announcementssettings.domain.model.AnnouncementsSettingsList
import ir.bratera.app.announcementssettings.presenter.intent.AnnouncementsSettingsUiIntent
import ir.bratera.app.announcementssettings.presenter.state.AnnouncementsSettingsUiState
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Notification preferences — the settings are read from the feature-flag API, and a switched one saves the whole list. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AnnouncementsSettingsViewModelTest {
    private val calls = mutableListOf<Pair<String, Any?>>()
    private val answers = ArrayDeque<Any>()
    private val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FeatureFlagApiDataSource::class.java)) { _, m, args ->
        calls += m.name to args.dropLast(1).firstOrNull()
        answers.removeFirst()
    } as FeatureFlagApiDataSource
    private val graph = ViewModelTestGraph()
    private val viewModel = graph.wire(AnnouncementsSettingsViewModel(AnnouncementsSettingsRepository(api),
        GetAnnouncementsSettingsResponseMapper(), SetAnnouncementsSettingsItemRequestMapper(), graph.user))

    private fun send(intent: AnnouncementsSettingsUiIntent): AnnouncementsSettingsUiState {
        viewModel.sendIntent(intent)
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel.uiState.value
    }

    @Test
    fun settingsAreListedAndASwitchedOneSavesTheWholeList() {
        val settings = GetNotificationResponseModel().apply {
            add(GetNotificationResponseModel.GetNotificationResponseModelItem(true, GetNotificationResponseModel.GetNotificationResponseModelItem.Item(3, "Offers", "d")))
            add(GetNotificationResponseModel.GetNotificationResponseModelItem(false, GetNotificationResponseModel.GetNotificationResponseModelItem.Item(4, "Chat", null)))
        }
        answers.addAll(listOf(DataWrapper.Success(settings), DataWrapper.Success(PutNotificationResponseModel())))

        val listed = AnnouncementsSettingsList(listOf(AnnouncementsSettingsItem(true, "3", "Offers", "d"), AnnouncementsSettingsItem(false, "4", "Chat", null)))
        assertEquals(AnnouncementsSettingsUiState.Data(listed), send(AnnouncementsSettingsUiIntent.GetAnnouncementsSettings))
        val list = viewModel.data!!
        list.announcementsSettingsList!![1].isCheck = true
        assertEquals(AnnouncementsSettingsUiState.SetDone(list), send(AnnouncementsSettingsUiIntent.SetAnnouncementsSettingsItem(list)))

        val sent = PutNotificationRequestModel().apply { add(PutNotificationRequestModel.Item(3, true)); add(PutNotificationRequestModel.Item(4, true)) }
        assertEquals(listOf("getUserSettingNotificationV1" to null, "putUserSettingNotificationV1" to sent), calls)
    }

    @Test
    fun aFailedReadShowsTheErrorAndAFailedSaveKeepsTheList() {
        answers.addAll(listOf(DataWrapper.Failure(DataError.API.ServerFailure), DataWrapper.Failure(DataError.API.ServerFailure)))
        assertEquals(AnnouncementsSettingsUiState.ApiError, send(AnnouncementsSettingsUiIntent.GetAnnouncementsSettings))
        val list = AnnouncementsSettingsList(listOf(AnnouncementsSettingsItem(true, "3")))
        assertEquals(AnnouncementsSettingsUiState.SetError(list), send(AnnouncementsSettingsUiIntent.SetAnnouncementsSettingsItem(list)))
    }
}
