@file:JvmMultifileClass
@file:JvmName("CollectionsKt")

package kotlin.collections

import predicates.ElementPredicate
import okio.ByteString
import java.util.LinkedHashSet
import kotlin.ranges.CharRange
import kotlin.sequences.Sequence

/**
 * Adds all elements of the given [elements] collection to [collection].
 */
fun <T> a(collection: MutableCollection<T>, elements: Iterable<T>) {
    collection.addAll(elements)
}

/**
 * Adds all elements of the given [elements] sequence to [collection].
 */
fun <T> b(collection: MutableCollection<T>, elements: Sequence<T>) {
    collection.addAll(elements)
}

/**
 * Adds all elements of the given [elements] array to [list].
 */
fun <T> c(list: MutableList<T>, elements: Array<out T>) {
    list.addAll(elements)
}

/**
 * Finds the index of [string] in the sorted [list], using binary search over the whole list.
 *
 * @return the index of the element, if it is contained in the list;
 *         otherwise, the inverted insertion point `(-insertion point - 1)`.
 */
fun d(list: List<ByteString>, string: ByteString): Int {
    // list must be sorted ascending. Searching "c" in ["a", "b", "d"] returns -3, from insertion
    // point 2.
    return list.binarySearch(string);
}

/**
 * Returns a list containing all elements of [list] except the last one.
 */
fun <T> e(list: List<T>): List<T> {
    // An empty list gives an empty list.
    return list.dropLast(1);
}

/**
 * Returns the first element of [set], or null if it is empty.
 */
fun <T> f(set: Set<T>): T? {
    return set.firstOrNull();
}

/**
 * Returns a single list of all elements from all lists in [list].
 */
fun <T> g(list: ArrayList<List<T>>): List<T> {
    // Elements keep the order of the outer list, then of each inner list.
    return list.flatten();
}

/**
 * Returns a set containing all elements that are contained by both [list] and [other].
 */
fun <T> h(list: ArrayList<T>, other: List<T>): Set<T> {
    // The set follows the iteration order of list and holds each element once.
    return list.intersect(other);
}

/**
 * Appends the elements of [iterable] to [buffer], separated by [separator].
 */
fun <T> i(iterable: Iterable<T>, buffer: StringBuilder, separator: String): Appendable {
    return iterable.joinTo(buffer, separator);
}

/**
 * Joins the elements of [iterable] into a string. The bits 1, 2, 4, 8, 16 and 32 of [mask]
 * select the defaults for separator, prefix, postfix, limit, truncation marker and transform;
 * without its bit the limit is 0 and the truncation marker is null, and null values are written as "null".
 */
fun <T> j(iterable: Iterable<T>, separator: String?, prefix: String?, postfix: String?, transform: Function1<T, CharSequence>?, mask: Int): String {
    // Without bit 8 the limit is 0, so a non-empty iterable yields only the prefix, the marker and
    // the postfix. A null string argument becomes "null". Mask 63 turns [1, 2] into "1, 2".
    return iterable.joinToString(
        if ((mask and 1) != 0) ", " else separator.toString(),
        if ((mask and 2) != 0) "" else prefix.toString(),
        if ((mask and 4) != 0) "" else postfix.toString(),
        if ((mask and 8) != 0) -1 else 0,
        if ((mask and 16) != 0) "..." else "null",
        if ((mask and 32) != 0) null else transform
    );
}

/**
 * Returns the smallest element of [list], or null if there are no elements.
 */
fun <T : Comparable<T>> k(list: ArrayList<T>): Comparable<T>? {
    return list.minOrNull();
}

/**
 * Returns a list containing all characters of [range] and then all characters of [other].
 */
fun l(range: CharRange, other: CharRange): List<Char> {
    // 'a'..'c' plus 'x'..'y' gives [a, b, c, x, y]. Overlapping ranges keep their duplicates.
    return range.plus(other);
}

/**
 * Removes all elements of [iterable] that match [predicate].
 */
fun <T> m(iterable: MutableIterable<T>, predicate: ElementPredicate) {
    // Elements are removed through the iterator, so that iterator must support remove.
    iterable.removeAll(predicate);
}

/**
 * Retains only the elements of [set] that match [predicate].
 */
fun <T> n(set: MutableSet<T>, predicate: Function1<T, Boolean>) {
    set.retainAll(predicate);
}

/**
 * Returns the single element, or throws an exception if the collection is empty or has more than one element.
 */
fun <T> o(collection: Collection<T>): T {
    // It throws NoSuchElementException when the collection is empty and IllegalArgumentException
    // when it holds more than one element.
    return collection.single();
}

/**
 * Returns an `IntArray` containing all of the elements of [list].
 */
fun p(list: ArrayList<Int>): IntArray {
    return list.toIntArray();
}

/**
 * Returns a new mutable set of all elements of [set], in the same iteration order.
 */
fun <T> q(set: LinkedHashSet<T>): Set<T> {
    // The result is a new set, so later changes to it leave set untouched.
    return set.toMutableSet();
}

/**
 * Returns a set containing all elements of [list] without duplicates, in the original order.
 */
fun <T> r(list: ArrayList<T>): Set<T> {
    return list.toSet();
}

/**
 * Returns an `Iterable` that wraps each element of [list]
 * into an [IndexedValue] containing the index of that element and the element itself.
 */
fun <T> s(list: List<T>): Iterable<IndexedValue<T>> {
    return list.withIndex();
}

/**
 * Returns a list of pairs built from the elements of [iterable] and [list] with the same index.
 * The returned list has length of the shortest collection.
 */
fun <T, R> t(iterable: Iterable<T>, list: ArrayList<R>): List<Pair<T, R>> {
    // [1, 2, 3] zipped with ["a", "b"] gives [(1, a), (2, b)].
    return iterable.zip(list);
}
