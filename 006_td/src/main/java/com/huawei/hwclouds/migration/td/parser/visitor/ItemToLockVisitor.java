/*
 * Reads the target of a locking specification into an ItemToLock node: its name and which kind of
 * object is locked.
 */
package com.huawei.hwclouds.migration.td.parser.visitor;

import com.huawei.hwclouds.migration.td.nodes.ItemToLock;
import com.huawei.hwclouds.migration.td.parser.TeradataParser;

public class ItemToLockVisitor extends AbstractVisitor<ItemToLock> {

    private ItemToLock itemToLock;

    public ItemToLockVisitor() {
        this.itemToLock = new ItemToLock();
    }

    @Override
    protected ItemToLock defaultResult() {
        return itemToLock;
    }

    @Override
    public ItemToLock visitItemToLock(TeradataParser.ItemToLockContext ctx) {
        // A uid takes precedence over a table name. If neither is present, the name stays unset.
        if (ctx.uid() != null) {
            itemToLock.setName(ctx.uid().getText());
        } else if (ctx.tableName() != null) {
            itemToLock.setName(ctx.tableName().getText());
        }

        // At most one kind flag is set, checked in the order database, table, view, row. With none
        // of these keywords, every flag keeps its default.
        if (ctx.DATABASE() != null) {
            itemToLock.setDatabase(true);
        } else if (ctx.TABLE() != null) {
            itemToLock.setTable(true);
        } else if (ctx.VIEW() != null) {
            itemToLock.setView(true);
        } else if (ctx.ROW() != null) {
            itemToLock.setRow(true);
        }
        return defaultResult();
    }
}
