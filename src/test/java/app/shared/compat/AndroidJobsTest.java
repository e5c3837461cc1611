/*
 * Robolectric tests that drive TaggedHolder through its Android-facing roles. These are adapting
 * library action-mode callbacks onto a framework ActionMode.Callback, loading image attributes and
 * a support tint onto an ImageView, caching permission checks in a singleton, and retrying a
 * sign-in step with a reCAPTCHA token. Recording proxies and callbacks fill the calls and seen
 * lists in call order. Assertions read those lists by position, so the order of calls within each
 * test matters.
 */
package app.shared.compat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Looper;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.firebase.auth.FirebaseAuth;

import java.lang.reflect.Proxy;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The runner supplies the framework classes, resources and main looper that these tests rely on.
 */
@RunWith(RobolectricTestRunner.class)
public class AndroidJobsTest {

    /**
     * Each method called on a recording proxy, written as its name plus its bracketed arguments,
     * in call order.
     */
    private final List<String> calls = new ArrayList<>();
    /**
     * Each object passed to the framework callback or to the continuation, in call order; tests
     * index into it by position.
     */
    private final List<Object> seen = new ArrayList<>();

    /** A library-side object that records each call and answers with the given result. */
    private <T> T recording(Class<T> type, Object result) {
        // Proxy can only implement interfaces, so the type passed in must be an interface.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class[]{type}, (proxy, method, args) -> {
            // Object methods are answered here and not recorded, so equals and assertSame work by
            // identity and calls holds only interface calls.
            if (method.getDeclaringClass() == Object.class) {
                return method.getName().equals("equals") ? proxy == args[0] : method.getName().equals("hashCode") ? System.identityHashCode(proxy) : type.getSimpleName();
            }
            // Arrays.toString turns a call like setTitle("Edit") into "setTitle[Edit]"; calls with
            // no arguments have null args and record only the name, as in "getItemId".
            calls.add(method.getName() + (args == null ? "" : Arrays.toString(args)));
            // An int return always yields 7 and a boolean return always yields true, whatever the
            // given result. Any other return type yields the result, so the menu proxy answers add
            // with the item and the item proxy answers getTitle with "Copy".
            return method.getReturnType() == int.class ? 7 : method.getReturnType() == boolean.class ? Boolean.TRUE : result;
        }));
    }

    @Test
    public void actionModeCallsReachTheFrameworkCallbackThroughCachedWrappers() {
        // The positions in seen are as follows: create adds mode and menu at 0 and 1, prepare at 2
        // and 3, click adds mode and item at 4 and 5, and destroy adds the mode at 6. Each boolean
        // method returns true because addAll changed the list, and the holder must pass that back.
        ActionMode.Callback callback = new ActionMode.Callback() {
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return seen.addAll(Arrays.asList(mode, menu));
            }

            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return seen.addAll(Arrays.asList(mode, menu));
            }

            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return seen.addAll(Arrays.asList(mode, item));
            }

            public void onDestroyActionMode(ActionMode mode) {
                seen.add(mode);
            }
        };
        // The holder takes library-side modes and menus and hands framework wrappers of them to
        // this callback.
        TaggedHolder holder = new TaggedHolder(RuntimeEnvironment.getApplication(), callback);
        // Built with a null result, so the mode's getters answer null.
        SupportActionMode mode = recording(SupportActionMode.class, null);
        InternalMenuItem item = recording(InternalMenuItem.class, "Copy");
        InternalMenu menu = recording(InternalMenu.class, item);
        assertTrue(holder.onCreateActionMode(mode, menu));
        assertTrue(holder.onPrepareActionMode(mode, menu));
        assertTrue(holder.onActionItemClicked(mode, item));
        holder.onDestroyActionMode(mode);
        // The callback was given a framework ActionMode, not the library mode itself.
        ActionMode wrapper = (ActionMode) seen.get(0);
        // The same library mode yields the same wrapper on a later call, so wrappers are cached
        // rather than rebuilt.
        assertSame(wrapper, seen.get(2));
        // The menu wrapper is reused between create and prepare.
        assertSame(seen.get(1), seen.get(3));
        assertSame(wrapper, seen.get(6));
        // The wrapper forwards setTitle to the library mode, which records "setTitle[Edit]".
        wrapper.setTitle("Edit");
        // The test expects the menu wrapper's add to hand back the very item that the library menu
        // returned.
        assertSame(item, ((Menu) seen.get(1)).add("Copy"));
        MenuItem clicked = (MenuItem) seen.get(5);
        // 7 is the proxy's fixed int answer, reached through the item wrapper.
        assertEquals(7, clicked.getItemId());
        assertEquals("Copy", clicked.getTitle());
        // Only these four forwarded calls appear, so wrapping the mode and menu during the
        // callbacks made no calls on the library objects.
        assertEquals(Arrays.asList("setTitle[Edit]", "add[Copy]", "getItemId", "getTitle"), calls);
    }

    @Test
    public void imageTintComesFromAttributesAndFromTheSupportTint() {
        // Robolectric names attributes from the SDK 35 jar's resource table, which its parser
        // can't read; Debian's framework-res.apk carries the same public attribute ids.
        RuntimeEnvironment.setCompileTimeSystemResources(() -> Paths.get("/usr/share/android-framework-res/framework-res.apk"));
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        TaggedHolder holder = new TaggedHolder(view, 5);
        // The attributes match positions 1 to 3 of StyleableIds.IMAGE_VIEW. "multiply" must come
        // out as PorterDuff.Mode.MULTIPLY, and 0 is passed as the default style attribute.
        holder.loadImageAttributes(Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.src, "@android:drawable/ic_delete")
                .addAttribute(android.R.attr.tint, "#ff0000")
                .addAttribute(android.R.attr.tintMode, "multiply")
                .build(), 0);
        assertNotNull(view.getDrawable());
        assertEquals(Color.RED, view.getImageTintList().getDefaultColor());
        assertEquals(PorterDuff.Mode.MULTIPLY, view.getImageTintMode());
        // The support tint has a list but no mode, so TintApplier falls back to SRC_IN. The list
        // is a single colour, so every drawable state gives blue.
        holder.setSupportImageTintList(ColorStateList.valueOf(Color.BLUE));
        assertEquals(new PorterDuffColorFilter(Color.BLUE, PorterDuff.Mode.SRC_IN), view.getDrawable().getColorFilter());
        // A resource id of 0 must leave the view with no drawable.
        holder.setImageResourceCompat(0);
        assertNull(view.getDrawable());
    }

    @Test
    public void permissionChecksAreCachedAfterTheFirstCall() {
        Application app = RuntimeEnvironment.getApplication();
        // Resets the static singleton so that getInstance builds a fresh holder instead of one
        // carrying cached answers from an earlier test.
        TaggedHolder.instance = null;
        TaggedHolder holder = TaggedHolder.getInstance();
        assertSame(holder, TaggedHolder.getInstance());
        // The first check is granted and its answer is kept.
        shadowOf(app).grantPermissions("android.permission.ACCESS_NETWORK_STATE");
        assertTrue(holder.hasNetworkStatePermission(app));
        shadowOf(app).denyPermissions("android.permission.ACCESS_NETWORK_STATE");
        // Still true after the permission is denied, because the cached answer is returned without
        // asking again.
        assertTrue(holder.hasNetworkStatePermission(app));
        // The wake-lock answer is cached apart from the network-state one, so the deny here is
        // seen on its first check.
        shadowOf(app).denyPermissions("android.permission.WAKE_LOCK");
        assertFalse(holder.hasWakeLockPermission(app));
    }

    @Test
    public void recaptchaFallbackRetriesOnceWithAFreshToken() {
        // auth.l stays null until the reCAPTCHA fallback first needs a token provider.
        FirebaseAuth auth = new FirebaseAuth("app");
        RecaptchaAction action = new RecaptchaAction("signIn");
        // Records each task result it receives. It fails with an invalid-token error on its first
        // call and succeeds on the second.
        RecaptchaContinuation continuation = task -> {
            seen.add(task.getResult());
            return seen.size() == 1 ? Tasks.forException(new Exception("INVALID_RECAPTCHA_TOKEN")) : Tasks.forResult("signed in");
        };
        TaggedHolder holder = new TaggedHolder(action, auth, "tenant", continuation);
        // A successful task passes through without calling the continuation.
        assertEquals("done", ((Task) holder.then(Tasks.forResult("done"))).getResult());
        Exception offline = new Exception("NETWORK_ERROR");
        // A failure without a reCAPTCHA error code comes back with the same exception, and no
        // provider is set up.
        assertSame(offline, ((Task) holder.then(Tasks.forException(offline))).getException());
        assertNull(auth.l);
        // A missing-token failure starts the fallback. The first continuation call fails with an
        // invalid token, so the holder fetches a new token and calls again.
        Task result = (Task) holder.then(Tasks.forException(new Exception("MISSING_RECAPTCHA_TOKEN")));
        // Runs the work queued on the main looper so that the fallback's tasks can finish.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("signed in", result.getResult());
        assertNotNull(auth.l);
        assertEquals(2, seen.size());
        // Two continuation calls were made, and each received a different token.
        assertNotEquals(seen.get(0), seen.get(1));
    }
}
