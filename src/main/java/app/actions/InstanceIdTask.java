/*
 * Builds a SubscriptionManager on demand from the given messaging, metadata, RPC, context and
 * executor, plus a SubscriptionStore shared across calls. The store is looked up, and if needed
 * created, under one lock on the SubscriptionStore class, so the check and the rebuild cannot
 * interleave between threads.
 */
package app.actions;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.messaging.FirebaseMessaging;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class InstanceIdTask implements Callable {
    public final Context context;
    public final ScheduledThreadPoolExecutor executor;
    public final FirebaseMessaging messaging;
    public final AppMetadata metadata;
    public final MessagingRpc rpc;

    public InstanceIdTask(Context context, ScheduledThreadPoolExecutor scheduledThreadPoolExecutor, FirebaseMessaging firebaseMessaging, AppMetadata appMetadata, MessagingRpc messagingRpc) {
        this.context = context;
        this.executor = scheduledThreadPoolExecutor;
        this.messaging = firebaseMessaging;
        this.metadata = appMetadata;
        this.rpc = messagingRpc;
    }

    @Override
    public final Object call() {
        SubscriptionStore store;
        // The store is shared through a weak reference and rebuilt once it has been collected
        synchronized (SubscriptionStore.class) {
            Reference reference = SubscriptionStore.instanceRef;
            if (reference != null) {
                store = (SubscriptionStore) reference.get();
            } else {
                store = null;
            }
            // Null here covers both a reference that was never set and one whose store has been
            // collected.
            if (store == null) {
                // The file name is fixed, so every rebuilt store reads the same saved preferences.
                SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE);
                store = new SubscriptionStore(sharedPreferences, executor);
                // Initialization runs before the reference is published, so a later caller taking
                // the lock gets a ready store.
                store.initialize();
                SubscriptionStore.instanceRef = new WeakReference<>(store);
            }
        }
        // A fresh manager is made on every call; only the store is reused.
        return new SubscriptionManager(messaging, metadata, store, rpc, context, executor);
    }
}
