package app.dvb;

import fb.b_2;
import fb.i_2;

import java.util.List;

/** DVB subtitle output that returns the same cues at any time. */
public final class DvbSubtitleOutput implements i_2 {

  public final List<b_2> subtitles;

  public DvbSubtitleOutput(List<b_2> subtitles) {
    this.subtitles = subtitles;
  }

  /**
   * One event at time 0. c returns the same list for any time, and a answers -1 for every time.
   */
  @Override
  public int e() {
    return 1;
  }

  @Override
  public long d(int cueIndex) {
    return 0;
  }

  @Override
  public List<b_2> c(long timeUs) {
    return subtitles;
  }

  @Override
  public int a(long timeUs) {
    return -1;
  }
}
