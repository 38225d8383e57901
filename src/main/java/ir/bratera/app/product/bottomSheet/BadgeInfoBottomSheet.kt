/*
 * Shows a vendor badge's details in a Compose-based bottom sheet dialog. A caller creates the
 * sheet through newInstance, which stores the badge model in the fragment arguments. onCreate
 * reads the model back into vendorBadgeModel before onCreateView composes the content, and the
 * small composables read that field directly. When the dialog is shown, its bottom sheet view is
 * resized to wrap the content and then expanded. Both the header's close icon and the bottom
 * button dismiss the sheet.
 */
package ir.bratera.app.product.bottomSheet

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.os.bundleOf
import coil.compose.rememberAsyncImagePainter
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import com.bratera.app.common.DateUtils
import com.bratera.app.common.features.old.compose.theme.DefaultBrateraTheme
import ir.bratera.app.common.compose.theme.Bratera as bratera
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.app.R
import ir.bratera.app.product.data.VendorBadgeModel

@AndroidEntryPoint
class BadgeInfoBottomSheet : Hilt_BadgeInfoBottomSheet() {
    /**
     * Set in onCreate from the arguments. Every composable except BadgeInfoContent reads this
     * field rather than a parameter, so it must be set before composition; the fragment lifecycle
     * runs onCreate before onCreateView.
     */
    private lateinit var vendorBadgeModel: VendorBadgeModel

