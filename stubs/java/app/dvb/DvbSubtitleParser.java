// Alias for ExoPlayer's DvbParser (exoplayer-extractor 2.19.1; package-private there, so reached reflectively): called members only.
package app.dvb;

import com.google.android.exoplayer2.text.Cue;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

/**
 * Forwards to ExoPlayer's DvbParser through reflection, so that parser does the decoding. A
 * failure to find or reach its class or members shows up as IllegalStateException, at construction
 * or at the call.
 */
final class DvbSubtitleParser {

  private static final String PARSER = "com.google.android.exoplayer2.text.dvb.DvbParser";

  private final Object parser;
  private final Method reset;
  private final Method decode;

  DvbSubtitleParser(int subtitleCompositionId, int subtitleAncillaryId) {
    try {
      Class<?> type = Class.forName(PARSER);
      Constructor<?> constructor = type.getDeclaredConstructor(int.class, int.class);
      constructor.setAccessible(true);
      parser = constructor.newInstance(subtitleCompositionId, subtitleAncillaryId);
      reset = type.getDeclaredMethod("reset");
      reset.setAccessible(true);
      decode = type.getDeclaredMethod("decode", byte[].class, int.class);
      decode.setAccessible(true);
    } catch (InvocationTargetException e) {
      throw rethrow(e);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }

  void reset() {
    invoke(reset);
  }

  @SuppressWarnings("unchecked")
  List<Cue> parse(byte[] data, int limit) {
    return (List<Cue>) invoke(decode, data, limit);
  }

  private Object invoke(Method method, Object... args) {
    try {
      return method.invoke(parser, args);
    } catch (InvocationTargetException e) {
      throw rethrow(e);
    } catch (IllegalAccessException e) {
      throw new IllegalStateException(e);
    }
  }

  /** The parser's own failure, unwrapped. */
  private static RuntimeException rethrow(InvocationTargetException e) {
    Throwable cause = e.getCause();
    if (cause instanceof Error) {
      throw (Error) cause;
    }
    return cause instanceof RuntimeException ? (RuntimeException) cause : new IllegalStateException(cause);
  }
}
