package app.pager

import android.database.Cursor
import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.view.View
import bb.o0_2
import bb.q1_2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.compose.lambda.z1_2
import java.util.TreeMap
import kz.brivarix.hitter_domain.data_storage.room.MusicDatabase_Impl

class ValueHolder : q7.u_2, h3.t_2 {
    @JvmField
    var value: Any? = null

    @JvmField
    var number: Int = 0

    constructor(number: Int, value: Any?) {
        this.value = value
        this.number = number
    }

    constructor(database: MusicDatabase_Impl?) {
        value = database
        number = 5
    }

    // The argument is not used; the buffer always starts with 32 slots.
    constructor(ignored: Int) {
        value = LongArray(32)
    }

    /**
     * extra is never read and number starts at 0; kind 8 gives a 32-slot long buffer, kind 11
     * gives gc.d_2.DEFAULT for createDescriptor, and any other kind gives the e9.u_2 that
     * readEbmlVarInt reads into.
     */
    constructor(kind: Int, extra: Int) : this(
        0,
        when (kind) {
            8 -> LongArray(32)
            11 -> gc.d_2.DEFAULT
            else -> e9.u_2(8)
        }
    )

    constructor(source: q1_2, number: Int) {
        this.number = number
        value = o0_2.s(source)
    }

    constructor(node: l0.n_2, number: Int) {
        value = node
        this.number = number
    }

    constructor(items: ArrayList<*>?) {
        value = items
    }

    constructor(number: Int, values: Array<d3.f_2>?) {
        this.number = number
        value = values
    }

    /**
     * number is 0 only when both flags are false; value stays null, so a later c or f call loads
     * the codec list using this number.
     */
    constructor(first: Boolean, second: Boolean) {
        number = if (!first && !second) 0 else 1
    }

    /**
     * value must be a BottomSheetBehavior, as set by the (number, value) constructor; number is
     * passed to its E and the result is always true.
     */
    override fun a(view: View?): Boolean {
        (value as BottomSheetBehavior<*>).E(number)
        return true
    }

    // Appends to the long buffer, doubling it when full.
    fun add(element: Long) {
        val size = number
        val array = value as LongArray
        // With all 32 slots filled, the 33rd add copies the array into 64 slots, stores the
        // element at index 32 and leaves number at 33.
        if (size == array.size) {
            value = array.copyOf(size * 2)
        }
        (value as LongArray)[number++] = element
    }

    /**
     * The first call to c or f fills value with MediaCodecList(number).codecInfos, number being
     * the platform's REGULAR_CODECS (0) or ALL_CODECS (1) selector; later calls reuse that array.
     */
    override fun c(index: Int): MediaCodecInfo {
        if (value == null) {
            value = MediaCodecList(number).codecInfos
        }
        return (value as Array<MediaCodecInfo>)[index]
    }

    fun createDescriptor(): gc.a_2 {
        return gc.a_2(number, value as gc.d_2)
    }

    override fun e(feature: String?, capabilities: MediaCodecInfo.CodecCapabilities): Boolean {
        return capabilities.isFeatureRequired(feature)
    }

    override fun f(): Int {
        if (value == null) {
            value = MediaCodecList(number).codecInfos
        }
        return (value as Array<MediaCodecInfo>).size
    }

    fun get(index: Int): Long {
        // Bounds come from number, not from the array length, so unused slots past the last add
        // are rejected.
        if (index < 0 || index >= number) {
            throw IndexOutOfBoundsException("Invalid index $index, size is $number")
        }
        return (value as LongArray)[index]
    }

    /**
     * value must be a List, as from the ArrayList constructor, where number starts at 0 and serves
     * as the cursor.
     */
    fun hasNext(): Boolean {
        return number < (value as List<*>).size
    }

    fun next(): yk.o0_2 {
        if (!hasNext()) {
            throw NoSuchElementException()
        }
        return (value as List<*>)[number++] as yk.o0_2
    }

    override fun k(feature: String?, mimeType: String?, capabilities: MediaCodecInfo.CodecCapabilities): Boolean {
        return capabilities.isFeatureSupported(feature)
    }

    override fun l(): Boolean {
        return true
    }

    // Reads a variable-length integer: the leading zero bits of the first byte give the number of
    // extra bytes. A zero first byte yields Long.MIN_VALUE.
    fun readEbmlVarInt(input: e7.i_2): Long {
        // value must be the e9.u_2 built by the (kind, extra) constructor for a kind other than 8
        // or 11; the first byte goes to index 0 and the remaining bytes to index 1 onward.
        val buffer = (value as e9.u_2).a
        input.n(buffer, 0, 1, false)
        val firstByte = (value as e9.u_2).a[0].toInt() and 0xff
        if (firstByte == 0) {
            return Long.MIN_VALUE
        }
        // For a first byte of 0x41 the mask stops at 64 after one shift, so one extra byte follows
        // and clearing the marker bit leaves 1; if that byte is 0x05, the result is (1 shl 8) + 5,
        // which is 261.
        var mask = 128
        var extraBytes = 0
        while ((firstByte and mask) == 0) {
            mask = mask shr 1
            extraBytes++
        }
        var result = firstByte and mask.inv()
        input.n((value as e9.u_2).a, 1, extraBytes, false)
        var i = 0
        // Bytes are folded in big-endian order; i is incremented before each read, so indexes 1
        // through extraBytes are used.
        while (i < extraBytes) {
            val data = (value as e9.u_2).a
            i++
            result = (data[i].toInt() and 0xff) + (result shl 8)
        }
        // number grows by the full length read, first byte included, so it counts the bytes
        // consumed across calls.
        number = extraBytes + 1 + number
        return result.toLong()
    }

