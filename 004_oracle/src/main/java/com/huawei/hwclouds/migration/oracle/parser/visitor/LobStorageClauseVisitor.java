/*
 * Converts a LOB storage clause parse node into a LobStorageClause. The LOB item names are kept as
 * their raw text, and each storage parameter becomes a StorageParameter built by
 * dealWithStoragePara. A parameter that contains LOB storage parameters is broken down into
 * tablespace, storage-clause and LOB-parameter parts; any other parameter is stored whole as text.
 * The two string helpers rebuild clause text from child nodes, so the stored strings have parts
 * separated by spaces.
 */
package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.oracle.model.LobStorageClause;
import com.huawei.hwclouds.migration.oracle.model.LobStorageParameters;
import com.huawei.hwclouds.migration.oracle.model.StorageParameter;
import com.huawei.hwclouds.migration.oracle.nodes.SqlNodeList;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;

import java.util.ArrayList;
import java.util.List;

public class LobStorageClauseVisitor extends AbstractVisitor<LobStorageClause> {
    private LobStorageClause lobStorageClause = new LobStorageClause();

    @Override
    protected LobStorageClause defaultResult() {
        return lobStorageClause;
    }

    @Override
    public LobStorageClause visitLobStorageClause(OracleParser.LobStorageClauseContext ctx) {
        // Items are kept in parse order as plain text.
        List<String> lobItem = new ArrayList<>();
        for (int i = 0; i < ctx.lobItem().size(); i++) {
            lobItem.add(ctx.lobItem(i).getText());
        }
        lobStorageClause.setLobItem(lobItem);
        SqlNodeList<StorageParameter> storageParameterSqlNodeList = new SqlNodeList<>();
        for (int i = 0; i < ctx.storageParameter().size(); i++) {
            storageParameterSqlNodeList.addNode(dealWithStoragePara(ctx.storageParameter(i)));
        }
        lobStorageClause.setStorageParameterSqlNodeList(storageParameterSqlNodeList);
        return defaultResult();
    }

    /**
     * The choice is made per parameter. With at least one lobStorageParameters entry, each entry
     * becomes a LobStorageParameters node, in order. With none, the entire parameter text goes
     * into setParameter and the node list stays unset.
     */
    private StorageParameter dealWithStoragePara(OracleParser.StorageParameterContext storageParameterContext) {
        StorageParameter storageParameter = new StorageParameter();
        if (storageParameterContext.lobStorageParameters().size() > 0) {
            SqlNodeList<LobStorageParameters> lobStorageParametersSqlNodeList = new SqlNodeList<>();
            for (int i = 0; i < storageParameterContext.lobStorageParameters().size(); i++) {
                LobStorageParameters lobStorageParameters = new LobStorageParameters();
                // A TABLESPACE entry records only the name from idExpression. An entry with
                // lobParameters records those plus a storage clause if one is present. Any other
                // entry is treated as a storage clause alone.
                if (storageParameterContext.lobStorageParameters(i).TABLESPACE() != null) {
                    lobStorageParameters.setTablespaceName(storageParameterContext.lobStorageParameters(i).idExpression().getText());
                } else if (storageParameterContext.lobStorageParameters(i).lobParameters() != null) {
                    if (storageParameterContext.lobStorageParameters(i).storageClause() != null) {
                        lobStorageParameters.setStorageClause(dealWithStorageClause(storageParameterContext.lobStorageParameters(i).storageClause()));
                    }
                    lobStorageParameters.setLobParameters(dealWithLobParameters(storageParameterContext.lobStorageParameters(i).lobParameters()));
                } else {
                    lobStorageParameters.setStorageClause(dealWithStorageClause(storageParameterContext.lobStorageParameters(i).storageClause()));
                }
                lobStorageParametersSqlNodeList.addNode(lobStorageParameters);
            }
            storageParameter.setLobStorageParametersSqlNodeList(lobStorageParametersSqlNodeList);
        } else {
            storageParameter.setParameter(storageParameterContext.getText());
        }
        return storageParameter;
    }

    /**
     * Walks two levels. A child with its own children contributes each grandchild's text, and a
     * leaf child contributes its own text, each followed by one space. Example: a leaf X followed
     * by a node with children Y and Z gives "X Y Z ", with a trailing space.
     */
    private String dealWithLobParameters(OracleParser.LobParametersContext lobParametersContext) {
        String lobParameters = "";
        for (int i = 0; i < lobParametersContext.getChildCount(); i++) {
            if (lobParametersContext.getChild(i).getChildCount() > 0) {
                for (int j = 0; j < lobParametersContext.getChild(i).getChildCount(); j++) {
                    lobParameters = lobParameters + lobParametersContext.getChild(i).getChild(j).getText() + " ";
                }
            } else {
                lobParameters = lobParameters + lobParametersContext.getChild(i).getText() + " ";
            }
        }
        return lobParameters;
    }

    /**
     * Joins the getText of each direct child, putting a space after each, so three children A, B
     * and C yield "A B C ". Text inside a single child is its getText unchanged.
     */
    private String dealWithStorageClause(OracleParser.StorageClauseContext storageClauseContext) {
        String storageClause = "";
        for (int i = 0; i < storageClauseContext.getChildCount(); i++) {
            storageClause = storageClause + storageClauseContext.getChild(i).getText() + " ";
        }
        return storageClause;
    }
}
