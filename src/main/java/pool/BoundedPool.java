/*
 * Bounded FIFO pool: enqueue adds at the head of an ArrayDeque and dequeue takes from the tail, so
 * the oldest item leaves first. When full, enqueue evicts the oldest item and hands it to the
 * optional listener after releasing the lock.
 */
package pool;

import androidx.annotation.Nullable;

import java.util.ArrayDeque;

public class BoundedPool<T> implements Pool<T> {

    public final int maxCapacity;
    @Nullable
    public final Pool.RemoveListener<T> removeListener;
    public final ArrayDeque<T> items;
    public final Object lock = new Object();

    public BoundedPool(int maxCount) {
        this(maxCount, null);
    }

    public BoundedPool(int maxCount, @Nullable Pool.RemoveListener<T> removeListener) {
        this.maxCapacity = maxCount;
        this.items = new ArrayDeque<>(maxCount);
        this.removeListener = removeListener;
    }

    @Override
    public T dequeue() {
        synchronized (lock) {
            // Throws NoSuchElementException when the pool is empty.
            return items.removeLast();
        }
    }

    @Override
    public void enqueue(T item) {
        T ret = null;
        synchronized (lock) {
            // Capacity must be at least 1: with 0, size 0 >= 0 and dequeue on the empty deque
            // throws.
            if (items.size() >= maxCapacity) {
                ret = this.dequeue();
            }
            items.addFirst(item);
        }
        if (removeListener != null && ret != null) {
            removeListener.onRemove(ret);
        }
    }

    @Override
    public int getMaxCapacity() {
        return maxCapacity;
    }

    @Override
    public boolean isEmpty() {
        synchronized (lock) {
            return items.isEmpty();
        }
    }
}
