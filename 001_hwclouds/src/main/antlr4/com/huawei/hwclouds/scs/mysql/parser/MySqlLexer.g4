/*
 * Lexer of the MySQL family of dialects read by the DWS converter (MySQL itself and the forms of
 * ADB, BigQuery, Doris, StarRocks and Synapse that the converter accepts).
 *
 * The input arrives through AntlrIgnoreCaseStringStream, which upper-cases the look-ahead while
 * getText() keeps the original spelling, so every keyword below is written in upper case.
 * Whitespace and comments go to the hidden channel: the visitors read hidden tokens to carry the
 * comments of a statement into the output.
 */
lexer grammar MySqlLexer;

@members {
    /** Type of the last token on the default channel; an optimizer hint may only follow SELECT. */
    private int lastDefaultType = Token.INVALID_TYPE;

    @Override
    public Token nextToken() {
        Token token = super.nextToken();
        if (token.getChannel() == Token.DEFAULT_CHANNEL) {
            lastDefaultType = token.getType();
        }
        return token;
    }
}

// Whitespace and comments

WHITESPACE
    : [ \t\r\n\f]+ -> channel(HIDDEN)
    ;

// "/*+ ... */" right after SELECT is an optimizer hint; anywhere else it is a plain comment.
HINT_COMMENT
    : '/*+' .*? '*/' {lastDefaultType == SELECT}?
    ;

// "/* ... */" over any number of lines, closed by the first "*/" (comments do not nest):
// any run of stars inside is followed by a character other than "/".
STAR_COMMENT
    : '/*' ( ~'*' | '*'+ ~[*/] )* '*'+ '/' -> channel(HIDDEN)
    ;

// "--" starts a comment only when followed by a space, a tab or the end of the line.
EOL_COMMENT
    : ( '#' ~[\r\n]*
      | '--' [ \t] ~[\r\n]*
      | '--' ( '\r'? '\n' | EOF )
      ) -> channel(HIDDEN)
    ;

// Keywords (one token per word, text as written in the manuals)

