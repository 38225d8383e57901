/*
 * Wraps the host activity's toolbar views, bound by ButterKnife on construction, and lets screens
 * switch the toolbar between a title, a search box and action buttons. Construction binds the
 * views, hides the back, close and basket controls, routes every search tap through the search
 * container's click handler to push a suggestion screen, and may schedule a one-time search tour.
 * Image search first checks storage and camera permissions, asking for them through a launcher
 * registered while the object is built, then opens the photo picker or a permission sheet. The
 * only cached state is the toolbar's shown or hidden flag, and the activity must be a
 * MainActivity.
 */
package ir.bratera.app.main.navigation.toolbar

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import butterknife.BindView
import butterknife.ButterKnife

import com.bratera.app.feature.search.image.photopicker.presentation.ui.PhotoPickerFragment
import com.bratera.app.feature.search.image.photopicker.presentation.ui.bottomsheet.PermissionBottomSheetFragment
import com.bratera.app.feature.search.suggestion.peresentation.ui.SearchSuggestionFragment
import com.getkeepsafe.taptargetview.TapTargetSequence

import ir.bratera.app.App
import ir.bratera.app.R
import ir.bratera.app.common.base.BaseActivity
import com.bratera.app.uikit.extension.gone
import ir.bratera.app.common.extension.loadSvgCoil
import ir.bratera.app.common.extension.tryCatch
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.common.utils.glide.GlideHelper
import ir.bratera.app.common.utils.other.EmojiEditText
import ir.bratera.app.common.utils.showcase.ShowCasePrefManager
import ir.bratera.app.common.utils.showcase.ShowCaseView
import ir.bratera.app.main.presentation.MainActivity

/**
 * The constructor casts the activity to MainActivity, so any other BaseActivity throws
 * ClassCastException, and because it registers an activity-result launcher, it must run before the
 * activity reaches the STARTED state.
 */
class ToolbarMenu(activity: BaseActivity) {
    @BindView(R.id.toolbar_ToolbarCard_include)
    lateinit var view: View

    @BindView(R.id.toolbar_title_textView)
    lateinit var tvTitle: TextView

    @BindView(R.id.main_toolbar)
    lateinit var main: ConstraintLayout

    @BindView(R.id.toolbar_Back_imageview)
    lateinit var back: ImageView

    @BindView(R.id.toolbar_basket_constrain)
    lateinit var clToolbarBasket: ToolbarBasket

    @BindView(R.id.toolbar_close_imageview)
    lateinit var close: ImageView

    @BindView(R.id.search_text)
    lateinit var searchET: EmojiEditText

    @BindView(R.id.search_box_linearlayout)
    lateinit var searchContainer: LinearLayout

    @BindView(R.id.imageSearchImageView)
    lateinit var imageSearchImageView: ImageView

    @BindView(R.id.customImageButton)
    lateinit var customImageButton: ImageButton

    @BindView(R.id.search_icon)
    lateinit var icSearch: ImageView

    @BindView(R.id.logoImageView)
    lateinit var logoImageView: ImageView

    @BindView(R.id.downloadApp)
    lateinit var imgDownloadApp: ImageView

    @BindView(R.id.btn_search)
    lateinit var searchButton: ImageButton

    @BindView(R.id.btn_filter)
    lateinit var searchFilter: ImageButton

    @BindView(R.id.filterContainer)
    lateinit var filterContainer: View

    @BindView(R.id.img_filterBadge)
    lateinit var filterBadge: View

    /**
     * Starts true, so the toolbar view is assumed visible at construction; setVisibility(true)
     * before any hide does nothing.
     */
    private var visibility: Boolean = true
    private val context: Context = activity
    private val mainActivity: MainActivity = activity as MainActivity
    private var tapTargetView: TapTargetSequence? = null
    /**
     * The loop leaves isGranted holding only the value of the last entry iterated, and the picker
     * opens only if that is true and all three permissions are granted now; a cancelled request
     * gives an empty map, isGranted stays false and the permission sheet shows.
     */
    private val checkPermissionLauncher = activity.registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { result ->
        var isGranted = false
        for (entry in result.entries) {
            isGranted = entry.value
        }
        if (isGranted && isMediaPickerPermissionGranted(context)) {
            mainActivity.pushFragment(PhotoPickerFragment.newInstance())
        } else {
            PermissionBottomSheetFragment.newInstance()
                .show(mainActivity.supportFragmentManager, "")
        }

    }

    /**
     * Returns true only when read storage, write storage and camera are all granted; one denial is
     * enough to return false.
     */
    private fun isMediaPickerPermissionGranted(context: Context): Boolean {
        val readPermission = ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.READ_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
        val writePermission = ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
        val cameraPermission = ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
        return readPermission and writePermission and cameraPermission
    }

