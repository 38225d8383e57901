/*
 * Converts vendor data into a VendorEntity row linked to a user id, and converts that row into the
 * domain Vendor.
 */
package com.bratera.chat.data.mapper

import com.bratera.chat.data.api.model.VendorApiModel
import com.bratera.chat.data.api.model.chat.User
import com.bratera.chat.data.db.entity.VendorEntity
import com.bratera.chat.domain.model.Vendor
import com.bratera.chat.data.model.VendorStatus

class VendorMapper {
    fun getVendorApiToDb(userId: Int, vendorApiModel: VendorApiModel): VendorEntity {
        return VendorEntity(
            id = vendorApiModel.id,
            userId = userId,
            identifier = vendorApiModel.identifier,
            title = vendorApiModel.title,
            logo = vendorApiModel.logo?.url,
            status = vendorApiModel.status,
        )
    }

    /**
     * valueOf matches by constant name, so the stored status's toString must equal a VendorStatus
     * name exactly, or IllegalArgumentException is thrown.
     */
    fun getVendorDbToDomain(vendorEntity: VendorEntity): Vendor {
        return Vendor(
            id = vendorEntity.id,
            title = vendorEntity.title,
            identifier = vendorEntity.identifier,
            logo = vendorEntity.logo,
            status = VendorStatus.valueOf(vendorEntity.status.toString())
        )
    }
    /**
     * Takes the user id from the chat User. The vendor id, status and user id must be non-null,
     * while a missing identifier, title or logo URL becomes an empty string.
     */
    fun newGetVendorApiToDb(vendor: com.bratera.chat.data.api.model.chat.Vendor, user: User) =
        VendorEntity(
            id = vendor.id!!,
            userId = user.id!!,
            identifier = vendor.identifier ?: "",
            title = vendor.title ?: "",
            logo = vendor.logo?.url ?: "",
            status = vendor.status!!,

            )
}
