// Stand-in for the UI manager's event: subclassed by callers.
package com.facebook.react.uimanager.events

abstract class Event
