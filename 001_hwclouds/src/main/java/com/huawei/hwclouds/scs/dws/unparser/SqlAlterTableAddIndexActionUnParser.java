/*
 * Writes an ALTER TABLE add-index action as ADD PRIMARY KEY over the index columns. The kind of
 * index in the node is never checked.
 */
package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.nodes.SqlAlterTableAddIndexAction;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

/**
 * alter table add index方言转换实现类, 输出为ADD PRIMARY KEY
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlnode = SqlAlterTableAddIndexAction.class)
public class SqlAlterTableAddIndexActionUnParser implements UnParser<SqlAlterTableAddIndexAction> {

    @Override
    public void unparse(SqlAlterTableAddIndexAction sqlNode, SqlWriter writer, UnParserContext context) {
        writer.writeSpace(1)
                .append("ADD")
                .writeSpace(1)
                .append("PRIMARY")
                .writeSpace(1)
                .append("KEY");
        writer.append("(");
        // The referenced index's column list is unparsed inside the parentheses, with no space
        // before them, for example " ADD PRIMARY KEY(id)".
        sqlNode.getRefernceIndex().getIndexColumns().unparse(writer, context);
        writer.append(")");
    }
}
