/*
 * Decrypts a Base64 string with an RSA public key embedded as Base64 X.509 text and returns the
 * result as UTF-8 text. Each decrypt call rebuilds the key and the cipher, so the object holds no
 * state between calls.
 */
package bar.jis.jis03.model.barcode;

import android.util.Base64;

import kotlin.text.Charsets;

import java.nio.charset.Charset;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public final class JSDecrypt {
    public static final JSDecrypt.Companion Companion = new JSDecrypt.Companion();
    private static final String PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDOdQqITNrO4vR3783ig6NgJuq53cVSf2Ash8zOSsORLCn2g8hHX6avScKjhWDx/oiyXfECc+yc232eD7dW8OuGjQ7Bk6VMan3qaIzfUqVoz6/M+fC2QKNUFXokRR7xXBkZLO6yflGDr4U3Q3PhqgAbWZpTMFcUwO6meAEAw8H5YwIDAQAB";

    public final String decrypt(String encrypted) throws InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        Charset charset = Charsets.UTF_8;
        byte[] bytes = PUBLIC_KEY.getBytes(charset);
        // Flag 0 is Base64.DEFAULT; malformed Base64 makes decode throw IllegalArgumentException,
        // which is not among the declared exceptions.
        bytes = Base64.decode(bytes, 0);
        X509EncodedKeySpec x509keySpec = new X509EncodedKeySpec(bytes);
        KeyFactory kf = KeyFactory.getInstance("RSA");
        PublicKey publicKey = kf.generatePublic(x509keySpec);
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        // Mode 2 is Cipher.DECRYPT_MODE; with a public key, this recovers data processed with the
        // matching private key under PKCS#1 v1.5 padding.
        cipher.init(2, publicKey);
        bytes = encrypted.getBytes(charset);
        byte[] decodedBase64 = Base64.decode(bytes, 0);
        // doFinal throws BadPaddingException when the input was not produced with the matching
        // private key, and IllegalBlockSizeException when it is longer than the key's modulus.
        bytes = cipher.doFinal(decodedBase64);
        byte[] decodedDecryptedValue = bytes;
        String decryptedValue = new String(decodedDecryptedValue, charset);
        System.err.println("decrypted: " + decryptedValue);
        return decryptedValue;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
