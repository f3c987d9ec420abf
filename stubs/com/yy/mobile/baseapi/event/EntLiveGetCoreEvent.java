// Stub: replaces the host's bus event posted once its core is ready (com.yy.mobile.baseapi.event.EntLiveGetCoreEvent).
package com.yy.mobile.baseapi.event;

public class EntLiveGetCoreEvent {
}
