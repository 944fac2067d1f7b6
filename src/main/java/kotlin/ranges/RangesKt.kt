@file:JvmMultifileClass
@file:JvmName("RangesKt")

package kotlin.ranges

/**
 * Returns [value], or 0 if it is negative.
 */
fun a(value: Long): Long {
    return value.coerceAtLeast(0L);
}

/**
 * Returns [value] limited to the range 0..[max].
 */
fun b(value: Int, max: Int): Int {
    // This throws IllegalArgumentException when max is negative.
    return value.coerceIn(0, max);
}

/**
 * Ensures that value falls into given range.
 */
fun c(value: Long, range: LongRange): Long {
    // This throws IllegalArgumentException when range is empty.
    return value.coerceIn(range);
}

/**
 * Checks if the specified [value] belongs to this range.
 */
fun d(range: IntRange, value: Long): Boolean {
    return range.contains(value);
}

/**
 * Returns a range from 1 until the specified [endExclusive] value.
 *
 * If the [endExclusive] value is less than or equal to 1, the returned range is empty.
 */
fun e(endExclusive: Long): LongRange {
    // e(3) gives 1..2.
    return 1.until(endExclusive);
}
