/*
 * Hosts the chat search screen as a child fragment and acts as its listener, turning the child's
 * callbacks into navigation and analytics. onCreateView inflates the layout, attaches or reuses a
 * ChatSearchFragment in the frame layout and registers this fragment as its listener. Contact and
 * message row clicks open a ChatRoute marked as coming from the chat list, and back pops the
 * navigation back stack. Event callbacks go to the injected EventHelper, either as a bare named
 * event or with a map of user and search fields.
 */
package ir.bratera.app.conversation.chat_search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.bratera.app.navigation.route.ChatRoute
import com.bratera.app.tracker.common.EventHelper
import com.bratera.app.tracker.domain.model.SimpleEvent
import com.bratera.chat.event.model.ChatSearchEventModel
import com.bratera.chat.search.presentation.ui.ChatSearchFragment
import com.bratera.chat.search.presentation.ui.ChatSearchFragmentListener
import com.bratera.chat.util.EventKeys
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.app.R
import ir.bratera.app.conversation.chat_list.TypeOfUserBasedOnOrderCount
import ir.bratera.app.databinding.FragmentChatSearchContainerBinding
import javax.inject.Inject

@AndroidEntryPoint
class ChatSearchContainerFragment :
    Hilt_ChatSearchContainerFragment(),
    ChatSearchFragmentListener {

    /**
     * Kept across onCreateView calls; nothing in this class sets it back to null.
     */
    private var binding: FragmentChatSearchContainerBinding? = null

    private var searchFragment: ChatSearchFragment? = null

    @Inject
    lateinit var eventHelper: EventHelper

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The layout is inflated only on the first call, so later calls return the same root view.
        if (binding == null) {
            binding = FragmentChatSearchContainerBinding.inflate(inflater, container, false)
        }
        // The search fragment is created and added only once per container instance, so later
        // onCreateView calls do not stack a second copy in the frame layout.
        // A child restored by the fragment manager is reused and given the listener again.
        if (searchFragment == null) {
            searchFragment = childFragmentManager
                .findFragmentById(R.id.fragment_chat_search_framelayout) as? ChatSearchFragment
            searchFragment?.setListener(this)
        }
        if (searchFragment == null) {
            searchFragment = ChatSearchFragment.newInstance()
            searchFragment?.setListener(this)
            // commitAllowingStateLoss lets the add go through even after the fragment's state has
            // been saved, instead of throwing.
            childFragmentManager.beginTransaction()
                .add(R.id.fragment_chat_search_framelayout, searchFragment!!)
                .commitAllowingStateLoss()
        }
        return binding?.root
    }

    /**
     * Tracks an event that carries only its name; eventClick routes through here.
     */
    fun sendDefaultEvent(eventName: String) {
        eventHelper.trackEvent(
            SimpleEvent(
                eventName = eventName,
            ),
        )
    }

    /**
     * A logged-in user is typed by order count through TypeOfUserBasedOnOrderCount.getType. If
     * isLogin() is false, or getUserViewmodel() is null so the check fails, the type is VISITOR.
     */
    private fun getUserTypeBasedOnOrderCount(orderCount: Int?) =
        if (getUserViewmodel()?.isLogin() == true) {
            TypeOfUserBasedOnOrderCount.getType(orderCount)
        } else {
            TypeOfUserBasedOnOrderCount.VISITOR
        }

    companion object {
        @JvmStatic
        fun newInstance(): ChatSearchContainerFragment {
            val fragment = ChatSearchContainerFragment()
            val args = Bundle()
            // The arguments bundle is empty; callers pass no parameters.
            fragment.arguments = args
            return fragment
        }
    }

    override fun onBackButtonClick() {
        findNavController().popBackStack()
    }

    override fun onContactRowClick(
        chatID: Long,
        userID: Long,
        userHashID: String,
        vendorID: Long,
        chatType: String,
    ) {
        // Opens the conversation from a contact result with no messageId, unlike
        // onMessageRowClick, so ChatRoute.Params keeps its own value for it.
        findNavController().navigate(
            ChatRoute(
                params = ChatRoute.Params(
                    chatId = chatID,
                    userId = userID,
                    userHashId = userHashID,
                    vendorId = vendorID,
                    comeFromChatList = true,
                    sourceScreen = ChatRoute.Params.SourceScreen.ChatList,
                )
            )
        )
    }

    override fun onMessageRowClick(
        chatID: Long,
        userID: Long,
        userHashID: String,
        vendorID: Long,
        messageID: Long,
        chatType: String,
    ) {
        // Same route as a contact row, plus the messageId of the clicked search result.
        findNavController().navigate(
            ChatRoute(
                params = ChatRoute.Params(
                    chatId = chatID,
                    userId = userID,
                    userHashId = userHashID,
                    vendorId = vendorID,
                    messageId = messageID,
                    comeFromChatList = true,
                    sourceScreen = ChatRoute.Params.SourceScreen.ChatList,
                )
            )
        )
    }

    override fun eventClick(key: EventKeys) {
        sendDefaultEvent(key.keyString)
    }


    /**
     * order_count and type_of_user are always added, and the three search keys only for a
     * SearchResult. For example, a SearchResult for "pizza" with 3 results gives five entries, and
     * any other model gives two.
     */
    override fun eventHappened(key: EventKeys, eventModel: ChatSearchEventModel) {
        val eventMap: HashMap<String, Any> = HashMap()
        eventMap["order_count"] = getUserViewmodel().orderCount
        eventMap["type_of_user"] =
            getUserTypeBasedOnOrderCount(getUserViewmodel()?.orderCount)
        if (eventModel is ChatSearchEventModel.SearchResult) {
            eventMap["keyword"] = eventModel.searchText
            eventMap["result_item_count"] = eventModel.resultItemCount
            eventMap["search_mode"] = eventModel.searchMode.value
        }
        // The EventKeys keyString is the tracked event name, and the map travels as its
        // properties.
        eventHelper.trackEvent(key.keyString, eventMap)
    }
}
