/*
 * Adapts a flow of API-call action responses into a flow of view actions while keeping the same
 * data-state wrapper. Nothing runs until collect is called, and each call starts its own
 * collection of the upstream flow. Every upstream value is translated into one downstream value in
 * the same coroutine. Error and Loading pass straight through. Success rebuilds its list by
 * mapping each response's type to an ActionType and wrapping the converted body in a
 * ViewActionEntity, and every mapped action gets EventType.IMMEDIATELY.
 */
package ir.bratera.sdui.data.repository

import ir.bratera.sdui.data.datasource.ApiCallActionResponseEntity
import ir.bratera.sdui.domain.enitity.ActionType
import ir.bratera.app.sdui.domain.enitity.EventType
import ir.bratera.sdui.domain.enitity.ViewActionEntity
import ir.bratera.sdui.domain.utils.ServerDrivenUiDataState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The upstream flow is kept as a public property, and every collect of this object re-collects it,
 * so a cold upstream runs once per collector.
 */
class ServerDrivenUiActionFlow(val flow: Flow<ServerDrivenUiDataState<List<ApiCallActionResponseEntity>>>) :
    Flow<ServerDrivenUiDataState<ArrayList<ViewActionEntity>>> {

    override suspend fun collect(collector: FlowCollector<ServerDrivenUiDataState<ArrayList<ViewActionEntity>>>) {
        // The anonymous collector forwards each upstream value as it arrives. Because
        // collector.emit is called inside emit, a slow downstream suspends the upstream until it
        // is done.
        flow.collect(object : FlowCollector<ServerDrivenUiDataState<List<ApiCallActionResponseEntity>>> {
            override suspend fun emit(value: ServerDrivenUiDataState<List<ApiCallActionResponseEntity>>) {
                // This when is used as an expression with no else branch, so it compiles only
                // while these three cases cover every state. A new state type needs a branch here.
                collector.emit(
                    when (value) {
                        is ServerDrivenUiDataState.Error -> {
                            // A new Error is built because the element type changes, but it keeps
                            // the same throwable, so the cause reaches the downstream collector
                            // unchanged.
                            ServerDrivenUiDataState.Error(value.throwable)
                        }

                        is ServerDrivenUiDataState.Loading -> {
                            // Loading is referenced as an object with no payload, so the same
                            // instance is forwarded whatever the element type.
                            ServerDrivenUiDataState.Loading
                        }

                        is ServerDrivenUiDataState.Success -> {
                            // A fresh list is made for each Success, so two emissions never share
                            // or append to the same list.
                            val viewActionEntities = ArrayList<ViewActionEntity>()
                            // If data is null, the loop is skipped and a Success with an empty
                            // list is emitted rather than an Error. Otherwise the output keeps the
                            // input order, with one entry per response.
                            value.data?.forEach { entity ->
                                when (getActionType(entity.type)) {
                                    // Each branch copies the matched type into both actionType and
                                    // the toActionResEntities call. A null body still adds an
                                    // entry. For example, a response that maps to NONE with a null
                                    // body becomes ViewActionEntity(NONE, IMMEDIATELY, null).
                                    ActionType.NONE -> viewActionEntities.add(
                                        ViewActionEntity(
                                            actionType = ActionType.NONE,
                                            eventType = EventType.IMMEDIATELY,
                                            actionResEntities = entity.body?.toActionResEntities(
                                                ActionType.NONE
                                            )
                                        )
                                    )

                                    ActionType.NAVIGATION -> viewActionEntities.add(
                                        ViewActionEntity(
                                            actionType = ActionType.NAVIGATION,
                                            eventType = EventType.IMMEDIATELY,
                                            actionResEntities = entity.body?.toActionResEntities(
                                                ActionType.NAVIGATION
                                            )
                                        )
                                    )

                                    ActionType.BACK -> viewActionEntities.add(
                                        ViewActionEntity(
                                            actionType = ActionType.BACK,
                                            eventType = EventType.IMMEDIATELY,
                                            actionResEntities = entity.body?.toActionResEntities(ActionType.BACK)
                                        )
                                    )

                                    // UPDATE_UI follows the same shape. Only the matched type
                                    // differs from the branches above, so any change to eventType
                                    // or body conversion has to be repeated in every branch.
                                    ActionType.UPDATE_UI -> viewActionEntities.add(
                                        ViewActionEntity(
                                            actionType = ActionType.UPDATE_UI,
                                            eventType = EventType.IMMEDIATELY,
                                            actionResEntities = entity.body?.toActionResEntities(
                                                ActionType.UPDATE_UI
                                            )
                                        )
                                    )

                                    ActionType.TOAST -> viewActionEntities.add(
                                        ViewActionEntity(
                                            actionType = ActionType.TOAST,
                                            eventType = EventType.IMMEDIATELY,
                                            actionResEntities = entity.body?.toActionResEntities(ActionType.TOAST)
                                        )
                                    )

                                    ActionType.API_CALL -> viewActionEntities.add(
                                        ViewActionEntity(
                                            actionType = ActionType.API_CALL,
                                            eventType = EventType.IMMEDIATELY,
                                            actionResEntities = entity.body?.toActionResEntities(
                                                ActionType.API_CALL
                                            )
                                        )
                                    )

                                    ActionType.REMOVE_FROM_LIST -> viewActionEntities.add(
                                        ViewActionEntity(
                                            actionType = ActionType.REMOVE_FROM_LIST,
                                            eventType = EventType.IMMEDIATELY,
                                            actionResEntities = entity.body?.toActionResEntities(
                                                ActionType.REMOVE_FROM_LIST
                                            )
                                        )
                                    )

                                    ActionType.RELOAD -> viewActionEntities.add(
                                        ViewActionEntity(
                                            actionType = ActionType.RELOAD,
                                            eventType = EventType.IMMEDIATELY,
                                            actionResEntities = entity.body?.toActionResEntities(ActionType.RELOAD)
                                        )
                                    )

                                    ActionType.SHOW_BOTTOM_SHEET -> viewActionEntities.add(
                                        ViewActionEntity(
                                            actionType = ActionType.SHOW_BOTTOM_SHEET,
                                            eventType = EventType.IMMEDIATELY,
                                            actionResEntities = entity.body?.toActionResEntities(
                                                ActionType.SHOW_BOTTOM_SHEET
                                            )
                                        )
                                    )


                                    // This bottom-sheet variant is built exactly like
                                    // SHOW_BOTTOM_SHEET and differs only in the ActionType it
                                    // passes along.
                                    ActionType.APP_MORE_LIKE_THIS_BOTTOM_SHEET -> viewActionEntities.add(
                                        ViewActionEntity(
                                            actionType = ActionType.APP_MORE_LIKE_THIS_BOTTOM_SHEET,
                                            eventType = EventType.IMMEDIATELY,
                                            actionResEntities = entity.body?.toActionResEntities(
                                                ActionType.APP_MORE_LIKE_THIS_BOTTOM_SHEET
                                            )
                                        )
                                    )

                                    ActionType.ADD_TO_BASKET -> TODO()

                                    ActionType.APP_PRODUCT_MORE_BOTTOM_SHEET -> TODO()
                                    ActionType.APP_ADD_EVENT -> TODO()
                                    ActionType.HEALTH_CHECK_CLICK -> TODO()
                                    ActionType.DYNAMIC_EVENT -> TODO()
                                }
                            }
                            // The list is emitted even when it is empty, so downstream code has to
                            // handle a Success that contains no actions.
                            ServerDrivenUiDataState.Success(viewActionEntities)
                        }
                    }
                )
            }
        })
    }

}