// KEYWORDS-BEGIN
ACCOUNT                         : 'ACCOUNT';
ACTION                          : 'ACTION';
ACTIVE                          : 'ACTIVE';
ADD                             : 'ADD';
ADD_USER                        : 'ADD_USER';
ADMIN                           : 'ADMIN';
AFTER                           : 'AFTER';
AGGREGATE                       : 'AGGREGATE';
ALGORITHM                       : 'ALGORITHM';
ALL                             : 'ALL';
ALTER                           : 'ALTER';
ANALYZE                         : 'ANALYZE';
AND                             : 'AND';
ANY                             : 'ANY';
ARMSCII8                        : 'ARMSCII8';
ARRAY                           : 'ARRAY';
AS                              : 'AS';
ASC                             : 'ASC';
ASCII                           : 'ASCII';
ASSIGNMENT                      : 'ASSIGNMENT';
AT                              : 'AT';
AUTO                            : 'AUTO';
AUTOCOMMIT                      : 'AUTOCOMMIT';
AUTOEXTEND_SIZE                 : 'AUTOEXTEND_SIZE';
AUTO_INCREMENT                  : 'AUTO_INCREMENT';
AVAILABLE_PARTITION_NUM         : 'AVAILABLE_PARTITION_NUM';
AVG                             : 'AVG';
AVG_ROW_LENGTH                  : 'AVG_ROW_LENGTH';
BEFORE                          : 'BEFORE';
BEGIN                           : 'BEGIN';
BETWEEN                         : 'BETWEEN';
BIG5                            : 'BIG5';
BIGINT                          : 'BIGINT';
BIGNUMERIC                      : 'BIGNUMERIC';
BINARY                          : 'BINARY';
BINLOG                          : 'BINLOG';
BIT                             : 'BIT';
BITMAP                          : 'BITMAP';
BIT_AND                         : 'BIT_AND';
BIT_OR                          : 'BIT_OR';
BIT_XOR                         : 'BIT_XOR';
BLOB                            : 'BLOB';
BLOCK                           : 'BLOCK';
BLOCK_SIZE                      : 'BLOCK_SIZE';
BOOL                            : 'BOOL';
BOOLEAN                         : 'BOOLEAN';
BOTH                            : 'BOTH';
BROADCAST                       : 'BROADCAST';
BTREE                           : 'BTREE';
BUCKETS                         : 'BUCKETS';
BY                              : 'BY';
BYTES                           : 'BYTES';
CACHE                           : 'CACHE';
CALL                            : 'CALL';
CAPACITY                        : 'CAPACITY';
CASCADE                         : 'CASCADE';
CASCADED                        : 'CASCADED';
CASE                            : 'CASE';
CAST                            : 'CAST';
CATALOG                         : 'CATALOG';
CHAIN                           : 'CHAIN';
CHANGE                          : 'CHANGE';
CHANGED                         : 'CHANGED';
CHANNEL                         : 'CHANNEL';
CHAR                            : 'CHAR';
CHARACTER                       : 'CHARACTER';
CHARSET                         : 'CHARSET';
CHECK                           : 'CHECK';
CHECKSUM                        : 'CHECKSUM';
CIPHER                          : 'CIPHER';
CLIENT                          : 'CLIENT';
CLONE                           : 'CLONE';
CLOSE                           : 'CLOSE';
CLUSTER                         : 'CLUSTER';
CLUSTERED                       : 'CLUSTERED';
COALESCE                        : 'COALESCE';
CODE                            : 'CODE';
COLLATE                         : 'COLLATE';
COLLATION                       : 'COLLATION';
COLUMN                          : 'COLUMN';
COLUMNS                         : 'COLUMNS';
COLUMNSTORE                     : 'COLUMNSTORE';
COLUMN_FORMAT                   : 'COLUMN_FORMAT';
COMMENT                         : 'COMMENT';
COMMIT                          : 'COMMIT';
COMMITTED                       : 'COMMITTED';
COMPACT                         : 'COMPACT';
COMPLETION                      : 'COMPLETION';
COMPRESSED                      : 'COMPRESSED';
COMPRESSION                     : 'COMPRESSION';
CONCAT                          : 'CONCAT';
CONCURRENT                      : 'CONCURRENT';
CONDITION                       : 'CONDITION';
CONNECTION                      : 'CONNECTION';
CONSISTENT                      : 'CONSISTENT';
CONSTRAINT                      : 'CONSTRAINT';
CONTAINS                        : 'CONTAINS';
CONTEXT                         : 'CONTEXT';
CONTINUE                        : 'CONTINUE';
CONVERT                         : 'CONVERT';
COPY                            : 'COPY';
COUNT                           : 'COUNT';
CP1250                          : 'CP1250';
CP1251                          : 'CP1251';
CP1256                          : 'CP1256';
CP1257                          : 'CP1257';
CP850                           : 'CP850';
CP852                           : 'CP852';
CP866                           : 'CP866';
CP932                           : 'CP932';
CPU                             : 'CPU';
CREATE                          : 'CREATE';
CROSS                           : 'CROSS';
CUBE                            : 'CUBE';
CUME_DIST                       : 'CUME_DIST';
CURDATE                         : 'CURDATE';
CURRENT                         : 'CURRENT';
CURRENT_DATE                    : 'CURRENT_DATE';
CURRENT_TIME                    : 'CURRENT_TIME';
CURRENT_TIMESTAMP               : 'CURRENT_TIMESTAMP';
CURRENT_USER                    : 'CURRENT_USER';
CURSOR                          : 'CURSOR';
CURTIME                         : 'CURTIME';
DATA                            : 'DATA';
DATABASE                        : 'DATABASE';
DATABASES                       : 'DATABASES';
DATAFILE                        : 'DATAFILE';
DATE                            : 'DATE';
DATEDIFF                        : 'DATEDIFF';
DATETIME                        : 'DATETIME';
DATETIME2                       : 'DATETIME2';
DATETIMEOFFSET                  : 'DATETIMEOFFSET';
DATETIME_TRUNC                  : 'DATETIME_TRUNC';
DATE_ADD                        : 'DATE_ADD';
DATE_FORMAT                     : 'DATE_FORMAT';
DATE_SUB                        : 'DATE_SUB';
DATE_TRUNC                      : 'DATE_TRUNC';
DAY                             : 'DAY';
DAY_HOUR                        : 'DAY_HOUR';
DAY_MICROSECOND                 : 'DAY_MICROSECOND';
DAY_MINUTE                      : 'DAY_MINUTE';
DAY_SECOND                      : 'DAY_SECOND';
DEALLOCATE                      : 'DEALLOCATE';
DEC                             : 'DEC';
DEC8                            : 'DEC8';
DECIMAL                         : 'DECIMAL';
DECLARE                         : 'DECLARE';
DEFAULT                         : 'DEFAULT';
DEFINER                         : 'DEFINER';
DELAYED                         : 'DELAYED';
DELAY_KEY_WRITE                 : 'DELAY_KEY_WRITE';
DELETE                          : 'DELETE';
DELIMITER                       : 'DELIMITER';
DENSE_RANK                      : 'DENSE_RANK';
DESC                            : 'DESC';
DESCRIBE                        : 'DESCRIBE';
DESCRIPTION                     : 'DESCRIPTION';
DETERMINISTIC                   : 'DETERMINISTIC';
DIMENSION                       : 'DIMENSION';
DIRECTORY                       : 'DIRECTORY';
DISABLE                         : 'DISABLE';
DISCARD                         : 'DISCARD';
DISK                            : 'DISK';
DISTINCT                        : 'DISTINCT';
DISTINCTROW                     : 'DISTINCTROW';
DISTRIBUTE                      : 'DISTRIBUTE';
DISTRIBUTED                     : 'DISTRIBUTED';
DISTRIBUTION                    : 'DISTRIBUTION';
DIV                             : 'DIV';
DO                              : 'DO';
DOUBLE                          : 'DOUBLE';
DROP                            : 'DROP';
DROP_USER                       : 'DROP_USER';
DUPLICATE                       : 'DUPLICATE';
DYNAMIC                         : 'DYNAMIC';
EACH                            : 'EACH';
ELSE                            : 'ELSE';
ELSEIF                          : 'ELSEIF';
ENABLE                          : 'ENABLE';
ENCLOSED                        : 'ENCLOSED';
ENCRYPTION                      : 'ENCRYPTION';
ENCRYPTKEY                      : 'ENCRYPTKEY';
END                             : 'END';
ENDS                            : 'ENDS';
ENFORCED                        : 'ENFORCED';
ENGINE                          : 'ENGINE';
ENGINES                         : 'ENGINES';
ENGINE_ATTRIBUTE                : 'ENGINE_ATTRIBUTE';
ENUM                            : 'ENUM';
ERROR                           : 'ERROR';
ERRORS                          : 'ERRORS';
ESCAPE                          : 'ESCAPE';
ESCAPED                         : 'ESCAPED';
EUCJPMS                         : 'EUCJPMS';
EUCKR                           : 'EUCKR';
EVENT                           : 'EVENT';
EVENTS                          : 'EVENTS';
EVERY                           : 'EVERY';
EXCEPT                          : 'EXCEPT';
EXCHANGE                        : 'EXCHANGE';
EXCLUSIVE                       : 'EXCLUSIVE';
EXECUTE                         : 'EXECUTE';
EXISTS                          : 'EXISTS';
EXIT                            : 'EXIT';
EXPIRE                          : 'EXPIRE';
EXPLAIN                         : 'EXPLAIN';
EXTENDED                        : 'EXTENDED';
EXTENT_SIZE                     : 'EXTENT_SIZE';
EXTERNAL                        : 'EXTERNAL';
EXTRACT                         : 'EXTRACT';
FAILED_LOGIN_ATTEMPTS           : 'FAILED_LOGIN_ATTEMPTS';
FALSE                           : 'FALSE';
FAST                            : 'FAST';
FAULTS                          : 'FAULTS';
FETCH                           : 'FETCH';
FIELDS                          : 'FIELDS';
FILE                            : 'FILE';
FILE_BLOCK_SIZE                 : 'FILE_BLOCK_SIZE';
FILTER                          : 'FILTER';
FIRST                           : 'FIRST';
FIRST_VALUE                     : 'FIRST_VALUE';
FIXED                           : 'FIXED';
FLOAT                           : 'FLOAT';
FLOAT64                         : 'FLOAT64';
FOLLOWING                       : 'FOLLOWING';
FOLLOWS                         : 'FOLLOWS';
FOR                             : 'FOR';
FORCE                           : 'FORCE';
FOREIGN                         : 'FOREIGN';
FORMAT                          : 'FORMAT';
FOUND                           : 'FOUND';
FROM                            : 'FROM';
FROM_BASE64                     : 'FROM_BASE64';
FROM_UTF8                       : 'FROM_UTF8';
FULL                            : 'FULL';
FULLTEXT                        : 'FULLTEXT';
FUNCTION                        : 'FUNCTION';
GB18030                         : 'GB18030';
GB2312                          : 'GB2312';
GBK                             : 'GBK';
GENERATE_ARRAY                  : 'GENERATE_ARRAY';
GEOGRAPHY                       : 'GEOGRAPHY';
GEOMCOLLECTION                  : 'GEOMCOLLECTION';
GEOMETRY                        : 'GEOMETRY';
GEOMETRYCOLLECTION              : 'GEOMETRYCOLLECTION';
GEOSTD8                         : 'GEOSTD8';
GLOBAL                          : 'GLOBAL';
GRANT                           : 'GRANT';
GRANTS                          : 'GRANTS';
GREEK                           : 'GREEK';
GROUP                           : 'GROUP';
GROUPING                        : 'GROUPING';
GROUP_CONCAT                    : 'GROUP_CONCAT';
GROUP_REPLICATION               : 'GROUP_REPLICATION';
HANDLER                         : 'HANDLER';
HASH                            : 'HASH';
HAVING                          : 'HAVING';
HEAP                            : 'HEAP';
HEBREW                          : 'HEBREW';
HELP                            : 'HELP';
HIGH_PRIORITY                   : 'HIGH_PRIORITY';
HISTORY                         : 'HISTORY';
HLL                             : 'HLL';
HOST                            : 'HOST';
HOSTS                           : 'HOSTS';
HOT_PARTITION_COUNT             : 'HOT_PARTITION_COUNT';
HOUR                            : 'HOUR';
HOUR_MICROSECOND                : 'HOUR_MICROSECOND';
HOUR_MINUTE                     : 'HOUR_MINUTE';
HOUR_SECOND                     : 'HOUR_SECOND';
HP8                             : 'HP8';
IDENTIFIED                      : 'IDENTIFIED';
IF                              : 'IF';
IGNORE                          : 'IGNORE';
IMPORT                          : 'IMPORT';
IN                              : 'IN';
INACTIVE                        : 'INACTIVE';
INDEX                           : 'INDEX';
INDEXES                         : 'INDEXES';
INDEX_ALL                       : 'INDEX_ALL';
INFILE                          : 'INFILE';
INITIAL_SIZE                    : 'INITIAL_SIZE';
INNER                           : 'INNER';
INNODB                          : 'INNODB';
INOUT                           : 'INOUT';
INPLACE                         : 'INPLACE';
INSERT                          : 'INSERT';
INSERT_METHOD                   : 'INSERT_METHOD';
INSTALL                         : 'INSTALL';
INSTANCE                        : 'INSTANCE';
INSTANT                         : 'INSTANT';
INT                             : 'INT';
INT64                           : 'INT64';
INTEGER                         : 'INTEGER';
INTERSECT                       : 'INTERSECT';
INTERVAL                        : 'INTERVAL';
INTO                            : 'INTO';
INVISIBLE                       : 'INVISIBLE';
INVOKER                         : 'INVOKER';
IO                              : 'IO';
IO_THREAD                       : 'IO_THREAD';
IPC                             : 'IPC';
IS                              : 'IS';
ISOLATION                       : 'ISOLATION';
ISSUER                          : 'ISSUER';
ITERATE                         : 'ITERATE';
JOIN                            : 'JOIN';
JSON                            : 'JSON';
JSONB                           : 'JSONB';
JSON_EXTRACT                    : 'JSON_EXTRACT';
JSON_SET                        : 'JSON_SET';
JSON_UNQUOTE                    : 'JSON_UNQUOTE';
KEY                             : 'KEY';
KEYBCS2                         : 'KEYBCS2';
KEYS                            : 'KEYS';
KEY_BLOCK_SIZE                  : 'KEY_BLOCK_SIZE';
KILL                            : 'KILL';
KOI8R                           : 'KOI8R';
KOI8U                           : 'KOI8U';
LAG                             : 'LAG';
LANGUAGE                        : 'LANGUAGE';
LARGEINT                        : 'LARGEINT';
LAST                            : 'LAST';
LAST_VALUE                      : 'LAST_VALUE';
LATIN1                          : 'LATIN1';
LATIN2                          : 'LATIN2';
LATIN5                          : 'LATIN5';
LATIN7                          : 'LATIN7';
LEAD                            : 'LEAD';
LEADING                         : 'LEADING';
LEAVE                           : 'LEAVE';
LEAVES                          : 'LEAVES';
LEFT                            : 'LEFT';
LESS                            : 'LESS';
LEVEL                           : 'LEVEL';
LIFECYCLE                       : 'LIFECYCLE';
LIKE                            : 'LIKE';
LIMIT                           : 'LIMIT';
LINEAR                          : 'LINEAR';
LINES                           : 'LINES';
LINESTRING                      : 'LINESTRING';
LIST                            : 'LIST';
LOAD                            : 'LOAD';
LOCAL                           : 'LOCAL';
LOCALTIME                       : 'LOCALTIME';
LOCALTIMESTAMP                  : 'LOCALTIMESTAMP';
LOCK                            : 'LOCK';
LOCKED                          : 'LOCKED';
LOG                             : 'LOG';
LOG10                           : 'LOG10';
LOG2                            : 'LOG2';
LOGFILE                         : 'LOGFILE';
LOGS                            : 'LOGS';
LONG                            : 'LONG';
LONGBLOB                        : 'LONGBLOB';
LONGTEXT                        : 'LONGTEXT';
LOOP                            : 'LOOP';
LOW_PRIORITY                    : 'LOW_PRIORITY';
MACCE                           : 'MACCE';
MACROMAN                        : 'MACROMAN';
MAP                             : 'MAP';
MASTER                          : 'MASTER';
MATCH                           : 'MATCH';
MATERIALIZED                    : 'MATERIALIZED';
MAX                             : 'MAX';
MAXVALUE                        : 'MAXVALUE';
MAX_CONNECTIONS_PER_HOUR        : 'MAX_CONNECTIONS_PER_HOUR';
MAX_QUERIES_PER_HOUR            : 'MAX_QUERIES_PER_HOUR';
MAX_ROWS                        : 'MAX_ROWS';
MAX_SIZE                        : 'MAX_SIZE';
MAX_UPDATES_PER_HOUR            : 'MAX_UPDATES_PER_HOUR';
MAX_USER_CONNECTIONS            : 'MAX_USER_CONNECTIONS';
MEDIUM                          : 'MEDIUM';
MEDIUMBLOB                      : 'MEDIUMBLOB';
MEDIUMINT                       : 'MEDIUMINT';
MEDIUMTEXT                      : 'MEDIUMTEXT';
MEMBER                          : 'MEMBER';
MEMORY                          : 'MEMORY';
MERGE                           : 'MERGE';
MICROSECOND                     : 'MICROSECOND';
MID                             : 'MID';
MIGRATE                         : 'MIGRATE';
MIN                             : 'MIN';
MINUTE                          : 'MINUTE';
MINUTE_MICROSECOND              : 'MINUTE_MICROSECOND';
MINUTE_SECOND                   : 'MINUTE_SECOND';
MIN_ROWS                        : 'MIN_ROWS';
MOD                             : 'MOD';
MODE                            : 'MODE';
MODIFIES                        : 'MODIFIES';
MODIFY                          : 'MODIFY';
MONEY                           : 'MONEY';
MONTH                           : 'MONTH';
MULTILINESTRING                 : 'MULTILINESTRING';
MULTIPOINT                      : 'MULTIPOINT';
MULTIPOLYGON                    : 'MULTIPOLYGON';
MUTEX                           : 'MUTEX';
MYSQL                           : 'MYSQL';
NAME                            : 'NAME';
NAMES                           : 'NAMES';
NATURAL                         : 'NATURAL';
NCHAR                           : 'NCHAR';
NEVER                           : 'NEVER';
NEXT                            : 'NEXT';
NO                              : 'NO';
NODEGROUP                       : 'NODEGROUP';
NODE_NUM                        : 'NODE_NUM';
NONE                            : 'NONE';
NOT                             : 'NOT';
NOW                             : 'NOW';
NOWAIT                          : 'NOWAIT';
NO_WRITE_TO_BINLOG              : 'NO_WRITE_TO_BINLOG';
NTH_VALUE                       : 'NTH_VALUE';
NTILE                           : 'NTILE';
NULLS                           : 'NULLS';
NUMERIC                         : 'NUMERIC';
NVARCHAR                        : 'NVARCHAR';
OF                              : 'OF';
OFF                             : 'OFF';
OFFLINE                         : 'OFFLINE';
OFFSET                          : 'OFFSET';
OLD_PASSWORD                    : 'OLD_PASSWORD';
ON                              : 'ON';
ONE                             : 'ONE';
ONLINE                          : 'ONLINE';
ONLY                            : 'ONLY';
OPEN                            : 'OPEN';
OPTIMIZE                        : 'OPTIMIZE';
OPTION                          : 'OPTION';
OPTIONALLY                      : 'OPTIONALLY';
OPTIONS                         : 'OPTIONS';
OR                              : 'OR';
ORDER                           : 'ORDER';
ORDINAL                         : 'ORDINAL';
OUT                             : 'OUT';
OUTER                           : 'OUTER';
OVER                            : 'OVER';
OVERWRITE                       : 'OVERWRITE';
OWNER                           : 'OWNER';
PACK_KEYS                       : 'PACK_KEYS';
PAGE                            : 'PAGE';
PAGE_CHECKSUM                   : 'PAGE_CHECKSUM';
PARSER                          : 'PARSER';
PARTIAL                         : 'PARTIAL';
PARTITION                       : 'PARTITION';
PARTITIONING                    : 'PARTITIONING';
PARTITIONS                      : 'PARTITIONS';
PARTITION_EXPIRATION_DAYS       : 'PARTITION_EXPIRATION_DAYS';
PASSWORD                        : 'PASSWORD';
PERCENT_RANK                    : 'PERCENT_RANK';
PERMISSIVE                      : 'PERMISSIVE';
PERSIST                         : 'PERSIST';
PERSIST_ONLY                    : 'PERSIST_ONLY';
PHASE                           : 'PHASE';
PLUGIN                          : 'PLUGIN';
PLUGINS                         : 'PLUGINS';
POINT                           : 'POINT';
POLICY                          : 'POLICY';
POLYGON                         : 'POLYGON';
PORT                            : 'PORT';
POSITION                        : 'POSITION';
PRECEDES                        : 'PRECEDES';
PRECEDING                       : 'PRECEDING';
PRECISION                       : 'PRECISION';
PREPARE                         : 'PREPARE';
PRESERVE                        : 'PRESERVE';
PREV                            : 'PREV';
PRIMARY                         : 'PRIMARY';
PRIVILEGES                      : 'PRIVILEGES';
PROCEDURE                       : 'PROCEDURE';
PROCESS                         : 'PROCESS';
PROCESSLIST                     : 'PROCESSLIST';
PROFILE                         : 'PROFILE';
PROFILES                        : 'PROFILES';
PROPERTIES                      : 'PROPERTIES';
PROXY                           : 'PROXY';
PURGE                           : 'PURGE';
QUARTER                         : 'QUARTER';
QUERY                           : 'QUERY';
QUERY_TYPE                      : 'QUERY_TYPE';
QUICK                           : 'QUICK';
RAND                            : 'RAND';
RANDOM                          : 'RANDOM';
RANGE                           : 'RANGE';
RANGE_BUCKET                    : 'RANGE_BUCKET';
RANK                            : 'RANK';
READ                            : 'READ';
READS                           : 'READS';
REAL                            : 'REAL';
REBUILD                         : 'REBUILD';
RECOVER                         : 'RECOVER';
RECURSIVE                       : 'RECURSIVE';
REDO_BUFFER_SIZE                : 'REDO_BUFFER_SIZE';
REDUNDANT                       : 'REDUNDANT';
REFERENCES                      : 'REFERENCES';
REGEXP                          : 'REGEXP';
RELAYLOG                        : 'RELAYLOG';
RELEASE                         : 'RELEASE';
RELOAD                          : 'RELOAD';
REMOVE                          : 'REMOVE';
RENAME                          : 'RENAME';
REORGANIZE                      : 'REORGANIZE';
REPAIR                          : 'REPAIR';
REPEAT                          : 'REPEAT';
REPEATABLE                      : 'REPEATABLE';
REPLACE                         : 'REPLACE';
REPLICA                         : 'REPLICA';
REPLICAS                        : 'REPLICAS';
REPLICATE                       : 'REPLICATE';
REPLICATION                     : 'REPLICATION';
REQUIRE                         : 'REQUIRE';
REQUIRE_PARTITION_FILTER        : 'REQUIRE_PARTITION_FILTER';
RESERVATION                     : 'RESERVATION';
RESET                           : 'RESET';
RESOURCE                        : 'RESOURCE';
RESTRICT                        : 'RESTRICT';
RESTRICTIVE                     : 'RESTRICTIVE';
RESUME                          : 'RESUME';
RETURN                          : 'RETURN';
RETURNS                         : 'RETURNS';
REUSE                           : 'REUSE';
REVOKE                          : 'REVOKE';
RIGHT                           : 'RIGHT';
RLIKE                           : 'RLIKE';
ROLE                            : 'ROLE';
ROLLBACK                        : 'ROLLBACK';
ROLLUP                          : 'ROLLUP';
ROTATE                          : 'ROTATE';
ROUND_ROBIN                     : 'ROUND_ROBIN';
ROUTINE                         : 'ROUTINE';
ROW                             : 'ROW';
ROWS                            : 'ROWS';
ROW_FORMAT                      : 'ROW_FORMAT';
ROW_NUMBER                      : 'ROW_NUMBER';
RT_ENGINE                       : 'RT_ENGINE';
SAFE_OFFSET                     : 'SAFE_OFFSET';
SAFE_ORDINAL                    : 'SAFE_ORDINAL';
SAVEPOINT                       : 'SAVEPOINT';
SCHEDULE                        : 'SCHEDULE';
SCHEMA                          : 'SCHEMA';
SCHEMAS                         : 'SCHEMAS';
SECOND                          : 'SECOND';
SECONDARY_ENGINE_ATTRIBUTE      : 'SECONDARY_ENGINE_ATTRIBUTE';
SECOND_MICROSECOND              : 'SECOND_MICROSECOND';
SECURITY                        : 'SECURITY';
SELECT                          : 'SELECT';
SEPARATOR                       : 'SEPARATOR';
SERIAL                          : 'SERIAL';
SERIALIZABLE                    : 'SERIALIZABLE';
SERVER                          : 'SERVER';
SESSION                         : 'SESSION';
SET                             : 'SET';
SETS                            : 'SETS';
SHARE                           : 'SHARE';
SHARED                          : 'SHARED';
SHOW                            : 'SHOW';
SHUTDOWN                        : 'SHUTDOWN';
SIGNED                          : 'SIGNED';
SIMPLE                          : 'SIMPLE';
SJIS                            : 'SJIS';
SKIP_KEYWORD                    : 'SKIP';
SLAVE                           : 'SLAVE';
SMALLDATETIME                   : 'SMALLDATETIME';
SMALLINT                        : 'SMALLINT';
SMALLMONEY                      : 'SMALLMONEY';
SNAPSHOT                        : 'SNAPSHOT';
SOCKET                          : 'SOCKET';
SOME                            : 'SOME';
SONAME                          : 'SONAME';
SOUNDS                          : 'SOUNDS';
SOURCE                          : 'SOURCE';
SPATIAL                         : 'SPATIAL';
SQL                             : 'SQL';
SQLEXCEPTION                    : 'SQLEXCEPTION';
SQLSTATE                        : 'SQLSTATE';
SQLWARNING                      : 'SQLWARNING';
SQL_BIG_RESULT                  : 'SQL_BIG_RESULT';
SQL_BLOCK_RULE                  : 'SQL_BLOCK_RULE';
SQL_BUFFER_RESULT               : 'SQL_BUFFER_RESULT';
SQL_CACHE                       : 'SQL_CACHE';
SQL_CALC_FOUND_ROWS             : 'SQL_CALC_FOUND_ROWS';
SQL_NO_CACHE                    : 'SQL_NO_CACHE';
SQL_SMALL_RESULT                : 'SQL_SMALL_RESULT';
SQL_THREAD                      : 'SQL_THREAD';
SRID                            : 'SRID';
SSL                             : 'SSL';
START                           : 'START';
STARTING                        : 'STARTING';
STARTS                          : 'STARTS';
STATS_AUTO_RECALC               : 'STATS_AUTO_RECALC';
STATS_PERSISTENT                : 'STATS_PERSISTENT';
STATS_SAMPLE_PAGES              : 'STATS_SAMPLE_PAGES';
STATUS                          : 'STATUS';
STD                             : 'STD';
STDDEV                          : 'STDDEV';
STDDEV_POP                      : 'STDDEV_POP';
STDDEV_SAMP                     : 'STDDEV_SAMP';
STOP                            : 'STOP';
STORAGE                         : 'STORAGE';
STORAGE_POLICY                  : 'STORAGE_POLICY';
STRAIGHT_JOIN                   : 'STRAIGHT_JOIN';
STRING                          : 'STRING';
STRUCT                          : 'STRUCT';
SUBJECT                         : 'SUBJECT';
SUBPARTITION                    : 'SUBPARTITION';
SUBPARTITIONS                   : 'SUBPARTITIONS';
SUBSTR                          : 'SUBSTR';
SUBSTRING                       : 'SUBSTRING';
SUM                             : 'SUM';
SUPER                           : 'SUPER';
SUSPEND                         : 'SUSPEND';
SWAPS                           : 'SWAPS';
SWE7                            : 'SWE7';
SWITCHES                        : 'SWITCHES';
SYSDATE                         : 'SYSDATE';
SYSTEM_TIME                     : 'SYSTEM_TIME';
TABLE                           : 'TABLE';
TABLEGROUP                      : 'TABLEGROUP';
TABLES                          : 'TABLES';
TABLESPACE                      : 'TABLESPACE';
TABLE_PROPERTIES                : 'TABLE_PROPERTIES';
TEMPORARY                       : 'TEMPORARY';
TEMPTABLE                       : 'TEMPTABLE';
TERMINATED                      : 'TERMINATED';
TEXT                            : 'TEXT';
THAN                            : 'THAN';
THEN                            : 'THEN';
TIME                            : 'TIME';
TIMESTAMP                       : 'TIMESTAMP';
TIMESTAMP_TRUNC                 : 'TIMESTAMP_TRUNC';
TIME_FORMAT                     : 'TIME_FORMAT';
TINYBLOB                        : 'TINYBLOB';
TINYINT                         : 'TINYINT';
TINYTEXT                        : 'TINYTEXT';
TIS620                          : 'TIS620';
TLS                             : 'TLS';
TO                              : 'TO';
TO_BASE64                       : 'TO_BASE64';
TO_UTF8                         : 'TO_UTF8';
TRAILING                        : 'TRAILING';
TRANSACTION                     : 'TRANSACTION';
TRIGGER                         : 'TRIGGER';
TRIGGERS                        : 'TRIGGERS';
TRIM                            : 'TRIM';
TRUE                            : 'TRUE';
TRUNCATE                        : 'TRUNCATE';
TRY_CAST                        : 'TRY_CAST';
UCS2                            : 'UCS2';
UJIS                            : 'UJIS';
UNBOUNDED                       : 'UNBOUNDED';
UNCOMMITTED                     : 'UNCOMMITTED';
UNDEFINED                       : 'UNDEFINED';
UNDO                            : 'UNDO';
UNDOFILE                        : 'UNDOFILE';
UNDO_BUFFER_SIZE                : 'UNDO_BUFFER_SIZE';
UNINSTALL                       : 'UNINSTALL';
UNION                           : 'UNION';
UNIQUE                          : 'UNIQUE';
UNIQUEIDENTIFIER                : 'UNIQUEIDENTIFIER';
UNKNOWN                         : 'UNKNOWN';
UNLOCK                          : 'UNLOCK';
UNSIGNED                        : 'UNSIGNED';
UNTIL                           : 'UNTIL';
UPDATE                          : 'UPDATE';
UPGRADE                         : 'UPGRADE';
USAGE                           : 'USAGE';
USE                             : 'USE';
USER                            : 'USER';
USE_FRM                         : 'USE_FRM';
USING                           : 'USING';
UTC_DATE                        : 'UTC_DATE';
UTC_TIME                        : 'UTC_TIME';
UTC_TIMESTAMP                   : 'UTC_TIMESTAMP';
UTF16                           : 'UTF16';
UTF16LE                         : 'UTF16LE';
UTF32                           : 'UTF32';
UTF8                            : 'UTF8';
UTF8MB3                         : 'UTF8MB3';
UTF8MB4                         : 'UTF8MB4';
UUID                            : 'UUID';
VALIDATION                      : 'VALIDATION';
VALUE                           : 'VALUE';
VALUES                          : 'VALUES';
VARBINARY                       : 'VARBINARY';
VARCHAR                         : 'VARCHAR';
VARCHAR2                        : 'VARCHAR2';
VARIABLES                       : 'VARIABLES';
VARIANCE                        : 'VARIANCE';
VARYING                         : 'VARYING';
VAR_POP                         : 'VAR_POP';
VAR_SAMP                        : 'VAR_SAMP';
VIEW                            : 'VIEW';
VISIBLE                         : 'VISIBLE';
WAIT                            : 'WAIT';
WARNINGS                        : 'WARNINGS';
WEEK                            : 'WEEK';
WHEN                            : 'WHEN';
WHERE                           : 'WHERE';
WHILE                           : 'WHILE';
WITH                            : 'WITH';
WITHOUT                         : 'WITHOUT';
WORK                            : 'WORK';
WORKLOAD                        : 'WORKLOAD';
WRAPPER                         : 'WRAPPER';
WRITE                           : 'WRITE';
X509                            : 'X509';
XA                              : 'XA';
XID                             : 'XID';
XML                             : 'XML';
XOR                             : 'XOR';
YEAR                            : 'YEAR';
YEAR_MONTH                      : 'YEAR_MONTH';
ZEROFILL                        : 'ZEROFILL';
// KEYWORDS-END

