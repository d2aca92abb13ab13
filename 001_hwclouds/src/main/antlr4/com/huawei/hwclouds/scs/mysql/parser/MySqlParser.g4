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
    private static final IntervalSet CONSTANT_TOKENS = new IntervalSet(WHOLE_NUMBER, REAL_LITERAL,
        HEX_NUMBER, BIT_STRING, TRUE, FALSE, NULL_LITERAL, NULL_SPEC_LITERAL);
    /** Tokens that may continue an expression after a complete term. */
    private static final IntervalSet CONTINUATION_TOKENS = new IntervalSet(COLLATE, LT_SIGN, GT_SIGN,
        AMPERSAND, CARET, VERTICAL_BAR, STAR, SLASH, PERCENT, DIV, MOD, PLUS_SIGN, MINUS_SIGN, NOT, IN, IS, EQUAL_SYMBOL,
        EXCLAMATION_SYMBOL, BETWEEN, SOUNDS, LIKE, REGEXP, RLIKE, MEMBER, AND, XOR, OR, DOT_SIGN, LR_BRACKET, LEFT_SQUARE,
        OVER, STRING_LITERAL, VAR_ASSIGN);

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
        return end > 0 && !continues(end);
    }

    /** As simpleTerm(), for a column name or a function call only. */
    protected boolean simpleColumnOrCall() {
        initTokenSets();
        int end = skipTerm(1, false);
        return end > 0 && !continues(end);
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
        for (int parts = 1; parts < 3 && _input.LA(i) == DOT_SIGN; parts++) {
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

    /** True when the token at i may continue an expression; NOT only as NOT IN, NOT LIKE and the like. */
    private boolean continues(int i) {
        int type = _input.LA(i);
        if (type == NOT) {
            type = _input.LA(i + 1);
            return type == IN || type == LIKE || type == BETWEEN || type == REGEXP || type == RLIKE;
        }
        return CONTINUATION_TOKENS.contains(type);
    }

    /** True when a built-in function name and its opening bracket come next. */
    protected boolean builtinCallAhead() {
        initTokenSets();
        return builtinCallTokens.contains(_input.LA(1)) && _input.LA(2) == LR_BRACKET;
    }

    private int skipTerm(int i, boolean constantList) {
        int type = _input.LA(i);
        if (!constantList && (type == STRING_CHARSET_NAME || type == STRING_LITERAL
                || type == START_NATIONAL_STRING_LITERAL || CONSTANT_TOKENS.contains(type))) {
            return -1;
        }
        if (type == STRING_CHARSET_NAME) {
            type = _input.LA(++i);
            if (type == HEX_NUMBER) {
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
        if (nameTokens.contains(type) && type != COLON) {
            i++;
            for (int parts = 1; parts < 3 && _input.LA(i) == DOT_SIGN && nameTokens.contains(_input.LA(i + 1)); parts++) {
                i += 2;
            }
        } else if (functionTokens.contains(type)) {
            i++;
        } else {
            return -1;
        }
        if (_input.LA(i) == LR_BRACKET) {
            i = skipBrackets(i, LR_BRACKET, RR_BRACKET);
            if (i > 0 && _input.LA(i) == LEFT_SQUARE) {
                i = skipBrackets(i, LEFT_SQUARE, RIGHT_SQUARE);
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
    : emptyStatement* (sqlStatement (SEMICOLON emptyStatement* sqlStatement)* (SEMICOLON emptyStatement*)?)? EOF
    ;

sqlStatement
    : ddlStatement
    | dmlStatement
    | transactionStatement
    | replicationStatement
    | preparedStatement
    | compoundStatement
    | administrationStatement
    | utilityStatement
    | unsupportParse
    ;

emptyStatement
    : SEMICOLON
    ;

ddlStatement
    : createDatabase | createEvent | createIndex | createLogfileGroup | createProcedure | createFunction
    | createServer | createTableStatement | createTablespaceInnodb | createTablespaceNdb | createTrigger | createView
    | createResourceGroup | createMaterializedView | createCatalog | createFile | createPolicy
    | createEncryptkey | createResource | createWorkloadGroup | createSqlBlockRule
    | createCapacity | createReservation | createAssignment
    | alterDatabaseStatement | alterEvent | alterFunction | alterInstance | alterLogfileGroup | alterProcedure
    | alterServer | alterTable | alterTablespace | alterView | alterResourceGroup | alterCatalog
    | dropDatabase | dropEvent | dropIndex | dropLogfileGroup | dropProcedure | dropFunction | dropServer
    | dropTable | dropTablespace | dropTrigger | dropView | dropResourceGroup | dropMaterializedView
    | dropCatalog | dropCapacity | dropReservation | dropAssignment
    | renameTable | truncateTable | declareStmt
    ;

dmlStatement
    : tableStatement
    | selectStatement
    | insertStatement
    | tableUpdate
    | tableDelete
    | replaceStatement
    | callStatement
    | loadDataStatement
    | loadXmlStatement
    | doStatement
    | handlerCommand
    ;

transactionStatement
    : startTransaction
    | commitWork
    | rollbackWork
    | setSavepoint
    | rollbackToSavepoint
    | releaseSavepoint
    | lockTables
    | unlockTables
    ;

replicationStatement
    : CHANGE (MASTER | REPLICATION SOURCE) TO replicationSetting (COMMA replicationSetting)* forChannel?
    | CHANGE REPLICATION FILTER replicationSetting (COMMA replicationSetting)* forChannel?
    | PURGE (BINARY | MASTER) LOGS (TO | BEFORE) STRING_LITERAL
    | RESET (MASTER | (SLAVE | REPLICA) ALL? forChannel?)
    | (START | STOP) (SLAVE | REPLICA) (IO_THREAD | SQL_THREAD)? (COMMA (IO_THREAD | SQL_THREAD))* forChannel?
    | (START | STOP) GROUP_REPLICATION
    // XA verb 'gtrid'[, 'bqual'[, formatID]] with the options of that verb
    | XA (START | BEGIN | END | PREPARE | COMMIT | ROLLBACK)
      STRING_LITERAL (COMMA STRING_LITERAL (COMMA decimalLiteral)?)?
      (JOIN | RESUME | SUSPEND (FOR MIGRATE)? | ONE PHASE)?
    | XA RECOVER (CONVERT XID)?
    ;

preparedStatement
    : PREPARE uid FROM (STRING_LITERAL | LOCAL_ID)
    | EXECUTE uid (USING LOCAL_ID (COMMA LOCAL_ID)*)?
    | (DEALLOCATE | DROP) PREPARE uid
    ;

// Compound statements of stored programs (and of BigQuery scripts)
compoundStatement
    : blockStatement
    | caseBlock
    | ifBlock
    | leaveLabel
    | loopBlock
    | repeatBlock
    | whileBlock
    | iterateLabel
    | returnStatement
    | cursorAction
    ;

administrationStatement
    : alterUserStatement | createUserStatement | dropUser | grantStatement | grantProxy | renameUser | revokePrivileges
    | revokeProxy | analyzeTable | checkTable | checksumTable | optimizeTable | repairTable
    | createUdfunction | installPlugin | uninstallPlugin | setCommand | showCommand
    | binlogStatement | killStatement | loadIndexIntoCache | resetStatement | shutdownStatement
    ;

utilityStatement
    : simpleDescribeStatement
    | fullDescribeStatement
    | helpStatement
    | useStatement
    ;

// Statements the converter drops on purpose: DELIMITER is a client command, not SQL.
unsupportParse
    : DELIMITER (~SEMICOLON)*
    ;

// Create statements

createDatabase
    : CREATE EXTERNAL? (DATABASE | SCHEMA) ifNotExists? uid createDatabaseOption*
    ;

// CREATE EVENT: the schedule is required, then completion, state and comment in this order
createEvent
    : CREATE definerClause? EVENT ifNotExists? fullId ON SCHEDULE eventSchedule
      eventCompletion? eventState? (COMMENT STRING_LITERAL)? DO routineBody
    ;

createIndex
    : CREATE (ONLINE | OFFLINE)? indexCategory=(UNIQUE | FULLTEXT | SPATIAL)? INDEX uid indexType?
      ON tableName indexColumnNames indexOption*
      ( ALGORITHM EQUAL_SYMBOL? algType=(DEFAULT | INPLACE | COPY | INSTANT)
        (LOCK EQUAL_SYMBOL? lockType=(DEFAULT | NONE | SHARED | EXCLUSIVE))?
      | LOCK EQUAL_SYMBOL? lockType=(DEFAULT | NONE | SHARED | EXCLUSIVE)
        (ALGORITHM EQUAL_SYMBOL? algType=(DEFAULT | INPLACE | COPY | INSTANT))?
      )?
    ;

createLogfileGroup
    : CREATE LOGFILE GROUP uid ADD UNDOFILE STRING_LITERAL
      (INITIAL_SIZE EQUAL_SYMBOL? fileSizeLiteral)?
      (UNDO_BUFFER_SIZE EQUAL_SYMBOL? fileSizeLiteral)?
      (REDO_BUFFER_SIZE EQUAL_SYMBOL? fileSizeLiteral)?
      (NODEGROUP EQUAL_SYMBOL? uid)? WAIT? (COMMENT EQUAL_SYMBOL? STRING_LITERAL)?
      ENGINE EQUAL_SYMBOL? engineName
    ;

createProcedure
    : CREATE definerClause? PROCEDURE ifNotExists? fullId
      LR_BRACKET (procedureArgument (COMMA procedureArgument)*)? RR_BRACKET
      routineCharacteristic* routineBody
    ;

// A body that is a single RETURN is read as the function's return statement.
createFunction
    : CREATE definerClause? AGGREGATE? FUNCTION ifNotExists? fullId
      LR_BRACKET (functionParameter (COMMA functionParameter)*)? RR_BRACKET
      RETURNS dataType routineCharacteristic* (returnStatement | routineBody)
    ;

createServer
    : CREATE SERVER uid FOREIGN DATA WRAPPER wrapperName=(MYSQL | STRING_LITERAL)
      OPTIONS LR_BRACKET serverOption (COMMA serverOption)* RR_BRACKET
    ;

// CREATE TABLE: LIKE another, AS a query, with columns, Synapse WITH (...), or CLONE
createTableStatement
    : CREATE tableDescription? TABLE ifNotExists? tableName
      (LIKE tableName | LR_BRACKET LIKE tableName RR_BRACKET)              #copyCreateTable
    | CREATE tableDescription? TABLE ifNotExists? tableName createDefinitions?
      (tableOption COMMA? | partitionDefinitions | partitionOptions)*
      (IGNORE | REPLACE)? AS? selectStatement                               #queryCreateTable
    | CREATE tableDescription? TABLE ifNotExists? tableName createDefinitions
      (tableOption COMMA? | partitionDefinitions | partitionOptions)*       #columnCreateTable
    | CREATE TABLE tableName createDefinitions withOptions                  #synapseCreateTable
    | CREATE (OR REPLACE)? SNAPSHOT? TABLE ifNotExists? tableName CLONE tableName
      (FOR SYSTEM_TIME AS OF expression)? partitionOptions?                 #cloneCreateTable
    ;

createTablespaceInnodb
    : CREATE UNDO? TABLESPACE uid (ADD DATAFILE STRING_LITERAL)?
      (AUTOEXTEND_SIZE EQUAL_SYMBOL? fileSizeLiteral)?
      (FILE_BLOCK_SIZE EQUAL_SYMBOL? fileSizeLiteral)?
      (ENGINE EQUAL_SYMBOL? engineName)?
    ;

createTablespaceNdb
    : CREATE UNDO? TABLESPACE uid ADD DATAFILE STRING_LITERAL
      USE LOGFILE GROUP uid
      (EXTENT_SIZE EQUAL_SYMBOL? fileSizeLiteral)?
      (INITIAL_SIZE EQUAL_SYMBOL? fileSizeLiteral)?
      (AUTOEXTEND_SIZE EQUAL_SYMBOL? fileSizeLiteral)?
      (MAX_SIZE EQUAL_SYMBOL? fileSizeLiteral)?
      (NODEGROUP EQUAL_SYMBOL? uid)? WAIT? (COMMENT EQUAL_SYMBOL? STRING_LITERAL)?
      ENGINE EQUAL_SYMBOL? engineName
    ;

// CREATE TRIGGER: when it fires and on which change of which table, its place among the
// table's other triggers, and the body
createTrigger
    : CREATE definerClause? TRIGGER ifNotExists? thisTrigger=fullId
      triggerTime=(BEFORE | AFTER) triggerEvent=(INSERT | UPDATE | DELETE)
      ON tableName FOR EACH ROW triggerOrder? routineBody
    ;

// FOLLOWS or PRECEDES another trigger with the same time and event
triggerOrder
    : (FOLLOWS | PRECEDES) fullId
    ;

createView
    : CREATE (OR REPLACE)? (ALGORITHM EQUAL_SYMBOL (UNDEFINED | MERGE | TEMPTABLE))? definerClause?
      (SQL SECURITY (DEFINER | INVOKER))?
      VIEW fullId (LR_BRACKET viewUidList RR_BRACKET)? AS selectStatement
      (WITH (CASCADED | LOCAL)? CHECK OPTION)?
    ;

// Resource groups as ADB writes them: a quoted name, the query type and the node count.
createResourceGroup
    : CREATE RESOURCE GROUP stringLiteral
      (QUERY_TYPE EQUAL_SYMBOL queryType=uid)? (NODE_NUM EQUAL_SYMBOL decimalLiteral)?
    ;

createMaterializedView
    : CREATE (OR REPLACE)? MATERIALIZED VIEW ifNotExists? fullId (LR_BRACKET viewUidList RR_BRACKET)?
      (tableOption | partitionDefinitions | partitionOptions)*
      AS selectStatement
    ;

createCatalog
    : CREATE CATALOG ifNotExists? uid (WITH RESOURCE uid)? (COMMENT STRING_LITERAL)? propertyList?
    ;

createFile
    : CREATE FILE STRING_LITERAL ((FROM | IN) uid)? propertyList
    ;

createPolicy
    : CREATE ROW POLICY ifNotExists? uid ON tableName AS (RESTRICTIVE | PERMISSIVE)
      TO userName USING LR_BRACKET expression RR_BRACKET
    | CREATE STORAGE POLICY ifNotExists? uid propertyList
    ;

createEncryptkey
    : CREATE ENCRYPTKEY ifNotExists? fullId AS STRING_LITERAL
    ;

createResource
    : CREATE EXTERNAL? RESOURCE ifNotExists? (uid | STRING_LITERAL) propertyList
    ;

createWorkloadGroup
    : CREATE WORKLOAD GROUP ifNotExists? uid propertyList
    ;

createSqlBlockRule
    : CREATE SQL_BLOCK_RULE uid propertyList
    ;

createCapacity
    : CREATE CAPACITY fullId (AS JSON STRING_LITERAL | partitionOptions)
    ;

createReservation
    : CREATE RESERVATION fullId (AS JSON STRING_LITERAL | partitionOptions)?
    ;

createAssignment
    : CREATE ASSIGNMENT fullId (AS JSON STRING_LITERAL | partitionOptions)
    ;

// Parts of the create statements

createDatabaseOption
    : DEFAULT? charSet EQUAL_SYMBOL? (charsetName | DEFAULT)
    | DEFAULT? COLLATE EQUAL_SYMBOL? collationName
    | DEFAULT? ENCRYPTION EQUAL_SYMBOL? STRING_LITERAL
    | READ ONLY EQUAL_SYMBOL? (DEFAULT | WHOLE_NUMBER)
    | RENAME newDbName=uid
    ;

// DEFINER = user of a routine, event, trigger or view
definerClause
    : DEFINER EQUAL_SYMBOL userName
    ;

// When an event runs: every n units, between optional start and end times, or once at a time
eventSchedule
    : EVERY expression intervalType (STARTS expression)? (ENDS expression)?
    | AT expression
    ;

// ON COMPLETION [NOT] PRESERVE: whether an event is kept after its last run
eventCompletion
    : ON COMPLETION NOT? PRESERVE
    ;

// Whether an event is on, off, or off on replicas only
eventState
    : ENABLE
    | DISABLE (ON (REPLICA | SLAVE))?
    ;

indexType
    : USING (BTREE | HASH)
    ;

indexOption
    : KEY_BLOCK_SIZE EQUAL_SYMBOL? fileSizeLiteral
    | indexType
    | WITH PARSER uid
    | COMMENT STRING_LITERAL
    | VISIBLE
    | INVISIBLE
    ;

// A parameter of CREATE PROCEDURE: a function's name and type, with its direction in front
procedureArgument
    : (IN | OUT | INOUT)? functionParameter
    ;

functionParameter
    : uid dataType
    ;

// COMMENT, LANGUAGE SQL, DETERMINISTIC, SQL access and SQL SECURITY of a routine
routineCharacteristic
    : COMMENT STRING_LITERAL
    | LANGUAGE SQL
    | NOT? DETERMINISTIC
    | CONTAINS SQL
    | NO SQL
    | READS SQL DATA
    | MODIFIES SQL DATA
    | SQL SECURITY (DEFINER | INVOKER)
    ;

// An entry of OPTIONS (...) of CREATE/ALTER SERVER: the port is a number, all else a string
serverOption
    : (HOST | DATABASE | USER | PASSWORD | SOCKET | OWNER) STRING_LITERAL
    | PORT decimalLiteral
    ;

createDefinitions
    : LR_BRACKET tableElement (COMMA tableElement)* RR_BRACKET
    ;

// An element of the bracketed list of CREATE TABLE: a column, a constraint or an index
tableElement
    : uid columnDefinition                                              #columnDeclaration
    | tableLevelConstraint                                              #constraintDeclaration
    | indexDefinition                                                   #indexDeclaration
    ;

columnDefinition
    : dataType columnConstraint*
    ;

columnConstraint
    : nullNotnull                                                       #nullColumnConstraint
    | DEFAULT defaultValue                                              #defaultColumnConstraint
    | AUTO_INCREMENT                                                    #autoIncrementColumnConstraint
    | ON UPDATE currentTimestamp                                        #onUpdateCurrentTimestampConstraint
    | PRIMARY? KEY                                                      #primaryKeyColumnConstraint
    | UNIQUE KEY?                                                       #uniqueKeyColumnConstraint
    | COMMENT STRING_LITERAL                                            #commentColumnConstraint
    | COLUMN_FORMAT (FIXED | DYNAMIC | DEFAULT)                         #formatColumnConstraint
    | STORAGE (DISK | MEMORY | DEFAULT)                                 #storageColumnConstraint
    | referenceDefinition                                               #referenceColumnConstraint
    | (CONSTRAINT uid?)? CHECK LR_BRACKET expression RR_BRACKET         #checkColumnConstraint
    | SRID decimalLiteral                                               #spatialRefColumnConstraint
    ;

// PRIMARY KEY, UNIQUE, FOREIGN KEY or CHECK written after the columns
tableLevelConstraint
    : (CONSTRAINT name=uid?)? PRIMARY KEY indexType? indexColumnNames indexOption*
                                                                        #primaryKeyTableConstraint
    | (CONSTRAINT name=uid?)? UNIQUE indexFormat=(INDEX | KEY)? index=uid? indexType?
      indexColumnNames indexOption*                                     #uniqueKeyTableConstraint
    | (CONSTRAINT name=uid?)? FOREIGN KEY index=uid? indexColumnNames referenceDefinition
                                                                        #foreignKeyTableConstraint
    | (CONSTRAINT uid?)? CHECK LR_BRACKET expression RR_BRACKET (NOT? ENFORCED)?
                                                                        #checkTableConstraint
    ;

referenceDefinition
    : REFERENCES tableName indexColumnNames (MATCH matchType=(FULL | PARTIAL | SIMPLE))?
      referenceAction?
    ;

referenceAction
    : ON DELETE onDelete=referentialAction (ON UPDATE onUpdate=referentialAction)?
    | ON UPDATE onUpdate=referentialAction (ON DELETE onDelete=referentialAction)?
    ;

// What ON DELETE / ON UPDATE of a foreign key does
referentialAction
    : RESTRICT
    | CASCADE
    | SET NULL_LITERAL
    | NO ACTION
    ;

// An index in the column list of CREATE TABLE. A FULLTEXT or SPATIAL index may leave out the
// word INDEX/KEY; only a plain one takes a USING type between its name and its columns.
indexDefinition
    : (FULLTEXT | SPATIAL) indexFormat=(INDEX | KEY)? uid? indexColumnNames indexOption*
                                                                        #specialIndexDeclaration
    | indexFormat=(INDEX | KEY) uid? indexType? indexColumnNames indexOption*
                                                                        #simpleIndexDeclaration
    ;

tableOption
    : ENGINE EQUAL_SYMBOL? engineName                                   #tableOptionEngine
    | AUTO_INCREMENT EQUAL_SYMBOL? decimalLiteral                       #tableOptionAutoIncrement
    | AVG_ROW_LENGTH EQUAL_SYMBOL? decimalLiteral                       #tableOptionAverage
    | DEFAULT? charSet EQUAL_SYMBOL? (charsetName | DEFAULT)            #tableOptionCharset
    | (CHECKSUM | PAGE_CHECKSUM) EQUAL_SYMBOL? boolValue=WHOLE_NUMBER
                                                                        #tableOptionChecksum
    | DEFAULT? COLLATE EQUAL_SYMBOL? collationName                      #tableOptionCollate
    | COMMENT EQUAL_SYMBOL? STRING_LITERAL                              #tableOptionComment
    | CONNECTION EQUAL_SYMBOL? STRING_LITERAL                           #tableOptionConnection
    | DATA DIRECTORY EQUAL_SYMBOL? STRING_LITERAL                       #tableOptionDataDirectory
    | DELAY_KEY_WRITE EQUAL_SYMBOL? boolValue=WHOLE_NUMBER              #tableOptionDelay
    | INDEX DIRECTORY EQUAL_SYMBOL? STRING_LITERAL                      #tableOptionIndexDirectory
    | INSERT_METHOD EQUAL_SYMBOL? insertMethod=(NO | FIRST | LAST)      #tableOptionInsertMethod
    | KEY_BLOCK_SIZE EQUAL_SYMBOL? fileSizeLiteral                      #tableOptionKeyBlockSize
    | MAX_ROWS EQUAL_SYMBOL? decimalLiteral                             #tableOptionMaxRows
    | MIN_ROWS EQUAL_SYMBOL? decimalLiteral                             #tableOptionMinRows
    | PACK_KEYS EQUAL_SYMBOL? extBoolValue=(WHOLE_NUMBER | DEFAULT)     #tableOptionPackKeys
    | PASSWORD EQUAL_SYMBOL? STRING_LITERAL                             #tableOptionPassword
    | ROW_FORMAT EQUAL_SYMBOL?
      rowFormat=(DEFAULT | DYNAMIC | FIXED | COMPRESSED | REDUNDANT | COMPACT)
                                                                        #tableOptionRowFormat
    | STATS_AUTO_RECALC EQUAL_SYMBOL? extBoolValue=(DEFAULT | WHOLE_NUMBER)
                                                                        #tableOptionRecalculation
    | STATS_PERSISTENT EQUAL_SYMBOL? extBoolValue=(DEFAULT | WHOLE_NUMBER)
                                                                        #tableOptionPersistent
    | STATS_SAMPLE_PAGES EQUAL_SYMBOL? decimalLiteral                   #tableOptionSamplePage
    | TABLESPACE EQUAL_SYMBOL? uid tablespaceStorage?                   #tableOptionTablespace
    | UNION EQUAL_SYMBOL? LR_BRACKET tables RR_BRACKET                  #tableOptionUnion
    | (DISTRIBUTE | DISTRIBUTED) BY
      (HASH LR_BRACKET uidList RR_BRACKET | BROADCAST) (BUCKETS (decimalLiteral | AUTO))?
                                                                        #tableOptionDistribute
    | (AGGREGATE | DUPLICATE | PRIMARY | UNIQUE) KEY LR_BRACKET uidList RR_BRACKET
                                                                        #tableOptionKeysType
    | CLUSTERED BY LR_BRACKET uidList RR_BRACKET                        #tableOptionClusteredBy
    | CLUSTER BY uidList                                                #bigQueryTableOptionClusterBy
    | STORAGE_POLICY EQUAL_SYMBOL? STRING_LITERAL (HOT_PARTITION_COUNT EQUAL_SYMBOL? decimalLiteral)?
                                                                        #tableOptionStoragePolicy
    | RT_ENGINE EQUAL_SYMBOL? STRING_LITERAL                            #tableOptionRtEngine
    | TABLE_PROPERTIES EQUAL_SYMBOL? STRING_LITERAL                     #tableOptionTableProperties
    // Options with no DWS counterpart; the converter keeps them as a comment.
    | (COMPRESSION | ENCRYPTION | ENGINE_ATTRIBUTE | SECONDARY_ENGINE_ATTRIBUTE | INDEX_ALL)
      EQUAL_SYMBOL? STRING_LITERAL                                      #tableOptionUnsupportParse
    | (AUTOEXTEND_SIZE | BLOCK_SIZE) EQUAL_SYMBOL? fileSizeLiteral      #tableOptionUnsupportParse
    | START TRANSACTION                                                 #tableOptionUnsupportParse
    | TABLEGROUP EQUAL_SYMBOL? uid                                      #tableOptionUnsupportParse
    | propertyList                                                      #tableOptionUnsupportParse
    | ROLLUP LR_BRACKET uid LR_BRACKET uidList RR_BRACKET
      (COMMA uid LR_BRACKET uidList RR_BRACKET)* RR_BRACKET             #tableOptionUnsupportParse
    ;

// PROPERTIES ("key" = "value", ...) of Doris and StarRocks.
propertyList
    : PROPERTIES LR_BRACKET STRING_LITERAL EQUAL_SYMBOL STRING_LITERAL
      (COMMA STRING_LITERAL EQUAL_SYMBOL STRING_LITERAL)* RR_BRACKET
    ;

tableDescription
    : TEMPORARY
    | EXTERNAL
    | DIMENSION
    ;

tablespaceStorage
    : STORAGE (DISK | MEMORY | DEFAULT)
    ;

partitionDefinitions
    : PARTITION BY partitionFunctionDefinition
      ((PARTITIONS | PARTITION_NUM) count=decimalLiteral)?
      (SUBPARTITION BY subpartitionFunctionDefinition (SUBPARTITIONS subCount=decimalLiteral)?)?
      (SUBPARTITION OPTIONS LR_BRACKET AVAILABLE_PARTITION_NUM EQUAL_SYMBOL subCountAdb=decimalLiteral RR_BRACKET)?
      (LR_BRACKET partitionDefinition (COMMA partitionDefinition)* RR_BRACKET)?
    ;

partitionFunctionDefinition
    : LINEAR? HASH LR_BRACKET expression RR_BRACKET                     #partitionFunctionHash
    | LINEAR? KEY (ALGORITHM EQUAL_SYMBOL algType=WHOLE_NUMBER)? LR_BRACKET uidList RR_BRACKET
                                                                        #partitionFunctionKey
    | HASH KEY LR_BRACKET fullColumnName RR_BRACKET                     #partitionFunctionHashKey
    | RANGE (LR_BRACKET expression RR_BRACKET | COLUMNS LR_BRACKET uidList RR_BRACKET)
                                                                        #partitionFunctionRange
    | LIST (LR_BRACKET expression RR_BRACKET | COLUMNS LR_BRACKET uidList RR_BRACKET)
                                                                        #partitionFunctionList
    | VALUE LR_BRACKET DATE_FORMAT LR_BRACKET fullColumnName COMMA STRING_LITERAL RR_BRACKET RR_BRACKET
      (LIFECYCLE decimalLiteral)?                                       #partitionFunctionValue
    | VALUE LR_BRACKET fullColumnName RR_BRACKET (LIFECYCLE decimalLiteral)?
                                                                        #partitionFunctionValue
    | partitionOptionFunction                                           #partitionFunction
    | uid                                                               #partitionPeriod
    ;

// BigQuery partitioning by a function of a column.
partitionOptionFunction
    : DATE LR_BRACKET uid RR_BRACKET
    | truncFuncName=(DATE_TRUNC | DATETIME_TRUNC | TIMESTAMP_TRUNC) LR_BRACKET uid COMMA intervalType RR_BRACKET
    | RANGE_BUCKET LR_BRACKET uid COMMA generateFunction RR_BRACKET
    ;

generateFunction
    : GENERATE_ARRAY LR_BRACKET start=decimalLiteral COMMA end=decimalLiteral COMMA interval=decimalLiteral RR_BRACKET
    ;

subpartitionFunctionDefinition
    : LINEAR? HASH LR_BRACKET expression RR_BRACKET                     #subPartitionFunctionHash
    | LINEAR? KEY (ALGORITHM EQUAL_SYMBOL algType=WHOLE_NUMBER)? LR_BRACKET uidList RR_BRACKET
                                                                        #subPartitionFunctionKey
    | LIST LR_BRACKET fullColumnName LONG? RR_BRACKET                   #subPartitionFunctionList
    ;

partitionDefinition
    : PARTITION uid VALUES LESS THAN
      ( LR_BRACKET partitionDefinerAtom (COMMA partitionDefinerAtom)* RR_BRACKET
      | {_input.LA(1) == MAXVALUE}? partitionDefinerAtom
      )
      partitionOption* (LR_BRACKET subpartitionDefinition (COMMA subpartitionDefinition)* RR_BRACKET)?
                                                                        #partitionComparison
    | PARTITION uid VALUES IN LR_BRACKET partitionDefinerAtom (COMMA partitionDefinerAtom)* RR_BRACKET
      partitionOption* (LR_BRACKET subpartitionDefinition (COMMA subpartitionDefinition)* RR_BRACKET)?
                                                                        #partitionListAtom
    | PARTITION uid VALUES LEFT_SQUARE partitionDefinerList COMMA partitionDefinerList RR_BRACKET
      partitionOption*                                                  #partitionFixedRange
    | PARTITION uid partitionOption*
      (LR_BRACKET subpartitionDefinition (COMMA subpartitionDefinition)* RR_BRACKET)?
                                                                        #partitionSimple
    ;

partitionDefinerAtom
    : constant
    | MAXVALUE
    | {!simpleTerm() || simpleColumnOrCall()}? expression
    ;

partitionDefinerList
    : LR_BRACKET partitionDefinerAtom (COMMA partitionDefinerAtom)* RR_BRACKET
    ;

subpartitionDefinition
    : SUBPARTITION uid partitionOption*
    ;

partitionOption
    : STORAGE? ENGINE EQUAL_SYMBOL? engineName                          #partitionOptionEngine
    | COMMENT EQUAL_SYMBOL? STRING_LITERAL                              #partitionOptionComment
    | DATA DIRECTORY EQUAL_SYMBOL? STRING_LITERAL                       #partitionOptionDataDirectory
    | INDEX DIRECTORY EQUAL_SYMBOL? STRING_LITERAL                      #partitionOptionIndexDirectory
    | MAX_ROWS EQUAL_SYMBOL? maxRows=decimalLiteral                     #partitionOptionMaxRows
    | MIN_ROWS EQUAL_SYMBOL? minRows=decimalLiteral                     #partitionOptionMinRows
    | TABLESPACE EQUAL_SYMBOL? uid                                      #partitionOptionTablespace
    | NODEGROUP EQUAL_SYMBOL? uid                                       #partitionOptionNodeGroup
    ;

// OPTIONS (name = value, ...) of BigQuery.
partitionOptions
    : OPTIONS LR_BRACKET partitionOptionParameter (COMMA partitionOptionParameter)* RR_BRACKET
    ;

partitionOptionParameter
    : PARTITION_EXPIRATION_DAYS EQUAL_SYMBOL decimalLiteral
    | REQUIRE_PARTITION_FILTER EQUAL_SYMBOL (TRUE | FALSE)
    | DESCRIPTION EQUAL_SYMBOL STRING_LITERAL
    | uid EQUAL_SYMBOL (complex | expression)
    ;

// Synapse: CREATE TABLE ... WITH (DISTRIBUTION = ..., index, PARTITION (...))
withOptions
    : WITH LR_BRACKET synapseTableOption (COMMA synapseTableOption)* RR_BRACKET
    ;

synapseTableOption
    : CLUSTERED COLUMNSTORE INDEX (ORDER LR_BRACKET uidList RR_BRACKET)?  #columnStoreTableOption
    | HEAP                                                              #heapTableOption
    | CLUSTERED INDEX LR_BRACKET orderIndexName (COMMA orderIndexName)* RR_BRACKET
                                                                        #clusteredIndexTableOption
    | DISTRIBUTION EQUAL_SYMBOL distributionOption                      #distributionTableOption
    | PARTITION LR_BRACKET synapsePartition RR_BRACKET                  #partitionTableOption
    ;

distributionOption
    : HASH LR_BRACKET uidList RR_BRACKET
    | ROUND_ROBIN
    | REPLICATE
    ;

orderIndexName
    : uid (ASC | DESC)?
    ;

synapsePartition
    : partitionColumnName=uid RANGE (LEFT | RIGHT)? FOR VALUES partitionValues
    ;

partitionValues
    : LR_BRACKET (partitionvalue (COMMA partitionvalue)*)? RR_BRACKET
    ;

partitionvalue
    : constant
    ;

// Alter statements

// ALTER DATABASE/SCHEMA options, and BigQuery ALTER SCHEMA ... SET OPTIONS
alterDatabaseStatement
    : ALTER (DATABASE | SCHEMA) uid? createDatabaseOption+              #alterSimpleDatabase
    | ALTER (DATABASE | SCHEMA) uid UPGRADE DATA DIRECTORY NAME          #alterUpgradeName
    | ALTER SCHEMA ifExists? uid SET partitionOptions                    #alterSchemaForBigQuery
    ;

// ALTER EVENT: the clauses of CREATE EVENT, each optional, with RENAME TO after the completion
alterEvent
    : ALTER definerClause? EVENT fullId (ON SCHEDULE eventSchedule)? eventCompletion?
      (RENAME TO fullId)? eventState? (COMMENT STRING_LITERAL)? (DO routineBody)?
    ;

alterFunction
    : ALTER FUNCTION fullId routineCharacteristic*
    ;

alterInstance
    : ALTER INSTANCE ROTATE (INNODB | BINLOG) MASTER KEY
    | ALTER INSTANCE RELOAD TLS (NO ROLLBACK ON ERROR)?
    ;

alterLogfileGroup
    : ALTER LOGFILE GROUP uid ADD UNDOFILE STRING_LITERAL
      (INITIAL_SIZE EQUAL_SYMBOL? fileSizeLiteral)? WAIT? ENGINE EQUAL_SYMBOL? engineName
    ;

alterProcedure
    : ALTER PROCEDURE fullId routineCharacteristic*
    ;

alterServer
    : ALTER SERVER uid OPTIONS LR_BRACKET serverOption (COMMA serverOption)* RR_BRACKET
    ;

alterTable
    : ALTER (ONLINE | OFFLINE)? IGNORE? TABLE ifExists? tableName
      (alterTableAction (COMMA alterTableAction)*)? partitionDefinitions?
    ;

alterTablespace
    : ALTER UNDO? TABLESPACE uid
      ( (ADD | DROP) DATAFILE STRING_LITERAL (INITIAL_SIZE EQUAL_SYMBOL? fileSizeLiteral)? WAIT?
      | RENAME TO fullId
      | SET (ACTIVE | INACTIVE)
      )
      (ENGINE EQUAL_SYMBOL? engineName)?
    ;

alterView
    : ALTER (ALGORITHM EQUAL_SYMBOL algType=(UNDEFINED | MERGE | TEMPTABLE))? definerClause?
      (SQL SECURITY (DEFINER | INVOKER))?
      VIEW fullId (LR_BRACKET viewUidList RR_BRACKET)? AS selectStatement
      (WITH (CASCADED | LOCAL)? CHECK OPTION)?
    ;

alterResourceGroup
    : ALTER RESOURCE GROUP stringLiteral
      (QUERY_TYPE EQUAL_SYMBOL queryType=uid)? (NODE_NUM EQUAL_SYMBOL decimalLiteral)?
      (ADD_USER EQUAL_SYMBOL addUserName=userName)? (DROP_USER EQUAL_SYMBOL dropUserName=userName)?
    ;

alterCatalog
    : ALTER CATALOG uid (RENAME uid | SET propertyList | MODIFY COMMENT STRING_LITERAL)
    ;

// DEFAULT CHARSET in ALTER TABLE reads as a change of the default character set rather than as a
// table option, so it comes before the option list.
alterTableAction
    : DEFAULT? charSet EQUAL_SYMBOL? charsetName (COLLATE EQUAL_SYMBOL? collationName)?
                                                                        #alterByDefaultCharset
    | tableOption+                                                      #alterByTableOption
    | ADD COLUMN? uid columnDefinition (FIRST | AFTER uid)?             #alterByAddColumn
    | ADD COLUMN? LR_BRACKET uid columnDefinition (COMMA uid columnDefinition)* RR_BRACKET
                                                                        #alterByAddColumns
    | ADD indexFormat=(INDEX | KEY) uid? indexType? indexColumnNames indexOption*
                                                                        #alterByAddIndex
    | ADD (CONSTRAINT uid?)? PRIMARY KEY uid? indexType? indexColumnNames indexOption*
                                                                        #alterByAddPrimaryKey
    | ADD (CONSTRAINT name=uid?)? UNIQUE (INDEX | KEY)? indexName=uid? indexType?
      indexColumnNames indexOption*                                     #alterByAddUniqueKey
    | ADD keyType=(FULLTEXT | SPATIAL) (INDEX | KEY)? uid? indexColumnNames indexOption*
                                                                        #alterByAddSpecialIndex
    | ADD (CONSTRAINT uid?)? FOREIGN KEY uid? indexColumnNames referenceDefinition
                                                                        #alterByAddForeignKey
    | ADD (CONSTRAINT uid?)? CHECK LR_BRACKET expression RR_BRACKET (NOT? ENFORCED)?
                                                                        #alterByAddCheckTableConstraint
    | ADD PARTITION
      ( LR_BRACKET partitionDefinition (COMMA partitionDefinition)* RR_BRACKET
      | PARTITIONS decimalLiteral
      )                                                                 #alterByAddPartition
    // ADD followed by a list, as Synapse (SQL Server) writes it.
    | ADD alterByAdd (COMMA alterByAdd)+                                #alterByAddClause
    | ALGORITHM EQUAL_SYMBOL? (DEFAULT | INSTANT | INPLACE | COPY)       #alterBySetAlgorithm
    | ALTER COLUMN? uid (SET DEFAULT defaultValue | DROP DEFAULT)       #alterByChangeDefault
    | CHANGE COLUMN? oldColumn=uid newColumn=uid columnDefinition (FIRST | AFTER afterColumn=uid)?
                                                                        #alterByChangeColumn
    | RENAME COLUMN oldColumn=uid TO newColumn=uid                      #alterByRenameColumn
    | LOCK EQUAL_SYMBOL? lockType=(DEFAULT | NONE | SHARED | EXCLUSIVE) #alterByLock
    | MODIFY COLUMN? uid columnDefinition (FIRST | AFTER uid)?          #alterByModifyColumn
    | DROP (COLUMN uid (COMMA uid)* | uid) RESTRICT?                    #alterByDropColumn
    | DROP (CONSTRAINT | CHECK) ifExists? uid                           #alterByDropConstraintCheck
    | DROP PRIMARY KEY                                                  #alterByDropPrimaryKey
    | DROP (INDEX | KEY) uid                                            #alterByDropIndex
    | RENAME (INDEX | KEY) uid TO uid                                   #alterByRenameIndex
    | ALTER INDEX uid (VISIBLE | INVISIBLE)                             #alterByAlterIndexVisibility
    | DISABLE KEYS                                                      #alterByDisableKeys
    | ENABLE KEYS                                                       #alterByEnableKeys
    | RENAME (TO | AS)? fullId                                          #alterByRename
    | ORDER BY uidList                                                  #alterByOrder
    | CONVERT TO charSet charsetName (COLLATE collationName)?          #alterByConvertCharset
    | DISCARD TABLESPACE                                                #alterByDiscardTablespace
    | IMPORT TABLESPACE                                                 #alterByImportTablespace
    | FORCE                                                             #alterByForce
    | (WITHOUT | WITH) VALIDATION                                       #alterByValidate
    | DROP PARTITION uidList                                            #alterByDropPartition
    | DISCARD PARTITION (uidList | ALL) TABLESPACE                      #alterByDiscardPartition
    | IMPORT PARTITION (uidList | ALL) TABLESPACE                       #alterByImportPartition
    | TRUNCATE PARTITION (uidList | ALL)                                #alterByTruncatePartition
    | COALESCE PARTITION decimalLiteral                                 #alterByCoalescePartition
    | REORGANIZE PARTITION uidList INTO
      LR_BRACKET partitionDefinition (COMMA partitionDefinition)* RR_BRACKET
                                                                        #alterByReorganizePartition
    | EXCHANGE PARTITION uid WITH TABLE tableName ((WITH | WITHOUT) VALIDATION)?
                                                                        #alterByExchangePartition
    | ANALYZE PARTITION (uidList | ALL)                                 #alterByAnalyzePartition
    | CHECK PARTITION (uidList | ALL)                                   #alterByCheckPartition
    | OPTIMIZE PARTITION (uidList | ALL)                                #alterByOptimizePartition
    | REBUILD PARTITION (uidList | ALL)                                 #alterByRebuildPartition
    | REPAIR PARTITION (uidList | ALL)                                  #alterByRepairPartition
    | REMOVE PARTITIONING                                               #removePartition
    | UPGRADE PARTITIONING                                              #alterByUpgradePartitioning
    // The forms below are ADB, BigQuery and Doris ones.
    | PARTITIONS decimalLiteral                                         #alterByPartitions
    | SET DEFAULT COLLATE STRING_LITERAL                                #alterBySetDefault
    | RENAME ROLLUP uid uid                                             #alterByRenameRollup
    | RENAME PARTITION uid uid                                          #alterByRenamePartition
    | REPLACE WITH TABLE tableName propertyList?                        #alterByReplace
    | SET LR_BRACKET STRING_LITERAL EQUAL_SYMBOL STRING_LITERAL
      (COMMA STRING_LITERAL EQUAL_SYMBOL STRING_LITERAL)* RR_BRACKET    #alterProperty
    | SET partitionOptions                                              #alterProperty
    | MODIFY COMMENT STRING_LITERAL                                      #alterTableComment
    | MODIFY COLUMN uid COMMENT STRING_LITERAL                          #alterTableColComment
    ;

alterByAdd
    : COLUMN? uid columnDefinition (FIRST | AFTER uid)?                 #alterAddColumn
    | COLUMN? LR_BRACKET uid columnDefinition (COMMA uid columnDefinition)* RR_BRACKET
                                                                        #alterAddColumns
    | indexFormat=(INDEX | KEY) uid? indexType? indexColumnNames indexOption*
                                                                        #alterAddIndex
    | (CONSTRAINT uid?)? PRIMARY KEY uid? indexType? indexColumnNames indexOption*
                                                                        #alterAddPrimaryKey
    | (CONSTRAINT name=uid?)? UNIQUE (INDEX | KEY)? indexName=uid? indexType?
      indexColumnNames indexOption*                                     #alterAddUniqueKey
    | keyType=(FULLTEXT | SPATIAL) (INDEX | KEY)? uid? indexColumnNames indexOption*
                                                                        #alterAddSpecialIndex
    | (CONSTRAINT uid?)? FOREIGN KEY uid? indexColumnNames referenceDefinition
                                                                        #alterAddForeignKey
    | (CONSTRAINT uid?)? CHECK LR_BRACKET expression RR_BRACKET         #alterAddCheckTableConstraint
    | PARTITION
      ( LR_BRACKET partitionDefinition (COMMA partitionDefinition)* RR_BRACKET
      | PARTITIONS decimalLiteral
      )                                                                 #alterAddPartition
    ;

// Drop statements

dropDatabase
    : DROP (DATABASE | SCHEMA) ifExists? uid
    ;

dropEvent
    : DROP EVENT ifExists? fullId
    ;

dropIndex
    : DROP INDEX (ONLINE | OFFLINE)? uid ON tableName
      ( ALGORITHM EQUAL_SYMBOL? (DEFAULT | INPLACE | COPY | INSTANT)
        (LOCK EQUAL_SYMBOL? (DEFAULT | NONE | SHARED | EXCLUSIVE))?
      | LOCK EQUAL_SYMBOL? (DEFAULT | NONE | SHARED | EXCLUSIVE)
        (ALGORITHM EQUAL_SYMBOL? (DEFAULT | INPLACE | COPY | INSTANT))?
      )?
    ;

dropLogfileGroup
    : DROP LOGFILE GROUP uid ENGINE EQUAL_SYMBOL? engineName
    ;

dropProcedure
    : DROP PROCEDURE ifExists? fullId
    ;

dropFunction
    : DROP FUNCTION ifExists? fullId
    ;

dropServer
    : DROP SERVER ifExists? uid
    ;

dropTable
    : DROP (TEMPORARY | EXTERNAL | SNAPSHOT)? TABLE ifExists? tables (RESTRICT | CASCADE)?
    ;

dropTablespace
    : DROP UNDO? TABLESPACE uid (ENGINE EQUAL_SYMBOL? engineName)?
    ;

dropTrigger
    : DROP TRIGGER ifExists? fullId
    ;

dropView
    : DROP VIEW ifExists? fullId (COMMA fullId)* (RESTRICT | CASCADE)?
    ;

dropResourceGroup
    : DROP RESOURCE GROUP stringLiteral
    ;

dropMaterializedView
    : DROP MATERIALIZED VIEW ifExists? fullId (ON tableName)?
    ;

dropCatalog
    : DROP CATALOG ifExists? uid
    ;

dropCapacity
    : DROP CAPACITY ifExists? fullId
    ;

dropReservation
    : DROP RESERVATION ifExists? fullId
    ;

dropAssignment
    : DROP ASSIGNMENT ifExists? fullId
    ;

// Other data definition statements

renameTable
    : RENAME TABLE renameTableClause (COMMA renameTableClause)*
    ;

renameTableClause
    : tableName TO tableName
    ;

truncateTable
    : TRUNCATE TABLE? tableName
      (PARTITION LR_BRACKET partitionName (COMMA partitionName)* RR_BRACKET)?
    ;

partitionName
    : uid
    ;

// Declarations, as stored programs and BigQuery scripts write them
declareStmt
    : declareVariable
    | declareCondition
    | declareCursor
    | declareHandler
    ;

declareVariable
    : DECLARE uidList dataType? (DEFAULT expression)?
    ;

declareCondition
    : DECLARE uid CONDITION FOR (decimalLiteral | SQLSTATE VALUE? STRING_LITERAL)
    ;

declareCursor
    : DECLARE uid CURSOR FOR selectStatement
    ;

declareHandler
    : DECLARE (CONTINUE | EXIT | UNDO) HANDLER FOR
      handlerCondition (COMMA handlerCondition)* routineBody
    ;

// The condition a DECLARE ... HANDLER FOR catches: a class of SQLSTATE values, one SQLSTATE
// value, a MySQL error number, or a condition named by DECLARE ... CONDITION
handlerCondition
    : (SQLWARNING | SQLEXCEPTION | NOT FOUND)
    | SQLSTATE VALUE? STRING_LITERAL
    | decimalLiteral
    | uid
    ;

// Transactions

startTransaction
    : START TRANSACTION (transactionMode (COMMA transactionMode)*)?
    | BEGIN WORK?
    ;

commitWork
    : COMMIT WORK? (AND NO? CHAIN)? (NO? RELEASE)?
    ;

rollbackWork
    : ROLLBACK WORK? (AND NO? CHAIN)? (NO? RELEASE)?
    ;

// SAVEPOINT name
setSavepoint
    : SAVEPOINT uid
    ;

// ROLLBACK [WORK] TO [SAVEPOINT] name
rollbackToSavepoint
    : ROLLBACK WORK? TO SAVEPOINT? uid
    ;

// RELEASE SAVEPOINT name
releaseSavepoint
    : RELEASE SAVEPOINT uid
    ;

lockTables
    : LOCK (TABLE | TABLES) lockTableElement (COMMA lockTableElement)*
    ;

unlockTables
    : UNLOCK TABLES
    ;

setTransactionStatement
    : SET (GLOBAL | SESSION)? TRANSACTION transactionOption (COMMA transactionOption)*
    ;

transactionMode
    : WITH CONSISTENT SNAPSHOT
    | READ WRITE
    | READ ONLY
    ;

lockTableElement
    : tableName (AS? uid)? lockAction
    ;

lockAction
    : READ LOCAL?
    | LOW_PRIORITY? WRITE
    ;

transactionOption
    : ISOLATION LEVEL transactionLevel
    | READ WRITE
    | READ ONLY
    ;

transactionLevel
    : REPEATABLE READ
    | READ COMMITTED
    | READ UNCOMMITTED
    | SERIALIZABLE
    ;

// Replication

// name = value or name = (list) of CHANGE MASTER TO and CHANGE REPLICATION FILTER; the converter
// rejects both statements whole, so one rule reads the settings of either.
replicationSetting
    : uid EQUAL_SYMBOL (constant | LR_BRACKET ((constant | fullId) (COMMA (constant | fullId))*)? RR_BRACKET)
    ;

// FOR CHANNEL of the replication statements
forChannel
    : FOR CHANNEL STRING_LITERAL
    ;

// Stored program bodies

routineBody
    : blockStatement
    | sqlStatement
    ;

blockStatement
    : (uid COLON)? BEGIN (declareVariable SEMICOLON)* procedureSqlStatement* END uid?
    ;

// Flow control of stored programs: CASE, IF, ITERATE, LEAVE, LOOP, REPEAT, WHILE
caseBlock
    : CASE expression? caseWhenBranch+ (ELSE procedureSqlStatement+)? END CASE
    ;

ifBlock
    : IF expression THEN procedureSqlStatement+ elseIfBranch* (ELSE procedureSqlStatement+)? END IF
    ;

iterateLabel
    : ITERATE uid
    ;

leaveLabel
    : LEAVE uid
    ;

loopBlock
    : (uid COLON)? LOOP procedureSqlStatement+ END LOOP uid?
    ;

repeatBlock
    : (uid COLON)? REPEAT procedureSqlStatement+ UNTIL expression END REPEAT uid?
    ;

returnStatement
    : RETURN expression
    ;

whileBlock
    : (uid COLON)? WHILE expression DO procedureSqlStatement+ END WHILE uid?
    ;

// OPEN, FETCH and CLOSE of a cursor
cursorAction
    : (OPEN | CLOSE) uid
    | FETCH (NEXT? FROM)? uid INTO uidList
    ;

procedureSqlStatement
    : (compoundStatement | sqlStatement) SEMICOLON
    ;

// WHEN ... THEN statements of a CASE statement
caseWhenBranch
    : WHEN expression THEN procedureSqlStatement+
    ;

// ELSEIF ... THEN statements of an IF statement
elseIfBranch
    : ELSEIF expression THEN procedureSqlStatement+
    ;

// Administration: users and privileges

// ALTER USER in the old (password expiry only) and the full form
alterUserStatement
    : ALTER USER userName PASSWORD EXPIRE (COMMA userName PASSWORD EXPIRE)*  #alterUserMysqlV56
    | ALTER USER ifExists? userSpec (COMMA userSpec)*
      (REQUIRE (NONE | tlsRequirement (AND? tlsRequirement)*))?
      (WITH resourceLimit+)?
      accountOption*                                                    #alterUserMysqlV57
    ;

// CREATE USER in the short and the full form
createUserStatement
    : CREATE USER userSpec (COMMA userSpec)*                            #createUserMysqlV56
    | CREATE USER ifNotExists? userSpec (COMMA userSpec)*
      (DEFAULT ROLE roleName (COMMA roleName)*)?
      (REQUIRE (NONE | tlsRequirement (AND? tlsRequirement)*))?
      (WITH resourceLimit+)?
      accountOption*                                                    #createUserMysqlV57
    ;

dropUser
    : DROP USER ifExists? userName (COMMA userName)*
    ;

grantStatement
    : GRANT privilegeItem (COMMA privilegeItem)*
      ON (TABLE | FUNCTION | PROCEDURE)? grantTarget
      TO userSpec (COMMA userSpec)*
      (REQUIRE (NONE | tlsRequirement (AND? tlsRequirement)*))?
      (WITH (GRANT OPTION | resourceLimit)*)?
    | GRANT roleName (COMMA roleName)* TO userName (COMMA userName)* (WITH ADMIN OPTION)?
    ;

grantProxy
    : GRANT PROXY ON userName TO userName (COMMA userName)* (WITH GRANT OPTION)?
    ;

renameUser
    : RENAME USER userName TO userName (COMMA userName TO userName)*
    ;

// REVOKE privileges ON a target, or REVOKE ALL, GRANT OPTION
revokePrivileges
    : REVOKE privilegeItem (COMMA privilegeItem)*
      ON (TABLE | FUNCTION | PROCEDURE)? grantTarget
      FROM userName (COMMA userName)*                                   #detailRevoke
    | REVOKE ALL PRIVILEGES? COMMA GRANT OPTION FROM userName (COMMA userName)*
                                                                        #shortRevoke
    ;

revokeProxy
    : REVOKE PROXY ON userName FROM userName (COMMA userName)*
    ;

// The user statements below are rejected whole by the converter; these rules only let them parse.

// An account with how it signs in: IDENTIFIED [WITH plugin] [BY [PASSWORD] 'secret' | AS 'hash']
userSpec
    : userName (IDENTIFIED (WITH uid)? ((BY PASSWORD? | AS) STRING_LITERAL)?)?
    ;

// One condition of REQUIRE on the account's TLS connection
tlsRequirement
    : (CIPHER | ISSUER | SUBJECT) STRING_LITERAL
    | SSL
    | X509
    ;

// WITH MAX_...: a per-hour or concurrent limit of the account
resourceLimit
    : (MAX_CONNECTIONS_PER_HOUR | MAX_QUERIES_PER_HOUR | MAX_UPDATES_PER_HOUR | MAX_USER_CONNECTIONS)
      decimalLiteral
    ;

// Password expiry, history and reuse, failed-login limit and ACCOUNT LOCK/UNLOCK of an account
accountOption
    : PASSWORD EXPIRE (DEFAULT | NEVER | INTERVAL decimalLiteral DAY)?
    | PASSWORD HISTORY (DEFAULT | decimalLiteral)
    | PASSWORD REUSE INTERVAL (DEFAULT | decimalLiteral DAY)
    | FAILED_LOGIN_ATTEMPTS decimalLiteral
    | ACCOUNT (LOCK | UNLOCK)
    ;

// A privilege of GRANT or REVOKE, optionally limited to columns: SELECT (a, b)
privilegeItem
    : privilegeName (LR_BRACKET uidList RR_BRACKET)?
    ;

// The two-word privileges first, then the one-word ones; any other name is a dynamic privilege.
privilegeName
    : ALL PRIVILEGES?
    | (ALTER | CREATE) ROUTINE
    | CREATE (ROLE | TABLESPACE | TEMPORARY TABLES | USER | VIEW)
    | DROP ROLE
    | GRANT OPTION
    | LOCK TABLES
    | REPLICATION (CLIENT | SLAVE)
    | SHOW (DATABASES | VIEW)
    | ALTER | CREATE | DELETE | DROP | EVENT | EXECUTE | FILE | INDEX | INSERT | PROCESS | PROXY
    | REFERENCES | RELOAD | SELECT | SHUTDOWN | SUPER | TRIGGER | UPDATE | USAGE
    | uid
    ;

// What a privilege is on: *, *.*, db.*, db.name or name
grantTarget
    : (STAR | uid) (DOT_SIGN (STAR | uid))?
    ;

userName
    : (uid | STRING_LITERAL) LOCAL_ID?
    | CURRENT_USER (LR_BRACKET RR_BRACKET)?
    ;

roleName
    : userName
    ;

// Administration: table maintenance and plugins

analyzeTable
    : ANALYZE (NO_WRITE_TO_BINLOG | LOCAL)? (TABLE | TABLES) tables
    ;

checkTable
    : CHECK TABLE tables (FOR UPGRADE | QUICK | FAST | MEDIUM | EXTENDED | CHANGED)*
    ;

checksumTable
    : CHECKSUM TABLE tables (QUICK | EXTENDED)?
    ;

optimizeTable
    : OPTIMIZE (NO_WRITE_TO_BINLOG | LOCAL)? (TABLE | TABLES) tables
    ;

repairTable
    : REPAIR (NO_WRITE_TO_BINLOG | LOCAL)? TABLE tables QUICK? EXTENDED? USE_FRM?
    ;

createUdfunction
    : CREATE AGGREGATE? FUNCTION ifNotExists? uid RETURNS (STRING | INTEGER | REAL | DECIMAL)
      SONAME STRING_LITERAL
    ;

installPlugin
    : INSTALL PLUGIN uid SONAME STRING_LITERAL
    ;

uninstallPlugin
    : UNINSTALL PLUGIN uid
    ;

// Administration: SET

// SET AUTOCOMMIT and SET PASSWORD come before the general variable assignment that would read
// them too; NEW.x is told from a variable by its dot.
setCommand
    : SET AUTOCOMMIT EQUAL_SYMBOL (ON | OFF | decimalLiteral)           #setAutocommit
    | setPasswordStatement                                              #setPassword
    | setTransactionStatement                                           #setTransactionMode
    | SET charSet (charsetName | DEFAULT)                               #setCharset
    | SET NAMES (charsetName (COLLATE collationName)? | DEFAULT)        #setNames
    | SET ROLE roleOption                                               #setRole
    | SET DEFAULT ROLE defaultRole                                      #setRole
    | SET RESOURCE GROUP groupName (FOR constant (COMMA constant)*)?    #setResourceGroup
    | {_input.LA(3) == DOT_SIGN}? SET newValueInsideTriggerStatement (COMMA newValueInsideTriggerStatement)*
                                                                        #setNewValueInsideTrigger
    | SET variableStatement (COMMA variableStatement)*                  #setVariable
    ;

setPasswordStatement
    : SET PASSWORD (FOR userName)? EQUAL_SYMBOL (passwordFunctionClause | STRING_LITERAL)
    ;

newValueInsideTriggerStatement
    : fullId (EQUAL_SYMBOL | VAR_ASSIGN) expression
    ;

variableStatement
    : variableClause (EQUAL_SYMBOL | VAR_ASSIGN) (expression | ON)
    ;

variableClause
    : LOCAL_ID
    | GLOBAL_ID
    | (AT_SIGN AT_SIGN)? (GLOBAL | SESSION | LOCAL | PERSIST | PERSIST_ONLY) uid
    | uid
    ;

roleOption
    : DEFAULT
    | NONE
    | ALL (EXCEPT roleName (COMMA roleName)*)?
    | roleName (COMMA roleName)*
    ;

defaultRole
    : (NONE | ALL | roleName (COMMA roleName)*) TO userName (COMMA userName)*
    ;

groupName
    : uid
    ;

// Administration: SHOW

// SHOW statements; the converter rejects them
showCommand
    : SHOW (BINARY | MASTER) LOGS                                       #showMasterLogs
    | SHOW (BINLOG | RELAYLOG) EVENTS (IN STRING_LITERAL)? (FROM decimalLiteral)?
      (LIMIT (decimalLiteral COMMA)? decimalLiteral)? forChannel?       #showLogEvents
    | SHOW
      ( charSet | COLLATION | DATABASES | SCHEMAS | FUNCTION STATUS | PROCEDURE STATUS
      | (GLOBAL | SESSION)? (STATUS | VARIABLES)
      )
      likeOrWhere?                                                      #showObjectFilter
    | SHOW FULL? (COLUMNS | FIELDS) (FROM | IN) tableName ((FROM | IN) uid)? likeOrWhere?
                                                                        #showColumns
    | SHOW CREATE (DATABASE | SCHEMA) ifNotExists? uid                  #showCreateDb
    | SHOW CREATE (EVENT | FUNCTION | PROCEDURE | TABLE | TRIGGER | VIEW) fullId
                                                                        #showCreateFullIdObject
    | SHOW CREATE USER userName                                         #showCreateUser
    | SHOW ENGINE engineName (STATUS | MUTEX)                           #showEngine
    | SHOW
      ( STORAGE? ENGINES | MASTER STATUS | PLUGINS | PRIVILEGES | FULL? PROCESSLIST | PROFILES
      | SLAVE HOSTS | REPLICAS
      )                                                                 #showGlobalInfo
    | SHOW (ERRORS | WARNINGS) (LIMIT (decimalLiteral COMMA)? decimalLiteral)?
                                                                        #showErrors
    | SHOW COUNT LR_BRACKET STAR RR_BRACKET (ERRORS | WARNINGS)         #showCountErrors
    | SHOW (EVENTS | TABLE STATUS | FULL? TABLES | TRIGGERS) ((FROM | IN) uid)? likeOrWhere?
                                                                        #showSchemaFilter
    | SHOW (FUNCTION | PROCEDURE) CODE fullId                           #showRoutine
    | SHOW GRANTS (FOR userName)?                                        #showGrants
    | SHOW (INDEX | INDEXES | KEYS) (FROM | IN) tableName ((FROM | IN) uid)? (WHERE expression)?
                                                                        #showIndexes
    | SHOW OPEN TABLES ((FROM | IN) uid)? likeOrWhere?                  #showOpenTables
    | SHOW PROFILE (profileKind (COMMA profileKind)*)? (FOR QUERY decimalLiteral)?
      (LIMIT decimalLiteral (OFFSET decimalLiteral)?)?                  #showProfile
    | SHOW (SLAVE | REPLICA) STATUS forChannel?                         #showSlaveStatus
    ;

// LIKE pattern or WHERE condition that narrows a SHOW list
likeOrWhere
    : LIKE STRING_LITERAL
    | WHERE expression
    ;

// What SHOW PROFILE reports: one-word kinds, then the two-word ones
profileKind
    : ALL | CPU | IPC | MEMORY | SOURCE | SWAPS
    | BLOCK IO | CONTEXT SWITCHES | PAGE FAULTS
    ;

// Administration: other statements

binlogStatement
    : BINLOG STRING_LITERAL
    ;

killStatement
    : KILL (CONNECTION | QUERY)? expression
    ;

loadIndexIntoCache
    : LOAD INDEX INTO CACHE preloadTable (COMMA preloadTable)*
    ;

// A table of LOAD INDEX INTO CACHE with the partitions and indexes to load
preloadTable
    : tableName (PARTITION LR_BRACKET (ALL | uidList) RR_BRACKET)?
      ((INDEX | KEY)? LR_BRACKET uidList RR_BRACKET)? (IGNORE LEAVES)?
    ;

resetStatement
    : RESET QUERY CACHE
    ;

shutdownStatement
    : SHUTDOWN
    ;

// Utility statements

simpleDescribeStatement
    : (EXPLAIN | DESCRIBE | DESC) tableName (uid | STRING_LITERAL)?
    ;

fullDescribeStatement
    : (EXPLAIN | DESCRIBE | DESC) (EXTENDED | PARTITIONS | ANALYZE | FORMAT EQUAL_SYMBOL uid)?
      (dmlStatement | FOR CONNECTION decimalLiteral)
    ;

helpStatement
    : HELP STRING_LITERAL
    ;

useStatement
    : USE uid
    ;

// Names, literals and data types of the definition statements

engineName
    : uid
    | STRING_LITERAL
    ;

// A size such as 512M reads as a name, as in MySQL.
fileSizeLiteral
    : decimalLiteral
    | ID
    ;

ifExists
    : IF EXISTS
    ;

ifNotExists
    : IF NOT EXISTS
    ;

tables
    : tableName (COMMA tableName)*
    ;

indexColumnNames
    : LR_BRACKET indexColumnName (COMMA indexColumnName)* RR_BRACKET
    ;

indexColumnName
    : (uid (LR_BRACKET decimalLiteral RR_BRACKET)? | LR_BRACKET expression RR_BRACKET)
      sortType=(ASC | DESC)?
    ;

viewUidList
    : viewUid (COMMA viewUid)*
    ;

// A view column, with the description BigQuery may give it.
viewUid
    : uid (OPTIONS LR_BRACKET DESCRIPTION EQUAL_SYMBOL STRING_LITERAL RR_BRACKET)?
    ;

defaultValue
    : NULL_LITERAL
    | {_input.LA(1) != NULL_LITERAL}? constant
    | currentTimestamp
    | {!simpleTerm()}? expression
    ;

currentTimestamp
    : (CURRENT_TIMESTAMP | LOCALTIME | LOCALTIMESTAMP | NOW | CURRENT_DATE)
      (LR_BRACKET decimalLiteral? RR_BRACKET)?
    ;

dataType
    : typeName=(CHAR | CHARACTER | VARCHAR | NCHAR | NVARCHAR | VARCHAR2 | TINYTEXT | TEXT
      | MEDIUMTEXT | LONGTEXT | STRING)
      VARYING? lengthOneDimension? BINARY? (charSet charsetName)? (COLLATE collationName)?
                                                                        #stringDataType
    | typeName=(TINYINT | SMALLINT | MEDIUMINT | INT | INTEGER | BIGINT | INT64 | LARGEINT | BIT
      | TIME | TIMESTAMP | DATETIME | DATETIME2 | DATETIMEOFFSET | BINARY | VARBINARY | YEAR)
      lengthOneDimension? (SIGNED | UNSIGNED)? ZEROFILL?                #lengthOneDimensionDataType
    | typeName=(REAL | DOUBLE | FLOAT64) PRECISION? lengthTwoDimension? (SIGNED | UNSIGNED)? ZEROFILL?
                                                                        #lengthDoublePrecisionDataType
    | typeName=FLOAT (lengthOneDimension | lengthTwoDimension)? (SIGNED | UNSIGNED)? ZEROFILL?
                                                                        #lengthOneTwoDimensionDataType
    | typeName=(DECIMAL | DEC | FIXED | NUMERIC | BIGNUMERIC)
      (lengthOneDimension | {_input.LA(3) == COMMA}? lengthTwoOptionalDimension)? (SIGNED | UNSIGNED)? ZEROFILL?
                                                                        #lengthTwoOptionalDimensionDataType
    | typeName=(BLOB | TINYBLOB | MEDIUMBLOB | LONGBLOB) lengthOneDimension?
                                                                        #blobSimpleDataType
    | typeName=(ENUM | SET) LR_BRACKET STRING_LITERAL (COMMA STRING_LITERAL)* RR_BRACKET
      BINARY? (charSet charsetName)? (COLLATE collationName)?           #collectionDataType
    | typeName=(GEOMETRYCOLLECTION | GEOMCOLLECTION | LINESTRING | MULTILINESTRING | MULTIPOINT
      | MULTIPOLYGON | POINT | POLYGON | GEOMETRY | GEOGRAPHY)           #spatialDataType
    | typeName=(DATE | BOOL | BOOLEAN | SERIAL | JSON | JSONB | BYTES | BITMAP | HLL | MONEY
      | SMALLMONEY | SMALLDATETIME | UNIQUEIDENTIFIER | XML)             #simpleDataType
    | ARRAY LT_SIGN keyType=dataType GT_SIGN                            #complexDataType
    | MAP LT_SIGN keyType=dataType COMMA valueType=dataType GT_SIGN
                                                                        #complexDataType
    | STRUCT LT_SIGN structType (COMMA structType)* GT_SIGN             #structDataType
    ;

structType
    : uid dataType
    ;

// Data manipulation

callStatement
    : CALL fullId (LR_BRACKET expressions? RR_BRACKET)?
    ;

// DELETE of one table or of several
tableDelete
    : singleDeleteStatement
    | multipleDeleteStatement
    ;

doStatement
    : DO expressions
    ;

// HANDLER OPEN, READ and CLOSE
handlerCommand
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
      ((FIELDS | COLUMNS) fieldOption+)?
      (LINES lineOption+)?
      (IGNORE decimalLiteral (LINES | ROWS))?
      (LR_BRACKET loadTarget (COMMA loadTarget)* RR_BRACKET)?
      (SET updatedElement (COMMA updatedElement)*)?
    ;

loadXmlStatement
    : LOAD XML (LOW_PRIORITY | CONCURRENT)? LOCAL? INFILE STRING_LITERAL (REPLACE | IGNORE)?
      INTO TABLE tableName (charSet charsetName)?
      (ROWS IDENTIFIED BY STRING_LITERAL)?
      (IGNORE decimalLiteral (LINES | ROWS))?
      (LR_BRACKET loadTarget (COMMA loadTarget)* RR_BRACKET)?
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

// UPDATE of one table or of several
tableUpdate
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

// FIELDS/COLUMNS options of LOAD DATA
fieldOption
    : (TERMINATED | OPTIONALLY? ENCLOSED | ESCAPED) BY STRING_LITERAL
    ;

// LINES options of LOAD DATA
lineOption
    : STARTING BY STRING_LITERAL
    | TERMINATED BY STRING_LITERAL
    ;

// A column or a user variable that LOAD DATA fills
loadTarget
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
    : tableName (DOT_SIGN STAR)?
    ;

handlerOpenStatement
    : HANDLER tableName OPEN (AS? uid)?
    ;

handlerReadIndexStatement
    : HANDLER tableName READ uid
      ( comparisonOperator LR_BRACKET constantList RR_BRACKET
      | (FIRST | NEXT | PREV | LAST)
      )
      (WHERE expression)? (LIMIT limitClauseAtom)?
    ;

handlerReadStatement
    : HANDLER tableName READ (FIRST | NEXT)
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
    : HINT_COMMENT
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
    : fullId DOT_SIGN STAR selectElementExcept?                         #selectStarElement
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
    | sessionVariable
    | simpleId
    ;

lockClause
    : FOR (UPDATE | SHARE) (OF tableName (COMMA tableName)*)? (NOWAIT | SKIP_KEYWORD LOCKED)?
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
    : DOT_SIGN uid
    ;

// @user_variable or @@system_variable
sessionVariable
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
    | BACKTICK_NAME
    | CHARSET_REVERSE_QOUTE_STRING
    ;

simpleId
    : ID
    | namedPlaceHolder
    | charsetNameBase
    | simpleIntervalUnit
    | dataTypeBase
    | specialFunctionName
    | nonReservedWord
    ;

// A named parameter such as :id; the converter numbers them in the output.
namedPlaceHolder
    : COLON ID
    ;

// Literals

decimalLiteral
    : WHOLE_NUMBER
    | MAX
    // The days of PARTITION_EXPIRATION_DAYS = 7.5 may have a fraction; a number elsewhere may not.
    | {_input.LT(-2) != null && _input.LT(-2).getType() == PARTITION_EXPIRATION_DAYS}? REAL_LITERAL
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
    : STRING_CHARSET_NAME? HEX_NUMBER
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

// Comma list of constants
constantList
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
      ( LEFT_SQUARE
        ( (OFFSET | ORDINAL | SAFE_OFFSET | SAFE_ORDINAL) LR_BRACKET constant RR_BRACKET
        | constant
        )
        RIGHT_SQUARE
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
    : specialFunctionName
    | DATE | TIME | TIMESTAMP | DATETIME | YEAR | simpleIntervalUnit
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
    | predicate IS NOT? (TRUE | FALSE | UNKNOWN)                        #isExpression
    | predicate                                                         #predicateExpression
    ;

predicate
    : predicate NOT? IN LR_BRACKET (selectStatement | tableStatement | expressions) RR_BRACKET
                                                                        #inPredicate
    | predicate IS nullNotnull                                          #isNullPredicate
    | left=predicate comparisonOperator right=predicate                 #binaryComparisonPredicate
    | predicate comparisonOperator (ALL | ANY | SOME)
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
    | sessionVariable                                                   #mysqlVariableExpressionAtom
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
    | TILDE
    | PLUS_SIGN
    | MINUS_SIGN
    | NOT
    ;

comparisonOperator
    : EQUAL_SYMBOL
    | GT_SIGN
    | LT_SIGN
    | LT_SIGN EQUAL_SYMBOL
    | GT_SIGN EQUAL_SYMBOL
    | LT_SIGN GT_SIGN
    | EXCLAMATION_SYMBOL EQUAL_SYMBOL
    | LT_SIGN EQUAL_SYMBOL GT_SIGN
    ;

logicalOperator
    : AND
    | AMPERSAND AMPERSAND
    | XOR
    | OR
    | VERTICAL_BAR VERTICAL_BAR
    ;

bitOperator
    : LT_SIGN LT_SIGN
    | GT_SIGN GT_SIGN
    | AMPERSAND
    | CARET
    | VERTICAL_BAR
    ;

mathOperator
    : STAR
    | SLASH
    | PERCENT
    | DIV
    | MOD
    | PLUS_SIGN
    | MINUS_SIGN
    ;

jsonOperator
    : MINUS_SIGN GT_SIGN
    | MINUS_SIGN GT_SIGN GT_SIGN
    ;

// Keyword groups

// Character set names (BINARY aside), one line per language group of the manual
charsetNameBase
    : UTF8 | UTF8MB3 | UTF8MB4 | UCS2 | UTF16 | UTF16LE | UTF32         // Unicode
    | ASCII | CP850 | DEC8 | HP8 | LATIN1 | MACROMAN | SWE7            // West European
    | CP1250 | CP852 | KEYBCS2 | LATIN2 | MACCE                         // Central European
    | ARMSCII8 | CP1256 | GEOSTD8 | GREEK | HEBREW | LATIN5            // South European, Middle East
    | CP1257 | LATIN7                                                  // Baltic
    | CP1251 | CP866 | KOI8R | KOI8U                                   // Cyrillic
    | BIG5 | CP932 | EUCJPMS | EUCKR | GB18030 | GB2312 | GBK | SJIS | TIS620 | UJIS  // Asian
    ;

// Units of INTERVAL, EXTRACT and EVERY: single units (YEAR apart, as it is also a type name),
// then the compound ones, from the smallest first unit up
intervalType
    : simpleIntervalUnit | YEAR
    | SECOND_MICROSECOND
    | MINUTE_MICROSECOND | MINUTE_SECOND
    | HOUR_MICROSECOND | HOUR_SECOND | HOUR_MINUTE
    | DAY_MICROSECOND | DAY_SECOND | DAY_MINUTE | DAY_HOUR
    | YEAR_MONTH
    ;

// One-word interval units; they are also names and function names (DAY(d), MONTH(d)).
simpleIntervalUnit
    : DAY | HOUR | MICROSECOND | MINUTE | MONTH | QUARTER | SECOND | WEEK
    ;

dataTypeBase
    : DATE | TIME | TIMESTAMP | DATETIME | YEAR
    ;

// Function names the converter treats specially; they remain usable as identifiers.
specialFunctionName
    : CONCAT | CURDATE | CURTIME | DATEDIFF | DATE_ADD | DATE_FORMAT | DATE_SUB | FROM_BASE64
    | FROM_UTF8 | JSON_EXTRACT | JSON_SET | JSON_UNQUOTE | LOG | LOG10 | LOG2 | MID | NOW | RAND
    | SYSDATE | TIME_FORMAT | TO_BASE64 | TO_UTF8 | UUID
    ;

// Keywords that MySQL does not reserve, and the words of the other dialects, usable as names.
nonReservedWord
    : ACCOUNT | ACTION | ACTIVE | ADD_USER | ADMIN | AFTER | AGGREGATE | ALGORITHM | ARRAY
    | ASSIGNMENT | AT | AUTO | AUTOEXTEND_SIZE | AUTO_INCREMENT | AVAILABLE_PARTITION_NUM | AVG
    | AVG_ROW_LENGTH | BEGIN | BIGNUMERIC | BINLOG | BIT | BITMAP | BIT_AND | BIT_OR | BIT_XOR
    | BLOCK | BLOCK_SIZE | BOOL | BOOLEAN | BROADCAST | BTREE | BUCKETS | BYTES | CACHE | CAPACITY
    | CASCADED | CAST | CATALOG | CHAIN | CHANGED | CHANNEL | CHARSET | CHECKSUM | CIPHER | CLIENT
    | CLONE | CLOSE | CLUSTER | CLUSTERED | COALESCE | CODE | COLLATION | COLUMNS | COLUMNSTORE
    | COLUMN_FORMAT | COMMENT | COMMIT | COMMITTED | COMPACT | COMPLETION | COMPRESSED | COMPRESSION
    | CONCURRENT | CONNECTION | CONSISTENT | CONTAINS | CONTEXT | COPY | COUNT | CPU | CURRENT
    | DATA | DATAFILE | DATETIME2 | DATETIMEOFFSET | DATETIME_TRUNC | DATE_TRUNC | DEALLOCATE
    | DEFINER | DELAY_KEY_WRITE | DELIMITER | DESCRIPTION | DIMENSION | DIRECTORY | DISABLE
    | DISCARD | DISK | DISTRIBUTE | DISTRIBUTED | DISTRIBUTION | DO | DROP_USER | DUPLICATE
    | DYNAMIC | ENABLE | ENCRYPTION | ENCRYPTKEY | END | ENDS | ENFORCED | ENGINE | ENGINES
    | ENGINE_ATTRIBUTE | ENUM | ERROR | ERRORS | ESCAPE | EVENT | EVENTS | EVERY | EXCHANGE
    | EXCLUSIVE | EXECUTE | EXPIRE | EXTENDED | EXTENT_SIZE | EXTERNAL | EXTRACT
    | FAILED_LOGIN_ATTEMPTS | FAST | FAULTS | FIELDS | FILE | FILE_BLOCK_SIZE | FILTER | FIRST
    | FIXED | FLOAT64 | FOLLOWING | FOLLOWS | FORMAT | FOUND | GENERATE_ARRAY | GEOGRAPHY
    | GEOMCOLLECTION | GEOMETRY | GEOMETRYCOLLECTION | GLOBAL | GRANTS | GROUP_CONCAT
    | GROUP_REPLICATION | HANDLER | HASH | HEAP | HELP | HISTORY | HLL | HOST | HOSTS
    | HOT_PARTITION_COUNT | IDENTIFIED | IMPORT | INACTIVE | INDEXES | INDEX_ALL | INITIAL_SIZE
    | INNODB | INPLACE | INSERT_METHOD | INSTALL | INSTANCE | INSTANT | INT64 | INVISIBLE | INVOKER
    | IO | IO_THREAD | IPC | ISOLATION | ISSUER | JSON | JSONB | KEY_BLOCK_SIZE | LANGUAGE
    | LARGEINT | LAST | LEAVES | LESS | LEVEL | LIFECYCLE | LINESTRING | LIST | LOCAL | LOCKED
    | LOGFILE | LOGS | MAP | MASTER | MATERIALIZED | MAX | MAX_CONNECTIONS_PER_HOUR
    | MAX_QUERIES_PER_HOUR | MAX_ROWS | MAX_SIZE | MAX_UPDATES_PER_HOUR | MAX_USER_CONNECTIONS
    | MEDIUM | MEMBER | MEMORY | MERGE | MIGRATE | MIN | MIN_ROWS | MODE | MODIFY | MONEY
    | MULTILINESTRING | MULTIPOINT | MULTIPOLYGON | MUTEX | MYSQL | NAME | NAMES | NCHAR | NEVER
    | NEXT | NO | NODEGROUP | NODE_NUM | NONE | NOWAIT | NULLS | NVARCHAR | OFF | OFFLINE | OFFSET
    | OLD_PASSWORD | ONE | ONLINE | ONLY | OPEN | OPTIONS | ORDINAL | OVERWRITE | OWNER | PACK_KEYS
    | PAGE | PAGE_CHECKSUM | PARSER | PARTIAL | PARTITIONING | PARTITIONS | PASSWORD | PERMISSIVE
    | PERSIST | PERSIST_ONLY | PHASE | PLUGIN | PLUGINS | POINT | POLICY | POLYGON | PORT | POSITION
    | PRECEDES | PRECEDING | PREPARE | PRESERVE | PREV | PRIVILEGES | PROCESS | PROCESSLIST
    | PROFILE | PROFILES | PROPERTIES | PROXY | QUERY | QUERY_TYPE | QUICK | RANDOM | RANGE_BUCKET
    | RANK | REBUILD | RECOVER | REDO_BUFFER_SIZE | REDUNDANT | RELAYLOG | RELOAD | REMOVE
    | REORGANIZE | REPAIR | REPEATABLE | REPLICA | REPLICAS | REPLICATE | REPLICATION | RESERVATION
    | RESET | RESOURCE | RESTRICTIVE | RESUME | RETURNS | REUSE | ROLE | ROLLBACK | ROTATE
    | ROUND_ROBIN | ROUTINE | ROW_FORMAT | RT_ENGINE | SAFE_OFFSET | SAFE_ORDINAL | SAVEPOINT
    | SCHEDULE | SECONDARY_ENGINE_ATTRIBUTE | SECURITY | SERIAL | SERIALIZABLE | SERVER | SESSION
    | SETS | SHARE | SHARED | SHUTDOWN | SIGNED | SIMPLE | SLAVE | SMALLDATETIME | SMALLMONEY
    | SNAPSHOT | SOCKET | SONAME | SOUNDS | SOURCE | SQL_BLOCK_RULE | SQL_THREAD | SRID | START
    | STARTS | STATS_AUTO_RECALC | STATS_PERSISTENT | STATS_SAMPLE_PAGES | STATUS | STD | STDDEV
    | STDDEV_POP | STDDEV_SAMP | STOP | STORAGE | STORAGE_POLICY | STRING | STRUCT | SUBJECT
    | SUBPARTITION | SUBPARTITIONS | SUBSTR | SUBSTRING | SUM | SUPER | SUSPEND | SWAPS | SWITCHES
    | SYSTEM_TIME | TABLEGROUP | TABLES | TABLESPACE | TABLE_PROPERTIES | TEMPORARY | TEMPTABLE
    | TEXT | THAN | TIMESTAMP_TRUNC | TLS | TRANSACTION | TRIGGERS | TRIM | TRUNCATE | UNCOMMITTED
    | UNDEFINED | UNDOFILE | UNDO_BUFFER_SIZE | UNINSTALL | UNIQUEIDENTIFIER | UNKNOWN | UNTIL
    | UPGRADE | USER | USE_FRM | VALIDATION | VALUE | VARCHAR2 | VARIABLES | VARIANCE | VAR_POP
    | VAR_SAMP | VIEW | VISIBLE | WAIT | WARNINGS | WITHOUT | WORK | WORKLOAD | WRAPPER | X509 | XA
    | XID | XML
    ;
