/*
 * Parser of the MySQL family of dialects read by the DWS converter.
 *
 * The rule, alternative and label names are the ones the visitors in
 * com.huawei.hwclouds.scs.mysql.parser.visitor read; the statements follow the MySQL reference
 * manual, with the forms of ADB, BigQuery, Doris, StarRocks and Synapse the converter accepts.
 * Statement kinds the converter rejects are still parsed, so that they fail with a clear message.
 */
parser grammar MySqlParser;

options {
    tokenVocab = MySqlLexer;
}

@members {
    // Where a constant, a column name or a function call could also be read as a general
    // expression, the grammar has the specific alternative first and ANTLR would settle each such
    // ambiguity by a full-context prediction, which is slow on long statements. The predicates
    // below settle the common cases by looking at the tokens ahead.

    private static IntervalSet nameTokens;
    private static IntervalSet functionTokens;
    private static IntervalSet builtinCallTokens;
    private static final IntervalSet CONSTANT_TOKENS = IntervalSet.of(0, 0);
    private static final IntervalSet CONTINUATION_TOKENS = IntervalSet.of(0, 0);

    static {
        CONSTANT_TOKENS.clear();
        for (int type : new int[] {DECIMAL_LITERAL, REAL_LITERAL, HEXADECIMAL_LITERAL, BIT_STRING, TRUE, FALSE,
                NULL_LITERAL, NULL_SPEC_LITERAL}) {
            CONSTANT_TOKENS.add(type);
        }
        CONTINUATION_TOKENS.clear();
        for (int type : new int[] {COLLATE, LESS_SYMBOL, GREATER_SYMBOL, BIT_AND_OP, BIT_XOR_OP, BIT_OR_OP, STAR,
                DIVIDE, MODULE, DIV, MOD, PLUS, MINUS, NOT, IN, IS, EQUAL_SYMBOL, EXCLAMATION_SYMBOL, BETWEEN, SOUNDS,
                LIKE, REGEXP, RLIKE, MEMBER, AND, XOR, OR, DOT, LR_BRACKET, LS_BRACKET, OVER, STRING_LITERAL,
                VAR_ASSIGN}) {
            CONTINUATION_TOKENS.add(type);
        }
    }

    private static synchronized void initTokenSets() {
        if (nameTokens == null) {
            nameTokens = firstTokens(RULE_uid);
            functionTokens = firstTokens(RULE_functionCall);
            builtinCallTokens = firstTokens(RULE_specificFunction)
                .or(firstTokens(RULE_aggregateWindowedFunction))
                .or(firstTokens(RULE_nonAggregateWindowedFunction))
                .or(firstTokens(RULE_scalarFunctionName))
                .or(firstTokens(RULE_passwordFunctionClause));
        }
    }

    private static IntervalSet firstTokens(int rule) {
        return _ATN.nextTokens(_ATN.ruleToStartState[rule]);
    }

    /**
     * True when the tokens ahead form one constant, one column name or one function call and no
     * operator follows, so that the expression alternative would read exactly the same tokens.
     */
    protected boolean simpleTerm() {
        initTokenSets();
        int end = skipTerm(1, true);
        return end > 0 && !CONTINUATION_TOKENS.contains(_input.LA(end));
    }

    /** As simpleTerm(), for a column name or a function call only. */
    protected boolean simpleColumnOrCall() {
        initTokenSets();
        int end = skipTerm(1, false);
        return end > 0 && !CONTINUATION_TOKENS.contains(_input.LA(end));
    }

    /** True when GROUP BY is followed by ROLLUP(...), CUBE(...), GROUPING SETS, () or ALL/DISTINCT. */
    protected boolean groupingAhead() {
        int type = _input.LA(3);
        return type == ROLLUP || type == CUBE || type == GROUPING || type == ALL || type == DISTINCT
            || (type == LR_BRACKET && _input.LA(4) == RR_BRACKET);
    }

    /**
     * True when the UPDATE ahead names more than a single table, optionally with an alias, before
     * SET: a join, a table list, a partition or an index hint.
     */
    protected boolean multipleTableUpdate() {
        initTokenSets();
        int i = 2;
        while (_input.LA(i) == LOW_PRIORITY || _input.LA(i) == IGNORE) {
            i++;
        }
        if (!nameTokens.contains(_input.LA(i))) {
            return true;
        }
        i++;
        for (int parts = 1; parts < 3 && _input.LA(i) == DOT; parts++) {
            i += 2;
        }
        if (_input.LA(i) == AS) {
            i++;
        }
        if (_input.LA(i) != SET && nameTokens.contains(_input.LA(i))) {
            i++;
        }
        return _input.LA(i) != SET;
    }

    /** True when a built-in function name and its opening bracket come next. */
    protected boolean builtinCallAhead() {
        initTokenSets();
        return builtinCallTokens.contains(_input.LA(1)) && _input.LA(2) == LR_BRACKET;
    }

    private int skipTerm(int i, boolean constants) {
        int type = _input.LA(i);
        if (!constants && (type == STRING_CHARSET_NAME || type == STRING_LITERAL
                || type == START_NATIONAL_STRING_LITERAL || CONSTANT_TOKENS.contains(type))) {
            return -1;
        }
        if (type == STRING_CHARSET_NAME) {
            type = _input.LA(++i);
            if (type == HEXADECIMAL_LITERAL) {
                return i + 1;
            }
            if (type != STRING_LITERAL) {
                return -1;
            }
        }
        if (type == STRING_LITERAL || type == START_NATIONAL_STRING_LITERAL) {
            i++;
            while (_input.LA(i) == STRING_LITERAL) {
                i++;
            }
            return i;
        }
        if (CONSTANT_TOKENS.contains(type)) {
            return i + 1;
        }
        if (nameTokens.contains(type) && type != COLON_SYMB) {
            i++;
            for (int parts = 1; parts < 3 && _input.LA(i) == DOT && nameTokens.contains(_input.LA(i + 1)); parts++) {
                i += 2;
            }
        } else if (functionTokens.contains(type)) {
            i++;
        } else {
            return -1;
        }
        if (_input.LA(i) == LR_BRACKET) {
            i = skipBrackets(i, LR_BRACKET, RR_BRACKET);
            if (i > 0 && _input.LA(i) == LS_BRACKET) {
                i = skipBrackets(i, LS_BRACKET, RS_BRACKET);
            }
            if (i > 0 && _input.LA(i) == OVER) {
                i = _input.LA(i + 1) == LR_BRACKET ? skipBrackets(i + 1, LR_BRACKET, RR_BRACKET) : i + 2;
            }
        }
        return i;
    }

    private int skipBrackets(int i, int open, int close) {
        int depth = 0;
        for (int type = _input.LA(i); type != EOF; type = _input.LA(++i)) {
            if (type == open) {
                depth++;
            } else if (type == close && --depth == 0) {
                return i + 1;
            }
        }
        return -1;
    }
}

