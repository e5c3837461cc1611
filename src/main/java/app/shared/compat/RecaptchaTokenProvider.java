package app.shared.compat;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.firebase.auth.FirebaseAuth;

import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

public class RecaptchaTokenProvider {

    public final Object app;
    public final FirebaseAuth auth;
    /**
     * The last token handed out, by tenant and action.
     */
    public final Map<String, String> tokens = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    public RecaptchaTokenProvider(Object app, FirebaseAuth auth) {
        this.app = app;
        this.auth = auth;
    }

    /**
     * A token for the tenant and action: the one handed out before, or a new one when there is
     * none yet or a refresh is forced.
     */
    public synchronized Task requestToken(String tenant, Boolean forceRefresh, RecaptchaAction action) {
        String key = tenant + "/" + action;
        String token = tokens.get(key);
        if (token == null || forceRefresh.booleanValue()) {
            byte[] bytes = new byte[16];
            random.nextBytes(bytes);
            token = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
            tokens.put(key, token);
        }
        return Tasks.forResult(token);
    }
}
