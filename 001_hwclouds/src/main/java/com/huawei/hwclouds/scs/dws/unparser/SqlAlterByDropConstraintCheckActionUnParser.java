/*
 * Writes a DROP action: the stored drop type, an optional IF EXISTS, then the identifier, each
 * followed by a space.
 */
package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.nodes.SqlAlterByDropConstraintCheckAction;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

/**
 * AlterByDropConstraintCheckAction方言转换实现类
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlnode = SqlAlterByDropConstraintCheckAction.class)
public class SqlAlterByDropConstraintCheckActionUnParser implements UnParser<SqlAlterByDropConstraintCheckAction> {

    @Override
    public void unparse(SqlAlterByDropConstraintCheckAction sqlNode, SqlWriter writer, UnParserContext context) {
        writer.append("DROP ");
        // The drop type text is copied as parsed. For example, type CONSTRAINT and id c1 with IF
        // EXISTS give "DROP CONSTRAINT IF EXISTS c1 ".
        writer.append(sqlNode.getDropType()).writeSpace(1);
        if (sqlNode.isIfExist()) {
            writer.append("IF EXISTS ");
        }
        writer.append(sqlNode.getUid()).writeSpace(1);
    }
}