// Top level

// Statements are separated by ';'; the last one may stand without it. A ';' with no statement
// before it is an empty statement, which carries the comments in front of it.
root
    : emptyStatement* (sqlStatement (SEMI emptyStatement* sqlStatement)* SEMI? emptyStatement*)? EOF
    ;

sqlStatement
    : dmlStatement
    ;

emptyStatement
    : SEMI
    ;

dmlStatement
    : tableStatement
    | selectStatement
    | insertStatement
    | updateStatement
    | deleteStatement
    | replaceStatement
    | callStatement
    | loadDataStatement
    | loadXmlStatement
    | doStatement
    | handlerStatement
    ;

// Data manipulation

callStatement
    : CALL fullId (LR_BRACKET expressions? RR_BRACKET)?
    ;

deleteStatement
    : singleDeleteStatement
    | multipleDeleteStatement
    ;

doStatement
    : DO expressions
    ;

handlerStatement
    : handlerOpenStatement
    | handlerReadIndexStatement
    | handlerReadStatement
    | handlerCloseStatement
    ;

insertStatement
    : INSERT (LOW_PRIORITY | DELAYED | HIGH_PRIORITY)? IGNORE? (INTO | OVERWRITE TABLE?) tableName
      (PARTITION LR_BRACKET partitions=uidList? RR_BRACKET)?
      ( (LR_BRACKET uidList? RR_BRACKET)? insertStatementValue
      | SET updatedElement (COMMA updatedElement)* (AS uid)?
      )
      (ON DUPLICATE KEY UPDATE duplicatedFirst=updatedElement (COMMA duplicatedElements+=updatedElement)*)?
    ;

loadDataStatement
    : LOAD DATA (LOW_PRIORITY | CONCURRENT)? LOCAL? INFILE STRING_LITERAL (REPLACE | IGNORE)?
      INTO TABLE tableName (PARTITION LR_BRACKET uidList RR_BRACKET)? (charSet charsetName)?
      ((FIELDS | COLUMNS) fieldsFormat+)?
      (LINES linesFormat+)?
      (IGNORE decimalLiteral (LINES | ROWS))?
      (LR_BRACKET loadedColumn (COMMA loadedColumn)* RR_BRACKET)?
      (SET updatedElement (COMMA updatedElement)*)?
    ;

