/*
 * Encodes a short text as a Data Matrix symbol with DataMatrixWriter, draws it into an ARGB pixel
 * array inside a white margin, and checks that DataMatrixReader decodes the same text both through
 * its detector and with the PURE_BARCODE hint.
 */
package datamatrix;

import static org.junit.Assert.assertEquals;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class DataMatrixRoundTripTest {

  @Test
  public void writtenSymbolReadsBackAsSameText() throws Exception {
    String text = "EZ Tattoo 42";
    BitMatrix matrix = new DataMatrixWriter().encode(text, BarcodeFormat.DATA_MATRIX, 240, 240);

    // The symbol fills the matrix, so a white quiet zone is added for the detector.
    int margin = 20;
    // A 20-pixel margin on each side adds 40, so a 240-wide matrix becomes a 280-pixel-wide image.
    int width = matrix.getWidth() + 2 * margin;
    int height = matrix.getHeight() + 2 * margin;
    int[] pixels = new int[width * height];
    Arrays.fill(pixels, 0xFFFFFFFF);
    for (int y = 0; y < matrix.getHeight(); y++) {
      for (int x = 0; x < matrix.getWidth(); x++) {
        if (matrix.get(x, y)) {
          // In row-major order, matrix cell (x, y) lands at index (y + margin) * width + x +
          // margin; set cells become opaque black and the rest stay opaque white.
          pixels[(y + margin) * width + x + margin] = 0xFF000000;
        }
      }
    }
    BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));

    DataMatrixReader reader = new DataMatrixReader();
    Result detected = reader.decode(image);
    assertEquals(text, detected.getText());
    assertEquals(BarcodeFormat.DATA_MATRIX, detected.getBarcodeFormat());

    // PURE_BARCODE tells the reader the image holds only the symbol, so the same image is read a
    // second way, without the detector.
    Result pure = reader.decode(image, Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE));
    assertEquals(text, pure.getText());
  }
}
