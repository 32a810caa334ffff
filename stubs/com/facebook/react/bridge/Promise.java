// Stand-in for the script caller's promise; callers implement it.
package com.facebook.react.bridge;
public interface Promise {
    void resolve(Object value);
}
