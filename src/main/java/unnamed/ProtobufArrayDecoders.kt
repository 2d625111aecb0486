// Library internals nobody in the app calls (moved out of AppHelpers.kt, lines unchanged): protobuf-lite's
// wire-format readers (ArrayDecoders: varints, little-endian ints, length-delimited and nested messages,
// unknown fields) and TextFormat's byte escaping. Stays out of the build.
package unnamed

import unnamed.AppContextProvider

import kotlinx.coroutines.Dispatchers
import androidx.compose.runtime.Composer


import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.graphics.PorterDuff
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraMetadata
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.util.SizeF
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.graphics.drawable.IconCompat
import com.tellenex.numerology2.R
import java.io.Closeable
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.Serializable
import java.util.ArrayList
import java.util.Collections
import java.util.Objects
import java.util.concurrent.Future
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.math.ceil
import org.json.JSONArray

val DEFAULT_INSTANCE: ByteTag = ByteTag(9.toByte())

/**
 * Escapes each byte of the slice: the listed quote, backslash and control bytes get their
 * backslash letter, printable bytes 32 to 126 pass through, and every other byte becomes a
 * three-digit octal escape. The builder is sized to the slice length, the least the output can
 * need.
 */
fun escapeBytes(slice: ByteSlice): String {
    val sb = StringBuilder(slice.size())
    for (i in 0 until slice.size()) {
        // byteAt gives a signed byte, so values above 127 arrive negative and always fall to the
        // octal branch.
        val byteAt: Int = slice.byteAt(i).toInt()
        when (byteAt) {
            34 -> sb.append("\\\"")
            39 -> sb.append("\\'")
            92 -> sb.append("\\\\")
            7 -> sb.append("\\a")
            8 -> sb.append("\\b")
            9 -> sb.append("\\t")
            10 -> sb.append("\\n")
            11 -> sb.append("\\v")
            12 -> sb.append("\\f")
            13 -> sb.append("\\r")
            else -> if (byteAt in 32..126) {
                sb.append(byteAt.toChar())
            } else {
                // Octal escape of the low 8 bits
                sb.append('\\')
                // Masking after the unsigned shifts keeps just the low 8 bits despite sign
                // extension; byte 0xC8 (-56) yields digits 3, 1 and 0, giving backslash 310, and
                // byte 0 gives backslash 000.
                sb.append((((byteAt ushr 6) and 3) + 48).toChar())
                sb.append((((byteAt ushr 3) and 7) + 48).toChar())
                sb.append(((byteAt and 7) + 48).toChar())
            }
        }
    }
    return sb.toString()
}

/**
 * Merges an embedded message whose bounds the caller already knows through the generated schema's
 * mergeFrom, returning the offset mergeFrom reports and leaving state.value pointing at
 * currentValue.
 */
@Throws(InvalidProtocolException::class)
fun mergeNestedMessage(
    currentValue: Any?,
    schema: Schema,
    data: ByteArray,
    fieldOffset: Int,
    limit: Int,
    populateDefaults: Int,
    state: ParseState
): Int {
    val generatedSchema = schema as GeneratedSchema
    // The shared depth counter is raised before descending and lowered after; the call fails once
    // it reaches 100, which bounds recursion on deeply nested input.
    if (++state.depth >= 100) {
        throw InvalidProtocolException("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.")
    }
    val nextOffset: Int =
        generatedSchema.mergeFrom(currentValue, data, fieldOffset, limit, populateDefaults, state)
    state.depth--
    state.value = currentValue
    return nextOffset
}

/**
 * Reads a varint length at fieldOffset, merges the next length bytes into currentValue and returns
 * the offset just past them; fieldOffset must point at the length prefix, not at the tag.
 */
