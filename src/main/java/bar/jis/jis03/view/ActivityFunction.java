/*
 * Lets callers reach an activity's support action bar, title and up button.
 */
package bar.jis.jis03.view;

import androidx.appcompat.app.ActionBar;

public interface ActivityFunction {

    ActionBar getSupportActionBar();

    void setTitle(int titleId);

    void setTitle(CharSequence title);

    void setDisplayHomeAsUpEnabled(boolean value);

}
