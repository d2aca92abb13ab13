/*
 * Renders an ALTER TABLE drop-foreign-index action for DWS as " DROP CONSTRAINT <name>", with the
 * index name rendering itself through its own unparse call.
 */
package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.nodes.SqlAlterTableDropForeignIndexAction;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

/**
 * Registered for the DWS dialect without the Unsupported flag that the add-foreign-key unparser
 * sets.
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlnode = SqlAlterTableDropForeignIndexAction.class)
public class SqlAlterTableDropForeignIndexActionUnParser implements UnParser<SqlAlterTableDropForeignIndexAction> {
    @Override
    public void unparse(SqlAlterTableDropForeignIndexAction sqlNode, SqlWriter writer, UnParserContext context) {
        // The index name is written as the CONSTRAINT target.
        writer.writeSpace(1).append("DROP").writeSpace(1).append("CONSTRAINT").writeSpace(1);
        // Nothing is written after the name, so any following text must supply its own leading
        // space.
        sqlNode.getIndexName().unparse(writer, context);
    }
}
