/*
 * Turns a parsed GRANT statement into a Grant model by filling one Grant held in a field, which
 * both defaultResult and visitGrantStatement return. visitGrantStatement reads the parts in a
 * fixed order: the object privileges with their optional column lists, the table or view named
 * after ON, the grantees, and finally the WITH GRANT OPTION flag. getColumnNames turns a column
 * list into Identifier nodes. If GrantType.find does not recognise a privilege, the whole
 * statement is rejected with a ParserRuntimeException. Because the result lives in a field,
 * reusing one visitor for a second statement keeps earlier values wherever that statement leaves a
 * part unset.
 */
package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.common.util.ParserRuntimeException;
import com.huawei.hwclouds.migration.oracle.model.Grant;
import com.huawei.hwclouds.migration.oracle.model.GrantDetail;
import com.huawei.hwclouds.migration.oracle.model.GrantType;
import com.huawei.hwclouds.migration.oracle.model.Identifier;
import com.huawei.hwclouds.migration.oracle.nodes.SqlNodeList;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;

import java.util.ArrayList;
import java.util.List;

/**
 * Oracle Grant statement Visitor
 */
public class GrantStatementVisitor extends AbstractVisitor<Grant> {

    /**
     * Holds the result being built; every override writes into this same object.
     */
    private Grant grant = new Grant();

    @Override
    protected Grant defaultResult() {
        return grant;
    }

    @Override
    public Grant visitGrantStatement(OracleParser.GrantStatementContext ctx) {

        //object_privilege_detail
        List<OracleParser.ObjectPrivilegeDetailContext> objectPrivilegeDetails = ctx.objectPrivilegeDetail();

        // Details are set only when at least one object privilege was parsed, so with none,
        // grantDetails is never assigned here.
        if (objectPrivilegeDetails != null && objectPrivilegeDetails.size() > 0) {
            List<GrantDetail> grantDetails = new ArrayList<>();
            GrantDetail grantDetail;
            for (int i = 0; i < objectPrivilegeDetails.size(); i++) {
                grantDetail = new GrantDetail();
                // getText joins the privilege's tokens without whitespace, so a multi-word
                // privilege reaches the lookup as one run-together string.
                String type = objectPrivilegeDetails.get(i).objectPrivilege().getText();

                // A null lookup result means the privilege is unsupported, and it stops the whole
                // statement rather than skipping that entry.
                if (GrantType.find(type) == null) {

                    throw new ParserRuntimeException("Not supported");
                }
                grantDetail.setGrantType(GrantType.find(type));

                OracleParser.ParenColumnListContext parenColumnList = objectPrivilegeDetails.get(i).parenColumnList();
                // A privilege written without a parenthesised column list leaves columnNames
                // unset, while UPDATE (a, b) carries two Identifiers.
                if (parenColumnList != null && parenColumnList.columnList() != null) {
                    SqlNodeList<Identifier> columns = getColumnNames(parenColumnList.columnList());
                    grantDetail.setColumnNames(columns);
                }
                grantDetails.add(grantDetail);
            }
            grant.setGrantDetails(grantDetails);
        }

        //grantObjectName
        if (ctx.grantObjectName() != null && ctx.grantObjectName().tableviewName() != null) {
            List<Identifier> onName = new ArrayList<>();
            // Only the tableview form is captured, as a single Identifier with the full dotted
            // text, e.g. HR.EMPLOYEES; any other object form leaves onName unset.
            String name = ctx.grantObjectName().tableviewName().getText();
            onName.add(new Identifier(name));
            grant.setOnName(onName);
        }

        //grant_to_detail
        List<OracleParser.GrantToDetailContext> grantToDetailContexts = ctx.grantToDetail();

        List<Identifier> toName = new ArrayList<>();
        // Grantees keep statement order, and toName is assigned even when the list is empty.
        for (int i = 0; i < grantToDetailContexts.size(); i++) {
            OracleParser.GrantToDetailContext grantToDetail = grantToDetailContexts.get(i);
            if (grantToDetail.granteeName() != null) {
                toName.add(new Identifier(grantToDetail.granteeName().getText()));
            } else {
                // A grantee entry that has no granteeName is recorded as PUBLIC.
                toName.add(new Identifier("PUBLIC"));
            }
        }
        grant.setToName(toName);

        //[with_grantoption]
        grant.setWithGrantOption(ctx.withGrantoption() != null);
        return defaultResult();
    }

    /**
     * columnList
     */
    private SqlNodeList<Identifier> getColumnNames(OracleParser.ColumnListContext columnListContext) {
        // Each column becomes an Identifier in source order, so an empty column list yields an
        // empty SqlNodeList.
        SqlNodeList<Identifier> columnNames = new SqlNodeList<>();
        List<OracleParser.ColumnNameContext> columnNameContexts = columnListContext.columnName();
        for (int i = 0; i < columnNameContexts.size(); i++) {
            columnNames.addNode(new Identifier(columnNameContexts.get(i).getText()));
        }
        return columnNames;
    }
}
