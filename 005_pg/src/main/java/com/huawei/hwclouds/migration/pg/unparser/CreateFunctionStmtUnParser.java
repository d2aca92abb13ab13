/*
 * Writes a CREATE [OR REPLACE] FUNCTION or PROCEDURE statement: the name and arguments, at most
 * one RETURNS form, then the option items in list order. Before the options are written,
 * handleLanguage may rewrite or extend the node's option list in place. This is how the language
 * becomes plpgsql whenever any function body contains utility statements.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.CreateFunctionStmt;
import com.huawei.hwclouds.migration.pg.nodes.FuncOptItem;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

import java.util.List;

/**
 * CreateFunctionStmtUnParser
 *
 */

@UnParserAnnotation(sqlNode = CreateFunctionStmt.class, dialect = SqlDialect.DWS)
public class CreateFunctionStmtUnParser implements UnParser<CreateFunctionStmt> {

    @Override
    public void unParse(CreateFunctionStmt sqlNode, SqlWriter writer, UnParserContext context) {
        writer.append("CREATE ");
        if (sqlNode.isReplace()) {
            writer.append("OR REPLACE ");
        }
        if (sqlNode.isFunction()) {
            writer.append("FUNCTION ");
        } else {
            writer.append("PROCEDURE ");
        }
        writer.append(sqlNode.getFunctionName()).append("(");
        if (sqlNode.getFuncArgList() != null) {
            sqlNode.getFuncArgList().unParse(writer, context);
        }
        writer.append(")").newLine();

        // Only one RETURNS form is written. A return type beats a table column list, which beats
        // void; if none is present there is no RETURNS clause.
        if (sqlNode.getFuncReturn() != null) {
            writer.append("RETURNS ");
            sqlNode.getFuncReturn().unParse(writer, context);
            writer.newLine();
        } else if (sqlNode.getTableFuncColumnList() != null) {
            writer.append("RETURNS TABLE (");
            sqlNode.getTableFuncColumnList().unParse(writer, context);
            writer.append(")").newLine();
        } else if (sqlNode.getReturnVoid() != null) {
            writer.append("RETURNS VOID").writeSpace();
        }

        // This must run before the loop below, because it can change an existing item or append a
        // new one.
        handleLanguage(sqlNode);

        if (sqlNode.getOptItemList() != null) {
            List<FuncOptItem> optItemListLeft = sqlNode.getOptItemList();
            for (FuncOptItem funcOptItem : optItemListLeft) {
                funcOptItem.unParse(writer, context);
            }
        }
    }

    // 函数体中存在utility语句时，将语言统一改为plpgsql
    private void handleLanguage(CreateFunctionStmt sqlNode) {
        // With no option list there is neither a body nor a language to inspect, so nothing
        // changes.
        if (sqlNode.getOptItemList() == null) {
            return;
        }
        FuncOptItem languageOptItem = null;
        boolean existUtilityStatements = false;

        // If several items carry a language, the last one is the one that gets changed.
        for (FuncOptItem funcOptItem : sqlNode.getOptItemList()) {
            if (funcOptItem.getLanguage() != null) {
                languageOptItem = funcOptItem;
            }
            if (funcOptItem.getFunctionSqlBody() != null) {
                if (funcOptItem.getFunctionSqlBody().isExistUtilityStatements()) {
                    existUtilityStatements = true;
                }
            }
        }
        if (existUtilityStatements) {
            if (languageOptItem != null) {
                languageOptItem.setLanguage("plpgsql");
            } else {
                // The new item is appended, so its LANGUAGE clause is written after every other
                // option.
                languageOptItem = new FuncOptItem();
                languageOptItem.setLanguage("plpgsql");
                sqlNode.getOptItemList().add(languageOptItem);
            }
        }

    }
}
