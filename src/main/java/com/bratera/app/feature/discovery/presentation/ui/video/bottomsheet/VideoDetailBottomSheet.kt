/*
 * Shows a video in a bottom sheet built with Compose, with an optional title, description and link
 * button underneath. The route parameters are read lazily from the navigation back stack entry as
 * JSON and copied into private fields in onCreateView. The composable content then reads those
 * fields. When the dialog appears, the sheet is resized to wrap its content and opened fully
 * expanded. The player's callback navigates to the full-screen video route and closes the sheet.
 * The link button hands a valid URL to UrlNavigator and closes the sheet.
 */
package com.bratera.app.feature.discovery.presentation.ui.video.bottomsheet

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.toRoute
import com.bratera.app.common.features.NewBaseViewModel
import com.bratera.app.common.features.old.compose.theme.DefaultBrateraTheme
import com.bratera.app.feature.discovery.R
import com.bratera.app.feature.discovery.presentation.ui.video.ui.CustomPlayer
import com.bratera.app.navigation.route.FullScreenVideoRoute
import com.bratera.app.navigation.route.Route
import com.bratera.app.navigation.route.VideoBottomSheetRoute
import com.bratera.app.navigation.route.routeParamsMapperGson
import com.bratera.app.navigation.urlNavigator.UrlNavigator
import com.bratera.app.uikit.compose.component.core.button.BSButton
import com.bratera.app.uikit.compose.component.core.button.BSButtonSize
import com.bratera.app.uikit.compose.component.core.button.BSButtonType
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt injects urlNavigator when the fragment attaches, so it is ready before any click handler
 * can run.
 */
@AndroidEntryPoint
class VideoDetailBottomSheet : Hilt_VideoDetailBottomSheet<NewBaseViewModel>() {
    /**
     * Used only by openLink.
     */
    @Inject
    lateinit var urlNavigator: UrlNavigator

    override val viewModel: NewBaseViewModel by viewModels()

    // Params are read from the JSON payload of this route's back stack entry
    private val params: VideoBottomSheetRoute.Params? by lazy {
        // The route string is trimmed to the text after its last dot and before its first slash.
        // For example, "a.b.VideoBottomSheetRoute/{json}" becomes "VideoBottomSheetRoute".
        // getBackStackEntry throws if no such entry exists on the back stack.
        val routeName = findNavController().getBackStackEntry<VideoBottomSheetRoute>()
            .destination.route?.split(".")?.last()?.split("/")?.first()
        // The entry is decoded only when the trimmed name equals the simple class name. Otherwise
        // params is null and every display field keeps its default.
        if (routeName != null && VideoBottomSheetRoute::class.java.simpleName == routeName) {
            val route: Route =
                findNavController().getBackStackEntry<VideoBottomSheetRoute>().toRoute<VideoBottomSheetRoute>()
            // Gson needs the TypeToken to know the target type. Because params is lazy, this
            // parsing runs once, on first access in onCreateView.
            routeParamsMapperGson.fromJson<VideoBottomSheetRoute.Params>(
                route.paramsJson,
                object : TypeToken<VideoBottomSheetRoute.Params>() {}.type
            )
        } else {
            null
        }
    }
    /**
     * Each of these six fields defaults to an empty or false value. An empty title or description,
     * or a blank button link, hides that part of the sheet.
     */
    private var title = ""
    private var description = ""
    /**
     * Chooses an 11:16 frame when true and 16:9 when false. It is also passed to the player and to
     * the full-screen route.
     */
    private var isVertical = false
    private var buttonTitle = ""
    private var videoLink = ""
    private var buttonLink = ""

    /**
     * Tapping the icon calls dismiss(). The icon is tinted with the same colour used for the
     * description text.
     */
    @Composable
    private fun CloseButton() {
        val textColor = colorResource(id = com.bratera.app.common.features.R.color.black_gray_white700)
        Image(
            painter = painterResource(id = R.drawable.ic_close_rebrand),
            contentDescription = "",
            modifier = Modifier.clickable { dismiss() },
            colorFilter = ColorFilter.tint(textColor),
            alignment = Alignment.CenterEnd
        )
    }

