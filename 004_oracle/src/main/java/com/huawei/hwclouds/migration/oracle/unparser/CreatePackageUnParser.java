/*
 * Records a package specification's declarations in a new PackageInfo that later unparsing reads
 * from the context, and writes SQL only for record types. unParse hands the node to
 * getVariableMapper, which puts the PackageInfo on the context and then walks the declared specs
 * in order. Each variable, constant and type gets a kind in the type map under its upper-cased
 * name. Variables, plain nested tables and other types also get converted text in the output map;
 * that text is produced in a cloned empty writer so it never reaches the main output. Record types
 * are emitted as CREATE TYPE statements.
 */
package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.config.PackageInfo;
import com.huawei.hwclouds.migration.oracle.config.PackageTypeEnum;
import com.huawei.hwclouds.migration.oracle.model.CreatePackage;
import com.huawei.hwclouds.migration.oracle.model.DeclareSpec;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

import java.util.List;
import java.util.Locale;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = CreatePackage.class)
public class CreatePackageUnParser implements UnParser<CreatePackage> {

    @Override
    public void unParse(CreatePackage sqlNode, SqlWriter writer, UnParserContext context) {
        this.getVariableMapper(sqlNode, writer, context);
    }

    /**
     * The PackageInfo is put on the context before the loop, so declarations unparsed inside the
     * loop already see it. A repeated name overwrites the earlier entries for that name.
     */
    private void getVariableMapper(CreatePackage sqlNode, SqlWriter writer, UnParserContext context) {
        // 实例化PackageInfo
        PackageInfo packageInfo = new PackageInfo();
        String packageName = sqlNode.getPackageName();
        packageInfo.setPkgName(packageName);
        context.setPackageInfo(packageInfo);
        List<DeclareSpec> nodes = sqlNode.getPackageObjSpec().getNodes();
        for (DeclareSpec node : nodes) {
            // 变量、常量
            if (node.getVariableDeclaration() != null) {
                String identifier = node.getVariableDeclaration().getIdentifier().toUpperCase(Locale.ROOT);
                // 克隆新的SqlWriter，用于转换
                SqlWriter newWriter = writer.cloneEmpty();
                node.getVariableDeclaration().unParse(newWriter, context);
                packageInfo.getTypeMap().put(identifier, PackageTypeEnum.CONSTANT.name());
                packageInfo.getOutputMap().put(identifier, newWriter.toSqlString().toString());
                continue;
            }

            // 自定义类型
            if (node.getTypeDeclaration() != null) {
                String identifier = node.getTypeDeclaration().getIdentifier().toUpperCase(Locale.ROOT);
                // REF CURSOR TYPE
                if (node.getTypeDeclaration().getRefCursorTypeDef() != null) {
                    packageInfo.getTypeMap().put(identifier, PackageTypeEnum.CURSOR.name());
                    continue;
                }

                // RECORD TYPE
                if (node.getTypeDeclaration().getRecordTypeDef() != null) {
                    packageInfo.getTypeMap().put(identifier, PackageTypeEnum.RECORD.name());
                    // 定义类型（RECORD TYPE）转成创建类型，CREATE TYPE xxx AS ()
                    writer.append("CREATE TYPE ").append(packageName).append("_").append(identifier)
                            .writeSpace().append("AS(");
                    node.getTypeDeclaration().getRecordTypeDef().unParse(writer, context);
                    writer.append(")").sqlEnd();
                    continue;
                }

                // TABLE TYPE
                if (node.getTypeDeclaration().getTableTypeDef() != null) {
                    // TABLE LIST
                    if (node.getTypeDeclaration().getTableTypeDef().getTableIndexedByPart() != null) {
                        packageInfo.getTypeMap().put(identifier, PackageTypeEnum.TABLE_LIST.name());
                        continue;
                    }
                    packageInfo.getTypeMap().put(identifier, PackageTypeEnum.TABLE.name());
                    // A plain nested table stores only its element type as its output: the type
                    // name, or for a built-in type such as VARCHAR2(50) its data type as written here.
                    String elementType = node.getTypeDeclaration().getTableTypeDef().getTypeSpec().getTypeName();
                    if (elementType == null) {
                        SqlWriter newWriter = writer.cloneEmpty();
                        node.getTypeDeclaration().getTableTypeDef().getTypeSpec().unParse(newWriter, context);
                        elementType = newWriter.toSqlString().toString();
                    }
                    packageInfo.getOutputMap().put(identifier, elementType);
                    continue;
                }

                // 其它类型
                packageInfo.getTypeMap().put(identifier, PackageTypeEnum.TYPE.name());
                SqlWriter newWriter = writer.cloneEmpty();
                node.getTypeDeclaration().unParse(newWriter, context);
                packageInfo.getOutputMap().put(identifier, newWriter.toSqlString().toString());
            }
        }
    }
}
