/*
 * Writes a table reference followed by an optional alias, with AS written only when the source
 * statement had it.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.RelationExprOptAlias;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

/**
 * 节点RelationExprOptAlias语法解析
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = RelationExprOptAlias.class)
public class RelationExprOptAliasUnParser implements UnParser<RelationExprOptAlias> {
    @Override
    public void unParse(RelationExprOptAlias sqlNode, SqlWriter writer, UnParserContext context) {
        sqlNode.getRelationExpr().unParse(writer, context);
        // AS and the alias are written independently: AS depends only on the isAs flag, and the
        // alias text is appended whenever it is non-null.
        if (sqlNode.isAs()) {
            writer.append(" AS ");
        }
        if (sqlNode.getAlias() != null) {
            writer.append(sqlNode.getAlias());
        }
    }
}