// ADB writes PARTITION NUM as two words; read together they cannot be taken for a partition name.
PARTITION_NUM
    : 'PARTITION' [ \t\r\n]+ 'NUM' {!Character.isLetterOrDigit(_input.LA(1)) && _input.LA(1) != '_' && _input.LA(1) != '$'}?
    ;

// Literals that read as words

NULL_LITERAL
    : 'NULL'
    ;

NULL_SPEC_LITERAL
    : '\\N'
    ;

// Charset names where they prefix a string (_utf8mb4'x') or stand back-quoted (`utf8mb4`)

STRING_CHARSET_NAME
    : '_' CHARSET_WORD
    ;

CHARSET_REVERSE_QOUTE_STRING
    : '`' CHARSET_WORD '`'
    ;

// Operators and punctuation

VAR_ASSIGN          : ':=';
STAR                : '*';
SLASH               : '/';
PERCENT             : '%';
PLUS_SIGN           : '+';
MINUS_SIGN          : '-';
EQUAL_SYMBOL        : '=';
GT_SIGN             : '>';
LT_SIGN             : '<';
EXCLAMATION_SYMBOL  : '!';
TILDE               : '~';
VERTICAL_BAR        : '|';
AMPERSAND           : '&';
CARET               : '^';
DOT_SIGN            : '.';
LR_BRACKET          : '(';
RR_BRACKET          : ')';
LEFT_SQUARE         : '[';
RIGHT_SQUARE        : ']';
COMMA               : ',';
SEMICOLON           : ';';
COLON               : ':';

