/*
 * Interface whose implementers must expose one read-only String property, name.
 */
package bar.jis.jis03.model

interface GenreItem {

    val name: String
}
