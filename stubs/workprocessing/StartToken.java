// Stand-in for the work manager's start token.
package workprocessing;
public class StartToken {}
