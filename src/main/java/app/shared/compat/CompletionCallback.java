package app.shared.compat;

import java.util.Queue;

public class CompletionCallback {

    public final CompletionAction action;
    public final TaggedHolder holder;
    public final UndeliveredElementHandler handler;
    public final int kind;

    public CompletionCallback(CompletionAction action, TaggedHolder holder, UndeliveredElementHandler handler, int kind) {
        this.action = action;
        this.holder = holder;
        this.handler = handler;
        this.kind = kind;
    }

    /**
     * Runs the action with the cause, then hands each message still queued in the holder's third
     * slot to the handler.
     */
    public void invoke(Throwable cause) {
        action.invoke(cause);
        Queue queue = (Queue) holder.third;
        Object message;
        while ((message = queue.poll()) != null) {
            handler.handle(message);
        }
    }
}