    /**
     * Property initializers, including the launcher registration, run before this block; binding
     * must come before primaryInitView because the lateinit views throw
     * UninitializedPropertyAccessException if read unbound.
     */
    init {
        ButterKnife.bind(this, activity)
        primaryInitView()
        setSearchShowCase(this.mainActivity)
    }

    private fun primaryInitView() {
        back.gone()
        close.gone()
        back.setOnClickListener { mainActivity.onBackPressed() }
        close.setOnClickListener { mainActivity.onBackPressed() }
        clToolbarBasket.gone()
        clToolbarBasket.setOnClickListener { mainActivity.openBasket() }
        // Keeping the field non-focusable makes a tap count as a click that opens the suggestion
        // screen instead of raising the keyboard here.
        searchET.isFocusable = false
        // This empty listener is replaced further down by one that forwards to the container.
        searchET.setOnClickListener { }
        searchContainer.setOnClickListener {
            searchET.isFocusable = false
            // The current text is passed on, so the suggestion screen opens with whatever query
            // the toolbar is showing.
            tryCatch {
                mainActivity.pushFragment(
                    SearchSuggestionFragment.newInstance(
                        searchET.text.toString()
                    )
                )
            }
        }
        imageSearchImageView.setOnClickListener {
            // Asks for all three permissions together when any one is missing; otherwise the
            // picker opens at once.
            if (isMediaPickerPermissionGranted(mainActivity).not()) {
                checkPermissionLauncher.launch(
                    arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                    )
                )
            } else {
                mainActivity.pushFragment(PhotoPickerFragment.newInstance())
            }
        }
        // The icon and the text field both reuse the container's handler, so the navigation logic
        // lives in one place.
        icSearch.setOnClickListener {
            searchContainer.callOnClick()
        }
        searchET.setOnClickListener {
            searchContainer.callOnClick()
        }

