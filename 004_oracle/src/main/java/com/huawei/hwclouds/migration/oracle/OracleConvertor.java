/*
 * Converts one Oracle SQL text at a time into the DWS dialect. parse builds a syntax tree with
 * OracleEntranceParser, and convert walks it with a SqlPrettyWriter built from the default and
 * per-table configs chosen in the constructor. The tree is kept in a field between calls, so each
 * statement needs reset, parse, then convert. When the tree reports a package, convert stores its
 * maps in DWSMigrationService's registries and saves them as files, which readPackageMapper
 * reloads.
 */
package com.huawei.hwclouds.migration.oracle;

import com.huawei.db.migration.exception.ParserException;
import com.huawei.hwclouds.scs.sql.config.ConvertConfig;
import com.huawei.hwclouds.migration.common.config.PropertyLoader;
import com.huawei.hwclouds.migration.oracle.config.PackageInfo;
import com.huawei.hwclouds.migration.oracle.nodes.SqlRoot;
import com.huawei.hwclouds.migration.oracle.parser.OracleEntranceParser;
import com.huawei.hwclouds.migration.oracle.util.ConfigUtil;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.util.SqlString;
import com.huawei.hwclouds.migration.oracle.writer.SqlPrettyWriter;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class OracleConvertor implements com.huawei.db.migration.interfaces.DatabaseConvertor {
    private static final Logger LOGGER = LogManager.getLogger(OracleConvertor.class);

    /**
     * Tree from the last parse, or an empty SqlRoot after reset.
     */
    private SqlRoot root = null;

    private SqlDialect dialect = SqlDialect.DWS;

    private DWSConfig defaultConfig;

    private Map<String, ConvertConfig> tableConfigs = new HashMap<>();

    public OracleConvertor(Map<String, DWSConfig> configs) {
        this(null, configs);
    }

    public OracleConvertor(DWSConfig dwsConfig, Map<String, DWSConfig> configs) {
        // With no config given, DWSConfig.buildConfig() supplies the default.
        this.defaultConfig = dwsConfig == null ? DWSConfig.buildConfig() : dwsConfig;
        Map<String, DWSConfig> tableDefaultConfigs = DWSConfig.loadTableConfigs();
        for (Map.Entry<String, DWSConfig> et : tableDefaultConfigs.entrySet()) {
            // Keys are upper-cased with Locale.US; caller configs are put after the loaded ones,
            // so a caller entry replaces a loaded one with the same upper-cased name.
            tableConfigs.put(et.getKey().toUpperCase(Locale.US), et.getValue().clone().merge(this.defaultConfig));
        }
        if (configs != null) {
            for (Map.Entry<String, DWSConfig> et : configs.entrySet()) {
                tableConfigs.put(et.getKey().toUpperCase(Locale.US), et.getValue().clone().merge(this.defaultConfig));
            }
        }
    }

    @Override
    public void parse(String sql) throws ParserException {
        OracleEntranceParser parser = new OracleEntranceParser();
        root = parser.parse(sql);
    }

    @Override
    public SqlString convert() throws ParserException {
        // Throws when no tree is held, e.g. convert called before any reset or parse.
        if (root == null) {
            throw new ParserException("No Parse Sql Defined");
        }
        UnParserContext context = new UnParserContext();
        SqlPrettyWriter writer = new SqlPrettyWriter(dialect, defaultConfig, tableConfigs);
        root.unParse(writer, context);
        // Package maps are saved only after unParse has filled the context; an IOException is
        // logged and the SQL is still returned.
        if (context.getPackageInfo() != null) {
            try {
                writerPackageMapper(context.getPackageInfo(), writer);
            } catch (IOException e) {
                LOGGER.error("Get package mapper error");
            }
        }
        return writer.toSqlString();
    }

    private String doResSqlReplace(Map<String, String> map, String s) {
        for (Map.Entry<String, String> entry : map.entrySet()) {
            s = s.replaceAll(entry.getKey(),entry.getValue());
        }
        return s;
    }

    private void writerPackageMapper(PackageInfo packageInfo, SqlPrettyWriter writer) throws IOException {
        final ConvertConfig config = writer.getConfig("param.config.flag");
        // Refresh is read from "table.plsql.pkgRefresh" in the "param.config.flag" config, default
        // "false", compared without case.
        boolean refresh = ConfigUtil.getConfigValue(config, "table.plsql.pkgRefresh", "false").equalsIgnoreCase("true");
        Map<String, String> typeMap = packageInfo.getTypeMap();
        Map<String, Map<String, String>> packageTypeMap = DWSMigrationService.getPackageTypeMap();
        // An empty map is never stored; otherwise the first map seen for an upper-cased name is
        // kept unless refresh is on, when each conversion overwrites the registry entry and its
        // file, whose name keeps the package's original case.
        if (!typeMap.isEmpty() && (refresh || !packageTypeMap.containsKey(packageInfo.getPkgName().toUpperCase(Locale.ROOT)))) {
            packageTypeMap.put(packageInfo.getPkgName().toUpperCase(Locale.ROOT), typeMap);
            DWSMigrationService.writePropertiesData("packageTypeMapper/" + packageInfo.getPkgName(), typeMap);
        }
        Map<String, String> outputMap = packageInfo.getOutputMap();
        Map<String, Map<String, String>> packageOutputMap = DWSMigrationService.getPackageOutputMap();
        if (!outputMap.isEmpty() && (refresh || !packageOutputMap.containsKey(packageInfo.getPkgName().toUpperCase(Locale.ROOT)))) {
            packageOutputMap.put(packageInfo.getPkgName().toUpperCase(Locale.ROOT), outputMap);
            DWSMigrationService.writePropertiesData("packageOutputMapper/" + packageInfo.getPkgName(), outputMap);
        }
    }

    /**
     * Loads each file of the packageTypeMapper and packageOutputMapper folders under the config
     * folder into the registries, naming the package by the file name before its last dot, e.g.
     * "PKG_A.properties" gives "PKG_A". A missing folder is skipped; an IOException stops all
     * remaining loading, including the output folder.
     */
    public static void readPackageMapper() {
        try {
            String packageTypeMapperPath = PropertyLoader.getConfigFolder() + "/" + "packageTypeMapper";
            File packageTypeMapperFolder = new File(packageTypeMapperPath);
            if (packageTypeMapperFolder.exists() && packageTypeMapperFolder.isDirectory()) {
                File[] files = packageTypeMapperFolder.listFiles();
                if (files != null) {
                    for (File file : files) {
                        Properties prop = new Properties();
                        try (InputStream inputStream = Files.newInputStream(file.toPath())) {
                            prop.load(inputStream);
                        }
                        Map<String, String> propertyMap = PropertyLoader.doGetPropsMap(prop);
                        // A file name without a dot gives lastIndexOf -1, and substring then
                        // throws StringIndexOutOfBoundsException, which the IOException handler
                        // does not catch.
                        String pkgName = file.getName().substring(0, file.getName().lastIndexOf("."));
                        DWSMigrationService.addPackageType(pkgName, propertyMap);
                    }
                }
            }

            String packageOutputMapperPath = PropertyLoader.getConfigFolder() + "/" + "packageOutputMapper";
            File packageOutputMapperFolder = new File(packageOutputMapperPath);
            if (packageOutputMapperFolder.exists() && packageOutputMapperFolder.isDirectory()) {
                File[] files = packageOutputMapperFolder.listFiles();
                if (files != null) {
                    for (File file : files) {
                        Properties prop = new Properties();
                        try (InputStream inputStream = Files.newInputStream(file.toPath())) {
                            prop.load(inputStream);
                        }
                        Map<String, String> propertyMap = PropertyLoader.doGetPropsMap(prop);
                        String pkgName = file.getName().substring(0, file.getName().lastIndexOf("."));
                        DWSMigrationService.addPackageOutput(pkgName, propertyMap);
                    }
                }
            }
        } catch (IOException e) {
            LOGGER.error("Read package mapper error", e);
        }
    }


    @Override
    public void reset() {
        // If the following parse throws, root stays this empty tree rather than the previous
        // statement's.
        root = new SqlRoot();
    }
}
