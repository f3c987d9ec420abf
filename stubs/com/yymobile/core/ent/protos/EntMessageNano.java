// Stub: replaces the host's entertainment-protocol message base (com.yymobile.core.ent.protos.EntMessageNano):
// a nano protobuf message that names its max/min protocol type (0 for a message only nested in others).
package com.yymobile.core.ent.protos;

import com.google.protobuf.nano.MessageNano;
import com.yy.mobile.yyprotocol.core.Uint32;

public abstract class EntMessageNano extends MessageNano {
    public Uint32 getMaxType() {
        return Uint32.toUInt(0);
    }

    public Uint32 getMinType() {
        return Uint32.toUInt(0);
    }
}
