/*
 * Packs many unrelated helpers into one class: an integer kind picks the layout, and four untyped
 * slots (first to fourth) hold that layout's state. Constructors set the kind and fill the slots,
 * and each method casts the slots to the types its layout expects. A method called on a holder of
 * another kind can fail with a ClassCastException or act on null slots. Only then() branches on
 * kind at run time. Kind 14 runs a reCAPTCHA fallback, and every other kind takes the retry
 * branch. The static instance is the one shared object, created lazily with kind 0.
 */
package app.shared.compat;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.security.identity.IdentityCredential;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseArray;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;

import com.google.android.gms.internal.firebase_auth_api.zzaei;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.firebase.auth.FirebaseAuth;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.Signature;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;
import java.util.TreeSet;

import javax.crypto.Cipher;
import javax.crypto.Mac;

public final class TaggedHolder implements ActionModeCallback, Continuation {

    /**
     * Fixed at construction and never changed afterwards. In then() only the value 14 is told
     * apart; every other value runs the default branch.
     */
    public int kind;
    /**
     * The slots get their meaning from the kind alone. For kind 11 they hold serializers, parsers,
     * lite serializers and lite parsers. For kind 18 they hold the collection id, the inequality
     * filters, the other field filters and the order-bys.
     */
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    /**
     * Set lazily by the synchronized getInstance; code that writes this field directly bypasses
     * that lock.
     */
    public static TaggedHolder instance;


    /**
     * Kind 17 gets policy defaults, and kinds 6 to 12 each get their own layout. Any other value,
     * including the 0 used by getInstance, leaves three slots null and puts an empty ArrayDeque in
     * fourth.
     */
    public TaggedHolder(int kind) {
        this.kind = kind;
        if (kind != 17) {
            switch (kind) {
                default:
                    this.first = null;
                    this.second = null;
                    this.third = null;
                    this.fourth = new ArrayDeque();
                    return;
                case 6:
                    this.first = new ArrayMapCompat();
                    this.second = new SparseArray();
                    this.third = new LongSparseArrayCompat();
                    this.fourth = new ArrayMapCompat();
                    return;
                case 7:
                    this.second = null;
                    this.third = new ArrayList();
                    this.fourth = null;
                    this.first = "";
                    return;
                case 8:
                    this.first = null;
                    this.second = null;
                    this.third = null;
                    this.fourth = null;
                    return;
                case 9:
                    this.first = null;
                    this.second = null;
                    this.third = null;
                    // Kinds 9, 10 and 12 pre-fill only the variant in fourth. Their build methods
                    // still throw until the sizes, and for kind 12 the hash type, are stored in
                    // first, second and third.
                    this.fourth = AesParametersVariant.DEFAULT;
                    return;
                case 10:
                    this.first = null;
                    this.second = null;
                    this.third = null;
                    this.fourth = VariantAesParametersVariant.DEFAULT;
                    return;
                case 11:
                    this.first = new HashMap();
                    this.second = new HashMap();
                    this.third = new HashMap();
                    this.fourth = new HashMap();
                    return;
                case 12:
                    this.first = null;
                    this.second = null;
                    this.third = null;
                    this.fourth = HmacVariant.DEFAULT;
                    return;
            }
        } else {
            // The policy slots are filled directly; fourth stays null for this kind.
            this.first = InclusionPolicy.EXCLUDE;
            this.second = ConversionPolicy.DEFAULT;
            this.third = NamingPolicies.DEFAULT;
            this.fourth = null;
        }
    }

    /**
     * Synchronized so that concurrent first calls create only one kind-0 holder.
     */
    public static synchronized TaggedHolder getInstance() {
        if (instance == null) {
            instance = new TaggedHolder(0);
        }
        return instance;
    }

    /**
     * Sets only the kind, so all four slots keep Java's default of null; the second int is
     * ignored.
     */
    public TaggedHolder(int kind, int unused) {
        this.kind = kind;
    }

    /**
     * Kind 1 adapts support action-mode calls to the framework callback in first. Second is the
     * context given to every wrapper, third caches mode wrappers, and fourth maps internal menus
     * to their wrappers.
     */
    public TaggedHolder(Context context, ActionMode.Callback callback) {
        this.kind = 1;
        this.second = context;
        this.first = callback;
        this.third = new ArrayList();
        this.fourth = new SimpleArrayMapCompat();
    }

