package com.bratera.feature.uploader.data.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ServiceInfo;
import android.net.ssl.SSLSockets;
import android.view.inspector.PropertyMapper;

import java.util.concurrent.Executor;

import javax.net.ssl.SSLSocket;

public final class UploadServiceCompat {

    /**
     * Maps the "iconPadding" integer property to the attribute with the given resource id, and
     * returns the property id that a PropertyReader reads the padding with.
     */
    public static int applyIconPadding(
            PropertyMapper mapper, int iconPaddingAttributeId) {
        return mapper.mapInt("iconPadding", iconPaddingAttributeId);
    }

    /**
     * Sets the GMS package as the notification delegate.
     */
    public static void setGmsNotificationDelegate(NotificationManager notificationManager) {
        // Lets the named package post and update notifications on this app's behalf. Needs API 29
        // or later.
        notificationManager.setNotificationDelegate("com.google.android.gms");
    }

    /**
     * Starts the service in the foreground as a data sync service with notification id 2001.
     */
    public static void startForegroundWithNotification(
            UploadForegroundService service, Notification notification) {
        // The id must be nonzero or startForeground rejects it. On newer Android releases the
        // data-sync type must also be declared for the service in the manifest.
        service.startForeground(
                2001, notification,
                ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC);
    }

    /**
     * Enables TLS session tickets on the socket.
     */
    public static void enableSessionTickets(SSLSocket socket) {
        SSLSockets.setUseSessionTickets(socket, true);
    }

    /**
     * Binds a service, delivering connection callbacks on the given executor.
     */
    public static boolean bindServiceWithExecutor(
            final Context context,
            final Intent intent,
            final ServiceConnection connection,
            final int flags,
            final Executor executor) {
        // This overload takes the flags before the executor and the connection, and delivers
        // callbacks on the executor. Needs API 29 or later.
        return context.bindService(intent, flags, executor, connection);
    }

    /**
     * Clears the notification delegate.
     */
    public static void clearNotificationDelegate(NotificationManager notificationManager) {
        // Passing null removes any delegate set earlier, such as the one from
        // setGmsNotificationDelegate.
        notificationManager.setNotificationDelegate(null);
    }
}
