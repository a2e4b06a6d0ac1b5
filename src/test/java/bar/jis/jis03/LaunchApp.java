package bar.jis.jis03;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import localserver.LocalServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README "Start the app"): `mvn -q test -Dtest=LaunchApp`. Its name keeps it out
 * of the plain test run. It starts the stand-in server, selects the local environment, launches the
 * manifest's MAIN/LAUNCHER activity with the app's own Application (a fresh install), prints the
 * screen it lands on and writes target/screens/launch.png; then it accepts the terms as a user would
 * and does the same for the next screen (target/screens/main.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LocalServer.start(18480);
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("server", "EnvTypeLocal").commit();

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity screen = follow(launch);
        show(screen, "launch");

        Button accept = find(screen.getWindow().getDecorView(), Button.class);
        if (accept != null && accept.getVisibility() == View.VISIBLE) {
            accept.performClick();
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next != null) show(follow(next), "main");
        }
    }

    /** Starts the activity and every activity it hands over to while finishing; returns the one left. */
    @SuppressWarnings("unchecked")
    private static Activity follow(Intent intent) throws Exception {
        while (true) {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent).setup();
            shadowOf(Looper.getMainLooper()).idle();
            Activity a = c.get();
            Intent next = shadowOf(a).getNextStartedActivity();
            if (!a.isFinishing() || next == null) return a;
            intent = next;
        }
    }

    private static void show(Activity a, String name) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        View root = a.getWindow().getDecorView();
        File out = new File(System.getProperty("buildDir", "target"), "screens/" + name + ".png");
        System.out.println("== " + a.getClass().getName() + " (" + out + ")");
        dump(root, "");
        Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        out.getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
    }

    /** Visible views: class, #id name, "text", [x,y wxh]. */
    private static void dump(View v, String ind) {
        if (v.getVisibility() != View.VISIBLE) return;
        StringBuilder s = new StringBuilder(ind).append(v.getClass().getSimpleName());
        if (v.getId() != View.NO_ID) {
            String n;
            try { n = v.getResources().getResourceEntryName(v.getId()); } catch (Exception e) { n = String.valueOf(v.getId()); }
            s.append(" #").append(n);
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) s.append(" \"").append(((TextView) v).getText()).append('"');
        if (v instanceof WebView) s.append(" url=").append(shadowOf((WebView) v).getLastLoadedUrl());
        int[] xy = new int[2];
        v.getLocationOnScreen(xy);
        s.append(" [").append(xy[0]).append(',').append(xy[1]).append(' ').append(v.getWidth()).append('x').append(v.getHeight()).append(']');
        System.out.println(s);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), ind + "  ");
    }

    private static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            T t = find(((ViewGroup) v).getChildAt(i), type);
            if (t != null) return t;
        }
        return null;
    }
}
