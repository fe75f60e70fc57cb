/*
 * Checks that every field of each nested class of R holds an id that aapt's dump of target/app.ap_
 * lists under the same package and type, with a name matching once dots become underscores.
 */
package com.solranor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Test;

public class RTest {
  @Test
  public void eachIdNamesItsResourceInThePackagedApp() throws Exception {
    Process aapt = new ProcessBuilder("aapt", "dump", "resources", "target/app.ap_").start();
    String table = new String(aapt.getInputStream().readAllBytes());
    // Reading all output before waiting stops a full pipe from blocking aapt, and a nonzero exit
    // fails the test.
    assertEquals(0, aapt.waitFor());
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getFields()) {
        String entry = String.format("resource 0x%08x %s:%s/", field.getInt(null),
            BuildConfig.APPLICATION_ID, type.getSimpleName());
        // Quoting keeps the prefix literal, and the group captures the entry name up to the next
        // colon.
        Matcher name = Pattern.compile(Pattern.quote(entry) + "([^:]+):").matcher(table);
        assertTrue(entry + field.getName(), name.find());
        assertEquals(field.getName(), name.group(1).replace('.', '_'));
      }
    }
  }
}
