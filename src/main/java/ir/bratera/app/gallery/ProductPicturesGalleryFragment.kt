/*
 * Shows a zoomable full-size image pager above a horizontal strip of small thumbnails, built from
 * two URL lists and a start index passed through newInstance. onViewCreated reads those arguments,
 * gives the strip a GalleryIndicatorAdapter with this fragment as its listener, then calls
 * initPager. Changing page scrolls the strip to the same index, and onClick, received through
 * GalleryIndicatorItemListener, moves the pager back the other way. Whether the strip is shown
 * depends on the zoom of a page, checked both on scale changes and after each page change.
 */
package ir.bratera.app.gallery

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.github.chrisbanes.photoview.PhotoView

import ir.bratera.app.R
import ir.bratera.app.common.base.BaseFragment
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.common.utils.glide.GlideHelper
import ir.bratera.app.databinding.FragmentProductPicturesGalleryBinding

import java.util.ArrayList

class ProductPicturesGalleryFragment : BaseFragment(), GalleryIndicatorItemListener {

    private lateinit var binding: FragmentProductPicturesGalleryBinding
    /**
     * Only imageUrls sets the page count; imageUrlsSmall only feeds the strip.
     */
    private var imageUrls: ArrayList<String> = ArrayList()
    private var imageUrlsSmall: ArrayList<String> = ArrayList()
    private var initialPosition: Int = 0

    companion object {
        private const val KEY_IMAGES_URLS = "imagesUrls"
        private const val KEY_IMAGES_URLS_SMALL = "imagesUrlsSmall"
        private const val KEY_INITIAL_POSITION = "initialPosition"

        /**
         * Puts both lists and the index in the arguments bundle, which onViewCreated reads back
         * under the same keys.
         */
        fun newInstance(
                urls: ArrayList<String> ,
                smallUrls: ArrayList<String> ,
                initialPosition: Int
        ) : ProductPicturesGalleryFragment {
            val bundle = Bundle()
            bundle.putStringArrayList(KEY_IMAGES_URLS , urls)
            bundle.putStringArrayList(KEY_IMAGES_URLS_SMALL , smallUrls)
            bundle.putInt(KEY_INITIAL_POSITION , initialPosition)
            val fragment = ProductPicturesGalleryFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater , container: ViewGroup? , savedInstanceState: Bundle?
    ) : View {
        binding = FragmentProductPicturesGalleryBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View , savedInstanceState: Bundle?) {
        super.onViewCreated(view , savedInstanceState)
        if (arguments != null) {
            // The !! throws if a list is missing, so the fragment has to be made through
            // newInstance.
            imageUrls = requireArguments().getStringArrayList(KEY_IMAGES_URLS)!!
            imageUrlsSmall = requireArguments().getStringArrayList(KEY_IMAGES_URLS_SMALL)!!
            initialPosition = requireArguments().getInt(KEY_INITIAL_POSITION)

            binding.activityGalleryIndicatorRecyclerview.layoutManager =
                    LinearLayoutManager(
                            context ,
                            LinearLayoutManager.HORIZONTAL ,
                            false
                    )
            binding.activityGalleryIndicatorRecyclerview.adapter =
                    GalleryIndicatorAdapter(imageUrlsSmall , this)
            // With one image there is nothing to pick: size 1 is below 2, so the strip is hidden.
            if (imageUrls.size < 2) binding.activityGalleryIndicatorRecyclerview.visibility =
                    View.GONE
            initPager()

        }
    }

    private fun initPager() {
        val adapter = GalleryPage(context)
        binding.viewpager.adapter = adapter
        binding.viewpager.registerOnPageChangeCallback(object :
                                                               ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Keeps the selected thumbnail in view as the user swipes.
                binding.activityGalleryIndicatorRecyclerview.scrollToPosition(position)
                // Checks strip visibility against the zoom of the holder most recently attached.
                adapter.attachedViewHolder?.checkShowThumbImages()
            }
        })
        // An out-of-range start index is ignored: with 3 images, index 3 fails 3 <= 2 and the
        // pager stays on page 0.
        if (initialPosition <= adapter.itemCount - 1)
            binding.viewpager.currentItem = initialPosition
    }

    /**
     * Called when a thumbnail is picked, it sets the pager to that index.
     */
    override fun onClick(position: Int) {
        binding.viewpager.currentItem = position
    }

    inner class GalleryPage(private val context: Context) :
            RecyclerView.Adapter<GalleryPage.Vh>() {

        /**
         * Set on every attach and never cleared, so it holds the last attached holder, not
         * necessarily the selected page.
         */
        var attachedViewHolder: Vh? = null

        override fun onViewAttachedToWindow(holder: Vh) {
            super.onViewAttachedToWindow(holder)
            attachedViewHolder = holder
        }
        override fun getItemCount(): Int {
            return imageUrls.size
        }

        /**
         * Pages always show the full-size URL, never the small one.
         */
        override fun onBindViewHolder(holder: Vh , position: Int) {
            holder.bind(imageUrls[position])
        }

        override fun onCreateViewHolder(parent: ViewGroup , viewType: Int): Vh {
            return Vh(LayoutInflater.from(context).inflate(R.layout.gallery_image_item , parent , false))
        }


        inner class Vh(itemView: View) : RecyclerView.ViewHolder(itemView) {
            lateinit var imageView: PhotoView

            /**
             * The listener reaches the fragment's binding because Vh is an inner class of an inner
             * class. At a scale of 1.0 or 1.05 the strip is shown; at 1.2 it is hidden.
             */
            init {
                imageView = itemView.findViewById(R.id.img_gallery)
                // Stops zooming out below the fitted size.
                imageView.attacher.minimumScale = 1F
                // Hide the thumbnail strip while the image is zoomed in
                imageView.attacher.setOnScaleChangeListener { scaleFactor, focusX, focusY ->
                    if (imageView.attacher.scale <= imageView.attacher.minimumScale || imageView.attacher.scale <= 1.1) binding.activityGalleryIndicatorRecyclerview.visible() else binding.activityGalleryIndicatorRecyclerview.gone()
                }
            }

            fun bind(url: String?) {
                // Turns off Glide's disk and memory caching and hands these options to GlideHelper
                // with the URL and view.
                val requestOptions =
                        RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                GlideHelper.imageWithRequestOptions(url , imageView , requestOptions , false)
            }

            /**
             * Runs the same test as the scale listener, for a page change where no scale event
             * fires.
             */
            fun checkShowThumbImages(){
                if (imageView.attacher.scale <= imageView.attacher.minimumScale || imageView.attacher.scale <= 1.1) binding.activityGalleryIndicatorRecyclerview.visible() else binding.activityGalleryIndicatorRecyclerview.gone()

            }
        }
    }
}
