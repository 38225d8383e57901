/*
 * Province record, possibly with nested child provinces, made Parcelable by Parcelize so it can
 * travel in a Bundle.
 */
package com.bratera.app.feature.search.vendor.peresentation.ui.bottomsheet.province

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ProvinceUiModel(
    var id: Long? = null,
    var parentId: Long = 0,
    var title: String = "",
    var description: String? = null,
    var child: List<ProvinceUiModel> = arrayListOf()
) : Parcelable
