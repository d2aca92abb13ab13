/*
 * Builds the converter's DWS configuration from two sources: the general ConvertConfig defaults
 * and the values loaded from antlr-features-oracle.properties or another named file. It also wraps
 * each per-table configuration found in the standard file in a DWSConfig of its own. The string
 * constants are property keys kept together on this class.
 */
package com.huawei.hwclouds.migration.oracle;

import com.huawei.hwclouds.scs.sql.config.ConvertConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * Configuration for DWS
 *
 */
public class DWSConfig extends ConvertConfig {
	public static final String DWS_CONVERTOR_PROPERTIES = "antlr-features-oracle.properties";
	public static final String PARAM_CONFIG_FLAG = "param.config.flag";
	public static final String TABLE_INDEX_RENAME = "table.index.rename";
	public static final String TABLE_CONSTRAINT_RENAME = "table.constraint.rename";
	public static final String TABLE_FOREIGN_KEY_COMMENT = "table.foreign.key.comment";
	public static final String TABLE_STORAGE_PARA_COMMENT = "table.storage.para.comment";
	public static final String TABLE_PLSQL_EXCEPTION = "table.plsql.exception";
	public static final String TABLE_CREATE_INSENSITIVE = "table.create.inSensitive";
	public static final String TABLE_PLSQL_PKGREFRESH = "table.plsql.pkgRefresh";
	public static final String TABLE_EXCEPTION_HANDLER = "table.exception.handler";
	public static final String TABLE_DEFAULTSCHEMA = "table.defaultSchema";

	public static final String TABLE_OUTPUT_FUNCTION_NAME_CONVERT= "table.output.function.name.convert";

	/**
	 * Same as buildConfig(String), reading the standard properties file.
	 */
	public static DWSConfig buildConfig() {
		return buildConfig(DWS_CONVERTOR_PROPERTIES);
	}

	public static DWSConfig buildConfig(String configFile) {
		ConvertConfig defaults = ConvertConfig.buildConfig();
		ConvertConfig config = loadConfig(configFile);

		DWSConfig mysqlConfig = new DWSConfig();
		// Defaults are merged into the empty object before the file's values, so on a shared key
		// the winner follows from how ConvertConfig.merge treats the second merge.
		mysqlConfig.merge(defaults);
		mysqlConfig.merge(config);

		return mysqlConfig;
	}

	/**
	 * Load DWS table-specific configuration
	 *
	 * @return table configurations keyed by table
	 */
	public static Map<String, DWSConfig> loadTableConfigs() {
		Map<String, DWSConfig> tableConfigs = new HashMap<>();
		Map<String, ConvertConfig> cfs = ConvertConfig.loadTableConfigs(DWS_CONVERTOR_PROPERTIES);
		// Each table entry becomes a new DWSConfig holding only that table's values, with no
		// general defaults merged in.
		cfs.entrySet().stream().forEach(et -> {
			DWSConfig mysqlConfig = new DWSConfig();
			mysqlConfig.merge(et.getValue());
			tableConfigs.put(et.getKey(), mysqlConfig);
		});

		return tableConfigs;
	}
}
