/*
 * Encodes a string as a Data Matrix symbol in a BitMatrix of the requested size. encode checks its
 * arguments and reads the shape and size hints. It then runs ZXing's stages in order: high-level
 * encoding to codewords, symbol size lookup, ECC200 error correction and module placement.
 * encodeMatrix surrounds each data region of the placed bits with its solid and alternating border
 * lines. scaleMatrix enlarges the symbol by one whole-number factor and centers it.
 */
package datamatrix;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Dimension;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;

import java.util.Map;

import com.google.zxing.qrcode.encoder.ByteMatrix;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.datamatrix.encoder.DefaultPlacement;
import com.google.zxing.datamatrix.encoder.ErrorCorrection;
import com.google.zxing.datamatrix.encoder.HighLevelEncoder;
import com.google.zxing.datamatrix.encoder.SymbolInfo;
import com.google.zxing.datamatrix.encoder.SymbolShapeHint;

public final class DataMatrixWriter implements Writer {

  @Override
  public BitMatrix encode(String contents, BarcodeFormat format, int width, int height) {
    // Null hints select square-or-rectangle freedom and no size bounds.
    return encode(contents, format, width, height, null);
  }

  @Override
  public BitMatrix encode(String contents, BarcodeFormat format,
                                     int width, int height,
                                     Map<EncodeHintType,?> hints) {

    if (contents.isEmpty()) {
      throw new IllegalArgumentException("Found empty contents");
    }

    if (format != BarcodeFormat.DATA_MATRIX) {
      throw new IllegalArgumentException("Can only encode DATA_MATRIX, but got " + format);
    }

    // Zero is accepted; a size below the symbol's own falls back to the unscaled symbol in
    // scaleMatrix.
    if (width < 0 || height < 0) {
      throw new IllegalArgumentException("Requested dimensions can't be negative: " + width + 'x' + height);
    }


    // FORCE_NONE lets the lookup choose square or rectangular; null bounds mean no size limit.
    SymbolShapeHint shape = SymbolShapeHint.FORCE_NONE;
    Dimension minSize = null;
    Dimension maxSize = null;
    if (hints != null) {
      // Hint values are cast directly, so a value of another type throws ClassCastException.
      SymbolShapeHint requestedShape = (SymbolShapeHint) hints.get(EncodeHintType.DATA_MATRIX_SHAPE);
      if (requestedShape != null) {
        shape = requestedShape;
      }
      Dimension requestedMinSize = (Dimension) hints.get(EncodeHintType.MIN_SIZE);
      if (requestedMinSize != null) {
        minSize = requestedMinSize;
      }
      Dimension requestedMaxSize = (Dimension) hints.get(EncodeHintType.MAX_SIZE);
      if (requestedMaxSize != null) {
        maxSize = requestedMaxSize;
      }
    }


    String codewords = HighLevelEncoder.encodeHighLevel(contents, shape, minSize, maxSize);
    // The true argument makes the lookup throw instead of returning null when no symbol size fits
    // the codewords.
    SymbolInfo symbolInfo = SymbolInfo.lookup(codewords.length(), shape, minSize, maxSize, true);
    // Appends the error-correction codewords that the chosen symbol size requires.
    String encodedCodewords = ErrorCorrection.encodeECC200(codewords, symbolInfo);
    DefaultPlacement placement = new DefaultPlacement(encodedCodewords,
        symbolInfo.getSymbolDataWidth(),
        symbolInfo.getSymbolDataHeight());
    // Placement must run before encodeMatrix reads any bit with getBit.
    placement.place();

    return encodeMatrix(placement, symbolInfo, width, height);
  }

