package app.intrinsics

import java.lang.reflect.Array as ReflectArray

@JvmField
val EMPTY_ARRAY: Array<Any?> = arrayOf()

fun toArray(collection: Collection<*>): Array<Any?> {
    val size = collection.size
    if (size == 0) return EMPTY_ARRAY
    val iterator = collection.iterator()
    // The size can be nonzero while the iterator is already exhausted, e.g. after a concurrent
    // removal.
    if (!iterator.hasNext()) return EMPTY_ARRAY
    var result = arrayOfNulls<Any>(size)
    var i = 0
    while (true) {
        result[i++] = iterator.next()
        if (i >= result.size) {
            if (!iterator.hasNext()) return result
            // The collection yields more elements than its size reported: grow by about half
            var newSize = (i * 3 + 1).ushr(1)
            // If wrapped arithmetic no longer yields a larger size, cap at Int.MAX_VALUE - 2;
            // throw once already at that cap.
            if (newSize <= i) {
                if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                newSize = Int.MAX_VALUE - 2
            }
            result = result.copyOf(newSize)
        } else if (!iterator.hasNext()) {
            // Fewer elements than reported: trim to the count actually read.
            return result.copyOf(i)
        }
    }
}

fun toArrayInto(collection: Collection<*>, dst: Array<Any?>?): Array<Any?> {
    if (dst == null) throw NullPointerException()
    val size = collection.size
    if (size == 0) {
        if (dst.isNotEmpty())
            // Empty collection: a null at index 0 marks that no elements follow.
            dst[0] = null
        return dst
    }
    val iterator = collection.iterator()
    if (!iterator.hasNext()) {
        if (dst.isNotEmpty())
            dst[0] = null
        return dst
    }
    @Suppress("UNCHECKED_CAST")
    var result = if (size <= dst.size) dst else ReflectArray.newInstance(dst.javaClass.componentType, size) as Array<Any?>
    var i = 0
    while (true) {
        result[i++] = iterator.next()
        if (i >= result.size) {
            if (!iterator.hasNext()) return result
            // The collection yields more elements than its size reported: grow by about half
            var newSize = (i * 3 + 1).ushr(1)
            if (newSize <= i) {
                if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                newSize = Int.MAX_VALUE - 2
            }
            result = result.copyOf(newSize)
        } else if (!iterator.hasNext()) {
            if (result === dst) {
                // Mark the end of the elements in the caller's array
                dst[i] = null
                return dst
            }
            return result.copyOf(i)
        }
    }
}
