/*
 * Stand-in for the sign-in service's error checks, which are not rebuilt here. It tells failures
 * apart by the error code in the message.
 */
package com.google.android.gms.internal.firebase_auth_api;

public final class zzaei {

    /**
     * True for a failure that calls for the reCAPTCHA fallback: the server asked for a token.
     */
    public static boolean zzd(Exception exception) {
        String message = exception.getMessage();
        return message != null && (message.contains("MISSING_RECAPTCHA_TOKEN") || message.contains("INVALID_RECAPTCHA_TOKEN"));
    }

    /**
     * True for a failure caused by an invalid reCAPTCHA token.
     */
    public static boolean zzc(Exception exception) {
        String message = exception.getMessage();
        return message != null && message.contains("INVALID_RECAPTCHA_TOKEN");
    }
}
