/*
 * Bundles what topic subscription work needs: the messaging instance, app metadata, the operation
 * store, the rpc channel, a context and a scheduled executor. All six are final and set once in
 * the constructor, and the class holds no further state or logic of its own.
 */
package app.actions;

import android.content.Context;

import com.google.firebase.messaging.FirebaseMessaging;

import java.util.concurrent.ScheduledThreadPoolExecutor;

/**
 * Works through the topic operations of its store for the messaging service.
 */
public final class SubscriptionManager {
    public final FirebaseMessaging messaging;
    public final AppMetadata metadata;
    public final SubscriptionStore store;
    public final MessagingRpc rpc;
    public final Context context;
    public final ScheduledThreadPoolExecutor executor;

    public SubscriptionManager(FirebaseMessaging messaging, AppMetadata metadata, SubscriptionStore store, MessagingRpc rpc, Context context, ScheduledThreadPoolExecutor executor) {
        this.messaging = messaging;
        this.metadata = metadata;
        this.store = store;
        this.rpc = rpc;
        this.context = context;
        this.executor = executor;
    }
}
