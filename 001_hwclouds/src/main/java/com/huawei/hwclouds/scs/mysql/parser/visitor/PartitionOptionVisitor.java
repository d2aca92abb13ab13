/*
 * Records which table partition option a parse node holds, in one SqlPartitionOption per instance.
 * Each visit method sets the option kind and, for some kinds, a value taken from the node's text,
 * then returns the shared object through defaultResult. The comment and directory forms store only
 * their kind.
 */
package com.huawei.hwclouds.scs.mysql.parser.visitor;

import com.huawei.hwclouds.scs.mysql.parser.MySqlParser;
import com.huawei.hwclouds.scs.sql.nodes.SqlIdentifier;
import com.huawei.hwclouds.scs.sql.nodes.SqlLiteral;
import com.huawei.hwclouds.scs.sql.nodes.SqlPartitionOption;
import com.huawei.hwclouds.scs.sql.nodes.SqlTypeName;

public class PartitionOptionVisitor extends AbstractVisitor<SqlPartitionOption> {

    /**
     * The visit methods set the nine matching constants of SqlPartitionOption.PartitionOption
     * rather than these.
     */
    public enum PartitionOptionEnum {
        ENGINE,
        STORAGE_ENGINE,
        COMMENT,
        DATA_DIRECTORY,
        INDEX_DIRECTORY,
        MAX_ROWS,
        MIN_ROWS,
        TABLESPACE,
        NODEGROUP
    }
    @Override
    protected SqlPartitionOption defaultResult() {
        return partitionOption;
    }

    private SqlPartitionOption partitionOption = new SqlPartitionOption();

    /**
     * Assigns a fresh SqlPartitionOption, so each visitor instance starts from an empty option.
     */
    public PartitionOptionVisitor() {
        this.partitionOption = new SqlPartitionOption();
    }

    @Override
    public SqlPartitionOption visitPartitionOptionEngine(MySqlParser.PartitionOptionEngineContext ctx) {
        // STORAGE ENGINE sets the storage flag and its own kind, while a plain ENGINE leaves the
        // flag untouched; in both cases the engine name is stored as written.
        if (ctx.STORAGE() != null) {
            partitionOption.setStorage(true);
            partitionOption.setPartitionOption(SqlPartitionOption.PartitionOption.STORAGE_ENGINE);
        } else {
            partitionOption.setPartitionOption(SqlPartitionOption.PartitionOption.ENGINE);
        }
        partitionOption.setEngineName(ctx.engineName().getText());
        return defaultResult();
    }

    @Override
    public SqlPartitionOption visitPartitionOptionComment(MySqlParser.PartitionOptionCommentContext ctx) {
        // Only the kind is kept; the comment text itself is not copied into the option.
        partitionOption.setPartitionOption(SqlPartitionOption.PartitionOption.COMMENT);
        return defaultResult();
    }

    @Override
    public SqlPartitionOption visitPartitionOptionDataDirectory(MySqlParser.PartitionOptionDataDirectoryContext ctx) {
        partitionOption.setPartitionOption(SqlPartitionOption.PartitionOption.DATA_DIRECTORY);
        return defaultResult();
    }

    @Override
    public SqlPartitionOption visitPartitionOptionIndexDirectory(MySqlParser.PartitionOptionIndexDirectoryContext ctx) {
        partitionOption.setPartitionOption(SqlPartitionOption.PartitionOption.INDEX_DIRECTORY);
        return defaultResult();
    }

    @Override
    public SqlPartitionOption visitPartitionOptionMaxRows(MySqlParser.PartitionOptionMaxRowsContext ctx) {
        partitionOption.setPartitionOption(SqlPartitionOption.PartitionOption.MAX_ROWS);
        // Row limits are kept as a DECIMAL literal of the token text, so MAX_ROWS 1000 stores the
        // text 1000 without parsing it as a number.
        partitionOption.setRowNums(new SqlLiteral(SqlTypeName.DECIMAL, ctx.maxRows.getText()));
        return defaultResult();
    }

    @Override
    public SqlPartitionOption visitPartitionOptionMinRows(MySqlParser.PartitionOptionMinRowsContext ctx) {
        partitionOption.setPartitionOption(SqlPartitionOption.PartitionOption.MIN_ROWS);
        partitionOption.setRowNums(new SqlLiteral(SqlTypeName.DECIMAL, ctx.minRows.getText()));
        return defaultResult();
    }

    @Override
    public SqlPartitionOption visitPartitionOptionTablespace(MySqlParser.PartitionOptionTablespaceContext ctx) {
        partitionOption.setPartitionOption(SqlPartitionOption.PartitionOption.TABLESPACE);
        // The uid text goes into SqlIdentifier unchanged, with no quote removal or lower-casing.
        partitionOption.setUid(new SqlIdentifier(ctx.uid().getText()));
        return defaultResult();
    }

    @Override
    public SqlPartitionOption visitPartitionOptionNodeGroup(MySqlParser.PartitionOptionNodeGroupContext ctx) {
        partitionOption.setPartitionOption(SqlPartitionOption.PartitionOption.NODEGROUP);
        partitionOption.setUid(new SqlIdentifier(ctx.uid().getText()));
        return defaultResult();
    }
}
