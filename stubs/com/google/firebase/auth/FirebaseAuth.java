/*
 * Stand-in for the sign-in service's FirebaseAuth, which is not rebuilt here: it holds only the
 * fields and the call the reCAPTCHA fallback uses.
 */
package com.google.firebase.auth;

import app.shared.compat.RecaptchaTokenProvider;

public class FirebaseAuth {

    /**
     * The app this instance belongs to.
     */
    public Object a;
    /**
     * The reCAPTCHA token provider, set on first use.
     */
    public RecaptchaTokenProvider l;

    public FirebaseAuth(Object app) {
        this.a = app;
    }

    public synchronized RecaptchaTokenProvider p() {
        return l;
    }
}
