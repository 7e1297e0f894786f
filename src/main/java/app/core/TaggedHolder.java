package app.core;

import android.content.Context;

import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.InternalPointerEvent;
import androidx.compose.ui.input.pointer.Node;
import androidx.compose.ui.input.pointer.NodeParent;
import androidx.compose.ui.input.pointer.util.PointerIdArray;
import androidx.compose.ui.layout.LayoutCoordinates;
import app.chart.AppSettings;
import app.compose.lambda.BillingLogSink;
import app.encoding.FieldSpec;
import com.google.android.exoplayer2.extractor.BinarySearchSeeker.TimestampSearchResult;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import app.extractor.SeekerScope.TimestampSeeker;
import app.extractor.mpeg.ScrReader;
import app.extractor.ps.StartCodes;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import app.flowutil.StateFlows;
import okhttp3.ResponseBody;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import retrofit2.Converter;
import app.playlist.events.EventDispatcher;
import app.proto.ProtoField;
import app.proto.ProtoTag;
import app.script.ScriptScope;
import app.scriptapi.ScriptApi;
import app.sheets.ContextMenuSheet;
import app.ui4.ComposeUtilsKt;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.TimestampAdjuster;
import com.google.android.exoplayer2.util.Util;
import kotlin.Pair;

import com.google.android.gms.internal.measurement.h5_2;
import com.google.android.gms.internal.play_billing.b2_2;
import com.google.android.gms.internal.play_billing.i2_2;
import com.google.android.gms.internal.play_billing.p_2;
import com.google.android.gms.internal.play_billing.t1_2;
import com.google.android.gms.internal.play_billing.w1_2;
import com.google.android.gms.internal.play_billing.y_2;
import com.google.gson.JsonIOException;

import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Multi-purpose holder. What state and payload hold depends on the constructor, and each method
 * casts them to those types. Calling a method on a holder built for another use throws
 * ClassCastException.
 */