@Throws(InvalidProtocolException::class)
fun mergeLengthDelimited(
    currentValue: Any?,
    schema: Schema,
    data: ByteArray,
    fieldOffset: Int,
    limit: Int,
    state: ParseState
): Int {

    var nextOffset = fieldOffset + 1
    // A non-negative first byte is a complete one-byte length; a negative one has its continuation
    // bit set, so readVarint32Slow decodes the rest, reusing this byte.
    var length = data[fieldOffset].toInt()
    if (length < 0) {
        nextOffset = readVarint32Slow(length, data, nextOffset, state)
        length = state.intValue
    }
    // Compared against limit - nextOffset so a huge length cannot overflow a sum; with limit 20,
    // nextOffset 11 and length 10, 10 exceeds 9 and the message is reported truncated.
    if (length < 0 || length > limit - nextOffset) {
        throw InvalidProtocolException.truncatedMessage()
    }
    if (++state.depth >= 100) {
        throw InvalidProtocolException("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.")
    }
    // The nested merge is confined to the end of this length, not to limit.
    val sumOffset = nextOffset + length
    schema.mergeFrom(currentValue, data, nextOffset, sumOffset, state)
    state.depth--
    state.value = currentValue
    return sumOffset
}

/** Reads a length-delimited byte field into parseState.value and returns the new offset. */
@Throws(InvalidProtocolException::class)
fun readBytes(buffer: ByteArray, firstArrayIndex: Int, parseState: ParseState): Int {

    // The length is checked against the whole buffer; a zero length yields ByteSlice.EMPTY without
    // copying, and any other length is copied out.
    var currArrayIndex = firstArrayIndex
    currArrayIndex = readVarint32(buffer, currArrayIndex, parseState)
    val length = parseState.intValue
    if (length < 0) {
        throw InvalidProtocolException.negativeSize()
    }
    if (length > buffer.size - currArrayIndex) {
        throw InvalidProtocolException.truncatedMessage()
    }
    if (length == 0) {
        parseState.value = ByteSlice.EMPTY
        return currArrayIndex
    }
    parseState.value = ByteSlice.copyFrom(buffer, currArrayIndex, length)
    return currArrayIndex + length
}

/**
 * Assembles four bytes lowest first, each masked with 0xff to undo sign extension, so bytes 01 02
 * 00 00 give 513; indices index to index + 3 must exist.
 */
fun readLittleEndianInt(index: Int, targetArray: ByteArray): Int {
    return targetArray[index].toInt() and 0xff or
            (targetArray[index + 1].toInt() and 0xff shl 8) or
            (targetArray[index + 2].toInt() and 0xff shl 16) or
            (targetArray[index + 3].toInt() and 0xff shl 24)
}

/**
 * Same assembly over eight bytes; each byte is widened to Long and masked before shifting so the
 * high shifts neither drop nor sign-fill bits.
 */
fun readLittleEndianLong(index: Int, targetArray: ByteArray): Long {
    return targetArray[index].toLong() and 0xffL or
            ((targetArray[index + 1].toLong() and 0xffL) shl 8) or
            ((targetArray[index + 2].toLong() and 0xffL) shl 16) or
            ((targetArray[index + 3].toLong() and 0xffL) shl 24) or
            ((targetArray[index + 4].toLong() and 0xffL) shl 32) or
            ((targetArray[index + 5].toLong() and 0xffL) shl 40) or
            ((targetArray[index + 6].toLong() and 0xffL) shl 48) or
            ((targetArray[index + 7].toLong() and 0xffL) shl 56)
}

/**
 * Parses consecutive entries of a repeated message field: after each message the next tag is
 * peeked and the loop goes on only while it equals tag. Each message is completed by the schema
 * before being added to target, and state.value ends as the last one.
 */
@Throws(InvalidProtocolException::class)
fun parseRepeatedMessage(
    schema: Schema,
    tag: Int,
    data: ByteArray,
    fieldOffset: Int,
    limit: Int,
    target: ProtoList,
    state: ParseState
): Int {
    val msg: MessageType = schema.newInstance()

    var nextOffset = mergeLengthDelimited(msg, schema, data, fieldOffset, limit, state)

    schema.complete(msg)
    state.value = msg
    target.add(msg)
    while (nextOffset < limit) {
        // The tag is read into a separate offset; if it differs, nextOffset still points at it, so
        // the caller re-reads it as the next field.
        val nextWireTypeOffset = readVarint32(data, nextOffset, state)
        if (tag != state.intValue) {
            break
        }
        val nextMsg: MessageType = schema.newInstance()
        nextOffset = mergeLengthDelimited(nextMsg, schema, data, nextWireTypeOffset, limit, state)
        schema.complete(nextMsg)
        state.value = nextMsg
        target.add(nextMsg)
    }
    return nextOffset
}

