package app.actions;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Each operation works on the current LockFreeNode and, when that node refuses, swings cur to its
 * successor and retries.
 */
public class LockFreeList {
    public static final AtomicReferenceFieldUpdater STATE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(LockFreeList.class,
            Object.class, "cur");
    private volatile Object cur = new LockFreeNode(8, false);

    public final boolean addLast(Runnable runnable) {
        while (true) {
            LockFreeNode lockFreeNode = (LockFreeNode) STATE_UPDATER.get(this);
            // 0 means stored, 1 means advance to the next node and retry, and 2 ends with false.
            int addLast = lockFreeNode.addLast(runnable);
            if (addLast == 0) {
                return true;
            }
            if (addLast == 1) {
                LockFreeNode next = lockFreeNode.next();
                // The spin also stops once another thread has moved cur off this node, so the old
                // node is not replaced twice.
                while (!STATE_UPDATER.compareAndSet(this, lockFreeNode, next) && STATE_UPDATER.get(this) == lockFreeNode) {
                }
            } else if (addLast == 2) {
                return false;
            }
        }
    }

    public final void close() {
        while (true) {
            LockFreeNode lockFreeNode = (LockFreeNode) STATE_UPDATER.get(this);
            if (lockFreeNode.tryClose()) {
                return;
            }
            LockFreeNode next = lockFreeNode.next();
            while (!STATE_UPDATER.compareAndSet(this, lockFreeNode, next) && STATE_UPDATER.get(this) == lockFreeNode) {
            }
        }
    }

    public final int size() {
        LockFreeNode lockFreeNode = (LockFreeNode) STATE_UPDATER.get(this);
        // Example: tail index 10 and head index 3 give size 7; the final mask keeps a wrapped
        // difference within 30 bits.
        long state = LockFreeNode.STATE.get(lockFreeNode);
        // the state word packs two 30-bit indices; the size is their difference
        return 0x3fffffff & (int) ((state & 0xfffffffc0000000L) >> 30) - (int) (0x3fffffffL & state);
    }

    public final Object removeFirst() {
        while (true) {
            LockFreeNode lockFreeNode = (LockFreeNode) STATE_UPDATER.get(this);
            Object removeFirst = lockFreeNode.removeFirst();
            // CLOSED means this node yields nothing more; any other value is returned as is.
            if (removeFirst != LockFreeNode.CLOSED) {
                return removeFirst;
            }
            LockFreeNode next = lockFreeNode.next();
            while (!STATE_UPDATER.compareAndSet(this, lockFreeNode, next) && STATE_UPDATER.get(this) == lockFreeNode) {
            }
        }
    }
}