    /**
     * Each kind-3 constructor fills exactly one slot (Signature in first, Cipher in second, Mac in
     * third, IdentityCredential in fourth). Which slot is non-null therefore tells which object
     * the holder carries.
     */
    public TaggedHolder(IdentityCredential credential) {
        this.kind = 3;
        this.first = null;
        this.second = null;
        this.third = null;
        this.fourth = credential;
    }

    /**
     * This slot order is what then() case 14 reads back: action in second, auth in third, tenant
     * in first, continuation in fourth.
     */
    public TaggedHolder(RecaptchaAction recaptchaAction, FirebaseAuth firebaseAuth, String tenant, RecaptchaContinuation continuation) {
        this.kind = 14;
        this.second = recaptchaAction;
        this.third = firebaseAuth;
        this.first = tenant;
        this.fourth = continuation;
    }

    /**
     * The argument is ignored; the result is a kind-8 holder with all slots null.
     */
    public TaggedHolder(Object source) {
        this(8);
    }

    /**
     * Only first and kind are set; the other three slots stay null.
     */
    public TaggedHolder(Object value, int kind) {
        this.kind = kind;
        this.first = value;
    }

    /**
     * Stores the slots exactly as given. then() uses it to build the kind-15 retry stage, which
     * then runs the default branch.
     */
    public TaggedHolder(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    public TaggedHolder(Signature signature) {
        this.kind = 3;
        this.first = signature;
        this.second = null;
        this.third = null;
        this.fourth = null;
    }

    public TaggedHolder(Cipher cipher) {
        this.kind = 3;
        this.first = null;
        this.second = cipher;
        this.third = null;
        this.fourth = null;
    }

    public TaggedHolder(Mac mac) {
        this.kind = 3;
        this.first = null;
        this.second = null;
        this.third = mac;
        this.fourth = null;
    }

    /**
     * Looks up the policy name in the selection's registry and keeps the provider in third. The
     * balancer that provider creates for the helper goes in second. An unknown name throws
     * IllegalStateException, so a kind-22 holder that constructs successfully has non-null second
     * and third.
     */
    public TaggedHolder(PolicySelection selection, BalancerHelper helper) {
        this.kind = 22;
        this.fourth = selection;
        this.first = helper;
        String policyName = selection.policyName;
        PolicyProvider provider = selection.registry.getProvider(policyName);
        this.third = provider;
        if (provider != null) {
            this.second = provider.newLoadBalancer(helper);
            return;
        }
        throw new IllegalStateException(CommonUtils.concat("Could not find policy '", policyName, "'. Make sure its implementation is either registered to LoadBalancerRegistry or included in META-INF/services/io.grpc.LoadBalancerProvider from your jar files."));
    }

    public TaggedHolder(ScopeOwner scope, CompletionAction onCompletion, ChannelConsumer consumer) {
        this.kind = 4;
        this.first = scope;
        this.second = consumer;
        // Third gets a channel created with capacity Integer.MAX_VALUE, and fourth starts as an
        // empty SizedBuffer.
        this.third = Channels.create(Integer.MAX_VALUE, null, 6);
        this.fourth = new SizedBuffer(0);
        // When the scope's context has no job, no completion callback is registered.
        JobHandle job = (JobHandle) scope.getContext().get(ContextKeys.JOB);
        if (job != null) {
            job.invokeOnCompletion(new CompletionCallback(onCompletion, this, UndeliveredElementHandler.INSTANCE, 0));
        }
    }

    /**
     * Kind 19 keeps the owner in fourth, the pending list in first, the results in second and the
     * completion source in third, all stored as given.
     */
    public TaggedHolder(BatchOwner owner, ArrayList pending, List results, TaskCompletionSource completionSource) {
        this.kind = 19;
        this.fourth = owner;
        this.first = pending;
        this.second = results;
        this.third = completionSource;
    }

    /**
     * Ignores the source and yields a kind-9 holder with only the AES variant pre-set.
     */
    public TaggedHolder(AesParametersSource source) {
        this(9);
    }

    /**
     * Kind 24: first is a private lock object used by attachCallback, and second is a set whose
     * emptiness decides immediate delivery. Third holds the attached callback and fourth the
     * owner.
     */
    public TaggedHolder(CallbackOwner owner) {
        this.kind = 24;
        this.fourth = owner;
        this.first = new Object();
        this.second = new HashSet();
    }

    public TaggedHolder(CallbackOwner owner, int unused) {
        this(owner);
    }

    /**
     * Each map is a new HashMap copied from the template. Registering here adds entries to these
     * copies and leaves the template's own maps unchanged.
     */
    public TaggedHolder(SerializationRegistry template) {
        this.kind = 11;
        this.first = new HashMap(template.serializers);
        this.second = new HashMap(template.parsers);
        this.third = new HashMap(template.liteSerializers);
        this.fourth = new HashMap(template.liteParsers);
    }

    /**
     * Ignores the source and yields a kind-12 holder with only the HMAC variant pre-set.
     */
    public TaggedHolder(HmacParametersSource source) {
        this(12);
    }

    /**
     * Ignores the source and yields a kind-10 holder with only its variant pre-set.
     */
    public TaggedHolder(VariantAesParametersSource source) {
        this(10);
    }

    /**
     * Produces kind 23 with all slots null, through the two-int constructor.
     */
    public TaggedHolder(EmptyHolderSource source) {
        this(23, 0);
    }

    public TaggedHolder(QueryTarget target) {
        this.kind = 18;
        String collectionGroup = target.collectionGroup;
        // Without a collection group, the last path segment names the collection. For example, a
        // path ending in "messages" gives "messages".
        this.first = collectionGroup == null ? target.path.lastSegment() : collectionGroup;
        this.fourth = target.orderBys;
        // A TreeSet keeps only one of any filters that KindComparator(10) ranks as equal.
        this.second = new TreeSet(new KindComparator(10));
        this.third = new ArrayList();
        // Every filter is cast to FieldFilter, so a target holding another filter type throws
        // ClassCastException here. Inequality filters go to the sorted set and all others to the
        // list.
        for (Filter filter : (List<Filter>) target.filters) {
            FieldFilter fieldFilter = (FieldFilter) filter;
            if (fieldFilter.isInequality()) {
                ((SortedSet) this.second).add(fieldFilter);
            } else {
                ((List) this.third).add(fieldFilter);
            }
        }
    }

    /**
     * True only for a non-null filter on the segment's field whose kind matches: a segment of kind
     * 3 needs ARRAY_CONTAINS or ARRAY_CONTAINS_ANY, and any other segment kind needs a different
     * operator. For example, ARRAY_CONTAINS on "tags" against a kind-3 "tags" segment gives true,
     * but against a kind-1 "tags" segment gives false.
     */
    public static boolean matchesArrayContains(FieldFilter filter, IndexSegment segment) {
        boolean matches = false;
        if (filter != null) {
            if (filter.field.equals(segment.fieldPath)) {
                FilterOperator operator = filter.operator;
                boolean isArrayOperator = operator.equals(FilterOperator.ARRAY_CONTAINS) || operator.equals(FilterOperator.ARRAY_CONTAINS_ANY);
                if (CommonUtils.kindEquals(segment.kind, 3) == isArrayOperator) {
                    matches = true;
                }
            }
        }
        return matches;
    }

    /**
     * Needs the same field path, and then pairs segment kind 1 with direction 1 or segment kind 2
     * with direction 2. Any other combination, such as kind 1 with direction 2, gives false.
     */
    public static boolean matchesEqualityFilter(OrderByClause orderBy, IndexSegment segment) {
        if (!orderBy.fieldPath.equals(segment.fieldPath)) {
            return false;
        }
        return (CommonUtils.kindEquals(segment.kind, 1) && CommonUtils.kindEquals(orderBy.direction, 1)) || (CommonUtils.kindEquals(segment.kind, 2) && CommonUtils.kindEquals(orderBy.direction, 2));
    }

    /**
     * Expects the parameters in first, the AES and HMAC key bytes in second and third, and an
     * optional Integer id in fourth. It checks presence, then sizes, then whether the variant and
     * id agree.
     */
    public final AesCtrHmacAeadKey buildAesCtrHmacAeadKey() throws GeneralSecurityException {
        AesCtrHmacAeadParameters parameters = (AesCtrHmacAeadParameters) this.first;
        if (parameters == null) {
            throw new GeneralSecurityException("Cannot build without parameters");
        }
        SizedBuffer aesKey = (SizedBuffer) this.second;
        if (aesKey == null || this.third == null) {
            throw new GeneralSecurityException("Cannot build without key material");
        }
        // The sizes must equal the parameters exactly. For example, 32 AES bytes against
        // parameters asking for 16 throws.
        if (parameters.aesKeySizeBytes != aesKey.size()) {
            throw new GeneralSecurityException("AES key size mismatch");
        }
        if (parameters.hmacKeySizeBytes != ((SizedBuffer) this.third).size()) {
            throw new GeneralSecurityException("HMAC key size mismatch");
        }
        // These two checks make fourth non-null exactly when the variant is not NO_PREFIX, so the
        // unboxing in the prefix branches below never meets null.
        if (parameters.variant != AesCtrHmacAeadVariant.NO_PREFIX && this.fourth == null) {
            throw new GeneralSecurityException("Cannot create key without ID requirement with parameters with ID requirement");
        }
        if (parameters.variant == AesCtrHmacAeadVariant.NO_PREFIX && this.fourth != null) {
            throw new GeneralSecurityException("Cannot create key with ID requirement with parameters without ID requirement");
        }
        AesCtrHmacAeadVariant variant = parameters.variant;
        ByteSequence prefix;
        if (variant == AesCtrHmacAeadVariant.NO_PREFIX) {
            prefix = ByteSequence.copyFrom(new byte[0]);
        } else if (variant == AesCtrHmacAeadVariant.PREFIX_00) {
            // The prefix is five bytes: a marker byte, then the id in ByteBuffer's default
            // big-endian order. For example, id 0x01020304 with PREFIX_00 gives 00 01 02 03 04.
            prefix = ByteSequence.copyFrom(ByteBuffer.allocate(5).put((byte) 0).putInt((Integer) this.fourth).array());
        } else {
            if (variant != AesCtrHmacAeadVariant.PREFIX_01) {
                throw new IllegalStateException("Unknown AesCtrHmacAeadParameters.Variant: " + variant);
            }
            prefix = ByteSequence.copyFrom(ByteBuffer.allocate(5).put((byte) 1).putInt((Integer) this.fourth).array());
        }
        return new AesCtrHmacAeadKey(parameters, aesKey, (SizedBuffer) this.third, prefix, (Integer) this.fourth);
    }

    /**
     * Slots hold key size (first), IV size (second), tag size (third) and variant (fourth). The
     * first unset one, checked in that order except that the variant comes before the tag, is the
     * one reported.
     */
    public final AesParameters buildAesParameters() throws GeneralSecurityException {
        Integer keySize = (Integer) this.first;
        if (keySize == null) {
            throw new GeneralSecurityException("Key size is not set");
        }
        if (this.second == null) {
            throw new GeneralSecurityException("IV size is not set");
        }
        if (this.fourth == null) {
            throw new GeneralSecurityException("Variant is not set");
        }
        if (this.third == null) {
            throw new GeneralSecurityException("Tag size is not set");
        }
        return new AesParameters(keySize, (Integer) this.second, (Integer) this.third, (AesParametersVariant) this.fourth);
    }

    /**
     * Same slot layout as buildAesParameters, but the variant is checked right after the key size,
     * so a holder missing both variant and IV reports the variant.
     */
    public final VariantAesParameters buildVariantAesParameters() throws GeneralSecurityException {
        Integer keySize = (Integer) this.first;
        if (keySize == null) {
            throw new GeneralSecurityException("Key size is not set");
        }
        if (this.fourth == null) {
            throw new GeneralSecurityException("Variant is not set");
        }
        if (this.second == null) {
            throw new GeneralSecurityException("IV size is not set");
        }
        if (this.third == null) {
            throw new GeneralSecurityException("Tag size is not set");
        }
        return new VariantAesParameters(keySize, (Integer) this.second, (Integer) this.third, (VariantAesParametersVariant) this.fourth);
    }

    /**
     * Reads key size from first, tag size from second, hash type from third and variant from
     * fourth. Presence is checked before any range.
     */
    public final HmacParameters buildHmacParameters() throws GeneralSecurityException {
        Integer keySize = (Integer) this.first;
        if (keySize == null) {
            throw new GeneralSecurityException("key size is not set");
        }
        if (this.second == null) {
            throw new GeneralSecurityException("tag size is not set");
        }
        if (this.third == null) {
            throw new GeneralSecurityException("hash type is not set");
        }
        if (this.fourth == null) {
            throw new GeneralSecurityException("variant is not set");
        }
        // The key must be at least 16 bytes. InvalidAlgorithmParameterException is a
        // GeneralSecurityException subclass, so callers catching the latter also see this.
        if (keySize < 16) {
            throw new InvalidAlgorithmParameterException(String.format("Invalid key size in bytes %d; must be at least 16 bytes", keySize));
        }
        int tagSize = (Integer) this.second;
        HashType hashType = (HashType) this.third;
        // The tag must be at least 10 bytes; the upper bound depends on the hash below.
        if (tagSize < 10) {
            throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; must be at least 10 bytes", tagSize));
        }
        // The tag may not exceed the digest length: 20 for SHA1, 28 for SHA224, 32 for SHA256, 48
        // for SHA384 and 64 for SHA512. For example, SHA256 with tag 33 throws, while tag 32
        // passes.
        if (hashType == HashType.SHA1) {
            if (tagSize > 20) {
                throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 20 bytes for SHA1", tagSize));
            }
        } else if (hashType == HashType.SHA224) {
            if (tagSize > 28) {
                throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 28 bytes for SHA224", tagSize));
            }
        } else if (hashType == HashType.SHA256) {
            if (tagSize > 32) {
                throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 32 bytes for SHA256", tagSize));
            }
        } else if (hashType == HashType.SHA384) {
            if (tagSize > 48) {
                throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 48 bytes for SHA384", tagSize));
            }
        } else if (hashType == HashType.SHA512) {
            if (tagSize > 64) {
                throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 64 bytes for SHA512", tagSize));
            }
        } else {
            throw new GeneralSecurityException("unknown hash type; must be SHA256, SHA384 or SHA512");
        }
        return new HmacParameters(keySize, tagSize, (HmacVariant) this.fourth, hashType);
    }

    /**
     * Linear search of the cached wrappers, comparing by identity. On a miss it creates a wrapper
     * and appends it, so repeated calls for one mode return the same wrapper.
     */
    public final ActionModeWrapper getActionModeWrapper(SupportActionMode actionMode) {
        int count = ((ArrayList) this.third).size();
        for (int index = 0; index < count; index++) {
            ActionModeWrapper wrapper = (ActionModeWrapper) ((ArrayList) this.third).get(index);
            // Null entries in the list are skipped rather than matched.
            if (wrapper != null && wrapper.wrappedMode == actionMode) {
                return wrapper;
            }
        }
        ActionModeWrapper newWrapper = new ActionModeWrapper((Context) this.second, actionMode);
        ((ArrayList) this.third).add(newWrapper);
        return newWrapper;
    }

    /**
     * Looks up the cache map and, on a miss, creates and stores a wrapper. Later calls with the
     * same menu then reuse it.
     */
    public final Menu getMenuWrapper(InternalMenu menu) {
        Menu wrapper = (Menu) ((SimpleArrayMapCompat) this.fourth).getOrDefault(menu, null);
        if (wrapper == null) {
            wrapper = new MenuWrapper((Context) this.second, menu);
            ((SimpleArrayMapCompat) this.fourth).put(menu, wrapper);
        }
        return wrapper;
    }

    /**
     * The result is cached in third after the first call, so later calls reuse it whatever context
     * they pass. The debug log is written on every call that finds the permission missing.
     */
    public final boolean hasNetworkStatePermission(Context context) {
        if (this.third == null) {
            this.third = context.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == PackageManager.PERMISSION_GRANTED;
        }
        if (!(Boolean) this.third) {
            if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                Log.d("FirebaseMessaging", "Missing Permission: android.permission.ACCESS_NETWORK_STATE this should normally be included by the manifest merger, but may needed to be manually added to your manifest");
            }
        }
        return (Boolean) this.third;
    }