loadXmlStatement
    : LOAD XML (LOW_PRIORITY | CONCURRENT)? LOCAL? INFILE STRING_LITERAL (REPLACE | IGNORE)?
      INTO TABLE tableName (charSet charsetName)?
      (ROWS IDENTIFIED BY STRING_LITERAL)?
      (IGNORE decimalLiteral (LINES | ROWS))?
      (LR_BRACKET loadedColumn (COMMA loadedColumn)* RR_BRACKET)?
      (SET updatedElement (COMMA updatedElement)*)?
    ;

replaceStatement
    : REPLACE (LOW_PRIORITY | DELAYED)? INTO? tableName
      (PARTITION LR_BRACKET partitions=uidList RR_BRACKET)?
      ( (LR_BRACKET uidList RR_BRACKET)? insertStatementValue
      | SET updatedElement (COMMA updatedElement)*
      )
    ;

selectStatement
    : querySpecification lockClause?                                    #simpleSelect
    | queryExpression lockClause?                                       #parenthesisSelect
    | (first=querySpecification | queryExpressionNointo) collectionStatement+
      ( operator=(UNION | INTERSECT | EXCEPT) operatorType=(ALL | DISTINCT)?
        (second=querySpecification | queryExpression)
      )?
      orderByClause? limitClause? lockClause?                           #collectionSelect
    | LR_BRACKET (first=querySpecification | queryExpressionNointo) collectionStatement+ RR_BRACKET
      orderByClause? limitClause? lockClause?                           #collectionSelect
    ;

updateStatement
    : {!multipleTableUpdate()}? singleUpdateStatement
    | {multipleTableUpdate()}? multipleUpdateStatement
    ;

// Parts of the data manipulation statements

insertStatementValue
    : selectStatement
    | tableStatement
    | (VALUES | VALUE) expressionsWithDefaults (COMMA expressionsWithDefaults)*
      (AS uid (LR_BRACKET uidList RR_BRACKET)?)?
    ;

updatedElement
    : fullColumnName EQUAL_SYMBOL (expression | DEFAULT)
    ;

fieldsFormat
    : TERMINATED BY STRING_LITERAL
    | OPTIONALLY? ENCLOSED BY STRING_LITERAL
    | ESCAPED BY STRING_LITERAL
    ;

linesFormat
    : STARTING BY STRING_LITERAL
    | TERMINATED BY STRING_LITERAL
    ;

loadedColumn
    : uid
    | LOCAL_ID
    ;

// Detailed data manipulation statements

singleDeleteStatement
    : DELETE priority=LOW_PRIORITY? QUICK? IGNORE? FROM tableName
      (PARTITION LR_BRACKET uidList RR_BRACKET)?
      (WHERE condition)?
      orderByClause? (LIMIT limitClauseAtom)?
    ;

multipleDeleteStatement
    : DELETE LOW_PRIORITY? QUICK? IGNORE?
      ( tableNameWithStar (COMMA tableNameWithStar)* FROM tableSources
      | FROM tableNameWithStar (COMMA tableNameWithStar)* USING tableSources
      )
      (WHERE condition)?
    ;

tableNameWithStar
    : tableName (DOT STAR)?
    ;

handlerOpenStatement
    : HANDLER tableName OPEN (AS? uid)?
    ;

handlerReadIndexStatement
    : HANDLER tableName READ index=uid
      ( comparisonOperator LR_BRACKET constants RR_BRACKET
      | moveOrder=(FIRST | NEXT | PREV | LAST)
      )
      (WHERE expression)? (LIMIT limitClauseAtom)?
    ;

handlerReadStatement
    : HANDLER tableName READ moveOrder=(FIRST | NEXT)
      (WHERE expression)? (LIMIT limitClauseAtom)?
    ;

handlerCloseStatement
    : HANDLER tableName CLOSE
    ;

singleUpdateStatement
    : UPDATE LOW_PRIORITY? IGNORE? tableName (AS? uid)?
      SET updatedElement (COMMA updatedElement)*
      (WHERE condition)? orderByClause? limitClause?
    ;

multipleUpdateStatement
    : UPDATE priority=LOW_PRIORITY? IGNORE? tableSources
      SET updatedElement (COMMA updatedElement)*
      (WHERE condition)?
    ;

// Ordering, limits and search conditions

orderByClause
    : ORDER BY orderByExpression (COMMA orderByExpression)* (WITH ROLLUP)?
    ;

orderByExpression
    : expression order=(ASC | DESC)? (NULLS (FIRST | LAST))?
    ;

