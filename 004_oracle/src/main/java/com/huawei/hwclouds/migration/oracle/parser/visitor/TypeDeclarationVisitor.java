/*
 * Builds a TypeDeclaration from a TYPE declaration node, recording the identifier and one kind of
 * definition: table type, varray, record or ref cursor. The branches are tried in that order, and
 * the ref-cursor branch is taken whenever the first three subrules are absent. Element and key
 * types go to new TypeSpecVisitor instances and varrays go to VarrayTypeDefVisitor. Record fields
 * are converted by getFieldSpec, which builds default values with ExpressionVisitor.
 */
package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.oracle.model.DefaultValuePart;
import com.huawei.hwclouds.migration.oracle.model.Expression;
import com.huawei.hwclouds.migration.oracle.model.FieldSpec;
import com.huawei.hwclouds.migration.oracle.model.RefCursorTypeDef;
import com.huawei.hwclouds.migration.oracle.model.TableIndexedByPart;
import com.huawei.hwclouds.migration.oracle.model.TableTypeDef;
import com.huawei.hwclouds.migration.oracle.model.TypeDeclaration;
import com.huawei.hwclouds.migration.oracle.model.TypeSpec;
import com.huawei.hwclouds.migration.oracle.model.VarrayTypeDef;
import com.huawei.hwclouds.migration.oracle.nodes.SqlNodeList;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;

public class TypeDeclarationVisitor extends AbstractVisitor<TypeDeclaration>  {
    private TypeDeclaration typeDeclaration = new TypeDeclaration();

    @Override
    protected TypeDeclaration defaultResult() {
        return typeDeclaration;
    }

    @Override
    public TypeDeclaration visitTypeDeclaration(OracleParser.TypeDeclarationContext ctx) {
        typeDeclaration.setIdentifier(ctx.identifier().getText());
        if (ctx.tableTypeDef() != null) {
            OracleParser.TableTypeDefContext tableTypeDefContext = ctx.tableTypeDef();
            TableTypeDef tableTypeDef = new TableTypeDef();
            // A new TypeSpecVisitor is created for each typeSpec because each instance fills and
            // returns one shared TypeSpec. Reusing one instance would merge the element and key
            // types into the same object.
            tableTypeDef.setTypeSpec(new TypeSpecVisitor().visit(tableTypeDefContext.typeSpec()));
            if (tableTypeDefContext.tableIndexedByPart() != null) {
                TableIndexedByPart tableIndexedByPart = new TableIndexedByPart();
                // The labelled token idx1 picks the keyword text: when it is set the index clause
                // is recorded as INDEXED, otherwise as INDEX.
                tableIndexedByPart.setIndexKeyword(tableTypeDefContext.tableIndexedByPart().idx1 != null? "INDEXED": "INDEX");
                tableIndexedByPart.setTypeSpec(new TypeSpecVisitor().visit(tableTypeDefContext.tableIndexedByPart().typeSpec()));
                tableTypeDef.setTableIndexedByPart(tableIndexedByPart);
            }
            // A NOT token in the table definition sets the not-null flag.
            tableTypeDef.setExistNotNull(tableTypeDefContext.NOT() != null);
            typeDeclaration.setTableTypeDef(tableTypeDef);
        } else if (ctx.varrayTypeDef() != null) {
            typeDeclaration.setVarrayTypeDef(new VarrayTypeDefVisitor().visit(ctx.varrayTypeDef()));
        } else if (ctx.recordTypeDef() != null) {
            OracleParser.RecordTypeDefContext recordTypeDefContext = ctx.recordTypeDef();
            SqlNodeList<FieldSpec> recordTypeDef = new SqlNodeList<>();
            // Fields keep declaration order, and getFieldSpec converts each one on its own.
            for (int i = 0; i < recordTypeDefContext.fieldSpec().size(); i++) {
                recordTypeDef.addNode(getFieldSpec(recordTypeDefContext.fieldSpec().get(i)));
            }
            typeDeclaration.setRecordTypeDef(recordTypeDef);
        } else {
            // Assumes refCursorTypeDef is present once table, varray and record are all absent.
            // The fixed REF CURSOR text is always stored, and a return type only when one is
            // written.
            RefCursorTypeDef refCursorTypeDef = new RefCursorTypeDef();
            refCursorTypeDef.setRefCursor("REF CURSOR");
            if (ctx.refCursorTypeDef().typeSpec() != null) {
                refCursorTypeDef.setTypeSpec(new TypeSpecVisitor().visit(ctx.refCursorTypeDef().typeSpec()));
            }
            typeDeclaration.setRefCursorTypeDef(refCursorTypeDef);
        }
        return defaultResult();
    }

    /**
     * Converts one record field: the column name text, an optional type, the NOT flag and an
     * optional default. The default's form is the assignment operator's own text when present, or
     * the word DEFAULT otherwise; e.g. a field written with := keeps ":=". Each default expression
     * is built by a fresh ExpressionVisitor.
     */
    private FieldSpec getFieldSpec(OracleParser.FieldSpecContext ctx) {
        FieldSpec fieldSpec = new FieldSpec();
        fieldSpec.setColumnName(ctx.columnName().getText());
        if (ctx.typeSpec() != null) {
            fieldSpec.setTypeSpec(new TypeSpecVisitor().visit(ctx.typeSpec()));
        }
        fieldSpec.setExistNotNull(ctx.NOT() != null);
        if (ctx.defaultValuePart() != null) {
            DefaultValuePart defaultvaluePart = new DefaultValuePart();
            defaultvaluePart.setDefaultForm(ctx.defaultValuePart().ASSIGN_OP() != null ? ctx.defaultValuePart().ASSIGN_OP().getText() : "DEFAULT");
            defaultvaluePart.setExpression(new ExpressionVisitor().visit(ctx.defaultValuePart().expression()));
            fieldSpec.setDefaultValuePart(defaultvaluePart);
            fieldSpec.setDefaultValuePart(defaultvaluePart);
        }
        return fieldSpec;
    }
}