    /**
     * Unlike the mode, the item is wrapped anew on each call, without caching.
     */
    @Override
    public final boolean onActionItemClicked(SupportActionMode mode, MenuItem item) {
        return ((ActionMode.Callback) this.first).onActionItemClicked(getActionModeWrapper(mode), new MenuItemWrapper((Context) this.second, (InternalMenuItem) item));
    }

    /**
     * Both the mode and the menu go through the caches, so the framework callback sees the same
     * wrapper objects in later create and prepare calls.
     */
    @Override
    public final boolean onCreateActionMode(SupportActionMode mode, InternalMenu menu) {
        return ((ActionMode.Callback) first).onCreateActionMode(this.getActionModeWrapper(mode), this.getMenuWrapper(menu));
    }


    /**
     * The mode's wrapper is looked up, or created if absent, and stays in the list after
     * destruction.
     */
    @Override
    public final void onDestroyActionMode(SupportActionMode mode) {
        ((ActionMode.Callback) first).onDestroyActionMode(this.getActionModeWrapper(mode));
    }


    @Override
    public final boolean onPrepareActionMode(SupportActionMode mode, InternalMenu menu) {
        return ((ActionMode.Callback) first).onPrepareActionMode(this.getActionModeWrapper(mode), this.getMenuWrapper(menu));
    }

