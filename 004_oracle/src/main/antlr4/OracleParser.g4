/*
 * Oracle SQL and PL/SQL, as far as the converter's visitors read it. Rules follow the syntax of
 * the Oracle SQL Language Reference and PL/SQL Language Reference; keywords are upper case since
 * the input stream upper-cases the look-ahead.
 */
parser grammar OracleParser;

options {
    tokenVocab = OracleLexer;
    superClass = OracleParserBase;
}

@header {package com.huawei.hwclouds.migration.oracle.parser;}

@members {
    /**
     * True when the name ahead is called, has a database link or more than two parts; a plain
     * name of one or two parts (column, alias.column, record.field, SQLCODE) is a quoted-string
     * constant, which is where the unparsers look for such names.
     */
    private boolean complexName() {
        int second = _input.LA(2);
        if (second == LEFT_PAREN || second == AT_SIGN) {
            return true;
        }
        int fourth = _input.LA(4);
        return second == PERIOD && (fourth == LEFT_PAREN || fourth == PERIOD || fourth == AT_SIGN);
    }

    /**
     * True when a literal (string, number, NULL, TRUE, FALSE, DATE/TIMESTAMP/INTERVAL literal) is
     * ahead, so that a default value such as SYSDATE stays an expression and is not taken for a
     * quoted-string constant.
     */
    private boolean literalAhead() {
        switch (_input.LA(1)) {
            case CHAR_STRING:
            case N_STRING:
            case UNSIGNED_INTEGER:
            case FLOAT_NUMBER:
            case MINUS_SIGN:
            case PLUS_SIGN:
            case NULL_:
            case TRUE:
            case FALSE:
                return true;
            case DATE:
            case TIMESTAMP:
            case INTERVAL:
                return _input.LA(2) == CHAR_STRING;
            default:
                return false;
        }
    }

    /**
     * True when the next tokens call a built-in that stringFunction or systemFunction reads, so
     * that such a call is not also tried as a general element.
     */
    private boolean builtinCall() {
        if (_input.LA(2) != LEFT_PAREN) {
            return false;
        }
        switch (_input.LA(1)) {
            case SUBSTR:
            case INSTR:
            case TO_CHAR:
            case CHR:
            case LPAD:
            case RPAD:
            case UPPER:
            case LOWER:
            case LENGTH:
            case LENGTHB:
            case INITCAP:
            case CONCAT:
            case TRANSLATE:
            case DECODE:
            case NVL:
            case NVL2:
            case TRUNC:
            case TO_DATE:
            case TO_NUMBER:
            case TO_TIMESTAMP:
            case MONTHS_BETWEEN:
            case ADD_MONTHS:
            case LAST_DAY:
            case REPLACE:
            case WM_CONCAT:
            case COALESCE:
            case NULLIF:
            case GREATEST:
            case LEAST:
                return true;
            default:
                return false;
        }
    }

    /**
     * True when EXECUTE IMMEDIATE runs one string literal, alone or with INTO: the statement text
     * is written in place of EXECUTE IMMEDIATE, where a variable, a concatenation or bind values
     * (USING, RETURNING INTO) have no place.
     */
    private boolean staticSql() {
        int next = _input.LA(2);
        if (_input.LA(1) != CHAR_STRING || next != SEMICOLON && next != INTO && next != EOF) {
            return false;
        }
        for (int i = 2; _input.LA(i) != SEMICOLON && _input.LA(i) != EOF; i++) {
            int type = _input.LA(i);
            if (type == USING || type == RETURNING || type == RETURN) {
                return false;
            }
        }
        return true;
    }

    /**
     * False for a bracketed query in a select list that the select-list subquery conversion
     * cannot write: it joins the query as a derived table under the alias of its table, on the
     * condition of its WHERE clause, so it needs one unqualified column, one table with an alias
     * and a WHERE clause, as in (SELECT dept_name FROM departments d WHERE d.dept_id = e.dept_id).
     */
    private boolean selectListSubQuery() {
        if (_input.LA(1) != LEFT_PAREN || !inSelectList()) {
            return true;
        }
        if (_input.LA(2) != SELECT || !name(3) || _input.LA(4) != FROM || !name(5)) {
            return false;
        }
        int alias = _input.LA(6) == PERIOD && name(7) ? 8 : 6;
        return name(alias) && _input.LA(alias) != WHERE && _input.LA(alias + 1) == WHERE;
    }

    private boolean inSelectList() {
        for (ParserRuleContext c = _ctx; c != null; c = c.getParent()) {
            if (c instanceof SelectListElementsContext) {
                return true;
            }
            if (c instanceof QueryBlockContext) {
                return false;
            }
        }
        return false;
    }

    private boolean name(int i) {
        String text = _input.LT(i).getText();
        return !text.isEmpty() && (Character.isLetter(text.charAt(0)) || text.charAt(0) == '"');
    }
}

// ---------------------------------------------------------------- script

sqlScript
    : (unitStatement SEMICOLON? | sqlPlusCommand)* EOF
    ;

sqlPlusCommand
    : SOLIDUS
    | SHOW ERRORS
    ;

unitStatement
    : ddlStatement
    | dmlStatement
    | transactionControlStatement
    | sessionControlStatement
    | otherStatement
    ;

ddlStatement
    : alterTable
    | alterIndex
    | alterView
    | alterSequence
    | createTable
    | createIndex
    | createView
    | createSchema
    | dropAction
    | otherAction
    | createFunctionBody
    | createProcedureBody
    | createSequence
    | createPackageBody
    | createPackage
    | createType
    ;

dropAction
    : dropTable
    | dropIndex
    | dropView
    | dropSequence
    ;

otherAction
    : commentOnColumn
    | commentOnTable
    | commentOnMaterialized
    | grantStatement
    | truncateTable
    ;

dmlStatement
    : selectStatement
    | insertStatement
    | updateStatement
    | deleteStatement
    | mergeStatement
    | lockTableStatement
    | explainStatement
    ;

transactionControlStatement
    : transactionControlStatements
    ;

transactionControlStatements
    : setTransactionCommand
    | setConstraintCommand
    | commitStatement
    | rollbackStatement
    | savepointStatement
    ;

sessionControlStatement
    : alterSession
    | alterRole
    | createRole
    | dropRole
    ;

otherStatement
    : anonymousBlock
    ;

// ---------------------------------------------------------------- session and roles

alterSession
    : ALTER SESSION
      ( SET alterSessionSetClause
      | ADVISE (COMMIT | ROLLBACK | NOTHING)
      | CLOSE DATABASE LINK parameterName
      | enableOrDisable (GUARD | COMMIT IN PROCEDURE)
      | (FORCE | enableOrDisable) PARALLEL (QUERY | DML | DDL) (PARALLEL (literal | parameterName))?
      )
    ;

alterSessionSetClause
    : parameterName EQUAL_SIGN parameterValue
    ;

enableOrDisable
    : ENABLE
    | DISABLE
    ;

createRole
    : CREATE ROLE roleName roleIdentifiedClause? containerClause?
    ;

alterRole
    : ALTER ROLE roleName roleIdentifiedClause containerClause?
    ;

dropRole
    : DROP ROLE roleName
    ;

roleIdentifiedClause
    : NOT IDENTIFIED
    | IDENTIFIED (BY identifier | USING identifier (PERIOD idExpression)? | EXTERNALLY | GLOBALLY)
    ;

containerClause
    : CONTAINER EQUAL_SIGN (CURRENT | ALL)
    ;

// ---------------------------------------------------------------- transactions

setTransactionCommand
    : SET TRANSACTION
      (transactionRead | transactionIsolation | transactionUseRollback)?
      (NAME quotedString)?
    ;

transactionRead
    : READ (ONLY | WRITE)
    ;

transactionIsolation
    : ISOLATION LEVEL (SERIALIZABLE | READ COMMITTED)
    ;

transactionUseRollback
    : USE ROLLBACK SEGMENT rollbackSegmentName
    ;

setConstraintCommand
    : SET (CONSTRAINT | CONSTRAINTS) (ALL | constraintName (COMMA constraintName)*) (IMMEDIATE | DEFERRED)
    ;

// FORCE (of an in-doubt transaction) stands alone; otherwise a comment and a write clause may follow.
commitStatement
    : COMMIT WORK?
      ( FORCE (CORRUPT_XID_ALL | CORRUPT_XID expression | expression (COMMA expression)?)
      | (COMMENT expression)? writeClause?
      )
    ;

writeClause
    : WRITE (WAIT | NOWAIT)? (IMMEDIATE | BATCH)?
    ;

rollbackStatement
    : ROLLBACK WORK? (TO SAVEPOINT? savepointName | FORCE quotedString)?
    ;

savepointStatement
    : SAVEPOINT savepointName
    ;

// ---------------------------------------------------------------- PL/SQL units

anonymousBlock
    : (DECLARE seqOfDeclareSpecs?)? BEGIN seqOfStatement+ (EXCEPTION exceptionHandler+)? END SEMICOLON SOLIDUS?
    ;

createProcedureBody
    : CREATE (OR REPLACE)? (EDITIONABLE | NONEDITIONABLE)? PROCEDURE plsqlProcedureSource
    ;

plsqlProcedureSource
    : (schemaName PERIOD)? procedureName parameterDeclaration? sharingClause? procedureSubOptionClause*
      (IS | AS) (DECLARE? seqOfDeclareSpecs? body | callSpec)
    ;

parameterDeclaration
    : LEFT_PAREN (parameter (COMMA parameter)*)? RIGHT_PAREN
    ;

sharingClause
    : SHARING EQUAL_SIGN (METADATA | NONE)
    ;

procedureSubOptionClause
    : accessibleByClause
    | defaultCollationClause
    | invokerRightsClause
    ;

accessibleByClause
    : ACCESSIBLE BY LEFT_PAREN accessor (COMMA accessor)* RIGHT_PAREN
    ;

accessor
    : unitKind? (schemaName PERIOD)? identifier
    ;

unitKind
    : FUNCTION
    | PROCEDURE
    | PACKAGE
    | TRIGGER
    | TYPE
    ;

defaultCollationClause
    : DEFAULT COLLATION USING_NLS_COMP
    ;

invokerRightsClause
    : AUTHID (CURRENT_USER | DEFINER)
    ;

createFunctionBody
    : (CREATE (OR REPLACE)? (EDITIONABLE | NONEDITIONABLE)?)? FUNCTION functionName
      (LEFT_PAREN parameter (COMMA parameter)* RIGHT_PAREN)? RETURN typeSpec functionSubOptionClause*
      ( (IS | AS) (DECLARE? seqOfDeclareSpecs? body | callSpec)
      | (PIPELINED | AGGREGATE) USING implementationTypeName
      )
    ;

functionSubOptionClause
    : invokerRightsClause
    | parallelEnableClause
    | resultCacheClause
    | DETERMINISTIC
    | PIPELINED
    | accessibleByClause
    | defaultCollationClause
    ;

parallelEnableClause
    : PARALLEL_ENABLE partitionByClause?
    ;

partitionByClause
    : LEFT_PAREN PARTITION expression BY (ANY | (HASH | RANGE | LIST) parenColumnList) streamingClause? RIGHT_PAREN
    ;

streamingClause
    : (ORDER | CLUSTER) expression BY parenColumnList
    ;

resultCacheClause
    : RESULT_CACHE reliesOnPart?
    ;

reliesOnPart
    : RELIES_ON LEFT_PAREN tableviewName (COMMA tableviewName)* RIGHT_PAREN
    ;

