package bar.jis.jis03.view;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * This activity only inflates its layout and does nothing else.
 */
public final class UserTopActivity extends AppCompatActivity {

    private final String TAG = UserTopActivity.class.getSimpleName();

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(2131492904);
    }
}
