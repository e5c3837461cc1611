package app.shared.compat;

/**
 * Owns a kind-24 holder; its dispatcher delivers the attached callback.
 */
public class CallbackOwner {

    public final Dispatcher dispatcher = new Dispatcher();

    public static class Dispatcher {

        public void deliver(AttachedCallback callback) {
            callback.onAttached();
        }
    }
}
