/*
 * Immutable vendor record attached to a user; only the logo is nullable.
 */
package com.bratera.chat.domain.model

import com.bratera.chat.data.model.VendorStatus

data class Vendor(val id: Int, val title: String, val identifier: String, val logo: String?,val status: VendorStatus)
