/*
 * Checks two Android-side parts under Robolectric. BundledFont must behave as a value, and
 * InstanceIdTask must build a new SubscriptionManager on each call while every manager shares one
 * SubscriptionStore, loaded from saved preferences.
 */
package app.actions;

import static org.junit.Assert.*;

import android.graphics.Typeface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AndroidPartsTest {
    @Test
    public void bundledFont() {
        // Equality and hash depend on both the typeface and the font type number, so changing
        // either one gives an unequal font.
        var font = new BundledFont(Typeface.SERIF, 1);
        var same = new BundledFont(Typeface.SERIF, 1);
        assertTrue(font.equals(same) && font.hashCode() == same.hashCode());
        assertNotEquals(font, new BundledFont(Typeface.SERIF, 2));
        assertNotEquals(font, new BundledFont(Typeface.MONOSPACE, 1));
        assertEquals("Bundled(fontType=1, typeface=" + Typeface.SERIF + ")", font.toString());
    }

    @Test
    public void instanceIdTaskSharesOneStore() {
        var context = RuntimeEnvironment.getApplication();
        // Seeds the queue that the store loads, and commit writes it synchronously before the task
        // runs. The saved text "S!a,U!b" comes back as the two queue entries checked below.
        context.getSharedPreferences("com.google.android.gms.appid", 0).edit().putString("topic_operation_queue", "S!a,U!b").commit();
        // Clearing the static reference makes the first call build the store from the seeded
        // preferences instead of reusing a store left by another test.
        SubscriptionStore.instanceRef = null;
        InstanceIdTask task = new InstanceIdTask(context, null, null, null, null);
        SubscriptionManager first = (SubscriptionManager) task.call(), second = (SubscriptionManager) task.call();
        assertNotSame(first, second);
        assertSame(first.store, second.store);
        assertEquals("[S!a, U!b]", first.store.queue.toString());
    }
}
