/*
 * Turns an application information table section into a Metadata list of AitApplication entries.
 * decode checks the first byte for the table id and then hands the whole buffer to parseAit.
 * parseAit walks each application and reads its descriptors for a URL base and a location, joining
 * the two into the entry's URL. Applications missing either part are dropped, and an empty result
 * becomes null.
 */
package app.ait;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.MetadataInputBuffer;
import com.google.android.exoplayer2.metadata.SimpleMetadataDecoder;
import com.google.android.exoplayer2.util.ParsableBitArray;
import com.google.common.base.Charsets;

import java.nio.ByteBuffer;
import java.util.ArrayList;

/** Decodes application information tables into {@link AitApplication} entries. */
public final class AitDecoder extends SimpleMetadataDecoder {

  public static final int SECTION_TABLE_ID = 0x74;

  public static final int TRANSPORT_PROTOCOL_URL = 0x03;

  public static final int TAG_TRANSPORT_PROTOCOL = 0x02;

  public static final int TAG_APPLICATION_LOCATION = 0x15;

  @Override
  @Nullable
  public Metadata decode(MetadataInputBuffer inputBuffer, ByteBuffer buffer) {
    if (buffer.get() != SECTION_TABLE_ID) {
      return null;
    }
    // The bit reader starts at index 0 of the backing array, not after the byte that get()
    // consumed, so parseAit's first 12 skipped bits include the table id again.
    return parseAit(new ParsableBitArray(buffer.array(), buffer.limit()));
  }

  @Nullable
  public static Metadata parseAit(ParsableBitArray sectionData) {
    int sectionLength;
    sectionData.skipBits(12);
    sectionLength = sectionData.readBits(12);
    // getBytePosition() is a byte position, as the later setPosition(position * 8) calls show.
    // The last 4 bytes of the section are never parsed as applications: with getBytePosition()
    // at 3 and sectionLength 100, the loop stops at byte 99.
    int sectionEndPosition = sectionData.getBytePosition() + sectionLength - 4;
    sectionData.skipBits(44);
    // Skips a block whose length is read first.
    sectionData.skipBytes(sectionData.readBits(12));
    sectionData.skipBits(16);
    ArrayList<Metadata.Entry> applications = new ArrayList<>();

    while (sectionData.getBytePosition() < sectionEndPosition) {
      sectionData.skipBits(48);
      int applicationControlCode = sectionData.readBits(8);
      sectionData.skipBits(4);
      int applicationDescriptorsLength = sectionData.readBits(12);
      // The end is counted from the byte after the 12-bit length, so the length covers only
      // descriptor bytes: a length read ending at byte 40 with value 20 puts the end at byte 60.
      int applicationDescriptorsEndPosition = sectionData.getBytePosition() + applicationDescriptorsLength;
      String base = null;
      String location = null;

      while (sectionData.getBytePosition() < applicationDescriptorsEndPosition) {
        int descriptorTag = sectionData.readBits(8);
        int descriptorLength = sectionData.readBits(8);
        int descriptorEndPosition = sectionData.getBytePosition() + descriptorLength;

        if (descriptorTag == TAG_TRANSPORT_PROTOCOL) {
          int protocolId = sectionData.readBits(16);
          sectionData.skipBits(8);
          if (protocolId == TRANSPORT_PROTOCOL_URL) {
            while (sectionData.getBytePosition() < descriptorEndPosition) {
              int urlLength = sectionData.readBits(8);
              // Each URL in the descriptor overwrites base, so when several are listed only the
              // last one is kept.
              base = sectionData.readBytesAsString(urlLength, Charsets.UTF_8);
              // Skips the URL extensions, each prefixed with its length.
              int extensionCount = sectionData.readBits(8);
              for (int i = 0; i < extensionCount; i++) {
                sectionData.skipBytes(sectionData.readBits(8));
              }
            }
          }
        } else if (descriptorTag == TAG_APPLICATION_LOCATION) {
          location = sectionData.readBytesAsString(descriptorLength, Charsets.UTF_8);
        }

        // Jumping to the descriptor's computed end skips unknown tags, transport protocols other
        // than the URL one, and any bytes a branch left unread.
        sectionData.setPosition(descriptorEndPosition * 8);
      }

      sectionData.setPosition(applicationDescriptorsEndPosition * 8);

      if (base != null && location != null) {
        // The URL is the plain concatenation, so base "a/" and location "b.html" give "a/b.html".
        applications.add(new AitApplication(applicationControlCode, base + location));
      }
    }

    return applications.isEmpty() ? null : new Metadata(applications);
  }
}
