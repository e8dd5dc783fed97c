package app.ait;

import com.google.common.base.k_2;

import f.r0_2;

import ga.e_2;
import ga.h_2;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import ub.s0_2;

/** Decodes application information tables into {@link AitApplication} entries. */
public final class AitDecoder extends h_2 {

  public static final int SECTION_TABLE_ID = 0x74;

  public static final int TRANSPORT_PROTOCOL_URL = 0x03;

  public static final int TAG_TRANSPORT_PROTOCOL = 0x02;

  public static final int TAG_APPLICATION_LOCATION = 0x15;

  @Override
  @r0_2
  public ga.a_2 b(e_2 inputBuffer, ByteBuffer buffer) {
    // get() consumes one byte, and any table id other than 0x74 yields null.
    if (buffer.get() != SECTION_TABLE_ID) {
      return null;
    }
    return parseAit(new s0_2(buffer.array(), buffer.limit()));
  }

  @r0_2
  public static ga.a_2 parseAit(s0_2 sectionData) {
    int sectionLength;
    sectionData.s(12);
    sectionLength = sectionData.h(12);
    // d() is a byte position, as the later q(position * 8) calls show. The last 4 bytes of the
    // section are never parsed as applications: with d() at 3 and sectionLength 100, the loop
    // stops at byte 99.
    int sectionEndPosition = sectionData.d() + sectionLength - 4;
    sectionData.s(44);
    // Skips a block whose length is read first.
    sectionData.t(sectionData.h(12));
    sectionData.s(16);
    ArrayList<ga.a_2.b_2> applications = new ArrayList<>();

    while (sectionData.d() < sectionEndPosition) {
      sectionData.s(48);
      int applicationControlCode = sectionData.h(8);
      sectionData.s(4);
      int applicationDescriptorsLength = sectionData.h(12);
      int applicationDescriptorsEndPosition = sectionData.d() + applicationDescriptorsLength;
      String base = null;
      String location = null;

      while (sectionData.d() < applicationDescriptorsEndPosition) {
        int descriptorTag = sectionData.h(8);
        int descriptorLength = sectionData.h(8);
        int descriptorEndPosition = sectionData.d() + descriptorLength;

        if (descriptorTag == TAG_TRANSPORT_PROTOCOL) {
          int protocolId = sectionData.h(16);
          sectionData.s(8);
          if (protocolId == TRANSPORT_PROTOCOL_URL) {
            while (sectionData.d() < descriptorEndPosition) {
              int urlLength = sectionData.h(8);
              // If one descriptor holds several URL entries, only the last base is kept.
              base = sectionData.m(urlLength, k_2.a);
              // Skips the URL extensions, each prefixed with its length.
              int extensionCount = sectionData.h(8);
              for (int i = 0; i < extensionCount; i++) {
                sectionData.t(sectionData.h(8));
              }
            }
          }
        } else if (descriptorTag == TAG_APPLICATION_LOCATION) {
          location = sectionData.m(descriptorLength, k_2.a);
        }

        // Seeking to the recorded end keeps the reader aligned whether a descriptor was unknown,
        // partly read or over-read.
        sectionData.q(descriptorEndPosition * 8);
      }

      // Same realignment for this application's whole descriptor loop.
      sectionData.q(applicationDescriptorsEndPosition * 8);

      // Entries missing either part are dropped. The URL is the base followed directly by the
      // location, with nothing added between them.
      if (base != null && location != null) {
        applications.add(new AitApplication(applicationControlCode, base + location));
      }
    }

    // Returns null rather than an empty table when no application qualifies.
    return applications.isEmpty() ? null : new ga.a_2(applications);
  }
}
