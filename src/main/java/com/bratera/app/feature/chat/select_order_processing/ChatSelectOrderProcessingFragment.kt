/*
 * Hosts the order-selection Compose screen in a fragment and sends the user's picks back to the
 * previous destination as a navigation result. Route parameters are parsed lazily from a JSON
 * argument, and the screen type and customer id are derived from them with defaults. When the user
 * taps send, the selected items are split by kind and mapped into route result models. Each kind
 * is published under its own result key, and then the fragment navigates up.
 */
package com.bratera.app.feature.chat.select_order_processing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.findNavController
import com.bratera.app.feature.chat.select_order_processing.viewmodel.state.SelectOrderProcessingState
import com.bratera.app.feature.chat.select_order_processing.viewmodel.state.getReviewItems
import com.bratera.app.feature.chat.select_order_processing.viewmodel.state.getSatisfactionItems
import com.bratera.app.navigation.route.ChatSelectOrderProcessingRoute
import com.bratera.app.navigation.route.routeParamsMapperGson
import com.bratera.app.navigation.setResult
import com.bratera.app.uikit.compose.theme.BrateraTheme
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChatSelectOrderProcessingFragment : Hilt_ChatSelectOrderProcessingFragment() {
    /**
     * Parsed once, on first access, from the "paramsJson" argument through Gson with an explicit
     * TypeToken. It is null when there are no arguments or that key is absent.
     */
    private val params: ChatSelectOrderProcessingRoute.Params? by lazy {
        arguments?.getString("paramsJson")?.let {
            routeParamsMapperGson.fromJson<ChatSelectOrderProcessingRoute.Params>(
                it,
                object : TypeToken<ChatSelectOrderProcessingRoute.Params>() {}.type
            )
        }
    }

    /**
     * Falls back to Review when params are missing, so the screen then opens in review mode.
     */
    private val type: ChatSelectOrderProcessingRoute.Params.Type by lazy {
        params?.type ?: ChatSelectOrderProcessingRoute.Params.Type.Review
    }

    /**
     * Falls back to 0L when params are missing and is passed unchanged to the screen.
     */
    private val customerId: Long by lazy {
        params?.customerId ?: 0L
    }

    /**
     * Copies each review item's fields into a result model, converting the price with toLong() and
     * passing an empty list as the final argument.
     */
    private fun handleReviewItems(reviewItems: List<SelectOrderProcessingState.Item.Review>) {
        setResult(
            "ON_REVIEW_RESULT",
            reviewItems.map {
                ChatSelectOrderProcessingRoute.ReviewResultModel(
                    it.id,
                    it.productId,
                    it.invoiceItemId,
                    it.productName,
                    it.productPrice.toLong(),
                    it.productPhoto,
                    emptyList()
                )
            }
        )
        // Navigates up only after setResult, so the result is already stored when the previous
        // destination resumes.
        findNavController().navigateUp()
    }

    /**
     * Keeps each item's id and wraps every product photo in a Product whose first value is 0L.
     */
    private fun handleSatisfactionItems(satisfactionItems: List<SelectOrderProcessingState.Item.Satisfaction>) {
        setResult(
            "ON_SATISFACTION_RESULT",
            satisfactionItems.map { satisfaction ->
                ChatSelectOrderProcessingRoute.SatisfactionResultModel(
                    satisfaction.id,
                    satisfaction.productPhotos.map {
                        ChatSelectOrderProcessingRoute.SatisfactionResultModel.Product(0L, it)
                    }
                )
            }
        )
        findNavController().navigateUp()
    }

    /**
     * Review items take priority, so satisfaction items are only sent when there are no review
     * items. If both lists are empty, nothing is sent and the screen stays open.
     */
    private fun handleSendClick(orderItems: List<SelectOrderProcessingState.Item>) {
        val reviewItems = orderItems.getReviewItems()
        val satisfactionItems = orderItems.getSatisfactionItems()
        if (reviewItems.isNotEmpty()) {
            handleReviewItems(reviewItems)
        } else if (satisfactionItems.isNotEmpty()) {
            handleSatisfactionItems(satisfactionItems)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Returns a null view if the fragment has no context yet.
        return context?.let {
            ComposeView(it).apply {
                setContent {
                    BrateraTheme {
                        SelectOrderProcessingScreen(
                            initialType = if (type == ChatSelectOrderProcessingRoute.Params.Type.Review) {
                                SelectOrderProcessingState.Type.Review
                            } else {
                                SelectOrderProcessingState.Type.Satisfaction
                            },
                            customerId = customerId,
                            onBackClick = { findNavController().navigateUp() },
                            onSendClick = { orderItems -> handleSendClick(orderItems) },
                        )
                    }
                }
            }
        }
    }
}
