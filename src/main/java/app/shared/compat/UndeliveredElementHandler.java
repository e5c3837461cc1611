package app.shared.compat;

import android.util.Log;

public final class UndeliveredElementHandler {

    public static final UndeliveredElementHandler INSTANCE = new UndeliveredElementHandler();

    /**
     * Releases a message that was never delivered: one that can be closed is closed.
     */
    public void handle(Object message) {
        if (message instanceof AutoCloseable) {
            try {
                ((AutoCloseable) message).close();
            } catch (Exception e) {
                Log.w("UndeliveredElement", "Could not close undelivered message", e);
            }
        }
    }
}
