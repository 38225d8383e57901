/*
 * Shows a bottom sheet that previews a channel from its link and lets the user join it. The link
 * comes from the fragment arguments when built by newInstance, otherwise from the JSON params of
 * the JoinChannelBottomSheetRoute back stack entry. In onViewCreated, the view model's channel
 * info fills the views, or the sheet dismisses itself when that info is null. A join click asks
 * the view model to join, then flags the chat list for refresh, calls the listener and dismisses.
 */
package ir.bratera.app.conversation

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.toRoute
import com.bratera.app.navigation.route.JoinChannelBottomSheetRoute
import com.bratera.app.navigation.route.Route
import com.bratera.app.navigation.route.routeParamsMapperGson
import com.bratera.chat.BrateraChat
import com.bratera.chat.presentation.chat.common.ProfilePictureImageView
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.app.databinding.FragmentJoinChannelBottomSheetBinding

@AndroidEntryPoint
class JoinChannelBottomSheetFragment : Hilt_JoinChannelBottomSheetFragment<JoinChannelBottomSheetViewModel>() {
    private lateinit var binding: FragmentJoinChannelBottomSheetBinding
    override val viewModel: JoinChannelBottomSheetViewModel by viewModels()
    /**
     * Set only through setListener; when null, a successful join still dismisses but notifies
     * nobody.
     */
    private var listener: Listener? = null

    interface Listener {
        fun onJoinChannel()
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    /**
     * Lazy, so it is first resolved in onViewCreated; the nav lookups below throw if no
     * JoinChannelBottomSheetRoute entry is on the back stack.
     */
    private val channelLink: String? by lazy {
        // Opened by newInstance (outside the navigation graph), the link is in the arguments.
        arguments?.getString(KEY_LINK)?.let { return@lazy it }
        val route = findNavController().getBackStackEntry<JoinChannelBottomSheetRoute>().destination.route
        // For a route such as "a.b.JoinChannelBottomSheetRoute/{paramsJson}", the last dot-part is
        // "JoinChannelBottomSheetRoute/{paramsJson}", and its part before the slash is
        // "JoinChannelBottomSheetRoute".
        val routeName = route?.split(".")?.last()?.split("/")?.first()
        // Params are only read when the back stack entry really belongs to this route
        val params: Route.Params? =
            if (routeName != null && JoinChannelBottomSheetRoute::class.java.simpleName == routeName) {
                val routeArgs: Route = findNavController()
                    .getBackStackEntry<JoinChannelBottomSheetRoute>()
                    .toRoute<JoinChannelBottomSheetRoute>()
                routeParamsMapperGson.fromJson(
                    routeArgs.paramsJson,
                    object : TypeToken<JoinChannelBottomSheetRoute.Params>() {}.type
                )
            } else {
                null
            }
        (params as JoinChannelBottomSheetRoute.Params?)?.channelLink
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentJoinChannelBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no link, nothing is loaded and the join button gets no handler, so only close does
        // anything.
        channelLink?.let { link ->
            viewModel.getChannelInfo(link).observe(viewLifecycleOwner) { liveData ->
                if (liveData != null) {
                    binding.ivAvatar.load(
                        liveData.channel?.avatar?.let { Uri.parse(it) },
                        ProfilePictureImageView.PictureType.USER
                    )
                    binding.tvTitle.text = liveData.channel?.title
                    binding.tvMemberCount.text =
                        "${liveData.channel?.membersCount}  عضو"
                    binding.tvDescription.text = liveData.channel?.description
                } else {
                    // A null result closes the sheet; the state-loss variant avoids an exception
                    // if state was already saved.
                    dismissAllowingStateLoss()
                }
            }

            binding.btnJoin.setOnButtonClickListener {
                viewModel.joinChannel(link).observe(viewLifecycleOwner) { liveData ->
                    if (liveData != null) {
                        // Process-wide flag that the chat list reads to know it must reload.
                        BrateraChat.shouldUpdateChatList = true
                        listener?.onJoinChannel()
                        dismissAllowingStateLoss()
                    }
                }
            }
        }

        binding.btnClose.setOnButtonClickListener {
            dismissAllowingStateLoss()
        }
    }

    companion object {
        private const val KEY_LINK = "link"

        /**
         * Stores the link in the arguments under KEY_LINK, which channelLink checks before any
         * navigation lookup.
         */
        fun newInstance(channelLink: String): JoinChannelBottomSheetFragment {
            return JoinChannelBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_LINK, channelLink)
                }
            }
        }
    }
}
