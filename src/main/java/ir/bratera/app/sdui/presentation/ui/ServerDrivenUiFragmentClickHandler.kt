/*
 * Runs a server-supplied list of actions in order against a fragment, choosing what to do from
 * each action's type. Each branch casts the payload to the entity class for that type, so a
 * mismatched payload throws ClassCastException and the remaining actions do not run. Null actions,
 * and types with no branch here, do nothing.
 */
package ir.bratera.app.sdui.presentation.ui

import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.google.gson.JsonObject
import ir.bratera.app.sdui.data.datasource.KeyValuePair
import action.ActionEntity
import action.ActionResEntities
import event.UiEvent

internal suspend fun clickHandler(
    actions: List<ActionEntity>?,
    fragment: ServerDrivenUiFragment
) {
    actions?.forEach {
        when (it?.type()) {
            ir.bratera.app.sdui.domain.enitity.ActionType.NAVIGATION -> {
                val action =
                    it.action() as ActionResEntities.NavigationActionEntity
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(action.url()))
                intent.putExtra("", "")
                fragment.startActivity(intent)
            }
            ir.bratera.app.sdui.domain.enitity.ActionType.API_CALL -> {
                val action = it.action() as ActionResEntities.CallApiActionEntity
                val keyValuePairs = ArrayList<KeyValuePair>()
                // "static" items are copied as given, "database" items are looked up by key
                // through the view model, and groups of any other kind are skipped.
                action.groups()?.forEach { group ->
                    when (group?.kind()) {
                        "static" -> {
                            group.items()?.forEach { item ->
                                keyValuePairs.add(KeyValuePair(item?.key(), item?.value()))
                            }
                        }
                        "database" -> {
                            group.items()?.forEach { item ->
                                val data = fragment.viewModel?.readDatabase(item?.key().orEmpty())
                                keyValuePairs.add(KeyValuePair(data?.key(), data?.value()))
                            }
                        }
                    }
                }
                fragment.callActionStatic(action.name(), keyValuePairs)
            }
            // The action's own trigger runs before the fragment handles back navigation.
            ir.bratera.app.sdui.domain.enitity.ActionType.BACK -> {
                (it.action() as ActionResEntities.BackActionEntity).trigger()
                fragment.onBackPressed()
            }
            ir.bratera.app.sdui.domain.enitity.ActionType.UPDATE_UI -> {
                val action = it.action() as ActionResEntities.UpdateUiActionEntity
                // An entry with a null key or a null value is ignored instead of stored.
                if (action.key() != null && action.value() != null) {
                    fragment.stateValues[action.key()!!] = action.value()!!
                }
            }
            ir.bratera.app.sdui.domain.enitity.ActionType.TOAST -> {
                Toast.makeText(
                    fragment.context,
                    (it.action() as ActionResEntities.ToastActionEntity).message(),
                    Toast.LENGTH_SHORT
                ).show()
            }
            ir.bratera.app.sdui.domain.enitity.ActionType.REMOVE_FROM_LIST -> {
                val action = it.action() as ActionResEntities.RemoveFromListActionEntity
                fragment.viewModel?.removeFromList(true, action.index(), action.id())
            }
            ir.bratera.app.sdui.domain.enitity.ActionType.RELOAD -> {
                val action = it.action() as ActionResEntities.ReloadActionEntity
                // With a view model present, a null page throws NullPointerException; otherwise
                // the view model refreshes with an empty JSON object and a Refresh event follows.
                fragment.viewModel?.reloadPage(action.page()!!)
                fragment.viewModel?.refresh(JsonObject())

                fragment.viewModel?.sendEvent(UiEvent.Refresh)
            }
        }
    }
}
