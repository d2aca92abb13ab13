/*
 * Creates an output file when needed, picking a Windows or non-Windows permission helper from the
 * os.name system property. The result is true when the file already exists and overwriting was not
 * requested, or when the helper reports the file created; it is false when the helper reports no
 * creation. Any exception inside is logged and rethrown as a ParserException, so callers deal with
 * one checked type.
 */
package com.huawei.hwclouds.scs.sql.util;

import com.huawei.db.migration.util.SetFilePermission;
import com.huawei.hwclouds.migration.common.util.ParserException;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Locale;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Class contains common utility functions
 */
public class CommonUtils {
  private static final Logger LOGGER = LogManager.getLogger(CommonUtils.class);

  public static final int MAX_LENGTH_INDEX_NAME = 63;

  public static boolean createNewFile(String fileName, boolean forceOverWrite) throws ParserException {

    try {
      Path path = Paths.get(fileName);
      SetFilePermission filePer = new SetFilePermission();
      boolean isFileCreated = false;

      // Without forceOverWrite, an existing file counts as success and the helper is never called.
      if (!forceOverWrite) {
        if (path.toFile().exists()) {
          return true;
        }
      }

      LOGGER.info("Trying to create file {}", path.toString());
      // create file with permissions set, depending on the OS
      String osName = System.getProperty("os.name");
      if (osName != null && osName.toLowerCase(Locale.ROOT).contains("win")) {

        isFileCreated = filePer.createFileWithPermissionInWin(path.toString());
      } else {
        isFileCreated = filePer.createFileWithPermissionInLinux(path.toString());
      }

      if (!isFileCreated) {
        LOGGER.error(path.toString() + " Target File is already created / failed to create");
        return false;
      }

      return true;
    } catch (Exception e) {
      LOGGER.error("Error in creating file. " + e.toString());
      throw new ParserException("File creation error");
    }
  }
}
