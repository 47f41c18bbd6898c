package pool;

/**
 * FIFO Pool
 */
public interface Pool<T> {

    /**
     * removes and returns the oldest item
     */
    T dequeue();

    void enqueue(T item);

    int getMaxCapacity();

    boolean isEmpty();


    interface RemoveListener<T> {
        void onRemove(T item);
    }

}
