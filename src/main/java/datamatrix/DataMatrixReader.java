/*
 * Decodes Data Matrix barcodes from a binarized image through ZXing's Reader interface. The normal
 * path locates the symbol with ZXing's Detector. With the PURE_BARCODE hint, it instead assumes an
 * upright, unskewed symbol and samples it directly through extractMatrix and countRun. Either way
 * the sampled bit grid goes to the shared Decoder, and the text, raw bytes, corner points and any
 * metadata are packed into a Result.
 */
package datamatrix;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;

import java.util.List;
import java.util.Map;

import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DecoderResult;
import com.google.zxing.common.DetectorResult;

import com.google.zxing.datamatrix.decoder.Decoder;

import com.google.zxing.datamatrix.detector.Detector;

public final class DataMatrixReader implements Reader {

  /**
   * Shared zero-length array for pure-mode results, which have no located corner points.
   */
  public static final ResultPoint[] EMPTY_POINTS = new ResultPoint[0];

  public final Decoder decoder = new Decoder();

  @Override
  public void reset() {
    // do nothing
  }

  @Override
  public Result decode(BinaryBitmap image)
      throws NotFoundException, ChecksumException, FormatException {
    // Null hints always take the detector path.
    return decode(image, null);
  }

  @Override
  public Result decode(BinaryBitmap image, Map<DecodeHintType,?> hints)
      throws NotFoundException, ChecksumException, FormatException {
    DecoderResult decoderResult;
    ResultPoint[] points;
    // Only the key's presence matters; its mapped value is never read.
    if (hints != null && hints.containsKey(DecodeHintType.PURE_BARCODE)) {
      BitMatrix bits = extractMatrix(image.getBlackMatrix());
      decoderResult = decoder.decode(bits);
      points = EMPTY_POINTS;
    } else {
      // The detector throws NotFoundException when no symbol can be located.
      DetectorResult detectorResult = new Detector(image.getBlackMatrix()).detect();
      decoderResult = decoder.decode(detectorResult.getBits());
      points = detectorResult.getPoints();
    }
    Result result = new Result(decoderResult.getText(), decoderResult.getRawBytes(), points, BarcodeFormat.DATA_MATRIX);
    List<byte[]> byteSegments = decoderResult.getByteSegments();
    // Metadata is attached only when the decoder produced it.
    if (byteSegments != null) {
      result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
    }
    String ecLevel = decoderResult.getECLevel();
    if (ecLevel != null) {
      result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
    }
    return result;
  }

  /**
   * Takes the bounding box of dark pixels as the symbol. It uses the first dark run on the top row
   * as the module size and samples one pixel per module. Example: a box from x=10 to x=49 with a
   * run of 4 gives (49-10+1)/4 = 10 columns.
   */
  public static BitMatrix extractMatrix(BitMatrix image) throws NotFoundException {

    // Opposite corners of the symbol in a pure (unrotated, unskewed) image
    int[] topLeft  = image.getTopLeftOnBit();
    // getTopLeftOnBit and getBottomRightOnBit return null when the image has no dark pixel.
    int[] bottomRight = image.getBottomRightOnBit();
    if (topLeft == null || bottomRight == null) {
      throw NotFoundException.getNotFoundInstance();
    }

    // The run is measured rightward along the box's top row from its top-left dark pixel.
    int moduleSize = countRun(topLeft, image);

    int top = topLeft[1];
    int bottom = bottomRight[1];
    int left = topLeft[0];
    int right = bottomRight[0];

    // Integer division drops leftover pixels, so a box 42 wide with module size 4 still yields 10
    // columns.
    int matrixWidth = (right - left + 1) / moduleSize;
    int matrixHeight = (bottom - top + 1) / moduleSize;
    // A zero count means the box is narrower or shorter than one module.
    if (matrixWidth <= 0 || matrixHeight <= 0) {
      throw NotFoundException.getNotFoundInstance();
    }

    // Sample each module at its center
    int nudge = moduleSize >> 1;
    // With module size 4 the nudge is 2, so samples fall at left+2, left+6, and so on.
    top += nudge;
    left += nudge;

    BitMatrix bits = new BitMatrix(matrixWidth, matrixHeight);
    for (int y = 0, iOffset = top; y < matrixHeight; y++, iOffset += moduleSize) {
      for (int x = 0, jOffset = left; x < matrixWidth; x++, jOffset += moduleSize) {
        if (image.get(jOffset, iOffset)) {
          bits.set(x, y);
        }
      }
    }
    return bits;
  }

  // Length of the dark run starting at the given point, used as the module size
  public static int countRun(int[] start, BitMatrix image) throws NotFoundException {
    // Scanning stops at the image's right edge.
    int end = image.getWidth();
    int x = start[0];
    int y = start[1];

    // Counts consecutive dark pixels rightward on row start[1].
    while (x < end && image.get(x, y)) {
      x++;
    }
    // A run that reaches the right edge has no light pixel closing it, so its length is not
    // trusted.
    if (x == end) {
      throw NotFoundException.getNotFoundInstance();
    }
    int runSize = x - start[0];
    // Zero happens when the start pixel itself is light.
    if (runSize == 0) {
      throw NotFoundException.getNotFoundInstance();
    }

    return runSize;
  }

}
