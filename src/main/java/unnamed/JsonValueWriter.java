/*
 * Writes Java values as JSON through Android's JsonWriter, acting as the context that encoders
 * call back into. encode picks a form by runtime type: numbers, byte arrays as Base64 text, other
 * arrays and collections as JSON arrays, maps as objects, then a registered object encoder, a
 * registered value encoder, enum names, and last the fallback encoder. Object forms get their
 * braces here, so encoders write only fields through add or addField, which recurse into encode.
 */
package unnamed;

import android.util.Base64;
import android.util.JsonWriter;

import java.io.BufferedWriter;
import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class JsonValueWriter implements ObjectEncoderContext, ValueEncoderContext {
    public final boolean active;
    public final ObjectEncoder fallbackEncoder;
    /**
     * When true, addField leaves out a null-valued field, name included; when false it writes the
     * name and JSON null.
     */
    public final boolean ignoreNulls;
    /**
     * Keyed by exact class; an entry here wins over a value encoder for the same class.
     */
    public final Map objectEncoders;
    public final Map valueEncoders;
    public final JsonWriter writer;

    public JsonValueWriter(BufferedWriter bufferedWriter, HashMap objectEncoders, HashMap valueEncoders, FallbackObjectEncoder fallbackEncoder, boolean ignoreNulls) {
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNulls = ignoreNulls;
        this.active = true;
        // All output goes to the given BufferedWriter; this class does not flush or close it.
        this.writer = new JsonWriter(bufferedWriter);
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, Object obj) throws IOException {
        String str = fieldDescriptor.name;
        addField(str, obj);
        return this;
    }

    public final JsonValueWriter addField(String str, Object obj) throws IOException {
        JsonWriter jsonWriter = this.writer;
        if (!this.ignoreNulls) {
            checkActive();
            jsonWriter.name(str);
            if (obj == null) {
                jsonWriter.nullValue();
            } else {
                encode(obj);
            }
        } else if (obj != null) {
            checkActive();
            jsonWriter.name(str);
            encode(obj);
        }
        return this;
    }

    @Override
    public final ValueEncoderContext add(boolean z) throws IOException {
        checkActive();
        this.writer.value(z);
        return this;
    }

    /**
     * Writes a named int field; a primitive cannot be null, so ignoreNulls plays no part.
     */
    @Override
    public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, int i) throws IOException {
        String str = fieldDescriptor.name;
        checkActive();
        JsonWriter jsonWriter = this.writer;
        jsonWriter.name(str);
        checkActive();
        jsonWriter.value(i);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, long j) throws IOException {
        String str = fieldDescriptor.name;
        checkActive();
        JsonWriter jsonWriter = this.writer;
        jsonWriter.name(str);
        checkActive();
        jsonWriter.value(j);
        return this;
    }

    /**
     * Returns this for chaining; a null writes JSON null even when ignoreNulls is on, because that
     * option acts only in addField.
     */
    public final JsonValueWriter encode(Object obj) throws IOException {
        JsonWriter jsonWriter = this.writer;
        if (obj == null) {
            jsonWriter.nullValue();
            return this;
        }
        // Boxed numbers of any kind go straight to JsonWriter.value(Number), before the array
        // checks.
        if (obj instanceof Number) {
            jsonWriter.value((Number) obj);
            return this;
        }
        Class<?> cls = obj.getClass();
        if (cls.isArray()) {
            // A byte array becomes one Base64 string with no line breaks rather than an array;
            // bytes 1, 2, 3 are written as "AQID".
            if (obj instanceof byte[]) {
                byte[] bArr = (byte[]) obj;
                checkActive();
                // 2 = Base64.NO_WRAP
                jsonWriter.value(Base64.encodeToString(bArr, 2));
                return this;
            }
            jsonWriter.beginArray();
            if (obj instanceof int[]) {
                for (int i : (int[]) obj) {
                    jsonWriter.value(i);
                }
            } else if (obj instanceof long[]) {
                for (long j : (long[]) obj) {
                    checkActive();
                    jsonWriter.value(j);
                }
            } else if (obj instanceof double[]) {
                for (double d : (double[]) obj) {
                    jsonWriter.value(d);
                }
            } else if (obj instanceof boolean[]) {
                for (boolean z : (boolean[]) obj) {
                    jsonWriter.value(z);
                }
            } else if (obj instanceof Number[]) {
                Number[] numberArr = (Number[]) obj;
                for (Number number : numberArr) {
                    encode(number);
                }
            } else {
                Object[] objArr = (Object[]) obj;
                for (Object obj2 : objArr) {
                    encode(obj2);
                }
            }
            jsonWriter.endArray();
            return this;
        }
        // The array keeps the collection's iteration order.
        if (obj instanceof Collection) {
            jsonWriter.beginArray();
            Iterator it = ((Collection) obj).iterator();
            while (it.hasNext()) {
                encode(it.next());
            }
            jsonWriter.endArray();
            return this;
        }
        if (!(obj instanceof Map)) {
            // Exact-class lookup: a subclass of a registered class falls through to the later
            // steps.
            ObjectEncoder objectEncoder = (ObjectEncoder) this.objectEncoders.get(cls);
            if (objectEncoder != null) {
                jsonWriter.beginObject();
                objectEncoder.encode(obj, this);
                jsonWriter.endObject();
                return this;
            }
            // A value encoder writes a bare value, so no object braces are opened for it.
            ValueEncoder valueEncoder = (ValueEncoder) this.valueEncoders.get(cls);
            if (valueEncoder != null) {
                valueEncoder.encode(obj, this);
                return this;
            }
            // Enums with no registered encoder are written as their constant name.
            if (obj instanceof Enum) {
                String name = ((Enum) obj).name();
                checkActive();
                jsonWriter.value(name);
                return this;
            }
            jsonWriter.beginObject();
            this.fallbackEncoder.encode(obj, this);
            jsonWriter.endObject();
            return this;
        }
        jsonWriter.beginObject();
        // Each entry becomes a field in the map's iteration order, with ignoreNulls applied to its
        // value.
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) obj).entrySet()) {
            Object key = entry.getKey();
            try {
                addField((String) key, entry.getValue());
            } catch (ClassCastException e) {
                throw new EncodingException(String.format("Only String keys are currently supported in maps, got %s of type %s instead.", key, key.getClass()), e);
            }
        }
        jsonWriter.endObject();
        return this;
    }

    @Override
    public final ValueEncoderContext add(String str) throws IOException {
        checkActive();
        this.writer.value(str);
        return this;
    }

    public final void checkActive() {
        if (!this.active) {
            Checks.illegalState("Parent context used since this context was created. Cannot use this context anymore.");
        }
    }
}
