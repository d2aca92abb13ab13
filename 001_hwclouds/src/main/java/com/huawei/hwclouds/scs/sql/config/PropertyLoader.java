/*
 * Reads name.properties from the directory given by the config.dir system property and returns its
 * entries as a map of strings. loadPropertyFile builds and normalizes the path, checks the
 * directory and the file, and loads the file into Properties. It then hands the Properties to
 * doGetPropsMap for conversion. Every failure becomes a ParserException.
 */
package com.huawei.hwclouds.scs.sql.config;

import com.huawei.hwclouds.migration.common.util.ParserException;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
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
    private static final Logger logger = LogManager.getLogger(PropertyLoader.class);

    public static Map<String, String> loadPropertyFile(String proFileName) throws ParserException {
        StringBuffer sb = new StringBuffer();
        Map<String, String> propertyMap = null;
        // FilenameUtils.normalize returns null both when the property is unset and when the path
        // cannot be normalized, for example a path whose double dots climb above its root. Either
        // case stops loading here.
        String configDir = FilenameUtils.normalize(System.getProperty(
                IGaussDBConstants.CONFIG + IGaussDBConstants.DOT + IGaussDBConstants.DIR));
        if (configDir == null) {
            throw new ParserException("Error while loading the property files from config directory");
        }
        File configFolder = new File(configDir);
        if (configFolder.isDirectory() && configFolder.canRead()) {
            // Example: with config.dir=/opt/cfg and proFileName application, the path is
            // /opt/cfg/application.properties. The extension is always appended, so callers pass
            // the name without it.
            sb.append(configFolder.toString()).append(IGaussDBConstants.FWD_SLASH).append(proFileName)
                             .append(IGaussDBConstants.DOT).append(IGaussDBConstants.PROPERTIES);
            String propertyFileName = sb.toString();
            Properties objProp = new Properties();
            InputStream inputStream = null;
            try {
                propertyFileName = FilenameUtils.normalize(propertyFileName);
                if (propertyFileName != null) {
                    File propFile = new File(propertyFileName);
                    // The canonical path resolves links and dot segments before the file is
                    // opened. Existence is then tested on the original File, and a missing file
                    // throws ParserException.
                    Path path = Paths.get(propFile.getCanonicalPath());
                    if (propFile.exists()) {
                        inputStream = new FileInputStream(path.toFile());
                        objProp.load(inputStream);
                        propertyMap = doGetPropsMap(objProp);
                        logger.info("Successfully loaded Property file : {}", propertyFileName);
                    } else {
                        throw new ParserException("Error while loading the property file :"
                                                                             + propertyFileName);
                    }
                } else {
                    throw new ParserException("Error while loading the property file");
                }
            } catch (IOException e) {
                logger.error(" Error while loading the property file :" + proFileName);
                throw new ParserException("Error while loading the property file");
            } finally {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        logger.error(" Error while loading the property file");
                    }
                }
            }
        } else {
            throw new ParserException("Error while loading the property files from config "
                                                     + "folder :" + configFolder.toString());
        }
        // Reached only after a successful load, so the returned map is never null.
        return propertyMap;
    }

    private static Map<String, String> doGetPropsMap(Properties objProp) {
        // LinkedHashMap keeps entries in Properties enumeration order, which follows the hash
        // table rather than the file's line order. Only String keys are copied.
        Map<String, String> propertyMap = new LinkedHashMap<>(IGaussDBConstants.COLLECTION_SIZE_INITIALIZER); //NOSONAR
        String key = null;
        Enumeration<Object> e = objProp.keys();
        while (e.hasMoreElements()) {
            Object objElement = e.nextElement();
            if (objElement instanceof String) {
                key = (String) objElement;
                propertyMap.put(key, objProp.getProperty(key));
            }
        }
        return propertyMap;
    }
}
