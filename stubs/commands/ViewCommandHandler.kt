// Stand-in for a view command handler: implemented by callers.
package commands

import commandevents.CommandEvent

interface ViewCommandHandler { fun handleCommand(event: CommandEvent) }
