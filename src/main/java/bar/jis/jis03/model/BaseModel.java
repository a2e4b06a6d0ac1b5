/*
 * Declares an empty abstract class with no fields or methods, usable only as a supertype.
 */
package bar.jis.jis03.model;

public abstract class BaseModel {
}
