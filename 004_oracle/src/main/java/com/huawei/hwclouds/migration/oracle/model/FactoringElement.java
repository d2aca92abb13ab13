/*
 * Node for one named subquery, as in the grammar comment: the query name, an optional
 * parenthesised column list, the AS subquery with an ORDER BY clause, and search and cycle
 * clauses.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;
import com.huawei.hwclouds.migration.oracle.nodes.SqlNodeList;

import lombok.Getter;
import lombok.Setter;

/*
 query_name paren_column_list? AS paren_select_copy search_clause? cycle_clause?
 */
@Getter
@Setter
public class FactoringElement implements SqlNode {
    private Identifier queryName;
    private SqlNodeList<Identifier> parenColumnList;
    private SubQuery asSubQuery;
    private OrderByClause asOrderBy;
    private SearchClause searchClause;
    private CycleClause cycleClause;
}
