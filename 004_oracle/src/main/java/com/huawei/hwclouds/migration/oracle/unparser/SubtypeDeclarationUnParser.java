package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.common.util.ParserRuntimeException;
import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.SubtypeDeclaration;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

/**
 * SUBTYPE declarations are not converted (their visitor records none of their parts), so the
 * routine that declares one fails with a message instead of losing the declaration.
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = SubtypeDeclaration.class)
public class SubtypeDeclarationUnParser implements UnParser<SubtypeDeclaration> {
    @Override
    public void unParse(SubtypeDeclaration sqlNode, SqlWriter writer, UnParserContext context) {
        throw new ParserRuntimeException("Subtype declaration is not support");
    }
}
