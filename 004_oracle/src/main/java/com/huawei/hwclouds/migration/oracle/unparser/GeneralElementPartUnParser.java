/*
 * Writes one part of a dotted name or function call. The output is an optional INTRODUCER
 * character-set prefix, then the dotted name after keyword and function-name conversion, then an
 * optional @link. It ends with either a bracketed argument list plus an optional keep clause, or a
 * single trailing space. Three function names are rewritten here: TO_CLOB becomes a CAST ending in
 * AS CLOB, TO_DATE keeps at most its first two arguments, and instrb becomes instr. The isToClob
 * flag carries the TO_CLOB choice from the name step to the bracket step.
 */
package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.common.util.ConvertUtil;
import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.Argument;
import com.huawei.hwclouds.migration.oracle.model.GeneralElementPart;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

import java.util.List;
import java.util.Locale;

/**
 * GeneralElementPart InParser
 *
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = GeneralElementPart.class)
public class GeneralElementPartUnParser implements UnParser<GeneralElementPart> {
    /**
     * 逆向
     *
     * @param sqlNode SqlNode
     * @param writer SqlWriter
     * @param context UnParserContext
     */
    @Override
    public void unParse(GeneralElementPart sqlNode, SqlWriter writer, UnParserContext context) {
        boolean isToClob = false;
        if (sqlNode.getCharSetName() != null) {
            writer.append("INTRODUCER ").append(sqlNode.getCharSetName()).writeSpace(1);
        }

        List<String> idExpressionList = sqlNode.getIdExpressionList();
        if (idExpressionList != null && idExpressionList.size() > 0) {
            // The name is built in an empty clone of the writer, so the whole dotted text can be
            // converted as one string before it reaches the real writer. A part equal to Userenv
            // in any letter case is written as MIG_ORA_EXT.USERENV; for example, ["userenv"] gives
            // MIG_ORA_EXT.USERENV.
            SqlWriter sqlWriter = writer.cloneEmpty();
            for (int i = 0; i < idExpressionList.size(); i++) {
                if (idExpressionList.get(i).equalsIgnoreCase("Userenv")) {
                    sqlWriter.append("MIG_ORA_EXT." + idExpressionList.get(i).toUpperCase(Locale.ROOT));
                } else {
                    sqlWriter.append(idExpressionList.get(i));
                }
                if (i != idExpressionList.size() - 1) {
                    sqlWriter.append(".");
                }
            }
            // 关键字转换
            String expression = ConvertUtil.keywordConvert(sqlWriter.toSqlString().getSql().trim());
            expression = StandardFunctionUnParser.convertFunctionName(expression, writer);
            // 特殊关键字
            if ("TO_CLOB".equalsIgnoreCase(expression)) {
                isToClob = true;
                writer.append("CAST");
            } else if ("TO_DATE".equalsIgnoreCase(expression)) {
                // This cuts the node's own argument list, so the argument unparse below writes
                // only the first two arguments. For example, TO_DATE(a, 'fmt', 'nls') comes out
                // with only a and 'fmt'. This branch expects getFunctionArgument() to be set.
                if (sqlNode.getFunctionArgument().getArgumentList().size() > 2) {
                    List<Argument> argumentList = sqlNode.getFunctionArgument().getArgumentList().subList(0, 2);
                    sqlNode.getFunctionArgument().setArgumentList(argumentList);
                }
                writer.append(expression);
            } else if ("instrb".equalsIgnoreCase(expression)) {
                // instrb function to instr
                writer.append("instr");
            }
            else {
                writer.append(expression);
            }
        }
        if (sqlNode.getLinkName() != null) {
            writer.append("@").append(sqlNode.getLinkName());
        }

        if (sqlNode.isExistBrackets()) {
            writer.append("( ");
            if (sqlNode.getFunctionArgument() != null) {
                sqlNode.getFunctionArgument().unParse(writer, context);
            }
            // Closes the CAST started for TO_CLOB, so TO_CLOB(x) becomes CAST( x AS CLOB).
            if (isToClob) {
                writer.append(" AS CLOB");
            }
            writer.append(") ");
            if (sqlNode.getKeepClause() != null) {
                sqlNode.getKeepClause().unParse(writer, context);
            }
        } else {
            // A name without brackets ends with a space like constants do, so the keyword that
            // follows (FROM, LIKE, IS, LOOP) stays apart from it.
            writer.writeSpace(1);
        }
    }

    private String customFunctionNameConvert(String expression) {
        return expression;
    }
}
