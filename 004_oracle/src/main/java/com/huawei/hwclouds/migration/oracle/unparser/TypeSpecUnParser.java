/*
 * Writes a type specification to the output SQL. An explicit data type node is unparsed on its
 * own. Otherwise handlePackageType may first rewrite the type name in place, using the per-package
 * maps from DWSMigrationService, and the name is then written with an optional REF prefix and
 * percent attribute.
 */
package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.oracle.DWSMigrationService;
import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.config.PackageTypeEnum;
import com.huawei.hwclouds.migration.oracle.model.TypeSpec;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

import java.util.Locale;
import java.util.Map;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = TypeSpec.class)
public class TypeSpecUnParser implements UnParser<TypeSpec> {
    @Override
    public void unParse(TypeSpec sqlNode, SqlWriter writer, UnParserContext context) {
        // When a data type node is present, the ref flag, the type name and the percent attribute
        // are all ignored.
        if (sqlNode.getDataType() != null) {
            sqlNode.getDataType().unParse(writer, context);
        } else {
            // This must run before the name is written, because it replaces the node's type name
            // that the lines below read.
            handlePackageType(sqlNode, context);
            if (sqlNode.isExistRef()) {
                writer.append("REF ");
            }
            // The comparison ignores case, so REF_CURSOR and Ref_Cursor both become refcursor.
            if (sqlNode.getTypeName().toLowerCase(Locale.ROOT).equals("ref_cursor")) {
                writer.append("refcursor");
            } else {
                writer.append(sqlNode.getTypeName());
            }
            if (sqlNode.getPercent() != null) {
                // The percent attribute text gets one space on each side.
                writer.writeSpace(1).append(sqlNode.getPercent()).writeSpace(1);
            }
        }
    }

    /**
     * Replaces a type declared in the current package by its DWS counterpart
     * (cursor, package-prefixed record or mapped table type).
     *
     * @param sqlNode type node whose name may be rewritten
     * @param context unparser context holding the current package name
     */
    private void handlePackageType(TypeSpec sqlNode, UnParserContext context) {
        String packageName = context.getPackageName();
        // Without a current package name there is no map to look in, so the name stays as it is.
        if (packageName == null || packageName.isEmpty() || sqlNode.getTypeName() == null) {
            return;
        }

        Map<String, String> packageTypeMap = DWSMigrationService.getPackageTypeMap(packageName);
        if (packageTypeMap == null || packageTypeMap.isEmpty()) {
            return;
        }

        // Keys are looked up in upper case, so a type written as emp_rec matches the key EMP_REC.
        String typeName = sqlNode.getTypeName().toUpperCase(Locale.ROOT);
        if (!packageTypeMap.containsKey(typeName)) {
            return;
        }

        String packType = packageTypeMap.get(typeName);
        if (PackageTypeEnum.CURSOR.name().equals(packType)) {
            sqlNode.setTypeName("REFCURSOR");
        } else if (PackageTypeEnum.RECORD.name().equals(packType)) {
            // The original spelling is kept, not the upper-cased key: in package pkg, type emp_rec
            // becomes pkg_emp_rec.
            sqlNode.setTypeName(packageName + "_" + sqlNode.getTypeName());
        } else if (PackageTypeEnum.TABLE.name().equals(packType)) {
            Map<String, String> outputMap = DWSMigrationService.getPackageOutputMap(packageName);
            if (outputMap != null) {
                // The output map is also keyed by the upper-cased name. Map values other than the
                // three handled kinds leave the name unchanged.
                sqlNode.setTypeName(outputMap.get(typeName));
            }
        }
    }
}
