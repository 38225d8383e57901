/*
 * Converts two server response shapes, paid and unpaid invoices, into the shared
 * InvoiceItemsResult.InvoiceItem used for display. Each getInvoiceList overload maps every order
 * to one item and builds image URL, title and id lists from the line items in the same order, so
 * the three lists stay index-aligned. PaymentStatus links a server status string to a string
 * resource, and the companion keys mark which path an item came from.
 */
package ir.bratera.app.purchase.invoice.model

import androidx.annotation.StringRes
import ir.bratera.app.R

class NewInvoiceDataCast {
    enum class PaymentStatus(@StringRes val titleId: Int, val type: String) {
        UNPAID(titleId = R.string.not_paid, type = "unpaid"),
        PAID(titleId = R.string.successful_payment, type = "paid"),
        SALEABLE(titleId = R.string.not_paid, type = "saleable"),
        PAYABLE(titleId = R.string.saleable, type = "payable")
    }

    companion object {
        const val SUCCESS_PAYMENT_KEY = "2999"
        const val FAILED_PAYMENT_KEY = "2998"

        fun getInvoiceList(data: GetPaidInvoicesModel): List<InvoiceItemsResult.InvoiceItem> {
            // A null orders list yields an empty result instead of failing.
            val orders = data.orders ?: return emptyList()
            return orders.map { invoiceItem ->
                InvoiceItemsResult.InvoiceItem(
                    id = invoiceItem.id.toString(),
                    paidStatusTitleId = R.string.successful_payment,
                    paidStatus = SUCCESS_PAYMENT_KEY,
                    invoiceHashID = invoiceItem.hashId,
                    paidAt = invoiceItem.paidAt,
                    amount = invoiceItem.amount + invoiceItem.creditAmount,
                    createdAt = invoiceItem.createdAt,
                    isNeedPayment = false,
                    productsImageUrls = invoiceItem.items.map { it.product.photos?.getOrNull(0)?.resized?.md ?: "" },
                    productsTitle = invoiceItem.items.map { it.product.title },
                    productIds = invoiceItem.items.map { it.product.id.toString() })
            }
        }

        fun getInvoiceList(orders: ArrayList<GetUnpaidInvoicesModelItem>): List<InvoiceItemsResult.InvoiceItem> {
            return orders.map { order ->
                InvoiceItemsResult.InvoiceItem(
                    id = order.id.toString(),
                    invoiceHashID = order.hashId,
                    amount = order.amount,
                    isNeedPayment = order.status == PaymentStatus.PAYABLE.type,
                    paidStatus = FAILED_PAYMENT_KEY,
                    paidStatusTitleId = PaymentStatus.values().firstOrNull { it.type == order.status }?.titleId ?: R.string.empty,
                    paidAt = "",
                    createdAt = order.createdAt,
                    productIds = order.items.map { it.productId.toString() },
                    productsTitle = order.items.map { it.title },
                    productsImageUrls = order.items.map { it.photo?.resized?.md ?: ""}
                )
            }
        }

    }
}