/** Reads an unknown field from {@code data}.  */
@Throws(InvalidProtocolException::class)
fun parseField(
    tag: Int, data: ByteArray, offset: Int, limit: Int, target: UnknownFieldSet, state: ParseState
): Int {
    // Stores a field the schema does not know into target under its whole tag and returns the
    // offset after its value; the low 3 bits select the wire type and the rest is the field
    // number, which may not be zero.
    val fieldNumber = tag ushr 3
    if (fieldNumber == 0) {
        throw InvalidProtocolException.invalidTag()
    }
    // Wire types 4, 6 and 7 reach the else branch and are rejected as an invalid tag.
    when (tag and 7) {
        0 -> {
            // Wire type 0 is a varint of up to 64 bits.
            val nextOffset = readVarint64(data, offset, state)
            target.addField(tag, state.longValue)
            return nextOffset
        }
        1 -> {
            // Wire type 1 is a fixed 8-byte little-endian value; type 5 below is a fixed 4-byte
            // one.
            target.addField(tag, readLittleEndianLong(offset, data))
            return offset + 8
        }
        2 -> {
            // Wire type 2 is length-prefixed bytes, with the same negative, overrun and empty
            // handling as readBytes.
            val encodedLength = readVarint32(data, offset, state)
            val length = state.intValue
            if (length < 0) { // More flexible check for length is below.
                throw InvalidProtocolException.negativeSize()
            } else if (length > data.size - encodedLength) {
                throw InvalidProtocolException.truncatedMessage()
            } else if (length == 0) {
                target.addField(tag, ByteSlice.EMPTY)
                return encodedLength
            } else {
                target.addField(tag, ByteSlice.copyFrom(data, encodedLength, length))
                return encodedLength + length
            }
        }
        3 -> {
            val unknown = UnknownFieldSet.create()
            // Wire type 3 opens a group whose closing tag has the same field number with wire type
            // 4; tag 19 (field 2, type 3) ends at tag 20.
            val endTag = (tag and 7.inv()) or 4

            if (++state.depth >= 100) {
                throw InvalidProtocolException(
                    "Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit."
                )
            }
            var innerOffset = offset
            var encodedTag = 0
            // Each tag inside the group is parsed recursively into a fresh set until the closing
            // tag; ending at limit without it, or overrunning limit, is malformed.
            while (innerOffset < limit) {
                innerOffset = readVarint32(data, innerOffset, state)
                encodedTag = state.intValue
                if (encodedTag == endTag) {
                    break
                }
                // This recursion guarantees that unknownFields from all levels of nested messages
                // will be collected.
                innerOffset = parseField(encodedTag, data, innerOffset, limit, unknown, state)
            }
            state.depth--
            if (innerOffset > limit || encodedTag != endTag) {
                throw InvalidProtocolException.malformedMessage()
            }
            // The finished group is stored as one nested entry under its opening tag.
            target.addField(tag, unknown)
            return innerOffset
        }
        5 -> {
            target.addField(tag, readLittleEndianInt(offset, data))
            return offset + 4
        }
        else -> throw InvalidProtocolException.invalidTag()
    }
}

/**
 * Finishes a varint whose negative first byte is passed in: its low 7 bits are kept and each
 * further byte adds 7 higher bits until one has its high bit clear. Bytes AC 02 give 44 + 2×128 =
 * 300, returning the offset after the 02.
 */