// Literals

START_NATIONAL_STRING_LITERAL
    : 'N' SINGLE_QUOTED
    ;

STRING_LITERAL
    : SINGLE_QUOTED
    | DOUBLE_QUOTED
    ;

WHOLE_NUMBER
    : DIGIT+
    ;

HEX_NUMBER
    : 'X' '\'' HEX_DIGIT* '\''
    | '0X' HEX_DIGIT+
    ;

REAL_LITERAL
    : DIGIT+ '.' DIGIT* EXPONENT?
    | '.' DIGIT+ EXPONENT?
    | DIGIT+ EXPONENT
    ;

BIT_STRING
    : 'B' '\'' [01]* '\''
    | '0B' [01]+
    ;

// Identifiers and variables

BACKTICK_NAME
    : BACKTICK_QUOTED
    ;

// User variable: @name, @'name', @"name" or @`name`.
LOCAL_ID
    : '@' ( [A-Z0-9._$\u0080-\uFFFF]+ | SINGLE_QUOTED | DOUBLE_QUOTED | BACKTICK_QUOTED )
    ;

// System variable: @@name, @@session.name, @@global.name.
GLOBAL_ID
    : '@@' ( [A-Z0-9._$\u0080-\uFFFF]+ | BACKTICK_QUOTED )
    ;