        imgDownloadApp.setOnClickListener {
            // The app config can be null here; isForce then falls back to false and the null
            // config is still passed to the dialog.
            App.updateAppConfig.apply {
                mainActivity.showUpdateDialog(
                    this,
                    this?.isForce ?: false
                )
            }
        }
    }

    /**
     * set visibility of UpdateApp Button on toolbar
     * @param isVisible if set true this button will be show otherwise hide
     * */
    fun setUpdateAppVisibility(isVisible: Boolean) {
        if (isVisible) imgDownloadApp.visible()
        else imgDownloadApp.gone()
    }

    /**
     * set visibility of search box on toolbar
     * @param visibility if set true search box will show and title will hide, otherwise the reverse
     * @param query text put into the search box
     * */
    fun setSearchVisibility(visibility: Boolean, query: String?) {
        searchContainer.visibility = if (visibility) View.VISIBLE else View.GONE
        imageSearchImageView.visibility = if (visibility) View.VISIBLE else View.GONE
        tvTitle.visibility = if (visibility) View.GONE else View.VISIBLE
        searchET.setText(query)
        // The logo follows the query, not the flag: setSearchVisibility(false, "shoes") hides the
        // logo, while setSearchVisibility(true, "") shows it.
        logoImageView.visibility = if (query.isNullOrEmpty()) View.VISIBLE else View.GONE
    }

    fun setSearchVisibilityByHint(visibility: Boolean, hint: String?) {
        searchContainer.visibility = if (visibility) View.VISIBLE else View.GONE
        imageSearchImageView.visibility = if (visibility) View.VISIBLE else View.GONE
        tvTitle.visibility = if (visibility) View.GONE else View.VISIBLE
        searchET.hint = hint
        // Unlike setSearchVisibility, the logo here follows the visibility flag, and only the hint
        // changes, leaving any typed text in place.
        logoImageView.visibility = if (visibility) View.VISIBLE else View.GONE
    }

    /**
     * set visibility of title on toolbar
     * @param visibility if set true TextView will show otherwise hide
     * @param title of toolbar
     * */
    fun setTitleVisibility(visibility: Boolean, title: String?) {
        tvTitle.visibility = if (visibility) View.VISIBLE else View.GONE
        // The search box and image-search icon always take the opposite state of the title.
        searchContainer.visibility = if (visibility) View.GONE else View.VISIBLE
        imageSearchImageView.visibility = if (visibility) View.GONE else View.VISIBLE
        tvTitle.text = title
    }

    /**
     * if set true Order Button On Toolbar will show otherwise hide
     * */
    fun setOrderButtonVisibility(isVisible: Boolean) {
        // The filter container is hidden in both branches, and the download button is hidden only
        // when showing; hiding leaves it as it was.
        if (isVisible) {
            searchButton.visible()
            filterContainer.gone()
            imgDownloadApp.gone()
        } else {
            searchButton.gone()
            filterContainer.gone()
        }
    }

    /**
     * if set true search Button and filter On Toolbar will show otherwise hide
     * */
    fun setSearchButtonVisibility(isVisible: Boolean) {
        // Showing also hides the download button; hiding leaves the download button untouched.
        if (isVisible) {
            filterContainer.visible()
            searchButton.visible()
            imgDownloadApp.gone()
        } else {
            searchButton.gone()
            filterContainer.gone()
        }
    }

    fun setSearchButtonListener(listener: View.OnClickListener) {
        searchButton.setOnClickListener(listener)
    }

    /**
     * set visibility of back Button on toolbar
     * @param visibility if set true ImageView will show otherwise hide
     * */
    fun setBackVisibility(visibility: Boolean) {
        back.visibility = (if (visibility) View.VISIBLE else View.GONE)
        // Asks the ConstraintLayout to re-measure so views constrained to the back button shift
        // into the freed or taken space.
        main.requestLayout()
    }

    /**
     * set visibility of close Button on toolbar
     * @param visibility if set true ImageView will show otherwise hide
     * */
    fun setCloseVisibility(visibility: Boolean) {
        close.visibility = (if (visibility) View.VISIBLE else View.GONE)
        main.requestLayout()
    }

    /**
     * set visibility of custom Button on toolbar
     * @param isVisible if set true ImageButton will show otherwise hide
     * @param icon optional image resource for ImageButton
     * @param listener is a custom click for ImageButton
     * */
    fun setCustomImageHandler(
        isVisible: Boolean,
        @DrawableRes icon: Int? = null,
        listener: View.OnClickListener
    ) {
        customImageButton.visibility = (if (isVisible) View.VISIBLE else View.GONE)
        // A null icon keeps whatever image the button already has.
        if (icon != null) customImageButton.setImageResource(icon)
        // Each call replaces the previous listener, even when the button is being hidden.
        customImageButton.setOnClickListener(listener)
    }

    /**
     * basket Button on toolbar is always hidden, whatever the given value
     * */
    fun setBasketVisibility(visibility: Boolean) {
        // The argument is ignored; every call leaves the basket gone.
        clToolbarBasket.visibility = View.GONE
        main.requestLayout()
    }

    fun getHint(): String {
        // With no hint set, toString on null returns the string "null" rather than an empty
        // string.
        return searchET.hint.toString()
    }

    fun loadLogoImage(url: String) {
        // Takes everything from the last dot on, so the url must contain a dot or substring(-1)
        // throws; "logo.SVG" gives ".SVG" and loads through Coil, while "logo.svg?v=2" gives
        // ".svg?v=2" and goes to Glide.
        val extension = url.substring(url.lastIndexOf("."))
        if (extension.equals(".svg", ignoreCase = true)) {
            logoImageView.loadSvgCoil(url, placeHolder = R.drawable.ic_logo, error = R.drawable.ic_logo)
        } else {
            GlideHelper.imageNormal(url, logoImageView, false, placeHolder = R.drawable.ic_logo, error = R.drawable.ic_logo)
        }
    }

    /**
     * Returns the search box to its empty, hidden state with the logo shown, and makes the field
     * focusable again, unlike the non-focusable setup at construction.
     */
    fun resetSearchContainer() {
        searchContainer.gone()
        imageSearchImageView.gone()
        searchET.setText("")
        logoImageView.visible()
        searchET.isFocusable = true
    }

    /**
     * The tour runs only while the first-time flag is set, and the flag is cleared only when the
     * user taps the target, so each new toolbar shows it again until that happens.
     */
    private fun setSearchShowCase(activity: MainActivity) {
        if (ShowCasePrefManager.getInstance(context).isFristTimeSearchToolbar()) {
            tapTargetView = ShowCaseView.getInstance(activity)
                .setView(icSearch)
                .setText(context.resources.getString(R.string.tour_guid_timelinesearch))
                .getToolbarSearch {
                    // Cancels the sequence first, then behaves like a normal search tap before
                    // recording that the tour was seen.
                    tapTargetView?.cancel()
                    searchContainer.callOnClick()
                    ShowCasePrefManager.getInstance(context)
                        .setFirstTimeSearchToolbar(false)
                }
            // Starts the tour on the main thread 5000 ms later, giving the toolbar time to be laid
            // out around the search icon.
            Handler(Looper.getMainLooper()).postDelayed({ tapTargetView?.start() }, 5000)
        }
    }

    /**
     * set visibility of toolbar
     * @param visibility if set true toolbar will show otherwise hide
     * */
    fun setVisibility(visibility: Boolean) {
        // Skips the view update when the requested state matches the cached one.
        if (visibility == this.visibility) return
        if (visibility) view.visible()
        else view.gone()
        this.visibility = visibility
    }

    /** The older screens' title call: an empty title hides the title view. */
    fun setTitle(title: String?) {
        tvTitle.text = title
        // Shows the title view only for a non-empty title; null or "" both hide it.
        tvTitle.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    // The older screens also hide the vendor button and refresh the event alarm; this toolbar has
    // neither, so those calls change nothing.
    fun hideVendorButton(hide: Boolean) = Unit

    fun refreshEventAlarm() = Unit

}
