/*
 * Shows a page built from server-sent components and runs the actions those components trigger.
 * onCreate moves the page name and URL-encoded JSON body from the arguments into the view model
 * and requests the components. onCreateView collects the view model's UI state while the lifecycle
 * is at least STARTED and renders loading, error or the component list. Rendered components call
 * back into clickHandler for clicks, loadMoreList for paging and saveViewValue for input values,
 * and actions returned by API calls are fed back into clickHandler. The forceFetchData flag, kept
 * in the view model, decides when onCreate and onResume fetch, and onDestroy sets it again through
 * clearData.
 */
package ir.bratera.sdui.presentation.ui

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.google.gson.JsonObject
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.app.sdui.presentation.intent.ServerDrivenUiIntent
import ir.bratera.sdui.data.datasource.ApiCallActionRequestBody
import ir.bratera.sdui.domain.enitity.ActionResEntities
import ir.bratera.sdui.domain.enitity.ActionType
import ir.bratera.sdui.domain.enitity.UIComponent
import ir.bratera.sdui.domain.enitity.ViewActionEntity
import ir.bratera.sdui.domain.utils.ServerDrivenUiDataState
import ir.bratera.sdui.domain.utils.ServerDrivenUiUtils
import ir.bratera.sdui.presentation.callback.InAppCallback
import ir.bratera.sdui.presentation.state.ServerDrivenUiState
import ir.bratera.sdui.presentation.theme.DefaultBrateraTheme
import ir.bratera.sdui.presentation.ui.uikit.ErrorView
import ir.bratera.sdui.presentation.ui.uikit.LoadingViewProcess
import ir.bratera.sdui.presentation.viewmodel.ServerDrivenUiViewModel
import java.net.URLDecoder
import kotlin.text.Charsets
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * Turns a color string into a Compose Color, or returns defaultColor when the string is null.
 * Parsing goes through android.graphics.Color.parseColor, so a non-null string it cannot parse
 * throws instead of falling back. For example, "#FF0000" gives opaque red.
 */
fun String?.toColor(defaultColor: Color): Color {
    return this?.let { Color(android.graphics.Color.parseColor(it)) } ?: defaultColor
}

@AndroidEntryPoint
class ServerDrivenUiFragment : Hilt_ServerDrivenUiFragment(), ActionHandler {

    /**
     * Fragment-scoped view model that outlives configuration changes, which is why onCreate only
     * fills body and pageName when they are still unset.
     */
    val viewModel: ServerDrivenUiViewModel by viewModels()

    /**
     * Used only in onCreate to turn the decoded body text into a JsonObject.
     */
    private val gson = Gson()

    /**
     * Read from the arguments on first access and cached; null when no arguments or no page_name
     * were stored.
     */
    private val pageName: String? by lazy {
        arguments?.getString("page_name")
    }

    /**
     * Holds the body as URL-encoded JSON text, which onCreate decodes before parsing.
     */
    private val body: String? by lazy {
        arguments?.getString("body")
    }

    /**
     * Host hooks for events, back presses, the basket and product sheets. It lives only in this
     * instance, so a fragment re-created by the system has none until setInAppCallback is called
     * again, and every call through it is skipped while it is null.
     */
    private var inAppCallback: InAppCallback? = null

    fun setInAppCallback(inAppCallback: InAppCallback) {
        this.inAppCallback = inAppCallback
    }

    /**
     * A plain field rather than Compose state, so changing it does not trigger recomposition; it
     * limits page-event logging to the first Components state this instance renders.
     */
    private var isFirstComposition = true

    /**
     * Resets the view model and its request flag, then sets forceFetchData so that the next
     * onCreate or onResume fetches again.
     */
    private fun clearData() {
        viewModel.clearViewModel()
        viewModel.isRequestInProgress = false
        viewModel.forceFetchData = true
    }

