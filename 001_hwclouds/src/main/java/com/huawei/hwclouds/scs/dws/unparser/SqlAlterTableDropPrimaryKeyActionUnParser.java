/*
 * Renders dropping a primary key for DWS as DROP CONSTRAINT IF EXISTS, on a constraint name built
 * from the table name.
 */
package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.nodes.SqlAlterTableDropPrimaryKeyAction;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

@UnParserAnnotation(dialect = SqlDialect.DWS,sqlnode = SqlAlterTableDropPrimaryKeyAction.class)
public class SqlAlterTableDropPrimaryKeyActionUnParser implements UnParser<SqlAlterTableDropPrimaryKeyAction> {

    @Override
    public void unparse(SqlAlterTableDropPrimaryKeyAction sqlNode, SqlWriter writer, UnParserContext context) {
        // The name is the table identifier plus _pkey, e.g. table orders gives orders_pkey; IF
        // EXISTS keeps the statement from failing when no such constraint exists.
        writer.writeSpace(1).append("DROP").writeSpace(1).append("CONSTRAINT").writeSpace(1).append("IF")
                .writeSpace(1).append("EXISTS").writeSpace(1)
                .append(sqlNode.getTableName().getTableName().getIdentifier()).append("_pkey");
    }
}
