/*
 * Writes one Oracle atom node as DWS SQL by checking each optional part in a fixed order
 * (constant, general element, subquery, parenthesised expression list, bind variable, table
 * element) and passing every non-null part to its own unParse with the same writer and context.
 * The context's select-list child count decides whether a subquery gets parentheses.
 */
package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.Atom;
import com.huawei.hwclouds.migration.oracle.model.Expression;
import com.huawei.hwclouds.migration.oracle.model.SubQueryOperationPart;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

@UnParserAnnotation(sqlNode = Atom.class, dialect = SqlDialect.DWS)
public class AtomUnParser implements UnParser<Atom> {


    @Override
    public void unParse(Atom atom, SqlWriter writer, UnParserContext context) {
        if (atom.getConstant() != null) {
            atom.getConstant().unParse(writer, context);
        }
        if (atom.getGeneralElement() != null) {
            atom.getGeneralElement().unParse(writer, context);
        }
        //解析子查询
        if (atom.getSubQuery() != null) {
            // 在select列表中时不输出子查询两侧的括号
            if(context.getSelectListChildCount() > 0) {
            	atom.getSubQuery().unParse(writer, context);
            } 
            else {
                writer.append("( ");
                atom.getSubQuery().unParse(writer, context);
                writer.append(") ");
                if (atom.getSubQueryOperationParts() != null) {
                    for (int i = 0; i < atom.getSubQueryOperationParts().getNodes().size(); i++) {
                        SubQueryOperationPart subQueryOperationPart = atom.getSubQueryOperationParts().getNodes().get(i);
                        subQueryOperationPart.unParse(writer, context);
                    }
                }
            }
        }

        if (atom.getExpressions() != null) {
            writer.append("( ");
            // expression带括号时处理，如 in (12,34)
            for (int i = 0; i < atom.getExpressions().getNodes().size(); i++) {
                Expression expression = atom.getExpressions().getNodes().get(i);
                expression.unParse(writer, context);
                if (i != atom.getExpressions().getNodes().size() - 1) {
                    writer.append(", ");
                }
            }
            writer.append(")").writeSpace(1);
        }

        if (atom.getBindVariable() != null) {
            atom.getBindVariable().unParse(writer, context);
        }

        if (atom.getTableElement() != null) {
            atom.getTableElement().unParse(writer, context);
            // The outer join sign follows the table element, with one space on each side.
            writer.writeSpace(1).append(atom.getOuterJoinSign()).writeSpace(1);
        }
    }
}
