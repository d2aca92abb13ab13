/*
 * Reads and writes Java properties files kept in a config directory and exposes their contents as
 * string maps. Loading takes the directory from the "config.dir" system property and builds
 * "<dir>/<name>.properties". It normalizes and canonicalizes that path, then copies the entries
 * through doGetPropsMap with their values trimmed. Writing instead derives the directory from
 * "user.dir" plus "/config" and sets "config.dir" to that path as a side effect, so a later load
 * reads the same folder. Load failures and I/O errors surface as ParserRuntimeException with
 * APPLICATION_ERROR, while a write whose file cannot be created only logs and returns.
 */
package com.huawei.hwclouds.migration.common.config;

import com.huawei.hwclouds.migration.common.exception.ParserExceptionDef;
import com.huawei.hwclouds.migration.common.exception.ParserRuntimeException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;

import org.apache.commons.io.FilenameUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class PropertyLoader {
    
    private static final Logger LOGGER = LogManager.getLogger(PropertyLoader.class);
    /**
     * Loads the property file with the given name from the directory given
     * by the "config.dir" system property.
     *
     * @param proFileName - property file name without the ".properties" extension
     * 
     * @return Map - map of all properties defined inside file
     */
    public static Map<String,String> loadPropertyFile(String proFileName) {
        // The buffer is filled in place by getConfigFolder; propertyMap is assigned only after a
        // successful read, and every other path throws.
        StringBuffer sb = new StringBuffer();
        Map<String, String> propertyMap = null;

        // FilenameUtils.normalize yields null for an unset property or for a path whose ".." steps
        // climb above its root, so both cases fall into the check below.
        String configDir = FilenameUtils.normalize(System.getProperty("config.dir"));
        if (configDir == null || !(new File(configDir).exists())) {
            throw new ParserRuntimeException(ParserExceptionDef.APPLICATION_ERROR,
                    "Error while loading the property files from config directory.");
        }

            // Throws unless configDir is a readable directory; for config.dir "/opt/app/config"
            // and name "db" the buffer becomes "/opt/app/config/db.properties".
            getConfigFolder(proFileName, sb, configDir);

            String propertyFileName = sb.toString();
            Properties objProp = new Properties();
            InputStream inputStream = null;
            try {
                // The name itself may carry ".." segments, so the full path is normalized again,
                // e.g. "/opt/app/config/../x.properties" becomes "/opt/app/x.properties".
                propertyFileName = FilenameUtils.normalize(propertyFileName);
                if (propertyFileName == null) {
                    throw new ParserRuntimeException(ParserExceptionDef.APPLICATION_ERROR,
                            "Error while loading the property file.");
                } else {
                    File propFile = new File(propertyFileName);
                    // getCanonicalPath resolves symbolic links and may throw IOException, which
                    // the catch below turns into a runtime exception.
                    Path path= Paths.get(propFile.getCanonicalPath());
                    // A missing file throws instead of yielding an empty map.
                    if(propFile.exists()){
                    inputStream = new FileInputStream(path.toFile());
                    objProp.load(inputStream);
                    propertyMap = doGetPropsMap(objProp);
                    LOGGER.info("Successfully loaded Property file : {}", propertyFileName); }
                    else {
                        throw new ParserRuntimeException(ParserExceptionDef.APPLICATION_ERROR,
                                "Error while loading the property file.");

                    }
                }
            } catch (IOException e) {
                LOGGER.error("Error while loading the property file.");
                throw new ParserRuntimeException(ParserExceptionDef.APPLICATION_ERROR,
                        "Error while loading the property file.");
            }

            finally {
                // Runs on success and on failure; a close error is only logged so it does not
                // replace the result or the exception already thrown.
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        LOGGER.error("Error while loading the property file.");
                    }
                }
            }
        
        return propertyMap;
    }
    /**
     * The path is built with "/" as separator on every platform, and the result is returned
     * through the caller's buffer.
     */
    private static void getConfigFolder(String proFileName, StringBuffer sb, String configDir){
        File configFolder = new File(configDir);
        if (configFolder.isDirectory() && configFolder.canRead()) {
            sb.append(configFolder.toString()).append("/").append(proFileName).append(".").append("properties");

        } else {
            throw new ParserRuntimeException(ParserExceptionDef.APPLICATION_ERROR,
                    "Error while loading the property files from config directory, directory is not readable.");
        }
    }
    /** Copies all properties with String keys into a map, trimming the values.
     *
     * @param objProp
     * @return Map of property names to trimmed values
     */
    public static Map<String,String> doGetPropsMap (Properties objProp)
    {
        String key = null;
        // Keeps the order of Properties.keys(), which follows the hash table rather than the order
        // of lines in the file; 10 is only a sizing hint.
        Map<String, String> propertyMap = new LinkedHashMap<String, String>(10);
        for (Enumeration<Object> e = objProp.keys(); e.hasMoreElements();) {
            Object objElemenet = e.nextElement();
            // Keys put into the Properties as non-String objects are skipped.
            if (objElemenet instanceof String) {
                key = (String) objElemenet;
                // Properties.load already drops leading blanks of a value, so trim mainly strips
                // trailing ones, e.g. "db1  " is stored as "db1".
                propertyMap.put(key, objProp.getProperty(key).trim());
            }
        }
        return propertyMap;
    }
    /**
     * Writes the properties to a property file in the config folder, replacing an existing file.
     * Nothing is written if the file cannot be created.
     *
     * @param proFileName -
     *            property file name without the ".properties" extension
     *
     * @param propertyMap -
     *            map of all properties to write
     */
    public static void writePropertyFile(String proFileName, Map<String,String> propertyMap) throws ParserRuntimeException {
        // getPropertyFileName resets "config.dir" to user.dir plus "/config", so the target does
        // not depend on any earlier value of that property.
        StringBuffer sb = getPropertyFileName(proFileName);

        String propertyFileName = sb.toString();
        OutputStream outputStream = null;
        File propFile = null;
        try {
            propertyFileName = FilenameUtils.normalize(propertyFileName);
            if (propertyFileName == null) {
                throw new ParserRuntimeException(ParserExceptionDef.APPLICATION_ERROR, "Error while updating the property file");
            } else {
                propFile = new File(propertyFileName);
                // Returns without writing if the parent directory cannot be made or a missing file
                // cannot be created; an existing file is overwritten.
                if((!propFile.getParentFile().exists() && !propFile.getParentFile().mkdirs()) || (!propFile.exists()
                                        && !propFile.createNewFile())) {
                    LOGGER.error("created Property file failed: {}", propertyFileName);
                    return;
                }
                // Logged on every path that passes the check above, including when the file
                // already existed.
                LOGGER.info("Successfully created Property file : {}", propertyFileName);
	            // A file that exists but is not writable is only logged, and the method returns
	            // without error.
	            if (propFile.exists() && propFile.canWrite()) {
	                // Opening without append starts the file from scratch.
	                outputStream = new FileOutputStream(propFile, false);
	                Properties objProp = new Properties();
	                // Properties is a Hashtable, so a null key or value in the map makes
	                // setProperty throw NullPointerException.
	                for (Map.Entry<String, String> property : propertyMap.entrySet()) {
	                   objProp.setProperty(property.getKey(), property.getValue());
	                }
	                // store writes "File Updated" and a date as comment lines, then the entries in
	                // hash order, so the layout and comments of the old file are lost.
	                objProp.store(outputStream, "File Updated");
	                LOGGER.info("Successfully updated Property file : {}", propertyFileName);
	            } else {
	                LOGGER.info("Unable to update Property file : {}", propertyFileName);
	            }
            }
        } catch (IOException e) {
            // Covers failures of createNewFile, of opening the stream and of store.
            LOGGER.error("Error while updating the property file :" + proFileName);
            throw new ParserRuntimeException(ParserExceptionDef.APPLICATION_ERROR, "Error while updating the property file");
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    LOGGER.error("Error while updating the property file :" + proFileName);
                }
            }
        }
    }

    /**
     * Get Property file name with directory
     * 
     *
     * @param proFileName - property file name
     *
     * @return StringBuffer
     */
    public static StringBuffer getPropertyFileName(String proFileName) {
        StringBuffer fileName = new StringBuffer();

        // Calling getConfigFolder changes the JVM-wide "config.dir" property.
        String configDir = getConfigFolder();
        File configFolder = new File(configDir);
        // Only requires a directory here, whereas the load path also requires it to be readable.
        if (configFolder.isDirectory()) {
            fileName.append(configFolder.toString()).append("/").append(proFileName).append(".").append("properties");
        } else {
            throw new ParserRuntimeException(ParserExceptionDef.APPLICATION_ERROR,
                    "Error while loading the property files from config directory, directory is not readable.");
        }
        return fileName;
    }

    /**
     * Overwrites "config.dir" on each call, e.g. user.dir "/home/app" gives "/home/app/config",
     * and returns the normalized form.
     */
    public static String getConfigFolder() {
        String folder = System.getProperty("user.dir");
        System.setProperty("config.dir", folder+"/config");
        String configDir = FilenameUtils.normalize(System.getProperty("config.dir"));
        if (configDir == null) {
            throw new ParserRuntimeException(ParserExceptionDef.APPLICATION_ERROR,
                    "Error while loading the property files from config directory.");
        }
        return configDir;
    }
}
