/*
 * Runs a small command-line demo in three independent steps, each with a fresh TaggedHolder. It
 * prints the HMAC parameters built from the size and hash settings, then the output prefix of an
 * AES-CTR-HMAC key built from fixed parameters, then whether a holder made from a query target
 * matches two index segments on the same field.
 */
import app.shared.compat.AesCtrHmacAeadKey;
import app.shared.compat.AesCtrHmacAeadParameters;
import app.shared.compat.AesCtrHmacAeadVariant;
import app.shared.compat.FieldFilter;
import app.shared.compat.FieldPath;
import app.shared.compat.FilterOperator;
import app.shared.compat.HashType;
import app.shared.compat.HmacParametersSource;
import app.shared.compat.IndexSegment;
import app.shared.compat.QueryTarget;
import app.shared.compat.SizedBuffer;
import app.shared.compat.TaggedHolder;

import java.util.ArrayList;
import java.util.Arrays;

/** Usage: Example [hmacKeyBytes tagBytes hashType keyId]; builds a few holders and prints what they computed. */
public class Example {

    public static void main(String[] args) throws Exception {
        // All four arguments or none: any other count falls back to the defaults, and a partial
        // set is ignored.
        String[] values = args.length == 4 ? args : new String[]{"32", "16", "SHA256", "16909060"};
        TaggedHolder hmac = new TaggedHolder(new HmacParametersSource());
        hmac.first = Integer.valueOf(values[0]);
        hmac.second = Integer.valueOf(values[1]);
        // HashType.valueOf is case-sensitive, so "sha256" throws IllegalArgumentException.
        hmac.third = HashType.valueOf(values[2]);
        System.out.println("HMAC parameters: " + hmac.buildHmacParameters());

        int id = Integer.parseInt(values[3]);
        AesCtrHmacAeadParameters parameters = new AesCtrHmacAeadParameters(16, 32, AesCtrHmacAeadVariant.PREFIX_01);
        // The buffer sizes 16 and 32 match the AES and HMAC key sizes given to the parameters on
        // the line above.
        AesCtrHmacAeadKey key = new TaggedHolder(parameters, new SizedBuffer(16), new SizedBuffer(32), id, 0).buildAesCtrHmacAeadKey();
        System.out.println("AES-CTR-HMAC key prefix for id " + id + ": " + key.outputPrefix);

        FieldPath tags = new FieldPath("tags");
        QueryTarget target = new QueryTarget(null, new FieldPath("rooms", "messages"), new ArrayList(), Arrays.asList(new FieldFilter(tags, FilterOperator.ARRAY_CONTAINS)));
        TaggedHolder matcher = new TaggedHolder(target);
        // Kind 3 is array contains and kind 1 is ascending, per IndexSegment; the only filter on
        // tags uses ARRAY_CONTAINS.
        System.out.println("Array-contains segment on tags matches: " + matcher.matchesAnyFilter(new IndexSegment(tags, 3)));
        System.out.println("Ascending segment on tags matches: " + matcher.matchesAnyFilter(new IndexSegment(tags, 1)));
    }
}
