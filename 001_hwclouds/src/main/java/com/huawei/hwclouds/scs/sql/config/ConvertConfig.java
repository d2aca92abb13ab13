/*
 * Wraps a Properties set of conversion settings and loads it from a properties file, either from
 * the directory named by the config.dir system property or from the classpath. loadConfig keeps
 * only the table.-prefixed keys as one global configuration. loadTableConfigs groups the remaining
 * keys into one configuration per upper-cased table name. merge fills in the keys a config lacks
 * from another config, and clone reuses it to give each copy its own Properties. Every load that
 * sees config.dir rewrites the static configPath.
 */
package com.huawei.hwclouds.scs.sql.config;

import com.huawei.hwclouds.migration.common.util.ConvertRuntimeException;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ConvertConfig implements Cloneable {
    private static final Logger LOGGER = LogManager.getLogger(ConvertConfig.class);
    public static final String DEFAULT_CONVERTOR_PROPERTIES = "default-convertor.properties";

    private static Path configPath;
    private Properties properties;

    public ConvertConfig() {
        this(new Properties());
    }

    /**
     * A null argument is replaced by an empty set. A non-null one is kept as given, so later
     * changes through either reference are visible to both.
     */
    public ConvertConfig(Properties properties) {
        if (properties == null) {
            this.properties = new Properties();
        } else {
            this.properties = properties;
        }
    }

    /**
     * Adds only keys this config lacks, so existing values win. Example: this {a=1} merged with
     * {a=2, b=3} becomes {a=1, b=3}. A null argument changes nothing, and this is returned for
     * chaining.
     */
    public ConvertConfig merge(ConvertConfig config) {
        if (config != null) {
            for (Map.Entry<Object, Object> et : config.properties.entrySet()) {
                if (!properties.containsKey(et.getKey())) {
                    properties.put(et.getKey(), et.getValue());
                }
            }
        }
        return this;
    }

    public String getStringValue(String key) {
        return properties.getProperty(key);
    }

    public String getStringValue(String key, String defaultValue) {
        return properties.getProperty(key, defaultValue);
    }

    public void setStringValue(String key, String value) {
        properties.setProperty(key, value);
    }

    @Override
    public ConvertConfig clone() {
        try {
            // super.clone shares the same Properties object, so the clone gets its own set
            // before the values are copied in.
            ConvertConfig config = (ConvertConfig) super.clone();
            config.properties = new Properties();
            config.merge(this);
            return config;
        } catch (CloneNotSupportedException e) {
            LOGGER.error("failed to convert config file " + e);
            throw new ConvertRuntimeException("failed to convert config file ", e);
        }
    }

    public static ConvertConfig buildConfig() {
        return loadConfig(DEFAULT_CONVERTOR_PROPERTIES);
    }

    protected static ConvertConfig loadConfig(String configFile) {
        // With config.dir set, the bare file name is joined to that absolute, normalized
        // directory. The joined path then contains a separator, so readProperties opens it from
        // the file system rather than the classpath.
        if (System.getProperty("config.dir") != null) {
            configPath = Paths.get(System.getProperty("config.dir")).toAbsolutePath().normalize();
            configFile = configPath + File.separator + configFile;
        }
        Properties propertiesIn = readProperties(configFile);
        Properties np = new Properties();
        for (Map.Entry<Object, Object> et : propertiesIn.entrySet()) {
            String key = (String) et.getKey();
            String skey = key.toLowerCase(Locale.US);
            // Keeps keys whose lower-cased form starts with table. but not table.table., and
            // preserves each key's original case. Example: Table.dist.key is kept, while
            // table.table.x and orders.dist are dropped.
            if (!skey.startsWith("table.") || skey.startsWith("table.table.")) {
                continue;
            }
            np.setProperty(key, (String) et.getValue());
        }
        return new ConvertConfig(np);
    }

    private static Properties readProperties(String configFile) {
        InputStream stream = null;
        BufferedInputStream buffer = null;
        try {
            ClassLoader classLoader = ConvertConfig.class.getClassLoader();
            if (classLoader == null) {
                LOGGER.error("could not find " + configFile);
                throw new ConvertRuntimeException("could not find " + configFile);
            }
            // A name containing the path separator is read as a file. A bare name is looked up as
            // a classpath resource, which yields a null stream when it is absent.
            if (configFile.contains(File.separator)) {
                stream = new FileInputStream(configFile);
            } else {
                stream = classLoader.getResourceAsStream(configFile);
            }
            if (stream == null) {
                LOGGER.error("could not find " + configFile);
                throw new ConvertRuntimeException("could not find " + configFile);
            }
            buffer = new BufferedInputStream(stream);
            Properties propertiesIn = new Properties();
            propertiesIn.load(buffer);
            return propertiesIn;
        } catch (RuntimeException re) {
            LOGGER.error("failed to parse config file " + configFile);
            throw new ConvertRuntimeException("failed to parse config file " + configFile, re);
        } catch (Exception e) {
            LOGGER.error("failed to parse config file " + configFile);
            throw new ConvertRuntimeException("failed to parse config file " + configFile, e);
        } finally {
            try {
                if (buffer != null) {
                    buffer.close();
                }
                if (stream != null) {
                    stream.close();
                }
            } catch (Exception e) {
                LOGGER.error("Failed to close statement.");
            }
        }
    }

    protected static Map<String, ConvertConfig> loadTableConfigs(String configFile) {
        Map<String, ConvertConfig> tableConfigs = new HashMap<>();
        if (System.getProperty("config.dir") != null) {
            configPath = Paths.get(System.getProperty("config.dir")).toAbsolutePath().normalize();
            configFile = configPath + File.separator + configFile;
        }
        Properties propertiesIn = readProperties(configFile);
        Map<String, Properties> pmap = new HashMap<>();
        for (Map.Entry<Object, Object> et : propertiesIn.entrySet()) {
            String key = (String) et.getKey();
            String skey = key.toLowerCase(Locale.US);
            // The prefix test uses the original key, not the lower-cased one. Keys starting with
            // table. are skipped unless they start with table.table., and all other keys are
            // grouped.
            if (!key.startsWith("table.table.") && key.startsWith("table.")) {
                continue;
            }
            // The part before the first dot names the table and the rest becomes the setting key,
            // both lower-cased; the table name is then upper-cased. Example:
            // orders.distribute.key=id goes into ORDERS as distribute.key=id, and table.table.x=1
            // goes into TABLE as table.x=1. A key with no dot makes substring throw
            // StringIndexOutOfBoundsException.
            String tableName = skey.substring(0, skey.indexOf("."));
            String config = skey.substring(tableName.length() + 1);
            String upTableName = tableName.toUpperCase(Locale.US);
            if (!pmap.containsKey(upTableName)) {
                pmap.put(upTableName, new Properties());
            }
            pmap.get(upTableName).setProperty(config, (String) et.getValue());
        }
        pmap.entrySet().stream().forEach(et -> tableConfigs.put(et.getKey(), new ConvertConfig(et.getValue())));
        return tableConfigs;
    }

    /**
     * Returns the live Properties object, so changes made through it alter this config.
     */
    protected Properties getConfigMap() {
        return properties;
    }

}