// Search condition of WHERE and HAVING: predicates joined by logical operators.
condition
    : predicate
    | preCondition=condition logicalOperator postCondition=condition
    ;

tableSources
    : tableSource (COMMA tableSource)*
    ;

tableSource
    : tableSourceItem joinPart*                                         #tableSourceBase
    | LR_BRACKET tableSourceItem joinPart* RR_BRACKET                   #tableSourceNested
    ;

tableSourceItem
    : tableName (PARTITION LR_BRACKET uidList RR_BRACKET)? (AS? uid)?
      (indexHint (COMMA? indexHint)*)?                                  #atomTableItem
    | LR_BRACKET selectStatement RR_BRACKET (AS? uid)?                  #subqueryTableItem
    | LR_BRACKET tableSources RR_BRACKET                                #tableSourcesItem
    ;

indexHint
    : indexHintAction=(USE | IGNORE | FORCE) keyFormat=(INDEX | KEY) (FOR indexHintType)?
      LR_BRACKET uidList RR_BRACKET
    ;

indexHintType
    : JOIN
    | ORDER BY
    | GROUP BY
    ;

joinPart
    : (INNER | CROSS)? JOIN tableSourceItem
      (ON expression | USING LR_BRACKET uidList RR_BRACKET)?           #innerJoin
    | STRAIGHT_JOIN tableSourceItem (ON expression)?                    #straightJoin
    | (LEFT | RIGHT | FULL) OUTER? JOIN tableSourceItem
      (ON expression | USING LR_BRACKET uidList RR_BRACKET)            #outerJoin
    | NATURAL ((LEFT | RIGHT) OUTER?)? JOIN tableSourceItem             #naturalJoin
    ;

// Queries

queryExpression
    : LR_BRACKET querySpecification RR_BRACKET
    | LR_BRACKET queryExpression RR_BRACKET
    ;

queryExpressionNointo
    : LR_BRACKET querySpecification RR_BRACKET
    | LR_BRACKET queryExpressionNointo RR_BRACKET
    ;

// The second form is a bracketed query block that ORDER BY or LIMIT follow outside the brackets.
querySpecification
    : withClause? SELECT hint* selectSpec* selectElements
      fromClause? groupByClause? havingClause? orderByClause? limitClause?
    | LR_BRACKET SELECT hint* selectSpec* selectElements fromClause? RR_BRACKET
      (orderByClause limitClause? | limitClause)
    | tableStatement
    ;

collectionStatement
    : (UNION | INTERSECT | EXCEPT) (ALL | DISTINCT)? (querySpecification | queryExpressionNointo)
    ;

tableStatement
    : TABLE tableName orderByClause? limitClause?
    ;

withClause
    : WITH RECURSIVE? commonTableExpressions (COMMA commonTableExpressions)*
    ;

commonTableExpressions
    : cteName (LR_BRACKET cteColumnName (COMMA cteColumnName)* RR_BRACKET)?
      AS LR_BRACKET dmlStatement RR_BRACKET
    ;

cteName
    : uid
    ;

cteColumnName
    : uid
    ;

hint
    : OPTIMIZER_HINT
    ;

selectSpec
    : ALL | DISTINCT | DISTINCTROW
    | HIGH_PRIORITY | STRAIGHT_JOIN
    | SQL_SMALL_RESULT | SQL_BIG_RESULT | SQL_BUFFER_RESULT
    | SQL_CACHE | SQL_NO_CACHE | SQL_CALC_FOUND_ROWS
    ;

selectElements
    : selectElement (COMMA selectElement)*
    ;

selectElement
    : fullId DOT STAR selectElementExcept?                              #selectStarElement
    | STAR selectElementExcept?                                         #selectSingleStarElement
    | fullColumnName (AS? uid)?                                         #selectColumnElement
    | functionCall (AS? uid)?                                           #selectFunctionElement
    | {!simpleColumnOrCall()}? expression (AS? uid)?                    #selectExpressionElement
    ;

// SELECT * EXCEPT (columns) of BigQuery.
selectElementExcept
    : EXCEPT LR_BRACKET uidList RR_BRACKET
    ;

fromClause
    : FROM tableSources (WHERE whereExpr=condition)?
    | WHERE whereExpr=condition
    ;

groupByClause
    : GROUP BY groupByItem (COMMA groupByItem)* (WITH ROLLUP)?
    | {groupingAhead()}? GROUP BY operatorType=(ALL | DISTINCT)? groupingElement
    ;

