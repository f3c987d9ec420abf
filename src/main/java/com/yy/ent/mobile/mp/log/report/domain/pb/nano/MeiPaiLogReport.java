/*
 * Defines six message classes, a request and a response for each of three exchanges, plus a Result
 * holding an int code and a string that three of the responses embed as field 1. Every class
 * follows one cycle: the constructor calls clear to set defaults, and writeTo emits only fields
 * that differ from those defaults. computeSerializedSize counts exactly the fields writeTo would
 * write, and mergeFrom reads tagged fields until end of input or an end-group tag, skipping
 * unknown ones. Decoding a response that carries field 1 therefore also decodes a nested Result.
 * Each request and response class also has a shared max constant and its own min constant, and
 * getMaxType and getMinType return them as Uint32.
 */
package com.yy.ent.mobile.mp.log.report.domain.pb.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.WireFormatNano;
import com.yy.mobile.yyprotocol.core.Uint32;
import com.yymobile.core.ent.protos.EntMessageNano;

import java.io.IOException;

/**
 * The interface only groups the classes: member classes of an interface are implicitly public and
 * static, so they are created as MeiPaiLogReport.Result and so on without an outer instance.
 */
public interface MeiPaiLogReport {
    final class Result extends EntMessageNano {
        /**
         * A shared zero-length array, created on first request. The field is volatile, so a thread
         * that reads a non-null value also sees a fully built array.
         */
        private static volatile Result[] _emptyArray;
        public int code;
        public String message;

