/*
 * Packs a reader-writer gate into one int: bit 0 marks an exclusive request, and the higher bits
 * count shared holders in steps of 2. tryAcquireShared adds 2 by compare-and-set unless bit 0 is
 * set. waitForExclusive sets bit 0 and then waits on the state object's monitor until the reader
 * count reaches zero. releaseShared wakes it when the last reader leaves. None of these methods
 * clears bit 0, so once it is set, later shared attempts fail.
 */
package app.elvoza;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * 自定义共享锁实现
 * 支持独占锁（写锁）和共享锁（读锁）
 */
public final class SharedLock {

    // 状态位说明：
    // 0 - 空闲
    // 1 - 持有独占锁
    // 2+ - 持有共享锁，数值=加锁次数*2
    public final AtomicInteger state = new AtomicInteger(0);

    /**
     * 尝试获取共享锁
     */
    public boolean tryAcquireShared() {
        for (; ; ) {
            int current = state.get();
            // For example, state 5 means an exclusive request with two readers, so this returns
            // false.
            if ((current & 1) != 0) {
                return false; // 存在独占锁
            }

            if (state.compareAndSet(current, current + 2)) {
                return true;
            }
        }
    }

    /**
     * 释放共享锁
     */
    public void releaseShared() {
        for (; ; ) {
            int current = state.get();
            if ((current &~ 1) == 0) {
                return; // 未持有共享锁
            }

            // While bit 0 is set, no new reader can join, so a plain decrement is enough; for
            // example, 3 becomes 1 and the waiter is notified. The notify runs under the same
            // monitor the waiter checks under, so it cannot be missed.
            if ((current & 1) != 0) {
                int after = state.addAndGet(-2);
                if ((after &~ 1) == 0) {
                    synchronized (state) {
                        state.notifyAll();
                    }
                }
                return;
            }

            if (state.compareAndSet(current, current - 2)) {
                return;
            }
        }
    }

    /**
     * 等待独占访问（阻塞）
     */
    public void waitForExclusive() {
        // This is the fast path when there are no readers at all.
        if (state.compareAndSet(0, 1) || state.compareAndSet(1, 1)) {
            return;
        }

        for (; ; ) {
            int current = state.get();
            // OR keeps the reader count, so 4 becomes 5.
            if (state.compareAndSet(current, current | 1)) {
                break;
            }
        }

        synchronized (state) {
            boolean interrupted = false;
            // The loop checks the count again after every wakeup, including spurious ones.
            while ((state.get() & ~1) != 0) {
                try {
                    // An interrupt is printed and recorded; waiting continues until shared holders release.
                    state.wait();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    interrupted = true;
                }
            }
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
