/*
 * Shows a vendor's messenger and social links in one RecyclerView row and opens the matching app
 * when a link is tapped. bind reads a VendorCommunicationDataModel from the item and shows each
 * channel only when its value is not blank. When all four values are blank, bind hides the whole
 * row and collapses it. Each open method first reports the tap through the listener's sendEvent
 * with a channel name. It then tries an app-specific intent and, on ActivityNotFoundException,
 * retries with a plain view intent; any other exception is ignored.
 */
package ir.bratera.app.vendordetails.ui.home.holder

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.app.common.base.BaseFragment
import ir.bratera.app.databinding.VendorCommunicationWaysLayoutBinding
import ir.bratera.app.vendordetails.ui.home.adapter.VendorHomeAdapterListener
import ir.bratera.app.vendordetails.ui.home.models.VendorCommunicationDataModel
import ir.bratera.app.vendordetails.ui.home.models.VendorHomeItemDataModel
import kotlinx.coroutines.launch

class VendorCommunicationWaysViewHolder constructor(
    private val binding: VendorCommunicationWaysLayoutBinding, private val baseFragment: BaseFragment, private val vendorHomeAdapterListener:
        VendorHomeAdapterListener) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * The Bale value is used as the URI itself, pinned to the ir.nasim package; the fallback opens
     * the same URI with no package, so any installed handler may take it.
     */
    private fun openBale(vendorCommunicationDataModel: VendorCommunicationDataModel) {
        // launch returns at once, so the intent below is started without waiting for sendEvent,
        // and the event send is tied to the fragment's lifecycle.
        baseFragment.lifecycleScope.launch {
            vendorHomeAdapterListener.sendEvent(
                vendorId = vendorCommunicationDataModel.vendorId.toString(),
                vendorIdentifier = vendorCommunicationDataModel.vendorIdentifier.toString(),
                channelName = "bale"
            )
        }
        val uri = Uri.parse(vendorCommunicationDataModel.bale)
        val resolutionsAppIntent = Intent(Intent.ACTION_VIEW, uri)
        resolutionsAppIntent.setPackage("ir.nasim")
        try {
            baseFragment.startActivity(resolutionsAppIntent)
        } catch (e: ActivityNotFoundException) {
            baseFragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(vendorCommunicationDataModel.bale)))
        } catch (e: Exception) {
        }
    }

    private fun openEitaa(vendorCommunicationDataModel: VendorCommunicationDataModel) {
        vendorHomeAdapterListener.sendEvent(
            vendorId = vendorCommunicationDataModel.vendorId.toString(),
            vendorIdentifier = vendorCommunicationDataModel.vendorIdentifier.toString(),
            channelName = "eitta"
        )
        val uri = Uri.parse(vendorCommunicationDataModel.eitaa)
        val resolutionsAppIntent = Intent(Intent.ACTION_VIEW, uri)
        resolutionsAppIntent.setPackage("ir.eitaa.messenger")
        try {
            baseFragment.startActivity(resolutionsAppIntent)
        } catch (e: ActivityNotFoundException) {
            baseFragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://eitaa.com/${vendorCommunicationDataModel.eitaa}")))
        } catch (e: Exception) {
        }
    }

    private fun openInstagram(vendorCommunicationDataModel: VendorCommunicationDataModel) {
        vendorHomeAdapterListener.sendEvent(
            vendorId = vendorCommunicationDataModel.vendorId.toString(),
            vendorIdentifier = vendorCommunicationDataModel.vendorIdentifier.toString(),
            channelName = "instagram"
        )
        try {
            val uri = Uri.parse("http://instagram.com/_u/" + vendorCommunicationDataModel.instagram)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.setPackage("com.instagram.android")
            baseFragment.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            baseFragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://instagram.com/${vendorCommunicationDataModel.instagram}")))
        } catch (e: Exception) {
        }
    }

    private fun openTelegram(vendorCommunicationDataModel: VendorCommunicationDataModel) {
        vendorHomeAdapterListener.sendEvent(
            vendorId = vendorCommunicationDataModel.vendorId.toString(),
            vendorIdentifier = vendorCommunicationDataModel.vendorIdentifier.toString(),
            channelName = "telegram"
        )
        try {
            val uri = Uri.parse("tg://resolve?domain=${vendorCommunicationDataModel.telegram}")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            baseFragment.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            baseFragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://www.telegram.me/${vendorCommunicationDataModel.telegram}")))
        } catch (e: Exception) {
        }
    }

    fun bind(itemData: VendorHomeItemDataModel) {
        // A null item returns before any view changes; a non-null value of another type makes the
        // cast throw.
        val data = itemData.data as VendorCommunicationDataModel?
        if (data == null) {
            return
        }
        binding.txtTelegram.isVisible = !data.telegram.isNullOrBlank()
        binding.txtInstagram.isVisible = !data.instagram.isNullOrBlank()
        binding.txtEitta.isVisible = !data.eitaa.isNullOrBlank()
        // Each listener captures this bind's data, so rebinding a recycled holder replaces both
        // the target and the values that are sent.
        binding.txtTelegram.setOnClickListener {
            openTelegram(data)
        }
        binding.txtInstagram.setOnClickListener {
            openInstagram(data)
        }
        binding.txtEitta.setOnClickListener {
            openEitaa(data)
        }
        binding.btnChannelBale.setOnClickListener {
            openBale(data)
        }
        // isInvisible keeps the Bale views in layout, so the setting of the wrapper's height to 0
        // is what actually removes their space when Bale is blank.
        binding.btnChannelBale.isInvisible = data.bale.isNullOrBlank()
        binding.btnChannelBaleLinear.isInvisible = data.bale.isNullOrBlank()
        binding.btnChannelBaleLinear.updateLayoutParams {
            height = if (data.bale.isNullOrBlank())
                0
            else
                ViewGroup.LayoutParams.WRAP_CONTENT
        }


        // True if any one channel has a value; for example, with only bale set the row stays
        // visible and shows just the Bale button.
        val containsContactData = !data.telegram.isNullOrBlank() ||
                !data.instagram.isNullOrBlank() ||
                !data.eitaa.isNullOrBlank() ||
                !data.bale.isNullOrBlank()

        itemView.isVisible = containsContactData

        // Collapse the height as well when there is no contact data
        itemView.updateLayoutParams {
            height = if (containsContactData)
                ViewGroup.LayoutParams.WRAP_CONTENT
            else
                0
        }


    }
}
