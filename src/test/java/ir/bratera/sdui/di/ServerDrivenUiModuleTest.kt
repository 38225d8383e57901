package ir.bratera.sdui.di

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import com.google.gson.Gson
import com.google.gson.JsonObject
import ir.bratera.sdui.data.datasource.ServerDrivenUIEntity
import ir.bratera.sdui.data.local.model.UIComponentsAttrEntity
import ir.bratera.sdui.data.remote.ServerDrivenUIRemoteService
import ir.bratera.sdui.data.remote.ServerDrivenUiBody
import ir.bratera.sdui.domain.enitity.KeyValueEntity
import ir.bratera.sdui.domain.enitity.UIComponent
import ir.bratera.sdui.domain.enitity.ViewActionEntity
import ir.bratera.sdui.domain.usecase.GetKeyValueInDataBaseUseCase
import ir.bratera.sdui.domain.usecase.GetServerDrivenUiComponentUseCase
import ir.bratera.sdui.domain.usecase.InsertKeyValueInDataBaseUseCase
import ir.bratera.sdui.domain.usecase.ScaffoldEntity
import ir.bratera.sdui.domain.utils.ServerDrivenUiDataState
import ir.bratera.sdui.presentation.ui.ActionHandler
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Server-driven UI pages: the repository as ServerDrivenUiModule wires it (real Room database, DAO, local
 * and remote data sources), with only the remote service replaced by a proxy that records each call.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ServerDrivenUiModuleTest {
    private val calls = mutableListOf<Pair<String, List<Any?>>>()
    private val answers = ArrayDeque<Any>()

    private val service = Proxy.newProxyInstance(
        javaClass.classLoader, arrayOf(ServerDrivenUIRemoteService::class.java)
    ) { _, method, args ->
        calls += method.name to args.dropLast(1)
        when (val answer = answers.removeFirst()) {
            is RuntimeException -> throw answer
            else -> answer
        }
    } as ServerDrivenUIRemoteService

    private val db = ServerDrivenUiModule.provideDataBase(RuntimeEnvironment.getApplication())
    private val repository = ServerDrivenUiModule.provideRepository(
        ServerDrivenUiModule.provideRemoteDatasource(service),
        ServerDrivenUiModule.provideLocalDatasource(ServerDrivenUiModule.provideDao(db))
    )

    @After
    fun closeDb() = db.close()

    @Test
    fun fetchedPageBecomesComponentsAndAFailedFetchAnError() = runBlocking {
        answers += Gson().fromJson(
            """{"page_attribute":{"background_color":"#101010"},
               "body":[{"id":"t1","ui_type":"TEXT","attributes":[{"key":"value","value":"Hello"}]}]}""",
            ServerDrivenUIEntity::class.java
        )
        answers += IllegalStateException("offline")
        val useCase = GetServerDrivenUiComponentUseCase(repository)
        val listener = object : ActionHandler {
            override fun clickHandler(actions: List<ViewActionEntity?>?) = Unit
        }

        val states = useCase.getServerDrivenUiComponentData("home", ServerDrivenUiBody(JsonObject()), listener).toList()
        assertEquals(ServerDrivenUiDataState.Loading, states.first())
        val page = (states.last() as ServerDrivenUiDataState.Success).data
        val text = page.body.single() as UIComponent.Text
        assertEquals(listOf("t1", "Hello"), listOf(text.id, text.textUI.value))
        assertEquals(ScaffoldEntity("#101010", null), page.scaffoldEntity)
        assertEquals("getCollectionData" to listOf("home", ServerDrivenUiBody(JsonObject())), calls.single())

        val failed = useCase.getServerDrivenUiComponentData("home", ServerDrivenUiBody(JsonObject()), listener).toList()
        assertEquals("offline", (failed.last() as ServerDrivenUiDataState.Error).throwable.message)
    }

    @Test
    fun keyValueStoredThroughTheInsertUseCaseIsReadBackAndReplaced() = runBlocking {
        val insert = InsertKeyValueInDataBaseUseCase(repository)
        val get = GetKeyValueInDataBaseUseCase(repository)

        insert.insertKeyValueInDataBase("theme", "dark")
        assertEquals(KeyValueEntity("theme", "dark"), get.getKeyValueInDataBase("theme"))
        insert.insertKeyValueInDataBase("theme", "light")
        assertEquals(KeyValueEntity("theme", "light"), get.getKeyValueInDataBase("theme"))
    }

    @Test
    fun componentsKeepTheirOwnValueForASharedKey() = runBlocking {
        val dao = ServerDrivenUiModule.provideDao(db)
        dao.insertComponentAttr(UIComponentsAttrEntity("banner", "visible", "true"))
        dao.insertComponentAttr(UIComponentsAttrEntity("story", "visible", "false"))
        assertEquals("true", dao.getComponentAttr("banner", "visible").first().value)
        assertEquals("false", dao.getComponentAttr("story", "visible").first().value)
    }

    @Test
    fun attributesStoredBeforeTheKeyChangeAreStillRead() = runBlocking {
        db.close()
        val app = RuntimeEnvironment.getApplication()
        app.deleteDatabase("server-driven-ui-db")
        SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("server-driven-ui-db"), null).apply {
            execSQL("CREATE TABLE `key_value_table` (`keyData` TEXT NOT NULL, `valueData` TEXT NOT NULL, PRIMARY KEY(`keyData`))")
            execSQL("CREATE TABLE `ui_components_attr` (`componentName` TEXT NOT NULL, `key` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`key`))")
            execSQL("INSERT INTO `ui_components_attr` VALUES ('banner', 'visible', 'true')")
            version = 1
            close()
        }
        val upgraded = ServerDrivenUiModule.provideDataBase(app)
        assertEquals("true", ServerDrivenUiModule.provideDao(upgraded).getComponentAttr("banner", "visible").first().value)
        upgraded.close()
    }
}
