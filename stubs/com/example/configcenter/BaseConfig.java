// Stub: replaces the config center's holder of one config class's current value.
package com.example.configcenter;

public abstract class BaseConfig<D> {
    private D data;

    /** A config object holding the defaults, filled by the config center. */
    public abstract D defaultValue();

    public D getData() {
        return data;
    }

    void setData(D data) {
        this.data = data;
    }
}
