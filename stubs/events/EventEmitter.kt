// Stand-in for a UI event emitter: implemented by callers.
package events

import com.facebook.react.uimanager.events.Event

interface EventEmitter { fun emit(event: Event) }
