/*
 * Writes a table-level primary key constraint: an optional CONSTRAINT name, then PRIMARY KEY, an
 * optional index type, and the bracketed index column list.
 */
package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.nodes.SqlPKeyTableConstraint;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

/**
 * SqlPKeyTableConstraint is a type of SqlTableConstraint
 *
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlnode = SqlPKeyTableConstraint.class)
public class SqlPKeyTableConstraintUnParser implements UnParser<SqlPKeyTableConstraint> {

    @Override
    public void unparse(SqlPKeyTableConstraint sqlNode, SqlWriter writer, UnParserContext context) {
        // The context separator is set to "," before anything is written and reset only at the
        // end. It therefore also applies while the index name is written, and through the node
        // list unparser it joins the index columns.
        context.setNodeListSeparator(",");
        if (sqlNode.getIndexName() != null) {
            writer.append("CONSTRAINT").writeSpace(1);
            sqlNode.getIndexName().unparse(writer, context);
            writer.writeSpace(1);
        }
        writer.append("PRIMARY KEY").writeSpace(1);
        if (sqlNode.getIndexType() != null) {
            writer.append(sqlNode.getIndexType()).writeSpace(1);
        }

        writer.append("(");
        sqlNode.getIndexColumns().unparse(writer, context);
        writer.append(")");
        context.resetNodeListSeparator();
    }
}
