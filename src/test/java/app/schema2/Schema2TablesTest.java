/*
 * Writes a RootTable that holds string pairs and scenes, where each scene carries a vector of
 * Vector3 structs, then reads everything back by index. A second test reads defaults from tables
 * built with no fields. The root is tagged with startIdentifier after createRootTable, and
 * hasIdentifier tells a tagged buffer from the untagged one.
 */
package app.schema2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.render.schema.Vector3;
import java.nio.ByteBuffer;
import org.junit.Test;
import we.b_2;

public class Schema2TablesTest {
  @Test
  public void rootTableRoundTripsWithIdentifier() {
    b_2 fbb = new b_2();
    int pair = StringPairTable.createStringPairTable(fbb, fbb.createString("k"), fbb.createString("v"));
    int nodes = RootTable.createNodesVector(fbb, new int[] {pair});
    // Structs in a vector are written back to front: 4,5,6 goes in first yet reads as item 1, and
    // 1,2,3 becomes item 0, hence getY of item 0 is 2 and getZ of item 1 is 6.
    Scene.startItemsVector(fbb, 2);
    Vector3.createVector3(fbb, 4, 5, 6);
    Vector3.createVector3(fbb, 1, 2, 3);
    int items = fbb.E();
    int scene = Scene.createScene(fbb, fbb.createString("scene"), 1.5f, 0, items);
    int meshes = RootTable.createKeysVector(fbb, new int[] {scene});
    // Slot 6 holds the string pairs and slot 7 the scenes.
    int root = RootTable.createRootTable(fbb, 0, 0, 0, 0, 0, 0, nodes, meshes, 0, 0, 0);
    RootTable.startIdentifier(fbb, root);

    ByteBuffer bb = fbb.dataBuffer();
    assertTrue(RootTable.hasIdentifier(bb));
    RootTable table = RootTable.initRoot(bb);
    assertEquals(1, table.getNodeCount());
    assertEquals("k", table.getNodeAtIndex(0).getFirst());
    assertEquals("v", table.getNodeAtIndex(0).getSecond());
    assertEquals(1, table.getMeshCount());
    Scene s = table.getMeshAt(0);
    assertEquals("scene", s.getName());
    assertEquals(1.5f, s.getScale(), 0f);
    assertEquals(2, s.getItemsLength());
    assertEquals(2f, s.getItems(0).getY(), 0f);
    assertEquals(6f, s.getItems(1).getZ(), 0f);
  }

  @Test
  public void absentFieldsReadDefaults() {
    b_2 fbb = new b_2();
    Scene.startScene(fbb);
    fbb.F(Scene.endScene(fbb));
    Scene s = Scene.getRootAs(fbb.dataBuffer());
    assertNull(s.getName());
    assertEquals(0f, s.getScale(), 0f);
    // With no items vector written, asking for item 0 gives null rather than failing.
    assertNull(s.getItems(0));
    assertEquals(0, s.getPolygonLength());

    b_2 other = new b_2();
    RootTable.startTable(other);
    other.F(RootTable.endTable(other));
    ByteBuffer bb = other.dataBuffer();
    assertFalse(RootTable.hasIdentifier(bb));
    assertEquals(0, RootTable.initRoot(bb).getMeshCount());
    assertNull(RootTable.initRoot(bb).getBuffer());
  }
}