callSpec
    : LANGUAGE (JAVA NAME CHAR_STRING | KW_C (NAME CHAR_STRING)? LIBRARY identifier)
    | EXTERNAL (NAME CHAR_STRING)? LIBRARY identifier
    ;

createPackage
    : CREATE (OR REPLACE)? (EDITIONABLE | NONEDITIONABLE)? PACKAGE (schemaObjectName PERIOD)? packageName
      invokerRightsClause? (IS | AS) packageObjSpec* END packageName? SEMICOLON
    ;

packageObjSpec
    : procedureSpec
    | functionSpec
    | pragmaDeclaration
    | exceptionDeclaration
    | variableDeclaration
    | subtypeDeclaration
    | cursorDeclaration
    | typeDeclaration
    ;

createPackageBody
    : CREATE (OR REPLACE)? (EDITIONABLE | NONEDITIONABLE)? PACKAGE BODY (schemaObjectName PERIOD)? packageName
      (IS | AS) packageObjBody* (BEGIN seqOfStatement+)? END packageName? SEMICOLON
    ;

packageObjBody
    : pragmaDeclaration
    | exceptionDeclaration
    | variableDeclaration
    | subtypeDeclaration
    | cursorDeclaration
    | typeDeclaration
    | procedureBody
    | functionBody
    | procedureSpec
    | functionSpec
    ;

procedureSpec
    : PROCEDURE identifier (LEFT_PAREN parameter (COMMA parameter)* RIGHT_PAREN)? SEMICOLON
    ;

functionSpec
    : FUNCTION identifier (LEFT_PAREN parameter (COMMA parameter)* RIGHT_PAREN)? RETURN typeSpec
      (DETERMINISTIC | PIPELINED | PARALLEL_ENABLE | RESULT_CACHE)* SEMICOLON
    ;

procedureBody
    : PROCEDURE plsqlProcedureSource SEMICOLON
    ;

functionBody
    : createFunctionBody SEMICOLON
    ;

parameter
    : parameterName parameterType* typeSpec? defaultValuePart?
    ;

parameterType
    : IN
    | OUT
    | INOUT
    | NOCOPY
    ;

defaultValuePart
    : (ASSIGN_OP | DEFAULT) expression
    ;

seqOfDeclareSpecs
    : declareSpec+
    ;

declareSpec
    : pragmaDeclaration
    | exceptionDeclaration
    | variableDeclaration
    | subtypeDeclaration
    | cursorDeclaration
    | typeDeclaration
    | procedureSpec
    | functionSpec
    | procedureBody
    | functionBody
    ;

variableDeclaration
    : identifier CONSTANT? typeSpec (NOT NULL_)? defaultValuePart? SEMICOLON
    ;

subtypeDeclaration
    : SUBTYPE identifier IS typeSpec (RANGE expression RANGE_DOTS expression)? (NOT NULL_)? SEMICOLON
    ;

cursorDeclaration
    : CURSOR identifier (LEFT_PAREN parameterSpec (COMMA parameterSpec)* RIGHT_PAREN)?
      (RETURN typeSpec)? (IS selectStatement)? SEMICOLON
    ;

parameterSpec
    : parameterName (IN? typeSpec)? defaultValuePart?
    ;

exceptionDeclaration
    : identifier EXCEPTION SEMICOLON
    ;

pragmaDeclaration
    : PRAGMA (AUTONOMOUS_TRANSACTION | SERIALLY_REUSABLE) SEMICOLON
    | PRAGMA EXCEPTION_INIT LEFT_PAREN exceptionName COMMA numericNegative RIGHT_PAREN SEMICOLON
    | PRAGMA INLINE LEFT_PAREN identifier COMMA expression RIGHT_PAREN SEMICOLON
    | PRAGMA RESTRICT_REFERENCES LEFT_PAREN (DEFAULT | identifier) (COMMA identifier)+ RIGHT_PAREN SEMICOLON
    ;

typeDeclaration
    : TYPE identifier IS (tableTypeDef | varrayTypeDef | refCursorTypeDef | recordTypeDef) SEMICOLON
    ;

tableTypeDef
    : TABLE OF typeSpec tableIndexedByPart? (NOT NULL_)?
    ;

tableIndexedByPart
    : (idx1 = INDEXED | idx2 = INDEX) BY typeSpec
    ;

varrayTypeDef
    : (VARRAY | VARYING ARRAY) LEFT_PAREN expression RIGHT_PAREN OF typeSpec (NOT NULL_)?
    ;

refCursorTypeDef
    : REF CURSOR (RETURN typeSpec)?
    ;

recordTypeDef
    : RECORD LEFT_PAREN fieldSpec (COMMA fieldSpec)* RIGHT_PAREN
    ;

fieldSpec
    : columnName typeSpec? (NOT NULL_)? defaultValuePart?
    ;

body
    : BEGIN seqOfStatement+ (EXCEPTION exceptionHandler+)? END labelName?
    ;

exceptionHandler
    : WHEN exceptionName (OR exceptionName)* THEN seqOfStatement+
    ;

block
    : DECLARE? declareSpec+ body
    ;

seqOfStatement
    : statement SEMICOLON
    | labelDeclaration
    ;

labelDeclaration
    : LABEL_START labelName LABEL_END
    ;

statement
    : body
    | block
    | assignmentStatement
    | exitStatement
    | ifStatement
    | loopStatement
    | forallStatement
    | nullStatement
    | raiseStatement
    | returnStatement
    | caseStatement
    | sqlStatement
    | pipeRowStatement
    | functionCall
    ;

assignmentStatement
    : (generalElement | bindVariable) ASSIGN_OP expression
    ;


// CONTINUE takes the label and condition of EXIT; the visitor makes it a ContinueStatement.
exitStatement
    : (EXIT | CONTINUE) labelName? (WHEN condition)?
    ;


ifStatement
    : IF condition THEN seqOfStatement+ elsifPart* elsePart? END IF
    ;

elsifPart
    : ELSIF condition THEN seqOfStatement+
    ;

elsePart
    : ELSE seqOfStatement+
    ;

loopStatement
    : labelDeclaration? (WHILE condition | FOR cursorLoopParam)? LOOP seqOfStatement+ END LOOP labelName?
    ;

cursorLoopParam
    : indexName IN REVERSE? lowerBound RANGE_DOTS upperBound
    | recordName IN (cursorName (LEFT_PAREN expressions? RIGHT_PAREN)? | LEFT_PAREN selectStatement RIGHT_PAREN)
    ;



forallStatement
    : FORALL indexName IN boundsClause (SAVE EXCEPTIONS)? sqlStatement
    ;

boundsClause
    : lowerBound RANGE_DOTS upperBound
    | INDICES OF collectionName (BETWEEN lowerBound AND upperBound)?
    | VALUES OF collectionName
    ;

lowerBound
    : concatenation
    ;

upperBound
    : concatenation
    ;

nullStatement
    : NULL_
    ;

raiseStatement
    : RAISE exceptionName?
    ;

returnStatement
    : RETURN expression?
    ;

pipeRowStatement
    : PIPE ROW LEFT_PAREN expression RIGHT_PAREN
    ;

functionCall
    : CALL? routineName (LEFT_PAREN functionArgument? RIGHT_PAREN)? keepClause?
    ;

sqlStatement
    : executeImmediate
    | dmlStatement
    | cursorManipulationStatements
    | transactionControlStatements
    | truncateDeclaration
    ;

truncateDeclaration
    : truncateTable
    ;

executeImmediate
    : EXECUTE IMMEDIATE {staticSql()}? expression (intoClause usingClause? | usingClause dynamicReturningClause? | dynamicReturningClause)?
    ;

dynamicReturningClause
    : (RETURNING | RETURN) intoClause
    ;

usingClause
    : USING (ASTERISK | usingElement (COMMA usingElement)*)
    ;

usingElement
    : (IN OUT? | OUT)? selectListElements
    ;

cursorManipulationStatements
    : closeStatement
    | openStatement
    | fetchStatement
    | openForStatement
    ;

closeStatement
    : CLOSE cursorName
    ;

openStatement
    : OPEN cursorName (LEFT_PAREN expressions? RIGHT_PAREN)?
    ;

fetchStatement
    : FETCH cursorName (INTO variableName (COMMA variableName)* | BULK COLLECT INTO variableName (COMMA variableName)* (LIMIT expression)?)
    ;

openForStatement
    : OPEN cursorName FOR (selectStatement | expression) usingClause?
    ;

// ---------------------------------------------------------------- types

createType
    : CREATE (OR REPLACE)? (EDITIONABLE | NONEDITIONABLE)? TYPE (typeDefinition | typeBody)
    ;

typeDefinition
    : typeName (FORCE)? (OID CHAR_STRING)? objectTypeDef?
    ;

objectTypeDef
    : invokerRightsClause? (objectAsPart | objectUnderPart)
      (EXTERNAL NAME sqlObjectType)?
      (LEFT_PAREN objectMemberSpec (COMMA objectMemberSpec)* RIGHT_PAREN)?
      modifierClause*
    ;

objectAsPart
    : (IS | AS) (OBJECT | varrayTypeDef | nestedTableTypeDef)
    ;

objectUnderPart
    : UNDER typeSpec
    ;

nestedTableTypeDef
    : TABLE OF typeSpec (NOT NULL_)?
    ;

// The Java class name and the interface it implements; EXTERNAL NAME stays with objectTypeDef.
sqlObjectType
    : expression LANGUAGE JAVA USING (SQLDATA | CUSTOMDATUM | ORADATA)
    ;

objectMemberSpec
    : identifier typeSpec sqlObjectTypeAttr?
    | elementSpec
    ;

sqlObjectTypeAttr
    : EXTERNAL NAME expression
    ;

elementSpec
    : modifierClause? elementSpecOptions+ (COMMA pragmaClause)?
    ;

elementSpecOptions
    : (MEMBER | STATIC) (memberProcedure | memberFunction)
    | (FINAL | INSTANTIABLE)? CONSTRUCTOR FUNCTION typeSpec (LEFT_PAREN parameter (COMMA parameter)* RIGHT_PAREN)?
      RETURN SELF AS RESULT ((IS | AS) (seqOfDeclareSpecs? body | callSpec))?
    | (MAP | ORDER) MEMBER memberFunction
    ;

memberProcedure
    : PROCEDURE identifier (LEFT_PAREN parameter (COMMA parameter)* RIGHT_PAREN)? ((IS | AS) (seqOfDeclareSpecs? body | callSpec))?
    ;

memberFunction
    : FUNCTION identifier (LEFT_PAREN parameter (COMMA parameter)* RIGHT_PAREN)? RETURN typeSpec
      ((IS | AS) (seqOfDeclareSpecs? body | callSpec))?
    ;

modifierClause
    : NOT? (INSTANTIABLE | OVERRIDING | FINAL)
    ;

pragmaClause
    : PRAGMA RESTRICT_REFERENCES LEFT_PAREN pragmaElements (COMMA pragmaElements)* RIGHT_PAREN
    ;

pragmaElements
    : identifier
    | DEFAULT
    ;

typeBody
    : BODY typeName (IS | AS) typeBodyElements+ END
    ;

typeBodyElements
    : elementSpecOptions SEMICOLON?
    ;

// ---------------------------------------------------------------- tables

createTable
    : CREATE (GLOBAL TEMPORARY)? TABLE tableviewName
      (relationalTable | objectTable | xmltypeTable) (AS selectOnlyStatement)?
    ;