fun readVarint32Slow(
    firstByteValue: Int, buffer: ByteArray,
    firstArrayOffset: Int, parseState: ParseState
): Int {
    var result = firstByteValue and 0x7f
    var currArrayOffset = firstArrayOffset
    var b: Byte = buffer[currArrayOffset++]
    if (b >= 0) {
        // A non-negative byte has a clear high bit, so it is added without masking.
        parseState.intValue = result or (b.toInt() shl 7)
        return currArrayOffset
    }
    result = result or (b.toInt() and 0x7f shl 7)
    b = buffer[currArrayOffset++]
    if (b >= 0) {
        parseState.intValue = result or (b.toInt() shl 14)
        return currArrayOffset
    }
    result = result or (b.toInt() and 0x7f shl 14)
    b = buffer[currArrayOffset++]
    if (b >= 0) {
        parseState.intValue = result or (b.toInt() shl 21)
        return currArrayOffset
    }
    result = result or (b.toInt() and 0x7f shl 21)
    b = buffer[currArrayOffset++]
    if (b >= 0) {
        parseState.intValue = result or (b.toInt() shl 28)
        return currArrayOffset
    }
    // The fifth byte adds only its low 4 bits to the 32-bit int; the loop after it skips the
    // further continuation bytes of a 64-bit encoding, so only the low 32 bits are kept.
    result = result or (b.toInt() and 0x7f shl 28)

    // Discard upper 32 bits.
    while (buffer[currArrayOffset++] < 0) {
    }
    parseState.intValue = result
    return currArrayOffset
}

/**
 * Fast path for a one-byte value 0 to 127; longer encodings go to readVarint32Slow. The value
 * lands in parseState.intValue and the offset after it is returned.
 */
fun readVarint32(
        buffer: ByteArray, firstArrayOffset: Int, parseState: ParseState
): Int {
    var currArrayOffset = firstArrayOffset
    val x: Byte = buffer[currArrayOffset++]
    if (x >= 0) {
        parseState.intValue = x.toInt()
        return currArrayOffset
    } else {
        return readVarint32Slow(x.toInt(), buffer, currArrayOffset, parseState)
    }
}

/**
 * Reads one int32 varint, then more for as long as each is preceded by a varint equal to tag; on a
 * different tag it stops with position at that tag. target must be an IntList.
 */
fun readPackedInt32s(
        tag: Int,
        buffer: ByteArray,
        firstPosition: Int,
        limit: Int,
        target: ProtoList,
        parseState: ParseState
): Int {
    val list = target as IntList
    var position = readVarint32(buffer, firstPosition, parseState)
    list.add(parseState.intValue)
    while (position < limit) {
        val nextTagPosition = readVarint32(buffer, position, parseState)
        if (tag != parseState.intValue) {
            break
        }
        position = readVarint32(buffer, nextTagPosition, parseState)
        list.add(parseState.intValue)
    }
    return position
}

/**
 * Read a raw Varint from the given array at firstArrayIndex and store the value into the
 * corresponding parseState field.
 *
 * @param buffer Array to read data from
 * @param firstArrayIndex Offset into the byte array to read from
 * @param parseState the state object to write values to
 * @return New offset
 */
fun readVarint64(buffer: ByteArray, firstArrayIndex: Int, parseState: ParseState): Int {
    // A single non-negative byte is the whole value; otherwise the loop adds 7 bits per byte until
    // one has its high bit clear. Bytes 96 01 give 22 + 1×128 = 150 and an offset two past the
    // start.
    val x: Long = buffer[firstArrayIndex].toLong()
    if (x >= 0L) {
        parseState.longValue = x
        return firstArrayIndex + 1
    }
    var currArrayIndex = firstArrayIndex + 2
    var b: Byte = buffer[firstArrayIndex + 1]
    var result = (x and 0x7fL) or ((b.toInt() and 0x7f).toLong() shl 7)
    var shift = 7
    while (b < 0) {
        b = buffer[currArrayIndex]
        shift += 7
        result = result or ((b.toInt() and 0x7f).toLong() shl shift)
        currArrayIndex++
    }
    parseState.longValue = result
    return currArrayIndex
}
