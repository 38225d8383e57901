/*
 * Defines a closed set of action results, each a data class whose fields are all nullable, so
 * every value may be absent and must be null-checked before use. Because the base class is sealed,
 * a `when` over it can list each subtype and stay exhaustive without an else branch.
 */
package ir.bratera.sdui.domain.enitity

import com.google.gson.JsonObject
import ir.bratera.sdui.data.datasource.DynamicEventData
import ir.bratera.sdui.data.datasource.EventData
import ir.bratera.sdui.data.datasource.Source

sealed class ActionResEntities {

    /**
     * `id` defaults to 0 when omitted, but an explicit null is still accepted.
     */
    data class NoneActionEntity(
        val id: Int? = 0,
    ) : ActionResEntities()

    data class ToastActionEntity(
        val message: String?,
    ) : ActionResEntities()

    data class NavigationActionEntity(
        val path: String?,
        val popBackStackCount: Int?,
        val sources: List<Source>?
    ) : ActionResEntities()

    data class UpdateUiActionEntity(
        val key: String?,
        val value: String?,
    ) : ActionResEntities()

    /**
     * `backCount` is a String, unlike `popBackStackCount` above, so any numeric use must parse it
     * first.
     */
    data class BackActionEntity(
        val backCount: String?,
    ) : ActionResEntities()

    data class CallApiActionEntity(
        val actionName: String?,
        val sources: List<Source>?,
    ) : ActionResEntities()

    data class RemoveFromListActionEntity(
        val actionName: String?,
        val indexes: List<Int>?,
    ) : ActionResEntities()

    /**
     * `body` holds a Gson JsonObject, so data-class equality on this entity compares the object's
     * members.
     */
    data class ReloadActionEntity(
        val path: String?,
        val body: JsonObject?,
        val sources: List<Source>?,
    ) : ActionResEntities()


    data class ShowBottomSheetActionEntity(
        val actionName: String?,
        val body: JsonObject?,
    ) : ActionResEntities()

    data class AddToBasketActionEntity(
        val productID: String?,
        val productName: String?,
        val productPrice: String?,
    ) : ActionResEntities()

    /**
     * `listingIds` is the only field that the otherwise identical ShowMoreLikeThis lacks.
     */
    data class ShowProductMoreOption(
        val productID: String?,
        val productName: String?,
        val productPrice: String?,
        val listingIds: List<Int>?,
    ) : ActionResEntities()

    data class AddEvent(
        val events: List<EventData>?,
    ) : ActionResEntities()

    data class ShowMoreLikeThis(
        val productID: String?,
        val productName: String?,
        val productPrice: String?,
    ) : ActionResEntities()

    data class HealthCheckClick(
        val key: String?,
    ) : ActionResEntities()

    data class AddDynamicEvent(
        val events: List<DynamicEventData>?,
    ) : ActionResEntities()


}
