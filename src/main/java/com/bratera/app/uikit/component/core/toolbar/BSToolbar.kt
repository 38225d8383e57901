/*
 * Builds a toolbar view that shows either a search bar or a text title, an optional back arrow,
 * and up to three icon slots that can carry numeric badges. On construction it inflates its layout
 * into itself, then reads XML attributes and applies them through the same public setters a caller
 * would use. Because several setters change the visibility of shared views, the order of those
 * calls decides what is finally shown. Icon and badge setters add new child views into the
 * matching icon frame, and one method wires the click callbacks for every tappable part.
 */
package com.bratera.app.uikit.component.core.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.bratera.app.uikit.R
import com.bratera.app.uikit.component.core.badge.BSNumericalBadge
import com.bratera.app.uikit.component.core.badge.BSNumericalBadgeSize
import com.bratera.app.uikit.component.core.badge.BSNumericalBadgeType
import com.bratera.app.uikit.databinding.BsToolbarBinding
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.visible

class BSToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with this view as parent and attached at once, so the binding's views are children
     * of the toolbar before init reads any attributes.
     */
    private val binding = BsToolbarBinding.inflate(LayoutInflater.from(context), this, true)


    /**
     * Order matters here: setIcon calls show the icon row, showSearchBar then hides the icon row
     * and title on every call, and setToolbarTitle runs last so a non-empty title hides the search
     * bar and shows the title again.
     */
    init {
        context.theme.obtainStyledAttributes(attrs, R.styleable.BSToolbar, 0, 0).apply {
            // getResourceId returns 0 when the attribute is absent, which makes setIcon hide that
            // icon frame.
            setIcon1(getResourceId(R.styleable.BSToolbar_to_icon1,0))
            setIcon2(getResourceId(R.styleable.BSToolbar_to_icon2,0))
            setIcon3(getResourceId(R.styleable.BSToolbar_to_icon3,0))

            showBackIcon(getBoolean(R.styleable.BSToolbar_to_showBackIcon, false))
            showSearchBar(getBoolean(R.styleable.BSToolbar_to_showSearchBar, true))

            setToolbarTitle(getString(R.styleable.BSToolbar_to_title).orEmpty())

            // The badge count is read as a string; a value that is not a whole number makes toInt
            // throw NumberFormatException, which fails view construction.
            getString(R.styleable.BSToolbar_to_badgeNumberIcon1)?.let{
                setBadgeNumberIcon1(it.toInt())
            }

            getString(R.styleable.BSToolbar_to_badgeNumberIcon2)?.let{
                setBadgeNumberIcon2(it.toInt())
            }

            getString(R.styleable.BSToolbar_to_badgeNumberIcon3)?.let{
                setBadgeNumberIcon3(it.toInt())
            }


            // The TypedArray must be recycled once all reads are done, and no attribute may be
            // read after this call.
            recycle()
        }
    }

    /**
     * Each call adds a new badge view to the frame rather than updating an existing one, so
     * calling it twice leaves two badges stacked in icon slot 1.
     */
    fun setBadgeNumberIcon1(number:Int){

        val badge = BSNumericalBadge(context)
        // Inside a ConstraintLayout subclass, LayoutParams resolves to
        // ConstraintLayout.LayoutParams, which is why the cast below succeeds.
        badge.layoutParams = LayoutParams(
            badge.resources.getDimensionPixelSize(R.dimen.badge_number_imageview_small_size),
            badge.resources.getDimensionPixelSize(R.dimen.badge_number_imageview_small_size)
        )

        val params = badge.layoutParams as ConstraintLayout.LayoutParams

        params.apply {
            topToTop = binding.frmlytIcon1.id
            leftToRight = binding.frmlytIcon1.id
            rightToRight = binding.frmlytIcon1.id
        }

        badge.layoutParams = params
        badge.value = number
        // Of the three badge setters, only this one sets the Colorful type; the other two set only
        // value and size.
        badge.type = BSNumericalBadgeType.Colorful
        badge.size = BSNumericalBadgeSize.Small

        binding.frmlytIcon1.addView(badge)
    }

    /**
     * Same steps as setBadgeNumberIcon1 but targets icon slot 2, and repeated calls likewise add
     * more badges.
     */
    fun setBadgeNumberIcon2(number:Int){

        val badge = BSNumericalBadge(context)
        badge.layoutParams = LayoutParams(
            badge.resources.getDimensionPixelSize(R.dimen.badge_number_imageview_small_size),
            badge.resources.getDimensionPixelSize(R.dimen.badge_number_imageview_small_size)
        )

        val params = badge.layoutParams as ConstraintLayout.LayoutParams
        params.apply {
            topToTop = binding.frmlytIcon2.id
            leftToRight = binding.frmlytIcon2.id
            rightToRight = binding.frmlytIcon2.id
        }
        badge.layoutParams = params
        badge.value = number
        badge.size = BSNumericalBadgeSize.Small

        binding.frmlytIcon2.addView(badge)


    }
    /**
     * Same steps as setBadgeNumberIcon1 but targets icon slot 3, and repeated calls likewise add
     * more badges.
     */
    fun setBadgeNumberIcon3(number:Int){

        val badge = BSNumericalBadge(context)
        badge.layoutParams = LayoutParams(
            badge.resources.getDimensionPixelSize(R.dimen.badge_number_imageview_small_size),
            badge.resources.getDimensionPixelSize(R.dimen.badge_number_imageview_small_size)
        )

        val params = badge.layoutParams as ConstraintLayout.LayoutParams

        params.apply {
            topToTop = binding.frmlytIcon3.id
            leftToRight = binding.frmlytIcon3.id
            rightToRight = binding.frmlytIcon3.id
        }

        badge.layoutParams = params
        badge.value = number
        badge.size = BSNumericalBadgeSize.Small

        binding.frmlytIcon3.addView(badge)


    }


    /**
     * A resource id above zero shows the shared icon row and this frame and adds a 24dp ImageView;
     * any earlier image in the frame is kept, so repeated calls add more images. Zero or a
     * negative id hides only this frame.
     */
    fun setIcon1(resourceId: Int){

        if (resourceId > 0) {
            binding.lnlytIcons.visible()
            binding.frmlytIcon1.visible()

            val imageView = ImageView(context)

            imageView.layoutParams = ConstraintLayout.LayoutParams(
                imageView.resources.getDimensionPixelSize(R.dimen.icon_size_24dp),
                imageView.resources.getDimensionPixelSize(R.dimen.icon_size_24dp)
            )

            binding.frmlytIcon1.addView(imageView)
            imageView.setImageResource(resourceId)
        } else {
            binding.frmlytIcon1.gone()
        }

    }

    fun setIcon2(resourceId: Int){

        if (resourceId > 0) {
            binding.lnlytIcons.visible()
            binding.frmlytIcon2.visible()

            val imageView = ImageView(context)

            imageView.layoutParams = ConstraintLayout.LayoutParams(
                imageView.resources.getDimensionPixelSize(R.dimen.icon_size_24dp),
                imageView.resources.getDimensionPixelSize(R.dimen.icon_size_24dp)
            )

            binding.frmlytIcon2.addView(imageView)
            imageView.setImageResource(resourceId)
        } else {
            binding.frmlytIcon2.gone()
        }

    }


    fun setIcon3(resourceId: Int){

        if (resourceId > 0) {
            binding.lnlytIcons.visible()
            binding.frmlytIcon3.visible()

            val imageView = ImageView(context)

            imageView.layoutParams = ConstraintLayout.LayoutParams(
                imageView.resources.getDimensionPixelSize(R.dimen.icon_size_24dp),
                imageView.resources.getDimensionPixelSize(R.dimen.icon_size_24dp)
            )

            binding.frmlytIcon3.addView(imageView)
            imageView.setImageResource(resourceId)
        } else {
            binding.frmlytIcon3.gone()
        }

    }

    /**
     * Hands the logo URL to the search bar view, which does all the loading.
     */
    fun setLogo(url: String) {
        binding.searchBarView.setLogo(url)
    }

    /**
     * Shares its name with View.setOnClickListener but is a separate overload. Each call replaces
     * the listeners on all five views; a null callback leaves that view clickable with no effect.
     */
    fun setOnClickListener(
        onIcon1ClickListener: (() -> Unit)? = null,
        onIcon2ClickListener: (() -> Unit)? = null,
        onIcon3ClickListener: (() -> Unit)? = null,
        onBackClickListener: (() -> Unit)? = null,
        onSearchBarClickListener: (() -> Unit)? = null,
    ) {

        binding.frmlytIcon1.setOnClickListener {
            onIcon1ClickListener?.invoke()
        }

        binding.frmlytIcon2.setOnClickListener {
            onIcon2ClickListener?.invoke()
        }

        binding.frmlytIcon3.setOnClickListener {
            onIcon3ClickListener?.invoke()
        }

        binding.backImageView.setOnClickListener {
            onBackClickListener?.invoke()
        }

        binding.searchBarView.setOnClickListener {
            onSearchBarClickListener?.invoke()
        }

    }

    /**
     * A non-empty title hides the search bar in favour of the title text; an empty title hides
     * only the title and leaves the search bar as it was.
     */
    fun setToolbarTitle(title: String) {
        if (title.isNotEmpty()) {
            binding.searchBarView.gone()
            binding.titleTextView.visible()
            binding.titleTextView.text = title
        } else {
            binding.titleTextView.gone()
        }

    }

    fun showBackIcon(visible: Boolean) {
        binding.backImageView.isVisible = visible
    }

    /**
     * Hides the icon row and the title whatever the flag is, then shows or hides the search bar
     * according to the flag.
     */
    fun showSearchBar(visible: Boolean) {
        binding.lnlytIcons.gone()
        binding.titleTextView.gone()
        binding.searchBarView.isVisible = visible
    }
}
