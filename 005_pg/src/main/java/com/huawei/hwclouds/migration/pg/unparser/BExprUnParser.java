/*
 * Writes a BExpr node for the DWS dialect, either by handing off to a single wrapped expression or
 * by rebuilding an operator form. That form is a left operand followed by either a qualified
 * operator with a right operand, or an IS [NOT] test. Each operand comes from its expression child
 * when present, otherwise from the first entry of a type-name list. The IS test ends with the
 * right expression, an OF (...) list of types, or DOCUMENT.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.BExpr;
import com.huawei.hwclouds.migration.pg.nodes.TypeName;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

import java.util.List;

/**
 * BExprUnParser
 *
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = BExpr.class)
public class BExprUnParser implements UnParser<BExpr> {
    @Override
    public void unParse(BExpr sqlNode, SqlWriter writer, UnParserContext context) {
        if (sqlNode.getExpr() != null) {
            // CExpr分支
            sqlNode.getExpr().unParse(writer, context);
        } else {
            // (+-) bExpr分支
            if (sqlNode.getFbExpr() != null) {
                sqlNode.getFbExpr().unParse(writer, context);
            } else if (sqlNode.getFbTypeNameSqlNodeList() != null && !sqlNode.getFbTypeNameSqlNodeList().isEmpty()) {
                sqlNode.getFbTypeNameSqlNodeList().getNodes().get(0).unParse(writer, context);
            }

            if (sqlNode.getQualOp() != null) {
                writer.append(sqlNode.getQualOp()).writeSpace();
                if (sqlNode.getSbExpr() != null) {
                    sqlNode.getSbExpr().unParse(writer, context);
                } else if (sqlNode.getSbTypeNameSqlNodeList() != null && !sqlNode.getSbTypeNameSqlNodeList().isEmpty()) {
                    sqlNode.getSbTypeNameSqlNodeList().getNodes().get(0).unParse(writer, context);
                }
            } else {
                // Without an operator the node is written as an IS test, with NOT placed after IS
                // when the flag is set.
                writer.append("IS ");
                if (sqlNode.isExistNot()) {
                    writer.append("NOT ");
                }
                if (sqlNode.getSbExpr() != null) {
                    sqlNode.getSbExpr().unParse(writer, context);
                } else {
                    if (sqlNode.getSbTypeNameSqlNodeList() != null) {
                        writer.append("OF (");
                        List<TypeName> nodes = sqlNode.getSbTypeNameSqlNodeList().getNodes();
                        int size = nodes.size();
                        // Entries are joined with commas; for example types A and B produce "OF
                        // (A, B) ", and an empty list produces "OF () ".
                        for (int i = 0; i < size; i++) {
                            nodes.get(i).unParse(writer, context);
                            if (i != size - 1) {
                                writer.append(", ");
                            }
                        }
                        writer.append(") ");
                    } else if (sqlNode.isDocument()) {
                        writer.append("DOCUMENT ");
                    }
                }
            }
        }
    }
}
