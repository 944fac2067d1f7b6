/*
 * Wraps one Kotlin standard-library text call per top-level function, several with arguments fixed
 * in place, such as a case-insensitive "zh" search, '0' padding, a match against "Infinity" and
 * removal of a "Client" suffix or surrounding double quotes. Functions j, k and n take a mask
 * whose bit 2 swaps the passed start index for the library default. None of them keeps state.
 */
@file:JvmMultifileClass
@file:JvmName("StringsKt")

package kotlin.text

fun A(startIndex: Int, string: String, prefix: String): Boolean {
    return string.startsWith(prefix, startIndex);
}

fun B(string: String): Boolean {
    return string.startsWith('-');
}

fun C(string: String, prefix: String): Boolean {
    return string.startsWith(prefix);
}

fun D(string: String, delimiter: Char): String {
    return string.substringAfter(delimiter);
}

fun E(string: String, delimiter: String): String {
    return string.substringAfter(delimiter);
}

fun F(string: String): String {
    // Yields an empty string when there is no '.', so "a.b.c" gives "c" but "name" gives "".
    return string.substringAfterLast('.', "");
}

fun G(string: String): String {
    // Unlike F, a string with no '.' comes back whole: "name" stays "name".
    return string.substringAfterLast('.');
}

fun H(string: String): String {
    // Cuts at the last ".": "a.b.c" gives "a.b", and a string with no dot is returned unchanged.
    return string.substringBeforeLast(".");
}

fun I(string: String): String {
    // Strings of 23 or fewer characters are returned as they are.
    return string.take(23);
}

fun J(string: String): String {
    return string.trimMargin();
}

fun a(string: String): Boolean {
    return string.contains("zh", true);
}

fun b(sequence: CharSequence, c: Char): Boolean {
    return sequence.contains(c);
}

fun c(sequence: CharSequence, string: String): Boolean {
    return sequence.contains(string);
}

fun d(string: String): String {
    return string.drop(1);
}

fun e(string: String, c: Char): Boolean {
    return string.endsWith(c);
}

fun f(string: String, suffix: String): Boolean {
    return string.endsWith(suffix);
}

fun g(string: String, other: String): Boolean {
    return string.equals(other, true);
}

fun h(string: String, other: String): Boolean {
    return string.equals(other, false);
}

fun i(string: String): Int {
    // Is -1 for an empty string.
    return string.lastIndex;
}

/**
 * Index of [c] in [sequence] from [startIndex], or from 0 when bit 2 of [mask] is set.
 */
fun j(c: Char, startIndex: Int, mask: Int, sequence: CharSequence): Int {
    return sequence.indexOf(c, if ((mask and 2) != 0) 0 else startIndex);
}

/**
 * Index of [target] in [string] from [startIndex], or from 0 when bit 2 of [mask] is set.
 */
fun k(startIndex: Int, mask: Int, string: String, target: String): Int {
    return string.indexOf(target, if ((mask and 2) != 0) 0 else startIndex);
}

fun l(string: String): Char {
    // Throws NoSuchElementException on an empty string.
    return string.last();
}

fun m(sequence: CharSequence, string: String): Int {
    return sequence.lastIndexOf(string);
}

/**
 * Last index of [c] in [string] searching back from [startIndex],
 * or from the end when bit 2 of [mask] is set.
 */
fun n(string: String, c: Char, startIndex: Int, mask: Int): Int {
    // With mask 2, "a.b.c" and '.' search back from index 4 and give 3.
    return string.lastIndexOf(c, if ((mask and 2) != 0) string.lastIndex else startIndex);
}

fun o(length: Int, string: String): String {
    // Pads on the left: length 3 turns "7" into "007", longer strings are unchanged, and a
    // negative length throws.
    return string.padStart(length, '0');
}

fun p(offset: Int, length: Int, string: String): Boolean {
    // Compares length characters from offset with the start of "Infinity", ignoring case; a region
    // past either string's end gives false.
    return string.regionMatches(offset, "Infinity", 0, length, true);
}

fun q(string: String, prefix: String): String {
    return string.removePrefix(prefix);
}

fun r(string: String): String {
    return string.removeSuffix("Client");
}

fun s(string: String): String {
    // Strips the quotes only when the string both starts and ends with one; a single quote
    // character on its own is left unchanged.
    return string.removeSurrounding("\"");
}

fun t(count: Int, string: String): String {
    // A negative count throws IllegalArgumentException, and 0 gives an empty string.
    return string.repeat(count);
}

fun u(string: String, oldChar: Char, newChar: Char): String {
    return string.replace(oldChar, newChar);
}

fun v(string: String, oldValue: String, newValue: String): String {
    return string.replace(oldValue, newValue);
}

fun w(sequence: CharSequence, delimiters: Array<String>): List<String> {
    return sequence.split(*delimiters);
}

fun x(string: String, delimiters: CharArray): List<String> {
    return string.split(*delimiters);
}

fun y(startIndex: Int, string: String, prefix: String): Boolean {
    return string.startsWith(prefix, startIndex, true);
}

/**
 * Returns `true` if [string] starts with the specified prefix, ignoring character case.
 */
fun z(string: String, prefix: String): Boolean {
    return string.startsWith(prefix, true);
}
