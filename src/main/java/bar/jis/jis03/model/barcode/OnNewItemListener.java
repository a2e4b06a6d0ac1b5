package bar.jis.jis03.model.barcode;

import com.google.android.gms.vision.barcode.Barcode;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

/**
 * Declares the JSDecrypt exceptions so implementations can call decrypt without catching them.
 */
public interface OnNewItemListener {
    void onNewItem(Barcode barcode);
}
