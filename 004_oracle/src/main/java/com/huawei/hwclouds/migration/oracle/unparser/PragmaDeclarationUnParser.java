package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.PragmaDeclaration;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = PragmaDeclaration.class)
public class PragmaDeclarationUnParser implements UnParser<PragmaDeclaration> {

    @Override
    public void unParse(PragmaDeclaration sqlNode, SqlWriter writer, UnParserContext unParserContext) {
        writer.append("/*").writeSpace();
        writer.append(sqlNode.getSqlText());
        writer.writeSpace().append("*/");
    }
}
