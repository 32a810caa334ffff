// Stand-in for a messaging native event: implemented by callers.
package io.invertase.firebase.interfaces;

public interface NativeEvent {}
