/*
 * Shows a bottom sheet that lists ways to share one ShareEntity and carries out the one the user
 * taps. The entity comes from a Bundle set by newInstance or from JSON route params, and is
 * resolved lazily the first time the title or a tap needs it. onViewCreated sets the title, then
 * fills a two-column grid whose adapter calls shareEntity on each tap. shareEntity gets the
 * current user from the view model, builds the message, and then copies it, opens a nested chat
 * sheet, or sends an ACTION_SEND intent. Copying and sending dismiss this sheet; the chat choice
 * keeps it open under the child sheet.
 */
package com.bratera.app.feature.share.presentation.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.bratera.app.common.features.NewBaseViewModel
import ir.bratera.app.common.extension.getStringByResId
import ir.bratera.app.common.utils.other.ClipboardUtils
import com.bratera.app.navigation.util.PackageUtils
import com.bratera.app.feature.share.R
import com.bratera.app.feature.share.databinding.FragmentShareBottomSheetBinding
import com.bratera.app.feature.share.presentation.MessengerAppPackageNames
import com.bratera.app.feature.share.presentation.adapter.SharingMethodsAdapter
import com.bratera.app.feature.share.presentation.model.ShareEntity
import com.bratera.app.feature.share.presentation.model.SharingMethod
import com.bratera.app.navigation.route.ShareBottomSheetRoute
import com.bratera.app.navigation.route.routeParamsMapperGson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ShareBottomSheetFragment : Hilt_ShareBottomSheetFragment<NewBaseViewModel>() {
    /**
     * viewModels scopes this NewBaseViewModel to the fragment, so it survives configuration
     * changes but not the fragment's removal.
     */
    override val viewModel by viewModels<NewBaseViewModel>()

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var binding: FragmentShareBottomSheetBinding

    /**
     * Parsed once, on first access. An entity passed through newInstance is used as is; otherwise a
     * missing "paramsJson" string or JSON that maps to null throws NullPointerException through
     * the !! below.
     */
    private val entity by lazy {
        (arguments?.get(KEY_ENTITY) as? ShareEntity) ?:
        // Route params arrive as JSON and are mapped to the entity being shared
        arguments?.getString("paramsJson")
            ?.let { json ->
                routeParamsMapperGson.fromJson<ShareBottomSheetRoute.Params>(
                    json,
                    object : TypeToken<ShareBottomSheetRoute.Params>() {}.type
                )
            }!!
            .run {
                // The first non-null field wins in this fixed order, so Params holding both
                // product and vendor become a Product; if every field is null, the exception
                // surfaces on the first read of entity, which is in setTitle.
                when {
                    product != null -> ShareEntity.Product(product?.id, product?.title)
                    vendor != null -> ShareEntity.Vendor(vendor?.identifier)
                    review != null -> ShareEntity.Review(review?.reviewHashId)
                    profile != null -> ShareEntity.Profile(
                        profile?.userHashId,
                        profile?.username
                    )
                    wishList != null -> ShareEntity.Wishlist(
                        wishList?.userHashId, wishList?.username, wishList?.listingId
                    )
                    story != null -> ShareEntity.Story(story?.vendorIdentifier, story?.storyId)
                    reel != null -> ShareEntity.Reel(reel?.vendorIdentifier, reel?.reelId)
                    shelf != null -> ShareEntity.Shelf(shelf?.vendorIdentifier, shelf?.shelfId)
                    live != null -> ShareEntity.Live(live?.liveId)
                    else -> throw IllegalArgumentException()
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The single-argument inflate passes no parent, so the root comes back unattached and the
        // fragment adds it to the container itself.
        binding = FragmentShareBottomSheetBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setTitle reads entity first, so a bad route payload fails here before the list is built.
        setTitle()
        setupSharingMethodsRecyclerView()
    }

    /**
     * The list order is the grid order: chat, then any installed messengers, then SMS, other and
     * link copy; with both messengers installed that is 6 items in 3 rows of 2.
     */
    private fun createSharingMethods(): List<SharingMethod> {
        val sharingMethods = mutableListOf<SharingMethod>()

        sharingMethods += SharingMethod.CHAT

        // With no context, the two package checks are skipped and only the four fixed methods are
        // offered.
        context?.let { context ->
            if (PackageUtils.isPackageInstalled(
                    "com.whatsapp",
                    context.packageManager
                )
            )
                sharingMethods += SharingMethod.WHATSAPP
            if (PackageUtils.isPackageInstalled(
                    "org.telegram.messenger",
                    context.packageManager
                )
            )
                sharingMethods += SharingMethod.TELEGRAM
        }

        sharingMethods += SharingMethod.SMS
        sharingMethods += SharingMethod.OTHER
        sharingMethods += SharingMethod.LINK_COPY

        return sharingMethods
    }

    /**
     * Returns the package the send intent is bound to, or null to leave the target open; for SMS
     * the result comes from MessengerAppPackageNames and is null when the fragment has no context.
     */
    internal fun getPackageNameIfPossible(sharingMethod: SharingMethod) =
        when (sharingMethod) {
            SharingMethod.TELEGRAM -> "org.telegram.messenger"
            SharingMethod.WHATSAPP -> "com.whatsapp"
            SharingMethod.SMS -> context?.let { context ->
                MessengerAppPackageNames.getSMSAppPackageName(context)
            }
            else -> null
        }

    private fun setTitle() {
        // persianTitle is a string resource id whose text fills the title's format argument; with
        // no context that argument is null.
        binding.tvTitle.text = getString(
            R.string.share_bottom_sheet_title,
            context?.getStringByResId(entity.persianTitle)
        )
    }

    private fun setupSharingMethodsRecyclerView() {
        binding.rvSharingMethods.adapter =
            SharingMethodsAdapter(createSharingMethods()) { sharingMethod ->
                shareEntity(sharingMethod, entity)
            }
        // Span count 2 gives the two-column layout of the sharing methods.
        binding.rvSharingMethods.layoutManager =
            GridLayoutManager(context, 2)
    }

    /**
     * Does nothing without a context; otherwise the message is built only inside the
     * getCurrentUser callback, from the value that callback passes.
     */
    private fun shareEntity(sharingMethod: SharingMethod, entity: ShareEntity) {
        context?.let { context ->
            viewModel.getCurrentUser {
                val message = entity.createShareMessage(context, it, sharingMethod)

                when (sharingMethod) {
                    SharingMethod.LINK_COPY -> ClipboardUtils.setToClipboard(context, message)
                        .also { dismissAllowingStateLoss() }
                    // Shown on childFragmentManager with no tag, so the chat sheet is nested in
                    // this sheet and is removed with it.
                    SharingMethod.CHAT -> ShareByChatBottomSheetFragment.newInstance(message)
                        .show(childFragmentManager, null)
                    else -> {
                        val intent = Intent(Intent.ACTION_SEND).apply {
                            type = "text/plain"
                            putExtra(Intent.EXTRA_TEXT, message)
                            // A null package leaves the intent implicit; createChooser then wraps
                            // it and uses the sheet title as the chooser heading.
                            `package` = getPackageNameIfPossible(sharingMethod)
                        }
                        startActivity(Intent.createChooser(intent, binding.tvTitle.text))
                            .also { dismissAllowingStateLoss() }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * The Bundle key under which newInstance stores the entity; the entity lazy reads this key
         * before it falls back to paramsJson.
         */
        private const val KEY_ENTITY = "entity"

        fun newInstance(entity: ShareEntity): ShareBottomSheetFragment {
            return ShareBottomSheetFragment().apply {
                arguments = bundleOf(KEY_ENTITY to entity)
            }
        }
    }
}
