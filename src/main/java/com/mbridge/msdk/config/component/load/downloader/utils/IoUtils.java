/*
 * Null-tolerant helpers for the downloader. One is a file existence check that falls back to a
 * second test through the parent directory. The others are closeStream overloads that close a
 * stream or response object, logging and swallowing any exception. Each closeStream returns at
 * once on null, so callers may pass a resource that was never assigned.
 */
package com.mbridge.msdk.config.component.load.downloader.utils;

import com.mbridge.msdk.config.component.load.downloader.resource.stream.StreamResource;
import com.mbridge.msdk.foundation.tools.Logger;
import com.mbridge.msdk.thrid.okhttp.a0_2;
import com.mbridge.msdk.thrid.okhttp.b0_2;

import java.io.File;
import java.io.FileFilter;
import java.io.InputStream;

public class IoUtils {
  public static boolean isNull(Object object) {
    return object == null;
  }


  public static boolean isNotNull(Object object) {
    return !isNull(object);
  }

  // Second check through the parent directory listing for files that report as missing
  private static boolean checkFileExists(File file) {
    // A null parent makes listFiles throw inside the try, which leaves child null and the result
    // false. Otherwise the result is true when the parent could be listed and file.length() is
    // above zero; the filtered entries themselves are not inspected.
    File parent = file.getParentFile();
    File[] child = null;
    try {
      child = parent.listFiles(new FileFilter() {
        @Override
        public boolean accept(File pathname) {
          return pathname.exists();
        }
      });
    } catch (Exception e) {
      Logger.debug("doubleCheckExists", e.getLocalizedMessage());
    }
    if (child != null && file.length() > 0) {
      return true;
    }
    return false;
  }


  public static boolean fileExists(File file) {
    if (file == null) {
      return false;
    }
    // The fallback runs only when exists() reports false, so a true first answer is returned
    // without touching the parent directory.
    boolean isExist = file.exists();
    if (!isExist) {
      isExist = checkFileExists(file);
    }
    return isExist;
  }

  public static void closeStream(StreamResource streamReader) {
    if (streamReader == null) {
      return;
    }
    try {
      streamReader.close();
    } catch (Exception e) {
      Logger.debug("closeStream", e.getLocalizedMessage());
    }
  }

  public static void closeStream(a0_2 response) {
    if (response == null) {
      return;
    }
    try {
      // d() is closed before the response itself. An exception from either call is logged and ends
      // the method, so the second close is skipped if the first throws.
      if (response.d() != null) {
        response.d().close();
      }
      response.close();
    } catch (Exception e) {
      Logger.debug("closeStream", e.getLocalizedMessage());
    }
  }

  public static void closeStream(b0_2 responseBody) {
    if (responseBody == null) {
      return;
    }
    try {
      responseBody.close();
    } catch (Exception e) {
      Logger.debug("closeStream", e.getLocalizedMessage());
    }
  }

  public static void closeStream(InputStream inputStream) {
    if (inputStream == null) {
      return;
    }
    try {
      inputStream.close();
    } catch (Exception e) {
      Logger.debug("closeStream", e.getLocalizedMessage());
    }
  }
}
