/*
 * Kotlin-callable error handler that logs the throwable with the tag "get reorder" and returns
 * Unit, so it fits a subscriber's error slot.
 */
package app.viewmodel;

import bar.jis.jis03.model.util.UtilKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ReorderErrorLogger implements Function1<Throwable, Unit> {

	public static final ReorderErrorLogger INSTANCE = new ReorderErrorLogger();

	@Override
	public Unit invoke(Throwable error) {
		UtilKt.printlog(error, "get reorder");
		return Unit.INSTANCE;
	}
}
