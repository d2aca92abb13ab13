/*
 * Expression node holding a cursor subquery and a logical expression, with two helpers that dig
 * through the logical expression's nested wrappers to reach a leaf constant or element part.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;

import lombok.Getter;
import lombok.Setter;

import java.util.Optional;

@Getter
@Setter
public class Expression implements SqlNode {
    private SubQuery cursorExpression;
    private LogicalExpression logicalExpression;

    /**
     * Walks logicalExpression through the multiset, relational, compound, concatenation, model and
     * unary layers to the atom's constant; a null at any link yields null, and cursorExpression is
     * never read here.
     */
    public Constant getConstant() {
        return Optional.ofNullable(logicalExpression)
                .map(LogicalExpression::getMultisetExpression)
                .map(MultisetExpression::getRelationalExpression)
                .map(RelationalExpression::getCompoundExpression)
                .map(CompoundExpression::getFConcatenation)
                .map(Concatenation::getModelExpression)
                .map(ModelExpression::getUnaryExpression)
                .map(UnaryExpression::getAtom)
                .map(Atom::getConstant)
                .orElse(null);
    }

    /**
     * Follows the same chain to the atom, then to its general element, and returns the first entry
     * of that element's part list, or null if any link is null.
     */
    public GeneralElementPart getGeneralElementPart() {
        return Optional.ofNullable(logicalExpression)
                .map(LogicalExpression::getMultisetExpression)
                .map(MultisetExpression::getRelationalExpression)
                .map(RelationalExpression::getCompoundExpression)
                .map(CompoundExpression::getFConcatenation)
                .map(Concatenation::getModelExpression)
                .map(ModelExpression::getUnaryExpression)
                .map(UnaryExpression::getAtom)
                .map(Atom::getGeneralElement)
                .map(GeneralElement::getGeneralElementPartList)
                .map(generalElementParts -> generalElementParts.get(0))
                .orElse(null);
    }
}
