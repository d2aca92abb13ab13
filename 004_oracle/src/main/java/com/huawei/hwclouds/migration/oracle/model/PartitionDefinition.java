/*
 * SqlNode for one partition definition: an Identifier, literal bound values, options,
 * subpartitions and a DefinitionType naming which form the values take. The lists come in through
 * setters; the class creates none of them itself.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;
import com.huawei.hwclouds.migration.oracle.nodes.SqlNodeList;

public class PartitionDefinition implements SqlNode {


    /**
     * Four forms a definition can take; nothing in this class checks that the expressions match
     * the chosen form.
     */
    public enum DefinitionType {
        COMPARISION,
        LIST_ATOM,
        LIST_VECTOR,
        SIMPLE
    }

    private Identifier uid;

    private SqlNodeList<Literal> expressions;

    private SqlNodeList<PartitionOption> partitionOption;

    /**
     * Null until setSubpartitionDefinition runs, and that call must come before any
     * addSubDefinition.
     */
    private SqlNodeList<SubPartitionDefinition> subpartitionDefinition;

    private DefinitionType definition;

    /**
     * Appends to the list held in subpartitionDefinition, so it throws NullPointerException when
     * no list has been set.
     */
    public void addSubDefinition(SubPartitionDefinition subDefinition) {
        this.subpartitionDefinition.addNode(subDefinition);
    }

    public Identifier getUid() {
        return uid;
    }

    public SqlNodeList<Literal> getExpressions() {
        return expressions;
    }

    public SqlNodeList<PartitionOption> getPartitionOption() {
        return partitionOption;
    }

    public SqlNodeList<SubPartitionDefinition> getSubpartitionDefinition() {
        return subpartitionDefinition;
    }

    public DefinitionType getDefinition() {
        return definition;
    }

    public void setUid(Identifier uid) {
        this.uid = uid;
    }

    public void setExpressions(SqlNodeList<Literal> expressions) {
        this.expressions = expressions;
    }

    public void setPartitionOption(SqlNodeList<PartitionOption> partitionOption) {
        this.partitionOption = partitionOption;
    }

    public void setSubpartitionDefinition(SqlNodeList<SubPartitionDefinition> subpartitionDefinition) {
        this.subpartitionDefinition = subpartitionDefinition;
    }

    public void setDefinition(DefinitionType definition) {
        this.definition = definition;
    }
}
