/*
 * Renders one explore-feed row that shows either a loading shimmer or a two-up carousel of live
 * shopping rooms. bind reads the model's state and, for a room list, shows a sliding window of two
 * rooms whose start index is held in a local counter shared by the next, previous and room click
 * listeners. Each room card is filled through showRoom, which loads the thumbnail, the owner
 * avatar, the participant count and up to three product previews via GlideHelper. Every bind
 * resets the window to the first pair and reassigns all listeners.
 */
package ir.bratera.app.explore.coustomholder.adapterandholder.live_shopping

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import ir.bratera.app.R
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.invisible
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.common.utils.glide.GlideHelper
import ir.bratera.app.databinding.NewExploreLiveShoppingSliderBinding
import ir.bratera.app.databinding.RowLiveShoppingBinding
import ir.bratera.app.explore.callback.NewExploreListener

class LiveShoppingSliderViewHolder(
    val binding: NewExploreLiveShoppingSliderBinding,
    private val listener: NewExploreListener
) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        /**
         * Inflates without attaching to the parent, since RecyclerView attaches the item view
         * itself.
         */
        fun create(parent: ViewGroup, exploreListener: NewExploreListener): LiveShoppingSliderViewHolder {
            return LiveShoppingSliderViewHolder(
                NewExploreLiveShoppingSliderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                exploreListener
            )
        }
    }

    /**
     * Sets the title and the show-all link first, then switches on the state; Loading and
     * WithRooms are the only cases handled here.
     */
    fun bind(uiModel: LiveShoppingSliderUIModel) {
        val state = uiModel.state
        binding.txtTitle.text = uiModel.title
        binding.txtReadMore.setOnClickListener {
            listener.onShowAllLiveRoomsClick(uiModel.showMoreWeblink)
        }
        when (state) {
            LiveShoppingSliderUIModel.LiveShoppingSliderState.Loading -> {
                // Room cards are made invisible rather than gone, so they keep their space while
                // the shimmer runs.
                binding.viewLeftRoom.root.invisible()
                binding.viewRightRoom.root.invisible()
                showShimmer()
            }
            is LiveShoppingSliderUIModel.LiveShoppingSliderState.WithRooms -> {
                val rooms = state.rooms
                // Rooms are shown in pairs; this is the index of the room on the right side
                var firstRoomPosition = 0
                hideShimmer()
                // A single room goes in the right slot with no navigation; the left card stays
                // invisible and so takes no clicks.
                if (rooms.size == 1) {
                    binding.viewLeftRoom.root.invisible()
                    binding.viewRightRoom.root.visible()
                    binding.btnPrevious.gone()
                    binding.btnNext.gone()
                    showRoom(rooms[0], binding.viewRightRoom)
                    binding.viewRightRoom.root.setOnClickListener {
                        listener.onLiveRoomClick(rooms[0])
                    }
                } else {
                    binding.btnPrevious.gone()
                    // Next is shown while at least one room lies past the current pair: with 3
                    // rooms at position 0, 3 > 2 shows it.
                    binding.btnNext.isVisible = rooms.size > firstRoomPosition + 2
                    binding.viewLeftRoom.root.visible()
                    binding.viewRightRoom.root.visible()
                    setRooms(rooms[firstRoomPosition], rooms[firstRoomPosition + 1])
                }
                // These listeners read firstRoomPosition when clicked, not when set, so they
                // follow the window after next or previous moves it.
                binding.viewRightRoom.root.setOnClickListener {
                    listener.onLiveRoomClick(rooms[firstRoomPosition])
                }
                binding.viewLeftRoom.root.setOnClickListener {
                    listener.onLiveRoomClick(rooms[firstRoomPosition + 1])
                }
                binding.btnNext.setOnClickListener {
                    // The prefix increment runs before the second index is read, so both rooms
                    // come from the new position; the window slides by one room, not by a pair.
                    // With 4 rooms, positions go 0, 1, 2, and at 2 the check 4 > 4 hides next.
                    setRooms(rooms[++firstRoomPosition], rooms[firstRoomPosition + 1])
                    binding.btnPrevious.visible()
                    binding.btnNext.isVisible = rooms.size > firstRoomPosition + 2
                }
                binding.btnPrevious.setOnClickListener {
                    // Moves the window back one room; previous hides again once position 0 is
                    // reached.
                    setRooms(rooms[--firstRoomPosition], rooms[firstRoomPosition + 1])
                    binding.btnPrevious.isVisible = firstRoomPosition > 0
                    binding.btnNext.isVisible = rooms.size > firstRoomPosition + 2
                }
            }
        }
    }
    /**
     * The first room of the pair goes in the right-hand card and the second in the left-hand one,
     * matching the click listeners in bind.
     */
    private fun setRooms(firstRoom: LiveShoppingRoomUIModel, secondRoom: LiveShoppingRoomUIModel) {
        showRoom(firstRoom, binding.viewRightRoom)
        showRoom(secondRoom, binding.viewLeftRoom)
    }

    private fun showRoom(room: LiveShoppingRoomUIModel, binding: RowLiveShoppingBinding) {
        setThumbnail(room, binding)
        setAvatar(room.owner.avatarUrl, binding.imgAvatar)
        setParticipantsCount(room.participantsCount, binding)
        setProductsPhoto(room.products, binding)
    }

    private fun setParticipantsCount(participantsCount: Int, binding: RowLiveShoppingBinding) {
        binding.txtParticipantsCount.text = participantsCount.toString()
    }

    /**
     * Shows up to three product slots; an empty list hides the whole product group.
     */
    private fun setProductsPhoto(products: List<LiveShoppingRoomUIModel.Product>, binding: RowLiveShoppingBinding) {
        if (products.isEmpty()) {
            binding.cnslytProducts.gone()
            return
        }
        binding.cnslytProducts.visible()

        GlideHelper.imageNormalNoBitmap(
            products[0].photoUrl,
            binding.imgProduct1
        )

        // With one product the remaining slots are hidden; with exactly two, the final else below
        // hides the third slot.
        if (products.size < 2) {
            binding.imgProduct2.gone()
            binding.imgProduct3.gone()
            binding.txtProduct3.gone()
            return
        }

        binding.imgProduct2.visible()
        GlideHelper.imageNormalNoBitmap(
            products[1].photoUrl,
            binding.imgProduct2
        )

        if (products.size == 3) {
            binding.imgProduct3.visible()
            binding.txtProduct3.gone()
            GlideHelper.imageNormalNoBitmap(
                products[2].photoUrl,
                binding.imgProduct3
            )
        } else if (products.size > 3) {
            binding.imgProduct3.gone()
            binding.txtProduct3.visible()
            // The counter replaces the third image and counts every product beyond the two shown:
            // 5 products give "+3".
            binding.txtProduct3.text = "+${products.size - 2}"
        } else {
            binding.imgProduct3.gone()
            binding.txtProduct3.gone()
        }
    }

    /**
     * A blank thumbnail leaves a black background with the owner avatar centred on it; otherwise
     * the thumbnail loads and the centred avatar is hidden.
     */
    private fun setThumbnail(room: LiveShoppingRoomUIModel, binding: RowLiveShoppingBinding) {
        if (room.thumbnail.isBlank()) {
            binding.imgThumbnail.setImageDrawable(null)
            binding.imgThumbnail.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.black))
            binding.imgAvatarMiddle.visible()
            setAvatar(room.owner.avatarUrl, binding.imgAvatarMiddle)
        } else {
            GlideHelper.imageNormalNoBitmap(
                room.thumbnail,
                binding.imgThumbnail
            )
            binding.imgAvatarMiddle.gone()
        }
    }

    private fun showShimmer() {
        binding.shimmerLoading.visible()
        binding.shimmerLoading.startShimmer()
    }

    private fun hideShimmer() {
        binding.shimmerLoading.gone()
        binding.shimmerLoading.stopShimmer()
    }

    /**
     * Used for both the corner avatar and the centred one, whatever the parameter name suggests.
     */
    private fun setAvatar(avatarUrl: String, imgAvatarMiddle: ImageView) {
        GlideHelper.avatar(
            avatarUrl,
            imgAvatarMiddle
        )
    }
}
