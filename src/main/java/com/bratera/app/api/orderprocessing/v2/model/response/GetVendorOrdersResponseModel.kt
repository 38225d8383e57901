package com.bratera.app.api.orderprocessing.v2.model.response

/**
 * Response of the v2 vendor orders call. Nothing reads its fields yet, so none are mapped.
 */
class GetVendorOrdersResponseModel
