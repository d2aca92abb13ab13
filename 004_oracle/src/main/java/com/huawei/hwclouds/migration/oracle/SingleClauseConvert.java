package com.huawei.hwclouds.migration.oracle;

import com.github.vertical_blank.sqlformatter.SqlFormatter;
import com.huawei.db.migration.exception.ParserException;
import com.huawei.db.migration.interfaces.ISqlString;
import com.huawei.hwclouds.migration.oracle.config.OraclePropertyLoader;
import com.huawei.hwclouds.migration.oracle.util.SqlString;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * 单个sql转化工具
 *
 */
public class SingleClauseConvert {
    private static final Logger LOGGER = LogManager.getLogger(SingleClauseConvert.class);
    /**
     * sql mapper
     * @param originSql
     * @param propMap
     * @return
     */
    public static String convert(String originSql, Map propMap) throws ParserException, IOException {
        String line;
        com.huawei.db.migration.interfaces.DatabaseConvertor convertor = new OracleConvertor(null);
        if (propMap == null) {
            // A raw HashMap is passed to OraclePropertyLoader for the duration of this call and is
            // cleared in finally.
            propMap = new HashMap();
        }
        ISqlString str = null;
        StringBuilder sb = new StringBuilder();
        line = originSql;
        try {
            OraclePropertyLoader.loadPropertyMap(propMap);
            sb.append(line);
            convertor.reset();
            convertor.parse(sb.toString());
            str = convertor.convert();
            sb.delete(0,sb.length());
            // The PL/SQL end markers are resolved as the file conversion does, here before the
            // formatter, which would split "/SIGN_DSC_FORMAT_001"; as the formatter joins the
            // next member to the "/", that line break is put back after formatting.
            String res = SqlString.handleFlagSign(str.toString());

            // As in the file conversion, "*/" stays one word so a comment's end is not split.
            SqlFormatter.Formatter of = SqlFormatter.extend(cfg -> cfg.plusSpecialWordChars(Arrays.asList("*/")));
            String beforeFormat = res.replaceAll("\\s+", "");
            String afterFormat = of.format(res).replaceAll("\\s+", "");
            // The formatted SQL is used only if formatting changed nothing but whitespace.
            // Otherwise the unformatted conversion is returned.
            if (beforeFormat.equalsIgnoreCase(afterFormat)) {
                return SqlString.handleErrorRes(of.format(res)).replace("END;\n/ ", "END;\n/\n");
            } else {
                return res;
            }
        } catch (Exception e) {
            // 解析报错
            LOGGER.error("Can't Convert The Sql \n" + line);
            // Any failure returns the input wrapped in a comment and ended with ";", instead of
            // throwing.
            return "/* sql not support\r\n" + line + "\r\n*/;";
        } finally {
            OraclePropertyLoader.clearPropMapCxt();
        }

    }

}
