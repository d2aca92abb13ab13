/*
 * Handles the unsupported-parse rule by returning, through defaultResult, whatever the
 * unsupportParse field holds; the visit reads nothing from the parse node.
 */
package com.huawei.hwclouds.scs.mysql.parser.visitor;

import com.huawei.hwclouds.scs.mysql.parser.MySqlParser;
import com.huawei.hwclouds.scs.sql.nodes.SqlUnsupportParse;

public class UnsupportParseVisitor extends AbstractVisitor<SqlUnsupportParse> {
    private SqlUnsupportParse unsupportParse;

    @Override
    protected SqlUnsupportParse defaultResult() {
        return unsupportParse;
    }

    @Override
    public SqlUnsupportParse visitUnsupportParse(MySqlParser.UnsupportParseContext ctx) {
        return defaultResult();
    }
}
