package textutil

import java.security.SecureRandom

/**
 * Random text of a given length drawn from a set of characters (an empty set throws).
 */
object RandomText {
    private val random = SecureRandom()

    fun random(count: Int, chars: String): String =
        String(CharArray(count) { chars[random.nextInt(chars.length)] })
}
