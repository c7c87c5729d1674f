// Stand-in for a pending delivery of merged Firebase code: the handler that takes it and the key it is for.
package dispatch

class PendingDelivery(val handler: Any, val key: Any?)