relationalTable
    : (LEFT_PAREN relationalProperty (COMMA relationalProperty)* RIGHT_PAREN)?
      (ON COMMIT (DELETE | PRESERVE) ROWS)?
      physicalProperties? columnProperties* tablePartitioningClauses? (CACHE | NOCACHE)? resultCacheMode?
      parallelClause?
    ;


resultCacheMode
    : RESULT_CACHE LEFT_PAREN MODE (DEFAULT | FORCE) RIGHT_PAREN
    ;

objectTable
    : OF typeName (LEFT_PAREN objectColumnItem (COMMA objectColumnItem)* RIGHT_PAREN)?
      (ON COMMIT (DELETE | PRESERVE) ROWS)? physicalProperties? tablePartitioningClauses? parallelClause?
    ;

objectColumnItem
    : columnName (DEFAULT expression)? inlineConstraint*
    | outOfLineConstraint
    ;

xmltypeTable
    : OF XMLTYPE (LEFT_PAREN objectColumnItem RIGHT_PAREN)? (XMLSCHEMA CHAR_STRING)? (ELEMENT CHAR_STRING)?
      (ON COMMIT (DELETE | PRESERVE) ROWS)? physicalProperties? parallelClause?
    ;

relationalProperty
    : columnDefinition
    | outOfLineConstraint
    | supplementalLoggingProps
    ;

columnDefinition
    : columnName (datatype | typeName)? SORT? VISIBLE?
      (DEFAULT defaultValue)?
      (ENCRYPT)? inlineConstraint*
    ;

defaultValue
    : {literalAhead()}? unaryOperator? constant
    | expression
    ;

unaryOperator
    : MINUS_SIGN
    | PLUS_SIGN
    ;

inlineConstraint
    : (CONSTRAINT constraintName)?
      ( NOT? NULL_
      | UNIQUE
      | PRIMARY KEY
      | checkConstraint
      )
      constraintState*
    ;

outOfLineConstraint
    : (CONSTRAINT constraintName)?
      ( UNIQUE LEFT_PAREN columnName (COMMA columnName)* RIGHT_PAREN
      | PRIMARY KEY LEFT_PAREN columnName (COMMA columnName)* RIGHT_PAREN
      | foreignKeyClause
      | CHECK LEFT_PAREN condition RIGHT_PAREN
      )
      constraintState*
    ;

checkConstraint
    : CHECK LEFT_PAREN condition RIGHT_PAREN DISABLE?
    ;

foreignKeyClause
    : FOREIGN KEY parenColumnList referencesClause
    ;

referencesClause
    : REFERENCES tableviewName parenColumnList? (ON DELETE (CASCADE | SET NULL_))?
    ;

constraintState
    : NOT? DEFERRABLE
    | INITIALLY (IMMEDIATE | DEFERRED)
    | (RELY | NORELY)
    | (ENABLE | DISABLE)
    | (VALIDATE | NOVALIDATE)
    | usingIndexClause
    ;

usingIndexClause
    : USING INDEX (indexName | LEFT_PAREN createIndex RIGHT_PAREN | indexAttributes+)?
    ;

supplementalLoggingProps
    : SUPPLEMENTAL LOG (supplementalLogGrpClause | supplementalIdKeyClause)
    ;

supplementalLogGrpClause
    : GROUP identifier LEFT_PAREN columnName (NO LOG)? (COMMA columnName (NO LOG)?)* RIGHT_PAREN ALWAYS?
    ;

supplementalIdKeyClause
    : DATA LEFT_PAREN (ALL | PRIMARY KEY | UNIQUE | FOREIGN KEY) (COMMA (ALL | PRIMARY KEY | UNIQUE | FOREIGN KEY))* RIGHT_PAREN COLUMNS
    ;

physicalProperties
    : segmentAttributesClause+ deferredSegmentCreation?
    | deferredSegmentCreation segmentAttributesClause*
    | ORGANIZATION (HEAP segmentAttributesClause* | INDEX segmentAttributesClause* | EXTERNAL)
    ;

deferredSegmentCreation
    : SEGMENT CREATION (IMMEDIATE | DEFERRED)
    ;

segmentAttributesClause
    : physicalAttributesClause+
    | TABLESPACE (tablespaceName = idExpression | SET idExpression)
    | loggingClause
    | tableCompression
    | transactionRead
    ;

physicalAttributesClause
    : PCTFREE numeric
    | PCTUSED numeric
    | INITRANS numeric
    | MAXTRANS numeric
    | computeClauses
    | storageClause
    ;

computeClauses
    : COMPUTE SYSTEM? STATISTICS forClause?
    ;

forClause
    : FOR TABLE forClause*
    | FOR ALL (INDEXED | KW_HIDDEN)? COLUMNS (SIZE numeric)? forClause*
    | FOR ALL LOCAL? INDEXES
    ;

storageClause
    : STORAGE LEFT_PAREN
      ( INITIAL sizeValue
      | NEXT sizeValue
      | MINEXTENTS numeric
      | MAXEXTENTS (numeric | UNLIMITED)
      | PCTINCREASE numeric
      | FREELISTS numeric
      | FREELIST GROUPS numeric
      | OPTIMAL (sizeValue | NULL_)?
      | BUFFER_POOL (KEEP | RECYCLE | DEFAULT)
      | FLASH_CACHE (KEEP | NONE | DEFAULT)
      | CELL_FLASH_CACHE (KEEP | NONE | DEFAULT)
      | ENCRYPT
      )+
      RIGHT_PAREN
    ;

sizeValue
    : numeric REGULAR_ID?
    ;

loggingClause
    : LOGGING
    | NOLOGGING
    | FILESYSTEM_LIKE_LOGGING
    ;

tableCompression
    : COMPRESS (BASIC | FOR (OLTP | (QUERY | ARCHIVE) (LOW | HIGH)?))?
    | ROW STORE COMPRESS (BASIC | ADVANCED)?
    | COLUMN STORE COMPRESS (FOR (QUERY | ARCHIVE) (LOW | HIGH)?)? (NO? ROW LEVEL LOCKING)?
    | NOCOMPRESS
    ;

keyCompression
    : NOCOMPRESS
    | COMPRESS numeric?
    ;

parallelClause
    : NOPARALLEL
    | PARALLEL parallelCount = numeric?
    ;

columnProperties
    : lobStorageClause
    | lobPartitionStorage
    ;

lobStorageClause
    : LOB ( LEFT_PAREN lobItem (COMMA lobItem)* RIGHT_PAREN STORE AS (SECUREFILE | BASICFILE | LEFT_PAREN lobStorageParameters* RIGHT_PAREN)+
          | LEFT_PAREN lobItem RIGHT_PAREN STORE AS storageParameter+
          )
    ;

storageParameter
    : SECUREFILE
    | BASICFILE
    | lobSegmentName
    | LEFT_PAREN lobStorageParameters+ RIGHT_PAREN
    ;

lobSegmentName
    : identifier
    ;

lobItem
    : columnName
    ;

lobStorageParameters
    : TABLESPACE idExpression
    | lobParameters storageClause?
    | storageClause
    ;

lobParameters
    : ( enableOrDisable STORAGE IN ROW
      | CHUNK numeric
      | PCTVERSION numeric
      | FREEPOOLS numeric
      | RETENTION (MAX | MIN numeric | AUTO | NONE)?
      | (CACHE | NOCACHE | CACHE READS) loggingClause?
      | loggingClause
      )+
    ;

lobPartitionStorage
    : PARTITION partitionName (lobStorageClause)+
    ;

tablePartitioningClauses
    : rangePartitions
    | listPartitions
    | hashPartitions
    | compositeRangePartitions
    | compositeListPartitions
    ;

rangePartitions
    : PARTITION BY RANGE LEFT_PAREN columnName (COMMA columnName)* RIGHT_PAREN
      (INTERVAL LEFT_PAREN partitionIntervalExpression RIGHT_PAREN (STORE IN LEFT_PAREN tablespace (COMMA tablespace)* RIGHT_PAREN)?)?
      LEFT_PAREN rangeValuesPartition (COMMA rangeValuesPartition)* RIGHT_PAREN
    ;

rangeValuesPartition
    : PARTITION partitionName? rangeValuesClause tablePartitionDescription
    ;

rangeValuesClause
    : VALUES LESS THAN LEFT_PAREN literal (COMMA literal)* RIGHT_PAREN
    ;

partitionIntervalExpression
    : (NUMTOYMINTERVAL | NUMTODSINTERVAL) LEFT_PAREN numeric COMMA quotedString RIGHT_PAREN
    | expression
    ;

listPartitions
    : PARTITION BY LIST LEFT_PAREN columnName RIGHT_PAREN
      LEFT_PAREN listValuesPartition (COMMA listValuesPartition)* RIGHT_PAREN
    ;

listValuesPartition
    : PARTITION partitionName? listValuesClause tablePartitionDescription
    ;

listValuesClause
    : VALUES LEFT_PAREN (TIMESTAMP? literal (COMMA TIMESTAMP? literal)* | DEFAULT) RIGHT_PAREN
    ;

hashPartitions
    : PARTITION BY HASH LEFT_PAREN columnName (COMMA columnName)* RIGHT_PAREN
      (individualHashPartitions | hashPartitionsByQuantity)
    ;

individualHashPartitions
    : LEFT_PAREN PARTITION partitioningStorage (COMMA PARTITION partitioningStorage)* RIGHT_PAREN
    ;

partitioningStorage
    : partitionName? partitioningStorageClause?
    ;

partitioningStorageClause
    : ( TABLESPACE idExpression
      | OVERFLOW (TABLESPACE idExpression)?
      | tableCompression
      | keyCompression
      | partitionLobStore
      )+
    ;

partitionLobStore
    : LOB LEFT_PAREN lobItem RIGHT_PAREN STORE AS (BASICFILE | SECUREFILE)? (lobSegmentName? LEFT_PAREN TABLESPACE idExpression RIGHT_PAREN | lobSegmentName)
    ;

hashPartitionsByQuantity
    : PARTITIONS hashPartitionQuantity
      (STORE IN LEFT_PAREN firTableSpace = tableSpaceList RIGHT_PAREN)?
      (tableCompression | keyCompression)?
      (OVERFLOW STORE IN LEFT_PAREN secTableSpace = tableSpaceList RIGHT_PAREN)?
    ;

hashPartitionQuantity
    : numeric
    ;

compositeRangePartitions
    : PARTITION BY RANGE LEFT_PAREN columnName (COMMA columnName)* RIGHT_PAREN
      (INTERVAL LEFT_PAREN partitionIntervalExpression RIGHT_PAREN (STORE IN LEFT_PAREN tablespace (COMMA tablespace)* RIGHT_PAREN)?)?
      subpartitionScheme rangePartitionDescList
    ;

compositeListPartitions
    : PARTITION BY LIST LEFT_PAREN columnName RIGHT_PAREN subpartitionScheme listPartitionDescList
    ;

compositeHashPartitions
    : PARTITION BY HASH LEFT_PAREN columnName (COMMA columnName)* RIGHT_PAREN subpartitionScheme
      (individualHashPartitions | hashPartitionsByQuantity)
    ;

subpartitionScheme
    : SUBPARTITION BY (RANGE | LIST | HASH) LEFT_PAREN columnName (COMMA columnName)* RIGHT_PAREN
    ;

