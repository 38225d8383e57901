package com.bratera.app.feature.ban

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.bratera.app.feature.report.R
import com.bratera.app.feature.report.databinding.BanBottomSheetBinding
import com.bratera.app.navigation.route.BanBottomSheetRoute
import com.bratera.app.navigation.route.routeParamsMapperGson
import com.bratera.app.navigation.screen.BanBottomSheetInitialModel
import com.bratera.app.navigation.urlNavigator.UrlNavigator
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Tells a banned user what the ban stops them from doing and leads them to customer support.
 */
@AndroidEntryPoint
class BanBottomSheetFragment : Hilt_BanBottomSheetFragment() {

    @Inject
    lateinit var urlNavigator: UrlNavigator

    private var binding: BanBottomSheetBinding? = null

    /** Without route params the sheet speaks of a business ban. */
    private val userBannedType by lazy {
        arguments?.getString("paramsJson")
            ?.let {
                routeParamsMapperGson.fromJson<BanBottomSheetRoute.Params?>(
                    it,
                    object : TypeToken<BanBottomSheetRoute.Params>() {}.type
                )
            }
            ?.userBannedType
            ?: BanBottomSheetRoute.Params.UserBannedType.BUSINESS
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = BanBottomSheetBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            title.text = getString(R.string.ban_title)
            description.text = getString(
                when (userBannedType) {
                    BanBottomSheetRoute.Params.UserBannedType.BUSINESS -> R.string.ban_description_business
                    BanBottomSheetRoute.Params.UserBannedType.SOCIAL -> R.string.ban_description_social
                    BanBottomSheetRoute.Params.UserBannedType.HIGH_LIGHT -> R.string.ban_description_highlight
                }
            )
            imgClose.setOnClickListener { handleClick(this@BanBottomSheetFragment, it) }
            btnCustomerSupport.setText(getString(R.string.ban_customer_support))
            btnCustomerSupport.setOnButtonClickListener {
                handleClick(this@BanBottomSheetFragment, btnCustomerSupport)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        private const val SUPPORT_URL = "http://support.example/appsupport"

        /** For the older navigator, which shows the sheet itself. */
        fun newInstance(type: BanBottomSheetInitialModel.UserBannedType) = BanBottomSheetFragment().apply {
            arguments = bundleOf(
                "paramsJson" to routeParamsMapperGson.toJson(
                    BanBottomSheetRoute.Params(BanBottomSheetRoute.Params.UserBannedType.valueOf(type.name))
                )
            )
        }

        /** Clicks on the sheet: support opens the support page; both buttons close the sheet. */
        @JvmStatic
        fun handleClick(fragment: BanBottomSheetFragment, view: View) {
            if (view.id == R.id.btnCustomerSupport) {
                fragment.urlNavigator.navigate(SUPPORT_URL, "ban")
            }
            fragment.dismiss()
        }
    }
}