  /**
   * Walks the data grid row by row and writes border modules between regions. For a 10x10 symbol
   * with one 8x8 region, it writes an alternating top row, then eight rows of solid column, 8 data
   * bits and an alternating column, then a solid bottom row: 10 rows in all.
   */
  public static BitMatrix encodeMatrix(DefaultPlacement placement, SymbolInfo symbolInfo,
                                        int requestedWidth, int requestedHeight) {

    int dataWidth = symbolInfo.getSymbolDataWidth();
    int dataHeight = symbolInfo.getSymbolDataHeight();

    // Full symbol size, which counts the border lines that the data grid lacks.
    ByteMatrix symbol = new ByteMatrix(symbolInfo.getSymbolWidth(), symbolInfo.getSymbolHeight());

    // Output row counter, kept apart from y because border rows are inserted between data rows.
    int matrixY = 0;

    for (int y = 0; y < dataHeight; y++) {

      // Top edge of a data region: alternating modules
      if (y % symbolInfo.matrixHeight == 0) {
        int matrixX = 0;
        for (int x = 0; x < symbolInfo.getSymbolWidth(); x++) {
          // Even columns are dark, so the alternating line starts dark at the left.
          symbol.set(matrixX, matrixY, (x % 2) == 0);
          matrixX++;
        }
        matrixY++;
      }
      int matrixX = 0;
      for (int x = 0; x < dataWidth; x++) {
        // Left edge of a data region: solid
        if (x % symbolInfo.matrixWidth == 0) {
          symbol.set(matrixX, matrixY, true);
          matrixX++;
        }

        // The data bit takes the next column after any left border module.
        symbol.set(matrixX, matrixY, placement.getBit(x, y));
        matrixX++;

        // Right edge of a data region: alternating modules
        if (x % symbolInfo.matrixWidth == symbolInfo.matrixWidth - 1) {
          // Even data rows are dark on the right border, giving the alternating column.
          symbol.set(matrixX, matrixY, (y % 2) == 0);
          matrixX++;
        }
      }
      // Advances past the data row just written, before any bottom border.
      matrixY++;

      // Bottom edge of a data region: solid
      if (y % symbolInfo.matrixHeight == symbolInfo.matrixHeight - 1) {
        matrixX = 0;
        for (int x = 0; x < symbolInfo.getSymbolWidth(); x++) {
          symbol.set(matrixX, matrixY, true);
          matrixX++;
        }
        matrixY++;
      }
    }

    return scaleMatrix(symbol, requestedWidth, requestedHeight);
  }

  /**
   * Scales by the largest whole factor that fits both requested sides and centers the result.
   * Example: a 10x10 symbol at 45x32 gives factor min(4,3)=3, left padding (45-30)/2=7 and top
   * padding (32-30)/2=1.
   */
  public static BitMatrix scaleMatrix(ByteMatrix matrix, int requestedWidth, int requestedHeight) {

    int matrixWidth = matrix.getWidth();
    int matrixHeight = matrix.getHeight();
    // Taking the max keeps the factor at least 1 even for a zero request.
    int outputWidth = Math.max(requestedWidth, matrixWidth);
    int outputHeight = Math.max(requestedHeight, matrixHeight);

    int multiple = Math.min(outputWidth / matrixWidth, outputHeight / matrixHeight);
    int leftPadding = (outputWidth - (matrixWidth * multiple)) / 2;
    int topPadding = (outputHeight - (matrixHeight * multiple)) / 2;

    BitMatrix output;

    // Too small a request falls back to the unpadded symbol size
    if (requestedHeight < matrixHeight || requestedWidth < matrixWidth) {
      // One side then equals the symbol's size, so the factor is already 1 and the output is the
      // bare symbol.
      leftPadding = 0;
      topPadding = 0;
      output = new BitMatrix(matrixWidth, matrixHeight);
    } else {
      output = new BitMatrix(requestedWidth, requestedHeight);
    }

    output.clear();
    for (int inputY = 0, outputY = topPadding; inputY < matrixHeight; inputY++, outputY += multiple) {

      for (int inputX = 0, outputX = leftPadding; inputX < matrixWidth; inputX++, outputX += multiple) {
        // A cell value of 1 means a dark module.
        if (matrix.get(inputX, inputY) == 1) {
          // Fills a square block of factor-by-factor pixels for each dark module.
          output.setRegion(outputX, outputY, multiple, multiple);
        }
      }
    }
    return output;
  }
}
