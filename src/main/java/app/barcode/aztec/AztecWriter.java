package app.barcode.aztec;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;
import com.google.zxing.aztec.encoder.AztecCode;
import com.google.zxing.aztec.encoder.Encoder;
import com.google.zxing.common.BitMatrix;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public final class AztecWriter implements Writer {

	/**
	 * Throws for any format other than AZTEC. The text is turned into bytes with the given charset
	 * before encoding.
	 */
	public static BitMatrix encodeBytes(String contents,
														BarcodeFormat format,
														int width,
														int height,
														Charset charset,
														int eccPercent,
														int layers) {
		if (format != BarcodeFormat.AZTEC) {
			throw new IllegalArgumentException(
					"Can only encode AZTEC, but got " + format);
		}

		return renderMatrix(Encoder.encode(
				contents.getBytes(charset),
				eccPercent,
				layers),
				width,
				height);
	}

	// Scales the code up to the requested size and centers it
	public static BitMatrix renderMatrix(AztecCode aztecCode, int width, int height) {
		BitMatrix matrix = aztecCode.getMatrix();
		if (matrix == null) {
			throw new IllegalStateException();
		}
		int matrixWidth = matrix.getWidth();
		int matrixHeight = matrix.getHeight();
		// The output is never smaller than the code, so the scale is at least 1.
		int outputWidth = Math.max(width, matrixWidth);
		int outputHeight = Math.max(height, matrixHeight);

		// Example: a 23x23 code in 100x80 gives scale min(4, 3) = 3, so a 69x69 image with left
		// padding 15 and top padding 5. An odd leftover pixel falls to the right or bottom.
		int scale = Math.min(outputWidth / matrixWidth, outputHeight / matrixHeight);
		int leftPadding = (outputWidth - (matrixWidth * scale)) / 2;
		int topPadding = (outputHeight - (matrixHeight * scale)) / 2;

		BitMatrix output =
				new BitMatrix(outputWidth, outputHeight);

		for (int inputY = 0, outputY = topPadding; inputY < matrixHeight; inputY++, outputY += scale) {
			// Write the contents of this row of the bitmap
			for (int inputX = 0, outputX = leftPadding; inputX < matrixWidth; inputX++, outputX += scale) {
				if (matrix.get(inputX, inputY)) {
					output.setRegion(outputX, outputY, scale, scale);
				}
			}
		}
		return output;
	}

	@Override
	public BitMatrix encode(String contents, BarcodeFormat format, int width, int height) {
		return encode(contents, format, width, height, null);
	}

	@Override
	public BitMatrix encode(String contents,
												BarcodeFormat format,
												int width,
												int height,
												Map<EncodeHintType,?> hints) {

		Charset charset = StandardCharsets.ISO_8859_1;
		int eccPercent = 33;
		int layers = 0;
		// Hint values are read through toString. An unparsable number throws
		// NumberFormatException, and an unknown charset name also throws.
		if (hints != null) {
			if (hints.containsKey(EncodeHintType.CHARACTER_SET)) {
				charset = Charset.forName(hints.get(EncodeHintType.CHARACTER_SET).toString());
			}
			if (hints.containsKey(EncodeHintType.ERROR_CORRECTION)) {
				eccPercent = Integer.parseInt(hints.get(EncodeHintType.ERROR_CORRECTION).toString());
			}
			if (hints.containsKey(EncodeHintType.AZTEC_LAYERS)) {
				layers = Integer.parseInt(hints.get(EncodeHintType.AZTEC_LAYERS).toString());
			}
		}
		return encodeBytes(contents, format, width, height, charset, eccPercent, layers);
	}

}