rangePartitionDescList
    : LEFT_PAREN rangePartitionDesc (COMMA rangePartitionDesc)* RIGHT_PAREN
    | rangePartitionDesc (COMMA rangePartitionDesc)*
    ;

rangePartitionDesc
    : PARTITION partitionName? rangeValuesClause tablePartitionDescription
    ;

listPartitionDescList
    : LEFT_PAREN listPartitionDesc (COMMA listPartitionDesc)* RIGHT_PAREN
    ;

listPartitionDesc
    : PARTITION partitionName? listValuesClause tablePartitionDescription
    ;

hashPartitionDesc
    : PARTITION partitionName? partitioningStorageClause?
    ;

tablePartitionDescription
    : segmentAttributesClause* keyCompression? (OVERFLOW segmentAttributesClause*)? lobStorageClause*
    ;

tablespace
    : idExpression
    ;

tableSpaceList
    : tablespace (COMMA tablespace)*
    ;

// ---------------------------------------------------------------- alter table

alterTable
    : ALTER TABLE tableviewName
      ( alterTableProperties
      | columnClauses
      | constraintClauses
      | addTablePartition | dropTablePartition | truncateTablePartition | exchangeTablePartition
      | splitTablePartition | mergeTablePartition | coalesceTablePartition | modifyTablePartition
      | alterIntervalPartition
      | moveTableClause
      )
    ;

alterTableProperties
    : RENAME TO tableviewName
    | shrinkClause
    | physicalAttributesClause
    | loggingClause
    | tableCompression
    | parallelClause
    | (CACHE | NOCACHE)
    ;

shrinkClause
    : SHRINK KW_SPACE COMPACT? CASCADE?
    ;

moveTableClause
    : MOVE ONLINE? segmentAttributesClause? tableCompression? parallelClause?
    ;

columnClauses
    : addColumnClause
    | modifyColumnClauses
    | dropColumnClause
    | renameColumnClause
    ;

addColumnClause
    : ADD (LEFT_PAREN columnDefinition (COMMA columnDefinition)* RIGHT_PAREN | columnDefinition)
    ;

modifyColumnClauses
    : MODIFY (LEFT_PAREN modifyColProperties (COMMA modifyColProperties)* RIGHT_PAREN | modifyColProperties)
    ;

modifyColProperties
    : columnName datatype? (DEFAULT defaultValue)? inlineConstraint*
    ;

dropColumnClause
    : SET UNUSED (COLUMN columnName | LEFT_PAREN columnName (COMMA columnName)* RIGHT_PAREN) (CASCADE CONSTRAINTS | INVALIDATE)*
    | DROP (COLUMN columnName | LEFT_PAREN columnName (COMMA columnName)* RIGHT_PAREN) (CASCADE CONSTRAINTS | INVALIDATE)*
    ;

renameColumnClause
    : RENAME COLUMN oldColumnName TO newColumnName
    ;

constraintClauses
    : ADD (LEFT_PAREN outOfLineConstraint (COMMA outOfLineConstraint)* RIGHT_PAREN | outOfLineConstraint+)
    | MODIFY modifyConstraintClause
    | RENAME CONSTRAINT oldConstraintName TO newConstraintName
    | dropConstraintClause+
    ;

modifyConstraintClause
    : (CONSTRAINT constraintName | PRIMARY KEY | UNIQUE LEFT_PAREN columnName (COMMA columnName)* RIGHT_PAREN)
      constraintState+ CASCADE?
    ;

dropConstraintClause
    : DROP dropPrimaryKeyOrUniqueOrGenericClause
    ;

dropPrimaryKeyOrUniqueOrGenericClause
    : (PRIMARY KEY | UNIQUE LEFT_PAREN columnName (COMMA columnName)* RIGHT_PAREN | CONSTRAINT constraintName)
      CASCADE? (DROP INDEX)?
    ;

addTablePartition
    : ADD (rangePartitionDescList | listPartitionDescList | hashPartitionDesc)
    ;

dropTablePartition
    : DROP (partitionExtendedNames | subpartitionExtendedNames) (indexUpkeep)?
    ;

mergeTablePartition
    : MERGE PARTITIONS partitionNameList INTO PARTITION partitionName tablePartitionDescription indexUpkeep?
    ;

partitionNameList
    : partitionName (COMMA partitionName)*
    ;

modifyTablePartition
    : MODIFY PARTITION partitionName (REBUILD? UNUSABLE LOCAL INDEXES | ADD listValuesClause | DROP listValuesClause | tablePartitionDescription)
    ;

splitTablePartition
    : SPLIT PARTITION partitionName (splitPointClause | splitValuesClause) (INTO (rangePartitionDescList | listPartitionDescList))? indexUpkeep?
    ;

splitPointClause
    : AT LEFT_PAREN literal (COMMA literal)* RIGHT_PAREN
    ;

splitValuesClause
    : VALUES LEFT_PAREN literal (COMMA literal)* RIGHT_PAREN
    ;

truncateTablePartition
    : TRUNCATE (partitionExtendedNames | subpartitionExtendedNames) ((DROP ALL? | REUSE) STORAGE)? CASCADE? indexUpkeep?
    ;

exchangeTablePartition
    : EXCHANGE partitionExtendedNames WITH TABLE tableviewName (INCLUDING INDEXES)? ((WITH | WITHOUT) VALIDATION)?
    ;

coalesceTablePartition
    : COALESCE PARTITION
    ;

alterIntervalPartition
    : SET INTERVAL LEFT_PAREN expression? RIGHT_PAREN
    ;

indexUpkeep
    : (UPDATE | INVALIDATE) GLOBAL INDEXES
    ;

partitionExtendedNames
    : (PARTITION | PARTITIONS) partitionName (COMMA partitionName)*
    | (PARTITION | PARTITIONS) FOR LEFT_PAREN partitionKeyValue (COMMA partitionKeyValue)* RIGHT_PAREN
    ;

subpartitionExtendedNames
    : (SUBPARTITION | SUBPARTITIONS) partitionName (COMMA partitionName)*
    | (SUBPARTITION | SUBPARTITIONS) FOR LEFT_PAREN partitionKeyValue (COMMA partitionKeyValue)* RIGHT_PAREN
    ;

partitionKeyValue
    : literal
    ;

// ---------------------------------------------------------------- other DDL

createIndex
    : CREATE (UNIQUE | BITMAP)? INDEX indexName (IF NOT EXISTS)? ON
      (clusterIndexClause | tableIndexClause | bitmapJoinIndexClause) (UNUSABLE | USABLE)?
    ;

clusterIndexClause
    : CLUSTER tableviewName indexAttributes*
    ;

tableIndexClause
    : tableviewName tableAlias? LEFT_PAREN indexExprClause (COMMA indexExprClause)* RIGHT_PAREN indexProperties?
    ;

indexExprClause
    : indexExpr (ASC | DESC)?
    ;

indexExpr
    : columnName
    | expression
    ;

indexProperties
    : (globalPartitionedIndex | localPartitionedIndex | indexAttributes)+
    | INDEXTYPE IS identifier (PERIOD identifier)? (PARAMETERS LEFT_PAREN CHAR_STRING RIGHT_PAREN)?
    ;

indexAttributes
    : physicalAttributesClause
    | loggingClause
    | ONLINE
    | TABLESPACE (idExpression | DEFAULT)
    | keyCompression
    | SORT
    | NOSORT
    | REVERSE
    | VISIBLE
    | INVISIBLE
    | parallelClause
    ;

globalPartitionedIndex
    : GLOBAL PARTITION BY (RANGE | HASH) LEFT_PAREN columnName (COMMA columnName)* RIGHT_PAREN
      (LEFT_PAREN globalIndexPart (COMMA globalIndexPart)* RIGHT_PAREN | PARTITIONS numeric)
    ;

globalIndexPart
    : PARTITION partitionName? (VALUES LESS THAN LEFT_PAREN literal (COMMA literal)* RIGHT_PAREN)? segmentAttributesClause*
    ;

localPartitionedIndex
    : LOCAL (onRangePartitionedTable | onListPartitionedTable)?
    ;

onRangePartitionedTable
    : LEFT_PAREN partitionedTable (COMMA partitionedTable)* RIGHT_PAREN
    ;

onListPartitionedTable
    : LEFT_PAREN partitionedTable (COMMA partitionedTable)* RIGHT_PAREN STORE
    ;

partitionedTable
    : PARTITION partitionName? (segmentAttributesClause | keyCompression)* UNUSABLE?
    ;

bitmapJoinIndexClause
    : tableviewName LEFT_PAREN indexColumnName (COMMA indexColumnName)* RIGHT_PAREN
      FROM tableRefs whereClause localPartitionedIndex? indexAttributes*
    ;

indexColumnName
    : (tableviewName | tableAlias)? columnName (ASC | DESC)?
    ;

alterIndex
    : ALTER INDEX indexName (alterIndexOpsSet1 | alterIndexOpsSet2)
    ;

alterIndexOpsSet1
    : (unusedSpaceRelease | extentAllocation | shrinkClause | parallelClause | physicalAttributesClause | loggingClause)+
    ;

unusedSpaceRelease
    : DEALLOCATE UNUSED (KEEP sizeValue)?
    ;

extentAllocation
    : ALLOCATE EXTENT (LEFT_PAREN (SIZE sizeValue | DATAFILE CHAR_STRING | INSTANCE numeric)+ RIGHT_PAREN)?
    ;

alterIndexOpsSet2
    : rebuildClause
    | PARAMETERS LEFT_PAREN CHAR_STRING RIGHT_PAREN
    | COMPILE
    | enableOrDisable
    | UNUSABLE ONLINE?
    | (VISIBLE | INVISIBLE)
    | RENAME TO newIndexName
    | COALESCE CLEANUP? parallelClause?
    | (MONITORING | NOMONITORING) USAGE
    | UPDATE BLOCK REFERENCES
    | alterIndexPartitioning
    ;

rebuildClause
    : REBUILD (PARTITION partitionName | SUBPARTITION partitionName | REVERSE | NOREVERSE)?
      (parallelClause | TABLESPACE idExpression | ONLINE | physicalAttributesClause | keyCompression | loggingClause)*
    ;

alterIndexPartitioning
    : modifyIndexDefaultAttrs
    | addHashIndexPartition
    | modifyIndexPartition
    | renameIndexPartition
    | dropIndexPartition
    | splitIndexPartition
    | coalesceIndexPartition
    | modifyIndexSubpartition
    ;

modifyIndexDefaultAttrs
    : MODIFY DEFAULT ATTRIBUTES (FOR PARTITION partitionName)? (physicalAttributesClause | TABLESPACE (idExpression | DEFAULT) | loggingClause)+
    ;

addHashIndexPartition
    : ADD PARTITION partitionName? (TABLESPACE idExpression)? keyCompression? parallelClause?
    ;

coalesceIndexPartition
    : COALESCE PARTITION parallelClause?
    ;

modifyIndexPartition
    : MODIFY PARTITION partitionName (physicalAttributesClause | loggingClause | unusedSpaceRelease | extentAllocation | keyCompression)*
      (PARAMETERS LEFT_PAREN CHAR_STRING RIGHT_PAREN | COALESCE | UPDATE BLOCK REFERENCES | UNUSABLE)?
    ;

renameIndexPartition
    : RENAME (PARTITION | SUBPARTITION) partitionName TO newPartitionName
    ;

dropIndexPartition
    : DROP PARTITION partitionName
    ;

