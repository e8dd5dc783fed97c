/*
 * Builds FlatBuffers tables for Model2, ConfigTable and NameTable, plus two pair structs, then
 * reads them back to check that each value lands where its getter looks. Model2 is built
 * bottom-up. The config table and its field2 vector come first, then the meshes vector that holds
 * the config offset, and only then startModel, because nested objects must exist in the buffer
 * before the table that points to them. A second build writes no fields, so the test can pin the
 * defaults the getters fall back on.
 */
package app.render.schema;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.flatbuffers.FlatBufferBuilder;
import java.nio.ByteBuffer;
import org.junit.Test;
import we.b_2;

public class RenderSchemaTablesTest {
  @Test
  public void modelRoundTripsTableVectorAndInlineStruct() {
    b_2 fbb = new b_2();
    int field2 = ConfigTable.createField2Vector(fbb, new int[] {10, 20});
    // 4000000000L is above Integer.MAX_VALUE, so getField6 returning it shows the field keeps the
    // whole value; field7 is written false here so that the true it reads when absent, in the
    // empty build below, is a real difference.
    int config = ConfigTable.createConfigTable(fbb, 0, 0, field2, 0, 0, 0, 4000000000L, false, 0, 0, 0, 0);
    int meshes = Model2.createMeshesVector(fbb, new int[] {config});
    Model2.startModel(fbb);
    Model2.addName(fbb, meshes); // slot 1, read back as the meshes
    // The six numbers make two points, 1,2,3 and 4,5,6, so getZ of the first point gives 3 and
    // getY of the second gives 5.
    Model2.addIdentifier(fbb, RectTable.createRect(fbb, 1, 2, 3, 4, 5, 6)); // slot 3, the header
    Model2.addEnabled(fbb, 7); // slot 0, read back as the version
    fbb.finish(Model2.endModel(fbb));

    Model2 model = Model2.fromBuffer(fbb.dataBuffer());
    assertEquals(7, model.getVersion());
    assertEquals(1, model.getMeshCount());
    ConfigTable c = model.getMeshes(0);
    assertEquals(2, c.getField2Length());
    assertEquals(20L, c.getField2(1));
    assertEquals(4000000000L, c.getField6());
    assertFalse(c.getField7());
    assertEquals(3f, model.newHeader().newFirstPoint().getZ(), 0f);
    assertEquals(5f, model.newHeader().newSecondPoint().getY(), 0f);
  }

  @Test
  public void nameTableBuiltThroughTableWriter() {
    b_2 fbb = new b_2();
    fbb.F(NameTable.createBlank(fbb, fbb.createString("mesh")));
    assertEquals("mesh", NameTable.getRootAs(fbb.dataBuffer()).getName());
  }

  @Test
  public void absentFieldsReadDefaults() {
    b_2 fbb = new b_2();
    ConfigTable.startConfigTable(fbb);
    int config = ConfigTable.endConfigTable(fbb);
    int meshes = Model2.createMeshesVector(fbb, new int[] {config});
    Model2.startModel(fbb);
    Model2.addName(fbb, meshes);
    fbb.finish(Model2.endModel(fbb));

    Model2 model = Model2.fromBuffer(fbb.dataBuffer());
    assertEquals(1, model.getVersion());
    assertNull(model.newHeader());
    assertEquals(0, model.getTagCount());
    ConfigTable c = model.getMeshes(0);
    // When no value is written, field7 reads true, the opposite of the false written in the first
    // test.
    assertTrue(c.getField7());
    assertEquals(0L, c.getField6());
    assertEquals(0, c.getField2Length());
  }

  @Test
  public void pairStructsReadBackTheValuesTheyWereCreatedWith() {
    FlatBufferBuilder fbb = new FlatBufferBuilder();
    fbb.finish(ReversedIntPair.createReversedIntPair(fbb, 2, 1));
    ByteBuffer bb = fbb.dataBuffer();
    // A finished buffer starts with the offset to its root, so the struct sits at the buffer
    // position plus that offset; created with 2 then 1, the pair reads back first 1 and second 2.
    ReversedIntPair ints = new ReversedIntPair().wrap(bb.position() + bb.getInt(bb.position()), bb);
    assertEquals(1, ints.getFirst());
    assertEquals(2, ints.getSecond());

    fbb = new FlatBufferBuilder();
    fbb.finish(UnsignedLongPair.createLongPair(fbb, 4000000000L, 5L));
    bb = fbb.dataBuffer();
    UnsignedLongPair longs = new UnsignedLongPair().wrap(bb.position() + bb.getInt(bb.position()), bb);
    assertEquals(4000000000L, longs.getHigh());
    assertEquals(5L, longs.getLow());
  }
}
