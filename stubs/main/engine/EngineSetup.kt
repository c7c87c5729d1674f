// Stand-in for openai-kotlin's engine setup under the renamed name the merged client setup calls (kind 0): it
// hands back the configured engine, if any.
package engine

import io.ktor.client.engine.HttpClientEngine

object EngineSetup {
    fun configure(engine: HttpClientEngine?): HttpClientEngine? = engine
}
