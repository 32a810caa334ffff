// Stand-in for the image library's decode options: type only.
package options;

public class DecodeOptions {}
