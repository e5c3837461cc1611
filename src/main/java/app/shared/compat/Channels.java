package app.shared.compat;

import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;

public final class Channels {

    /**
     * A message queue holding up to capacity messages, so unbounded at Integer.MAX_VALUE.
     */
    public static Queue create(int capacity, Object onUndelivered, int flags) {
        return new LinkedBlockingQueue(capacity);
    }
}
