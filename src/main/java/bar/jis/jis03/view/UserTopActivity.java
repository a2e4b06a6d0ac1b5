/*
 * Shows the activity_user_top layout and does no other setup.
 */
package bar.jis.jis03.view;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import bar.jis.jis03.R;

public final class UserTopActivity extends AppCompatActivity {

    private final String TAG = UserTopActivity.class.getSimpleName();

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_user_top);
    }
}
