/*
 * Converts one COPY option item into a CopyOptionItem: a normalized key, an optional value, an AS
 * flag, and nested items for CSV and limit sub-options. The key is built by a helper that joins
 * the option's own keyword tokens and skips value and sub-option subtrees, so the key and the
 * values stay separate. All nested items are collected into a list set on the one result object
 * this instance returns.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.pg.nodes.CopyOptionItem;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

import java.util.ArrayList;
import java.util.List;

import org.antlr.v4.runtime.tree.ParseTree;

public class CopyOptionItemVisitor extends AbstractVisitor<CopyOptionItem> {
    private CopyOptionItem copyOptionItem = new CopyOptionItem();

    @Override
    protected CopyOptionItem defaultResult() {
        return copyOptionItem;
    }

    @Override
    public CopyOptionItem visitCopyOptItem(PostgreSQLParser.CopyOptItemContext ctx) {
        if (ctx.copyOption() != null) {
            // The key is built only when the option has at least one child, so an empty option
            // leaves the key unset.
            if (ctx.copyOption().getChild(0) != null) {
                String copyOptionKey = buildCopyOptionKey(ctx.copyOption());
                // The match ignores case, so "log errors" also sets the log-errors flag; the key
                // itself keeps its source spelling.
                if ("LOG ERRORS".equalsIgnoreCase(copyOptionKey)) {
                    copyOptionItem.setIsLogErrors(true);
                }
                copyOptionItem.setCopyOptionKey(copyOptionKey);
            }
            if (ctx.copyOption().copyOptionValue() != null) {
                copyOptionItem.setCopyOptionValue(ctx.copyOption().copyOptionValue().getText());
            }
            // When both value kinds are present, the newline value is applied last and overwrites
            // the plain value.
            if (ctx.copyOption().copyOptionNewlineValue() != null) {
                copyOptionItem.setCopyOptionValue(ctx.copyOption().copyOptionNewlineValue().getText());
            }
            if (ctx.copyOption().AS() != null) {
                copyOptionItem.setHasAs(true);
            }
            // The nested list is always set once a copyOption exists, even when it ends up empty.
            List<CopyOptionItem> copyOptionsList = new ArrayList<>();
            if (!ctx.copyOption().copyCSVOption().isEmpty()) {
                List<PostgreSQLParser.CopyCSVOptionContext> copyOptionContext = ctx.copyOption().copyCSVOption();
                for (int i = 0; i < copyOptionContext.size(); i++) {
                    CopyOptionItem copyCVSOptionItem = new CopyOptionItem();
                    String copyOptionKey = buildCopyOptionKey(copyOptionContext.get(i));
                    copyCVSOptionItem.setCopyOptionKey(copyOptionKey);
                    if (copyOptionContext.get(i).AS() != null) {
                        copyCVSOptionItem.setHasAs(true);
                    }
                    if (copyOptionContext.get(i).copyOptionValue() != null) {
                        copyCVSOptionItem.setCopyOptionValue(copyOptionContext.get(i).copyOptionValue().getText());
                    }
                    // For a CSV option, a column list takes precedence over a plain value, because
                    // it is written second.
                    if (copyOptionContext.get(i).columnlist() != null) {
                        copyCVSOptionItem.setCopyOptionValue(copyOptionContext.get(i).columnlist().getText());
                    }
                    copyOptionsList.add(copyCVSOptionItem);
                }
            }
            if (ctx.copyOption().copyLimitOption() != null) {
                PostgreSQLParser.CopyLimitOptionContext copyOptionContext = ctx.copyOption().copyLimitOption();
                CopyOptionItem copyLimtOptionItem = new CopyOptionItem();
                // The limit key is the first two children's text joined by one space, so this rule
                // must have at least two children.
                copyLimtOptionItem.setCopyOptionKey(copyOptionContext.getChild(0).getText() + " " +
                        copyOptionContext.getChild(1).getText());
                if (copyOptionContext.copyOptionValue() != null) {
                    copyLimtOptionItem.setCopyOptionValue(copyOptionContext.copyOptionValue().getText());
                }
                copyOptionsList.add(copyLimtOptionItem);
            }
            copyOptionItem.setCopyOptions(copyOptionsList);
        }
        return defaultResult();
    }

    /**
     * Joins the text of the node's direct children with single spaces. It stops at the first child
     * whose text is AS in any case, and it skips value, limit, CSV and column-list subtrees. For
     * example, children "LOG", "ERRORS" give "LOG ERRORS", and "X", "AS", "V" give "X".
     */
    private String buildCopyOptionKey(ParseTree parseTree) {
        List<String> parts = new ArrayList<>();
        for (int i = 0; i < parseTree.getChildCount(); i++) {
            ParseTree child = parseTree.getChild(i);
            if ("AS".equalsIgnoreCase(child.getText())) {
                break;
            }
            if (child instanceof PostgreSQLParser.CopyLimitOptionContext
                    || child instanceof PostgreSQLParser.CopyOptionValueContext
                    || child instanceof PostgreSQLParser.CopyOptionNewlineValueContext
                    || child instanceof PostgreSQLParser.CopyCSVOptionContext
                    || child instanceof PostgreSQLParser.ColumnlistContext) {
                continue;
            }
            parts.add(child.getText());
        }
        return String.join(" ", parts);
    }
}
