/*
 * Shows a bottom sheet dialog fragment that plays one video and lists its title, description and
 * an optional link button, all read from the arguments that newInstance packs. The superclass
 * builds the dialog, and once it is shown a listener makes the sheet wrap its content, open fully
 * expanded and skip the collapsed state. The content is one ComposeView laid out right to left: a
 * drag handle, a header with a close icon, the player, and a scrolling column of text and buttons.
 * The player's full-screen callback starts FullScreenPlayerActivity, and the link button hands a
 * valid URL to the navigator before dismissing the sheet.
 */
package ir.bratera.app.explore.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.os.bundleOf
import com.bratera.app.common.features.NewBaseViewModel
import com.bratera.app.feature.discovery.presentation.ui.video.ui.CustomPlayer
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.app.R
import ir.bratera.app.common.compose.theme.DefaultBrateraTheme
import ir.bratera.app.explore.player.FullScreenPlayerActivity

@AndroidEntryPoint
class VideoExploreDetailsBottomSheet : Hilt_VideoExploreDetailsBottomSheet() {
    /**
     * Each value is read once, on first access, which happens during composition, after
     * newInstance has set the arguments; requireArguments throws if the fragment was created
     * without arguments. The two-argument getString falls back to "" when the key is missing or
     * mapped to null, so every field here is non-null.
     */
    private val title by lazy { requireArguments().getString(TITLE, "") }
    private val description by lazy { requireArguments().getString(DESCRIPTION, "") }
    private val videoLink by lazy { requireArguments().getString(VIDEO_LINK, "") }
    private val buttonLink by lazy { requireArguments().getString(BUTTON_LINK, "") }
    private val buttonTitle by lazy { requireArguments().getString(BUTTON_TITLE, "") }

    /**
     * Builds a new NewBaseViewModel on every call rather than keeping one instance.
     */
    override fun getViewModel(): NewBaseViewModel {
        return NewBaseViewModel()
    }