splitIndexPartition
    : SPLIT PARTITION partitionName AT LEFT_PAREN literal (COMMA literal)* RIGHT_PAREN
      (INTO LEFT_PAREN globalIndexPart COMMA globalIndexPart RIGHT_PAREN)? parallelClause?
    ;

modifyIndexSubpartition
    : MODIFY SUBPARTITION partitionName (UNUSABLE | extentAllocation | unusedSpaceRelease)
    ;

createView
    : CREATE (OR REPLACE)? noForceClause? editioningClause? VIEW tableviewName
      AS selectOnlyStatement subQueryRestrictionClause?
    ;

noForceClause
    : (NO | OR)? FORCE
    ;

editioningClause
    : EDITIONING
    | EDITIONABLE EDITIONING?
    | NONEDITIONABLE
    ;

alterView
    : ALTER VIEW (IF EXISTS)? tableviewName
      ( ADD outOfLineConstraint
      | MODIFY CONSTRAINT constraintName (RELY | NORELY)
      | DROP (CONSTRAINT constraintName | PRIMARY KEY | UNIQUE parenColumnList)
      | COMPILE
      | READ (ONLY | WRITE)
      | (EDITIONABLE | NONEDITIONABLE)
      )
    ;

createSequence
    : CREATE SEQUENCE sequenceName sequenceSpec*
    ;

alterSequence
    : ALTER SEQUENCE (IF EXISTS)? sequenceName sequenceSpec+
    ;

sequenceSpec
    : INCREMENT BY MINUS_SIGN? numeric
    | START WITH MINUS_SIGN? numeric
    | MAXVALUE MINUS_SIGN? numeric
    | NOMAXVALUE
    | MINVALUE MINUS_SIGN? numeric
    | NOMINVALUE
    | CYCLE
    | NOCYCLE
    | CACHE numeric
    | NOCACHE
    | ORDER
    | NOORDER
    | KEEP
    | NOKEEP
    | SESSION
    | GLOBAL
    ;

createSchema
    : CREATE SCHEMA AUTHORIZATION schemaName schemaOptions+
    ;

schemaOptions
    : createTable
    | createView
    | grantStatement
    ;

dropTable
    : DROP TABLE (IF EXISTS)? tableviewName (CASCADE CONSTRAINTS)? PURGE?
    ;

dropIndex
    : DROP INDEX (IF EXISTS)? indexName ONLINE? FORCE?
    ;

dropView
    : DROP VIEW (IF EXISTS)? tableviewName (CASCADE CONSTRAINTS)?
    ;

dropSequence
    : DROP SEQUENCE (IF EXISTS)? sequenceName
    ;

truncateTable
    : TRUNCATE TABLE tableviewName truncateViewLogCase? truncateStorageClause? CASCADE?
    ;

truncateViewLogCase
    : (PRESERVE | PURGE) MATERIALIZED VIEW LOG
    ;

truncateStorageClause
    : (DROP ALL? | REUSE) STORAGE
    ;

commentOnColumn
    : COMMENT ON COLUMN columnName IS quotedString
    ;

commentOnTable
    : COMMENT ON TABLE tableviewName IS quotedString
    ;

commentOnMaterialized
    : COMMENT ON MATERIALIZED VIEW tableviewName IS quotedString
    ;

grantStatement
    : GRANT objectPrivilegeDetail (COMMA objectPrivilegeDetail)* ON grantObjectName TO grantToDetail (COMMA grantToDetail)* withGrantoption?
    ;

objectPrivilegeDetail
    : objectPrivilege parenColumnList?
    ;

objectPrivilege
    : ALL PRIVILEGES?
    | SELECT
    | INSERT
    | UPDATE
    | DELETE
    | ALTER
    | INDEX
    | REFERENCES
    | EXECUTE
    | DEBUG
    | READ
    | WRITE
    ;

grantObjectName
    : tableviewName
    | DIRECTORY identifier
    ;

grantToDetail
    : granteeName
    ;

granteeName
    : PUBLIC
    | identifier
    ;

withGrantoption
    : WITH (GRANT | HIERARCHY) OPTION
    ;

// ---------------------------------------------------------------- queries

explainStatement
    : EXPLAIN PLAN (SET STATEMENT_ID EQUAL_SIGN quotedString)? (INTO tableviewName)?
      FOR (selectStatement | updateStatement | deleteStatement | insertStatement | mergeStatement)
    ;

selectStatement
    : selectOnlyStatement forUpdateClause?
    ;

selectOnlyStatement
    : subQueryFactoringClause? subQuery
    ;

subQueryFactoringClause
    : WITH factoringElement (COMMA factoringElement)*
    ;

factoringElement
    : queryName parenColumnList? AS LEFT_PAREN subQuery orderByClause? RIGHT_PAREN
    ;

subQuery
    : subQueryBasicElement subQueryOperationPart*
    ;

subQueryBasicElement
    : queryBlock
    | LEFT_PAREN subQuery RIGHT_PAREN
    ;

subQueryOperationPart
    : (UNION ALL? | INTERSECT | MINUS) subQueryBasicElement
    ;

queryBlock
    : SELECT (DISTINCT | UNIQUE | ALL)? selectedList
      intoClause? fromClause? whereClause? hierarchicalQueryClause? groupByClause? modelClause?
      orderByClause? offsetClause? fetchClause?
    ;

selectedList
    : ASTERISK
    | selectListElements (COMMA selectListElements)*
    ;

selectListElements
    : tableviewName PERIOD ASTERISK
    | expression columnAlias?
    ;

columnAlias
    : AS? (identifier | quotedString)
    | AS
    ;

fromClause
    : FROM tableRefs
    ;

tableRefs
    : tableRef (COMMA tableRef)*
    ;

tableRef
    : LEFT_PAREN tableRefAux joinClause+ RIGHT_PAREN                 # FromListJoinClauseWith
    | tableRefAux joinClause+                                        # FromListJoinClause
    | tableRefAux                                                    # FromListTableRefAux
    ;

tableRefAux
    : tableOrigin flashbackQueryClause* tableAlias?
    ;

tableOrigin
    : dmlTableExpressionClause                                       # TableRefAuxInternalOne
    | ONLY LEFT_PAREN dmlTableExpressionClause RIGHT_PAREN           # TableRefAuxInternalTwo
    | (CONTAINERS | SHARDS) LEFT_PAREN tableviewName RIGHT_PAREN     # TableRefAuxInternalThree
    ;

joinClause
    : joinPrePartition = queryPartitionClause?
      (CROSS | NATURAL)? (INNER | outerJoinType)? JOIN
      tableRefAux joinSufPartition = queryPartitionClause?
      (joinOnPart | joinUsingPart)?
    ;

joinOnPart
    : ON condition
    ;

joinUsingPart
    : USING parenColumnList
    ;

outerJoinType
    : outerJoinType1 = (FULL | LEFT | RIGHT) OUTER?
    ;

queryPartitionClause
    : PARTITION BY (LEFT_PAREN (subQuery | expressions)? RIGHT_PAREN | expressions)
    ;

flashbackQueryClause
    : VERSIONS BETWEEN (SCN | TIMESTAMP) (MINVALUE | preExp = expression) AND (MAXVALUE | sufExp = expression)
    | AS OF (SCN | TIMESTAMP | SNAPSHOT) asExp = expression
    ;

pivotClause
    : PIVOT XML? LEFT_PAREN pivotElement (COMMA pivotElement)* pivotForClause pivotValueList RIGHT_PAREN
    ;

pivotElement
    : identifier LEFT_PAREN expression RIGHT_PAREN columnAlias?
    ;

pivotForClause
    : FOR (columnName | parenColumnList)
    ;

pivotValueList
    : IN LEFT_PAREN (subQuery | ANY (COMMA ANY)* | expression columnAlias? (COMMA expression columnAlias?)*) RIGHT_PAREN
    ;

unpivotClause
    : UNPIVOT ((INCLUDE | EXCLUDE) NULLS)? LEFT_PAREN (columnName | parenColumnList) pivotForClause
      IN LEFT_PAREN (columnName | parenColumnList) (AS constant)? (COMMA (columnName | parenColumnList) (AS constant)?)* RIGHT_PAREN RIGHT_PAREN
    ;

dmlTableExpressionClause
    : tableCollectionExpression                                      # DmlTableExpTableCollection
    | LATERAL? LEFT_PAREN subQuery subQueryRestrictionClause? RIGHT_PAREN  # DmlTableExpSubQuery
    | tableviewName sampleClause?                                    # DmlTableExpTableViewName
    ;

tableCollectionExpression
    : (TABLE | THE) (LEFT_PAREN subQuery RIGHT_PAREN | LEFT_PAREN expression RIGHT_PAREN outerJoinSign?)
    ;

outerJoinSign
    : LEFT_PAREN PLUS_SIGN RIGHT_PAREN
    ;

subQueryRestrictionClause
    : WITH (READ ONLY | CHECK OPTION) (CONSTRAINT constraintName)?
    ;

sampleClause
    : SAMPLE BLOCK? LEFT_PAREN expression RIGHT_PAREN seedPart?
    ;

seedPart
    : SEED LEFT_PAREN expression RIGHT_PAREN
    ;

whereClause
    : WHERE (CURRENT OF cursorName | expression)
    ;

hierarchicalQueryClause
    : hierarchicalConnectBy
    | hierarchicalStartPart
    ;

hierarchicalConnectBy
    : CONNECT BY NOCYCLE? condition startPart?
    ;

hierarchicalStartPart
    : startPart CONNECT BY NOCYCLE? condition
    ;

startPart
    : START WITH condition
    ;

groupByClause
    : GROUP BY groupByElements (COMMA groupByElements)* havingClause?
    | havingClause (GROUP BY groupByElements (COMMA groupByElements)*)?
    ;

groupByElements
    : groupingSetsClause
    | rollupCubeClause
    | expression
    ;

groupingSetsClause
    : GROUPING SETS LEFT_PAREN groupingSetsElements (COMMA groupingSetsElements)* RIGHT_PAREN
    ;

rollupCubeClause
    : (ROLLUP | CUBE) LEFT_PAREN groupingSetsElements (COMMA groupingSetsElements)* RIGHT_PAREN
    ;

groupingSetsElements
    : rollupCubeClause
    | LEFT_PAREN expression? RIGHT_PAREN
    | expression
    ;

havingClause
    : HAVING condition
    ;

modelClause
    : MODEL modelCellOption* returnRowsClause? referenceModel* mainModel
    ;

modelCellOption
    : cellReferenceNav
    | cellReferenceUnique
    ;

cellReferenceNav
    : (IGNORE | KEEP) NAV
    ;

cellReferenceUnique
    : UNIQUE (DIMENSION | SINGLE REFERENCE)
    ;

returnRowsClause
    : RETURN (UPDATED | ALL) ROWS
    ;

referenceModel
    : REFERENCE referenceModelName ON LEFT_PAREN subQuery RIGHT_PAREN modelColumnClauses (cellReferenceNav cellReferenceUnique? | cellReferenceUnique cellReferenceNav?)?
    ;

mainModel
    : (MAIN mainModelName)? modelColumnClauses (cellReferenceNav | cellReferenceUnique)* modelRulesClause
    ;

modelColumnClauses
    : modelColumnPartitionPart? modelColumnDimensionBy modelColumnMeasures
    ;

modelColumnPartitionPart
    : PARTITION BY modelColumnList
    ;

modelColumnDimensionBy
    : DIMENSION BY modelColumnList
    ;

modelColumnMeasures
    : MEASURES modelColumnList
    ;

