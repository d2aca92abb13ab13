/*
 * Encodes a Record with Avro's binary encoder, decodes it with AvroObject.getData and checks the
 * decoded values, then captures what showRecord prints. A second test checks that bytes that are
 * not a Record decode to null instead of throwing.
 */
package com.huawei.hwclouds.drs.avro;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.apache.avro.io.BinaryEncoder;
import org.apache.avro.io.EncoderFactory;
import org.apache.avro.specific.SpecificDatumWriter;
import org.junit.jupiter.api.Test;

/**
 * Decodes binary-encoded change records with {@link AvroObject}.
 */
class AvroObjectTest {

    @Test
    void decodesAndPrintsEncodedRecord() throws Exception {
        // Integer and Character resolve to this package's column classes, not java.lang ones,
        // since no java.lang constructor matches these arguments; images are listed in field
        // order.
        Record rec = Record.newBuilder()
                .setVersion("1.0").setSeqno(7).setShardId(0).setEventid("e1")
                .setUpdateTimestamp(1700000000000L).setTableName("shop.users")
                .setOperation("UPDATE").setColumnCount(2)
                .setFields(List.of(new Field("id", 4), new Field("name", 12)))
                .setBeforeImages(List.of(new Integer(10, "42"), new Character("utf8", utf8("Ann"))))
                .setAfterImages(List.of(new Integer(10, "42"), new Character("utf8", utf8("Bob"))))
                .build();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Passing null makes a new encoder; the flush below is needed because the binary encoder
        // buffers and the byte array could otherwise be short.
        BinaryEncoder enc = EncoderFactory.get().binaryEncoder(bytes, null);
        new SpecificDatumWriter<>(Record.class).write(rec, enc);
        enc.flush();

        AvroObject avro = new AvroObject();
        Record decoded = avro.getData(bytes.toByteArray());
        assertEquals("shop.users", decoded.getTableName().toString());
        assertEquals(7, decoded.getSeqno());
        assertEquals("name", decoded.getFields().get(1).getName().toString());
        // The after image is cast to the package Integer class to read its value.
        assertEquals("42", ((Integer) decoded.getAfterImages().get(0)).getValue().toString());

        ByteArrayOutputStream shown = new ByteArrayOutputStream();
        PrintStream stdout = System.out;
        // showRecord writes to System.out, so output is redirected in UTF-8 and restored in
        // finally.
        System.setOut(new PrintStream(shown, true, StandardCharsets.UTF_8));
        try {
            avro.showRecord(decoded);
        } finally {
            System.setOut(stdout);
        }
        String text = shown.toString(StandardCharsets.UTF_8);
        // The line separator checks that nothing follows the value of id, whose before and after
        // are both 42, while the changed name also shows beforeValue; the text is passed as the
        // failure message.
        assertTrue(text.contains("1 fieldName=id,type=4(Integer),value=42" + System.lineSeparator()), text);
        assertTrue(text.contains("2 fieldName=name,type=12(Character),value=Bob,beforeValue=Ann"), text);
    }

    @Test
    void getDataReturnsNullForBytesThatAreNoRecord() {
        // getData yields null for these bytes rather than throwing.
        assertNull(new AvroObject().getData("not a record".getBytes(StandardCharsets.UTF_8)));
    }

    private static ByteBuffer utf8(String s) {
        return ByteBuffer.wrap(s.getBytes(StandardCharsets.UTF_8));
    }
}
