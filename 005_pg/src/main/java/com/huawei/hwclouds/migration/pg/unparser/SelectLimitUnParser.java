/*
 * Writes the LIMIT and OFFSET parts of a query in the order the source used. The node's
 * limit-in-front flag decides whether the limit comes before or after the offset, and each part is
 * skipped when absent.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.LimitClause;
import com.huawei.hwclouds.migration.pg.nodes.OffsetClause;
import com.huawei.hwclouds.migration.pg.nodes.SelectLimit;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = SelectLimit.class)
public class SelectLimitUnParser implements UnParser<SelectLimit> {
    @Override
    public void unParse(SelectLimit sqlNode, SqlWriter writer, UnParserContext context) {
        // Exactly one of the two limit calls runs for a given flag value, so a limit clause is
        // written at most once.
        if (sqlNode.isLimitInFront()) {
            unParseLimitClause(sqlNode, writer, context);
        }
        unParseOffsetClause(sqlNode, writer, context);
        if (!sqlNode.isLimitInFront()) {
            unParseLimitClause(sqlNode, writer, context);
        }
    }

    /**
     * Writes "LIMIT <value>" and, when the clause holds a second value, ", <value>"; a source of
     * LIMIT 5, 10 comes back as "LIMIT 5, 10". Once the clause exists, its limit value is
     * required.
     */
    private void unParseLimitClause(SelectLimit sqlNode, SqlWriter writer, UnParserContext context) {
        if (sqlNode.getLimitClause() == null) {
            return;
        }
        LimitClause limitClause = sqlNode.getLimitClause();
        writer.append("LIMIT ");
        limitClause.getSelectLimitValue().unParse(writer, context);
        if (limitClause.getSelectOffsetValue() != null) {
            writer.append(", ");
            limitClause.getSelectOffsetValue().unParse(writer, context);
        }
    }

    private void unParseOffsetClause(SelectLimit sqlNode, SqlWriter writer, UnParserContext context) {
        if (sqlNode.getOffsetClause() == null) {
            return;
        }
        OffsetClause offsetClause = sqlNode.getOffsetClause();
        writer.append("OFFSET").writeSpace();
        // Only the first non-null of four alternatives is written: the offset value, the
        // fetch-first value, then a plus or minus literal with its sign put in front. For example,
        // a minus value of 3 gives "OFFSET -3"; if all four are null, only "OFFSET " remains.
        if (offsetClause.getSelectOffsetValue() != null) {
            offsetClause.getSelectOffsetValue().unParse(writer, context);
        } else if (offsetClause.getSelectFetchFirstValue() != null) {
            offsetClause.getSelectFetchFirstValue().unParse(writer, context);
        } else if (offsetClause.getSelectFetchFirstValuePlus() != null) {
            writer.append("+").append(offsetClause.getSelectFetchFirstValuePlus());
        } else if (offsetClause.getSelectFetchFirstValueMinus() != null) {
            writer.append("-").append(offsetClause.getSelectFetchFirstValueMinus());
        }
        // The ROW or ROWS word, when present, follows after one space.
        if (offsetClause.getRowOrRows() != null) {
            writer.writeSpace().append(offsetClause.getRowOrRows());
        }
    }
}
