/*
 * Plain JUnit tests that drive TaggedHolder through its non-Android builders and helpers. They
 * cover HMAC, AES and variant-AES parameters, an AES-CTR-HMAC key with its output prefix, a copied
 * serialization registry, query filter sorting for index matching, load-balancer selection,
 * releasing queued messages on completion, and attaching a single callback. Each test sets the
 * holder's generic first to fourth fields directly, and what each field means depends on the
 * constructor used. Several failure messages are checked by their text, so changing a message can
 * break a test.
 */
package app.shared.compat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;

import org.junit.Test;

public class JobsTest {

    /**
     * assertThrows also accepts subclasses of GeneralSecurityException; the message is returned so
     * callers can check its text.
     */
    private static String failure(ThrowingBuild build) {
        return assertThrows(GeneralSecurityException.class, build::run).getMessage();
    }

    /**
     * Lets lambdas and method references that throw checked exceptions be passed, which Runnable
     * does not allow.
     */
    private interface ThrowingBuild {
        void run() throws Exception;
    }

    @Test
    public void hmacParametersKeepTheirRanges() throws Exception {
        TaggedHolder holder = new TaggedHolder(new HmacParametersSource());
        // Here second is the tag size, as the built parameters show, and third is the hash.
        holder.first = 32;
        holder.second = 32;
        holder.third = HashType.SHA256;
        HmacParameters parameters = holder.buildHmacParameters();
        assertEquals(32, parameters.tagSizeBytes);
        assertSame(HmacVariant.DEFAULT, parameters.variant);
        holder.second = 33;
        // 33 is over the SHA256 limit of 32 bytes, the digest length.
        assertTrue(failure(holder::buildHmacParameters).contains("at most 32 bytes for SHA256"));
        holder.second = 9;
        // 9 is under the minimum tag size of 10 bytes.
        assertTrue(failure(holder::buildHmacParameters).contains("at least 10 bytes"));
        holder.first = 15;
        // The tag size is still 9 here; a first value of 15 must fail with this specific exception
        // type.
        assertThrows(InvalidAlgorithmParameterException.class, holder::buildHmacParameters);
    }

    @Test
    public void aesBuildersReportTheFirstMissingValueInTheirOrder() throws Exception {
        TaggedHolder aes = new TaggedHolder(new AesParametersSource());
        aes.first = 16;
        aes.fourth = null;
        // With the IV size and the variant both unset, the AES builder reports the IV size first.
        assertEquals("IV size is not set", failure(aes::buildAesParameters));
        TaggedHolder variantAes = new TaggedHolder(new VariantAesParametersSource());
        variantAes.first = 16;
        variantAes.fourth = null;
        // With the same settings, the variant builder reports the variant first, so the two
        // builders check their values in different orders.
        assertEquals("Variant is not set", failure(variantAes::buildVariantAesParameters));
        aes.fourth = AesParametersVariant.DEFAULT;
        aes.second = 12;
        aes.third = 16;
        // Once all values are set, the IV size comes from second.
        assertEquals(12, aes.buildAesParameters().ivSizeBytes);
    }

    @Test
    public void aesCtrHmacKeyCarriesItsPrefix() throws Exception {
        // The arguments are parameters with a 16-byte AES key, a 32-byte HMAC key and a PREFIX_00
        // variant, then keys of those sizes, then the ID requirement.
        TaggedHolder holder = new TaggedHolder(new AesCtrHmacAeadParameters(16, 32, AesCtrHmacAeadVariant.PREFIX_00), new SizedBuffer(16), new SizedBuffer(32), 0x01020304, 0);
        AesCtrHmacAeadKey key = holder.buildAesCtrHmacAeadKey();
        // A 0x00 byte followed by the ID in big-endian order gives 00 01 02 03 04.
        assertEquals("0001020304", key.outputPrefix.toString());
        assertEquals(Integer.valueOf(0x01020304), key.idRequirement);
        // The HMAC key is stored as given, not copied.
        assertSame(holder.third, key.hmacKey);
        holder.second = new SizedBuffer(32);
        // A 32-byte AES key against parameters that expect 16 bytes is rejected.
        assertEquals("AES key size mismatch", failure(holder::buildAesCtrHmacAeadKey));
        holder.first = new AesCtrHmacAeadParameters(32, 32, AesCtrHmacAeadVariant.NO_PREFIX);
        // The AES size matches again here, but a NO_PREFIX variant cannot take an ID requirement.
        assertTrue(failure(holder::buildAesCtrHmacAeadKey).startsWith("Cannot create key with ID requirement"));
        holder.fourth = null;
        // With no ID requirement and NO_PREFIX, the output prefix is empty.
        assertEquals("", holder.buildAesCtrHmacAeadKey().outputPrefix.toString());
    }

    @Test
    public void keyRegistryCopiesTheTemplateAndRejectsAnUnequalEntry() throws Exception {
        SerializationRegistry template = new SerializationRegistry();
        KeySerializer serializer = new KeySerializer(String.class, Integer.class);
        template.serializers.put(new SerializerIndex(String.class, Integer.class), serializer);
        // The holder copies the template's maps, so changes made through it stay out of the
        // template.
        TaggedHolder holder = new TaggedHolder(template);
        // Registering the serializer that is already stored under the same index is accepted.
        holder.registerSerializer(serializer);
        // A different instance for the same class pair is rejected, and the message ends with both
        // class names.
        String message = failure(() -> holder.registerSerializer(new KeySerializer(String.class, Integer.class)));
        assertTrue(message.endsWith("java.lang.String, java.lang.Integer"));
        holder.registerParser(new KeyParser(Integer.class, "type.example/Key"));
        assertEquals(1, ((Map) holder.second).size());
        // The parser went only into the holder's own map.
        assertTrue(template.parsers.isEmpty());
    }

