/*
 * Collects the handlers of a procedural exception section into an ExceptionSect. Each
 * procException is visited with its own ProcExceptionVisitor, and the results are kept in source
 * order.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.pg.nodes.ExceptionSect;
import com.huawei.hwclouds.migration.pg.nodes.ProcException;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

import java.util.ArrayList;
import java.util.List;

/**
 * exceptionSect
 */
public class ExceptionSectVisitor extends AbstractVisitor<ExceptionSect> {

    private final ExceptionSect result = new ExceptionSect();

    @Override
    protected ExceptionSect defaultResult() {
        return result;
    }

    /**
     * exceptionSect
     *
     * @param ctx parse tree
     * @return ExceptionSect
     */
    @Override
    public ExceptionSect visitExceptionSect(PostgreSQLParser.ExceptionSectContext ctx) {
        // procExceptions
        List<ProcException> procExceptions = new ArrayList<>();
        // The handler list is always set on the result. Its size equals the number of
        // procException entries in the parse tree.
        ctx.procExceptions().procException().forEach(procExceptionContext -> procExceptions.add(new ProcExceptionVisitor().visit(procExceptionContext)));
        result.setProcExceptions(procExceptions);
        return defaultResult();
    }

}
