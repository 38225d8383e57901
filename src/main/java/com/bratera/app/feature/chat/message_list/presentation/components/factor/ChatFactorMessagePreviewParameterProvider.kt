/*
 * Supplies sample invoice-style chat messages to Compose previews through
 * PreviewParameterProvider, so that each element of the sequence can be rendered as its own
 * preview by a function that takes this provider as a @PreviewParameter. The samples cover four
 * shapes of the UI model. The first is a compact factor with one item and a long message. The
 * second is a full factor with three items and two actions. The third is a full factor whose
 * product titles, variation values and footer are much longer than usual. The last is a mock entry
 * that carries no data. No state is shared between samples: each is built on its own from literal
 * values and theme colors and drawables.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.factor

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageFactorModel
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageUIModel
import com.bratera.app.uikit.R
import com.bratera.app.uikit.compose.theme.BrateraColor

/**
 * Being internal, the provider is visible only inside this module. Compose tooling creates it
 * through its no-argument constructor when a preview names this class as its parameter provider,
 * so it takes no dependencies and builds everything from constants.
 */
internal class ChatFactorMessagePreviewParameterProvider : PreviewParameterProvider<ChatMessageUIModel.MessageContent.Factor> {
    /**
     * Built once in the property initializer, so each read of values on the same instance returns
     * the same four objects in the order below. Tooling shows one preview per element in that
     * order. All image and web-view URLs are empty strings. In each Button, the two trailing
     * unnamed false arguments fill the constructor's fifth and sixth parameters by position,
     * because the four named arguments before them sit in their declared slots. The outer
     * isCompactMode is false in all four samples, and only the first sets the inner
     * isCompactFactorMode to true. The last sample pairs isMock = true with data = null, so a
     * consumer must handle a missing ChatMessageFactorModel.
     */
    override val values: Sequence<ChatMessageUIModel.MessageContent.Factor> =
        sequenceOf(
            // Compact Mode
            ChatMessageUIModel.MessageContent.Factor(
                isCompactMode = false,
                isMock = false,
                data = ChatMessageFactorModel(
                    id = 1,
                    seller = ChatMessageFactorModel.Side.Seller(0, 0),
                    items = listOf(
                        ChatMessageFactorModel.OrderItem(
                            orderItemId = 1,
                            imageUrl = "",
                            productTitle = "product-1",
                            price = 100000,
                            formattedPrice = "۱۰۰،۰۰۰",
                            count = 2,
                            variationItems = listOf(
                                ChatMessageFactorModel.OrderItem.Variation(
                                    title = "رنگ",
                                    item = "آبی"
                                )
                            )
                        )
                    ),
                    footerTitle = "",
                    factorTitle = "جمع فاکتور",
                    factorPrice = "وابسته به آدرس",
                    status = ChatMessageFactorModel.Status(
                        title = "در انتظار پرداخت",
                        color = BrateraColor.gray_600,
                        icon = R.drawable.icon_error_line_24dp,
                        iconColor = null
                    ),
                    isCompactFactorMode = true,
                    actions = listOf(
                        ChatMessageFactorModel.Button(
                            title = com.bratera.app.feature.chat.R.string.factor_details,
                            icon = R.drawable.icon_arrow_left_line_16dp,
                            type = ChatMessageFactorModel.Button.Type.SecondaryBorder,
                            actionType = ChatMessageFactorModel.Button.ActionType.NavigateToWebView(url = ""),
                            false,
                            false
                        )
                    ),
                    message = "تست هینت که میخام ببینم هینت میزاره یا نه و اینکه هینت بلند باشه چقدر نمایش میده. باید سه خط از هینت رو بیشتر نشون نده برای همین دارم متن طولانی مینونیسم"
                )
            ),
            // Full Mode - Paid
            ChatMessageUIModel.MessageContent.Factor(
                isCompactMode = false,
                isMock = false,
                data = ChatMessageFactorModel(
                    id = 2,
                    seller = ChatMessageFactorModel.Side.Seller(0, 0),
                    items = listOf(
                        ChatMessageFactorModel.OrderItem(
                            orderItemId = 1,
                            imageUrl = "",
                            productTitle = "product-1",
                            price = 100000,
                            formattedPrice = "۲۰۰،۰۰۰",
                            count = 1,
                            variationItems = listOf(
                                ChatMessageFactorModel.OrderItem.Variation(
                                    title = "رنگ",
                                    item = "آبی"
                                )
                            )
                        ),
                        ChatMessageFactorModel.OrderItem(
                            orderItemId = 2,
                            imageUrl = "",
                            productTitle = "product-2",
                            price = 200000,
                            formattedPrice = "۴۰۰،۰۰۰",
                            count = 1,
                            variationItems = listOf(
                                ChatMessageFactorModel.OrderItem.Variation(
                                    title = "سایز",
                                    item = "M"
                                )
                            )
                        ),
                        ChatMessageFactorModel.OrderItem(
                            orderItemId = 3,
                            imageUrl = "",
                            productTitle = "product-3",
                            price = 150000,
                            formattedPrice = "۱،۵۰۰،۰۰۰",
                            count = 2,
                            variationItems = listOf()
                        )
                    ),
                    footerTitle = "و ۲ محصول دیگر",
                    factorTitle = "جمع فاکتور",
                    factorPrice = "۶۵۰۰۰۰",
                    status = ChatMessageFactorModel.Status(
                        title = "پرداخت شده",
                        color = BrateraColor.green_500,
                        icon = R.drawable.icon_check_fill_24_dp,
                        iconColor = null
                    ),
                    isCompactFactorMode = false,
                    actions = listOf(
                        ChatMessageFactorModel.Button(
                            title = com.bratera.app.feature.chat.R.string.pay_factor,
                            icon = null,
                            type = ChatMessageFactorModel.Button.Type.PrimaryFill,
                            actionType = ChatMessageFactorModel.Button.ActionType.NavigateToWebView(url = ""),
                            false,
                            false
                        ),
                        ChatMessageFactorModel.Button(
                            title = com.bratera.app.feature.chat.R.string.factor_details,
                            icon = R.drawable.icon_arrow_left_line_16dp,
                            type = ChatMessageFactorModel.Button.Type.SecondaryBorder,
                            actionType = ChatMessageFactorModel.Button.ActionType.NavigateToWebView(url = ""),
                            false,
                            false
                        )
                    ),
                    message = null
                ),
            ),
            // Full Mode - Full Name Products
            ChatMessageUIModel.MessageContent.Factor(
                isCompactMode = false,
                isMock = false,
                data = ChatMessageFactorModel(
                    id = 999,
                    seller = ChatMessageFactorModel.Side.Seller(0, 0),
                    items = listOf(
                        ChatMessageFactorModel.OrderItem(
                            orderItemId = 1,
                            imageUrl = "",
                            productTitle = "این یک نام محصول خیلی خیلی طولانی است که باید با سه نقطه نمایش داده شود",
                            price = 123456,
                            formattedPrice = "۱۲۳,۴۵۶",
                            count = 12,
                            variationItems = listOf(
                                ChatMessageFactorModel.OrderItem.Variation(
                                    title = "رنگ",
                                    item = "بنفش بسیار روشن با تونالیته\u200cهای متنوع"
                                ),
                                ChatMessageFactorModel.OrderItem.Variation(
                                    title = "سایز",
                                    item = "بسیار بزرگ و مخصوص افرادی که قدشان بالای دو متر است"
                                )
                            )
                        ),
                        ChatMessageFactorModel.OrderItem(
                            orderItemId = 2,
                            imageUrl = "",
                            productTitle = "محصول دوم با نام فوق\u200cالعاده طولانی برای تست UI",
                            price = 789012,
                            formattedPrice = "۷۸۹,۰۰۰",
                            count = 3,
                            variationItems = listOf(
                                ChatMessageFactorModel.OrderItem.Variation(
                                    title = "جنس",
                                    item = "الیاف طبیعی با کیفیت بسیار بالا و مقاوم"
                                )
                            )
                        )
                    ),
                    footerTitle = "و ۵ محصول دیگر با اسم\u200cهای طولانی",
                    factorTitle = "جمع فاکتور",
                    factorPrice = "۲۵۰۰۰۰۰",
                    status = ChatMessageFactorModel.Status(
                        title = "در انتظار پرداخت",
                        color = BrateraColor.gray_600,
                        icon = R.drawable.icon_error_line_24dp,
                        iconColor = null,
                    ),
                    isCompactFactorMode = false,
                    actions = listOf(
                        ChatMessageFactorModel.Button(
                            title = com.bratera.app.feature.chat.R.string.factor_details,
                            icon = R.drawable.icon_arrow_left_line_16dp,
                            type = ChatMessageFactorModel.Button.Type.SecondaryBorder,
                            actionType = ChatMessageFactorModel.Button.ActionType.NavigateToWebView(url = ""),
                            false,
                            false
                        ),
                        ChatMessageFactorModel.Button(
                            title = com.bratera.app.feature.chat.R.string.pay_factor,
                            icon = null,
                            type = ChatMessageFactorModel.Button.Type.PrimaryFill,
                            actionType = ChatMessageFactorModel.Button.ActionType.NavigateToWebView(url = ""),
                            false,
                            false
                        )
                    ),
                    message = null
                )
            ),
            // Mock Mode
            ChatMessageUIModel.MessageContent.Factor(
                isCompactMode = false,
                isMock = true,
                data = null
            )
        )
}