    /**
     * The sheet's content: the handle, the header with its close button, then the badge and the
     * button that closes the sheet.
     */
    @Composable
    fun BadgeInfoContent(vendorBadgeModel: VendorBadgeModel) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            TopCenterLineBottomSheet()
            Header()
            BadgeIcon()
            BadgeTitle()
            BadgeDate()
            BadgeDescription()
            ButtonTopDivider()
            // Passing dismiss() makes the bottom button close the sheet the same way the header's
            // close icon does.
            FillButton(
                modifier = Modifier.padding(vertical = 16.dp),
                title = stringResource(id = R.string.close),
                onClick = { dismiss() }
            )
        }
    }

    @Composable
    fun BadgeDate() {
        // Fills the badge_receive_date format string with the converted date from getParsedDate.
        Text(
            text = stringResource(id = R.string.badge_receive_date, getParsedDate()),
            modifier = Modifier.padding(top = 14.dp),
            color = colorResource(id = R.color.blackGrayWhite600),
            fontSize = 12.sp
        )
    }

    @Composable
    fun BadgeDescription() {
        Text(
            text = vendorBadgeModel.description,
            modifier = Modifier.padding(top = 4.dp),
            color = colorResource(id = R.color.blackGrayWhite800),
            fontSize = 14.sp,
            textAlign = TextAlign.Center
        )
    }


    @Composable
    fun BadgeIcon() {
        // The 134dp circle minus 19dp of padding on each side leaves a 96dp area, which the image
        // fills.
        Box(
            modifier = Modifier
                .size(134.dp)
                .background(color = Color(0xFFEBF8F8), shape = CircleShape)
                .padding(19.dp),
            contentAlignment = Alignment.Center
        ) {
            // Coil loads the large icon with an SVG decoder. The same grayscale logo is shown
            // while the request loads and if it fails.
            Image(
                painter = rememberAsyncImagePainter(
                    ImageRequest.Builder(LocalContext.current)
                        .data(vendorBadgeModel.icons.large)
                        .decoderFactory(SvgDecoder.Factory())
                        .placeholder(R.drawable.ic_logo_gray_scale_1)
                        .error(R.drawable.ic_logo_gray_scale_1)
                        .build()
                ),
                contentDescription = "",
                modifier = Modifier.fillMaxSize()
            )
        }
    }

    @Composable
    fun BadgeTitle() {
        Text(
            text = vendorBadgeModel.title,
            modifier = Modifier.padding(top = 24.dp),
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold
        )
    }


    @Composable
    fun ButtonTopDivider() {
        // A full-width 1dp line that separates the description from the close button below it.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(colorResource(id = R.color.blackGrayWhite100))
        )
    }

    @Composable
    private fun CloseButton() {
        // This clickable is the image's only modifier, so the tappable area matches the icon's
        // drawn size.
        val clickable = Modifier.clickable {
            dismiss()
        }
        Image(
            painter = painterResource(id = R.drawable.ic_close_rebrand),
            contentDescription = "", modifier = clickable,
            alignment = Alignment.CenterEnd,
            colorFilter = ColorFilter.tint(colorResource(id = R.color.black_gray_white700)),
        )
    }


    @Composable
    fun FillButton(
        modifier: Modifier = Modifier,
        title: String,
        enabled: Boolean = true,
        onClick: () -> Unit
    ) {
        // Only the background colour is overridden; the other button colours keep the
        // ButtonDefaults values.
        val buttonColors = ButtonDefaults.buttonColors(
            backgroundColor = bratera,
        )
        // The caller's modifier is applied first, so its padding sits outside the clip and the
        // 50dp height. With the 16dp vertical padding from BadgeInfoContent, the button takes 82dp
        // of height in all.
        Button(
            onClick = onClick,
            modifier = modifier
                .clip(RoundedCornerShape(8.dp))
                .fillMaxWidth()
                .height(50.dp),
            enabled = enabled,
            colors = buttonColors,
            content = { Text(text = title) }
        )
    }

    @Composable
    fun Header() {
        Row(
            modifier = Modifier
                .padding(top = 10.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1 gives the title all the width the close icon leaves, which pushes the icon
            // to the end of the row.
            Title(Modifier.weight(1f))
            CloseButton()
        }
    }

    @Composable
    private fun Title(modifier: Modifier) {
        // Formats badge_info_title with the badge title, which BadgeTitle also shows under the
        // icon.
        Text(
            text = stringResource(id = R.string.badge_info_title, vendorBadgeModel.title),
            modifier = modifier,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Start
        )
    }

    @Composable
    fun TopCenterLineBottomSheet() {
        // RoundedCornerShape(50) is a percentage, so the 3dp-high bar gets fully rounded ends.
        Box(
            modifier = Modifier
                .width(48.dp)
                .height(3.dp)
                .background(colorResource(id = R.color.blackGrayWhite100), RoundedCornerShape(50))
        )
    }

    private fun getParsedDate(): String {
        // Every "T" is removed from assignedAt, joining the date and time parts. The result then
        // goes to DateUtils, which returns a Jalali date string.
        return DateUtils.getJalaliDateString(vendorBadgeModel.assignedAt.replace("T", ""))
    }

    // Sizes the sheet to its content and opens it fully expanded
    private fun openBottomSheetDialogWrapContent(it: DialogInterface) {
        val bottomSheetDialog = it as BottomSheetDialog
        // If the view with this id is not found, nothing changes and the dialog keeps its default
        // size and state.
        val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
        if (bottomSheet != null) {
            val behavior = BottomSheetBehavior.from(bottomSheet)
            val layoutParams = bottomSheet.layoutParams as ViewGroup.LayoutParams
            // WRAP_CONTENT makes the sheet only as tall as the composed content.
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            bottomSheet.layoutParams = layoutParams
            // Expanding at once keeps the sheet from stopping at a collapsed peek height.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The arguments must hold a VendorBadgeModel under this key, as newInstance arranges.
        // Without arguments, requireArguments throws; a missing or different value makes the cast
        // throw.
        vendorBadgeModel = requireArguments().getSerializable(VENDOR_BADGE_MODEL_KEY) as VendorBadgeModel
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // The listener runs once the dialog is shown, when its bottom sheet view exists and
            // can be resized.
            setOnShowListener {
                openBottomSheetDialogWrapContent(it)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // darkTheme is fixed to false, so the sheet is always drawn with the light theme.
                DefaultBrateraTheme(darkTheme = false) {
                    BadgeInfoContent(vendorBadgeModel)
                }
            }
        }
    }

    companion object {
        const val VENDOR_BADGE_MODEL_KEY = "VENDOR_BADGE_MODEL_KEY"

        /**
         * Use this factory instead of the constructor. The model goes into the arguments bundle,
         * which the fragment keeps across recreation, so onCreate can read it again under
         * VENDOR_BADGE_MODEL_KEY.
         */
        fun newInstance(
            vendorBadgeModel: VendorBadgeModel
        ): BadgeInfoBottomSheet {
            return BadgeInfoBottomSheet().apply {
                arguments = bundleOf(
                    VENDOR_BADGE_MODEL_KEY to vendorBadgeModel
                )
            }
        }
    }
}
