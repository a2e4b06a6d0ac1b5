package bar.jis.jis03;

import static org.junit.Assert.assertTrue;

import bar.jis.jis03.persistence.BasicApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The build hosts the app: Robolectric starts the Application the manifest names. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void startsTheManifestApplication() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof BasicApp);
    }
}
