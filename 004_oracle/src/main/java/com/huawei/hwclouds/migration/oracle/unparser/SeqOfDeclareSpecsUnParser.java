/*
 * Emits a declare section's declarations by unparsing each one in list order, breaking the line
 * before the first and after every one.
 */
package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.DeclareSpec;
import com.huawei.hwclouds.migration.oracle.model.SeqOfDeclareSpecs;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

/**
 * Writes the declarations of a declare section in order, one a line; each declaration writes
 * its own semicolon.
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = SeqOfDeclareSpecs.class)
public class SeqOfDeclareSpecsUnParser implements UnParser<SeqOfDeclareSpecs> {
    @Override
    public void unParse(SeqOfDeclareSpecs sqlNode, SqlWriter writer, UnParserContext context) {
        // A missing list writes nothing at all, not even the leading line break.
        if (sqlNode.getDeclareSpecSqlNodeList() == null) {
            return;
        }
        // Starts the first declaration on a fresh line: declarations A and B give a newline, A, a
        // newline, B and a newline, while an empty list gives a single newline.
        writer.newLine();
        for (DeclareSpec declareSpec : sqlNode.getDeclareSpecSqlNodeList().getNodes()) {
            declareSpec.unParse(writer, context);
            writer.newLine();
        }
    }
}
