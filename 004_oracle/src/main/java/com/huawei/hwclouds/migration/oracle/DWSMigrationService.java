/*
 * Holds two process-wide registries mapping a package name to a map of strings, plus a helper that
 * saves such a map as a property file. OracleConvertor fills the registries from saved files in
 * readPackageMapper and from packages found during conversion; the no-argument getters return the
 * live maps themselves.
 */
package com.huawei.hwclouds.migration.oracle;

import com.huawei.hwclouds.migration.common.config.PropertyLoader;
import com.huawei.hwclouds.migration.common.exception.ParserRuntimeException;

import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class DWSMigrationService {
    private static final Logger LOGGER = LogManager.getLogger(DWSMigrationService.class);

    /**
     * These maps are shared across threads for the whole process. Keys are package names
     * upper-cased with Locale.ROOT, whether they come from file names on load, from conversion or
     * from a lookup.
     */
    private static final Map<String, Map<String, String>> PACKAGE_TYPE_MAP = new ConcurrentHashMap<>(10);
    private static final Map<String, Map<String, String>> PACKAGE_OUTPUT_MAP = new ConcurrentHashMap<>(10);

    /**
     * Save failures are logged and swallowed, so callers carry on with the in-memory maps alone.
     */
    public static void writePropertiesData(
            String propertiesFileName, Map<String, String> data) {
        try
        {
            PropertyLoader.writePropertyFile(propertiesFileName, data);
        } catch (ParserRuntimeException migExp) {
            LOGGER.error("Errored out while saving package and its corresponding function/procedure names.");
        }
    }

    public static Map<String, Map<String, String>> getPackageTypeMap() {
        return PACKAGE_TYPE_MAP;
    }

    /**
     * A null or empty name gives null, as an unknown name does.
     */
    public static Map<String, String> getPackageTypeMap(String packageName) {
        if (packageName != null && !packageName.isEmpty()) {
            return PACKAGE_TYPE_MAP.get(packageName.toUpperCase(Locale.ROOT));
        }
        return null;
    }

    /**
     * A null pkgName throws NullPointerException from toUpperCase; an entry under the same
     * upper-cased name is replaced.
     */
    public static void addPackageType(String pkgName, Map<String, String> packageType) {
        PACKAGE_TYPE_MAP.put(pkgName.toUpperCase(Locale.ROOT), packageType);
    }

    public static Map<String, Map<String, String>> getPackageOutputMap() {
        return PACKAGE_OUTPUT_MAP;
    }

    public static Map<String, String> getPackageOutputMap(String packageName) {
        if (packageName != null && !packageName.isEmpty()) {
            return PACKAGE_OUTPUT_MAP.get(packageName.toUpperCase(Locale.ROOT));
        }
        return null;
    }

    public static void addPackageOutput(String pkgName, Map<String, String> packageType) {
        PACKAGE_OUTPUT_MAP.put(pkgName.toUpperCase(Locale.ROOT), packageType);
    }
}
