/*
 * Round-trips TextBlock, Glyph, Tile, Name and Document through FlatBuffers builders and checks
 * each getter against what was written. Nested strings, vectors and tables are created before the
 * table that refers to them, so every create call receives offsets already in the buffer. The last
 * test leaves every field out and checks the defaults.
 */
package app.schema;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.flatbuffers.FlatBufferBuilder;
import java.nio.ByteBuffer;
import org.junit.Test;
import we.b_2;

public class SchemaTablesTest {
  @Test
  public void textBlockRoundTripsStringNestedTableAndTableVector() {
    b_2 fbb = new b_2();
    int glyphName = fbb.createString("g");
    int indices = Glyph.createIndicesVector(fbb, new int[] {7, 8, 9});
    int glyph = Glyph.createGlyph(fbb, glyphName, 65, indices);
    int glyphs = TextBlock.createIndicesVector(fbb, new int[] {glyph});
    // Path2 is written with no fields, so the bounds read back from the block hold 0 values.
    Path2.startPath(fbb);
    int path = Path2.endPath(fbb);
    int text = fbb.createString("hello");
    fbb.F(TextBlock.createTextBlock(fbb, text, path, glyphs));

    TextBlock block = TextBlock.getRootAsTextBlock(fbb.dataBuffer());
    assertEquals("hello", block.getText());
    assertEquals(0, block.bounds().valueCount());
    assertEquals(1, block.getGlyphCount());
    Glyph g = block.glyphAt(0);
    assertEquals("g", g.getName());
    assertEquals(65, g.getCode());
    assertEquals(3, g.getIndicesLength());
    assertEquals(9, g.getIndicesAt(2));
  }

  @Test
  public void unionAndPlainBuilderTablesReadBack() {
    b_2 fbb = new b_2();
    int glyph = Glyph.createGlyph(fbb, fbb.createString("u"), 3, 0);
    // Kind byte 2 is stored beside the glyph offset, and getUnion given a Glyph reads that glyph
    // back, so its name is u.
    fbb.F(Tile.createTile(fbb, (byte) 2, glyph));
    Tile tile = Tile.getRootAsTile(fbb.dataBuffer());
    assertEquals(2, tile.getKind());
    assertEquals("u", ((Glyph) tile.getUnion(new Glyph())).getName());

    FlatBufferBuilder plain = new FlatBufferBuilder();
    // Name also reads back from a buffer made by the library's own FlatBufferBuilder, not only
    // from b_2.
    plain.finish(Name.createStringOffset(plain, plain.createString("n")));
    assertEquals("n", Name.getRootAsName(plain.dataBuffer()).getValue());
  }

  @Test
  public void absentFieldsReadDefaults() {
    b_2 fbb = new b_2();
    Document.startDocument(fbb);
    fbb.F(Document.endDocument(fbb));
    ByteBuffer bb = fbb.dataBuffer();
    Document doc = Document.getRootAsDocument(bb);
    assertEquals(1, doc.getVersion());
    assertEquals(0, doc.getChildCount());
    assertNull(doc.header());
    assertNull(doc.meta());
  }
}
