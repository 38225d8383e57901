package ir.bratera.app.conversation

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.test.core.app.ApplicationProvider
import com.bratera.app.api.chat.DynamicApiService
import com.bratera.app.api.chat.source.remote.ChatApiDataSourceImpl
import com.bratera.app.api.chat.v1.service.ChatApiV1Service
import com.bratera.app.api.chat.v2.service.ChatApiV2Service
import com.bratera.app.api.chat.v3.model.response.GetChatLookupResponseModel
import com.bratera.app.api.chat.v3.model.response.JoinPublicChatResponseModel
import com.bratera.app.api.chat.v3.service.ChatApiV3Service
import com.bratera.app.common.DataError
import com.bratera.app.common.DataWrapper
import com.bratera.app.common.NetworkChecker
import com.bratera.app.common.features.ViewErrorMapper
import com.bratera.app.common.features.utils.NetworkUtils
import com.bratera.app.currentuser.CurrentUserManager
import com.bratera.app.currentuser.CurrentUserStore
import com.bratera.app.currentuser.mapper.CurrentUserMapper
import com.bratera.app.network.BaseHosts
import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper
import com.bratera.app.tracker.domain.tools.GrowthBookSdk
import com.google.gson.Gson
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Join a public channel by its link — the sheet looks the channel up, then joins it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JoinChannelBottomSheetViewModelTest {

    private val urls = mutableListOf<String>()
    private val answers = mutableMapOf<String, DataWrapper<Any>>()

    /** A server interface that answers nothing; the chat v3 one records each URL and answers from [answers]. */
    private inline fun <reified T> server(noinline answer: (String, Array<Any?>) -> Any? = { m, _ -> throw UnsupportedOperationException(m) }) =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args -> answer(m.name, args) } as T

    private val viewModel = JoinChannelBottomSheetViewModel(
        ChatApiDataSourceImpl(server<ChatApiV1Service>(), server<ChatApiV2Service>(),
            server<ChatApiV3Service> { m, args -> urls += args[0] as String; answers.getValue(m) }, server<DynamicApiService>())
    )

    private fun <T> LiveData<T>.posted(): List<T> {
        val seen = mutableListOf<T>()
        observeForever { seen += it }
        shadowOf(Looper.getMainLooper()).idle()
        return seen
    }

    @Test
    fun linkIsLookedUpThenJoinedByItsHashOnTheConversationHost() {
        val channel = Gson().fromJson("""{"id":5,"chat_type":"channel","channel":{"title":"Shop news"}}""", GetChatLookupResponseModel::class.java)
        val joined = JoinPublicChatResponseModel(JoinPublicChatResponseModel.Data(id = 5))
        answers["getChatByLookup"] = DataWrapper.Success(channel)
        answers["joinPublicChat"] = DataWrapper.Success(joined)

        assertEquals(listOf(channel), viewModel.getChannelInfo("shopnews").posted())
        assertEquals(listOf(joined), viewModel.joinChannel("shopnews").posted())
        val host = BaseHosts.conversationHost
        assertEquals(listOf("$host/lookup/@shopnews", "$host/v3/channels/shopnews/join"), urls)
    }

    @Test
    fun failedLookupOrJoinPostsNullSoTheSheetClosesOrStaysOpen() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val checker = NetworkChecker(Dispatchers.IO)
        val users = CurrentUserManager(CurrentUserStore(app.getSharedPreferences("u", 0), Gson()), server(), CurrentUserMapper())
        viewModel.viewErrorMapper = ViewErrorMapper(NetworkUtils(app, checker), checker, FeatureFlagHelper(GrowthBookSdk(app, server(), users), Gson()))
        answers["getChatByLookup"] = DataWrapper.Failure(DataError.API.NotFound(null))
        answers["joinPublicChat"] = DataWrapper.Failure(DataError.API.ServerFailure)

        assertNull(viewModel.getChannelInfo("gone").posted().single())
        assertNull(viewModel.joinChannel("gone").posted().single())
    }
}
