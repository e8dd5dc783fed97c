/*
 * Empty interface that extends the protobuf-lite extendable message-or-builder contract and adds
 * no members.
 */
package app.garvirix;

import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;

public interface ProtoExtensionN extends GeneratedMessageLite.ExtendableMessageOrBuilder {
}
