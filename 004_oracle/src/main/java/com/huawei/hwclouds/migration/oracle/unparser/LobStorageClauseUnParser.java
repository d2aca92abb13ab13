/*
 * Writes a LOB storage clause: LOB, the parenthesised comma-separated item list, STORE AS, then
 * each storage parameter. A parameter holding a non-empty list of nested LOB parameters is written
 * as a parenthesised group through spellLobStorageParameters. Otherwise its plain parameter text
 * is written. Items and parameters are written as held.
 */
package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.LobStorageClause;
import com.huawei.hwclouds.migration.oracle.model.LobStorageParameters;
import com.huawei.hwclouds.migration.oracle.model.StorageParameter;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

import java.util.List;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = LobStorageClause.class)
public class LobStorageClauseUnParser implements UnParser<LobStorageClause> {
    @Override
    public void unParse(LobStorageClause sqlNode, SqlWriter writer, UnParserContext context) {
        writer.append("LOB (");
        // Items a and b give LOB (a, b) STORE AS, and an empty list gives LOB () STORE AS.
        for (int i = 0; i < sqlNode.getLobItem().size(); i++) {
            writer.append(sqlNode.getLobItem().get(i));
            if (i != sqlNode.getLobItem().size()-1) {
                writer.append(", ");
            }
        }
        writer.append(") ");
        writer.append("STORE AS ");
        List<StorageParameter> nodes = sqlNode.getStorageParameterSqlNodeList().getNodes();
        for (int i = 0; i < nodes.size(); i++) {
            // A null nested list and an empty nested list both fall through to the plain parameter
            // text.
            if (nodes.get(i).getLobStorageParametersSqlNodeList() != null && nodes.get(i).getLobStorageParametersSqlNodeList().getNodes().size()>0){
                writer.append("( ");
                // Each nested parameter ends with a space, which keeps it apart from the next.
                for (int j = 0; j < nodes.get(i).getLobStorageParametersSqlNodeList().getNodes().size(); j++) {
                    spellLobStorageParameters(nodes.get(i).getLobStorageParametersSqlNodeList().getNodes().get(j), writer);
                }
                // Each group and each plain parameter ends with a space, so several storage
                // parameters come out space-separated.
                writer.append(") ");
            }
            else
            {
                writer.append(nodes.get(i).getParameter()).writeSpace(1);
            }
        }
    }

    /**
     * Writes one nested parameter. A tablespace name takes priority over the LOB parameter text,
     * so when both are set only the tablespace is written. The storage clause text is written
     * after either one.
     */
    private void spellLobStorageParameters(LobStorageParameters lobStorageParameters, SqlWriter writer) {
        if (lobStorageParameters.getTablespaceName() != null)
        {
            // A space follows the name, as the LOB parameters and the storage clause end with one.
            writer.append("TABLESPACE ").append(lobStorageParameters.getTablespaceName()).writeSpace(1);
        }
        else if (lobStorageParameters.getLobParameters() != null)
        {
            writer.append(lobStorageParameters.getLobParameters());
        }
        if (lobStorageParameters.getStorageClause() != null)
        {
            // Written after either branch, or on its own when neither a tablespace name nor LOB
            // text is set.
            writer.append(lobStorageParameters.getStorageClause());
        }
    }
}
