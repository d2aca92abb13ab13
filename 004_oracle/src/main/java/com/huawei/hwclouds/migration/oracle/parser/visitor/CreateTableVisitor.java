/*
 * Builds a CreateTable model by filling one CreateTable instance that every visit method returns.
 * visitCreateTable records the TEMPORARY flag and the table name first. It then hands each branch
 * node that is present (relational, object, XMLType or select-only) to its own method. The
 * relational and select branches delegate to new child visitors and store what they build on the
 * shared model.
 */
package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.oracle.model.CreateTable;
import com.huawei.hwclouds.migration.oracle.model.TableName;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;

public class CreateTableVisitor extends AbstractVisitor<CreateTable> {
    /**
     * Shared result filled in by the visit methods; it is never reset, so one instance of this
     * visitor serves a single statement.
     */
    private CreateTable createTable = new CreateTable();

    @Override
    protected CreateTable defaultResult() {
        // Returning the same instance means any inherited visit path hands back the partly filled
        // model rather than null.
        return createTable;
    }


    @Override
    public CreateTable visitCreateTable(OracleParser.CreateTableContext ctx) {
        // When the TEMPORARY token is absent its accessor returns null, so the flag is false for
        // an ordinary table.
        createTable.setTemp(ctx.TEMPORARY() != null);
        visitTableviewName(ctx.tableviewName());
        // The branches are tested independently, not as else-if, so every branch node the parse
        // holds is passed on; the grammar decides how many can be present.
        if (ctx.relationalTable() != null) {
            visitRelationalTable(ctx.relationalTable());
        }
        if (ctx.objectTable() != null) {
            visitObjectTable(ctx.objectTable());
        }
        if (ctx.xmltypeTable() != null) {
            visitXmltypeTable(ctx.xmltypeTable());
        }
        if (ctx.selectOnlyStatement() != null) {
            visitSelectOnlyStatement(ctx.selectOnlyStatement());
        }

        return defaultResult();
    }

    @Override
    public CreateTable visitTableviewName(OracleParser.TableviewNameContext ctx) {
        // A new TableNameVisitor is created for each call, so its own accumulated state cannot
        // carry over between names.
        TableName tableName = new TableNameVisitor().visitTableviewName(ctx);
        createTable.setTableName(tableName);
        return defaultResult();
    }

    @Override
    public CreateTable visitRelationalTable(OracleParser.RelationalTableContext ctx) {
        createTable.setRelationalTable(new RelationalTableVisitor().visit(ctx));
        return defaultResult();
    }

    @Override
    public CreateTable visitObjectTable(OracleParser.ObjectTableContext ctx) {

        return defaultResult();
    }

    @Override
    public CreateTable visitXmltypeTable(OracleParser.XmltypeTableContext ctx) {

        return defaultResult();
    }

    @Override
    public CreateTable visitSelectOnlyStatement(OracleParser.SelectOnlyStatementContext ctx) {
        createTable.setSelectOnlyStatement(new SelectOnlyStatementVisitor().visit(ctx));
        return defaultResult();
    }

}
