/*
 * Shows every image of one gallery folder in a staggered grid and opens a detail screen when a
 * photo is tapped. The folder name comes from the "paramsJson" navigation argument, and it is used
 * both as the toolbar title and as the key the view model uses to load that folder's images. The
 * view is set up inside a post callback, and the fragment also acts as the adapter's click
 * listener.
 */
package com.bratera.app.feature.search.image.photopicker.presentation.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import ir.bratera.app.common.extension.verticalStaggeredGridLayoutManager
import com.bratera.app.feature.search.common.SpaceItemDecorator
import com.bratera.app.feature.search.common.navigation.SearchAllImagesRoute
import com.bratera.app.feature.search.common.navigation.SearchImagesDetailRoute
import com.bratera.app.feature.search.databinding.FragmentShowAllImagesBinding
import com.bratera.app.feature.search.image.photopicker.domain.model.PhotoGalleryUiModel
import com.bratera.app.feature.search.image.photopicker.presentation.ui.adapter.PhotoPickerAdapter
import com.bratera.app.feature.search.image.photopicker.presentation.ui.callback.PhotoPickerListener
import com.bratera.app.feature.search.image.photopicker.presentation.viewmodel.PhotoPickerViewModel
import com.bratera.app.navigation.route.getRouteParamsMapperGson
import com.bratera.app.uikit.extension.dpToPixel
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@SuppressLint("ClickableViewAccessibility")
class ImagesFragment : Hilt_ImagesFragment<PhotoPickerViewModel>(), PhotoPickerListener {
    /**
     * Kept across view recreation, so onCreateView inflates only once and later calls return the
     * same root view.
     */
    private var binding: FragmentShowAllImagesBinding? = null
    override val viewModel by viewModels<PhotoPickerViewModel>()
    override val shouldHandleNetworkConnectionError = false
    /**
     * Parsed once on first access with the route Gson mapper; a missing arguments bundle, a
     * missing key or a null parse result all fall back to an empty folder name.
     */
    private val folderName: String by lazy {
        arguments?.getString("paramsJson")?.let {
            getRouteParamsMapperGson().fromJson<SearchAllImagesRoute.Params>(
                it,
                object : TypeToken<SearchAllImagesRoute.Params>() {}.type
            )
        }?.folderName ?: ""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (binding == null) {
            binding = FragmentShowAllImagesBinding.inflate(inflater, container, false)
        }
        return binding?.root
    }

    /**
     * Passes the image URI as a string, since the detail route's params take a string.
     */
    override fun onPhotoClicked(image: PhotoGalleryUiModel.Item.Image) {
        findNavController().navigate(
            SearchImagesDetailRoute(
                SearchImagesDetailRoute.Params(
                    image.imageUri.toString()
                )
            )
        )
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Posted to the view's queue so the toolbar and list are configured after the current
        // layout pass rather than inside onViewCreated itself.
        view.post {
            binding?.toolbar?.run {
                setToolbarTitle(folderName)
                setOnClickListener(onBackClickListener = {
                    findNavController().popBackStack()
                })
            }

            binding?.recyclerView?.run {
                verticalStaggeredGridLayoutManager(4)

                // The reused binding can hand back the same RecyclerView, and this check keeps
                // repeated setups from stacking spacing decorations.
                if (itemDecorationCount == 0) {
                    addItemDecoration(SpaceItemDecorator(dpToPixel(2)))
                }

                val adapter = PhotoPickerAdapter(this@ImagesFragment)
                // Images are loaded synchronously for the folder, and a fresh adapter replaces any
                // previous one on every view setup.
                adapter.addItems(viewModel.getImagesByFolderName(context, folderName).items)
                this.adapter = adapter
            }
        }
    }
}
