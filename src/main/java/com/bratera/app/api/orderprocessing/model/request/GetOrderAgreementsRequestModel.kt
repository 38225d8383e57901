/*
 * Holds the query parameters for order agreements: the acting operator, the agreement ids and the
 * page size.
 */
package com.bratera.app.api.orderprocessing.model.request

data class GetOrderAgreementsRequestModel(
	val operator: Operator,
	val agreementIds: List<Long>,
	val perPage: Int,
) {
	sealed class Operator {
		object Vendor : Operator()
		object User : Operator()
	}

	/**
	 * Maps the argument, not this instance's own operator; Vendor gives "vendor" and User gives
	 * "user".
	 */
	fun getOperatorString(operator: Operator): String {
		return when (operator) {
			Operator.Vendor -> "vendor"
			Operator.User -> "user"
		}
	}

	companion object {
		const val SATISFACTION_TOPIC = 4228
	}
}
