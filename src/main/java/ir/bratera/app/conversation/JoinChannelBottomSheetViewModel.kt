/*
 * Asks the chat API for a channel by its link and joins it, handing each outcome to the UI as
 * LiveData. Both methods pass fetchData a request block, a success handler and a failure handler,
 * and they share no state between calls.
 */
package ir.bratera.app.conversation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bratera.app.api.chat.source.remote.ChatApiDataSource
import com.bratera.app.api.chat.v3.model.response.GetChatLookupResponseModel
import com.bratera.app.api.chat.v3.model.response.JoinPublicChatResponseModel
import com.bratera.app.common.features.NewBaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class JoinChannelBottomSheetViewModel @Inject constructor(
    private val chatApiDataSource: ChatApiDataSource
) : NewBaseViewModel() {

    // Posts the channel info, or null when the request fails
    fun getChannelInfo(channelLink: String): LiveData<GetChatLookupResponseModel?> {
        // A new LiveData per call means each call starts its own request, and callers must observe
        // the instance returned.
        val getChannelInfo = MutableLiveData<GetChatLookupResponseModel?>()
        fetchData(suspend {
            // The !! turns a null lookup result into a NullPointerException inside the block, so a
            // null result is never posted as a success.
            chatApiDataSource.getChatByLookup(hashId = channelLink)!!
        }, {
            getChannelInfo.postValue(it)
        }, {
            getChannelInfo.postValue(null)
        })
        return getChannelInfo
    }

    // Posts the join result, or null when the request fails
    fun joinChannel(channelLink: String): LiveData<JoinPublicChatResponseModel?> {
        val joinChannel = MutableLiveData<JoinPublicChatResponseModel?>()
        fetchData(suspend {
            chatApiDataSource.joinPublicChatV3(publicChatHashId = channelLink)
        }, {
            joinChannel.postValue(it)
        }, {
            joinChannel.postValue(null)
        })
        return joinChannel
    }
}