modelColumnList
    : LEFT_PAREN modelColumn (COMMA modelColumn)* RIGHT_PAREN
    ;

modelColumn
    : (expression | LEFT_PAREN queryBlock RIGHT_PAREN) columnAlias?
    ;

modelRulesClause
    : modelRulesPart? LEFT_PAREN (modelRulesElement (COMMA modelRulesElement)*)? RIGHT_PAREN
    ;

modelRulesPart
    : RULES (UPSERT ALL? | UPDATE)? ((SEQUENTIAL | AUTOMATIC) ORDER)? modelIterateClause?
    ;

modelRulesElement
    : (UPDATE | UPSERT ALL?)? cellAssignment orderByClause? EQUAL_SIGN expression
    ;

cellAssignment
    : modelExpression
    ;

modelIterateClause
    : ITERATE LEFT_PAREN expression RIGHT_PAREN untilPart?
    ;

untilPart
    : UNTIL LEFT_PAREN condition RIGHT_PAREN
    ;

orderByClause
    : ORDER SIBLINGS? BY orderByElements (COMMA orderByElements)*
    ;

orderByElements
    : expression (ASC | DESC)? (NULLS (FIRST | LAST))?
    ;

offsetClause
    : OFFSET expression (ROW | ROWS)
    ;

fetchClause
    : FETCH (NEXT | FIRST) (expression PERCENT_KEYWORD?)? (ROWS | ROW) (WITH TIES | ONLY)
    ;

forUpdateClause
    : FOR UPDATE forUpdateOfPart? forUpdateOptions?
    ;

forUpdateOfPart
    : OF columnList
    ;

forUpdateOptions
    : KW_SKIP LOCKED
    | NOWAIT
    | WAIT expression
    ;

intoClause
    : (BULK COLLECT)? INTO intoValues (COMMA intoValues)*
    ;

intoValues
    : generalElement
    | bindVariable
    ;

// ---------------------------------------------------------------- DML

insertStatement
    : INSERT (singleTableInsert | multiTableInsert)
    ;

singleTableInsert
    : insertIntoClause (valuesClause staticReturningClause? | selectStatement) errorLoggingClause?
    ;

insertIntoClause
    : INTO generalTableRef parenColumnList?
    ;

valuesClause
    : VALUES (LEFT_PAREN expressions? RIGHT_PAREN | REGULAR_ID)
    ;

multiTableInsert
    : (ALL multiTableElement+ | conditionalInsertClause) selectStatement
    ;

multiTableElement
    : insertIntoClause valuesClause? errorLoggingClause?
    ;

conditionalInsertClause
    : (ALL | FIRST)? conditionalInsertWhenPart+ conditionalInsertElsePart?
    ;

conditionalInsertWhenPart
    : WHEN condition THEN multiTableElement+
    ;

conditionalInsertElsePart
    : ELSE multiTableElement+
    ;

errorLoggingClause
    : LOG ERRORS (INTO tableviewName)? (LEFT_PAREN expression RIGHT_PAREN)? (REJECT LIMIT (UNLIMITED | expression))?
    ;

updateStatement
    : UPDATE generalTableRef updateSetClause whereClause? staticReturningClause? errorLoggingClause?
    ;

updateSetClause
    : SET
      ( columnBasedUpdateSetClause (COMMA columnBasedUpdateSetClause)*
      | VALUE LEFT_PAREN identifier RIGHT_PAREN EQUAL_SIGN expression
      )
    ;

columnBasedUpdateSetClause
    : columnName EQUAL_SIGN expression
    // the brackets belong to the subquery, whose unparser writes them
    | parenColumnList EQUAL_SIGN {_input.LA(1) == LEFT_PAREN}? subQuery
    ;

deleteStatement
    : DELETE FROM? generalTableRef whereClause? staticReturningClause? errorLoggingClause?
    ;

generalTableRef
    : (dmlTableExpressionClause | ONLY LEFT_PAREN dmlTableExpressionClause RIGHT_PAREN) tableAlias?
    ;

staticReturningClause
    : (RETURNING | RETURN) expressions intoClause
    ;

mergeStatement
    : MERGE INTO tableviewName tableAlias? USING selectedTableview ON LEFT_PAREN condition RIGHT_PAREN
      (firstUpdateInsertClause | firstInsertUpdateClause)? errorLoggingClause?
    ;

firstUpdateInsertClause
    : mergeUpdateClause mergeInsertClause?
    ;

firstInsertUpdateClause
    : mergeInsertClause mergeUpdateClause?
    ;

selectedTableview
    : (tableviewName | LEFT_PAREN selectStatement RIGHT_PAREN) tableAlias?
    ;

mergeUpdateClause
    : WHEN MATCHED THEN UPDATE SET mergeElement (COMMA mergeElement)* whereClause? mergeUpdateDeletePart?
    ;

mergeElement
    : columnName EQUAL_SIGN expression
    ;

mergeUpdateDeletePart
    : DELETE whereClause
    ;

mergeInsertClause
    : WHEN NOT MATCHED THEN INSERT parenColumnList? valuesClause whereClause?
    ;

lockTableStatement
    : LOCK TABLE lockTableElement (COMMA lockTableElement)* IN lockMode MODE waitNowaitPart?
    ;

lockTableElement
    : tableviewName partitionExtensionClause?
    ;

partitionExtensionClause
    : (PARTITION | SUBPARTITION) (LEFT_PAREN partitionName RIGHT_PAREN | FOR LEFT_PAREN expressions RIGHT_PAREN)
    ;

lockMode
    : ROW SHARE
    | ROW EXCLUSIVE
    | SHARE UPDATE?
    | SHARE ROW EXCLUSIVE
    | EXCLUSIVE
    ;

waitNowaitPart
    : WAIT expression
    | NOWAIT
    ;

// ---------------------------------------------------------------- expressions

expressions
    : expression (COMMA expression)*
    ;

condition
    : expression
    | jsonCondition
    ;

jsonCondition
    : columnName IS NOT? JSON (FORMAT JSON)? (STRICT | LAX)? ((WITH | WITHOUT) UNIQUE KEYS)?
    | JSON_EQUAL LEFT_PAREN expressions RIGHT_PAREN
    ;

expression
    : cursorExpression
    | logicalExpression
    ;

cursorExpression
    : CURSOR LEFT_PAREN subQuery RIGHT_PAREN
    ;

logicalExpression
    : NOT? multisetExpression (IS logicalOperation)*                 # UnaryLogicalExpression
    | logicalExpression AND logicalExpression                        # BinaryLogicalExpression
    | logicalExpression OR logicalExpression                         # BinaryLogicalExpression
    ;

logicalOperation
    : NOT?
      ( NULL_
      | NAN
      | PRESENT
      | INFINITE
      | A_LETTER SET
      | EMPTY
      | OF TYPE? LEFT_PAREN ONLY? typeSpec (COMMA typeSpec)* RIGHT_PAREN
      )
    ;

multisetExpression
    : relationalExpression (NOT? (MEMBER | SUBMULTISET) OF? concatenation)?
    ;

relationalExpression
    : relationalExpression relationalOperator relationalExpression
    | compoundExpression
    ;

relationalOperator
    : EQUAL_SIGN
    | UNEQUAL
    | LESS_SIGN
    | GREATER_SIGN
    | AT_MOST
    | AT_LEAST
    ;

compoundExpression
    : fConcatenation = concatenation
      ( NOT?
        ( IN inElements
        | BETWEEN secConcatenation = concatenation AND tConcatenation = concatenation
        | likeType = (LIKE | LIKEC | LIKE2 | LIKE4) secConcatenation = concatenation (ESCAPE tConcatenation = concatenation)?
        )
      )?
    ;

inElements
    : LEFT_PAREN subQuery RIGHT_PAREN
    | LEFT_PAREN concatenation (COMMA concatenation)* RIGHT_PAREN
    | constant
    | bindVariable
    | generalElement
    ;

concatenation
    : modelExpression (AT (LOCAL | TIME ZONE concatenation) | intervalExpression)?
      (ON OVERFLOW (TRUNCATE | ERROR))?
    | concatenation op = STAR_STAR concatenation
    | concatenation op = (ASTERISK | SOLIDUS | MOD) concatenation
    | concatenation op = (PLUS_SIGN | MINUS_SIGN) concatenation
    | concatenation op = BAR_BAR concatenation
    ;

intervalExpression
    : YEAR (LEFT_PAREN fConcatenation = concatenation RIGHT_PAREN)? TO MONTH
    | DAY (LEFT_PAREN fConcatenation = concatenation RIGHT_PAREN)?
      TO SECOND (LEFT_PAREN sConcatenation = concatenation RIGHT_PAREN)?
    ;

modelExpression
    : unaryExpression (OPEN_SQUARE modelExpressionElement CLOSE_SQUARE)?
    ;

modelExpressionElement
    : multiColumnForLoop
    | singleColumnForLoop (COMMA singleColumnForLoop)*
    | (ANY | expression) (COMMA (ANY | expression))*
    ;

singleColumnForLoop
    : FOR columnName
      ( IN LEFT_PAREN (expressions | subQuery)? RIGHT_PAREN
      | (LIKE likeExpression = expression)? FROM fromExpr = expression TO toExpr = expression
        actionType = (INCREMENT | DECREMENT) actionExpr = expression
      )
    ;

multiColumnForLoop
    : FOR parenColumnList IN LEFT_PAREN (subQuery | LEFT_PAREN expressions RIGHT_PAREN) RIGHT_PAREN
    ;

unaryExpression
    : (MINUS_SIGN | PLUS_SIGN) unaryExpression
    | caseStatement
    | quantifiedExpression
    | standardFunction
    | atom
    ;

caseStatement
    : searchedCaseStatement
    | simpleCaseStatement
    ;

simpleCaseStatement
    : flabelName = labelName? CASE expression caseWhenPart+ caseElsePart? END (sCasekeyword = CASE slabelName = labelName?)?
    ;

searchedCaseStatement
    : flabelName = labelName? CASE caseWhenPart+ caseElsePart? END (sCasekeyword = CASE slabelName = labelName?)?
    ;

caseWhenPart
    : WHEN fExpression = expression THEN (seqOfStatement+ | sExpression = expression)
    ;

caseElsePart
    : ELSE (seqOfStatement+ | expression)
    ;

atom
    : tableElement outerJoinSign                                     # TableAtom
    | bindVariable                                                   # VariableAtom
    | constant                                                       # ConstantAtom
    | {complexName()}? generalElement                                # GeneralElementAtom
    | {selectListSubQuery()}? LEFT_PAREN subQuery RIGHT_PAREN subQueryOperationPart* # SubQueryAtom
    | LEFT_PAREN expressions RIGHT_PAREN                             # ExpressionsAtom
    ;

quantifiedExpression
    : (SOME | EXISTS | ALL | ANY) (LEFT_PAREN selectOnlyStatement RIGHT_PAREN | LEFT_PAREN expression RIGHT_PAREN)
    ;

standardFunction
    : stringFunction
    | numericFunctionWrapper
    | otherFunction
    | systemFunction
    ;

stringFunction
    : stringFunctionName LEFT_PAREN functionArgument? (strParameterKeyword)? RIGHT_PAREN
    | TRIM LEFT_PAREN ((LEADING | TRAILING | BOTH)? quotedString? FROM)? concatenation RIGHT_PAREN
    ;

