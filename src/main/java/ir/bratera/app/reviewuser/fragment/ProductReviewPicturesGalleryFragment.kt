/*
 * Shows every photo attached to the reviews held in ReviewWithPictureStorage.reviews as a
 * three-column grid, and opens the review-with-picture route when a photo is tapped. newInstance
 * puts the product id in the arguments, and onViewCreated reads it back into productId.
 * onViewCreated then flattens each review's photos into Model rows and hands them to the adapter.
 * Each VH loads its image with Glide and navigates with that row's review id, photo index and the
 * product id. When the storage holds null reviews, no layout manager or adapter is set.
 */
package ir.bratera.app.reviewuser.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bratera.app.navigation.route.ReviewWithPictureRoute
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.app.R
import ir.bratera.app.databinding.FragmentProductReviewPicturesGalleryBinding
import ir.bratera.app.reviewuser.data.ReviewWithPictureStorage
import ir.bratera.app.reviewuser.model.NewReviewModel

@AndroidEntryPoint
class ProductReviewPicturesGalleryFragment : Hilt_ProductReviewPicturesGalleryFragment() {

    companion object {
        private const val KEY_PRODUCT_ID = "pId"

        fun newInstance(productId: Long): ProductReviewPicturesGalleryFragment {
            val args = Bundle()
            args.putLong(KEY_PRODUCT_ID, productId)
            val instance = ProductReviewPicturesGalleryFragment()
            instance.arguments = args
            return instance
        }
    }

    private lateinit var binding: FragmentProductReviewPicturesGalleryBinding
    private var productId: Long? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentProductReviewPicturesGalleryBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Stays null only when there are no arguments; if arguments exist without the key, getLong
        // gives 0.
        productId = arguments?.getLong(KEY_PRODUCT_ID)
        ReviewWithPictureStorage.reviews?.let {
            val items = mutableListOf<Model>()

            // Photos are added in review order, then photo order, so a review with two photos adds
            // indexes 0 and 1 next to each other. The URL prefers LARGE, then MEDIUM, then SMALL,
            // and the !! on SMALL and on review.id throws if they are null.
            it.forEach { review: NewReviewModel ->
                review.attachments?.photos?.forEachIndexed { picIndex, pic ->
                    items.add(Model(pic.LARGE ?: pic.MEDIUM ?: pic.SMALL!!, review.id!!.toLong(), picIndex))
                }
            }

            binding.rv.layoutManager = GridLayoutManager(context, 3)
            binding.rv.adapter = ProductReviewPicturesGalleryAdapter(items)
        }
    }

    /**
     * index is the photo's position within its own review, not its position in the grid.
     */
    data class Model(
        val url: String,
        val reviewId: Long,
        val index: Int,
    )

    /**
     * Inner, so view holders can reach the fragment's productId and findNavController.
     */
    inner class ProductReviewPicturesGalleryAdapter(private val items: List<Model>) :
        RecyclerView.Adapter<VH>() {
        override fun getItemCount(): Int = items.size
        override fun onBindViewHolder(holder: VH, position: Int) = holder.bind(items[position])
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
            return VH(LayoutInflater.from(parent.context).inflate(R.layout.item_product_review_pictures_gallery, parent, false))
        }
    }

    inner class VH(private val view: View) : RecyclerView.ViewHolder(view) {
        fun bind(item: Model) {
            Glide.with(view).load(item.url).placeholder(R.drawable.ic_logo_gray_scale_1)
                .into(view.findViewById<ImageView>(R.id.iv))

            // Set again on each bind, so a recycled view navigates for the item it currently
            // shows.
            view.setOnClickListener {
                // A tap does nothing while productId is null.
                productId?.let { pId ->
                    findNavController().navigate(
                        ReviewWithPictureRoute(
                        ReviewWithPictureRoute.Params(
                            item.reviewId,
                            item.index,
                            pId
                        )
                    ))
                }
            }
        }
    }
}
