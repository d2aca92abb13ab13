/*
 * Builds a CreateType node from CREATE TYPE, recording the type name, the AS keyword and one
 * TableFuncElement per attribute of a composite type. The enum and definition-list forms are
 * rejected with a DSC_NOT_SUPPORT ParserRuntimeException. By then the name and AS have already
 * been set on the result.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.common.exception.ParserExceptionDef;
import com.huawei.hwclouds.migration.common.exception.ParserRuntimeException;
import com.huawei.hwclouds.migration.pg.nodes.CreateType;
import com.huawei.hwclouds.migration.pg.nodes.SqlNodeList;
import com.huawei.hwclouds.migration.pg.nodes.TableFuncElement;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

public class CreateTypeVisitor extends AbstractVisitor<CreateType> {
    private final CreateType result = new CreateType();

    @Override
    protected CreateType defaultResult() {
        return result;
    }

    @Override
    public CreateType visitCreateType(PostgreSQLParser.CreateTypeContext ctx) {
        result.setTypeName(ctx.anyName().getText());
        // AS is stored as its token text only when present; otherwise the field stays unset.
        if (null != ctx.AS()) {
            result.setAs(ctx.AS().getText());
        }

        if (null != ctx.ENUM_P()) {
            throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "create type enum");
        }
        if (null != ctx.definition()) {
            throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "create type definition");
        }

        if (null != ctx.tablefuncelementlist()) {
            SqlNodeList<TableFuncElement> tableFuncElementList = new SqlNodeList<>();
            // A new TableFuncElementVisitor per element gives each attribute its own node, added
            // in source order.
            ctx.tablefuncelementlist().tablefuncelement().forEach(elementContext -> tableFuncElementList.addNode(new TableFuncElementVisitor().visit(elementContext)));
            result.setTableFuncElementList(tableFuncElementList);
        }
        return defaultResult();
    }
}
