/*
 * Writes ALTER SEQUENCE for the DWS dialect: an optional IF EXISTS, the sequence name, then each
 * sequence option node rendered in list order.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.AlterSequenceStmt;
import com.huawei.hwclouds.migration.pg.nodes.SeqOptElem;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

/**
 * AlterSequenceStmtUnParser
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = AlterSequenceStmt.class)
public class AlterSequenceStmtUnParser implements UnParser<AlterSequenceStmt> {
    @Override
    public void unParse(AlterSequenceStmt sqlNode, SqlWriter writer, UnParserContext context) {
        writer.append("ALTER SEQUENCE").writeSpace();
        if (sqlNode.isIfExists()) {
            writer.append("IF EXISTS").writeSpace();
        }
        writer.append(sqlNode.getSequenceName());
        // Each option is preceded by one space, so with an empty option list the name is the last
        // text written and no trailing space follows it.
        for (SeqOptElem seqOptElem : sqlNode.getSeqOptList()) {
            writer.writeSpace();
            seqOptElem.unParse(writer, context);
        }
    }
}
