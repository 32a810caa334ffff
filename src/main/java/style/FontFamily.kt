/*
 * Declares an empty FontFamily class with no members or behaviour.
 */
package style

class FontFamily