    @Composable
    private fun Header() {
        // Arrangement.End follows the RTL direction set in onCreateView, so the close icon sits at
        // the end side for that direction.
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
    private fun TopCenterLineBottomSheet() {
        // RoundedCornerShape(50) rounds each corner by 50 percent of the smaller side, so the
        // 3dp-high bar gets fully rounded ends.
        val backgroundColor = colorResource(id = com.bratera.app.common.features.R.color.blackGrayWhite100)
        Box(
            Modifier
                .width(48.dp)
                .height(3.dp)
                .background(backgroundColor, RoundedCornerShape(50))
        )
    }

    /**
     * The resize runs in the show listener because the design_bottom_sheet view is only looked up
     * once the dialog is on screen.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            //Wrap Content Dialog and Expanded immediately
            setOnShowListener { dialogInterface ->
                openBottomSheetDialogWrapContent(dialogInterface)
            }
        }
    }

    private fun openBottomSheetDialogWrapContent(dialogInterface: DialogInterface) {
        // This requires the base class to create a BottomSheetDialog; the cast throws for any
        // other dialog type.
        val d = dialogInterface as BottomSheetDialog
        val bottomSheet =
            d.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        // If the sheet view is not found, the dialog keeps its default height and state.
        if (bottomSheet != null) {
            val behavior = BottomSheetBehavior.from(bottomSheet)
            var layoutParams = bottomSheet.layoutParams
            // WRAP_CONTENT makes the sheet height follow the Compose content.
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            bottomSheet.layoutParams = layoutParams
            // Together with skipCollapsed, the sheet opens expanded and goes straight to hidden
            // when dragged down, without stopping at the peek height.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.skipCollapsed = true
        }
    }

    @SuppressLint("ResourceAsColor")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // A new ComposeView is created on each call.
        val composeView = ComposeView(requireContext())
        // This is the first read of params, which triggers the back stack lookup. The fields are
        // filled before setContent, so the composables read the copied values. If params is null,
        // the defaults stay.
        params?.let {
            title = it.title
            description = it.description
            videoLink = it.videoUrl
            buttonLink = it.link
            buttonTitle = it.actionTitle
            isVertical = it.isVertical
        }
        composeView.setContent {
            DefaultBrateraTheme {
                // Everything inside the sheet is laid out right-to-left, whatever the device
                // locale is.
                CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
                    // The nested-scroll interop connection lets the inner vertical scroll
                    // cooperate with the bottom sheet's drag behaviour.
                    Column(
                        Modifier
                            .padding(top = 8.dp)
                            .nestedScroll(rememberNestedScrollInteropConnection()),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        TopCenterLineBottomSheet()
                        Header()
                        // The frame height comes from the width. For a 320dp width, vertical gives
                        // about 465dp (320 × 16 / 11) and horizontal gives 180dp (320 × 9 / 16).
                        val modifier = Modifier
                            .padding(horizontal = 24.dp)
                            .aspectRatio(if (isVertical) (11f / 16f) else (16f / 9f))
                            .clip(RoundedCornerShape(4.dp))
                        CustomPlayer(
                            modifier,
                            videoLink,
                            isVertical = isVertical
                        ) {
                            // The callback's value becomes the third Params argument of the
                            // full-screen route. Navigation runs before dismiss, while the
                            // fragment can still reach its NavController.
                            findNavController().navigate(
                                FullScreenVideoRoute(FullScreenVideoRoute.Params(videoLink, isVertical, it))
                            )
                            dismiss()
                        }
                        // The text area scrolls on its own, so a long description does not push
                        // the player out of view.
                        Column(
                            modifier = Modifier
                                .padding(horizontal = 24.dp)
                                .padding(top = 10.dp, bottom = 1.dp)
                                .verticalScroll(rememberScrollState()),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            // An empty title draws nothing, so no top padding is added either.
                            if (title.isNotEmpty()) {
                                Text(
                                    title,
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(top = 16.dp),
                                    color = colorResource(id = com.bratera.app.common.features.R.color.blackGray_900),
                                    fontWeight = FontWeight.Bold,
                                    fontSize = 14.sp
                                )
                            }
                            // The description is justified and uses the same colour as the close
                            // icon.
                            if (description.isNotEmpty()) {
                                Text(
                                    description,
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(top = 8.dp),
                                    color = colorResource(id = com.bratera.app.common.features.R.color.black_gray_white700),
                                    textAlign = TextAlign.Justify,
                                    fontSize = 14.sp
                                )
                            }
                            // isNotBlank also hides the divider and both buttons when the link is
                            // only whitespace, whereas the title and description checks only skip
                            // empty strings.
                            if (buttonLink.isNotBlank()) {
                                Spacer(
                                    modifier = Modifier
                                        .padding(top = 4.dp)
                                        .height(1.dp)
                                        .fillMaxWidth()
                                        .background(colorResource(id = com.bratera.app.uikit.R.color.snowWhite))
                                )
                                Row(
                                    Modifier
                                        .padding(vertical = 8.dp)
                                        .fillMaxWidth(), horizontalArrangement = Arrangement.Start
                                ) {
                                    // weight(1F) takes the width left over after the 24dp spacer
                                    // and the fixed 80dp close button.
                                    BSButton(
                                        modifier = Modifier.weight(1F),
                                        text = stringResource(id = R.string.see_vendor),
                                        type = BSButtonType.PrimaryBorder,
                                        size = BSButtonSize.Size40,
                                        onClick = {
                                            this@VideoDetailBottomSheet.openLink(
                                                buttonLink
                                            )
                                        })
                                    Spacer(modifier = Modifier.width(24.dp))
                                    // Unlike the header icon, this button uses
                                    // dismissAllowingStateLoss, so it does not throw if the state
                                    // has already been saved.
                                    BSButton(
                                        modifier = Modifier.width(80.dp),
                                        text = stringResource(id = R.string.close),
                                        type = BSButtonType.SecondaryBorder,
                                        size = BSButtonSize.Size40,
                                        onClick = {
                                            dismissAllowingStateLoss()
                                        })
                                }
                            }
                        }
                    }
                }
            }
        }
        return composeView
    }

    private fun openLink(link: String) {
        if (link.isNotEmpty() && URLUtil.isValidUrl(link)) {
            // The sheet is dismissed only after the link has been handed to UrlNavigator.
            urlNavigator.navigate(link, "")
            dismissAllowingStateLoss()
        }
    }
}
