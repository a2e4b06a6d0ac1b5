/*
 * Mobile Vision tracker that forwards each newly detected barcode to the listener given at
 * construction, dropping the tracking id.
 */
package bar.jis.jis03.model.barcode;

import com.google.android.gms.vision.Tracker;
import com.google.android.gms.vision.barcode.Barcode;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public final class BarcodeTracker extends Tracker<Barcode> {
    private OnNewItemListener onNewItemListener;

    @Override
    public void onNewItem(int id, Barcode item) {
        // The listener is not null-checked, so a null listener fails here on the first detection.
        onNewItemListener.onNewItem(item);
    }

    public BarcodeTracker(OnNewItemListener onNewItemListener) {
        super();
        this.onNewItemListener = onNewItemListener;
    }

}
