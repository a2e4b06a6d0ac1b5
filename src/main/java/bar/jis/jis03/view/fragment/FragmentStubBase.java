/*
 * Declares an empty abstract class with no fields or methods.
 */
package bar.jis.jis03.view.fragment;

public abstract class FragmentStubBase {
}
