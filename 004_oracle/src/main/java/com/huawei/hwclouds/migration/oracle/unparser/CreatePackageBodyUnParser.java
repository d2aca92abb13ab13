/*
 * Writes a package body as separate top-level objects, one for each declaration in the body's
 * list. For a procedure, this class writes the CREATE [OR REPLACE] PROCEDURE header and a prefix
 * of the lowercased package name plus underscore. The procedure body then writes itself. A
 * function is renamed in its node to carry the same prefix and writes its own statement. The
 * package name sits in the shared context for the whole loop and is cleared afterwards, along with
 * the need-division flag.
 */
package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.CreatePackageBody;
import com.huawei.hwclouds.migration.oracle.model.DeclareSpec;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

import java.util.Locale;

/**
 * CreatePackageBody UnParser
 *
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = CreatePackageBody.class)
public class CreatePackageBodyUnParser implements UnParser<CreatePackageBody> {
    @Override
    public void unParse(CreatePackageBody sqlNode, SqlWriter writer, UnParserContext context) {
        // This is set before any member is written, so nested unparsers can read the package name.
        // It is reset to null at the end.
        context.setPackageName(sqlNode.getPackageName());
        for (int i = 0; i < sqlNode.getPackageObjBodySqlNodeList()
                                   .getNodes()
                                   .size(); i++) {
            DeclareSpec declareSpec = sqlNode.getPackageObjBodySqlNodeList()
                                             .getNodes()
                                             .get(i);
            // Only procedures get their CREATE header here. A function's header comes from its own
            // unparser, and a declaration that is neither writes nothing.
            if (declareSpec.getProcedureBody() != null) {
                writer.append("CREATE ");
                if (sqlNode.isExistReplace()) {
                    writer.append("OR REPLACE ");
                }
                writer.append(getPackagePartType(declareSpec))
                      .writeSpace();
            }
            unParsePackageBody(sqlNode, declareSpec, writer, context);
        }

        context.setNeedDivision(false);
        context.setPackageName(null);
    }

    /**
     * Returns null for anything other than a procedure or function. It is only called when a
     * procedure body exists, so here it yields "PROCEDURE".
     */
    private String getPackagePartType(DeclareSpec node) {
        if (node.getProcedureBody() != null) {
            return "PROCEDURE";
        } else if (node.getFunctionBody() != null) {
            return "FUNCTION";
        }
        return null;
    }

    private void unParsePackageBody(CreatePackageBody packageBody, DeclareSpec sqlNode,
                                    SqlWriter writer, UnParserContext context) {
        if (sqlNode.getProcedureBody() != null) {
            // The prefix is written directly before the procedure body's own output, with no
            // space. For package PKG_A the prefix is "pkg_a_".
            writer.append(packageBody.getPackageName()
                                     .toLowerCase(Locale.ROOT))
                  .append("_");
            sqlNode.getProcedureBody()
                   .unParse(writer, context);
        } else if (sqlNode.getFunctionBody() != null) {
            // The function node's name is changed in place, so package emp_pkg with function get_x
            // becomes emp_pkg_get_x. Unparsing the same node twice would prefix it twice.
            sqlNode.getFunctionBody()
                   .getCreateFunctionBody()
                   .setFunctionName(
                   packageBody.getPackageName()
                              .toLowerCase(Locale.ROOT) + "_" + sqlNode.getFunctionBody()
                                                                       .getCreateFunctionBody()
                                                                       .getFunctionName());
            sqlNode.getFunctionBody()
                   .unParse(writer, context);
        }
    }
}