groupingElement
    : ROLLUP LR_BRACKET groupByItem (COMMA groupByItem)* RR_BRACKET
    | CUBE LR_BRACKET groupByItem (COMMA groupByItem)* RR_BRACKET
    | GROUPING SETS LR_BRACKET groupingElement (COMMA groupingElement)* RR_BRACKET
    | LR_BRACKET RR_BRACKET
    | groupByItem
    ;

havingClause
    : HAVING condition
    ;

groupByItem
    : expression (ASC | DESC)?
    ;

limitClause
    : LIMIT
      ( (offset=limitClauseAtom COMMA)? limit=limitClauseAtom
      | limit=limitClauseAtom OFFSET offset=limitClauseAtom
      )
    ;

limitClauseAtom
    : decimalLiteral
    | mysqlVariable
    | simpleId
    ;

lockClause
    : FOR (UPDATE | SHARE) (OF tableName (COMMA tableName)*)? (NOWAIT | SKIP_SYMBOL LOCKED)?
    | LOCK IN SHARE MODE
    ;

// Names

fullId
    : uid (scheOrDbName=dottedId tabName=dottedId?)?
    ;

tableName
    : fullId
    ;

fullColumnName
    : uid (dottedId dottedId?)?
    ;

dottedId
    : DOT uid
    ;

mysqlVariable
    : LOCAL_ID
    | GLOBAL_ID
    ;

charsetName
    : BINARY
    | charsetNameBase
    | STRING_LITERAL
    | CHARSET_REVERSE_QOUTE_STRING
    ;

collationName
    : uid
    | STRING_LITERAL
    ;

uid
    : simpleId
    | REVERSE_QUOTE_ID
    | CHARSET_REVERSE_QOUTE_STRING
    ;

simpleId
    : ID
    | namedPlaceHolder
    | charsetNameBase
    | intervalTypeBase
    | dataTypeBase
    | functionNameBase
    | keywordsCanBeId
    ;

// A named parameter such as :id; the converter numbers them in the output.
namedPlaceHolder
    : COLON_SYMB ID
    ;

// Literals

decimalLiteral
    : DECIMAL_LITERAL
    | MAX
    ;

stringLiteral
    : STRING_CHARSET_NAME? strFir=STRING_LITERAL strSec* (COLLATE collationName)?
    | START_NATIONAL_STRING_LITERAL strSec* (COLLATE collationName)?
    ;

strSec
    : STRING_LITERAL
    ;

booleanLiteral
    : TRUE
    | FALSE
    ;

hexadecimalLiteral
    : STRING_CHARSET_NAME? HEXADECIMAL_LITERAL
    ;

nullNotnull
    : NOT? (NULL_LITERAL | NULL_SPEC_LITERAL)
    ;

constant
    : stringLiteral
    | decimalLiteral
    | hexadecimalLiteral
    | booleanLiteral
    | REAL_LITERAL
    | BIT_STRING
    | NOT? (NULL_LITERAL | NULL_SPEC_LITERAL)
    ;

// Data types as CAST and CONVERT name them

convertedDataType
    : (BINARY | CHAR | NCHAR | VARCHAR | NVARCHAR | STRING | BYTES) lengthOneDimension? (charSet charsetName)?
    | (DECIMAL | DEC | NUMERIC | BIGNUMERIC | FLOAT | DOUBLE PRECISION? | REAL
      | DATETIME | DATETIME2 | TIME | TIMESTAMP) lengthTwoOptionalDimension?
    | (DATE | YEAR | JSON | INT | INTEGER | BIGINT | SMALLINT | TINYINT | INT64 | FLOAT64
      | BOOL | BOOLEAN | TEXT | BIT)
    | (SIGNED | UNSIGNED) (INTEGER | INT)?
    ;

// A typed literal such as DATE '2020-01-01'.
complex
    : dataTypeBase constant
    ;

lengthOneDimension
    : LR_BRACKET decimalLiteral RR_BRACKET
    ;

lengthTwoDimension
    : LR_BRACKET decimalLiteral COMMA decimalLiteral RR_BRACKET
    ;

lengthTwoOptionalDimension
    : LR_BRACKET decimalLiteral (COMMA decimalLiteral)? RR_BRACKET
    ;

charSet
    : CHARACTER SET
    | CHARSET
    | CHAR SET
    ;

// Common lists

uidList
    : uid (COMMA uid)*
    ;

expressions
    : expression (COMMA expression)*
    ;

expressionsWithDefaults
    : LR_BRACKET (expressionOrDefault (COMMA expressionOrDefault)*)? RR_BRACKET
    ;

expressionOrDefault
    : expression
    | DEFAULT
    ;

constants
    : constant (COMMA constant)*
    ;

// Functions

