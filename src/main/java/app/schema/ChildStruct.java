package app.schema;

import we.c_2;

// Placeholder for a struct the decompile lacks; its fields are unknown, so it has no accessors.
public final class ChildStruct extends c_2 {
}
