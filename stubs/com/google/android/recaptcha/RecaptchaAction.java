/*
 * Stand-in for the bot-check service's RecaptchaAction, which is not rebuilt here: the action a
 * token is asked for, by name.
 */
package com.google.android.recaptcha;

public final class RecaptchaAction {

    public final String name;

    public RecaptchaAction(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
