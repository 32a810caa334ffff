// Stand-in for React's UI event: subclassed by callers.
package com.facebook.react.uimanager.events

abstract class Event
