// Stand-in for an R8 lambda group under its obfuscated name, as openai-kotlin's merged client setup takes two
// of its log sinks (kind 1 the simple logger, to standard output; kind 0 the empty one, which drops messages).
package androidx.work

import logging.LogSink

class s_2(val kind: Int) : LogSink {
    override fun log(message: String) {
        if (kind == 1) println("HttpClient: $message")
    }
}