        public static Result[] emptyArray() {
            // The unlocked check avoids taking the shared lock after the first call. The second
            // check inside the lock stops two racing threads from each assigning a new array.
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new Result[0];
                    }
                }
            }
            return _emptyArray;
        }

        public Result() {
            clear();
        }

        /**
         * Resets each field to the value writeTo treats as absent and sets cachedSize to -1 so the
         * next size query recomputes it; it returns this so calls can be chained.
         */
        public Result clear() {
            this.code = 0;
            this.message = "";
            this.cachedSize = -1;
            return this;
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Zero is the default and is not written; the receiver still gets 0, because its own
            // clear sets that value.
            if (this.code != 0) {
                output.writeInt32(1, this.code);
            }
            if (!this.message.equals("")) {
                output.writeString(2, this.message);
            }
            // This class's fields are written first, then whatever the base class writes.
            super.writeTo(output);
        }

        /**
         * The checks must match writeTo exactly, because writeMessage on an enclosing response
         * uses this size as the length prefix for the bytes writeTo produces.
         */
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.code != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.code);
            }
            if (this.message.equals("")) {
                return size;
            }
            // For code 5 and message "ok", the int32 part is 2 bytes (tag byte 8, value byte 5)
            // and the string part is 4 bytes (tag 18, length 2, two characters), so the result is
            // base plus 6.
            return size + CodedOutputByteBufferNano.computeStringSize(2, this.message);
        }

        public Result mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // readTag returns 0 at end of input. A tag is the field number times 8 plus the
                // wire type, so 8 is field 1 as a varint and 18 is field 2 length-delimited
                // (2*8+2).
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        // break leaves only the switch; control falls to the return below and ends
                        // decoding.
                        break;
                    case 8:
                        // If field 1 appears twice, the later value overwrites the earlier one.
                        this.code = input.readInt32();
                        continue;
                    case 18:
                        this.message = input.readString();
                        continue;
                    default:
                        // Unknown fields are skipped and the loop goes on. parseUnknownField
                        // returns false on an end-group tag, which ends this message the same way
                        // end of input does.
                        if (WireFormatNano.parseUnknownField(input, tag)) {
                            continue;
                        }
                }
                return this;
            }
        }

        public String toString() {
            String superResult = super.toString();
            // Falls back to the class name when the base class gives nothing printable.
            if (superResult == null || superResult.isEmpty()) {
                return "Result";
            }
            return superResult;
        }
    }

    final class StartUpQueryReq extends EntMessageNano {
        /**
         * max holds the same value in every request and response class here, while min differs per
         * class, from 3001 to 3006 in declaration order.
         */
        public static final int max = 9427;
        public static final int min = 3001;
        public static final int none = 0;
        private static volatile StartUpQueryReq[] _emptyArray;
        public String deviceType;

        public static StartUpQueryReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new StartUpQueryReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public StartUpQueryReq() {
            clear();
        }

        public StartUpQueryReq clear() {
            this.deviceType = "";
            this.cachedSize = -1;
            return this;
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // An empty deviceType is treated as unset and not written, so it decodes back as the
            // empty string clear sets.
            if (!this.deviceType.equals("")) {
                output.writeString(1, this.deviceType);
            }
            super.writeTo(output);
        }

        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.deviceType.equals("")) {
                return size;
            }
            return size + CodedOutputByteBufferNano.computeStringSize(1, this.deviceType);
        }

        public StartUpQueryReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        break;
                    // Tag 10 is field 1 length-delimited (1*8+2), the encoding writeString uses
                    // for deviceType.
                    case 10:
                        this.deviceType = input.readString();
                        continue;
                    default:
                        if (WireFormatNano.parseUnknownField(input, tag)) {
                            continue;
                        }
                }
                return this;
            }
        }

        public Uint32 getMaxType() {
            // Repeats the literal instead of reading max, so the constant and this method must be
            // changed together.
            return Uint32.toUInt(9427);
        }

        public Uint32 getMinType() {
            // Returns the same value as min; like getMaxType, it repeats the literal rather than
            // referring to the constant.
            return Uint32.toUInt(3001);
        }

        public String toString() {
            String superResult = super.toString();
            if (superResult == null || superResult.isEmpty()) {
                return "StartUpQueryReq";
            }
            return superResult;
        }
    }

    final class StartUpQueryResp extends EntMessageNano {
        public static final int max = 9427;
        public static final int min = 3002;
        public static final int none = 0;
        private static volatile StartUpQueryResp[] _emptyArray;
        public String logDesc;
        /**
         * Null means absent: clear sets it to null and writeTo then writes nothing for field 1.
         */
        public Result result;

        public static StartUpQueryResp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new StartUpQueryResp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public StartUpQueryResp() {
            clear();
        }

        public StartUpQueryResp clear() {
            this.result = null;
            this.logDesc = "";
            this.cachedSize = -1;
            return this;
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.result != null) {
                // writeMessage puts the nested Result's length before its bytes, taking it from
                // Result's own size computation.
                output.writeMessage(1, this.result);
            }
            if (!this.logDesc.equals("")) {
                output.writeString(2, this.logDesc);
            }
            super.writeTo(output);
        }

        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.result != null) {
                // The message size includes the tag, the length prefix and the nested Result's
                // bytes.
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.result);
            }
            if (this.logDesc.equals("")) {
                return size;
            }
            return size + CodedOutputByteBufferNano.computeStringSize(2, this.logDesc);
        }

        public StartUpQueryResp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        break;
                    case 10:
                        // An existing Result is reused, so a second field-1 entry merges into it:
                        // fields present in the later entry overwrite, and earlier values it lacks
                        // are kept.
                        if (this.result == null) {
                            this.result = new Result();
                        }
                        input.readMessage(this.result);
                        continue;
                    case 18:
                        this.logDesc = input.readString();
                        continue;
                    default:
                        if (WireFormatNano.parseUnknownField(input, tag)) {
                            continue;
                        }
                }
                return this;
            }
        }

        public Uint32 getMaxType() {
            return Uint32.toUInt(9427);
        }

        public Uint32 getMinType() {
            return Uint32.toUInt(3002);
        }

        public String toString() {
            String superResult = super.toString();
            if (superResult == null || superResult.isEmpty()) {
                return "StartUpQueryResp";
            }
            return superResult;
        }
    }

    final class NoticeAnchorReq extends EntMessageNano {
        public static final int max = 9427;
        public static final int min = 3003;
        public static final int none = 0;
        private static volatile NoticeAnchorReq[] _emptyArray;
        /**
         * Written as int64 under tag 8 (field 1, varint); 0 is the default and is left out.
         */
        public long aid;
        public String logDesc;

        public static NoticeAnchorReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new NoticeAnchorReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public NoticeAnchorReq() {
            clear();
        }

        public NoticeAnchorReq clear() {
            this.aid = 0;
            this.logDesc = "";
            this.cachedSize = -1;
            return this;
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.aid != 0) {
                output.writeInt64(1, this.aid);
            }
            if (!this.logDesc.equals("")) {
                output.writeString(2, this.logDesc);
            }
            super.writeTo(output);
        }

        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.aid != 0) {
                // For aid 100 the int64 part is 2 bytes (one tag byte and one varint byte, since
                // 100 is below 128); for aid 300 it is 3 bytes.
                size += CodedOutputByteBufferNano.computeInt64Size(1, this.aid);
            }
            if (this.logDesc.equals("")) {
                return size;
            }
            return size + CodedOutputByteBufferNano.computeStringSize(2, this.logDesc);
        }

        public NoticeAnchorReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        break;
                    case 8:
                        this.aid = input.readInt64();
                        continue;
                    case 18:
                        // Reads field 2 (tag 18); as in the other classes, a repeated entry
                        // replaces the earlier string.
                        this.logDesc = input.readString();
                        continue;
                    default:
                        if (WireFormatNano.parseUnknownField(input, tag)) {
                            continue;
                        }
                }
                return this;
            }
        }

        public Uint32 getMaxType() {
            return Uint32.toUInt(9427);
        }

        public Uint32 getMinType() {
            return Uint32.toUInt(3003);
        }

        public String toString() {
            String superResult = super.toString();
            if (superResult == null || superResult.isEmpty()) {
                return "NoticeAnchorReq";
            }
            return superResult;
        }
    }

    final class NoticeAnchorResp extends EntMessageNano {
        public static final int max = 9427;
        public static final int min = 3004;
        public static final int none = 0;
        private static volatile NoticeAnchorResp[] _emptyArray;
        public Result result;

        public static NoticeAnchorResp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new NoticeAnchorResp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public NoticeAnchorResp() {
            clear();
        }

        public NoticeAnchorResp clear() {
            this.result = null;
            this.cachedSize = -1;
            return this;
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.result != null) {
                output.writeMessage(1, this.result);
            }
            super.writeTo(output);
        }

        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.result != null) {
                // With no Result the message adds nothing to the base size, so an empty response
                // encodes only what the base class writes.
                return size + CodedOutputByteBufferNano.computeMessageSize(1, this.result);
            }
            return size;
        }

        public NoticeAnchorResp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        break;
                    case 10:
                        // Same reuse rule as in StartUpQueryResp: repeated field-1 entries merge
                        // into one Result.
                        if (this.result == null) {
                            this.result = new Result();
                        }
                        input.readMessage(this.result);
                        continue;
                    default:
                        if (WireFormatNano.parseUnknownField(input, tag)) {
                            continue;
                        }
                }
                return this;
            }
        }

        public Uint32 getMaxType() {
            return Uint32.toUInt(9427);
        }

        public Uint32 getMinType() {
            return Uint32.toUInt(3004);
        }

        public String toString() {
            String superResult = super.toString();
            if (superResult == null || superResult.isEmpty()) {
                return "NoticeAnchorResp";
            }
            return superResult;
        }
    }

    final class ReportCallBackReq extends EntMessageNano {
        public static final int max = 9427;
        public static final int min = 3005;
        public static final int none = 0;
        private static volatile ReportCallBackReq[] _emptyArray;

        public static ReportCallBackReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ReportCallBackReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public ReportCallBackReq() {
            clear();
        }

        /**
         * With no fields of its own, clearing only resets the cached size.
         */
        public ReportCallBackReq clear() {
            this.cachedSize = -1;
            return this;
        }

        public ReportCallBackReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                // Every non-zero tag goes to the default branch, so any content in the input is
                // discarded and the object stays empty.
                switch (tag) {
                    case 0:
                        break;
                    default:
                        if (WireFormatNano.parseUnknownField(input, tag)) {
                            continue;
                        }
                }
                return this;
            }
        }

        public Uint32 getMaxType() {
            return Uint32.toUInt(9427);
        }

        public Uint32 getMinType() {
            // Matches min for this class; it must change together with that constant.
            return Uint32.toUInt(3005);
        }

        public String toString() {
            String superResult = super.toString();
            if (superResult == null || superResult.isEmpty()) {
                return "ReportCallBackReq";
            }
            return superResult;
        }
    }

    final class ReportCallBackResp extends EntMessageNano {
        public static final int max = 9427;
        public static final int min = 3006;
        public static final int none = 0;
        private static volatile ReportCallBackResp[] _emptyArray;
        /**
         * The only field; null leaves it out of the encoding entirely.
         */
        public Result result;

        public static ReportCallBackResp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ReportCallBackResp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public ReportCallBackResp() {
            clear();
        }

        public ReportCallBackResp clear() {
            this.result = null;
            this.cachedSize = -1;
            return this;
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.result != null) {
                output.writeMessage(1, this.result);
            }
            super.writeTo(output);
        }

        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.result != null) {
                return size + CodedOutputByteBufferNano.computeMessageSize(1, this.result);
            }
            return size;
        }

        public ReportCallBackResp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        break;
                    case 10:
                        // A missing Result is created on demand; an existing one is merged into,
                        // not replaced.
                        if (this.result == null) {
                            this.result = new Result();
                        }
                        input.readMessage(this.result);
                        continue;
                    default:
                        if (WireFormatNano.parseUnknownField(input, tag)) {
                            continue;
                        }
                }
                return this;
            }
        }

        public Uint32 getMaxType() {
            return Uint32.toUInt(9427);
        }

        public Uint32 getMinType() {
            return Uint32.toUInt(3006);
        }

        public String toString() {
            // As in the other classes, an empty or null base string yields the plain class name.
            String superResult = super.toString();
            if (superResult == null || superResult.isEmpty()) {
                return "ReportCallBackResp";
            }
            return superResult;
        }
    }
}