    /**
     * Requests the next page for a paged list component and appends it. A component that is not a
     * VerticalList makes the cast throw, and the catch handles it as a HorizontalList instead.
     * Nothing is sent while isRequestInProgress is set, so repeated end-of-list signals during one
     * request are ignored.
     */
    private fun loadMoreList(uiComponent: UIComponent) {
        try {
            val verticalListComponent = (uiComponent as UIComponent.VerticalList)
            if (viewModel.isRequestInProgress.not()) {
                // The callback receives the loading flag, the next cursor, the new items and the
                // events to log, and writes them straight onto the component.
                viewModel.update(
                    cursor = verticalListComponent.cursor,
                    listener = this
                ) { loading, newList, nextCursor, eventsToLog ->

                    verticalListComponent.loading.value = loading
                    // The cursor from this response is stored on the component, so the following
                    // loadMoreList call asks for the page after it.
                    verticalListComponent.cursor = nextCursor

                    newList?.let {
                        // Appends in place to the existing children; a null newList leaves the
                        // list unchanged.
                        verticalListComponent.children?.addAll(newList)
                    }

                    eventsToLog?.let {
                        inAppCallback?.logEvents(eventsToLog)
                    }
                }
            }
        } catch (e: Exception) {
            val horizontalListComponent = (uiComponent as UIComponent.HorizontalList)
            if (viewModel.isRequestInProgress.not()) {
                viewModel.update(
                    cursor = horizontalListComponent.cursor,
                    listener = this
                ) { loading, newList, nextCursor, eventsToLog ->

                    horizontalListComponent.loading.value = loading
                    horizontalListComponent.cursor = nextCursor

                    newList?.let {
                        horizontalListComponent.children?.addAll(newList)
                    }
                    eventsToLog?.let {
                        inAppCallback?.logEvents(eventsToLog)
                    }
                }
            }
        }


    }

