package ir.bratera.sdui.data.repository

import com.google.gson.JsonObject
import ir.bratera.app.sdui.data.datasource.local.ServerDrivenUiLocalDatasource
import ir.bratera.sdui.data.datasource.ApiCallActionRequestBody
import ir.bratera.sdui.data.datasource.ApiCallActionResponseEntity
import ir.bratera.sdui.data.datasource.AttrData
import ir.bratera.sdui.data.datasource.Configs
import ir.bratera.sdui.data.datasource.ServerDrivenUIEntity
import ir.bratera.sdui.data.datasource.ServerDrivenUIEntityRemoteEntityItem
import ir.bratera.sdui.data.datasource.ServerDrivenUIRemoteDatasource
import ir.bratera.sdui.data.datasource.Type
import ir.bratera.sdui.data.local.model.UIComponentsAttrEntity
import ir.bratera.sdui.data.remote.ServerDrivenUiBody
import ir.bratera.sdui.domain.enitity.KeyValueEntity
import ir.bratera.sdui.domain.enitity.UIComponent
import ir.bratera.sdui.domain.enitity.ViewActionEntity
import ir.bratera.sdui.domain.utils.ServerDrivenUiDataState
import ir.bratera.sdui.presentation.ui.ActionHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A server-driven page is fetched and its node tree turned into components. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ServerDrivenUiPageTest {

    private val listener = object : ActionHandler {
        override fun clickHandler(actions: List<ViewActionEntity?>?) = Unit
    }

    private fun node(id: String?, type: Type, text: String? = null, children: List<ServerDrivenUIEntityRemoteEntityItem>? = null) =
        ServerDrivenUIEntityRemoteEntityItem(
            attributes = text?.let { listOf(AttrData("value", it)) }, configs = null, children = children,
            events = null, id = id, uiType = type, items = null, ancestorsIndex = null, eventsLog = null,
            dynamicEventsLog = null,
        )

    private class FakeRemote(
        val page: ServerDrivenUIEntity? = null,
        val nextPage: ServerDrivenUIEntityRemoteEntityItem? = null,
    ) : ServerDrivenUIRemoteDatasource {
        override suspend fun getServerDrivenUIData(actionName: String, serverDrivenUiBody: ServerDrivenUiBody) =
            flowOf(ServerDrivenUiDataState.Loading, ServerDrivenUiDataState.Success(page!!))

        override suspend fun getServerDrivenUIPaginationData(actionName: String, serverDrivenUiBody: ServerDrivenUiBody) =
            flowOf(ServerDrivenUiDataState.Success(nextPage!!))

        override suspend fun callDynamicLog(url: String, body: Any?) = Unit
        override suspend fun callServerDrivenUIAction(actionName: String, body: List<ApiCallActionRequestBody>):
            Flow<ServerDrivenUiDataState<List<ApiCallActionResponseEntity>>> = emptyFlow()
    }

    private object NoLocal : ServerDrivenUiLocalDatasource {
        override fun getComponentAttrs(componentName: String): Flow<List<UIComponentsAttrEntity>> = emptyFlow()
        override fun getComponentAttr(componentName: String, key: String): Flow<UIComponentsAttrEntity> = emptyFlow()
        override suspend fun insertKeyValueInDataBase(keyData: String, valueData: String) = Unit
        override suspend fun getKeyValueInDataBase(keyData: String) = KeyValueEntity(keyData, "")
        override suspend fun insertComponentAttr(componentAttr: UIComponentsAttrEntity) = Unit
        override suspend fun insertComponentAttrs(componentAttrs: List<UIComponentsAttrEntity>) = Unit
        override suspend fun clearComponentAttrs(componentName: String) = Unit
    }

    @Test
    fun pageNodesBecomeComponentsWithTheirAttributes() = runBlocking {
        val page = ServerDrivenUIEntity(
            body = listOf(node("1", Type.COLUMN, children = listOf(node("2", Type.TEXT, text = "hello")))),
            pageAttribute = null, eventsLog = null, dynamicEventsLog = null,
        )
        val states = ServerDrivenUiRepositoryImpl(FakeRemote(page = page), NoLocal)
            .getServerDrivenUiData("home", ServerDrivenUiBody(JsonObject()), listener).toList()

        assertEquals(ServerDrivenUiDataState.Loading, states[0])
        val body = (states[1] as ServerDrivenUiDataState.Success).data.body
        val column = body.single() as UIComponent.Column
        val text = column.children!!.single() as UIComponent.Text
        assertEquals("2", text.id)
        assertEquals("hello", text.textUI.value)
    }

    @Test
    fun aNodeWithoutAnIdGetsTheFallbackIdAndKeepsItsAttributes() = runBlocking {
        val page = ServerDrivenUIEntity(
            body = listOf(node(null, Type.TEXT, text = "hello")), pageAttribute = null, eventsLog = null, dynamicEventsLog = null,
        )
        val states = ServerDrivenUiRepositoryImpl(FakeRemote(page = page), NoLocal)
            .getServerDrivenUiData("home", ServerDrivenUiBody(JsonObject()), listener).toList()

        val text = (states[1] as ServerDrivenUiDataState.Success).data.body.single() as UIComponent.Text
        assertEquals("0", text.id)
        assertEquals("hello", text.textUI.value)
    }

    @Test
    fun aNextPageWithoutItemsMapsNoChildren() = runBlocking {
        val cursor = JsonObject().apply { addProperty("has_items", false) }
        val next = node("3", Type.VERTICAL_LIST, children = listOf(node("4", Type.TEXT, text = "x")))
            .copy(configs = Configs(cursor))
        val states = ServerDrivenUiRepositoryImpl(FakeRemote(nextPage = next), NoLocal)
            .getServerDrivenUiPaginationData("home", ServerDrivenUiBody(JsonObject()), listener).toList()

        val page = (states.single() as ServerDrivenUiDataState.Success).data
        assertTrue(page.body!!.isEmpty())
        assertEquals(cursor, page.state)
    }
}
