package collections;

import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;

/**
 * Stand-in name for Kotlin's collection, sequence, map and text extension functions (CollectionsKt, SequencesKt,
 * MapsKt, StringsKt, RangesKt) as the shrunk code calls them; each member hands on to the real one. The other helper
 * names (collections.ListUtils, sequences.SequenceUtils, ob.r_2, jc.k_2, lc.a0_2, ...) extend this class.
 */
public class CollectionUtils {
    public static Sequence asSequence(Iterable iterable) { return CollectionsKt.asSequence(iterable); }
    public static List sortedWith(Iterable iterable, Comparator comparator) { return CollectionsKt.sortedWith(iterable, comparator); }
    public static List toList(Iterable iterable) { return CollectionsKt.toList(iterable); }
    public static List toList(Object[] array) { return ArraysKt.toList(array); }
    public static List toList(Sequence sequence) { return SequencesKt.toList(sequence); }
    public static Sequence filter(Sequence sequence, Function1 predicate) { return SequencesKt.filter(sequence, predicate); }
    public static Sequence map(Sequence sequence, Function1 transform) { return SequencesKt.map(sequence, transform); }
    public static Object last(List list) { return CollectionsKt.last(list); }
    public static Object first(List list) { return CollectionsKt.first(list); }
    public static List reversed(Iterable iterable) { return CollectionsKt.reversed(iterable); }
    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultSize;
    }
    public static HashMap hashMapOf(Pair[] pairs) { return MapsKt.hashMapOf(pairs); }
    /** MapsKt.getValue with the key first, as the callers pass it. */
    public static Object getValue(Object key, Map map) { return MapsKt.getValue(map, key); }
    public static Long toLongOrNull(String text) { return StringsKt.toLongOrNull(text); }
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) { return StringsKt.startsWith(text, prefix, ignoreCase); }
    /** StringsKt.lastIndexOf$default: mask bit 2 means the start index is the last one, bit 4 means case-sensitive. */
    public static int lastIndexOf(CharSequence text, String string, int mask) {
        return StringsKt.lastIndexOf(text, string, StringsKt.getLastIndex(text), false);
    }
    /** RangesKt.coerceIn */
    public static float coerceIn(float value, float minimum, float maximum) { return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum); }
}