functionCall
    : specificFunction                                                  #specificFunctionCall
    | aggregateWindowedFunction                                         #aggregateFunctionCall
    | nonAggregateWindowedFunction                                      #nonAggregateFunctionCall
    | scalarFunctionName LR_BRACKET functionArgs? RR_BRACKET            #scalarFunctionCall
    | passwordFunctionClause                                            #passwordFunctionCall
    | {!builtinCallAhead()}? fullId LR_BRACKET functionArgs? RR_BRACKET
      ( LS_BRACKET
        ( (OFFSET | ORDINAL | SAFE_OFFSET | SAFE_ORDINAL) LR_BRACKET constant RR_BRACKET
        | constant
        )
        RS_BRACKET
      )?                                                                #udfFunctionCall
    ;

specificFunction
    : (CURRENT_DATE | CURRENT_TIME | CURRENT_TIMESTAMP | CURRENT_USER | LOCALTIME)
      (LR_BRACKET RR_BRACKET)?                                          #simpleFunctionCall
    | CONVERT LR_BRACKET expression COMMA convertedDataType RR_BRACKET   #convertDataTypeFunctionCall
    | CONVERT LR_BRACKET expression USING charsetName RR_BRACKET         #convertDataTypeFunctionCall
    | (CAST | TRY_CAST) LR_BRACKET (expression | complex) AS convertedDataType RR_BRACKET
                                                                        #castDataTypeFunctionCall
    | VALUES LR_BRACKET fullColumnName RR_BRACKET                       #valuesFunctionCall
    | CASE expression caseFuncAlternative+ (ELSE elseArg=functionArg)? END
                                                                        #caseExpressionFunctionCall
    | CASE caseFuncAlternative+ (ELSE elseArg=functionArg)? END         #caseFunctionCall
    | CHAR LR_BRACKET functionArgs (USING charsetName)? RR_BRACKET      #charFunctionCall
    | EXTRACT LR_BRACKET intervalType FROM (sourceString=stringLiteral | complex | expression) RR_BRACKET
                                                                        #extractFunctionCall
    | LEFT LR_BRACKET leftStr=expression COMMA leftLength=expression RR_BRACKET
                                                                        #leftFunctionCall
    | RIGHT LR_BRACKET rightStr=expression COMMA rightLength=expression RR_BRACKET
                                                                        #rightFunctionCall
    | POSITION LR_BRACKET positionString=expression IN inString=expression RR_BRACKET
                                                                        #positionFunctionCall
    | (SUBSTR | SUBSTRING) LR_BRACKET sourceString=expression FROM fromDecimal=expression
      (FOR forDecimal=expression)? RR_BRACKET                           #substrFunctionCall
    | TRIM LR_BRACKET positionForm=(BOTH | LEADING | TRAILING) sourceString=expression?
      FROM fromString=expression RR_BRACKET                             #trimFunctionCall
    | TRIM LR_BRACKET sourceString=expression FROM fromString=expression RR_BRACKET
                                                                        #trimFunctionCall
    ;

caseFuncAlternative
    : WHEN functionCondition=functionArg THEN consequent=functionArg
    ;

aggregateWindowedFunction
    : (AVG | MAX | MIN | SUM) LR_BRACKET aggregator=(ALL | DISTINCT)? functionArg RR_BRACKET overClause?
    | COUNT LR_BRACKET
      ( starArg=STAR
      | aggregator=ALL? functionArg
      | aggregator=DISTINCT functionArgs
      )
      RR_BRACKET overClause?
    | (BIT_AND | BIT_OR | BIT_XOR | STD | STDDEV | STDDEV_POP | STDDEV_SAMP | VAR_POP | VAR_SAMP | VARIANCE)
      LR_BRACKET aggregator=ALL? functionArg RR_BRACKET overClause?
    | GROUP_CONCAT LR_BRACKET aggregator=DISTINCT? functionArgs
      (ORDER BY orderByExpression (COMMA orderByExpression)*)?
      (SEPARATOR separator=STRING_LITERAL)?
      RR_BRACKET
    ;

nonAggregateWindowedFunction
    : (LAG | LEAD) LR_BRACKET expression (COMMA decimalLiteral)? (COMMA decimalLiteral)? RR_BRACKET overClause
    | (FIRST_VALUE | LAST_VALUE) LR_BRACKET expression RR_BRACKET overClause
    | (CUME_DIST | DENSE_RANK | PERCENT_RANK | RANK | ROW_NUMBER) LR_BRACKET RR_BRACKET overClause
    | NTH_VALUE LR_BRACKET expression COMMA decimalLiteral RR_BRACKET overClause
    | NTILE LR_BRACKET decimalLiteral RR_BRACKET overClause
    ;

