package org.solvoto.app.model.entity;

import java.io.Serializable;

/**
 * One user flag as the server keeps it: {key, value}. The value is whatever was stored, most often
 * a string such as "true" or an onboarding step name.
 */
public class Flag implements Serializable {
    private String key;
    private Object value;

    public Flag() {
    }

    public Flag(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return this.key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public Object getValue() {
        return this.value;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    /**
     * The value with the strings "true" and "false" read as booleans; any other value as stored.
     */
    public Object getParsedValue() {
        if (value instanceof String) {
            if ("true".equalsIgnoreCase((String) value)) return Boolean.TRUE;
            if ("false".equalsIgnoreCase((String) value)) return Boolean.FALSE;
        }
        return value;
    }

    @Override
    public String toString() {
        return "Flag{" +
                "key='" + key + '\'' +
                ", value=" + value +
                '}';
    }
}
