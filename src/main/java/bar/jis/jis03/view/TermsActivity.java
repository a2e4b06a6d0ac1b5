/*
 * Shows the terms page, loaded from terms_url, in a WebView with an accept button. Accepting loads
 * the stored Terms through the Application, marks them accepted, saves them, opens MainActivity
 * and finishes. The button is hidden when the stored terms are already accepted.
 */
package bar.jis.jis03.view;

import androidx.appcompat.app.AppCompatActivity;
import app.databinding.TermsBinding;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import bar.jis.jis03.R;
import bar.jis.jis03.model.Terms;

public final class TermsActivity extends AppCompatActivity {

    public static final Companion Companion = new Companion();

    public static Intent createIntent(Context context) { return Companion.createIntent(context); }
    private TermsBinding binding;

    public static final class Companion {

        private Companion() {}

        public final Intent createIntent(Context context) {
            return new Intent(context, TermsActivity.class);
        }
    }

    private final void accept() {
        Terms terms = new Terms();
        Application application = getApplication();
        // The fresh Terms only serves to call load; the returned instance is the one changed and
        // saved.
        Terms loadedTerms = terms.load(application);
        loadedTerms.setAccepted(true);
        Application application2 = getApplication();
        loadedTerms.save(application2);
        startActivity(MainActivity.Companion.createIntent(this));
        // Finishing after the launch removes the terms screen from the back stack, so Back from
        // MainActivity does not return here.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_terms);
        setSupportActionBar(this.binding.toolbar);
        // Exposes the activity to the layout's binding expressions.
        this.binding.setActivity(this);
        // The click goes through the static helper to accept().
        this.binding.button.setOnClickListener(view -> onAcceptClick(this, view));
        String url = getString(R.string.terms_url);
        this.binding.webView.loadUrl(url);
        // Hide the accept button once the terms have been accepted
        View acceptButton = this.binding.button;
        Terms.Companion companion = Terms.Companion;
        Application application = getApplication();
        // The check runs once, when the screen is created.
        acceptButton.setVisibility(companion.isAccepted(application) ? View.GONE : View.VISIBLE);
    }

    private static final void onAcceptClick(TermsActivity activity, View view) {
        activity.accept();
    }
}