    /**
     * Builds a new fragment whose arguments carry the page name and body under the keys that
     * pageName and body read. The body must be URL-encoded JSON text or null.
     */
    fun newInstance(pageName: String, body: String?): ServerDrivenUiFragment {
        return ServerDrivenUiFragment().apply {
            arguments = Bundle().apply {
                putString("page_name", pageName)
                putString("body", body)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only fills body when the view model has none, so a body kept across a configuration
        // change is not overwritten. Decoding runs before parsing; for example, "%7B%7D" decodes
        // to "{}", which Gson then parses.
        if (viewModel.body == null && body != null) {
            val json = URLDecoder.decode(body, Charsets.UTF_8.name())
            viewModel.body = gson.fromJson(
                json, JsonObject::class.java
            )
        }
        // A missing page_name argument leaves an empty page name.
        if (viewModel.pageName.isEmpty())
            viewModel.pageName = pageName ?: ""

        // The flag is cleared before the intent is sent, so onResume, which runs after onCreate,
        // does not send a second fetch for the same start.
        if (viewModel.forceFetchData) {
            viewModel.forceFetchData = false
            viewModel.sendIntent(ServerDrivenUiIntent.FetchComponents(this))
        }
    }

    @SuppressLint("UnusedMaterialScaffoldPaddingParameter")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Returns a ComposeView whose whole content is driven by the view model's uiState.
        return ComposeView(requireContext()).apply {
            setContent {
                DefaultBrateraTheme {
                    val screenHeightDp = (LocalConfiguration.current.screenHeightDp.dp)
                    val screenWidthDp = (LocalConfiguration.current.screenWidthDp.dp)
                    // Stores the current screen size in ServerDrivenUiUtils on every composition,
                    // so components read the latest size after a rotation.
                    ServerDrivenUiUtils.screenHeightSize = screenHeightDp
                    ServerDrivenUiUtils.screenWidthSize = screenWidthDp

                    val lifecycleOwner = LocalLifecycleOwner.current
                    // Keying remember on the lifecycle owner keeps one lifecycle-aware flow across
                    // recompositions, so collection is not restarted each time. Values only arrive
                    // while the lifecycle is at least STARTED.
                    val flowUIState = remember(lifecycleOwner) {
                        viewModel.uiState
                            .flowWithLifecycle(lifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                    }

                    // Until the first value arrives the state is Idle, which renders nothing.
                    val state by flowUIState.collectAsState(initial = ServerDrivenUiState.Idle)

                    when (state) {
                        is ServerDrivenUiState.Loading -> {
                            LoadingViewProcess(viewModel.pageName)
                        }
                        is ServerDrivenUiState.Components -> {
                            // Events of the first received page are logged only once
                            if (isFirstComposition) {
                                inAppCallback?.logEvents((state as ServerDrivenUiState.Components).eventsLog)
                                isFirstComposition = false
                            }
                            // Forces right-to-left layout for every server component, whatever the
                            // device locale.
                            CompositionLocalProvider(
                                LocalLayoutDirection provides LayoutDirection.Rtl
                            ) {
                                // The background comes from the server's scaffold color and falls
                                // back to the theme background when that color is absent. The
                                // Scaffold paddings are not applied to the content.
                                Scaffold(
                                    topBar = {},
                                    bottomBar = {},
                                    backgroundColor = (state as ServerDrivenUiState.Components).scaffoldEntity?.backgroundColor.toColor(
                                        MaterialTheme.colors.background
                                    )
                                ) { paddings ->
                                    if ((state as ServerDrivenUiState.Components).components != null)
                                        (state as ServerDrivenUiState.Components).components?.forEach {
                                            // Null entries are skipped. Each component gets this
                                            // fragment as its action handler, two paging callbacks
                                            // that both go to loadMoreList, and a callback that
                                            // stores named input values through saveViewValue from
                                            // the superclass.
                                            if (it != null) {
                                                RenderUIComponent(
                                                    it,
                                                    actionHandler = this@ServerDrivenUiFragment,
                                                    {
                                                        loadMoreList(it)
                                                    }, {
                                                        loadMoreList(it)
                                                    }
                                                ) { name, value ->
                                                    saveViewValue(name, value)
                                                }
                                            }
                                        }
                                }
                            }
                        }
                        ServerDrivenUiState.Idle -> Unit
                        is ServerDrivenUiState.Error -> {
                            // Retrying sends the same fetch intent with the current page name and
                            // body.
                            ErrorView {
                                viewModel.sendIntent(ServerDrivenUiIntent.FetchComponents(this@ServerDrivenUiFragment))
                            }
                        }
                        ServerDrivenUiState.Sleep -> {
                            // Fills the screen with empty space so that the area stays blank.
                            Spacer(modifier = Modifier.fillMaxSize())
                        }
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unless the activity is changing configuration, resets the view model and sets
        // forceFetchData, so the next onCreate or onResume that sees this view model loads the
        // page again.
        if (activity?.isChangingConfigurations != true) {
            clearData()
        }
    }

    override fun onResume() {
        super.onResume()
        // Unlike onCreate, this does not clear forceFetchData, so a fetch is sent on every resume
        // while the flag stays true.
        if (viewModel.forceFetchData) {
            viewModel.sendIntent(ServerDrivenUiIntent.FetchComponents(this))
        }
    }


    /**
     * Switches this fragment to another page. The view model is cleared first, then given the new
     * name and an already parsed body, with no URL decoding here. The fetch intent is sent with
     * its second argument set to true.
     */
    fun updateData(newPageName: String, newBody: JsonObject) {
        viewModel.clearViewModel()
        viewModel.pageName = newPageName
        viewModel.body = newBody
        viewModel.sendIntent(ServerDrivenUiIntent.FetchComponents(this, true))
    }


    /**
     * Runs the given actions in list order inside one coroutine on the fragment's lifecycle scope,
     * skipping null entries. Each branch casts actionResEntities to the class that matches
     * actionType, so a mismatched pair throws ClassCastException. Action types without a branch
     * are ignored.
     */
    override fun clickHandler(actions: List<ViewActionEntity?>?) {
        lifecycleScope.launch {
            actions?.forEach { entity ->
                entity?.let {
                    when (entity.actionType) {
                        ActionType.NAVIGATION -> {
                            val result = (entity.actionResEntities as ActionResEntities.NavigationActionEntity)
                            // Opens path with an ACTION_VIEW intent, which lets the system choose
                            // the app that handles it.
                            val viewIntent = Intent(Intent.ACTION_VIEW, Uri.parse(result.path))
                            viewIntent.putExtra("", "")
                            try {
                                startActivity(viewIntent)
                            } catch (_: ActivityNotFoundException) {
                                // No installed app handles this path
                            }
                        }

                        ActionType.API_CALL -> {
                            val result = (entity.actionResEntities as ActionResEntities.CallApiActionEntity)
                            // Builds the request body from every non-null source. A "static"
                            // source copies its key/value pairs unchanged, and a "database" source
                            // looks each key up through the view model, with a null key looked up
                            // as an empty string. Other source types add nothing. For example, a
                            // static {a=1} plus a database {b} yields [(a, 1), (keyData,
                            // valueData)], the second pair coming from the lookup of b.
                            val sources = arrayListOf<ApiCallActionRequestBody>()
                            result.sources?.forEach { source ->
                                if (source != null) {
                                    when (source.type) {
                                        "static" -> {
                                            source.data?.forEach {
                                                sources.add(
                                                    ApiCallActionRequestBody(
                                                        key = it?.key, value = it?.value
                                                    )
                                                )
                                            }
                                        }

                                        "database" -> {
                                            source.data?.forEach {
                                                val keyValue =
                                                    viewModel.getKeyValueInDataBase(it?.key.orEmpty())
                                                sources.add(
                                                    ApiCallActionRequestBody(
                                                        key = keyValue.keyData,
                                                        value = keyValue.valueData
                                                    )
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                            // Sends the request; the actions in a successful response come back
                            // through clickHandler.
                            callAction(
                                actionName = result.actionName, source = sources
                            )
                        }

                        ActionType.BACK -> {
                            val result = (entity.actionResEntities as ActionResEntities.BackActionEntity)
                            // backCount is passed as an Int, or as null when it is absent; the
                            // host decides how far to go back.
                            inAppCallback?.onBackPress(result.backCount?.toInt())
                        }

                        ActionType.UPDATE_UI -> {
                            val result = (entity.actionResEntities as ActionResEntities.UpdateUiActionEntity)
                            val key = result.key
                            val value = result.value
                        }

                        ActionType.TOAST -> {
                            val result = (entity.actionResEntities as ActionResEntities.ToastActionEntity)
                            Toast.makeText(context, result.message, Toast.LENGTH_SHORT).show()
                        }

                        ActionType.REMOVE_FROM_LIST -> {
                            val result = (entity.actionResEntities as ActionResEntities.RemoveFromListActionEntity)
                            viewModel.changeList(true, result.indexes, result.actionName)
                        }

                        ActionType.RELOAD -> {
                            val result = (entity.actionResEntities as ActionResEntities.ReloadActionEntity)
                            // Reloads this page in place with a new path and body, without
                            // clearing the view model first as updateData does. The path must be
                            // non-null, and a missing body becomes an empty JSON object.
                            viewModel.pageName = result.path!!
                            viewModel.body = (result.body ?: JsonObject())
                            viewModel.sendIntent(ServerDrivenUiIntent.FetchComponents(this@ServerDrivenUiFragment))

                        }

                        ActionType.SHOW_BOTTOM_SHEET -> {
                            val result =
                                (entity.actionResEntities as ActionResEntities.ShowBottomSheetActionEntity)
                            // Opens the sheet only when actionName is present. The body is handed
                            // over in its string form, and the sheet is attached to this
                            // fragment's child fragment manager, so it belongs to this fragment.
                            result.actionName?.let {
                                BottomSheetFragment.getInstance(
                                    it,
                                    result.body?.toString(), inAppCallback
                                ).show(childFragmentManager, null)
                            }
                        }

                        // The product ID is converted to Int before it reaches the host; a missing
                        // ID passes null.
                        ActionType.ADD_TO_BASKET -> {
                            val result =
                                (entity.actionResEntities as ActionResEntities.AddToBasketActionEntity)
                            (inAppCallback)?.addToBasket(result.productID?.toInt())

                            viewValuesForEach { name, value ->
                                println("xxxxxxxxxxxxxxx all values: name: $name value: $value")
                            }
                        }

                        ActionType.APP_PRODUCT_MORE_BOTTOM_SHEET -> {
                            val result =
                                (entity.actionResEntities as ActionResEntities.ShowProductMoreOption)
                            (inAppCallback)?.openProductMoreOption(
                                productId = result.productID?.toInt(),
                                productName = result.productName,
                                productPrice = result.productPrice,
                                listingIds = result.listingIds
                            )
                        }

                        // Forwards the events sent by the server to the host's event logger.
                        ActionType.APP_ADD_EVENT -> {
                            val result =
                                (entity.actionResEntities as ActionResEntities.AddEvent)
                            (inAppCallback)?.logEvents(result.events)
                        }

                        ActionType.APP_MORE_LIKE_THIS_BOTTOM_SHEET -> {
                            val result =
                                (entity.actionResEntities as ActionResEntities.ShowMoreLikeThis)
                            (inAppCallback)?.openMoreLikeThisBottomSheet(
                                productId = result.productID?.toInt(),
                                productName = result.productName,
                                productPrice = result.productPrice
                            )
                        }

                        ActionType.HEALTH_CHECK_CLICK -> {
                            val result =
                                (entity.actionResEntities as ActionResEntities.HealthCheckClick)
                            val key = result.key
                            // Shows the key together with the value stored for it through
                            // saveViewValue; the key must be non-null here.
                            Toast.makeText(
                                context,
                                "health_check" + "\n key = $key" + "\n value = ${getViewValue(key!!)}",
                                Toast.LENGTH_SHORT
                            ).show()
                        }

                        ActionType.DYNAMIC_EVENT -> {
                            val result =
                                (entity.actionResEntities as ActionResEntities.AddDynamicEvent)
                            // Hands each dynamic event's url and body to the view model; a null
                            // list does nothing.
                            result.events?.forEach {
                                viewModel.addDynamicEvents(it.url, it.body)
                            }
                        }

                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Starts the request in its own coroutine and returns at once; a null actionName launches
     * nothing. An error in the flow ends collection silently, and non-success states are ignored.
     * Each Success feeds its actions back into clickHandler, so a server reply can chain further
     * actions, including more API calls.
     */
    private fun callAction(actionName: String?, source: ArrayList<ApiCallActionRequestBody>) {
        lifecycleScope.launch {
            viewModel.callAction(actionName ?: return@launch, source)
                .catch { }
                .collect { state ->
                    if (state is ServerDrivenUiDataState.Success) {
                        clickHandler(state.data)
                    }
                }
        }
    }
}
