package bar.jis.jis03.model.barcode;

import com.google.android.gms.vision.barcode.Barcode;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

/**
 * Receives each barcode the tracker sees; an implementation handles JSDecrypt's failures itself.
 */
public interface OnNewItemListener {
    void onNewItem(Barcode barcode);
}
