/*
 * Writes the argument list of a substring-style call: an optional leading expression list,
 * followed by optional FROM, FOR, SIMILAR and ESCAPE parts in that fixed order. Each keyword part
 * starts with a space and is checked on its own, so any combination of parts is written.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.SubstrList;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = SubstrList.class)
public class SubstrListUnParser implements UnParser<SubstrList> {
    @Override
    public void unParse(SubstrList sqlNode, SqlWriter writer, UnParserContext context) {
        // With list x, FROM part 2 and FOR part 3, the output is "x FROM 2 FOR 3". Without the
        // list, the output starts with the space before FROM.
        if (sqlNode.getExprList()!=null){
            sqlNode.getExprList().unParse(writer,context);
        }
        if (sqlNode.getFromExpression() != null) {
            writer.writeSpace().append("FROM").writeSpace();
            sqlNode.getFromExpression().unParse(writer, context);
        }
        if (sqlNode.getForExpression() != null) {
            writer.writeSpace().append("FOR").writeSpace();
            sqlNode.getForExpression().unParse(writer, context);
        }
        // SIMILAR and ESCAPE are appended after FROM and FOR when those are also set; nothing here
        // keeps these forms apart.
        if (sqlNode.getSimilarExpression() != null) {
            writer.writeSpace().append("SIMILAR").writeSpace();
            sqlNode.getSimilarExpression().unParse(writer, context);
        }
        if (sqlNode.getEscapeExpression()!=null){
            writer.writeSpace().append("ESCAPE").writeSpace();
            sqlNode.getEscapeExpression().unParse(writer,context);
        }
    }
}
