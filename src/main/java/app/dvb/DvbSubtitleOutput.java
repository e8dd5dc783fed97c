package app.dvb;

import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.Subtitle;

import java.util.List;

/** DVB subtitle output that returns the same cues at any time. */
public final class DvbSubtitleOutput implements Subtitle {

  public final List<Cue> subtitles;

  public DvbSubtitleOutput(List<Cue> subtitles) {
    this.subtitles = subtitles;
  }

  /**
   * One event at time 0. getCues returns the same list for any time, and getNextEventTimeIndex answers -1 for every time.
   */
  @Override
  public int getEventTimeCount() {
    return 1;
  }

  @Override
  public long getEventTime(int cueIndex) {
    return 0;
  }

  @Override
  public List<Cue> getCues(long timeUs) {
    return subtitles;
  }

  @Override
  public int getNextEventTimeIndex(long timeUs) {
    return -1;
  }
}
