/*
 * Empty interface that extends protobuf-lite MessageLiteOrBuilder and declares no methods of its
 * own.
 */
package app.garvirix;

import kotlin.reflect.jvm.internal.impl.protobuf.MessageLiteOrBuilder;

public interface ProtoMarkerJ extends MessageLiteOrBuilder {
}
