// Stub: replaces the host's pay core interface (com.yymobile.core.pay.IPayCore).
package com.yymobile.core.pay;

public interface IPayCore {
    void resetAliPayContext();
}