    companion object {
        /**
         * Returns a holder whose value is gc.d_2.DEFAULT and whose number is 0, ready for
         * createDescriptor.
         */
        @JvmStatic
        fun withDefault(): ValueHolder {
            return ValueHolder(11, 0)
        }

        // Compares the schema of `track_table` found in the database with the expected one.
        @JvmStatic
        fun validateTrackTable(db: o4.b_2): z1_2 {
            // The expected schema has 21 columns, with id alone as primary key at position 1 and
            // every column NOT NULL except ad and downloadAttachedToPlaylistId; it expects no
            // foreign keys and no indices.
            val columns = HashMap<String, l4.c_2>(21)
            columns["id"] = l4.c_2(1, 1, "id", "TEXT", null, true)
            columns["added"] = l4.c_2(0, 1, "added", "INTEGER", null, true)
            columns["artist"] = l4.c_2(0, 1, "artist", "TEXT", null, true)
            columns["color"] = l4.c_2(0, 1, "color", "TEXT", null, true)
            columns["composers"] = l4.c_2(0, 1, "composers", "TEXT", null, true)
            columns["cover"] = l4.c_2(0, 1, "cover", "TEXT", null, true)
            columns["deleted"] = l4.c_2(0, 1, "deleted", "INTEGER", null, true)
            columns["description"] = l4.c_2(0, 1, "description", "TEXT", null, true)
            columns["duration"] = l4.c_2(0, 1, "duration", "INTEGER", null, true)
            columns["isrc"] = l4.c_2(0, 1, "isrc", "TEXT", null, true)
            columns["label"] = l4.c_2(0, 1, "label", "TEXT", null, true)
            columns["liked"] = l4.c_2(0, 1, "liked", "INTEGER", null, true)
            columns["lyricists"] = l4.c_2(0, 1, "lyricists", "TEXT", null, true)
            columns["premium"] = l4.c_2(0, 1, "premium", "INTEGER", null, true)
            columns["publisher"] = l4.c_2(0, 1, "publisher", "TEXT", null, true)
            columns["title"] = l4.c_2(0, 1, "title", "TEXT", null, true)
            columns["weight"] = l4.c_2(0, 1, "weight", "INTEGER", null, true)
            columns["streamUrl"] = l4.c_2(0, 1, "streamUrl", "TEXT", null, true)
            columns["isDisabled"] = l4.c_2(0, 1, "isDisabled", "INTEGER", null, true)
            columns["ad"] = l4.c_2(0, 1, "ad", "TEXT", null, false)
            columns["downloadAttachedToPlaylistId"] =
                l4.c_2(0, 1, "downloadAttachedToPlaylistId", "TEXT", null, false)
            val expected = l4.g_2(columns, HashSet<l4.d_2>(0), HashSet<l4.f_2>(0))

            // table_info yields one row per column, and use closes each cursor even if reading
            // throws; pk is a 1-based position in the primary key, or 0 for a column outside it.
            val existingColumns: Map<String, l4.c_2> =
                (db.a("PRAGMA table_info(`track_table`)") as Cursor).use { cursor ->
                    if (cursor.columnCount <= 0) {
                        emptyMap()
                    } else {
                        val nameIndex = cursor.getColumnIndex("name")
                        val typeIndex = cursor.getColumnIndex("type")
                        val notNullIndex = cursor.getColumnIndex("notnull")
                        val primaryKeyIndex = cursor.getColumnIndex("pk")
                        val defaultValueIndex = cursor.getColumnIndex("dflt_value")
                        buildMap {
                            while (cursor.moveToNext()) {
                                val name = cursor.getString(nameIndex)
                                val type = cursor.getString(typeIndex)
                                val notNull = cursor.getInt(notNullIndex) != 0
                                val primaryKeyPosition = cursor.getInt(primaryKeyIndex)
                                val defaultValue = cursor.getString(defaultValueIndex)
                                put(name, l4.c_2(primaryKeyPosition, 2, name, type, defaultValue, notNull))
                            }
                        }
                    }
                }

            // foreign_key_list returns one row per column of each key; rows that share an id form
            // one key, and seq orders its columns.
            val foreignKeys: Set<l4.d_2> =
                (db.a("PRAGMA foreign_key_list(`track_table`)") as Cursor).use { cursor ->
                    val idIndex = cursor.getColumnIndex("id")
                    val seqIndex = cursor.getColumnIndex("seq")
                    val tableIndex = cursor.getColumnIndex("table")
                    val onDeleteIndex = cursor.getColumnIndex("on_delete")
                    val onUpdateIndex = cursor.getColumnIndex("on_update")
                    val sequenceIdIndex = cursor.getColumnIndex("id")
                    val sequenceSeqIndex = cursor.getColumnIndex("seq")
                    val fromIndex = cursor.getColumnIndex("from")
                    val toIndex = cursor.getColumnIndex("to")
                    val sequences = buildList {
                        while (cursor.moveToNext()) {
                            val id = cursor.getInt(sequenceIdIndex)
                            val seq = cursor.getInt(sequenceSeqIndex)
                            val from = cursor.getString(fromIndex)
                            val to = cursor.getString(toIndex)
                            add(l4.e_2(from, id, seq, to))
                        }
                    }.sorted()
                    // The first pass left the cursor after the last row, so it is rewound; the
                    // second pass then emits one entry per key from its seq 0 row and collects
                    // that key's columns from the sorted list.
                    cursor.moveToPosition(-1)
                    buildSet {
                        while (cursor.moveToNext()) {
                            if (cursor.getInt(seqIndex) != 0) {
                                continue
                            }
                            val id = cursor.getInt(idIndex)
                            val fromColumns = ArrayList<String>()
                            val toColumns = ArrayList<String>()
                            for (sequence in sequences.filter { it.a == id }) {
                                fromColumns.add(sequence.c)
                                toColumns.add(sequence.d)
                            }
                            val table = cursor.getString(tableIndex)
                            val onDelete = cursor.getString(onDeleteIndex)
                            val onUpdate = cursor.getString(onUpdateIndex)
                            add(l4.d_2(table, onDelete, onUpdate, fromColumns, toColumns))
                        }
                    }
                }

            // Null when the index information cannot be read.
            val indices: Set<l4.f_2>? =
                (db.a("PRAGMA index_list(`track_table`)") as Cursor).use indexList@{ cursor ->
                    val nameIndex = cursor.getColumnIndex("name")
                    val originIndex = cursor.getColumnIndex("origin")
                    val uniqueIndex = cursor.getColumnIndex("unique")
                    // If any of these result columns is missing, the whole index set becomes null
                    // rather than partial.
                    if (nameIndex == -1 || originIndex == -1 || uniqueIndex == -1) {
                        null
                    } else {
                        buildSet {
                            while (cursor.moveToNext()) {
                                // Only origin c, meaning indices made by CREATE INDEX, is
                                // compared; indices from UNIQUE or PRIMARY KEY constraints are
                                // skipped.
                                if ("c" != cursor.getString(originIndex)) {
                                    continue
                                }
                                val name = cursor.getString(nameIndex)
                                val unique = cursor.getInt(uniqueIndex) == 1
                                val index = (db.a("PRAGMA index_xinfo(`$name`)") as Cursor).use indexInfo@{ infoCursor ->
                                    val seqnoIndex = infoCursor.getColumnIndex("seqno")
                                    val cidIndex = infoCursor.getColumnIndex("cid")
                                    val columnNameIndex = infoCursor.getColumnIndex("name")
                                    val descIndex = infoCursor.getColumnIndex("desc")
                                    // A null here propagates, because the elvis below then returns
                                    // null for the whole index set.
                                    if (seqnoIndex == -1 || cidIndex == -1 || columnNameIndex == -1 || descIndex == -1) {
                                        return@indexInfo null
                                    }
                                    // Keying by seqno makes the column and order lists follow the
                                    // index's column order, whatever order the rows arrive in.
                                    val columnsMap = TreeMap<Int, String>()
                                    val ordersMap = TreeMap<Int, String>()
                                    while (infoCursor.moveToNext()) {
                                        // Rows with a negative cid, such as the rowid entry of
                                        // index_xinfo, are left out.
                                        if (infoCursor.getInt(cidIndex) < 0) {
                                            continue
                                        }
                                        val seqno = infoCursor.getInt(seqnoIndex)
                                        val columnName = infoCursor.getString(columnNameIndex)
                                        val order = if (infoCursor.getInt(descIndex) > 0) "DESC" else "ASC"
                                        columnsMap[seqno] = columnName
                                        ordersMap[seqno] = order
                                    }
                                    l4.f_2(name, unique, columnsMap.values.toList(), ordersMap.values.toList())
                                } ?: return@indexList null
                                add(index)
                            }
                        }
                    }
                }

            val existing = l4.g_2(existingColumns, foreignKeys, indices)
            // Equality of the two l4.g_2 values decides the result; on a mismatch the message
            // shows both schemas, and on a match the message is null.
            if (expected != existing) {
                val message = "track_table(kz.brivarix.hitter_domain.entities.Track).\n Expected:\n" + expected +
                    "\n Found:\n" + existing
                return z1_2(false, message)
            }
            return z1_2(true, null)
        }
    }
}
