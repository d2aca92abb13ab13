/*
 * Writes a DWS ALTER SEQUENCE statement but keeps only the sequence options whose text contains
 * MAXVALUE. Every other option is dropped, and an alteration with no such option is refused with a
 * ParserRuntimeException.
 */
package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.common.util.ParserRuntimeException;
import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.AlterSequence;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

/**
 * AlterSequence语法解析
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = AlterSequence.class)
public class AlterSequenceUnParser implements UnParser<AlterSequence> {

    @Override
    public void unParse(AlterSequence sqlNode, SqlWriter writer, UnParserContext context) {
        writer.append("ALTER SEQUENCE ");
        // IF EXISTS is written only when the model flag is set, between the keyword and the
        // sequence name.
        if (sqlNode.isIfExists()) {
            writer.append("IF EXISTS ");
        }
        sqlNode.getSequenceName().unParse(writer, context);
        // Becomes true once any spec matches; for specs INCREMENT BY 2 and MAXVALUE 100, only
        // MAXVALUE 100 and a space are written, and the call succeeds.
        boolean canConvert = false;
        if (sqlNode.getSequenceSpec() != null) {
            for (int i = 0; i < sqlNode.getSequenceSpec().size(); i++) {
                if (sqlNode.getSequenceSpec().get(i).contains("NOMAXVALUE") || sqlNode.getSequenceSpec().get(i).contains("MAXVALUE")) {
                    writer.append(sqlNode.getSequenceSpec().get(i)).writeSpace(1);
                    canConvert = true;
                }
            }
        }
        // A null spec list, or one with no MAXVALUE entry, ends here after the ALTER SEQUENCE
        // prefix and the name are already in the writer.
        if (!canConvert) {
            throw new ParserRuntimeException("This action in alter sequence is not support");
        }
    }

}