public final class TaggedHolder implements
        TimestampSeeker, Converter {

    // fields

    public int tag;
    public Object state;
    public Object payload;

    // constructors

    public TaggedHolder(int tag, Object state) {
        this.tag = tag;
        this.state = state;
        this.payload = null;
    }

    public TaggedHolder(Object a, int b, Object c) {
        this.tag = b;
        this.state = a;
        this.payload = c;
    }

    /**
     * Tag 1: state is the root coordinates and payload a fresh NodeParent; updatePointerHits and
     * dispatchHit rely on this layout.
     */
    public TaggedHolder(LayoutCoordinates rootCoordinates) {
        this.tag = 1;
        ComposeUtilsKt.checkNotNullParameter2(rootCoordinates, "rootCoordinates");
        this.state = rootCoordinates;
        this.payload = new NodeParent();
    }

    /**
     * Tag 3: state may be null, and logEvent and logEventPayload then leave it off the entry.
     */
    public TaggedHolder(Context context, b2_2 b2_) {
        this.tag = 3;
        Object sink = new BillingLogSink(context);
        this.payload = sink;
        this.state = b2_;
    }

    /**
     * Tag 7: sourcePosition is ignored. The payload's simple class name prefixes toString, and
     * state collects the strings added by addField.
     */
    public TaggedHolder(Object source, int sourcePosition) {
        this.tag = 7;
        ContextMenuSheet.checkNotNull(source);
        this.payload = source;
        this.state = new ArrayList();
    }

    public TaggedHolder(AppSettings appSettings, EventDispatcher dispatcher) {
        this.tag = 0;
        this.state = appSettings;
        this.payload = dispatcher;
    }

    /**
     * Same as passing a null initial value.
     */
    public TaggedHolder() {
        this((Object) null);
    }

    /**
     * Tag 2: the counter in state starts at Integer.MIN_VALUE, so the first emit stores MIN_VALUE
     * + 1. Payload is a FlowWrapper over the same flow.
     */
    public TaggedHolder(Object initialValue) {
        this.tag = 2;
        Pair flow = new Pair(Integer.MIN_VALUE, initialValue);
        MutableStateFlow stateFlow = StateFlows.create(flow);
        this.state = stateFlow;
        StateFlow readOnly = FlowKt.asStateFlow(stateFlow);
        this.payload = readOnly;
    }

    /**
     * The int argument is ignored.
     */
    public TaggedHolder(TimestampAdjuster config, int ignored) {
        this(config);
    }

    /**
     * Tag 5: state adjusts raw timestamps in searchForTimestamp; payload is the scan buffer reused
     * across calls.
     */
    public TaggedHolder(TimestampAdjuster config) {
        this.tag = 5;
        this.state = config;
        this.payload = new ParsableByteArray();
    }

    /**
     * With 8, both fields are TreeMaps that evaluate walks in ascending key order. Any other value
     * gets a HashMap payload and leaves state null.
     */
    public TaggedHolder(int zero) {
        this.tag = zero;
        if (zero != 8) {
            this.payload = new HashMap();
        } else {
            Object a = new TreeMap();
            Object b = new TreeMap();
            this.state = a;
            this.payload = b;
        }
    }

    // methods

    @Override
    public final TimestampSearchResult searchForTimestamp(ExtractorInput input, long fileLength) throws IOException {

        // Record the starting stream position so all returned offsets are absolute.
        long initialPosition = input.getPosition();

        // Scan at most 20000 bytes or the remaining length, whichever is smaller.
        int sizeToRead = (int) Math.min(20000L, input.getLength() - initialPosition);

        // Reuse the internal buffer: clear it and peek sizeToRead bytes into it.
        ((ParsableByteArray) this.payload).reset(sizeToRead);

        // Peeks rather than reads, so the input stays at initialPosition and every buffer offset
        // below is added to it.
        input.peekFully(((ParsableByteArray) this.payload).getData(), 0, sizeToRead);

        ParsableByteArray buffer = (ParsableByteArray) this.payload;

        // Long.MIN_VALUE + 1 marks "no timestamp yet"; the same value from readScr means the pack
        // carried none.
        long lastSeenSystemClockReference = -9223372036854775807L;
        // Buffer offset recorded after the latest timestamp that is still before the target; -1
        // until one is seen.
        int nextPackHeaderPosition = -1;
        // Offset where scanning of the most recent pack ended; the -2 result uses it.
        int lastPackHeaderPosition = -1;

        // While at least 4 bytes are left (enough to probe a start code), keep scanning.
        int limit;
        int base;
        // limit is captured here and used as the jump target whenever a pack runs past the peeked
        // data, which ends the loop.
        while ((limit = buffer.limit()) - (base = buffer.getPosition()) >= 4) {

            // 442 is the pack start code 0x000001BA; anything else advances by one byte.
            if (StartCodes.peekInt(base, buffer.getData()) != 442) {
                buffer.skipBytes(1);
                continue;
            }

            // Consume the pack start code.
            buffer.skipBytes(4);

            long scrBase = ScrReader.readScr(buffer);
            if (scrBase != -9223372036854775807L) {
                // The adjusted value is compared directly with fileLength, so both must be in the
                // same time unit.
                long scrTimeUs = ((TimestampAdjuster) this.state).adjustTsTimestamp(scrBase);

                if (scrTimeUs > fileLength) {
                    // Past the target: without an earlier timestamp the target lies before this range,
                    // otherwise the earlier pack is the nearest match.
                    return lastSeenSystemClockReference == -9223372036854775807L ? TimestampSearchResult.overestimatedResult(scrTimeUs, initialPosition) :
                            TimestampSearchResult.targetFoundResult(initialPosition + nextPackHeaderPosition);
                }

                // A pack within 100 ms before the target is an acceptable match.
                if (100000L + scrTimeUs > fileLength) {
                    // Example: with target 5_000_000, a pack at 4_950_000 gives 5_050_000 and is
                    // returned. At 4_900_000 the sum equals the target, so scanning continues.
                    return TimestampSearchResult.targetFoundResult(initialPosition + buffer.getPosition());
                }

                // Remember this candidate before the target.
                nextPackHeaderPosition = buffer.getPosition();
                lastSeenSystemClockReference = scrTimeUs;
            }

            // Skip the rest of this pack: header, stuffing, optional system header and the packets after it.
            skipPack:
            {
                // The header needs 10 bytes here: 9 skipped plus one whose low 3 bits give the
                // stuffing length. With fewer, the rest of the buffer is given up.
                if (buffer.bytesLeft() < 10) {
                    buffer.setPosition(limit);
                } else {
                    buffer.skipBytes(9);
                    // Example: a byte of 0xFD gives 5 stuffing bytes.
                    int stuffingLength = buffer.readUnsignedByte() & 7; // low 3 bits

                    if (buffer.bytesLeft() < stuffingLength) {
                        buffer.setPosition(limit);
                    } else {
                        // Skip stuffing bytes of the pack header.
                        buffer.skipBytes(stuffingLength);

                        if (buffer.bytesLeft() >= 4) {
                            // Optional system header, start code 0x000001BB.
                            if (StartCodes.peekInt(buffer.getPosition(), buffer.getData()) == 443) {
                                buffer.skipBytes(4);              // past start code
                                int shPayloadLen = buffer.readUnsignedShort();

                                if (buffer.bytesLeft() < shPayloadLen) {
                                    buffer.setPosition(limit);
                                    // Position is now at limit, so the outer loop ends after this
                                    // pack.
                                    break skipPack;
                                }
                                // Skip over the system header payload.
                                buffer.skipBytes(shPayloadLen);
                            }

                            while (true) {
                                // Need at least 4 bytes to assess the next packet header.
                                if (buffer.bytesLeft() < 4) {
                                    break;
                                }

                                int nextMarker = StartCodes.peekInt(buffer.getPosition(), buffer.getData());

                                // Stop at the next pack header (0xBA) or the end code (0xB9).
                                if (nextMarker == 442 || nextMarker == 441) {
                                    break;
                                }

                                // Stop at anything that does not start with the 0x000001 prefix.
                                if (nextMarker >>> 8 != 1) {
                                    break;
                                }

                                // Consume the packet's start code.
                                buffer.skipBytes(4);

                                // Ensure the two length bytes are present.
                                if (buffer.bytesLeft() < 2) {
                                    buffer.setPosition(limit);
                                    break;
                                }

                                int packetLength = buffer.readUnsignedShort();

                                // Jump to the next packet, or to the limit.
                                int nextStart = Math.min(buffer.limit(), buffer.getPosition() + packetLength);
                                buffer.setPosition(nextStart);
                            }
                        } else {
                            buffer.setPosition(limit);
                        }
                    }
                }
            }

            // Position just past the last scanned pack.
            lastPackHeaderPosition = buffer.getPosition();
        }

        // Out of data: if an earlier timestamp was seen, the target lies after this range.
        return lastSeenSystemClockReference != -9223372036854775807L ? TimestampSearchResult.underestimatedResult(lastSeenSystemClockReference, initialPosition + lastPackHeaderPosition) : TimestampSearchResult.NO_TIMESTAMP_IN_RANGE_RESULT;
    }

    /**
     * Points the scan buffer at Util.EMPTY_BYTE_ARRAY; searchForTimestamp calls reset before each
     * peek.
     */
    @Override
    public final void onSeekFinished() {
        ParsableByteArray buffer = (ParsableByteArray) this.payload;
        byte[] nal = Util.EMPTY_BYTE_ARRAY;
        int length = nal.length;
        buffer.reset(nal);
    }

    /**
     * Tag 7 only. Appends "str=obj" in call order and keeps duplicates; addField(3, "size") adds
     * "size=3", and a null obj gives "size=null".
     */
    public final void addField(Object obj, String str) {
        List items = (List) this.state;
        items.add(str + "=" + obj);
    }

    /**
     * Walks the nodes in order from the root. Each node that matches a child of the current path
     * reuses it and gains the pointer id. After the first mismatch, every remaining node gets a
     * new Node chained under the last one. An empty list changes nothing.
     */
    public final void updatePointerHits(long uptimeMillis, List pointerInputNodes) {
        ComposeUtilsKt.checkNotNullParameter2(pointerInputNodes, "pointerInputNodes");
        NodeParent currentHitPath = (NodeParent) this.payload;
        boolean hit = true;
        // Size is read once, so nodes added during the walk are not visited.
        int pointerInputNodesSize = pointerInputNodes.size();
        for (int i = 0; i < pointerInputNodesSize; i++) {
            Modifier.Node pointerInputNode = (Modifier.Node) pointerInputNodes.get(i);
            Node newPointerHit;
            if (hit) {
                Node firstPointerHit = null;
                MutableVector hits = currentHitPath.getChildren();
                int size = hits.getSize();
                if (size > 0) {
                    Object[] objects = hits.getContent();
                    int j = 0;
                    while (true) {
                        Node candidate = (Node) objects[j];

                        // Only the first child whose modifierNode matches is used.
                        boolean foundPointerHit = ComposeUtilsKt.nullSafeEquals(
                                candidate.getModifierNode(),
                                pointerInputNode);
                        if (foundPointerHit) {
                            firstPointerHit = candidate;
                            break;
                        }

                        j++;
                        if (j >= size) {
                            break;
                        }
                    }
                }

                newPointerHit = firstPointerHit;
                if (firstPointerHit != null) {
                    // hit is always true on this path.
                    firstPointerHit.markIsIn();
                    long pointerIdUptimeMap = uptimeMillis;

                    PointerIdArray pointerIdsHit = firstPointerHit.getPointerIds();
                    // Adds the id only if this node has not recorded it already.
                    if (!pointerIdsHit.contains(pointerIdUptimeMap)) {
                        long pointerIdUptimeMap2 = uptimeMillis;
                        pointerIdsHit.add(pointerIdUptimeMap2);
                    }

                    currentHitPath = newPointerHit;
                    continue;
                }

                // If we did not hit the same PointerInputModifierNode as the previous event, then we
                // know the current hierarchy has changed and we should ignore the rest of the event.
                hit = false;
            }

            // We either currently are ignoring the rest of the event, or we have diverged from the
            // previous hierarchy. We must create a new tree of pointer ids for this
            // PointerInputModifierNode.
            newPointerHit = new Node(pointerInputNode);
            long uptimeMillis2 = uptimeMillis;

            newPointerHit.getPointerIds().add(uptimeMillis2);
            currentHitPath.getChildren().add(newPointerHit);
            currentHitPath = newPointerHit;
        }
    }

    /**
     * Copies the payload map, so later setExtra calls do not change the returned record. A null
     * payload gives an empty map.
     */
    public final FieldSpec buildRecord() {
        String str = (String) this.state;
        Map extras = (Map) this.payload;
        Map map = extras == null ? Collections.emptyMap() : Collections.unmodifiableMap(new HashMap(extras));
        return new FieldSpec(str, map);
    }

    /**
     * Returns false without dispatching when buildCache returns false. Otherwise it returns true
     * if the main or final pass reports true.
     */
    public final boolean dispatchHit(InternalPointerEvent eventContext, boolean z) {
        boolean first = ((NodeParent)
                this.payload).buildCache(
                eventContext.getChanges(),
                (LayoutCoordinates)this.state,
                eventContext,
                z);
        if (!first) {
            return false;
        } else {
            boolean second = ((NodeParent)
                    this.payload).dispatchMainEventPass(
                    eventContext.getChanges(),
                    (LayoutCoordinates)this.state,
                    eventContext,
                    z);

            // The final pass sits on the left of ||, so it runs even when the main pass returned
            // true.
            return ((NodeParent)this.payload).dispatchFinalEventPass(eventContext)
                    || second;
        }
    }

    /**
     * Each emit stores the current counter plus one with the new data, so successive states differ
     * in their first element even when data repeats. The int wraps past Integer.MAX_VALUE.
     */
    public final void emit(Object data) {
        ComposeUtilsKt.checkNotNullParameter2(data, "data");
        Object o = this.state;

        MutableStateFlow mutableUiStateFlow = (MutableStateFlow) o;
        int currentUiState2 = ((Number)
                ((Pair)
                        ((MutableStateFlow) o)
                                .getValue())
                        .getFirst()).intValue() + 1;
        Pair uiState = new Pair(
                currentUiState2,
                data);

        mutableUiStateFlow
                .setValue(uiState);
    }

    /**
     * Creates the payload map on first use. The key is always ProtoField.class, so a later call
     * replaces the earlier tag.
     */
    public final void setExtra(ProtoTag tag) {
        Object j = this.payload;
        if (j == null) {
            j = new HashMap();
            this.payload = j;
        }
        ((Map) j).put(ProtoField.class, tag);
    }

    /**
     * Any Throwable while building or logging is caught and reported through p_2.e, so callers
     * never see a logging failure.
     */
    public final void logEvent(t1_2 t1_2) {
        try {
            b2_2 info;
            y_2 builder = i2_2.m();
            info = (b2_2) this.state;

            if (info != null) {
                builder.c();
                i2_2.p((i2_2) builder.b, info);
            }

            builder.c();
            i2_2.q((i2_2) builder.b, t1_2);

            i2_2 logEntry = (i2_2) builder.a();
            ((BillingLogSink) this.payload).log(logEntry);
        } catch (Throwable th) {
            p_2.e("BillingLogger", "Unable to log.");
        }
    }

    /**
     * Reuses the reader cached on the response body, or creates one and caches it. The body is
     * closed in finally on both success and failure.
     */
    @Override
    public final Object convert(Object object) throws IOException {
        ResponseBody responseBody = (ResponseBody) object;

        Gson context2 = (Gson) this.state;

        Reader body = responseBody.charStream();

        JsonReader jsonReader = context2.newJsonReader(
                body);
        try {
            Object d = ((TypeAdapter) this.payload)
                    .read(jsonReader);
            JsonToken peek = jsonReader.peek();
            // Any token other than the document's end after the value means leftover content, and the conversion
            // fails.
            if (peek != JsonToken.END_DOCUMENT) {
                throw new JsonIOException(
                        "JSON document was not fully consumed.");
            }

            return d;
        } finally {
            responseBody.close();
        }
    }

    /**
     * Same flow as logEvent, but the event goes through i2_2.l instead of i2_2.q, with failures
     * caught the same way.
     */
    public final void logEventPayload(w1_2 w1_2) {
        try {
            b2_2 m1;
            y_2 builder = i2_2.m();
            m1 = (b2_2) this.state;

            if (m1 != null) {
                builder.c();
                i2_2.p((i2_2) builder.b, m1);
            }

            builder.c();
            i2_2.l((i2_2) builder.b, w1_2);

            i2_2 logEntry = (i2_2) builder.a();
            ((BillingLogSink) this.payload).log(logEntry);
        } catch (Throwable th) {
            p_2.e("BillingLogger", "Unable to log.");
        }
    }

    /**
     * Tag 8 holder. Runs the state functions, then the payload functions, each in ascending key
     * order. All calls share one h5_2 built from api. Empty maps run nothing.
     */
    public final void evaluate(ScriptScope globalPropertyContainer, ScriptApi api) {
        h5_2 threadLocalExecutionContainer = new h5_2(api);
        for (Integer num : (Set<Integer>) ((TreeMap) this.state).keySet()) {
            // Snapshot taken before each call so that call's changes to api.event can be undone.
            com.google.android.gms.internal.measurement.b_2 previousState = ((com.google.android.gms.internal.measurement.b_2)
                    api.event)
                    .clone();

            com.google.android.gms.internal.measurement.m_2 function = (com.google.android.gms.internal.measurement.m_2)
                    ((TreeMap) this.state)
                            .get(num);

            com.google.android.gms.internal.measurement.n_2 callResult = function.b(
                    globalPropertyContainer,
                    Collections.singletonList(threadLocalExecutionContainer));
            int status;

            if (callResult instanceof com.google.android.gms.internal.measurement.g_2) {
                status = callResult.a().intValue();
            } else {
                status = -1;
            }

            // A non-g_2 result counts as -1. Statuses 2 and -1 restore the snapshot; any other
            // status keeps the changes.
            if (status == 2 ||
                    status == -1) {
                api.event = previousState;
            }
        }

        for (Integer intValue : (Set<Integer>) ((TreeMap) this.payload).keySet()) {
            com.google.android.gms.internal.measurement.m_2 function = (com.google.android.gms.internal.measurement.m_2)
                    ((TreeMap) this.payload)
                            .get(intValue);

            com.google.android.gms.internal.measurement.n_2 result = function.b(
                    globalPropertyContainer,
                    Collections.singletonList(threadLocalExecutionContainer));

            if (result instanceof com.google.android.gms.internal.measurement.g_2) {
                result.a().intValue();
            }
        }
    }

    /**
     * Only tag 7 has a custom form. Example: a String payload with "x=1" and "y=2" gives
     * "String{x=1, y=2}", and an empty list gives "String{}". The 100 is only a capacity hint.
     */
    @Override
    public final String toString() {
        int i = this.tag;

        switch (i) {
            case 7: {
                StringBuilder sb = new StringBuilder(100);
                sb.append(this.payload.getClass().getSimpleName()).append('{');
                int count = ((List) this.state).size();
                for (int index = 0; index < count; index++) {
                    sb.append((String) ((List) this.state).get(index));
                    if (index < count - 1) {
                        sb.append(", ");
                    }
                }
                sb.append('}');
                return sb.toString();
            }
            default:
                return super.toString();
        }
    }
}
