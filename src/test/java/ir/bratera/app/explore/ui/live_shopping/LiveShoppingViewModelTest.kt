package ir.bratera.app.explore.ui.live_shopping

import android.app.Application
import com.bratera.app.api.live.source.LiveApiDataSource
import com.bratera.app.api.live.v1.model.response.GetLiveRoomsResponseModel
import com.bratera.app.common.DataError
import com.bratera.app.common.DataWrapper
import com.bratera.app.common.features.wired
import com.google.gson.Gson
import ir.bratera.app.common.base.Status
import ir.bratera.app.explore.coustomholder.adapterandholder.live_shopping.LiveShoppingRoomUIModel
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Live-shopping rooms — the home explore screen's live section lists the first ten open rooms. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LiveShoppingViewModelTest {
    private val calls = mutableListOf<List<Any?>>()
    private var answer: DataWrapper<GetLiveRoomsResponseModel> = DataWrapper.Failure(DataError.API.ServerFailure)
    private val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LiveApiDataSource::class.java)) { _, _, args ->
        calls += args.dropLast(1)
        answer
    } as LiveApiDataSource
    private val viewModel = LiveShoppingViewModel(LiveShoppingRepository(api), LiveRoomResponseUIMapper()).wired()

    @Test
    fun roomsWithAnIdAreShownWithTheirProductsAndOwner() = runBlocking {
        answer = DataWrapper.Success(Gson().fromJson("""{"rooms":[
            {"id":3,"name":"Scarves","participants_count":40,"link":"w","owner":{"id":8,"name":"Mina"},
             "products":[{"id":5,"title":"Silk","price":900,"photo":"p"},{"title":"no id"}]},
            {"name":"no id"}]}""", GetLiveRoomsResponseModel::class.java))

        val states = viewModel.getRooms().toList()

        assertEquals(listOf(Status.LOADING, Status.SUCCESS), states.map { it.status })
        assertEquals(
            listOf(LiveShoppingRoomUIModel(3, "Scarves", 40, "", listOf(LiveShoppingRoomUIModel.Product(5, "Silk", 900, "p")), "",
                LiveShoppingRoomUIModel.Owner(8, "Mina", "", ""), "w")),
            states[1].data
        )
        assertEquals(listOf(listOf<Any?>(10, 0)), calls)
    }

    @Test
    fun noRoomListIsEmptyAndAFailureIsAnError() = runBlocking {
        answer = DataWrapper.Success(GetLiveRoomsResponseModel())
        assertEquals(Status.EMPTY, viewModel.getRooms().toList().last().status)
        answer = DataWrapper.Failure(DataError.API.ServerFailure)
        assertEquals(Status.ERROR, viewModel.getRooms().toList().last().status)
    }
}
