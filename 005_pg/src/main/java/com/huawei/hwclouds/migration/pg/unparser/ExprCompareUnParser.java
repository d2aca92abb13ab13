/*
 * Writes a comparison chain: an optional prefix operator mapped through ConvertUtil, the first
 * operand, then each comparison element in order. Each element writes its own leading space and
 * operator, so this class adds no separators between them.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.common.util.ConvertUtil;
import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.ExprCompare;
import com.huawei.hwclouds.migration.pg.nodes.ExprCompareElem;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = ExprCompare.class)
public class ExprCompareUnParser implements UnParser<ExprCompare> {
    @Override
    public void unParse(ExprCompare sqlNode, SqlWriter writer, UnParserContext context) {
        if (sqlNode.getQualOp() != null) {
            writer.append(ConvertUtil.operatorConvert(sqlNode.getQualOp())).writeSpace();
        }
        // The first operand is always written; a node with no element list outputs only this
        // operand and its prefix.
        sqlNode.getExprCaret().unParse(writer, context);
        if (sqlNode.getExprCompareElemSqlNodeList() != null) {
            for (int i = 0; i < sqlNode.getExprCompareElemSqlNodeList().getNodes().size(); i++) {
                ExprCompareElem exprCompareElem = sqlNode.getExprCompareElemSqlNodeList().getNodes().get(i);
                // The elements are written in list order, so a chain such as a < b = c keeps its
                // left-to-right order.
                exprCompareElem.unParse(writer, context);
            }
        }
    }
}
