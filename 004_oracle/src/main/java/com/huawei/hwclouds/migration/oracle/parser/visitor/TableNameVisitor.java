/*
 * Turns a table or view name into the visitor's single TableName. When the node has an id
 * expression, the identifier's text becomes the database name and the id expression's text the
 * table name. Otherwise the identifier alone becomes the table name.
 */
package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.oracle.model.Identifier;
import com.huawei.hwclouds.migration.oracle.model.TableName;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;

public class TableNameVisitor extends AbstractVisitor<TableName>{

    private TableName tableName = new TableName();

    @Override
    protected TableName defaultResult() {
        return tableName;
    }

    @Override
    public TableName visitTableviewName(OracleParser.TableviewNameContext ctx) {
        OracleParser.IdentifierContext identifier = ctx.identifier();
        OracleParser.IdExpressionContext idExpressionContext = ctx.idExpression();
        if (idExpressionContext != null) {
            tableName.setDatabaseName(new Identifier(identifier.getText()));
            tableName.setTableName(new Identifier(idExpressionContext.getText()));
        } else {
            tableName.setTableName(new Identifier(identifier.getText()));
        }

        return defaultResult();
    }
}