overClause
    : OVER (LR_BRACKET windowSpec RR_BRACKET | windowName)
    ;

windowSpec
    : windowName? partitionClause? orderByClause? frameClause?
    ;

windowName
    : uid
    ;

frameClause
    : frameUnits frameExtent
    ;

frameUnits
    : ROWS
    | RANGE
    ;

frameExtent
    : frameRange
    | frameBetween
    ;

frameBetween
    : BETWEEN frameRange AND frameRange
    ;

frameRange
    : CURRENT ROW
    | UNBOUNDED (PRECEDING | FOLLOWING)
    | expression (PRECEDING | FOLLOWING)
    ;

partitionClause
    : PARTITION BY expression (COMMA expression)*
    ;

scalarFunctionName
    : functionNameBase
    | DATE | TIME | TIMESTAMP | DATETIME | YEAR | intervalTypeBase
    | CURRENT_DATE | CURRENT_TIME | CURRENT_TIMESTAMP | LOCALTIME | LOCALTIMESTAMP
    | UTC_DATE | UTC_TIME | UTC_TIMESTAMP
    | IF | INSERT | REPLACE | REPEAT | MOD | DATABASE | SCHEMA | USER
    | SUBSTR | SUBSTRING | TRIM
    ;

passwordFunctionClause
    : functionName=(PASSWORD | OLD_PASSWORD) LR_BRACKET functionArg RR_BRACKET
    ;

functionArgs
    : (constant | fullColumnName | functionCall | {!simpleTerm()}? expression | complex)
      (COMMA (constant | fullColumnName | functionCall | {!simpleTerm()}? expression | complex))*
    ;

functionArg
    : constant
    | fullColumnName
    | functionCall
    | {!simpleTerm()}? expression
    ;

// Expressions, predicates and their atoms. In left-recursive rules an earlier alternative binds
// tighter.

expression
    : notOperator=(NOT | EXCLAMATION_SYMBOL) expression                 #notExpression
    | expression logicalOperator expression                             #logicalExpression
    | predicate IS NOT? testValue=(TRUE | FALSE | UNKNOWN)              #isExpression
    | predicate                                                         #predicateExpression
    ;

predicate
    : predicate NOT? IN LR_BRACKET (selectStatement | tableStatement | expressions) RR_BRACKET
                                                                        #inPredicate
    | predicate IS nullNotnull                                          #isNullPredicate
    | left=predicate comparisonOperator right=predicate                 #binaryComparisonPredicate
    | predicate comparisonOperator quantifier=(ALL | ANY | SOME)
      LR_BRACKET (selectStatement | tableStatement) RR_BRACKET          #subqueryComparisonPredicate
    | predicate NOT? BETWEEN predicate AND predicate                    #betweenPredicate
    | predicate SOUNDS LIKE predicate                                   #soundsLikePredicate
    | predicate NOT? LIKE predicate (ESCAPE STRING_LITERAL)?            #likePredicate
    | predicate NOT? regex=(REGEXP | RLIKE) predicate                   #regexpPredicate
    | predicate MEMBER OF LR_BRACKET predicate RR_BRACKET               #jsonMemberOfPredicate
    | (LOCAL_ID VAR_ASSIGN)? expressionAtom                             #expressionAtomPredicate
    ;

expressionAtom
    : constant                                                          #constantExpressionAtom
    | fullColumnName                                                    #fullColumnNameExpressionAtom
    | functionCall                                                      #functionCallExpressionAtom
    | expressionAtom COLLATE collationName                              #collateExpressionAtom
    | mysqlVariable                                                     #mysqlVariableExpressionAtom
    | unaryOperator expressionAtom                                      #unaryExpressionAtom
    | BINARY expressionAtom                                             #binaryExpressionAtom
    | LR_BRACKET expression (COMMA expression)* RR_BRACKET              #nestedExpressionAtom
    | ROW LR_BRACKET expression (COMMA expression)+ RR_BRACKET          #nestedRowExpressionAtom
    | EXISTS LR_BRACKET (selectStatement | tableStatement) RR_BRACKET   #existsExpressionAtom
    | LR_BRACKET selectStatement RR_BRACKET                             #subqueryExpressionAtom
    | INTERVAL expression intervalType                                  #intervalExpressionAtom
    | left=expressionAtom bitOperator right=expressionAtom              #bitExpressionAtom
    | left=expressionAtom mathOperator right=expressionAtom             #mathExpressionAtom
    | left=expressionAtom jsonOperator right=expressionAtom             #jsonExpressionAtom
    ;

