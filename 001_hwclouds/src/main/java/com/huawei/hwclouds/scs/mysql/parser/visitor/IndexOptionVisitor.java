/*
 * Collects index options into the key/value map of one SqlIndexOptions object, created once per
 * visitor instance. Each visited option adds its entries to that same map, so one instance gathers
 * every option of an index, and defaultResult returns the accumulated object.
 */
package com.huawei.hwclouds.scs.mysql.parser.visitor;

import com.huawei.hwclouds.scs.mysql.parser.MySqlParser;
import com.huawei.hwclouds.scs.sql.nodes.SqlIndexOptions;

import java.util.Map;

public class IndexOptionVisitor extends AbstractVisitor<SqlIndexOptions> {
    private SqlIndexOptions options;

    {
        options = new SqlIndexOptions();
    }

    @Override
    protected SqlIndexOptions defaultResult() {
        return options;
    }

    @Override
    public SqlIndexOptions visitIndexOption(MySqlParser.IndexOptionContext ctx) {
        Map<String, String> res = options.getIndexOptions();
        if (ctx.KEY_BLOCK_SIZE() != null) {
            res.put(ctx.KEY_BLOCK_SIZE().getText(), ctx.fileSizeLiteral().getText());
        }
        if (ctx.indexType() != null) {
            // Any index type without a BTREE token is recorded as HASH.
            res.put("INDEX_TYPE", ctx.indexType().BTREE() == null ? "HASH" : "BTREE");
        }
        if (ctx.WITH() != null) {
            res.put("PARSER", ctx.uid().getText());
        }
        if (ctx.COMMENT() != null) {
            // The comment is stored as the literal's text, with its quotes as written.
            res.put("COMMENT", ctx.STRING_LITERAL().getText());
        }
        return options;
    }
}
