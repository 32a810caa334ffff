// Stand-in for a view command event: a type only.
package commandevents

class CommandEvent
