/*
 * Feeds a RecyclerView of province headings, cities and status rows by mapping each item to a view
 * type and each view type to a holder. getItemViewType classifies items, onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder wires holder clicks to the
 * CitySelectionListener. City rows are built as radio buttons or checkboxes depending on
 * selectionType. Single selection remembers the checked row in lastCheckedPosition, while multi
 * selection keeps no selection state here and reports every change to the listener.
 */
package com.bratera.app.citySelection.presentation.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bratera.app.citySelection.domain.ProvinceModel
import com.bratera.app.citySelection.presentation.ui.CitySelectionListener
import com.bratera.app.citySelection.presentation.ui.model.AreaListUiState
import com.bratera.app.citySelection.presentation.ui.viewholder.CityItemCheckBoxViewHolder
import com.bratera.app.citySelection.presentation.ui.viewholder.CityItemRadioButtonViewHolder
import com.bratera.app.citySelection.presentation.ui.viewholder.EmptySearchResultViewHolder
import com.bratera.app.citySelection.presentation.ui.viewholder.ErrorSearchResultViewHolder
import com.bratera.app.citySelection.presentation.ui.viewholder.LoadingSearchResultViewHolder
import com.bratera.app.citySelection.presentation.ui.viewholder.ProvinceNameViewHolder
import com.bratera.app.common.features.old.BaseAdapter
import com.bratera.app.feature_cityselection.databinding.CitySelectionViewholderBinding
import com.bratera.app.feature_cityselection.databinding.CitySelectionViewholderRadioBinding
import com.bratera.app.feature_cityselection.databinding.EmptySearchResultViewHolderBinding
import com.bratera.app.feature_cityselection.databinding.LoadingViewHolderBinding
import com.bratera.app.feature_cityselection.databinding.ProvinceNameViewholderBinding
import com.bratera.app.navigation.route.CitySelectionBottomSheetRoute
import com.bratera.app.uikit.databinding.ApiErrorViewBinding
import com.bratera.app.uikit.databinding.NoInternetErrorViewBinding

class CityAdapter(
    private val listener: CitySelectionListener
) : BaseAdapter() {

    /**
     * Read only when a city holder is created, so set it before the list is first shown; holders
     * already built are reused for the CITY view type whatever this later becomes.
     */
    var selectionType = CitySelectionBottomSheetRoute.Params.CitySelectionType.MULTI_SELECTION
    /**
     * Adapter position of the radio row last tapped in single selection, with -1 before any tap.
     */
    var lastCheckedPosition: Int = -1

    /**
     * View types reach RecyclerView as these constants' ordinals, so getItemViewType and
     * onCreateViewHolder must both keep using ordinal.
     */
    enum class Type {
        PROVINCE,
        CITY,
        EMPTY,
        SERVER_ERROR,
        NO_INTERNET,
        LOADING
    }

    override fun getItemViewType(position: Int): Int {
        return when (val model = getItem(position)) {
            is ProvinceModel -> if (model.children != null) Type.PROVINCE.ordinal else Type.CITY.ordinal
            AreaListUiState.EmptyModel -> Type.EMPTY.ordinal
            AreaListUiState.NoInternetModel -> Type.NO_INTERNET.ordinal
            AreaListUiState.LoadingModel -> Type.LOADING.ordinal
            else -> Type.SERVER_ERROR.ordinal
        }
    }

    /**
     * Single toggles pass the city itself, while bulk toggles pass its parentId and the adapter's
     * whole item list, so every city bound here needs a parentId or the !! throws when a bulk
     * action fires.
     */
    private fun bindCheckBoxHolder(holder: CityItemCheckBoxViewHolder, city: ProvinceModel) {
        holder.bind(
            city = city,
            onSelectCityCallBack = {
                listener.onSelectCity(city)
            },
            onRemoveCityCallBack = {
                listener.onUnCheckSelectionCity(city)
            },
            onSelectAllCities = {
                listener.onSelectAllProvinceCities(city.parentId!!, items as List<ProvinceModel>)
            },
            onRemoveAllCities = {
                listener.onUncheckAllProvinceCitiesSelection(items as List<ProvinceModel>, city.parentId!!)
            }
        )
    }

    private fun bindRadioButtonHolder(city: ProvinceModel, position: Int, holder: CityItemRadioButtonViewHolder) {
        // Passes whether this row is the last tapped one.
        holder.bind(city, position == lastCheckedPosition) {
            // The old row is notified before the position is updated, so its rebind sees a
            // mismatch and draws unchecked; e.g. with row 2 checked, tapping row 5 rebinds row 2
            // and then sets lastCheckedPosition to 5, whereas swapping the steps would rebind row
            // 5 and leave row 2 checked.
            notifyItemChanged(lastCheckedPosition)
            lastCheckedPosition = position
            listener.onSelectCity(city)
        }
    }

    /**
     * Dispatches on the holder's class, not the view type; empty and loading holders fall through
     * unbound, and error holders only get the retry callback.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = getItem(position)
        if (holder is CityItemCheckBoxViewHolder) {
            bindCheckBoxHolder(holder, model as ProvinceModel)
        } else if (holder is CityItemRadioButtonViewHolder) {
            bindRadioButtonHolder(model as ProvinceModel, position, holder)
        } else if (holder is ProvinceNameViewHolder) {
            val province = getItem(position) as ProvinceModel
            holder.showProvinceName(province.title)
            holder.setOnProvinceClick {
                listener.onSelectProvince(province)
            }
        } else if (holder is ErrorSearchResultViewHolder) {
            holder.onRetryClick {
                listener.onRetryGetProvinceClick()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            Type.EMPTY.ordinal -> {
                EmptySearchResultViewHolder(
                    EmptySearchResultViewHolderBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            Type.PROVINCE.ordinal -> {
                ProvinceNameViewHolder(
                    ProvinceNameViewholderBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            Type.LOADING.ordinal -> {
                LoadingSearchResultViewHolder(
                    LoadingViewHolderBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            // NO_INTERNET and SERVER_ERROR share ErrorSearchResultViewHolder with different
            // layouts, so one bind branch wires retry for both.
            Type.NO_INTERNET.ordinal -> {
                ErrorSearchResultViewHolder(
                    NoInternetErrorViewBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            Type.SERVER_ERROR.ordinal -> {
                ErrorSearchResultViewHolder(
                    ApiErrorViewBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            else -> {
                // Serves CITY rows, with radio buttons for SINGLE_SELECTION and checkboxes for
                // MULTI_SELECTION, fixed when the holder is created.
                when (selectionType) {
                    CitySelectionBottomSheetRoute.Params.CitySelectionType.SINGLE_SELECTION -> {
                        CityItemRadioButtonViewHolder(
                            CitySelectionViewholderRadioBinding.inflate(
                                LayoutInflater.from(parent.context),
                                parent,
                                false
                            )
                        )
                    }

                    CitySelectionBottomSheetRoute.Params.CitySelectionType.MULTI_SELECTION -> {
                        CityItemCheckBoxViewHolder(
                            CitySelectionViewholderBinding.inflate(
                                LayoutInflater.from(parent.context),
                                parent,
                                false
                            )
                        )
                    }
                }
            }
        }
    }
}