    @Test
    public void indexMatcherSortsFiltersAndMatchesSegments() {
        FieldPath a = new FieldPath("a");
        FieldPath b = new FieldPath("b");
        FieldPath tags = new FieldPath("tags");
        FieldFilter overB = new FieldFilter(b, FilterOperator.GREATER_THAN);
        FieldFilter underA = new FieldFilter(a, FilterOperator.LESS_THAN);
        FieldFilter hasTag = new FieldFilter(tags, FilterOperator.ARRAY_CONTAINS);
        // The arguments are no collection group, path rooms/messages, no ordering, and filters in
        // an unsorted order.
        QueryTarget target = new QueryTarget(null, new FieldPath("rooms", "messages"), new ArrayList(), Arrays.asList(overB, hasTag, underA));
        TaggedHolder holder = new TaggedHolder(target);
        // With no collection group, first is the last segment of the path.
        assertEquals("messages", holder.first);
        // The inequality filters are sorted by field, so a comes before b whatever the input
        // order.
        assertEquals(Arrays.asList(underA, overB), new ArrayList((Collection) holder.second));
        // The array-contains filter is kept apart from the inequalities.
        assertEquals(Arrays.asList(hasTag), holder.third);
        assertTrue(holder.matchesAnyFilter(new IndexSegment(tags, 3)));
        // The same field with 1 instead of 3 does not match the array-contains filter.
        assertFalse(holder.matchesAnyFilter(new IndexSegment(tags, 1)));
        assertTrue(TaggedHolder.matchesEqualityFilter(new OrderByClause(a, 2), new IndexSegment(a, 2)));
        assertFalse(TaggedHolder.matchesEqualityFilter(new OrderByClause(a, 2), new IndexSegment(a, 1)));
        // When a collection group is given, it is used instead of the path's last segment.
        assertEquals("rooms", new TaggedHolder(new QueryTarget("rooms", target.path, new ArrayList(), new ArrayList())).first);
    }

    @Test
    public void balancerSelectionUsesTheRegisteredProvider() {
        PolicyRegistry registry = new PolicyRegistry();
        PolicyProvider provider = helper -> Arrays.asList("balancer", helper);
        registry.providers.put("round_robin", provider);
        BalancerHelper helper = new BalancerHelper() { };
        TaggedHolder holder = new TaggedHolder(new PolicySelection(registry, "round_robin"), helper);
        // third holds the provider looked up by name, and second holds what that provider built
        // from the helper.
        assertSame(provider, holder.third);
        assertEquals(Arrays.asList("balancer", helper), holder.second);
        // An unknown policy name fails during construction.
        IllegalStateException unknown = assertThrows(IllegalStateException.class, () -> new TaggedHolder(new PolicySelection(registry, "pick_first"), helper));
        assertTrue(unknown.getMessage().startsWith("Could not find policy 'pick_first'."));
    }

    @Test
    public void completionRunsTheActionAndReleasesQueuedMessages() {
        List<CompletionCallback> registered = new ArrayList<>();
        Map context = new HashMap();
        // The job stores each completion callback it is given in registered.
        context.put(ContextKeys.JOB, (JobHandle) registered::add);
        List<Throwable> causes = new ArrayList<>();
        // Constructing the holder registers exactly one completion callback on the context's job.
        TaggedHolder holder = new TaggedHolder(() -> context, causes::add, new ChannelConsumer() { });
        boolean[] closed = {false};
        ((Queue) holder.third).add((AutoCloseable) () -> closed[0] = true);
        RuntimeException cause = new RuntimeException("cancelled");
        // Completion passes the cause to the consumer, closes each queued AutoCloseable and
        // empties the queue.
        registered.get(0).invoke(cause);
        assertEquals(Arrays.asList(cause), causes);
        assertTrue(closed[0]);
        assertTrue(((Queue) holder.third).isEmpty());
        // A context with no job and a null consumer registers nothing, so the count stays at 1.
        new TaggedHolder(HashMap::new, causes::add, null);
        assertEquals(1, registered.size());
    }

    @Test
    public void onlyTheFirstCallbackIsAttachedAndDeliveredWhileNothingIsPending() {
        List<String> delivered = new ArrayList<>();
        TaggedHolder holder = new TaggedHolder(new CallbackOwner());
        AttachedCallback first = () -> delivered.add("first");
        // Nothing is pending, so the first callback is delivered at once.
        holder.attachCallback(first);
        // A second callback is neither attached nor delivered.
        holder.attachCallback(() -> delivered.add("second"));
        assertEquals(Arrays.asList("first"), delivered);
        assertSame(first, holder.third);
        TaggedHolder pending = new TaggedHolder(new CallbackOwner());
        ((Collection) pending.second).add("request");
        // A pending request in second holds back delivery, so delivered keeps its single entry.
        pending.attachCallback(() -> delivered.add("pending"));
        assertEquals(1, delivered.size());
    }
}