    /**
     * Expects the ImageView in first, an internal tint in second, a user-set tint in third and a
     * reusable scratch TintInfo in fourth.
     */
    public final void applyImageTint() {
        Drawable drawable = ((ImageView) this.first).getDrawable();
        if (drawable != null) {
            // Only when second is non-null does it read the view's tint list and mode through
            // ImageTints. If either is present, that tint wins and the method returns before the
            // stored tints are considered.
            if (this.second != null) {
                if (this.fourth == null) {
                    this.fourth = new TintInfo();
                }
                // The scratch object is cleared on each pass so values from an earlier call never
                // carry over.
                TintInfo newTintInfo = (TintInfo) this.fourth;
                newTintInfo.tintList = null;
                newTintInfo.hasTintList = false;
                newTintInfo.tintMode = null;
                newTintInfo.hasTintMode = false;
                ColorStateList tintListFromFramework = ImageTints.getTintList((ImageView) this.first);
                if (tintListFromFramework != null) {
                    newTintInfo.hasTintList = true;
                    newTintInfo.tintList = tintListFromFramework;
                }
                PorterDuff.Mode tintModeFromFramework = ImageTints.getTintMode((ImageView) this.first);
                if (tintModeFromFramework != null) {
                    newTintInfo.hasTintMode = true;
                    newTintInfo.tintMode = tintModeFromFramework;
                }
                if (newTintInfo.hasTintList || newTintInfo.hasTintMode) {
                    TintApplier.apply(drawable, newTintInfo, ((ImageView) this.first).getDrawableState());
                    return;
                }
            }
            // Otherwise the user tint in third takes precedence over the internal tint in second.
            // When neither is set, the drawable is left untinted.
            TintInfo tintInfo = (TintInfo) this.third;
            if (tintInfo != null) {
                TintApplier.apply(drawable, tintInfo, ((ImageView) this.first).getDrawableState());
            } else {
                TintInfo internalTintInfo = (TintInfo) this.second;
                if (internalTintInfo != null) {
                    TintApplier.apply(drawable, internalTintInfo, ((ImageView) this.first).getDrawableState());
                }
            }
        }
    }

