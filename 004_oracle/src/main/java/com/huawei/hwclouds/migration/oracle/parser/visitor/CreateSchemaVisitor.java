/*
 * Builds a CreateSchema model from a parsed CREATE SCHEMA statement. It records the AUTHORIZATION
 * flag and the schema name, then turns each schema option into one CreateSchemaDetail. Each detail
 * holds exactly one of a table, a view or a grant, produced by the matching child visitor. The
 * details list keeps the order of the options in the source.
 */
package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.oracle.model.CreateSchema;
import com.huawei.hwclouds.migration.oracle.model.CreateSchemaDetail;
import com.huawei.hwclouds.migration.oracle.model.CreateTable;
import com.huawei.hwclouds.migration.oracle.model.CreateView;
import com.huawei.hwclouds.migration.oracle.model.Grant;
import com.huawei.hwclouds.migration.oracle.model.Identifier;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;

import java.util.ArrayList;
import java.util.List;

/**
 * ConcreteVisitor
 */
public class CreateSchemaVisitor extends AbstractVisitor<CreateSchema> {
    private CreateSchema createSchema = new CreateSchema();

    @Override
    protected CreateSchema defaultResult() {
        return createSchema;
    }

    @Override
    public CreateSchema visitCreateSchema(OracleParser.CreateSchemaContext ctx) {
        // Only records whether AUTHORIZATION appears; the schema name is read separately from
        // schemaName.
        createSchema.setAuthorization(ctx.AUTHORIZATION() != null);
        createSchema.setUserName(new Identifier(ctx.schemaName().getText()));
        List<OracleParser.SchemaOptionsContext> schemaOptionsContexts = ctx.schemaOptions();
        List<CreateSchemaDetail> schemaDetails = new ArrayList<>();
        for (int i = 0; i < schemaOptionsContexts.size(); i++) {
            CreateSchemaDetail schemaDetail = new CreateSchemaDetail();
            OracleParser.SchemaOptionsContext schemaOptions = schemaOptionsContexts.get(i);
            // The branches are tested in order: table first, then view. Any option that is neither
            // is treated as a grant statement, so each detail gets exactly one of the three set.
            if (schemaOptions.createTable() != null) {
                CreateTable createTable = new CreateTableVisitor().visit(schemaOptions.createTable());
                schemaDetail.setCreateTable(createTable);
            } else if (schemaOptions.createView() != null) {
                CreateView createView = new CreateViewVisitor().visit(schemaOptions.createView());
                schemaDetail.setCreateView(createView);
            } else {
                Grant grant = new GrantStatementVisitor().visit(schemaOptions.grantStatement());
                schemaDetail.setGrant(grant);
            }
            schemaDetails.add(schemaDetail);
        }
        createSchema.setSchemaDetails(schemaDetails);
        return defaultResult();
    }
}
