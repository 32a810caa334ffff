// Stand-in for a component state: carries its value.
package componentstate

class ComponentState(val stateValue: Any?)
