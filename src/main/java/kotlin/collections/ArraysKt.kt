@file:JvmMultifileClass
@file:JvmName("ArraysKt")

package kotlin.collections

import elements.ArrayElement

/**
 * Copies [source] from [startIndex] until [endIndex] into [destination] at [destinationOffset].
 */
fun a(destinationOffset: Int, startIndex: Int, source: IntArray, destination: IntArray, endIndex: Int) {
    // The end index is exclusive. Copying 2 until 5 writes three elements starting at
    // destinationOffset, and it throws if they do not fit in destination.
    source.copyInto(destination, destinationOffset, startIndex, endIndex)
}

/**
 * Copies [source] from [startIndex] until [endIndex] into [destination] at [destinationOffset].
 */
fun b(source: LongArray, destination: LongArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
    source.copyInto(destination, destinationOffset, startIndex, endIndex)
}

/**
 * Copies [source] from [startIndex] until [endIndex] into [destination] at [destinationOffset].
 */
fun <T> c(source: Array<T>, destination: Array<T>, destinationOffset: Int, startIndex: Int, endIndex: Int) {
    source.copyInto(destination, destinationOffset, startIndex, endIndex)
}

/**
 * Copies [source] from [startIndex] until [endIndex] into [destination] at [destinationOffset].
 */
fun d(source: ShortArray, destination: ShortArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
    source.copyInto(destination, destinationOffset, startIndex, endIndex)
}

/**
 * Copies [source] from [startIndex] until [endIndex] to the start of [destination].
 */
fun e(source: ByteArray, destination: ByteArray, startIndex: Int, endIndex: Int) {
    source.copyInto(destination, 0, startIndex, endIndex)
}

/**
 * Copies all of [source] to the start of [destination].
 */
fun f(source: FloatArray, destination: FloatArray) {
    // destination must be at least as long as source.
    source.copyInto(destination)
}

/**
 * Copies [source] from 0 until [endIndex] to the start of [destination].
 */
fun g(source: IntArray, destination: IntArray, endIndex: Int) {
    source.copyInto(destination, 0, 0, endIndex)
}

/**
 * Copies [source] into [destination]; the bits 2, 4 and 8 of [mask] replace
 * [destinationOffset], [startIndex] and [endIndex] with their defaults (0, 0 and the size of [source]).
 */
fun <T> h(source: Array<T>, destination: Array<T>, destinationOffset: Int, startIndex: Int, endIndex: Int, mask: Int) {
    // Bit 1 has no effect here. Mask 6 copies from index 0 to position 0 up to endIndex, and mask
    // 14 copies all of source to the start.
    source.copyInto(
        destination,
        if ((mask and 2) != 0) 0 else destinationOffset,
        if ((mask and 4) != 0) 0 else startIndex,
        if ((mask and 8) != 0) source.size else endIndex
    )
}

/**
 * Returns a list of all elements of [array] except the first two.
 */
fun <T> i(array: Array<T>): List<T> {
    // An array with fewer than three elements gives an empty list.
    return array.drop(2)
}

/**
 * Fills the whole [array] with [value].
 */
fun j(array: IntArray, value: Int) {
    array.fill(value)
}

/**
 * Fills the whole [array] with [value].
 */
fun k(array: Array<Any?>, value: ArrayElement) {
    // Every slot then refers to the same value instance.
    array.fill(value)
}

/**
 * Appends the elements of [array] to [buffer], wrapped in "<" and ">".
 */
fun <T> l(array: Array<T>, buffer: StringBuilder, transform: Function1<T, CharSequence>) {
    // The separator keeps its default ", ", so two elements give "<x, y>" after transform.
    array.joinTo(buffer, prefix = "<", postfix = ">", transform = transform)
}

/**
 * Joins the elements of [array] into a string with the default separator.
 */
fun <T> m(array: Array<T>): String {
    // Elements are written with toString and separated by ", ". An empty array gives "".
    return array.joinToString()
}
