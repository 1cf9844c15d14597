/*
 * Gson adapter that reads a JSON integer into a Long exactly, without truncating or rounding. It
 * rejects string tokens, fractions, exponents, leading zeros and values outside the long range,
 * and accepts JSON null only when built as nullable.
 */
package ltd.zbjs.shopsupplier.data;

import java.io.IOException;
import java.util.regex.Pattern;

import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import kotlin.text.StringsKt;

final class ExactLongAdapter extends TypeAdapter<Long> {
  private final boolean nullable;

  public ExactLongAdapter(boolean nullable) {
    this.nullable = nullable;
  }

  @Override
  public Long read(JsonReader reader) throws IOException {
    if (nullable && reader.peek() == JsonToken.NULL) {
      reader.nextNull();
      return null;
    }
    if (reader.peek() != JsonToken.NUMBER) throw new JsonParseException("Expected an integer number");
    // For a number token, nextString returns the literal text, so "1.0" or "1e3" is seen as
    // written and then fails the pattern.
    String raw = reader.nextString();
    if (!Pattern.compile("-?(0|[1-9][0-9]*)").matcher(raw).matches()) throw new JsonParseException("Expected an integer number");
    // toLongOrNull returns null when the value overflows, for example 9223372036854775808.
    Long value = StringsKt.toLongOrNull(raw);
    if (value == null) throw new JsonParseException("Integer outside the signed 64-bit range");
    return value;
  }

  @Override
  public void write(JsonWriter writer, Long value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.value(value);
  }
}
