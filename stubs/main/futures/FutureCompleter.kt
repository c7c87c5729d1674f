// Stand-in for the completer a scheduled Firebase task hands its result to: the future it completes.
package futures

class FutureCompleter(val future: Any)
