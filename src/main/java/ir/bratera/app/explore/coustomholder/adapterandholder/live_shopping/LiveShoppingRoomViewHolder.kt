/*
 * Binds one LiveShoppingRoomUIModel into a row and forwards taps to ExploreListener. bind runs in
 * this order: the thumbnail or its black fallback, the small avatar, the participant count, the
 * product slots, then the click listener. Views that one branch hides are shown again by the other
 * branches, since a recycled holder keeps the previous room's state.
 */
package ir.bratera.app.explore.coustomholder.adapterandholder.live_shopping

import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import ir.bratera.app.R
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.common.utils.glide.GlideHelper
import ir.bratera.app.databinding.RowLiveShoppingBinding
import ir.bratera.app.explore.callback.ExploreListener

class LiveShoppingRoomViewHolder(
    private val binding: RowLiveShoppingBinding,
    private val listener: ExploreListener,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Both the fallback middle avatar and the row avatar load the owner's avatarUrl through this
     * helper.
     */
    private fun setAvatar(avatarUrl: String, imgAvatarMiddle: ImageView) {
        GlideHelper.avatar(avatarUrl, imgAvatarMiddle)
    }

    private fun setParticipantsCount(participantsCount: Int) {
        binding.txtParticipantsCount.text = participantsCount.toString()
    }

    /**
     * There are three slots. One or two products show that many photos, exactly three show three
     * photos, and more than three show two photos plus a label.
     */
    private fun setProductsPhoto(products: List<LiveShoppingRoomUIModel.Product>) {
        if (products.isEmpty())
            binding.cnslytProducts.gone()
        else {
            binding.cnslytProducts.visible()
            GlideHelper.imageNormalNoBitmap(products[0].photoUrl, binding.imgProduct1)

            if (products.size >= 2) {
                binding.imgProduct2.visible()
                GlideHelper.imageNormalNoBitmap(products[1].photoUrl, binding.imgProduct2)

                if (products.size == 3) {
                    binding.imgProduct3.visible()
                    binding.txtProduct3.gone()
                    GlideHelper.imageNormalNoBitmap(products[2].photoUrl, binding.imgProduct3)
                } else if (products.size > 3) {
                    // Show the count of remaining products instead of the third photo
                    binding.imgProduct3.gone()
                    binding.txtProduct3.visible()
                    // With 5 products, photos 1 and 2 are shown and the label reads +3.
                    binding.txtProduct3.text = "+${products.size - 2}"
                } else {
                    binding.imgProduct3.gone()
                    binding.txtProduct3.gone()
                }
            } else {
                binding.imgProduct2.gone()
                binding.imgProduct3.gone()
                binding.txtProduct3.gone()
            }
        }
    }

    /**
     * A blank thumbnail, whether empty or whitespace only, gets a black background with the owner
     * avatar in imgAvatarMiddle. Otherwise that middle avatar is hidden.
     */
    private fun setThumbnail(room: LiveShoppingRoomUIModel) {
        if (room.thumbnail.isBlank()) {
            // Clearing the drawable stops a recycled row from showing the previous room's
            // thumbnail.
            binding.imgThumbnail.setImageDrawable(null)
            binding.imgThumbnail.setBackgroundColor(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.black
                )
            )
            binding.imgAvatarMiddle.visible()
            setAvatar(room.owner.avatarUrl, binding.imgAvatarMiddle)
        } else {
            GlideHelper.imageNormalNoBitmap(room.thumbnail, binding.imgThumbnail)
            binding.imgAvatarMiddle.gone()
        }
    }

    /**
     * A new click listener is set on each bind, so a tap reports the room currently bound.
     */
    fun bind(room: LiveShoppingRoomUIModel) {
        setThumbnail(room)
        setAvatar(room.owner.avatarUrl, binding.imgAvatar)
        setParticipantsCount(room.participantsCount)
        setProductsPhoto(room.products)
        itemView.setOnClickListener {
            listener.onLiveRoomClick(room)
        }
    }
}
