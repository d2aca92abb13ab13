/*
 * Writes a CREATE SCHEMA statement: an optional schema name, an optional AUTHORIZATION keyword and
 * user, then each embedded detail statement in order, each preceded by one space.
 */
package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.CreateSchema;
import com.huawei.hwclouds.migration.oracle.model.CreateSchemaDetail;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

import java.util.List;

/**
 * The CreateSchemaUnParser Class
 *
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = CreateSchema.class)
public class CreateSchemaUnParser implements UnParser<CreateSchema> {
    @Override
    public void unParse(CreateSchema sqlNode, SqlWriter writer, UnParserContext context) {
        // Each optional part adds its own trailing space. With only a name and no user the text
        // ends "CREATE SCHEMA s ". With AUTHORIZATION and user u but no name it reads "CREATE
        // SCHEMA AUTHORIZATION u".
        writer.append("CREATE SCHEMA").writeSpace(1);
        if (sqlNode.getSchemaName() != null) {
            writer.append(sqlNode.getSchemaName().getIdentifier()).writeSpace(1);
        }
        if (sqlNode.isAuthorization()) {
            writer.append("AUTHORIZATION").writeSpace(1);
        }
        if (sqlNode.getUserName() != null) {
            writer.append(sqlNode.getUserName().getIdentifier());
        }
        List<CreateSchemaDetail> schemaDetails = sqlNode.getSchemaDetails();
        for (int i = 0; i < schemaDetails.size(); i++) { 
            writer.writeSpace(1);
            CreateSchemaDetail schemaDetail = schemaDetails.get(i);
            // A detail is unparsed as its table if present, else as its view, else as its grant. A
            // detail with neither a table nor a view is therefore taken to hold a grant.
            if (schemaDetail.getCreateTable() != null) {
                schemaDetail.getCreateTable().unParse(writer, context);
            } else if (schemaDetail.getCreateView() != null) {
                schemaDetail.getCreateView().unParse(writer, context);
            } else {
                schemaDetail.getGrant().unParse(writer, context);
            }
        }
    }
}
