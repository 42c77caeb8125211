/*
 * Adapts a FutureSync to ListenableTask, forwarding listeners, waits, isDone and toString to it.
 * Its ItemOwner is held only weakly, and a successful cancel also resets that owner if it is still
 * reachable.
 */
package app.actions;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class FutureWrapper implements ListenableTask {

	public final FutureSync future;
	/**
	 * Weak, so the wrapper does not keep its owner alive and get may return null.
	 */
	public final WeakReference ownerRef;

	public FutureWrapper(ItemOwner itemOwner) {
		this.future = new FutureSync(this);
		this.ownerRef = new WeakReference<>(itemOwner);
	}

	@Override
	public final void addListener(Runnable listener, Executor executor) {
		this.future.addListener(listener, executor);
	}

	@Override
	public final boolean cancel(boolean mayInterruptIfRunning) {
		ItemOwner owner = (ItemOwner) this.ownerRef.get();
		boolean cancel = this.future.cancel(mayInterruptIfRunning);
		// Owner fields are reset only when cancel returned true and the owner was not collected.
		if (cancel && null != owner) {
			owner.uniqueId = null;
			owner.listener = null;
			owner.resultFuture.set(null);
		}
		return cancel;
	}

	@Override
	public final Object get() throws InterruptedException {
		return this.future.get();
	}

	@Override
	public final Object get(long timeout, TimeUnit unit)
			throws InterruptedException, TimeoutException {
		return this.future.get(timeout, unit);
	}

	@Override
	public final boolean isCancelled() {
		// Cancellation is read from the future's stored value rather than asked of the future.
		return this.future.value instanceof CancelledMarker;
	}

	@Override
	public final boolean isDone() {
		return this.future.isDone();
	}

	@Override
	public final String toString() {
		return this.future.toString();
	}

}
