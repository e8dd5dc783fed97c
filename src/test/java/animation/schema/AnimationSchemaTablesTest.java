/*
 * Round-trip tests for the animation schema tables. Each test builds a buffer with the generated
 * create and finish methods, then reads it back through the root accessors and checks the fields.
 */
package animation.schema;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.nio.ByteBuffer;
import org.junit.Test;
import we.b_2;

public class AnimationSchemaTablesTest {
  @Test
  public void animationRoundTripsWithIdentifier() {
    b_2 fbb = new b_2();
    int track = Track.createTrack(fbb, Track.createChannelsVector(fbb, new int[0]), true);
    int frames = Animation2.createFrameVector(fbb, new int[] {track});
    int bytes = Animation2.createByteVector(fbb, new byte[] {1, -1});
    int keys = Animation2.createKeyVector(fbb, new int[] {fbb.createString("a"), fbb.createString("b")});
    int name = fbb.createString("walk");
    Animation2.finishAnimationBuffer(fbb, Animation2.createAnimation(fbb, frames, bytes, keys, true, name));

    ByteBuffer bb = fbb.dataBuffer();
    assertTrue(Animation2.AnimationBufferHasIdentifier(bb));
    Animation2 anim = Animation2.getRootAsAnimation(bb);
    assertEquals("walk", anim.getName());
    assertTrue(anim.isLooping());
    assertEquals(2, anim.byteLength());
    // The byte stored as -1 reads back as 255, so the byte accessor returns it unsigned.
    assertEquals(255, anim.getByteAt(1));
    assertEquals(2, anim.keyLength());
    assertEquals("b", anim.getKeyAt(1));
    assertEquals(1, anim.frameLength());
    assertTrue(anim.getFrame(0).enabled());
    assertEquals(0, anim.getFrame(0).channelsLength());
  }

  /**
   * Checks that a keyframe nested in a step can be reached through the step's accessor with its
   * flag and both floats intact.
   */
  @Test
  public void stepBuiltThroughTableWriterReachesItsKeyframe() {
    b_2 fbb = new b_2();
    int keyframe = Keyframe.createKeyframe(fbb, true, 0.25f, 0.5f);
    fbb.F(Step.createStep(fbb, keyframe));
    Keyframe k = Step.getRootAsStep(fbb.dataBuffer()).keyframe();
    assertTrue(k.flag());
    assertEquals(0.25f, k.firstFloat(), 0f);
    assertEquals(0.5f, k.secondFloat(), 0f);
  }

  /**
   * An animation ended with no fields added must read defaults: null strings, false and zero
   * lengths.
   */
  @Test
  public void absentFieldsReadDefaults() {
    b_2 fbb = new b_2();
    Animation2.startAnimation(fbb);
    fbb.F(Animation2.endAnimation(fbb));
    Animation2 anim = Animation2.getRootAsAnimation(fbb.dataBuffer());
    assertNull(anim.getName());
    assertFalse(anim.isLooping());
    assertEquals(0, anim.frameLength());
    // Index 0 of the absent frame vector yields null instead of throwing.
    assertNull(anim.getFrame(0));
    assertNull(anim.getKeyAt(0));
  }
}
