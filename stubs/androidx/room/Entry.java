// Stand-in for the database library's entry type: type only.
package androidx.room;

public class Entry {}
