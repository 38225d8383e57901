package com.bratera.chat.domain.model

/**
 * Only logo is optional; title, identifier and status are always required.
 */
data class Vendor(val id: Int, val title: String, val identifier: String, val logo: String?,val status: VendorStatus)
