package app.shared.compat;

import com.google.android.gms.tasks.Continuation;

/**
 * The caller's continuation, run on the task of a reCAPTCHA token.
 */
public interface RecaptchaContinuation extends Continuation {
}