    /**
     * The sheet view only exists once the dialog is shown, so the resizing is deferred to the show
     * listener instead of being done here.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState)
        bottomSheetDialog.setOnShowListener {
            openBottomSheetDialogWrapContent(it)
        }
        return bottomSheetDialog
    }

    /**
     * The whole UI is Compose hosted inside a single ComposeView, so the inflater and container
     * are not used.
     */
    @SuppressLint("ResourceAsColor")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {

            setContent {
                DefaultBrateraTheme {
                    // Forces right-to-left layout whatever the device locale is, so Start means
                    // the right edge and End the left edge in every row and column below.
                    CompositionLocalProvider(
                        LocalLayoutDirection provides LayoutDirection.Rtl
                    ) {
                        // The nested scroll interop connection passes Compose scrolling to the
                        // View nested scrolling system, so the inner verticalScroll and the bottom
                        // sheet's drag behaviour can work together instead of competing for the
                        // same gesture.
                        Column(
                            modifier = Modifier
                                .padding(top = 8.dp)
                                .nestedScroll(rememberNestedScrollInteropConnection()),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            TopCenterLineBottomSheet()
                            Header()
                            // The full-screen callback sends the link under the literal extra key
                            // "VIDEO_URL", which is not the VIDEO_LINK argument key
                            // ("LINK_VIDEO"); the receiving activity must read that exact key.
                            CustomPlayer(
                                Modifier
                                    .padding(horizontal = 24.dp)
                                    .padding(top = 26.dp)
                                    .clip(RoundedCornerShape(4.dp)),
                                videoLink,
                                onFullScreenClick = {
                                    val intent =
                                        Intent(requireContext(), FullScreenPlayerActivity::class.java).apply {
                                            putExtra("VIDEO_URL", videoLink)
                                        }
                                    startActivity(intent)
                                }
                            )
                            // Only this inner column scrolls; the handle, header and player stay
                            // fixed above it. The 50dp bottom padding keeps the last row clear of
                            // the sheet's lower edge.
                            Column(
                                modifier = Modifier
                                    .padding(horizontal = 24.dp)
                                    .padding(top = 10.dp, bottom = 50.dp)
                                    .verticalScroll(rememberScrollState()),
                                verticalArrangement = Arrangement.Center,
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                Text(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(top = 16.dp),
                                    text = title,
                                    color = colorResource(id = R.color.blackGray_900),
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.Bold
                                )
                                Text(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(top = 8.dp),
                                    text = description,
                                    color = colorResource(id = R.color.black_gray_white700),
                                    fontSize = 14.sp,
                                    textAlign = TextAlign.Justify
                                )
                                // The separator and both buttons appear only when a link was
                                // supplied. With newInstance's default buttonLink of "", the row
                                // is skipped entirely and the sheet can then be closed only from
                                // the header icon or by dragging.
                                if (!buttonLink.isNullOrBlank()) {
                                    Spacer(
                                        modifier = Modifier
                                            .padding(top = 4.dp)
                                            .height(1.dp)
                                            .fillMaxWidth()
                                            .background(color = colorResource(id = R.color.blackGrayWhite200))
                                    )
                                    // In right-to-left layout, Arrangement.Start puts the first
                                    // child, the link button, on the right and the close button on
                                    // the left.
                                    Row(
                                        modifier = Modifier
                                            .padding(vertical = 8.dp)
                                            .fillMaxWidth(),
                                        horizontalArrangement = Arrangement.Start,
                                        verticalAlignment = Alignment.Top
                                    ) {
                                        // Both buttons take weight(1f), so they split the row
                                        // width equally after the 24dp spacer. For example, on a
                                        // 360dp-wide row each button is (360 - 24) / 2 = 168dp.
                                        Button(
                                            onClick = {
                                                openLink(buttonLink)
                                            },
                                            modifier = Modifier
                                                .weight(1f)
                                                .height(52.dp),
                                            shape = RoundedCornerShape(8.dp),
                                            border = BorderStroke(
                                                1.5.dp,
                                                colorResource(id = R.color.bratera)
                                            ),
                                            colors = ButtonDefaults.buttonColors(backgroundColor = Color.White),
                                            elevation = ButtonDefaults.elevation(defaultElevation = 0.dp)
                                        ) {
                                            // If buttonLink was given but buttonTitle was left at
                                            // its null default, the stored null reads back as ""
                                            // and this button shows no label.
                                            Text(
                                                text = buttonTitle,
                                                color = colorResource(id = R.color.bratera),
                                                fontSize = 16.sp,
                                                fontWeight = FontWeight.W700,
                                                textAlign = TextAlign.Center
                                            )
                                        }
                                        Spacer(
                                            modifier = Modifier
                                                .width(24.dp)
                                        )
                                        // Uses dismissAllowingStateLoss, which does not throw if
                                        // the fragment state has already been saved, while the
                                        // header icon uses plain dismiss.
                                        Button(
                                            onClick = {
                                                this@VideoExploreDetailsBottomSheet.dismissAllowingStateLoss()
                                            },
                                            modifier = Modifier
                                                .weight(1f)
                                                .height(52.dp),
                                            shape = RoundedCornerShape(8.dp),
                                            border = BorderStroke(
                                                1.5.dp,
                                                colorResource(id = R.color.blackGrayWhite100)
                                            ),
                                            colors = ButtonDefaults.buttonColors(backgroundColor = Color.White),
                                            elevation = ButtonDefaults.elevation(defaultElevation = 0.dp)
                                        ) {
                                            // Fixed label that does not come from string
                                            // resources, so it is not localised.
                                            Text(
                                                "بستن",
                                                color = colorResource(id = R.color.blackGrayWhite100),
                                                fontSize = 16.sp,
                                                fontWeight = FontWeight.W700,
                                                textAlign = TextAlign.Center
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Arrangement.End under the enforced right-to-left direction places the close icon at the left
     * edge of the header.
     */
    @Composable
    private fun Header() {
        Row(
            modifier = Modifier
                .padding(horizontal = 24.dp)
                .fillMaxWidth()
                .padding(top = 10.dp),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            CloseButton()
        }
    }

    @Composable
    private fun CloseButton() {
        // The empty contentDescription gives accessibility services no label for this clickable
        // icon.
        Image(
            modifier = Modifier
                .clickable { dismiss() },
            contentDescription = "",
            painter = painterResource(id = R.drawable.ic_close_rebrand),
            alignment = Alignment.CenterEnd,
            colorFilter = ColorFilter.tint(
                color = colorResource(id = R.color.black_gray_white700),
            )
        )
    }

    @Composable

    private fun TopCenterLineBottomSheet() {
        // A 48 by 3dp pill used as the drag handle; RoundedCornerShape(50) is a 50 percent corner
        // radius, so both short ends are fully rounded.
        Box(
            modifier =
                Modifier
                    .width(48.dp)
                    .height(3.dp)
                    .background(
                        color = colorResource(id = R.color.blackGrayWhite100),
                        shape = RoundedCornerShape(50)
                    )
        )
    }

    /**
     * Expects super.onCreateDialog to have returned a BottomSheetDialog; the cast throws
     * otherwise. If no view with the design_bottom_sheet id is found, the sheet keeps its default
     * size and state.
     */
    private fun openBottomSheetDialogWrapContent(dialog: DialogInterface) {
        val bottomSheetDialog = dialog as BottomSheetDialog
        val bottomSheet = bottomSheetDialog.findViewById<View>(com.bratera.chat.R.id.design_bottom_sheet)
        bottomSheet?.let {
            val behavior = BottomSheetBehavior.from(it)
            val layoutParams = it.layoutParams
            // WRAP_CONTENT lets the sheet height follow the Compose content instead of the default
            // sizing, and the changed params must be set back on the view for the new height to
            // take effect.
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            it.layoutParams = layoutParams
            // Opening expanded and setting skipCollapsed means a downward drag hides the sheet
            // rather than stopping at the peek height.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.skipCollapsed = true
        }
    }

    /**
     * Does nothing, and leaves the sheet open, when the link is empty or URLUtil rejects it as a
     * URL, for example "example" without a scheme. Otherwise the link goes to navigator.navigateBy
     * together with this class name as a string, and only then is the sheet dismissed.
     */
    fun openLink(link: String) {
        if (link.isNotEmpty() && URLUtil.isValidUrl(link)) {
            navigator.navigateBy(link, "VideoExploreDetailsBottomSheet")
            dismissAllowingStateLoss()
        }
    }

    companion object {
        /**
         * The stored key text differs from the constant's name, so callers and readers must always
         * use the constant and never its literal value.
         */
        const val VIDEO_LINK = "LINK_VIDEO"
        const val TITLE = "TITLE"
        const val DESCRIPTION = "DESCRIPTION"
        const val BUTTON_LINK = "BUTTON_LINK"
        const val BUTTON_TITLE = "BUTTON_TITLE"

        /**
         * buttonLink defaults to "" and buttonTitle to null; both are stored in the bundle as
         * given, and the lazy fields turn a null into "" when they read it back.
         */
        fun newInstance(
            title: String,
            description: String,
            videoLink: String,
            buttonLink: String? = "",
            buttonTitle: String? = null
        ): VideoExploreDetailsBottomSheet {
            return VideoExploreDetailsBottomSheet().apply {
                val bundle = bundleOf(
                    Pair(TITLE, title),
                    Pair(DESCRIPTION, description),
                    Pair(VIDEO_LINK, videoLink),
                    Pair(BUTTON_LINK, buttonLink),
                    Pair(BUTTON_TITLE, buttonTitle)
                )
                // Arguments are set on the fresh instance before it is returned, so they survive
                // fragment recreation and are in place before any lazy field is first read.
                arguments = bundle
            }
        }
    }
}
