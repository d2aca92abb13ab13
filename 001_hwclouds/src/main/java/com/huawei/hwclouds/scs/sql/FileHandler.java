/*
 * Collects files under a folder whose lower-cased names end in one of the configured extensions,
 * descending into subfolders, and records their canonical paths in a caller-supplied map.
 * processSQLFiles and updateMapWithFile call each other to recurse. All levels share the instance
 * counter that builds the keys "File1", "File2" and so on.
 */
package com.huawei.hwclouds.scs.sql;

import com.huawei.hwclouds.scs.sql.config.ApplicationPropertyLoader;

import java.io.File;
import java.io.IOException;
import java.util.Locale;
import java.util.Map;

import org.apache.commons.io.FilenameUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * FileHandler类 file处理类，存放SQL文件
 */
public class FileHandler {
    private static final Logger logger = LogManager.getLogger(FileHandler.class);

    /**
     * Counter for map keys. It is never reset, so a second processSQLFiles call on the same
     * instance continues numbering where the first stopped.
     */
    private int fileNo = 1;

    /**
     * @param srcFolder String
     * @param filesMap  Map
     * @return Map of sql files to be processed
     */
    public Map<String, String> processSQLFiles(String srcFolder, Map<String, String> filesMap) {
        String[] validExt = getValidFileExtension();
        // The caller's map is filled in place and returned, not copied. A path that normalizes to
        // null, or a folder that cannot be listed, leaves it unchanged.
        Map<String, String> fileMap = filesMap;
        String src = FilenameUtils.normalize(srcFolder);
        if (src != null) {
            File folder = new File(src);
            File[] files = folder.listFiles();
            if (files != null && files.length != 0) {
                for (File file : files) {
                    updateMapWithFile(fileMap, file, validExt);
                }
            } else {
                logger.info("No SQL Files in the folder {}", srcFolder);
            }
        }
        return fileMap;
    }

    /**
     * @return String[]
     */
    public static String[] getValidFileExtension() {
        String extensions = ApplicationPropertyLoader.getStringProperty("fileExtension");
        // Dots and spaces are stripped first, so ".sql, .txt" becomes "sql,txt" and splits into
        // [sql, txt]. Any other character, or an empty value, fails the pattern and falls back to
        // [sql].
        extensions = extensions.replace(".", "").replace(" ", "");
        if (extensions.matches("[a-zA-Z0-9-_,]+")) {
            if (!extensions.isEmpty()) {
                return extensions.split("\\s*,\\s*");
            }
        } else {
            logger.error("Invalid configurable file extensions, default to SQL");
        }

        return new String[] {"sql"};
    }

    /**
     * @param fileMap  Map
     * @param file     File
     * @param validExt String[]
     */
    private void updateMapWithFile(Map<String, String> fileMap, File file, String[] validExt) {
        if (file.isDirectory()) {
            processSQLFiles(file.toString(), fileMap);
        } else if (file.isFile() && isValidFile(file.getName().toLowerCase(Locale.ROOT), validExt)) {
            try {
                // The counter advances even when getCanonicalPath fails, so that file's key number
                // is not used.
                fileMap.put("File" + fileNo, file.getCanonicalPath());
            } catch (IOException e) {
                logger.error("Error occured while getting path of the file:" + file.toString());
            }
            fileNo++;
        }
    }

    /**
     * @param fileName String
     * @param validExt String[]
     * @return boolean
     */
    private boolean isValidFile(String fileName, String[] validExt) {
        // Only a full ".ext" suffix counts, so "a.mysql" does not match "sql".
        for (String ext : validExt) {
            if (fileName.endsWith("." + ext)) {
                return true;
            }
        }
        return false;
    }

}
