package com.huawei.hwclouds.scs.mysql.parser;

import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.huawei.hwclouds.scs.sql.AntlrErrorListener;
import com.huawei.hwclouds.scs.sql.AntlrIgnoreCaseStringStream;

import org.antlr.v4.runtime.CommonTokenStream;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

/**
 * Parses statements with the generated lexer and parser, as MysqlSchemaParser sets them up.
 */
class MySqlParserTest {
    private static AntlrErrorListener parse(String sql) {
        AntlrErrorListener listener = new AntlrErrorListener();
        MySqlLexer lexer = new MySqlLexer(new AntlrIgnoreCaseStringStream(sql));
        lexer.removeErrorListeners();
        lexer.addErrorListener(listener);
        MySqlParser parser = new MySqlParser(new CommonTokenStream(lexer));
        parser.removeErrorListeners();
        parser.addErrorListener(listener);
        parser.root();
        return listener;
    }

    @ParameterizedTest
    @ValueSource(strings = {
        "select distinct t.a, count(*) as n, sum(b) over (partition by a order by c rows between "
            + "unbounded preceding and current row) from db.t t left join u on t.id = u.id "
            + "where t.x in (1, 2) and not exists (select 1 from v where v.id = t.id) "
            + "group by t.a having count(*) > 1 order by n desc limit 10, 5;",
        "(select a from t) union all (select b from u) order by 1;",
        "with recursive c (n) as (select 1 union all select n + 1 from c where n < 3) select * from c;",
        "select cast(a as char(10)), convert(b using utf8mb4), case when a > 0 then 'p' else 'n' end, "
            + "date_add(now(), interval 1 day), substring(s from 2 for 3), trim(both 'x' from s) from t;",
        "table t order by a limit 2;",
        "insert into t (a, b) values (1, 'x'), (-2, default) on duplicate key update b = values(b);",
        "replace into t set a = 1;",
        "update t set a = a + 1 where id = 3 order by id limit 1;",
        "update t1 join t2 on t1.id = t2.id set t1.a = t2.a;",
        "delete from t where a = 1 limit 10;",
        "delete t1 from t1 join t2 on t1.id = t2.id where t2.x is null;",
        "do sleep(1);"
    })
    void parsesEachStatementFamily(String sql) {
        assertNull(parse(sql).getRecException());
    }

    @Test
    void reportsMalformedStatement() {
        assertNotNull(parse("select a from t where;").getRecException());
    }
}
