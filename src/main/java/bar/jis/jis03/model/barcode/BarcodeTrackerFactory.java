/*
 * MultiProcessor factory that gives each barcode the processor starts tracking its own
 * BarcodeTracker, all sharing the one listener passed in.
 */
package bar.jis.jis03.model.barcode;

import com.google.android.gms.vision.MultiProcessor;
import com.google.android.gms.vision.Tracker;
import com.google.android.gms.vision.barcode.Barcode;

public final class BarcodeTrackerFactory implements MultiProcessor.Factory<Barcode> {
    private final OnNewItemListener onNewItemListener;

    @Override
    public Tracker<Barcode> create(Barcode barcode) {
        // The barcode argument is not used; only the listener is passed on.
        return new BarcodeTracker(this.onNewItemListener);
    }

    public BarcodeTrackerFactory(OnNewItemListener onNewItemListener) {
        this.onNewItemListener = onNewItemListener;
    }

}
