/*
 * Turns two server response shapes, paid orders and unpaid invoices, into the same InvoiceItem
 * list. Each overload sets the status code and payability its source implies. Paid orders are
 * always marked successful and not payable. Unpaid invoices take their label and payability from
 * the PaymentStatus lookup on their raw status string.
 */
package ir.bratera.app.purchase.invoice.model

import androidx.annotation.StringRes
import com.bratera.app.api.order.service.model.response.GetUnpaidInvoicesItemResponseModel
import ir.bratera.app.R

class InvoiceDataMapper {
    companion object {
        /**
         * Every item from the paid overload carries the first code, and every item from the unpaid
         * overload carries the second.
         */
        const val SUCCESS_PAYMENT_KEY = "2999"
        const val FAILED_PAYMENT_KEY = "2998"

        /**
         * A null orders list gives an empty list. The amount adds the credit part, with nulls
         * counted as zero: amount 500 and creditAmount 200 give 700.
         */
        fun mapToInvoiceList(data: GetPaidInvoicesModel): List<InvoiceItemsResult.InvoiceItem> {
            return data.orders?.map {
                InvoiceItemsResult.InvoiceItem(
                    id = it.id.toString(),
                    status = R.string.successful_payment,
                    statusCode = SUCCESS_PAYMENT_KEY,
                    hashId = it.hashId.orEmpty(),
                    paidAt = it.paidAt.orEmpty(),
                    amount = (it.amount ?: 0) + (it.creditAmount ?: 0),
                    createdAt = it.createdAt.orEmpty(),
                    isPayable = false,
                    productUrl = it.items.orEmpty().map { it.product?.photos?.getOrNull(0)?.resized?.md.orEmpty() },
                    productId = it.items.orEmpty().map { it.product?.id.toString() },
                    productTitles = it.items.orEmpty().mapNotNull { it.product?.title },
                )
            }.orEmpty()
        }

        /**
         * The status string is matched exactly against PaymentStatus.type, and no match falls back
         * to the R.string.empty label. Only "payable" sets isPayable, and paidAt stays empty.
         */
        fun mapToInvoiceList(orders: List<GetUnpaidInvoicesItemResponseModel>): List<InvoiceItemsResult.InvoiceItem> {
            return orders.map {
                InvoiceItemsResult.InvoiceItem(
                    id = it.id.toString(),
                    status = PaymentStatus.values().firstOrNull { invoice -> invoice.type == it.status }?.titleId ?: R.string.empty,
                    statusCode = FAILED_PAYMENT_KEY,
                    hashId = it.hashId.orEmpty(),
                    paidAt = "",
                    amount = it.amount ?: 0,
                    createdAt = it.createdAt.orEmpty(),
                    isPayable = it.status == PaymentStatus.PAYABLE.type,
                    productUrl = it.items.orEmpty().map { it.photo?.resized?.md.orEmpty() },
                    productTitles = it.items.orEmpty().mapNotNull { it.title },
                    productId = it.items.orEmpty().map { it.productId.toString() },
                )
            }
        }
    }

    /**
     * Pairs each raw status string from the server with the string resource shown for it.
     */
    enum class PaymentStatus(@StringRes val titleId: Int, val type: String) {
        UNPAID(R.string.not_paid, "unpaid"),
        PAID(R.string.successful_payment, "paid"),
        SALEABLE(R.string.not_paid, "saleable"),
        PAYABLE(R.string.saleable, "payable")
    }

}
