/*
 * Posts chat notifications on the app's channel and handles the broadcasts that come back from
 * their action buttons. Each notification opens its chat through an activity intent that carries
 * the chat id. That id is also the notification id, so a newer notification for a chat replaces
 * the older one. The reply receiver reads the typed text, sends it through a lazily built
 * NotifierViewModel and posts the resulting status under the same chat id. On API 26+ the channel
 * must exist before notifications built for CHANNEL_ID are shown.
 */
package com.bratera.chat.presentation.chat.notify

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.RemoteInput
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelStore

import com.bratera.chat.R
import com.bratera.chat.di.CustomKoinComponent

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import org.koin.core.annotation.KoinInternalApi

object Notifier : CustomKoinComponent {
    private const val CHANNEL_ID = "com.bratera.chat"
    private const val SHOW_CHAT_ACTION_TAG = "com.bratera.chat.show_chat"
    private const val ADD_TO_CART_ACTION_TAG = "com.bratera.chat.add_to_cart"
    private const val REPLY_ACTION_TAG = "com.bratera.chat.reply"
    private const val CHAT_ID_TAG = "chat_id"
    private const val PRODUCT_ID_TAG = "product_id"
    private const val MESSAGE_ID_TAG = "message_id"
    private const val TEXT_REPLY_TAG = "key_text_reply"
    /**
     * Owned by this object for its whole lifetime, so the view model cached in it is reused across
     * every reply broadcast.
     */
    internal val viewModelStore = ViewModelStore()
    /**
     * Built on first use, and the reply receiver is the only place that reads it.
     */
    internal val viewModel: NotifierViewModel by lazy {
        // Lets Koin treat this object's store as the owner of the view model.
        val storeOwner = object : ViewModelStoreOwner { override val viewModelStore = this@Notifier.viewModelStore }
        @OptIn(KoinInternalApi::class)
        val factory = getViewModelFactory(owner = { ViewModelOwner.from(storeOwner) },
            clazz = NotifierViewModel::class, qualifier = null, parameters = null, scope = getKoin().scopeRegistry.rootScope)
        // Returns the instance already cached in viewModelStore for this class, and calls the Koin
        // factory only when none is cached yet.
        ViewModelProvider(viewModelStore, factory)[NotifierViewModel::class.java]
    }

    private fun createNotificationChannel(context: Context) {
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = "bratera chat"
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val channel = NotificationChannel(CHANNEL_ID, name, importance)
            val notificationManager = ContextCompat.getSystemService(context, NotificationManager::class.java)
            // Creating a channel whose id already exists keeps that single channel, so calling
            // this more than once adds no duplicates.
            notificationManager?.createNotificationChannel(channel)
        }
    }

    private fun registerAction(context: Context, action: String,
                               keyTag: String, callback: (Int?) -> Unit) {
        val intentFilter = IntentFilter().apply {
            addAction(action)
        }
        // Not exported, so broadcasts from other apps do not reach this receiver.
        ContextCompat.registerReceiver(context, object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent?) {
                intent?.also {
                    // When the extra is absent the callback receives 0, never null.
                    val value = it.getIntExtra(keyTag, 0)
                    callback.invoke(value)
                }
            }
        }, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    private fun registerReply(context: Context){
        val intentFilter = IntentFilter().apply {
            addAction(REPLY_ACTION_TAG)
        }
        ContextCompat.registerReceiver(context, object : BroadcastReceiver() {
            override fun onReceive(receiverContext: Context, intent: Intent?) {
                intent?.also {
                    val chatId = it.getIntExtra(CHAT_ID_TAG, 0)
                    val messageId = it.getIntExtra(MESSAGE_ID_TAG, 0)
                    // This is null when the broadcast carries no RemoteInput results, and such
                    // broadcasts are ignored.
                    val bundle = RemoteInput.getResultsFromIntent(intent)
                    if(bundle != null){
                        val replyMessage = bundle.getString(TEXT_REPLY_TAG)
                        // Missing ids were read as 0, so the positive checks reject a broadcast
                        // that lacks either id; empty or whitespace-only replies are rejected as
                        // well.
                        if(replyMessage != null && chatId > 0 && messageId > 0 && replyMessage.isNotBlank()){
                            // Runs in a coroutine tied to no lifecycle, so the reply keeps going
                            // after onReceive returns.
                            GlobalScope.launch {
                                viewModel.reply(chatId, messageId, replyMessage).collect{
                                    // Each emitted value is a string resource id that becomes the
                                    // notification text. It uses the registering context rather
                                    // than receiverContext.
                                    showNotification(
                                        context,
                                        context.getString(R.string.reply_label),
                                        context.getString(it),
                                        chatId
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    private fun showNotification(context: Context, title: String,
                                 text: String,
                                 chatId: Int,
                                 addToCartAction: NotificationCompat.Action? = null,
                                 replyAction: NotificationCompat.Action? = null
    ){
        val showChatIntent = Intent(SHOW_CHAT_ACTION_TAG).apply {
            putExtra(CHAT_ID_TAG, chatId)
        }
        // Using chatId as the request code gives each chat its own pending intent, so a tap opens
        // the matching chat.
        val showChatPendingIntent =
            PendingIntent.getActivity(context, chatId, showChatIntent, PendingIntent.FLAG_IMMUTABLE)

        val notificationBuilder = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_menu_bratera)
            .setContentTitle(title)
            .setContentText(text)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setCategory(NotificationCompat.CATEGORY_MESSAGE)
            .setContentIntent(showChatPendingIntent)
            .setAutoCancel(true)

        // Null actions are skipped; when both are present, the add-to-cart button comes before
        // reply.
        addToCartAction?.run {
            notificationBuilder.addAction(this)
        }
        replyAction?.run {
            notificationBuilder.addAction(this)
        }

        NotificationManagerCompat.from(context)
            .notify(chatId, notificationBuilder.build())
    }

    fun run(context: Context, addToCart: (Int?) -> Unit) {

    }
}
