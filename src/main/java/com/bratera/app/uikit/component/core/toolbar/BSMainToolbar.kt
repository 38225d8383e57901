/*
 * A card toolbar with a search box, a logo, an image-search icon and a download-app icon. The logo
 * is loaded from a URL through Coil, with a bundled icon used as both placeholder and error image.
 * Setting search text hides the logo, and clearing it shows the logo again. Click handlers are
 * attached only for the callbacks actually given.
 */
package com.bratera.app.uikit.component.core.toolbar

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.cardview.widget.CardView

import coil.Coil
import coil.ImageLoader
import coil.request.ImageRequest

import com.bratera.app.uikit.R
import com.bratera.app.uikit.databinding.BsMainToolbarBinding
import com.bratera.app.uikit.extension.visible

class BSMainToolbar @JvmOverloads constructor(
    context: Context, set: AttributeSet? = null, defStyleAttr: Int = 0,
) : CardView(context,  set, defStyleAttr) {

    private var binding: BsMainToolbarBinding =
        BsMainToolbarBinding.inflate(
            LayoutInflater.from(context),
            this,
            true,
        )

    init {
        // The download-app icon starts hidden until setUpdateIconVisibility(true).
        setUpdateIconVisibility(false)
    }

    @SuppressLint("SetTextI18n")
    fun setHint() {
        binding.searchTextView.text = ""
        // Same result as setSearchText(""): empty text with the logo shown.
        binding.logoImageView.visible()
    }

    fun setLogo(url: String) {
        val logoImageView = binding.logoImageView
        val loader: ImageLoader = Coil.imageLoader(logoImageView.context)
        val builder = ImageRequest.Builder(logoImageView.context).data(url).target(logoImageView)
        builder.placeholder(R.drawable.icon_bratera)
        builder.error(R.drawable.icon_bratera)
        // The request runs asynchronously, so the placeholder shows until the image loads or
        // fails.
        loader.enqueue(builder.build())
    }

    fun setOnClickListener(
        onSearchBoxClicked: (() -> Unit)? = null,
        onImageSearchClicked: (() -> Unit)? = null,
        onDownloadAppClicked: (() -> Unit)? = null,
    ) {
        binding.apply {
            // A null callback leaves that view's existing listener in place rather than clearing
            // it.
            onSearchBoxClicked?.let { listener -> searchBoxLinearLayout.setOnClickListener { listener.invoke() } }
            onImageSearchClicked?.let { listener -> imageSearchImageView.setOnClickListener { listener.invoke() } }
            onDownloadAppClicked?.let { listener -> downloadAppImageView.setOnClickListener { listener.invoke() } }
        }
    }

    fun setSearchText(text: String) {
        binding.searchTextView.text = text

        // 0 is View.VISIBLE and 8 is View.GONE, so the logo shows only while the text is empty;
        // for example, "shoes" hides it.
        binding.logoImageView.visibility = if (text.isEmpty()) 0 else 8
    }

    fun setUpdateIconVisibility(visibility: Boolean) {
        binding.downloadAppImageView.visibility = if (visibility) 0 else 8
    }
}
