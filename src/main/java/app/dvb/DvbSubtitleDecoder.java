package app.dvb;

import com.google.android.exoplayer2.text.SimpleSubtitleDecoder;
import com.google.android.exoplayer2.text.Subtitle;
import com.google.android.exoplayer2.util.ParsableByteArray;

import java.util.List;

/** A subtitle decoder for DVB subtitles. */
public final class DvbSubtitleDecoder extends SimpleSubtitleDecoder {

  public final DvbSubtitleParser decoder;

  /**
   * @param initializationData The initialization byte data.
   */
  public DvbSubtitleDecoder(List<byte[]> initializationData) {
    super("DvbDecoder");

    // Only the first initialization entry is read, so the list must hold at least one. Its first
    // two readUnsignedShort() values give the service number and the page id.
    ParsableByteArray data = new ParsableByteArray(initializationData.get(0));
    int subtitleServiceNumber = data.readUnsignedShort();
    int pageId = data.readUnsignedShort();

    decoder = new DvbSubtitleParser(subtitleServiceNumber, pageId);
  }

  @Override
  public Subtitle decode(byte[] data, int size, boolean queueSubtitle) {
    // A true flag discards earlier parser state before this sample is parsed.
    if (queueSubtitle) {
      decoder.reset();
    }
    return new DvbSubtitleOutput(decoder.parse(data, size));
  }

}