AT_SIGN
    : '@'
    ;

// A name of letters, digits, '_' and '$'; digits alone (12) or a number with an exponent (1E5) lex as numbers.
ID
    : DIGIT* NAME_START NAME_CHAR*
    ;

// Any other character: no parser rule takes it, so the statement is reported as not parsed.
UNKNOWN_CHAR
    : .
    ;

// Pieces of the tokens above

// Character set names that may prefix a string literal or stand back-quoted as a name.
fragment CHARSET_WORD
    : 'ARMSCII8' | 'ASCII' | 'BIG5' | 'BINARY' | 'CP1250' | 'CP1251' | 'CP1256' | 'CP1257'
    | 'CP850' | 'CP852' | 'CP866' | 'CP932' | 'DEC8' | 'EUCJPMS' | 'EUCKR' | 'GB18030'
    | 'GB2312' | 'GBK' | 'GEOSTD8' | 'GREEK' | 'HEBREW' | 'HP8' | 'KEYBCS2' | 'KOI8R'
    | 'KOI8U' | 'LATIN1' | 'LATIN2' | 'LATIN5' | 'LATIN7' | 'MACCE' | 'MACROMAN' | 'SJIS'
    | 'SWE7' | 'TIS620' | 'UCS2' | 'UJIS' | 'UTF16' | 'UTF16LE' | 'UTF32' | 'UTF8'
    | 'UTF8MB3' | 'UTF8MB4'
    ;

// Text in quotes: the quote itself is doubled or escaped with a backslash, as MySQL reads it.
fragment SINGLE_QUOTED
    : '\'' ( ~['\\] | '\'\'' | '\\' . )* '\''
    ;

fragment DOUBLE_QUOTED
    : '"' ( ~["\\] | '""' | '\\' . )* '"'
    ;

// A back-quoted name; a back quote inside it is doubled, which reads as two quoted pieces
// written without a gap.
fragment BACKTICK_QUOTED
    : ( '`' ~'`'* '`' )+
    ;

fragment NAME_START
    : [A-Za-z_$\u0080-\uFFFF]
    ;

fragment NAME_CHAR
    : [A-Za-z0-9_$\u0080-\uFFFF]
    ;

fragment DIGIT
    : [0-9]
    ;

fragment HEX_DIGIT
    : [0-9A-Fa-f]
    ;

fragment EXPONENT
    : 'E' [-+]? DIGIT+
    ;
