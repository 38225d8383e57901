/*
 * Shows a server-driven page inside a bottom sheet dialog. The page name and a JSON body arrive as
 * fragment arguments and are copied into the ServerDrivenUiViewModel in onCreate, where a
 * FetchComponents intent loads the page. onCreateView hosts a Compose tree that collects
 * viewModel.uiState while the view lifecycle is at least STARTED, and draws components, an error
 * view with retry, a loader or an empty spacer depending on the state. Rendered components report
 * taps to clickHandler, which runs each action in list order; API call results go back through
 * clickHandler too. The viewModel's forceFetchData flag is set by clearData on destroy and is
 * checked in onCreate, onResume and the Idle state to decide whether to fetch again.
 */
package ir.bratera.sdui.presentation.ui

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.JsonObject
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.app.R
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
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * Marked for Hilt injection. The class is its own ActionHandler: it passes itself to each
 * RenderUIComponent, to viewModel.update and to the fetch intents.
 */
@AndroidEntryPoint
class BottomSheetFragment : Hilt_BottomSheetFragment(), ActionHandler {

    /**
     * Read lazily, so the Bundle set by getInstance after construction is already in place on
     * first access in onCreate. A missing key yields an empty name.
     */
    private val pageName by lazy { arguments?.getString(PAGE_NAME_ARG_KEY) ?: "" }
    /**
     * Raw JSON text, or null when getInstance was given none; Gson turns a null string into a null
     * JsonObject.
     */
    private val body by lazy { arguments?.getString(BODY_ARG_KEY) }
    /**
     * Receives back presses, basket additions, product option requests and event logs. Every use
     * is a safe call, so these actions do nothing when no callback was found.
     */
    private var inAppCallback: InAppCallback? = null
    /**
     * Set in onCreateView to swap the sheet background. It is invoked by the BottomSheetCallback
     * that onCreateDialog registers, and stays null until the view exists.
     */
    private var onStateChanged: ((newState: Int) -> Unit)? = null

    companion object {
        private const val PAGE_NAME_ARG_KEY = "page_name"
        private const val BODY_ARG_KEY = "body"

        /**
         * Builds a sheet for the given page. body is JSON text and may be null.
         */
        fun getInstance(
            pageName: String,
            body: String?,
            inAppCallback: InAppCallback?
        ) =
            BottomSheetFragment().apply {
                arguments = Bundle().apply {
                    putString(PAGE_NAME_ARG_KEY, pageName)
                    putString(BODY_ARG_KEY, body)
                }
                // The callback is kept on this instance only, not in the arguments Bundle, so a
                // fragment recreated by the system from its arguments takes it again in onCreate
                // from the fragment that hosts it.
                this@apply.inAppCallback = inAppCallback
            }
    }

    /**
     * Scoped to this fragment, so it outlives configuration changes. That is why onCreate fills
     * body and pageName only when they are still empty, keeping values that updateData or a RELOAD
     * action put there.
     */
    val viewModel: ServerDrivenUiViewModel by viewModels()
    private val gson = Gson()

    /**
     * Resets the view model, clears the in-progress flag so a later load-more is not blocked, and
     * raises forceFetchData so the next onCreate, onResume or Idle state refetches the page.
     */
    private fun clearData() {
        viewModel.clearViewModel()

        viewModel.isRequestInProgress = false
        viewModel.forceFetchData = true
    }