unaryOperator
    : EXCLAMATION_SYMBOL
    | BIT_NOT_OP
    | PLUS
    | MINUS
    | NOT
    ;

comparisonOperator
    : EQUAL_SYMBOL
    | GREATER_SYMBOL
    | LESS_SYMBOL
    | LESS_SYMBOL EQUAL_SYMBOL
    | GREATER_SYMBOL EQUAL_SYMBOL
    | LESS_SYMBOL GREATER_SYMBOL
    | EXCLAMATION_SYMBOL EQUAL_SYMBOL
    | LESS_SYMBOL EQUAL_SYMBOL GREATER_SYMBOL
    ;

logicalOperator
    : AND
    | BIT_AND_OP BIT_AND_OP
    | XOR
    | OR
    | BIT_OR_OP BIT_OR_OP
    ;

bitOperator
    : LESS_SYMBOL LESS_SYMBOL
    | GREATER_SYMBOL GREATER_SYMBOL
    | BIT_AND_OP
    | BIT_XOR_OP
    | BIT_OR_OP
    ;

mathOperator
    : STAR
    | DIVIDE
    | MODULE
    | DIV
    | MOD
    | PLUS
    | MINUS
    ;

jsonOperator
    : MINUS GREATER_SYMBOL
    | MINUS GREATER_SYMBOL GREATER_SYMBOL
    ;

// Keyword groups

charsetNameBase
    : ARMSCII8 | ASCII | BIG5 | CP1250 | CP1251 | CP1256 | CP1257 | CP850 | CP852 | CP866 | CP932
    | DEC8 | EUCJPMS | EUCKR | GB18030 | GB2312 | GBK | GEOSTD8 | GREEK | HEBREW | HP8 | KEYBCS2
    | KOI8R | KOI8U | LATIN1 | LATIN2 | LATIN5 | LATIN7 | MACCE | MACROMAN | SJIS | SWE7 | TIS620
    | UCS2 | UJIS | UTF16 | UTF16LE | UTF32 | UTF8 | UTF8MB3 | UTF8MB4
    ;

intervalType
    : intervalTypeBase
    | YEAR | YEAR_MONTH | DAY_HOUR | DAY_MINUTE | DAY_SECOND | HOUR_MINUTE | HOUR_SECOND
    | MINUTE_SECOND | SECOND_MICROSECOND | MINUTE_MICROSECOND | HOUR_MICROSECOND | DAY_MICROSECOND
    ;

intervalTypeBase
    : QUARTER | MONTH | DAY | HOUR | MINUTE | WEEK | SECOND | MICROSECOND
    ;

dataTypeBase
    : DATE | TIME | TIMESTAMP | DATETIME | YEAR
    ;

// Function names the converter treats specially; they remain usable as identifiers.
functionNameBase
    : CONCAT | CURDATE | CURTIME | DATEDIFF | DATE_ADD | DATE_FORMAT | DATE_SUB | FROM_BASE64
    | FROM_UTF8 | JSON_EXTRACT | JSON_SET | JSON_UNQUOTE | LOG | LOG10 | LOG2 | MID | NOW | RAND
    | SYSDATE | TIME_FORMAT | TO_BASE64 | TO_UTF8 | UUID
    ;

// Keywords that MySQL does not reserve, usable as names.
keywordsCanBeId
    : AVG | BIGNUMERIC | BIT | BIT_AND | BIT_OR | BIT_XOR | BOOL | BOOLEAN | BYTES | CAST | CHARSET
    | CLOSE | COLUMNS | CONCURRENT | COUNT | CURRENT | DATA | DATETIME2 | DO | DUPLICATE | END
    | ESCAPE | EXTRACT | FIELDS | FIRST | FLOAT64 | FOLLOWING | GROUP_CONCAT | HANDLER | IDENTIFIED
    | INT64 | JSON | LAST | LOCAL | LOCKED | MAX | MEMBER | MIN | MODE | NCHAR | NEXT | NOWAIT
    | NULLS | NVARCHAR | OFFSET | OLD_PASSWORD | OPEN | ORDINAL | OVERWRITE | PASSWORD | POSITION
    | PRECEDING | PREV | QUICK | RANK | SAFE_OFFSET | SAFE_ORDINAL | SETS | SHARE | SIGNED | SOUNDS
    | STD | STDDEV | STDDEV_POP | STDDEV_SAMP | STRING | SUBSTR | SUBSTRING | SUM | TEXT | TRIM
    | UNKNOWN | USER | VALUE | VARIANCE | VAR_POP | VAR_SAMP | XML
    ;
