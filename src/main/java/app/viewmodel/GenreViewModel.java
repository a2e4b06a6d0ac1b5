/*
 * Empty view model with no fields or methods beyond those it inherits.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;

public final class GenreViewModel extends ViewModel {}
