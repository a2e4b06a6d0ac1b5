/*
 * Kotlin-callable predicate that keeps a reorder only when it has a menu whose provide flag is
 * true.
 */
package app.viewmodel;

import bar.jis.jis03.model.Menu;
import bar.jis.jis03.model.Reorder;

import kotlin.jvm.functions.Function1;

public final class ProvideFlagFilter implements Function1<Reorder, Boolean> {

	public static final ProvideFlagFilter INSTANCE = new ProvideFlagFilter();

	@Override
	public Boolean invoke(Reorder reorder) {
		Menu menu = reorder.getMenu();
		// A null provide flag counts as false.
		return menu != null && Boolean.TRUE.equals(menu.getProvideFlag());
	}
}
