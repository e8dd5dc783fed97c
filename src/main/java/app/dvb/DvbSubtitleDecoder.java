package app.dvb;

import fb.h_2;
import fb.i_2;

import java.util.List;

import ub.t0_2;

/** A subtitle decoder for DVB subtitles. */
public final class DvbSubtitleDecoder extends h_2 {

  public final DvbSubtitleParser decoder;

  /**
   * @param initializationData The initialization byte data.
   */
  public DvbSubtitleDecoder(List<byte[]> initializationData) {
    super("DvbDecoder");

    // Only the first initialization entry is read, so the list must hold at least one. Its first
    // two P() values give the service number and the page id.
    t0_2 data = new t0_2(initializationData.get(0));
    int subtitleServiceNumber = data.P();
    int pageId = data.P();

    decoder = new DvbSubtitleParser(subtitleServiceNumber, pageId);
  }

  @Override
  public i_2 A(byte[] data, int size, boolean queueSubtitle) {
    // A true flag discards earlier parser state before this sample is parsed.
    if (queueSubtitle) {
      decoder.reset();
    }
    return new DvbSubtitleOutput(decoder.parse(data, size));
  }

}
