/*
 * Renders function calls that do not take the standard-function path. The name is first passed
 * through the name conversion in StandardFunctionUnParser and stored back on the node. A named
 * call then goes through a switch that rejects some functions, writes COUNT and EXTRACT explicitly
 * and writes nothing for other names. A call without a name but with a keyword goes to
 * dealWithOverClause, which writes the keyword, the analytic argument list and the KEEP and OVER
 * clauses.
 */
package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.common.util.ParserRuntimeException;
import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.ArgumentWithRes;
import com.huawei.hwclouds.migration.oracle.model.OtherFunction;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

import java.util.List;
import java.util.Locale;

/**
 * OtherFunctionUnParser
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = OtherFunction.class)
public class OtherFunctionUnParser implements UnParser<OtherFunction> {
    @Override
    public void unParse(OtherFunction sqlNode, SqlWriter writer, UnParserContext context) {
        // The converted name overwrites the node's own name, so anything reading this node
        // afterwards sees the converted form.
        sqlNode.setFunctionName(StandardFunctionUnParser.convertFunctionName(sqlNode.getFunctionName(), writer));
        if (sqlNode.getFunctionName() != null) {
            // Matching uses a lower-cased copy made with Locale.ROOT, so COUNT, Count and count
            // all take the same branch whatever the default locale is.
            switch (sqlNode.getFunctionName().toLowerCase(Locale.ROOT)) {
                case "cast":
                case "xmlcast":
                case "collect":
                    // Rejected functions stop unparsing of the whole statement with a runtime
                    // exception instead of writing partial output.
                    throw new ParserRuntimeException("The function " + sqlNode.getFunctionName() + " is not support");
                case "count":
                    // The count value text is written straight after the opening parenthesis,
                    // followed by the optional argument expression. For example, a count value v
                    // and argument x give COUNT(v x) and then a space before any OVER clause.
                    writer.append("COUNT(").append(sqlNode.getCountValue()).writeSpace(1);
                    if (sqlNode.getConcatenation() != null) {
                        sqlNode.getConcatenation().unParse(writer, context);
                    }
                    writer.append(") ");
                    if (sqlNode.getOverClause() != null) {
                        sqlNode.getOverClause().unParse(writer, context);
                    }
                    break;
                case "extract":
                    writer.append("EXTRACT(").append(sqlNode.getKeyWordName()).append(" FROM ");
                    // Unlike the COUNT branch, this unparses the argument expression without a
                    // null check, so EXTRACT needs it to be present.
                    sqlNode.getConcatenation().unParse(writer, context);
                    writer.append(")");
                    break;
                default:
                    break;
            }
        } else {
            if (sqlNode.getKeyWordName() != null) {
                dealWithOverClause(sqlNode, writer, context);
            } else {
                writer.append(sqlNode.getKeyWordName()).writeSpace(1);
                if (sqlNode.getCursorNameValue() != null) {
                    writer.append(sqlNode.getCursorNameValue()).writeSpace(1);
                }
            }
        }
    }

    /**
     * Writes an analytic call in a fixed order: the keyword, then a parenthesised argument list
     * only when analytic arguments exist, then the KEEP, OVER and cursor name parts.
     */
    private void dealWithOverClause(OtherFunction sqlNode, SqlWriter writer, UnParserContext context) {
        writer.append(sqlNode.getKeyWordName());
        if (sqlNode.getFunctionArgumentAnalytic() != null) {
            writer.append("( ");
            List<ArgumentWithRes> nodes =
                sqlNode.getFunctionArgumentAnalytic().getArgumentWithResSqlNodeList().getNodes();
            // Each argument unparses itself, and a comma goes only between arguments, so two
            // arguments give ( a, b ) followed by a space.
            for (int i = 0; i < nodes.size(); i++) {
                nodes.get(i).unParse(writer, context);
                if (i != nodes.size() - 1) {
                    writer.append(", ");
                }
            }
            writer.append(") ");
            // KEEP can only be reached inside the argument branch, because it is read from the
            // analytic argument object.
            if (sqlNode.getFunctionArgumentAnalytic().getKeepClause() != null) {
                sqlNode.getFunctionArgumentAnalytic().getKeepClause().unParse(writer, context);
            }
        }
        // OVER is written whether or not arguments were present, so a bare keyword can still carry
        // a window.
        if (sqlNode.getOverClause() != null) {
            sqlNode.getOverClause().unParse(writer, context);
        }

        if (sqlNode.getCursorNameValue() != null) {
            writer.append(sqlNode.getCursorNameValue()).writeSpace(1);
        }
    }
}