    /**
     * Same caching as the network-state check, but cached in second. A missing permission is
     * logged at debug level on each call.
     */
    public final boolean hasWakeLockPermission(Context context) {
        if (this.second == null) {
            this.second = context.checkCallingOrSelfPermission("android.permission.WAKE_LOCK") == PackageManager.PERMISSION_GRANTED;
        }
        if (!(Boolean) this.second) {
            if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                Log.d("FirebaseMessaging", "Missing Permission: android.permission.WAKE_LOCK this should normally be included by the manifest merger, but may needed to be manually added to your manifest");
            }
        }
        return (Boolean) this.second;
    }

    /**
     * Scans only the non-inequality filters held in third and stops at the first one
     * matchesArrayContains accepts. With no such filters, it returns false.
     */
    public final boolean matchesAnyFilter(IndexSegment segment) {
        for (FieldFilter filter : (List<FieldFilter>) this.third) {
            if (matchesArrayContains(filter, segment)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Saves the attributes on the view, then loads a drawable only when the view has none yet.
     * Tint list and mode are written through ImageTints without calling applyImageTint.
     */
    public final void loadImageAttributes(AttributeSet attributeSet, int defStyleAttr) {
        StyledAttributes attributes = StyledAttributes.obtain(((ImageView) this.first).getContext(), attributeSet, StyleableIds.IMAGE_VIEW, defStyleAttr, 0);
        ImageView image = (ImageView) this.first;
        ViewAttributes.saveAttributeData(image, image.getContext(), StyleableIds.IMAGE_VIEW, attributeSet, attributes.typedArray, defStyleAttr);
        try {
            Drawable imageDrawable = ((ImageView) this.first).getDrawable();
            int resourceId;
            // Index 1 is read only when the view has no drawable. A missing id (-1) or a failed
            // load leaves the image unchanged.
            if (imageDrawable == null && (resourceId = attributes.getResourceId(1, -1)) != -1 && (imageDrawable = DrawableLoader.load(((ImageView) this.first).getContext(), resourceId)) != null) {
                ((ImageView) this.first).setImageDrawable(imageDrawable);
            }
            if (attributes.hasValue(2)) {
                ImageTints.setTintList((ImageView) this.first, attributes.getColorStateList(2));
            }
            if (attributes.hasValue(3)) {
                // The stored int is converted by DrawableUtils.parseTintMode with null as the
                // fallback.
                ImageTints.setTintMode((ImageView) this.first, DrawableUtils.parseTintMode(attributes.getInt(3, -1), null));
            }
        } finally {
            // The finally block recycles the attributes even when loading or parsing throws.
            attributes.recycle();
        }
    }

    /**
     * Keys the parser by serialization type and object id in the second map. Re-registering an
     * equal parser is a no-op.
     */
    public final void registerParser(KeyParser parser) throws GeneralSecurityException {
        ParserIndex id = new ParserIndex(parser.serializationType, parser.objectId);
        if (((Map) this.second).containsKey(id)) {
            KeyParser existingParser = (KeyParser) ((Map) this.second).get(id);
            // Equality is checked in both directions, and a parser that differs either way is
            // rejected with GeneralSecurityException.
            if (!existingParser.equals(parser) || !parser.equals(existingParser)) {
                throw new GeneralSecurityException("Attempt to register non-equal parser for already existing object of type: " + id);
            }
            return;
        } else {
            ((Map) this.second).put(id, parser);
            return;
        }
    }

    /**
     * The first callback wins; later calls return without replacing it. The check and the store
     * happen under the lock object in first.
     */
    public final void attachCallback(AttachedCallback callback) {
        boolean empty;
        synchronized (this.first) {
            if (this.third != null) {
                return;
            }
            this.third = callback;
            empty = ((Collection) this.second).isEmpty();
        }
        // Delivery runs outside the lock, and only if the set in second was empty when the
        // callback was attached.
        if (empty) {
            ((CallbackOwner) this.fourth).dispatcher.deliver(callback);
        }
    }

    /**
     * Same rule as registerParser, but keyed by key type and serialization type in the first map.
     */
    public final void registerSerializer(KeySerializer serializer) throws GeneralSecurityException {
        SerializerIndex id = new SerializerIndex(serializer.keyType, serializer.serializationType);
        if (((Map) this.first).containsKey(id)) {
            KeySerializer existingSerializer = (KeySerializer) ((Map) this.first).get(id);
            if (!existingSerializer.equals(serializer) || !serializer.equals(existingSerializer)) {
                throw new GeneralSecurityException("Attempt to register non-equal serializer for already existing object of type: " + id);
            }
            return;
        } else {
            ((Map) this.first).put(id, serializer);
            return;
        }
    }

    /**
     * Same rule for lite parsers, stored in the fourth map.
     */
    public final void registerLiteParser(LiteParser parser) throws GeneralSecurityException {
        ParserIndex id = new ParserIndex(parser.serializationType, parser.objectId);
        if (((Map) this.fourth).containsKey(id)) {
            LiteParser existingParser = (LiteParser) ((Map) this.fourth).get(id);
            if (!existingParser.equals(parser) || !parser.equals(existingParser)) {
                throw new GeneralSecurityException("Attempt to register non-equal parser for already existing object of type: " + id);
            }
            return;
        } else {
            ((Map) this.fourth).put(id, parser);
            return;
        }
    }

    /**
     * Same rule for lite serializers, stored in the third map.
     */
    public final void registerLiteSerializer(LiteSerializer serializer) throws GeneralSecurityException {
        SerializerIndex id = new SerializerIndex(serializer.keyType, serializer.serializationType);
        if (((Map) this.third).containsKey(id)) {
            LiteSerializer existingSerializer = (LiteSerializer) ((Map) this.third).get(id);
            if (!existingSerializer.equals(serializer) || !serializer.equals(existingSerializer)) {
                throw new GeneralSecurityException("Attempt to register non-equal serializer for already existing object of type: " + id);
            }
            return;
        } else {
            ((Map) this.third).put(id, serializer);
            return;
        }
    }

    public final void setImageResourceCompat(int resId) {
        // Resource id 0 clears the image instead of loading; either way the tint is re-applied
        // afterwards.
        if (resId != 0) {
            ((ImageView) this.first).setImageDrawable(DrawableLoader.load(((ImageView) this.first).getContext(), resId));
        } else {
            ((ImageView) this.first).setImageDrawable(null);
        }
        applyImageTint();
    }

    /**
     * Creates the user tint in third on first use and marks the list as explicitly set. Reapplying
     * then makes it win over the internal tint.
     */
    public final void setSupportImageTintList(ColorStateList colorStateList) {
        if (this.third == null) {
            this.third = new TintInfo();
        }
        TintInfo tintInfo = (TintInfo) this.third;
        tintInfo.tintList = colorStateList;
        tintInfo.hasTintList = true;
        this.applyImageTint();
    }

    /**
     * A null mode is still recorded as set, because hasTintMode becomes true regardless.
     */
    public final void setSupportImageTintMode(PorterDuff.Mode mode) {
        if (this.third == null) {
            this.third = new TintInfo();
        }
        TintInfo tintInfo = (TintInfo) this.third;
        tintInfo.tintMode = mode;
        tintInfo.hasTintMode = true;
        this.applyImageTint();
    }

    /**
     * Kind 14 handles the initial call. Every other kind, including the kind-15 stage built below,
     * retries once on a failure that zzaei.zzc accepts.
     */
    @Override
    public final Object then(Task task) {
        switch (this.kind) {
            default:
                // A successful task, or a failure zzc rejects, is returned unchanged. Otherwise a
                // new token is requested with Boolean.TRUE and the stored continuation runs on it.
                if (!task.isSuccessful()) {
                    Exception exception = task.getException();
                    Checks.checkNotNull(exception);
                    if (zzaei.zzc(exception)) {
                        if (Log.isLoggable("RecaptchaCallWrapper", Log.INFO)) {
                            Log.i("RecaptchaCallWrapper", "Invalid token - Refreshing Recaptcha Enterprise config and fetching new token for tenant " + this.first);
                        }
                        return ((RecaptchaTokenProvider) this.second).requestToken((String) this.first, Boolean.TRUE, (RecaptchaAction) this.third).continueWithTask((Continuation) this.fourth);
                    }
                }
                return task;
            case 14:
                RecaptchaAction recaptchaAction = (RecaptchaAction) this.second;
                FirebaseAuth firebaseAuth = (FirebaseAuth) this.third;
                String tenant = (String) this.first;
                Continuation continuation = (Continuation) this.fourth;
                // A success is rewrapped as a completed task with the same result.
                if (task.isSuccessful()) {
                    return Tasks.forResult(task.getResult());
                }
                Exception initialException = task.getException();
                Checks.checkNotNull(initialException);
                // Failures that zzaei.zzd rejects are logged and passed on as a failed task, with
                // no fallback.
                if (!zzaei.zzd(initialException)) {
                    Log.e("RecaptchaCallWrapper", "Initial task failed for action " + recaptchaAction + "with exception - " + initialException.getMessage());
                    return Tasks.forException(initialException);
                }
                if (Log.isLoggable("RecaptchaCallWrapper", Log.INFO)) {
                    Log.i("RecaptchaCallWrapper", "Falling back to recaptcha enterprise flow for action " + recaptchaAction);
                }
                // When p() yields null, a provider is created and stored in l while holding the
                // FirebaseAuth monitor. p() is then called again to obtain the provider used.
                if (firebaseAuth.p() == null) {
                    RecaptchaTokenProvider provider = new RecaptchaTokenProvider(firebaseAuth.a, firebaseAuth);
                    synchronized (firebaseAuth) {
                        firebaseAuth.l = provider;
                    }
                }
                RecaptchaTokenProvider tokenProvider = firebaseAuth.p();
                // Requests a token with Boolean.FALSE and runs the caller's continuation. A
                // kind-15 holder then carries the same tenant, provider, action and continuation
                // into the default branch for one retry.
                return tokenProvider
                    .requestToken(tenant, Boolean.FALSE, recaptchaAction)
                    .continueWithTask(continuation)
                    .continueWithTask(new TaggedHolder(tenant, tokenProvider, recaptchaAction, continuation, 15));
        }
    }
}
