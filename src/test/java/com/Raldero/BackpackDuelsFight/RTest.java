/*
 * Checks generated constants against build files: each public field of R's nested classes,
 * formatted as a line, must match target/R.txt, and the manifest must contain BuildConfig's
 * package and version values.
 */
package com.Raldero.BackpackDuelsFight;

import static org.junit.Assert.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;
import org.junit.Test;

public class RTest {
  @Test
  public void idsAreThoseAapt2Links() throws Exception {
    var ids = new HashSet<String>();
    for (var type : R.class.getDeclaredClasses()) {
      for (var field : type.getFields()) {
        // getInt(null) reads static values; %08x zero-pads, so 16 prints as 0x00000010.
        ids.add(String.format("int %s %s 0x%08x", type.getSimpleName(), field.getName(), field.getInt(null)));
      }
    }
    // Set comparison ignores line order, but any extra, missing or blank line fails.
    assertEquals(new HashSet<>(Files.readAllLines(Path.of("target/R.txt"))), ids);
  }

  @Test
  public void buildConfigIsTheManifest() throws Exception {
    // Attributes must appear adjacent, single-spaced and in this order.
    assertTrue(Files.readString(Path.of("src/main/AndroidManifest.xml")).contains(String.format(
        "package=\"%s\" android:versionCode=\"%d\" android:versionName=\"%s\"",
        BuildConfig.APPLICATION_ID, BuildConfig.VERSION_CODE, BuildConfig.VERSION_NAME)));
  }
}
