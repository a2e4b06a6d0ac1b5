/*
 * Reversible character-shift transform: each input character moves by an amount taken from the key
 * character at the same position, cycling through the key. decrypt applies the opposite shift, so
 * decrypt(encrypt(s, k), k) returns s for the same k. The static methods delegate to a Companion
 * singleton.
 */
package bar.jis.jis03.model.util;

public final class RCrypter {
    public static final String QR_URL_PART = "https://app.example/app/?token=";
    public static final String ACCOUNT_KEY = "YOUR_ACCOUNT_KEY";
    public static final Companion Companion = new Companion();
    public static String encrypt(String key, String encryptionKey) { return Companion.encrypt(key, encryptionKey); }
    public static String decrypt(String key, String decryptionKey) { return Companion.decrypt(key, decryptionKey); }

    public static final class Companion {

        private Companion() {
        }

        public final String encrypt(String key, String encryptionKey) {
            UtilKt.printlog("Encryption String length: " + key.length(), "RCrypter");

            String result = "";

            int keyIndex = 0;
            for (char chr : key.toCharArray()) {
                // decryptionKey and encryptionKey must be non-empty for non-empty input; an empty
                // key makes index 0 throw ArrayIndexOutOfBoundsException.
                char keyChar = encryptionKey.toCharArray()[keyIndex];
                // The shift comes from the key character's code mod 10: '7' (55) gives +5, so 'A'
                // becomes 'F', and '4' (52) gives -2.
                int keyValue = keyChar % 10;

                // Odd key digits shift up, even ones shift down
                if (keyValue % 2 == 0) {
                    keyValue = -keyValue;
                }

                // The cast wraps modulo 65536, e.g. 0 shifted by -2 becomes 65534, and decrypt
                // wraps back the same way, so round trips hold at the ends of the range.
                char newValue = (char) (chr + keyValue);

                keyIndex++;
                // The key cycles, so with a 3-character key the fourth input character uses key
                // index 0 again.
                keyIndex %= encryptionKey.length();
                result = "" + result + newValue;
            }

            UtilKt.printlog("Encrypt Results length: " + result.length(), "RCrypter");

            return result;
        }

        public final String decrypt(String key, String decryptionKey) {
            UtilKt.printlog("Decryption String length: " + key.length(), "RCrypter");

            String result = "";

            int keyIndex = 0;
            for (char chr : key.toCharArray()) {
                char keyChar = decryptionKey.toCharArray()[keyIndex];
                int keyValue = keyChar % 10;

                // Reverses encrypt: odd key digits shift down, even ones shift up
                if (keyValue % 2 == 0) {
                    keyValue = -keyValue;
                }

                char newValue = (char) (chr - keyValue);

                keyIndex++;
                keyIndex %= decryptionKey.length();
                result = "" + result + newValue;
            }

            UtilKt.printlog("Decrypt Results length: " + result.length(), "RCrypter");

            return result;
        }
    }
}
