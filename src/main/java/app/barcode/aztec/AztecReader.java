package app.barcode.aztec;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;
import com.google.zxing.aztec.AztecDetectorResult;
import com.google.zxing.aztec.decoder.Decoder;
import com.google.zxing.aztec.detector.Detector;
import com.google.zxing.common.DecoderResult;

import java.util.List;
import java.util.Map;

/**
 * Tries detection twice, first with the flag false and then true, and builds an AZTEC result from
 * whichever attempt decodes.
 */
public final class AztecReader implements Reader {

	@Override
	public Result decode(BinaryBitmap image, Map<DecodeHintType,?> hints)
			throws NotFoundException, FormatException {
		Detector detector = new Detector(image.getBlackMatrix());
		NotFoundException notFoundException = null;
		FormatException formatException = null;
		ResultPoint[] points = null ;
		DecoderResult decoderResult = null;
		try {
			// A failure here is stored, not thrown, so that the second attempt can still run.
			AztecDetectorResult detectorResult = detector.detect(false);
			points = detectorResult.getPoints();
			Decoder decoder = new Decoder();
			decoderResult = decoder.decode(detectorResult);
		} catch (NotFoundException nfe) {
			notFoundException = nfe;
		} catch (FormatException fe) {
			formatException = fe;
		}

		// Second attempt with the detection flag set; the first failure wins if both fail
		if (decoderResult == null) {
			try {
				AztecDetectorResult detectorResult = detector.detect(true);
				points = detectorResult.getPoints();
				Decoder decoder = new Decoder();
				decoderResult = decoder.decode(detectorResult);
			} catch (NotFoundException | FormatException e) {
				if (notFoundException != null) {
					throw notFoundException;
				}
				if (formatException != null) {
					throw formatException;
				} else {
					throw e;
				}
			}
		}

		// Points are reported only after a successful decode, and they come from the attempt that
		// succeeded.
		if (hints != null) {
			ResultPointCallback rpcb =
					(ResultPointCallback)hints.get(DecodeHintType.NEED_RESULT_POINT_CALLBACK);
			if (rpcb != null) {
				for (ResultPoint point : points) {
					rpcb.foundPossibleResultPoint(point);
				}
			}
		}

		Result result = new Result(decoderResult.getText(),
				decoderResult.getRawBytes(),
				decoderResult.getNumBits(),
				points,
				BarcodeFormat.AZTEC,
				System.currentTimeMillis());

		// Optional metadata is attached only when the decoder produced it.
		List<byte[]> byteSegments = decoderResult.getByteSegments();
		if (byteSegments != null) {
			result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
		}
		String ecLevel = decoderResult.getECLevel();
		if (ecLevel != null) {
			result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
		}

		return result;
	}

	@Override
	public Result decode(BinaryBitmap image) throws NotFoundException, FormatException {
		return decode(image, null);
	}

	@Override
	public void reset() {
		// do nothing
	}

}
