/*
 * Write-once result cell with blocking reads and listeners. set or cancel stores the value under
 * the lock and wakes blocked get calls, then runs the listeners, while addListener queues a
 * listener until then or runs it at once when the cell is already done. Both get methods hand back
 * the value, turning a CancelledMarker into a CancellationException.
 */
package app.actions;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * The result behind a FutureWrapper: set once, to a value or a CancelledMarker.
 */
public final class FutureSync {
    public final FutureWrapper wrapper;
    public volatile Object value;
    private boolean done;
    private final List<Runnable> listeners = new ArrayList<>();

    public FutureSync(FutureWrapper wrapper) {
        this.wrapper = wrapper;
    }

    /**
     * False when a value was already set.
     */
    public boolean set(Object result) {
        synchronized (this) {
            // Only the first set wins; any later set or cancel returns false and changes nothing.
            if (done) {
                return false;
            }
            value = result;
            done = true;
            // Wakes every thread blocked in either get method.
            notifyAll();
        }
        // Listeners run after the lock is released, each one dispatched on the executor it was
        // registered with.
        listeners.forEach(Runnable::run);
        return true;
    }

    public boolean cancel(boolean mayInterruptIfRunning) {
        return set(new CancelledMarker());
    }

    public void addListener(Runnable listener, Executor executor) {
        // The listener is bound to its executor here, so it is dispatched there whether it runs
        // now or after set.
        Runnable task = () -> executor.execute(listener);
        synchronized (this) {
            if (!done) {
                listeners.add(task);
                return;
            }
        }
        task.run();
    }

    public synchronized Object get() throws InterruptedException {
        // The loop checks done again because wait can return without a notify.
        while (!done) {
            wait();
        }
        return result();
    }

    public synchronized Object get(long timeout, TimeUnit unit) throws InterruptedException, TimeoutException {
        // The deadline is fixed up front, so each wakeup waits only for what is left: for 2
        // seconds with 0.5 already spent, it waits 1.5 more.
        long end = System.nanoTime() + unit.toNanos(timeout);
        while (!done) {
            long left = end - System.nanoTime();
            if (left <= 0) {
                throw new TimeoutException();
            }
            TimeUnit.NANOSECONDS.timedWait(this, left);
        }
        return result();
    }

    private Object result() {
        if (value instanceof CancelledMarker) {
            throw new CancellationException();
        }
        return value;
    }

    public synchronized boolean isDone() {
        return done;
    }

    @Override
    public synchronized String toString() {
        return "FutureSync[" + (done ? "value=" + value : "pending") + "]";
    }
}