stringFunctionName
    : SUBSTR
    | INSTR
    | TO_CHAR
    | CHR
    | LPAD
    | RPAD
    | UPPER
    | LOWER
    | LENGTH
    | LENGTHB
    | INITCAP
    | CONCAT
    | TRANSLATE
    ;

strParameterKeyword
    : USING (NCHAR_CS | CHAR_CS)
    ;

numericFunctionWrapper
    : numericFunction (singleColumnForLoop | multiColumnForLoop)?
    ;

numericFunction
    : numericFunctionName LEFT_PAREN (numParameterKeyword? functionArgument)? RIGHT_PAREN overClause?
    ;

numericFunctionName
    : SUM
    | AVG
    | MAX
    | MIN
    | ROUND
    | ABS
    | CEIL
    | FLOOR
    | MEDIAN
    | STDDEV
    | VARIANCE
    ;

numParameterKeyword
    : DISTINCT
    | UNIQUE
    | ALL
    ;

otherFunction
    : overClauseKeyword LEFT_PAREN functionArgumentAnalytic overClause?
    | COUNT LEFT_PAREN (ASTERISK | (DISTINCT | UNIQUE | ALL)? concatenation) RIGHT_PAREN overClause?
    | (CAST | XMLCAST) LEFT_PAREN (MULTISET LEFT_PAREN subQuery RIGHT_PAREN | concatenation) AS typeSpec RIGHT_PAREN
    | COLLECT LEFT_PAREN (DISTINCT | UNIQUE)? concatenation orderByClause? RIGHT_PAREN
    | withinOrOverClauseKeyword functionArgument groupOrWindow+
    | cursorName (PERCENT_ISOPEN | PERCENT_FOUND | PERCENT_NOTFOUND | PERCENT_ROWCOUNT)
    | DECOMPOSE LEFT_PAREN concatenation (CANONICAL | COMPATIBILITY)? RIGHT_PAREN
    | EXTRACT LEFT_PAREN regularId FROM concatenation RIGHT_PAREN
    // the FIRST_VALUE/LAST_VALUE and TRANSLATE alternatives match only calls that an earlier one
    // (overClauseKeyword, stringFunction) matches too; that one, whose unparser writes them, wins
    | (FIRST_VALUE | LAST_VALUE) LEFT_PAREN functionArgumentAnalytic overClause
    | standardPredictionFunctionKeyword LEFT_PAREN expressions RIGHT_PAREN
    | TRANSLATE LEFT_PAREN expression (USING (CHAR_CS | NCHAR_CS))? (COMMA expression)* RIGHT_PAREN
    | TRIM LEFT_PAREN ((LEADING | TRAILING | BOTH)? quotedString? FROM)? concatenation RIGHT_PAREN
    | TREAT LEFT_PAREN expression AS REF? typeSpec RIGHT_PAREN
    | xmlFunction
    ;

overClauseKeyword
    : AVG
    | CORR
    | LAG
    | LEAD
    | MAX
    | MEDIAN
    | MIN
    | NTILE
    | RATIO_TO_REPORT
    | ROW_NUMBER
    | SUM
    | VARIANCE
    | STDDEV
    | RANK
    | DENSE_RANK
    | CUME_DIST
    | PERCENT_RANK
    | FIRST_VALUE
    | LAST_VALUE
    ;

withinOrOverClauseKeyword
    : PERCENTILE_CONT
    | PERCENTILE_DISC
    ;

groupOrWindow
    : WITHIN GROUP LEFT_PAREN orderByClause RIGHT_PAREN
    | overClause
    ;

standardPredictionFunctionKeyword
    : PREDICTION
    | PREDICTION_BOUNDS
    | PREDICTION_COST
    | PREDICTION_DETAILS
    | PREDICTION_PROBABILITY
    | PREDICTION_SET
    ;

xmlFunction
    : XMLELEMENT LEFT_PAREN expressions RIGHT_PAREN
    | XMLAGG LEFT_PAREN expression orderByClause? RIGHT_PAREN
    ;

systemFunction
    : systemFunctionName LEFT_PAREN functionArgument RIGHT_PAREN
    | SYSTIMESTAMP
    | DBMS_LOB PERIOD lobFuncName LEFT_PAREN functionArgument? RIGHT_PAREN
    | LISTAGG LEFT_PAREN (ALL | DISTINCT | UNIQUE)? functionArgument listaggOverflowClause? RIGHT_PAREN
      (WITHIN GROUP LEFT_PAREN orderByClause RIGHT_PAREN)? overClause?
    ;

systemFunctionName
    : DECODE
    | NVL
    | NVL2
    | TRUNC
    | TO_DATE
    | TO_NUMBER
    | TO_TIMESTAMP
    | MONTHS_BETWEEN
    | ADD_MONTHS
    | LAST_DAY
    | REPLACE
    | WM_CONCAT
    | COALESCE
    | NULLIF
    | GREATEST
    | LEAST
    ;

lobFuncName
    : GETLENGTH
    | SUBSTR
    | INSTR
    | COMPARE
    ;

listaggOverflowClause
    : ON OVERFLOW ERROR
    | ON OVERFLOW TRUNCATE CHAR_STRING? ((WITH | WITHOUT) COUNT)?
    ;

functionArgument
    : argument (COMMA argument)*
    ;

functionArgumentAnalytic
    // the closing bracket of the arguments comes before KEEP
    : (argumentWithRes (COMMA argumentWithRes)*)? RIGHT_PAREN keepClause?
    ;

argumentWithRes
    : argument respectOrIgnoreNulls?
    ;

respectOrIgnoreNulls
    : (RESPECT | IGNORE) NULLS
    ;

argument
    : (identifier FAT_ARROW)? expression (DEFAULT (quotedString | standardFunction) ON CONVERSION ERROR)?
    | tableElement outerJoinSign
    ;

keepClause
    : KEEP LEFT_PAREN DENSE_RANK (FIRST | LAST) orderByClause RIGHT_PAREN overClause?
    ;

overClause
    : OVER LEFT_PAREN queryPartitionClause? (orderByClause windowingClause?)? RIGHT_PAREN
    ;

windowingClause
    : windowingType (BETWEEN windowingElements AND windowingElements | windowingElements)
    ;

windowingType
    : ROWS
    | RANGE
    ;

windowingElements
    : UNBOUNDED PRECEDING
    | CURRENT ROW
    | concatenation (PRECEDING | FOLLOWING)
    | UNBOUNDED FOLLOWING
    ;

// ---------------------------------------------------------------- elements and names

generalElement
    : generalElementPart ({_input.LT(-1).getType() == RIGHT_PAREN}? PERIOD generalElementPart)*
    ;

generalElementPart
    : {!builtinCall()}? (INTRODUCER charSetName)? idExpression (PERIOD idExpression)* (AT_SIGN linkName)?
      (LEFT_PAREN functionArgument? RIGHT_PAREN keepClause?)?
    ;

tableElement
    : (INTRODUCER charSetName)? idExpression (PERIOD idExpression)*
    ;

bindVariable
    : fType = bindVariableType (INDICATOR? sType = bindVariableType)? (PERIOD generalElementPart)*
    ;

bindVariableType
    : PLACEHOLDER
    ;

variableName
    : (INTRODUCER charSetName)? idExpression (PERIOD idExpression)?
    | bindVariable
    ;

cursorName
    : generalElement
    | bindVariable
    ;

recordName
    : identifier
    | bindVariable
    ;

constant
    : TIMESTAMP (stampString = quotedString | bindVariable) (AT TIME ZONE zoneString = quotedString)?   # TimestampConstant
    | INTERVAL (quotedString | bindVariable | generalElementPart) dateType
      (LEFT_PAREN bindVariableOrDigitList RIGHT_PAREN)?
      (TO (DAY | HOUR | MINUTE | SECOND (LEFT_PAREN bindVariableOrDigit RIGHT_PAREN)?))?               # IntervalConstant
    | numeric                                                        # NumericConstant
    | DATE quotedString                                              # DateConstant
    | (quotedString | idExpression (PERIOD idExpression)?)             # QuoteConstant
    | (NULL_ | TRUE | FALSE | DBTIMEZONE | SESSIONTIMEZONE | MINVALUE | MAXVALUE | DEFAULT)   # OtherConstant
    ;

dateType
    : YEAR
    | MONTH
    | DAY
    | HOUR
    | MINUTE
    | SECOND
    ;

bindVariableOrDigitList
    : bindVariableOrDigit (COMMA bindVariableOrDigit)*
    ;

bindVariableOrDigit
    : bindVariable
    | UNSIGNED_INTEGER
    ;

literal
    : CHAR_STRING
    | numericNegative
    | numeric
    | MAXVALUE
    | NULL_
    | TIMESTAMP CHAR_STRING
    | DATE CHAR_STRING
    | systemFunction
    | stringFunction
    ;

numeric
    : UNSIGNED_INTEGER
    | FLOAT_NUMBER
    ;

numericNegative
    : MINUS_SIGN numeric
    ;

quotedString
    : CHAR_STRING
    | N_STRING
    ;

typeSpec
    : datatype
    | REF? typeName (PERCENT_ROWTYPE | PERCENT_TYPE)?
    ;

datatype
    : nativeDatatypeElement precisionPart?
    ;

precisionPart
    : LEFT_PAREN (numeric | ASTERISK) (COMMA (numeric | numericNegative))? (CHAR | BYTE)? RIGHT_PAREN
    ;

/* the types SqlTypeName knows; other type names (PLS_INTEGER, XMLTYPE, ...) are typeName */
nativeDatatypeElement
    : NUMBER
    | NUMERIC
    | DECIMAL
    | DEC
    | INTEGER
    | INT
    | SMALLINT
    | FLOAT
    | REAL
    | DOUBLE PRECISION
    | BINARY_FLOAT
    | BINARY_DOUBLE
    | CHAR
    | CHARACTER
    | VARCHAR
    | VARCHAR2
    | NCHAR
    | NVARCHAR2
    | LONG RAW?
    | RAW
    | BOOLEAN
    | DATE
    | TIMESTAMP
    | CLOB
    | NCLOB
    | BLOB
    | BFILE
    | ROWID
    | UROWID
    | STRING
    ;

parenColumnList
    : LEFT_PAREN columnList RIGHT_PAREN
    ;

columnList
    : columnName (COMMA columnName)*
    ;

tableviewName
    : identifier (PERIOD idExpression)? (AT_SIGN linkName)?
    ;

tableAlias
    : identifier
    | quotedString
    ;

columnName
    : identifier (PERIOD idExpression)*
    ;

typeName
    : idExpression (PERIOD idExpression)*
    ;

schemaName : identifier ;
schemaObjectName : idExpression ;
packageName : identifier ;
procedureName : identifier (PERIOD idExpression)? ;
functionName : identifier (PERIOD idExpression)? ;
implementationTypeName : identifier (PERIOD idExpression)? ;
routineName : identifier (PERIOD idExpression)* (AT_SIGN linkName)? ;
parameterName : identifier ;
parameterValue : literal | identifier ;
exceptionName : identifier (PERIOD idExpression)* ;
labelName : idExpression ;
indexName : identifier (PERIOD idExpression)? ;
collectionName : identifier (PERIOD idExpression)? ;
newIndexName : identifier ;
sequenceName : idExpression (PERIOD idExpression)? ;
constraintName : identifier (PERIOD idExpression)? ;
oldConstraintName : identifier ;
newConstraintName : identifier ;
oldColumnName : identifier ;
newColumnName : identifier ;
partitionName : identifier ;
newPartitionName : identifier ;
savepointName : identifier ;
rollbackSegmentName : identifier ;
roleName : identifier ;
queryName : identifier ;
referenceModelName : identifier ;
mainModelName : identifier ;
linkName : identifier ;
charSetName : idExpression (PERIOD idExpression)* ;

