/*
 * Writes a type reference, optionally renaming it through a configurable conversion table.
 * Qualified names (with an optional "%" suffix) and information_schema types go through
 * convertTypeName. Simple types are delegated to their own unparser and followed by array bounds
 * or an array marker. The conversion table is built once per class, from the configuration of the
 * first writer that asks for it, using double-checked locking on a volatile field. It is then
 * shared by every later call, whatever writer that call uses.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.TypeName;
import com.huawei.hwclouds.migration.pg.util.ConfigUtil;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Unparser for TypeName
 *
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = TypeName.class)
public class TypeNameUnParser implements UnParser<TypeName> {
    /**
     * volatile, so another thread that sees a non-null value after the unlocked check sees the
     * fully built map. The map is never replaced once set.
     */
    private static volatile Map<String, String> typeMap = null;

    @Override
    public void unParse(TypeName sqlNode, SqlWriter writer, UnParserContext context) {
        if (sqlNode.isExistSetOf()) {
            writer.append("SETOF").writeSpace();
        }
        if (sqlNode.getQualifiedName() != null) {
            String typeName = sqlNode.getQualifiedName();
            if (sqlNode.getType() != null) {
                // The "%" suffix is part of the lookup key, so a conversion entry must include it
                // to match.
                typeName = typeName + "%" + sqlNode.getType();
            }
            writer.append(convertTypeName(typeName, writer));
        } else {
            if (sqlNode.getInformationSchemaType() != null) {

                String typeName = "information_schema." + sqlNode.getInformationSchemaType();
                // Unlike the qualified-name branch, this branch writes a trailing space after the
                // type.
                writer.append(convertTypeName(typeName, writer)).writeSpace();
            } else {
                sqlNode.getSimpleTypeName().unParse(writer, context);
                // Array bounds are appended directly after the type with no space. Without them, a
                // space and getArray() are written instead.
                if (sqlNode.getOptArrayBounds() != null) {
                    for (int i = 0; i < sqlNode.getOptArrayBounds().size(); i++) {
                        writer.append(sqlNode.getOptArrayBounds().get(i));
                    }
                } else {
                    writer.writeSpace();
                    writer.append(sqlNode.getArray());
                }
            }
        }
    }

    /**
     * initial type mapping
     *
     * @param writer writer
     * @return type map
     */
    public static Map<String, String> initTypeMap(SqlWriter writer) {
        if (typeMap == null) {
            synchronized (TypeNameUnParser.class) {
                if (typeMap == null) {
                    Map<String, String> map = new HashMap<>();
                    // A missing entry defaults to "", which yields an empty map.
                    String typeConvertStr = ConfigUtil.getConfigValue(writer.getConfig("param"
                            + ".config.flag"), "table.output.column.type.convert", "");
                    // The empty map is still stored, so the config is not read again and
                    // convertTypeName returns every name unchanged.
                    if (typeConvertStr == null || typeConvertStr.isEmpty()) {
                        typeMap = map;
                        return typeMap;
                    }
                    // Entries are comma-separated "SOURCE|TARGET" pairs. Entries without "|" are
                    // skipped. For "int8|bigint", the key is "INT8" (uppercased and trimmed) and
                    // the value "bigint" is kept exactly as written.
                    String[] types = typeConvertStr.split(",");
                    for (String type : types) {
                        if (type.contains("|")) {
                            // change java String.split to regularization to adapt "|"
                            String[] split = type.split("\\|");
                            map.put(split[0].toUpperCase(Locale.ROOT).trim(), split[1]);
                        }
                    }
                    typeMap = map;
                }
            }
        }
        return typeMap;
    }

    /**
     * Lookup ignores case by uppercasing the whole name, including any schema prefix or "%"
     * suffix. An unmatched name is returned in its original case.
     */
    private String convertTypeName(String typeName, SqlWriter writer) {
        initTypeMap(writer);
        if (typeMap.isEmpty()) {
            return typeName;
        } else {
            String upperCaseType = typeName.toUpperCase(Locale.ROOT);
            if (typeMap.containsKey(upperCaseType)) {
                return typeMap.get(upperCaseType);
            } else {
                return typeName;
            }
        }
    }
}
