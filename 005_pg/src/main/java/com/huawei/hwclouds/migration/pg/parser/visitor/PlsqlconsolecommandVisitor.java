/*
 * Captures a console command context as plain text: the whole text from getText is stored as the
 * command on the single Plsqlconsolecommand node this instance returns.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.pg.nodes.Plsqlconsolecommand;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

public class PlsqlconsolecommandVisitor extends AbstractVisitor<Plsqlconsolecommand> {

    private final Plsqlconsolecommand plsqlconsolecommand = new Plsqlconsolecommand();

    @Override
    protected Plsqlconsolecommand defaultResult() {
        return plsqlconsolecommand;
    }

    @Override
    public Plsqlconsolecommand visitPlsqlconsolecommand(PostgreSQLParser.PlsqlconsolecommandContext ctx) {
        plsqlconsolecommand.setCommand(ctx.getText());
        return defaultResult();
    }
}
