/*
 * Mutable state shared while a node tree is unparsed. Three stacks track the node classes being
 * unparsed, the list separator and a per-list transaction flag, and each push is paired with a
 * later pop. The rest are plain flags, the current table name and struct data that unparsers set
 * and read. getConfigValue uses the current table name to pick the writer's config.
 */
package com.huawei.hwclouds.scs.sql;

import com.huawei.hwclouds.scs.sql.config.ConvertConfig;
import com.huawei.hwclouds.scs.sql.nodes.SqlIdentifier;
import com.huawei.hwclouds.scs.sql.nodes.SqlNode;
import com.huawei.hwclouds.scs.sql.nodes.SqlTableName;
import com.huawei.hwclouds.scs.sql.nodes.StructInfo;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

public class UnParserContext {

    private static final String DEFAULT_NODE_LIST_SEPARATOR = ",";
    /**
     * enterCurrentParser pushes the node's class and exitCurrentParser pops it, so calls must nest
     * like the tree. With an empty stack, both getCurrentParser and exitCurrentParser return null.
     */
    private Stack<Class<? extends SqlNode>> parserStack = new Stack<Class<? extends SqlNode>>();
    private Stack<String> nodeListSeparatorStack = new Stack<String>();
    private Stack<Boolean> nodeListTransactionStack = new Stack<Boolean>();
    private SqlTableName currentTableName;

    public void enterCurrentParser(SqlNode node) {
        parserStack.push(node.getClass());
    }

    public Class<? extends SqlNode> exitCurrentParser() {
        if (!parserStack.isEmpty()) {
            return parserStack.pop();
        }
        return null;
    }

    public Class<? extends SqlNode> getCurrentParser() {

        if (parserStack.isEmpty()) {
            return null;
        }
        return parserStack.peek();
    }

    public String getNodeListSeparatorOrDefault() {
        // With nothing pushed the separator is ","; otherwise the most recent setNodeListSeparator
        // value applies until resetNodeListSeparator removes it.
        return (nodeListSeparatorStack == null || nodeListSeparatorStack.isEmpty()) ? DEFAULT_NODE_LIST_SEPARATOR
                : nodeListSeparatorStack.peek();
    }

    public void setNodeListSeparator(String nodeListSeparatorStack) {
        this.nodeListSeparatorStack.push(nodeListSeparatorStack);
    }

    public void resetNodeListSeparator() {
        // java.util.Stack.pop throws EmptyStackException on an empty stack, so each reset needs a
        // matching earlier set.
        this.nodeListSeparatorStack.pop();
    }

    public boolean getNodeListTransactionOrDefault() {
        // Defaults to false when nothing has been pushed.
        return (nodeListTransactionStack == null || nodeListTransactionStack.isEmpty()) ? false
                : nodeListTransactionStack.peek();
    }

    public void setNodeListTransaction(boolean enable) {
        this.nodeListTransactionStack.push(enable);
    }

    public void resetNodeListTransaction() {
        // The same pairing rule as the separator applies: popping with nothing pushed throws
        // EmptyStackException.
        this.nodeListTransactionStack.pop();
    }

    public SqlTableName getCurrentTableName() {
        return currentTableName;
    }

    public void setCurrentTableName(SqlTableName currentTableName) {
        this.currentTableName = currentTableName;
    }
    
    public boolean oriSchema = false;

    public boolean isOriSchema() {
        return oriSchema;
    }

    public void setOriSchema(boolean oriSchema) {
        this.oriSchema = oriSchema;
    }

    public boolean deleteCase = false;
    
    public boolean isDeleteCase() {
        return deleteCase;
    }

    public void setDeleteCase(boolean deleteCase) {
        this.deleteCase = deleteCase;
    }

    public boolean haveJoinPartCase = false;

    public boolean isHaveJoinPartCase() {
        return haveJoinPartCase;
    }

    public void setHaveJoinPartCase(boolean haveJoinPartCase) {
        this.haveJoinPartCase = haveJoinPartCase;
    }


    public List<StructInfo> structInfoList = new ArrayList<>();

    public List<StructInfo> getStructInfoList() {
        return structInfoList;
    }

    public void setStructInfoList(List<StructInfo> structInfoList) {
        // Stores the given list reference itself, so later changes through either reference are
        // seen by both.
        this.structInfoList = structInfoList;
    }

    public SqlIdentifier columnNameForStructType =  null;

    public SqlIdentifier getColumnNameForStructType() {
        return columnNameForStructType;
    }

    public void setColumnNameForStructType(SqlIdentifier columnNameForStructType) {
        this.columnNameForStructType = columnNameForStructType;
    }

    public boolean jsonCase = false;

    public boolean isJsonCase() {
        return jsonCase;
    }

    public void setJsonCase(boolean jsonCase) {
        this.jsonCase = jsonCase;
    }

    public boolean jsonSetCase = false;

    public boolean isJsonSetCase() {
        return jsonSetCase;
    }

    public void setJsonSetCase(boolean jsonSetCase) {
        this.jsonSetCase = jsonSetCase;
    }

    public boolean jsonUnquoteCase = false;

    public boolean isJsonUnquoteCase() {
        return jsonUnquoteCase;
    }

    public void setJsonUnquoteCase(boolean jsonUnquoteCase) {
        this.jsonUnquoteCase = jsonUnquoteCase;
    }

    private boolean existArrayOrStruct = false;

    public boolean isExistArrayOrStruct() {
        return existArrayOrStruct;
    }

    public void setExistArrayOrStruct(boolean existArrayOrStruct) {
        this.existArrayOrStruct = existArrayOrStruct;
    }

    public String getConfigValue(SqlWriter writer, String key, String defaultValue) {
        // With no current table, null is passed as the table name to writer.getConfig.
        String tableName = null;
        if (getCurrentTableName() != null) {
            tableName = getCurrentTableName().getTableName().getIdentifier();
        }
        ConvertConfig config = writer.getConfig(tableName);
        // If the writer has no config, the result is null rather than defaultValue; defaultValue
        // applies only when a config exists.
        if (config == null) {
            return null;
        }
        return config.getStringValue(key, defaultValue);
    }

    public void clear() {
        // Only the table name is cleared; the stacks, flags and struct list keep their values.
        currentTableName = null;
    }
}
