/*
 * Checks how CameraComponentProvider serializes a log event into bytes: format 0 gives JSON text
 * and format 1 gives protobuf wire bytes. A third test drives the JSON writer directly, showing
 * that null fields are left out and that an object with no registered encoder raises
 * EncodingFailure.
 */
package camera.pipeline;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import encoders.EncodingFailure;

import java.io.StringWriter;
import java.nio.charset.StandardCharsets;

import json.JsonEncoderConfig;
import json.JsonWriterContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import telemetry.EncoderRegistry;
import telemetry.LogRecord;

import widgets.LogEventBuilder;

@RunWith(RobolectricTestRunner.class)
public class LogSerializerTest {
    @Test
    public void writesTheRecordAsJsonForFormatZero() {
        LogEventBuilder builder = new LogEventBuilder();
        byte[] json = new CameraComponentProvider(builder, 0).toUtf8Bytes(0);
        assertEquals("{\"settings\":{\"jsonFormat\":true,\"otherValue\":false}}", new String(json, StandardCharsets.UTF_8));
        // The call also fills the builder's settings, with jsonFormat true for format 0, so the
        // builder is changed by serializing.
        assertEquals(Boolean.TRUE, builder.settings.jsonFormat);
    }

    @Test
    public void writesTheRecordAsProtobufForOtherFormats() {
        byte[] proto = new CameraComponentProvider(new LogEventBuilder(), 1).toUtf8Bytes(1);
        // Tag 10 is field 1 with wire type 2 and tags 8 and 16 are fields 1 and 2 with wire type
        // 0; the false flags are written, not skipped.
        assertArrayEquals(new byte[] {
                (1 << 3) | 2, 4, // field 1, the settings message, length-delimited, 4 bytes:
                (1 << 3) | 0, 0, //   field 1, the format flag, varint false
                (2 << 3) | 0, 0, //   field 2, the other value, varint false
        }, proto);
    }

    @Test
    public void leavesNullFieldsOutAndRefusesTypesWithoutEncoder() throws Exception {
        // Loads the registry before configure registers its encoders on the JSON config used by
        // the writer.
        EncoderRegistry.ensureLoaded();
        JsonEncoderConfig config = new JsonEncoderConfig();
        EncoderRegistry.INSTANCE.configure(config);
        StringWriter text = new StringWriter();
        JsonWriterContext output = new JsonWriterContext(text, config.objectEncoders, config.valueEncoders,
                config.fallbackEncoder, true);
        // A record whose builder never got settings writes as an empty object, since the null
        // field is left out.
        output.add(new LogRecord(new LogEventBuilder()));
        output.finish();
        assertEquals("{}", text.toString());

        // The failure message ends with the name of the class that has no encoder.
        EncodingFailure failure = assertThrows(EncodingFailure.class, () -> output.add(new Object()));
        assertTrue(failure.getMessage(), failure.getMessage().endsWith("java.lang.Object"));
    }
}
