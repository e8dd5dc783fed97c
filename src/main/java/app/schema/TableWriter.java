package app.schema;

import com.google.flatbuffers.FlatBufferBuilder;
import we.b_2;

public final class TableWriter {
  // Builds a table holding a single offset field.
  public static int writeTable(
    b_2 builder,
    int fields,
    int index,
    int id,
    int def
  ) {
    // Tag and Value call this with fields 1, index 0 and default 0.
    builder.g0(fields);
    builder.o(index, id, def);
    return builder.D();
  }

  // The same for callers holding a plain FlatBufferBuilder.
  public static int writeTable(FlatBufferBuilder builder, int fields, int index, int id, int def) {
    builder.startTable(fields); builder.addOffset(index, id, def); return builder.endTable();
  }
}
