/*
 * Builds a UsingClause from its parse node: a star flag and, when elements exist, one UsingElement
 * per element. Each element gets its parameter-mode keywords and its select list elements,
 * converted by SelectListElementVisitor. Everything is stored on the single result held in the
 * field.
 */
package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.oracle.model.SelectListElement;
import com.huawei.hwclouds.migration.oracle.model.UsingClause;
import com.huawei.hwclouds.migration.oracle.model.UsingElement;
import com.huawei.hwclouds.migration.oracle.nodes.SqlNodeList;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;

public class UsingClauseVisitor extends AbstractVisitor<UsingClause> {
    private UsingClause usingClause = new UsingClause();

    @Override
    protected UsingClause defaultResult() {
        return usingClause;
    }

    @Override
    public UsingClause visitUsingClause(OracleParser.UsingClauseContext ctx) {
        usingClause.setStar(ctx.ASTERISK() != null);
        // Elements keep source order, and the list is created only when usingElement returns a
        // non-null list.
        if (ctx.usingElement() != null) {
            SqlNodeList<UsingElement> usingElementSqlNodeList = new SqlNodeList<>();
            for (int i = 0; i < ctx.usingElement().size(); i++) {
                UsingElement usingElement = new UsingElement();
                // IN with OUT gives "IN OUT", IN alone gives "IN", OUT alone gives "OUT", and
                // neither leaves the keywords unset.
                if (ctx.usingElement().get(i).IN() != null || ctx.usingElement().get(i).OUT() != null) {
                    usingElement.setKeywords(ctx.usingElement().get(i).IN() != null
                            ? (ctx.usingElement().get(i).OUT() != null ? "IN OUT" : "IN") : "OUT");
                }
                // A new SelectListElementVisitor is made for each element because each instance
                // returns one shared result object; reusing one would make every element point at
                // the same object.
                usingElement.setSelectListElements(new SelectListElementVisitor().visit(ctx.usingElement().get(i).
                        selectListElements()));
                usingElementSqlNodeList.addNode(usingElement);
            }
            usingClause.setUsingElementSqlNodeList(usingElementSqlNodeList);
        }
        return defaultResult();
    }
}