identifier
    : (INTRODUCER charSetName)? idExpression
    ;

idExpression
    : regularId
    | QUOTED_NAME
    ;

regularId
    : REGULAR_ID
    | keywordAsName
    ;

keywordAsName
    : ABS
    | ACCESSIBLE
    | ADD
    | ADD_MONTHS
    | ADVANCED
    | ADVISE
    | AGGREGATE
    | ALLOCATE
    | ALWAYS
    | ARCHIVE
    | ARRAY
    | AT
    | ATTRIBUTES
    | AUTHID
    | AUTHORIZATION
    | AUTO
    | AUTOMATIC
    | AUTONOMOUS_TRANSACTION
    | AVG
    | A_LETTER
    | BASIC
    | BASICFILE
    | BATCH
    | BFILE
    | BINARY_DOUBLE
    | BINARY_FLOAT
    | BITMAP
    | BLOB
    | BLOCK
    | BODY
    | BOOLEAN
    | BOTH
    | BREADTH
    | BUFFER_POOL
    | BULK
    | BYTE
    | CACHE
    | CALL
    | CANONICAL
    | CASCADE
    | CAST
    | CEIL
    | CELL_FLASH_CACHE
    | CHAR
    | CHARACTER
    | CHAR_CS
    | CHR
    | CHUNK
    | CLEANUP
    | CLOB
    | CLOSE
    | CLUSTER
    | COALESCE
    | COLLATION
    | COLLECT
    | COLUMN
    | COLUMNS
    | COMMENT
    | COMMIT
    | COMMITTED
    | COMPACT
    | COMPARE
    | COMPATIBILITY
    | COMPILE
    | COMPRESS
    | COMPUTE
    | CONCAT
    | CONNECT_BY_ROOT
    | CONSTANT
    | CONSTRAINTS
    | CONSTRUCTOR
    | CONTAINER
    | CONTAINERS
    | CONTINUE
    | CONVERSION
    | CORR
    | CORRUPT_XID
    | CORRUPT_XID_ALL
    | COUNT
    | CREATION
    | CUBE
    | CUME_DIST
    | CURRENT
    | CURRENT_USER
    | CUSTOMDATUM
    | CYCLE
    | KW_C
    | DATA
    | DATABASE
    | DATAFILE
    | DATE
    | DAY
    | DBMS_LOB
    | DBTIMEZONE
    | DDL
    | DEALLOCATE
    | DEBUG
    | DEC
    | DECIMAL
    | DECODE
    | DECOMPOSE
    | DECREMENT
    | DEFERRABLE
    | DEFERRED
    | DEFINER
    | DENSE_RANK
    | DEPTH
    | DETERMINISTIC
    | DIMENSION
    | DIRECTORY
    | DISABLE
    | DML
    | DOUBLE
    | EDITIONABLE
    | EDITIONING
    | ELEMENT
    | EMPTY
    | ENABLE
    | ENCRYPT
    | ERROR
    | ERRORS
    | ESCAPE
    | EXCEPTION_INIT
    | EXCEPTIONS
    | EXCHANGE
    | EXCLUDE
    | EXCLUDING
    | EXCLUSIVE
    | EXECUTE
    | EXIT
    | EXPLAIN
    | EXTENT
    | EXTERNAL
    | EXTERNALLY
    | EXTRACT
    | FALSE
    | FETCH
    | FILESYSTEM_LIKE_LOGGING
    | FINAL
    | FIRST
    | FIRST_VALUE
    | FLASH_CACHE
    | FLOAT
    | FLOOR
    | FOLLOWING
    | FORALL
    | FORCE
    | FOREIGN
    | FORMAT
    | FREELIST
    | FREELISTS
    | FREEPOOLS
    | FUNCTION
    | GENERATED
    | GETLENGTH
    | GLOBAL
    | GLOBALLY
    | GREATEST
    | GROUPING
    | GROUPS
    | GUARD
    | HASH
    | HEAP
    | KW_HIDDEN
    | HIERARCHY
    | HIGH
    | HOUR
    | IDENTIFIED
    | IDENTITY
    | IGNORE
    | IMMEDIATE
    | INCLUDE
    | INCLUDING
    | INCREMENT
    | INDEX
    | INDEXED
    | INDEXES
    | INDEXTYPE
    | INDICATOR
    | INDICES
    | INFINITE
    | INITCAP
    | INITIAL
    | INITIALLY
    | INITRANS
    | INLINE
    | INOUT
    | INSTANCE
    | INSTANTIABLE
    | INSTR
    | INT
    | INTEGER
    | INTERVAL
    | INVALIDATE
    | INVISIBLE
    | ISOLATION
    | ITERATE
    | JAVA
    | JSON
    | JSON_EQUAL
    | KEEP
    | KEY
    | KEYS
    | LAG
    | LANGUAGE
    | LAST
    | LAST_DAY
    | LAST_VALUE
    | LATERAL
    | LAX
    | LEAD
    | LEADING
    | LEAST
    | LENGTH
    | LENGTHB
    | LESS
    | LEVEL
    | LIBRARY
    | LIKE2
    | LIKE4
    | LIKEC
    | LIMIT
    | LINK
    | LIST
    | LISTAGG
    | LOB
    | LOCAL
    | LOCK
    | LOCKED
    | LOCKING
    | LOG
    | LOGGING
    | LONG
    | LOW
    | LOWER
    | LPAD
    | LT
    | MAIN
    | MAP
    | MATCHED
    | MATERIALIZED
    | MAX
    | MAXEXTENTS
    | MAXTRANS
    | MAXVALUE
    | MEASURES
    | MEDIAN
    | MEMBER
    | MERGE
    | METADATA
    | MIN
    | MINEXTENTS
    | MINUTE
    | MINVALUE
    | MOD
    | MODE
    | MODEL
    | MODIFY
    | MONITORING
    | MONTH
    | MONTHS_BETWEEN
    | MOVE
    | MOVEMENT
    | MULTISET
    | NAME
    | NAN
    | NAV
    | NCHAR
    | NCHAR_CS
    | NCLOB
    | NEW
    | NEXT
    | NO
    | NOCACHE
    | NOCOMPRESS
    | NOCOPY
    | NOCYCLE
    | NOKEEP
    | NOLOGGING
    | NOMAXVALUE
    | NOMINVALUE
    | NOMONITORING
    | NONE
    | NONEDITIONABLE
    | NOORDER
    | NOPARALLEL
    | NORELY
    | NOREVERSE
    | NOSORT
    | NOTHING
    | NOVALIDATE
    | NOWAIT
    | NTILE
    | NULLIF
    | NULLS
    | NUMBER
    | NUMERIC
    | NUMTODSINTERVAL
    | NUMTOYMINTERVAL
    | NVARCHAR2
    | NVL
    | NVL2
    | OBJECT
    | OFFSET
    | OID
    | OLTP
    | ONLINE
    | ONLY
    | OPEN
    | OPTIMAL
    | OPTION
    | ORADATA
    | ORGANIZATION
    | OUT
    | OUTER
    | OVER
    | OVERFLOW
    | OVERRIDING
    | PACKAGE
    | PARALLEL
    | PARALLEL_ENABLE
    | PARAMETERS
    | PARTITIONS
    | PCTFREE
    | PCTINCREASE
    | PCTUSED
    | PCTVERSION
    | PERCENTILE_CONT
    | PERCENTILE_DISC
    | PERCENT_KEYWORD
    | PERCENT_RANK
    | PIPE
    | PIPELINED
    | PIVOT
    | PLAN
    | PRAGMA
    | PRECEDING
    | PRECISION
    | PREDICTION
    | PREDICTION_BOUNDS
    | PREDICTION_COST
    | PREDICTION_DETAILS
    | PREDICTION_PROBABILITY
    | PREDICTION_SET
    | PRESENT
    | PRESERVE
    | PRIMARY
    | PRIVATE
    | PRIVILEGES
    | PROCEDURE
    | PUBLIC
    | PURGE
    | QUERY
    | RAISE
    | RANGE
    | RANK
    | RATIO_TO_REPORT
    | RAW
    | READ
    | READS
    | REAL
    | REBUILD
    | RECORD
    | RECYCLE
    | REF
    | REFERENCE
    | REFERENCES
    | REJECT
    | RELIES_ON
    | RELY
    | RENAME
    | REPLACE
    | RESPECT
    | RESTRICT_REFERENCES
    | RESULT
    | RESULT_CACHE
    | RETENTION
    | RETURN
    | RETURNING
    | REUSE
    | REVERSE
    | ROLE
    | ROLLBACK
    | ROLLUP
    | ROUND
    | ROW
    | ROWID
    | ROWS
    | ROW_NUMBER
    | RPAD
    | RULES
    | SAMPLE
    | SAVE
    | SAVEPOINT
    | SCHEMA
    | SCN
    | SEARCH
    | SECOND
    | SECUREFILE
    | SEED
    | SEGMENT
    | SELF
    | SEQUENCE
    | SEQUENTIAL
    | SERIALIZABLE
    | SERIALLY_REUSABLE
    | SESSION
    | SESSIONTIMEZONE
    | SETS
    | SHARDS
    | SHARE
    | SHARING
    | SHOW
    | SHRINK
    | SIBLINGS
    | SINGLE
    | SIZE
    | KW_SKIP
    | SMALLINT
    | SNAPSHOT
    | SOME
    | SORT
    | KW_SPACE
    | SPLIT
    | SQLDATA
    | STATEMENT_ID
    | STATIC
    | STATISTICS
    | STDDEV
    | STORAGE
    | STORE
    | STRICT
    | STRING
    | SUBMULTISET
    | SUBPARTITION
    | SUBPARTITIONS
    | SUBSTR
    | SUBTYPE
    | SUM
    | SUPPLEMENTAL
    | SYSTEM
    | SYSTIMESTAMP
    | SYS_GUID
    | TABLE
    | TABLESPACE
    | TEMPLATE
    | TEMPORARY
    | THAN
    | THE
    | TIES
    | TIME
    | TIMESTAMP
    | TO_CHAR
    | TO_DATE
    | TO_NUMBER
    | TO_TIMESTAMP
    | TRAILING
    | TRANSACTION
    | TRANSLATE
    | TREAT
    | TRIGGER
    | TRIM
    | TRUE
    | TRUNC
    | TRUNCATE
    | TYPE
    | UNBOUNDED
    | UNDER
    | UNLIMITED
    | UNPIVOT
    | UNTIL
    | UNUSABLE
    | UNUSED
    | UPDATED
    | UPPER
    | UPSERT
    | UROWID
    | USABLE
    | USAGE
    | USE
    | USING_NLS_COMP
    | VALIDATE
    | VALIDATION
    | VALUE
    | VARCHAR
    | VARCHAR2
    | VARIANCE
    | VARRAY
    | VARYING
    | VERSIONS
    | VIEW
    | VISIBLE
    | WAIT
    | WITHIN
    | WITHOUT
    | WM_CONCAT
    | WORK
    | WRITE
    | XML
    | XMLAGG
    | XMLCAST
    | XMLELEMENT
    | XMLSCHEMA
    | XMLTYPE
    | YEAR
    | ZONE
    ;
