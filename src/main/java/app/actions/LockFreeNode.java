/*
 * Serves as one bounded, lock-free ring of a larger list: threads add at the tail and remove at
 * the head by compare-and-set on one packed long, while slots are read and written through an
 * atomic array. An adder claims a slot by moving the tail first and stores its item afterwards, so
 * a reader can meet a claimed but still empty slot. When the ring fills, callers freeze it and
 * move on to next(); tryClose stops adding while items can still be removed, since removeFirst
 * ignores the closed bit.
 */
package app.actions;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * One ring of a LockFreeList; capacity is a power of two. The state word holds head (bits 0-29),
 * tail (30-59), frozen (60) and closed (61). A full node is frozen: it takes no more changes and
 * next() hands on a copy of its items with twice the capacity.
 */
public final class LockFreeNode {
    /**
     * Returned by removeFirst once the node is frozen, so callers can tell a frozen ring from an
     * empty one, which gives null.
     */
    public static final Object CLOSED = new Object();
    public static final AtomicLongFieldUpdater<LockFreeNode> STATE = AtomicLongFieldUpdater.newUpdater(LockFreeNode.class, "state");
    private static final AtomicReferenceFieldUpdater<LockFreeNode, LockFreeNode> NEXT =
            AtomicReferenceFieldUpdater.newUpdater(LockFreeNode.class, LockFreeNode.class, "next");
    /**
     * Head and tail are free-running counters kept to 30 bits, not slot numbers; a slot is its
     * counter masked with capacity - 1, which is why capacity must be a power of two.
     */
    private static final long INDEX = 0x3fffffffL;
    private static final long FROZEN = 1L << 60;
    private static final long CLOSED_BIT = 1L << 61;

    private volatile long state;
    private volatile LockFreeNode next;
    private final int capacity;
    private final boolean singleConsumer;
    private final AtomicReferenceArray<Object> items;

    public LockFreeNode(int capacity, boolean singleConsumer) {
        this.capacity = capacity;
        this.singleConsumer = singleConsumer;
        this.items = new AtomicReferenceArray<>(capacity);
    }

    /**
     * 0 stored, 1 full or frozen (go to next()), 2 closed.
     */
    public int addLast(Object item) {
        int mask = capacity - 1;
        while (true) {
            long s = state;
            if ((s & CLOSED_BIT) != 0) {
                return 2;
            }
            int head = (int) (s & INDEX);
            int tail = (int) (s >> 30 & INDEX);
            // One slot stays free; a slot a remover has not cleared yet also counts as full.
            if ((s & FROZEN) != 0 || ((tail + 2) & mask) == (head & mask) || items.get(tail & mask) != null) {
                // With capacity 8, head 0 and tail 6, (6 + 2) & 7 is 0, equal to the head, so the
                // node answers full while holding six items.
                return 1;
            }
            // Only the tail moves here; if another adder or a remover changed the state first, the
            // CAS fails and the loop rereads the state and tries again.
            if (STATE.compareAndSet(this, s, s & ~(INDEX << 30) | ((tail + 1) & INDEX) << 30)) {
                items.set(tail & mask, item);
                return 0;
            }
        }
    }

    /**
     * The first item, null when empty, CLOSED once this node is frozen.
     */
    public Object removeFirst() {
        int mask = capacity - 1;
        while (true) {
            long s = state;
            if ((s & FROZEN) != 0) {
                return CLOSED;
            }
            int head = (int) (s & INDEX);
            if ((head & mask) == (int) (s >> 30 & mask)) {
                return null;
            }
            Object item = items.get(head & mask);
            if (item == null) {
                // Its adder has claimed the slot but not stored the item yet.
                if (singleConsumer) {
                    return null;
                }
                continue;
            }
            // Only the head moves in the CAS; the slot is cleared afterwards, which is why addLast
            // treats a non-null slot at the tail as full.
            if (STATE.compareAndSet(this, s, s & ~INDEX | (head + 1) & INDEX)) {
                items.set(head & mask, null);
                return item;
            }
        }
    }

    /**
     * Sets the closed bit so addLast answers 2 from then on; returns true when already closed and
     * false when the node is frozen, leaving the bit unset.
     */
    public boolean tryClose() {
        while (true) {
            long s = state;
            if ((s & CLOSED_BIT) != 0) {
                return true;
            }
            if ((s & FROZEN) != 0) {
                return false;
            }
            if (STATE.compareAndSet(this, s, s | CLOSED_BIT)) {
                return true;
            }
        }
    }

    /**
     * Freezes this node and returns its successor, made once.
     */
    public LockFreeNode next() {
        // Freezing changes the state word, so any adder or remover whose CAS raced with it fails
        // and rereads; the frozen snapshot s fixes which items get copied.
        long s = STATE.updateAndGet(this, v -> v | FROZEN);
        while (next == null) {
            // Several threads may build a copy here, but only the first CAS sets next, and every
            // caller returns that one successor.
            NEXT.compareAndSet(this, null, copy(s));
        }
        return next;
    }

    private LockFreeNode copy(long s) {
        LockFreeNode node = new LockFreeNode(capacity * 2, singleConsumer);
        long tail = s >> 30 & INDEX;
        // Copies by counter, so an item keeps its counter and lands at counter & (2 * capacity -
        // 1); with capacity 8, head 5 and tail 10 it reads old slots 5, 6, 7, 0, 1 and writes new
        // slots 5 through 9.
        for (long i = s & INDEX; i != tail; i = (i + 1) & INDEX) {
            Object item;
            // An adder that claimed this slot before the freeze is about to store its item.
            while ((item = items.get((int) i & (capacity - 1))) == null) {
                Thread.onSpinWait();
            }
            node.items.set((int) i & (node.capacity - 1), item);
        }
        // Keeps head, tail and any closed bit and clears only frozen, so the successor goes on
        // exactly where this node stopped.
        node.state = s & ~FROZEN;
        return node;
    }
}