    /**
     * Loads the next page of a list component. The cast to VerticalList is tried first; a
     * ClassCastException moves to the HorizontalList branch, whose own cast is not caught if it
     * fails. Both branches apply the same update callback to their component.
     */
    private fun loadMoreList(uiComponent: UIComponent) {
        try {
            uiComponent.let {
                val component = (it as UIComponent.VerticalList)
                // While a request is running, further load-more calls are dropped rather than
                // queued.
                if (!viewModel.isRequestInProgress)
                    viewModel.update(
                        cursor = component.cursor,
                        listener = this
                    ) { isLoading, newChildren, newCursor, events ->
                        component.loading.value = isLoading
                        // The cursor is replaced by whatever the server returned, so the next call
                        // reads newCursor from component.cursor and asks for the following page.
                        component.cursor = newCursor
                        if (newChildren != null)
                            // New items are appended after the existing ones. If the component's
                            // children list is null, they are discarded.
                            component.children?.addAll(newChildren)
                        if (events != null)
                            inAppCallback?.logEvents(events)
                    }
            }
        } catch (_: Exception) {
            // Not a vertical list, so it is handled as a horizontal one
            uiComponent.let {
                // Reached only after the vertical cast failed.
                val component = (it as UIComponent.HorizontalList)

                if (!viewModel.isRequestInProgress)
                    viewModel.update(
                        cursor = component.cursor,
                        listener = this
                    ) { isLoading, newChildren, newCursor, events ->
                        component.loading.value = isLoading
                        component.cursor = newCursor
                        if (newChildren != null)
                            component.children?.addAll(newChildren)
                        if (events != null)
                            inAppCallback?.logEvents(events)
                    }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applied here, before onCreateDialog runs, so the dialog is built with this theme.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheet)
        // A sheet the system recreated has lost its callback; the one it was given is the nearest
        // enclosing fragment that is an InAppCallback.
        if (inAppCallback == null)
            // Walks parentFragment, then its parent, and so on until one is null, and takes the
            // first that implements InAppCallback. The result is null if none does.
            inAppCallback = generateSequence(parentFragment) { it.parentFragment }.filterIsInstance<InAppCallback>().firstOrNull()

        // Only the first creation fills the body. A recreated fragment keeps what the retained
        // view model already holds.
        if (viewModel.body == null)
            viewModel.body = gson.fromJson(body, JsonObject::class.java)

        if (viewModel.pageName.isEmpty())
            viewModel.pageName = pageName

        // The flag is cleared before the intent is sent, so the Idle branch composed later does
        // not start a second fetch.
        if (viewModel.forceFetchData) {
            viewModel.forceFetchData = false
            viewModel.sendIntent(ServerDrivenUiIntent.FetchComponents(this))
        }
    }


    /**
     * Adds a state listener once the dialog is shown. This relies on the superclass returning a
     * BottomSheetDialog, which the cast below requires.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // The lambda parameter shadows the outer dialog value; both refer to the same dialog here.
        dialog.setOnShowListener { dialog ->
            val bottomSheetDialog = dialog as BottomSheetDialog
            val bottomSheetBehavior = bottomSheetDialog.behavior

            bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Forwards the raw state constant, for example STATE_EXPANDED. Nothing happens
                    // while onStateChanged is null.
                    onStateChanged?.invoke(newState)
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            })
        }

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Returns null, so no view is created, when the fragment has no context.
        return context?.let { context ->
            ComposeView(context).apply {
                setBackgroundResource(R.drawable.bg_bottom_sheet)
                // When the sheet is fully expanded the background becomes plain white; every other
                // state restores the bg_bottom_sheet drawable.
                onStateChanged = {
                    if (it == BottomSheetBehavior.STATE_EXPANDED)
                        setBackgroundResource(R.color.white)
                    else
                        setBackgroundResource(R.drawable.bg_bottom_sheet)
                }
                // Disposes the composition when the fragment's view lifecycle ends, not when the
                // window detaches.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    DefaultBrateraTheme {
                        // Screen size is written into a shared utility object each time this
                        // content composes, for other code to read.
                        ServerDrivenUiUtils.screenHeightSize =
                            LocalConfiguration.current.screenHeightDp.dp
                        ServerDrivenUiUtils.screenWidthSize =
                            LocalConfiguration.current.screenWidthDp.dp

                        val lifecycleOwner = LocalLifecycleOwner.current

                        // Keyed on lifecycleOwner so the wrapped flow is not rebuilt on every
                        // recomposition. Collection pauses below STARTED and starts from Idle
                        // until the first emission.
                        val uiState by remember(lifecycleOwner) {
                            viewModel.uiState
                                .flowWithLifecycle(
                                    lifecycleOwner.lifecycle,
                                    Lifecycle.State.STARTED
                                )
                        }.collectAsState(ServerDrivenUiState.Idle)

                        // Nested scroll interop lets scrolling inside Compose cooperate with the
                        // sheet's drag behavior.
                        Column(
                            modifier = Modifier.nestedScroll(rememberNestedScrollInteropConnection()),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {

                            when (val state = uiState) {
                                is ServerDrivenUiState.Components -> {
                                    // Server components are laid out right to left regardless of
                                    // the device locale.
                                    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
                                        val content = state.components
                                        // Null entries in the component list are skipped, not
                                        // rendered.
                                        content?.mapNotNull {
                                            it
                                        }?.forEach { data ->
                                            RenderUIComponent(
                                                component = data,
                                                actionHandler = this@BottomSheetFragment,
                                                onLoadMoreVerticalList = {
                                                    loadMoreList(it)
                                                },
                                                onLoadMoreHorizontalList = { component ->
                                                    loadMoreList(component)
                                                },
                                                onViewValueChanged = { key, value ->
                                                    saveViewValue(key, value)
                                                }
                                            )
                                        }
                                    }
                                }

                                is ServerDrivenUiState.Error -> {
                                    // Retry sends the same fetch again with the page name and body
                                    // already in the view model.
                                    ErrorView(
                                        onRetryClick = {
                                            viewModel.sendIntent(
                                                ServerDrivenUiIntent.FetchComponents(
                                                    this@BottomSheetFragment
                                                )
                                            )
                                        }
                                    )
                                }

                                is ServerDrivenUiState.Loading -> {
                                    // The loader is given the page name being fetched.
                                    LoadingViewProcess(viewModel.pageName)
                                }

                                is ServerDrivenUiState.Sleep -> {
                                    // Sleep fills the sheet with empty space and shows no content.
                                    Spacer(Modifier.fillMaxSize())
                                }

                                is ServerDrivenUiState.Idle -> {
                                    // Idle is also the collector's initial value. This fetch runs
                                    // only if forceFetchData is still set, and the flag is cleared
                                    // first so recomposition does not send repeated intents.
                                    if (viewModel.forceFetchData) {
                                        viewModel.forceFetchData = false
                                        viewModel.sendIntent(
                                            ServerDrivenUiIntent.FetchComponents(
                                                this@BottomSheetFragment
                                            )
                                        )
                                    }
                                }

                                else -> {

                                }
                            }

                        }
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Marks the retained view model for a fresh fetch, so a fragment recreated after a
        // configuration change loads the page again.
        clearData()
    }

    override fun onResume() {
        super.onResume()
        // Sends a fetch on resume whenever forceFetchData is set at that moment.
        if (viewModel.forceFetchData) {
            viewModel.sendIntent(ServerDrivenUiIntent.FetchComponents(this))
        }
    }

    /**
     * Switches the sheet to another page without recreating the fragment.
     */
    fun updateData(
        newPageName: String,
        newBody: JsonObject
    ) {
        // The reset comes first so it cannot wipe the new page name and body set just after it.
        // The fetch intent is sent with true as its second argument.
        viewModel.clearViewModel()

        viewModel.pageName = newPageName
        viewModel.body = newBody

        viewModel.sendIntent(ServerDrivenUiIntent.FetchComponents(this, true))
    }

    /**
     * Runs in lifecycleScope, so the call is cancelled with the fragment. A null actionName does
     * nothing and flow errors are swallowed. Only a Success result is acted on: its data is a new
     * action list passed to clickHandler, so a server response can chain further actions.
     */
    private fun callAction(actionName: String?, source: ArrayList<ApiCallActionRequestBody>) {
        lifecycleScope.launch {
            actionName?.let {
                viewModel.callAction(it, source).catch { }.collect {
                    when (it) {
                        is ServerDrivenUiDataState.Success -> {
                            clickHandler(it.data)
                        }

                        else -> {

                        }
                    }
                }
            }

        }
    }

    /**
     * Handles the actions of a tap in list order inside one coroutine. A null list does nothing,
     * and a null entry falls into the else branch. Each branch expects actionResEntities to be the
     * subtype matching its actionType.
     */
    override fun clickHandler(actions: List<ViewActionEntity?>?) {
        lifecycleScope.launch {
            actions?.let { actionList ->
                actionList.forEach { action ->
                    when (action?.actionType) {
                        ActionType.NAVIGATION -> {
                            val navigationActionEntity =
                                (action.actionResEntities as ActionResEntities.NavigationActionEntity)

                            val intent = Intent(Intent.ACTION_VIEW).apply {
                                // The server path becomes the intent data, so any installed app
                                // that handles ACTION_VIEW for it can open it.
                                data = Uri.parse(navigationActionEntity.path)
                                putExtra("", "")
                            }

                            try {
                                startActivity(intent)
                            } catch (_: ActivityNotFoundException) {
                                // No installed app handles this path
                            }
                        }

                        ActionType.API_CALL -> {
                            val apiActionEntity =
                                (action.actionResEntities as ActionResEntities.CallApiActionEntity)

                            // Collects key/value pairs for the request from every source in order.
                            // For example, a static source holding (a, 1) and a database source
                            // holding key b give [(a, 1), (stored key for b, stored value for b)].
                            // Sources of any other type add nothing.
                            val list = arrayListOf<ApiCallActionRequestBody>()

                            apiActionEntity.sources?.forEach { source ->
                                when (source?.type) {
                                    "static" -> {
                                        source.data?.forEach {
                                            list.add(
                                                ApiCallActionRequestBody(
                                                    key = it?.key,
                                                    value = it?.value
                                                )
                                            )
                                        }
                                    }

                                    "database" -> {
                                        source.data?.forEach {
                                            // A null key is looked up as an empty string.
                                            val item = viewModel.getKeyValueInDataBase(it?.key ?: "")
                                            list.add(
                                                ApiCallActionRequestBody(
                                                    key = item.keyData,
                                                    value = item.valueData
                                                )
                                            )
                                        }
                                    }
                                }
                            }
                            // The list is complete before the call is launched; the response is
                            // handled asynchronously in callAction.
                            this@BottomSheetFragment.callAction(apiActionEntity.actionName, list)
                        }

                        ActionType.BACK -> {
                            val actionToast =
                                (action.actionResEntities as ActionResEntities.BackActionEntity)

                            // backCount is converted to Int. The callback receives null when the
                            // action carries no count.
                            inAppCallback?.onBackPress(actionToast.backCount?.toInt())

                        }

                        ActionType.UPDATE_UI -> {
                            val updateUiActionEntity =
                                (action.actionResEntities as ActionResEntities.UpdateUiActionEntity)
                                updateUiActionEntity.key
                                updateUiActionEntity.value
                        }

                        ActionType.TOAST -> {
                            val toastActionEntity =
                                (action.actionResEntities as ActionResEntities.ToastActionEntity)
                            Toast.makeText(context, toastActionEntity.message, Toast.LENGTH_SHORT)
                                .show()
                        }

                        ActionType.REMOVE_FROM_LIST -> {
                            val removeListActionEntity =
                                (action.actionResEntities as ActionResEntities.RemoveFromListActionEntity)
                            // Removes the given indexes from the list view named by the action's
                            // actionName.
                            viewModel.changeList(
                                isRemove = true,
                                indexes = removeListActionEntity.indexes,
                                viewName = removeListActionEntity.actionName
                            )
                        }

                        ActionType.RELOAD -> {
                            val actionReloadEntity =
                                action.actionResEntities as ActionResEntities.ReloadActionEntity

                            // A RELOAD action must carry a path; a null path throws here. A
                            // missing body becomes an empty JSON object before the page is fetched
                            // again.
                            viewModel.pageName = actionReloadEntity.path!!
                            viewModel.body = actionReloadEntity.body ?: JsonObject()

                            viewModel.sendIntent(
                                ServerDrivenUiIntent.FetchComponents(
                                    this@BottomSheetFragment
                                )
                            )
                        }

                        ActionType.SHOW_BOTTOM_SHEET -> {
                            val actionBottomSheet =
                                (action.actionResEntities as ActionResEntities.ShowBottomSheetActionEntity)

                            // Opens a nested sheet as a child of this one, but only when a page
                            // name is given. The body element is turned back into JSON text for
                            // the child's arguments, and the child parses it again in its own
                            // onCreate.
                            actionBottomSheet.actionName?.let { name ->
                                getInstance(
                                    pageName = name,
                                    body = actionBottomSheet.body?.toString(),
                                    inAppCallback = inAppCallback
                                ).show(childFragmentManager, null)
                            }

                        }

                        ActionType.ADD_TO_BASKET -> {
                            val actionBasket =
                                (action.actionResEntities as ActionResEntities.AddToBasketActionEntity)

                            // productID is converted to Int. A null ID is passed on as null.
                            inAppCallback?.addToBasket(actionBasket.productID?.toInt())

                        }

                        ActionType.APP_PRODUCT_MORE_BOTTOM_SHEET -> {
                            val actionProduct =
                                action.actionResEntities as ActionResEntities.ShowProductMoreOption

                            // Passes the product's ID, name, price and listing IDs to the host
                            // through the callback.
                            this@BottomSheetFragment.inAppCallback?.openProductMoreOption(
                                actionProduct.productID?.toInt(),
                                actionProduct.productName,
                                actionProduct.productPrice,
                                actionProduct.listingIds
                            )
                        }

                        ActionType.APP_ADD_EVENT -> {
                            val actionEvent =
                                (action.actionResEntities as ActionResEntities.AddEvent)
                            // Hands the action's events straight to the callback for logging.
                            inAppCallback?.logEvents(actionEvent.events)
                        }

                        else -> {
                            // no op
                        }
                    }
                }
            }
        }
    }

}
