/*
 * Static UI helpers. Two of them open a link in the browser or the phone dialer, each only after
 * the user confirms in a cancelable dialog that shows the target. setAlpha dims a view according
 * to whether it is enabled.
 */
package bar.jis.jis03.view.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import bar.jis.jis03.R;

public final class UiUtilsKt {

    /**
     * Resolves the URL from a string resource and then shows the same confirmation as the String
     * overload.
     */
    public static final void openBrowser(Context activity, int urlId) {
        String string = activity.getString(urlId);
        openBrowser(activity, string);
    }

    public static final void openBrowser(Context activity, String url) {
        new AlertDialog.Builder(activity).setTitle(R.string.link_browser_title).setMessage(url).setCancelable(true)
                .setPositiveButton(android.R.string.yes, (dialog, which) -> {
                    Uri uri = Uri.parse(url);
                    activity.startActivity(new Intent("android.intent.action.VIEW", uri));
                })
                .setNegativeButton(android.R.string.cancel, null).show();
    }

    public static final void openTel(Context activity, String tel) {
        new AlertDialog.Builder(activity).setTitle(R.string.link_tel_title).setMessage(tel).setCancelable(true)
                .setPositiveButton(android.R.string.yes, (dialog, which) -> {
                    // A value of 12345 becomes tel:12345. The DIAL action opens the dialer with
                    // that number filled in and does not place the call.
                    String telUri = String.format("tel:%s", tel);
                    Uri uri = Uri.parse(telUri);
                    activity.startActivity(new Intent("android.intent.action.DIAL", uri));
                })
                .setNegativeButton(android.R.string.cancel, null).show();
    }

    /**
     * An enabled view gets full opacity and a disabled one half, so this must be called again
     * after the enabled state changes.
     */
    public static final void setAlpha(View v) {
        v.setAlpha(v.isEnabled() ? 1.0F : 0.5F);
    }
}
