/*
 * Turns a scanned barcode into check-in data or an error, reported through two optional callbacks.
 * `onNewItem` passes each barcode to `decryptQrCode`, which accepts raw values starting with
 * `URL_PREFIX` or `QR_PREFIX`. It takes the encrypted part, strips `QR_PREFIX` and decrypts it
 * with `JSDecrypt`. It then parses the plain text as zone, user and timestamp. Success goes to
 * `onDecryptQrListener` as `CheckInInformation`, and rejections go to `onThrowableListener` as
 * `InvalidateQrError`.
 */
package bar.jis.jis03.model.barcode

import bar.jis.jis03.R
import bar.jis.jis03.model.util.hasPrefix
import bar.jis.jis03.model.util.printlog
import bar.jis.jis03.model.util.trimEnd
import bar.jis.jis03.model.util.trimStart
import bar.jis.jis03.model.util.withoutPrefix
import com.google.android.gms.vision.barcode.Barcode

class EnterBarcodeChecker : OnNewItemListener {

    companion object {
        const val TOKEN_PREFIX: String = "JS"
        const val QR_PREFIX: String = "JIS_"
        const val URL_PREFIX: String = "https://checkin.example/app"
    }

    /**
     * Set by the caller before scanning; while null, a decoded result is dropped.
     */
    var onDecryptQrListener: ((CheckInInformation) -> Unit)? = null
    var onThrowableListener: ((Throwable) -> Unit)? = null

    override fun onNewItem(barcode: Barcode?) {
        decryptQrCode(barcode)
    }

    private fun decryptQrCode(barcode: Barcode?) {

        // Wraps a pair of string resource ids, reason first and suggestion second, into the error
        // handed to `onThrowableListener`.
        fun RxThrowableError(inputReason: Int, inputSuggestion: Int): Throwable {
            return InvalidateQrError(inputReason, inputSuggestion)
        }

        barcode?.rawValue?.let {

            val navigateStr: String
            val qrStr: String
            if (it.hasPrefix(URL_PREFIX)) {
                qrStr = it
                // Keeps the text after the first "token=" and before the next "&", so
                // "...app?token=JIS_x&v=1" yields "JIS_x"; the token must itself start with
                // `QR_PREFIX`, otherwise `withoutPrefix` hands an empty string to decryption.
                navigateStr = qrStr.trimStart("token=").trimEnd("&")
            } else if (it.hasPrefix(QR_PREFIX)) {
                qrStr = it
                navigateStr = qrStr
            } else {
                onThrowableListener?.invoke(
                    RxThrowableError(
                        R.string.error_invalidate_qrcode_reason,
                        R.string.error_invalidate_qrcode_suggestion
                    )
                )
                return@let
            }

            // Any exception from decryption is reported as an invalid code and ends processing of
            // this barcode.
            val deToken = try { (JSDecrypt()).decrypt(navigateStr.withoutPrefix(QR_PREFIX)) } catch (e: Exception) {
                onThrowableListener?.invoke(RxThrowableError(R.string.error_invalidate_qrcode_reason, R.string.error_invalidate_qrcode_suggestion))
                return@let
            }

            // A null result or one not starting with `TOKEN_PREFIX` reaches neither callback.
            if (deToken?.hasPrefix(TOKEN_PREFIX) == true) {
                // Skips the token prefix and the character after it
                deToken.substring(3).let {
                    "token is %s".format(it).printlog()
                    // The payload must split into exactly three fields: zone id, user id and epoch
                    // seconds, as in "12_34_100".
                    val ms = it.split("_")
                    if (ms.size == 3) {
                        try {
                            val zoneId = ms[0].toInt()
                            val userId = ms[1].toInt()
                            // Going through `BigDecimal` accepts fractional seconds, so "100.9"
                            // becomes 100; non-numeric text throws `NumberFormatException`, caught
                            // below.
                            val timeStamp = ms[2].toBigDecimal().toLong()
                            // Integer division gives whole elapsed minutes: 359 seconds count as 5
                            // and pass, while 360 seconds count as 6 and are rejected as expired.
                            val minutes: Long = (System.currentTimeMillis() / 1000 - timeStamp) / 60
                            if (minutes > 5) {
                                onThrowableListener?.invoke(
                                    RxThrowableError(
                                        R.string.error_expired_qrcode_reason,
                                        R.string.error_expired_qrcode_suggestion
                                    )
                                )
                            } else {
                                onDecryptQrListener?.invoke(CheckInInformation(zoneId, userId))
                            }
                        } catch (e: NumberFormatException) {
                            onThrowableListener?.invoke(
                                RxThrowableError(
                                    R.string.error_invalidate_qrcode_reason,
                                    R.string.error_invalidate_qrcode_suggestion
                                )
                            )
                        }
                    } else {
                        onThrowableListener?.invoke(
                            RxThrowableError(
                                R.string.error_invalidate_qrcode_reason,
                                R.string.error_invalidate_qrcode_suggestion
                            )
                        )
                    }
                }
            }
        }
    }
}
