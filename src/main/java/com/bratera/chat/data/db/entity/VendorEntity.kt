package com.bratera.chat.data.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.bratera.chat.data.model.VendorStatus

/** The shop of the user userId. */
@Entity(tableName = "vendors")
data class VendorEntity(
    @PrimaryKey val id: Int,
    val userId: Int,
    val identifier: String,
    val title: String,
    val logo: String?,
    val status: VendorStatus,
)
